/*
 * Shows the legal consultation screen for an area passed in the intent. The screen loads the
 * area's unit details and its list of consultation types through two view models. initView
 * registers both observers before it sends either request, so each result reaches its handler.
 * When the unit details arrive, the handler stores the address, email, phone, picture and first
 * department, then calls initData. initData builds the list from those fields: email, phone and a
 * remote video consultation row, plus a header holding the picture, the address and a type picker.
 * Consultation types fill argueTypeList, which backs the popup. Choosing a type sets
 * currentArgueType, and the third row requires it before entering the department's meeting room.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.LegalAdviceDetailAdapter;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.entity.DisputeTypeEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.HomePlateEntity;
import com.velleren.judicial.mvp.bean.SpinnerBean;
import com.velleren.judicial.mvp.bean.UnitDetailModel;
import com.velleren.judicial.view.SpinnerPopWindow;
import com.velleren.judicial.vm.ApplyPeopleMediateViewModel;
import com.velleren.judicial.vm.ExecuteLawViewModel;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.entity.LoadResultEntity;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LegalAdviceDetailActvity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    /**
     * The drawables are read by index 0 to 2 in initData, one for each row in the same order.
     */
    @BindArray(R.array.legalAdviceDIcon)
    TypedArray arrIcon;

    /**
     * These stay null until a successful unit-detail load fills them. The header and the rows read
     * them only after that.
     */
    String address, phoneNum, email, headImg;
    private List<HomePlateEntity> mLegalData;
    private LegalAdviceDetailAdapter adapter;
    private ImageView headImageView;
    private ExecuteLawViewModel executeLawViewModel;
    private AreaEntity areaEntity;
    private UnitDetailModel.Department currentDepartment;
    private ApplyPeopleMediateViewModel applyPeopleMediateViewModel;

    /**
     * The same list object is given to SpinnerPopWindow, and its click position is used as an
     * index into this list.
     */
    private List<SpinnerBean> argueTypeList = new ArrayList<>();
    private SpinnerPopWindow mSpinnerPopWindow;
    private BLTextView argueTypeTv;
    private SpinnerBean currentArgueType;
    /**
     * Nothing is created here; data comes through the two view models set up in initView.
     */
    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        super.initView();
        // A provider built on this activity scopes both view models to the activity's lifecycle.
        applyPeopleMediateViewModel = new ViewModelProvider(this)
                .get(ApplyPeopleMediateViewModel.class);
        executeLawViewModel = new ViewModelProvider(this)
                .get(ExecuteLawViewModel.class);
        // Both request methods call getId() on this value. If the extra is absent, the resulting
        // exception is caught there and no request is sent.
        areaEntity = (AreaEntity) getIntent().getSerializableExtra("areaEntity");
        title.setText("法律咨询");
        mLegalData = new ArrayList<>();
        // A selection closes the popup, stores the chosen bean for the third row's check and shows
        // its value text.
        mSpinnerPopWindow = new SpinnerPopWindow(this, argueTypeList, (parent, view1, position, id) -> {
            //把获取到的文本设置为View的显示文本
            mSpinnerPopWindow.dismiss();
            currentArgueType = argueTypeList.get(position);
            argueTypeTv.setText(currentArgueType.getValue());
        });
        // Restores the down arrow whenever the popup closes; the header's click handler switches
        // it to the up arrow when it opens.
        mSpinnerPopWindow.setOnDismissListener(() -> {
            setTextImage(argueTypeTv, R.mipmap.down_icon);
        });
        // Observers are attached before the requests, so results posted by the view models are
        // received.
        reqConsultTypeListener();
        reqUnitInfoDataListener();
        reqConsultType();
        reqUnitInfoData();
    }

    private void reqConsultTypeListener() {
        try {
            // The observer is bound to this activity's lifecycle, so it stops receiving results
            // once the activity is destroyed.
            applyPeopleMediateViewModel.getDisputeTypeLiveData().observe(this, result -> {
                // load state 2: success
                if (result.getLoadState() == LoadResultEntity.LOAD_SUCCESS) {
                    List<DisputeTypeEntity> listAll = result.getResultData();
                    // Entries are appended without clearing the list, so each success delivery
                    // adds its items after any existing ones.
                    if (listAll != null && listAll.size() > 0) {
                        for(DisputeTypeEntity entity : listAll){
                            // The type id string is parsed to an Integer key, and the type name
                            // becomes the visible value.
                            argueTypeList.add(new SpinnerBean(Integer.valueOf(entity.getDisputeTypeId()), entity.getDisputeTypeName()));
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTextImage(TextView textView, int resID) {
        // setCompoundDrawables uses the drawable's current bounds, so without setBounds the icon
        // would have zero size.
        Drawable drawable = this.getDrawable(resID);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    private void reqUnitInfoDataListener() {
        try {
            executeLawViewModel.getUnitInfoLiveData().observe(this, result -> {
                // load state 1: loading, 2: success, 3/4: failed
                switch (result.getLoadState()) {
                    case LoadResultEntity.PRE_LOADING:
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(LegalAdviceDetailActvity.this, "加载中...");
                        break;
                    case LoadResultEntity.LOAD_SUCCESS:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        List<UnitDetailModel.UnitDetail> listAll = result.getResultData();

                        if (listAll != null && listAll.size() > 0) {
                            // Only the first unit detail is used; any further entries are ignored.
                            UnitDetailModel.UnitDetail detail = listAll.get(0);
                            if (detail != null) {
                                address = detail.getAddress();
                                email = detail.getEmail();
                                phoneNum = detail.getPhone();
                                headImg = detail.getPicture();

                                List<UnitDetailModel.Department> list = detail.getSysRoomManagements();
                                if (list != null && list.size() > 0) {
                                    // The first room entry becomes the meeting room for the video
                                    // row. If the list is empty, currentDepartment stays null and
                                    // the third row shows a prompt.
                                    currentDepartment = list.get(0);
                                }
                            }
                        }
                        // Runs on every success, even when the result list is empty; the rows and
                        // header then use whatever the fields still hold.
                        initData();
                        break;
                    case LoadResultEntity.LOAD_FAILED:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, result.getPromptMsg(), 1500L);
                        break;
                    case LoadResultEntity.PARAMS_ERROR:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, result.getPromptMsg(), 1500L);
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reqUnitInfoData() {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("areaCode", areaEntity.getId());
            // The department type is a fixed string sent together with the intent area's code.
            map.put("departmentType", "法律咨询");
            // The credential is the token type and the access token joined by a space, for example
            // "Bearer" and "abc" give "Bearer abc". It stays empty when no user is logged in.
            String authorization = "";
            if (userInfoEntity != null) {
                authorization = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            }
            executeLawViewModel.reqUnitInfo(map, authorization);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reqConsultType(){
        try{
            Map<String, String> map = new HashMap<>();
            // A fixed class value is sent with the area code to select which dispute types come
            // back.
            map.put("disputeClass", "2");
            map.put("areaCode", areaEntity.getId());
            String authorization = "";
            if (userInfoEntity != null) {
                authorization = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            }
            applyPeopleMediateViewModel.reqDisputeTypeList(authorization, map);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initData() {
        // Builds three rows in a fixed order. Their positions 0, 1 and 2 match the cases in the
        // item click listener below.
        for (int i = 0; i < 3; i++) {
            HomePlateEntity data = new HomePlateEntity();
            if (i == 0) {
                data.setName(email);
            } else if (i == 1) {
                data.setName(phoneNum);
            } else {
                data.setName("远程法律可视化咨询");
            }
            // Row i takes icon i from the typed array, so the array needs at least three entries.
            data.setIcons(arrIcon.getDrawable(i));
            // mLegalData is never cleared, so a repeated success would append three more rows to
            // the new adapter.
            mLegalData.add(data);
        }

        adapter = new LegalAdviceDetailAdapter(R.layout.act_legal_detail_item, mLegalData, mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setAnimationEnable(true);
        // The header is built now, after the fields have been filled, so it shows the loaded
        // address and picture.
        adapter.addHeaderView(getHeaderView());
        adapter.addFooterView(getFooterView(), 0);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(listener);
    }

    private OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // Row 0 (email) has no action, row 1 dials the stored phone number, and row 2 starts
            // the video consultation.
            switch (position) {
                case 0:
                    break;
                case 1:
                    callPhone(phoneNum);
                    break;
                case 2:   //远程法律可视化咨询
                    // A type must be selected and have a key before the room is entered; otherwise
                    // an error prompt asks the user to choose one.
                    if (currentArgueType != null && currentArgueType.getKey() != null){
                        if (currentDepartment == null) {
                            MCommonToastUtils.INSTANCE.showPrompt(LegalAdviceDetailActvity.this, "房间号为空，请退出重新进入该页面");
                        } else {
                            Map<String, String> map = new HashMap<>();
                            // The extra map carries the department's institutional name under the
                            // key "unit".
                            map.put("unit", currentDepartment.getInstitutionalName());
                            // Passes the room number, the consultation label, the type key as a
                            // string with its name, and the area's id and name. The blank
                            // arguments are sent as empty strings.
                            intoMeetingRoom(currentDepartment.getRoomNumber(), "", "", "法律咨询",
                                    currentArgueType.getKey() + "", currentArgueType.getValue(), areaEntity.getId(), areaEntity.getInstitutionalName(),
                                    "", "", "", map);
                        }
                    }else{
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(LegalAdviceDetailActvity.this, "请先选择咨询类型", 1500L);
                    }
                    break;
            }
        }
    };

    /**
     * Bound to the back view by the generated binding class, which forwards debounced clicks here.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    private View getHeaderView() {
        // Inflating with the RecyclerView as parent but without attaching it gives the header the
        // correct layout params, and the adapter adds it itself.
        View view = getLayoutInflater().inflate(R.layout.legal_d_head_view, mRecyclerView, false);
        headImageView = view.findViewById(R.id.head_img);
        argueTypeTv = view.findViewById(R.id.argueTypeTv);
        argueTypeTv.setOnClickListener(v -> {
            // The picker opens only once the types have loaded. It is sized to the text view's
            // width, and its arrow flips to up while it is open.
            if (mSpinnerPopWindow != null && argueTypeList.size() > 0){
                mSpinnerPopWindow.setWidth(argueTypeTv.getWidth());
                mSpinnerPopWindow.showAsDropDown(argueTypeTv);
                setTextImage(argueTypeTv, R.mipmap.up_icon);
            }
        });
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.module_common_icon_stub)
                .error(R.mipmap.module_common_icon_error);
        // Glide shows the placeholder while loading and the error image if the picture address
        // fails to load.
        Glide.with(this).load(headImg).apply(options).into(headImageView);

        TextView tv_address = view.findViewById(R.id.tv_address);
        // The address is prefixed with a fixed label; a null address is concatenated as the text
        // "null".
        tv_address.setText("地址：" + address);
        return view;
    }

    private View getFooterView(){
        return getLayoutInflater().inflate(R.layout.legal_d_footer_view, mRecyclerView, false);
    }

    @Override
    public int setContentViewId() {
        // Layout that must contain the title, toolbar, back and rv_list ids the binding looks up.
        return R.layout.act_legal_details;
    }
}
