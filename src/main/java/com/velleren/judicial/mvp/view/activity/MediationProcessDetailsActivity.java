/*
 * Shows the details of one mediation reservation and, when status is 0, lets the user attach extra
 * images and files. Loading is a chain: refresh asks the presenter for the details,
 * vShowUProcessDetailsResult then asks for the booking parties, and vShowBespeakDataResult builds
 * the list adapter from both answers. Submitting runs a second chain: uploadImageAndFile sends the
 * picked files, vShowMultiUploadResult appends the returned paths to the stored materials in sb,
 * loadSupplementaryData posts the update, and vShowUpdateDataResult calls finishActivity on code
 * 200. imgList and filesList are shared by materialBean, the picker results, the delete bus event
 * and the upload.
 */
package com.velleren.judicial.mvp.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.MdionProcessDetailsAdapter;
import com.velleren.judicial.entity.ReservationEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.BaseModel;
import com.velleren.judicial.mvp.bean.MediationDetailsBean;
import com.velleren.judicial.mvp.bean.BespeakModel;
import com.velleren.judicial.mvp.bean.MaterialBean;
import com.velleren.judicial.mvp.bean.MdionProcessDetailsEntity;
import com.velleren.judicial.mvp.bean.MultiUploadModel;
import com.velleren.judicial.mvp.bean.ProcessDetailsModel;
import com.velleren.judicial.mvp.bean.UserBean;
import com.velleren.judicial.mvp.bean.UserInfoModel;
import com.velleren.judicial.mvp.contract.CProcessDetailsContract;
import com.velleren.judicial.mvp.presenter.PProcessDetailsImpl;
import com.velleren.judicial.utils.AppManager;
import com.velleren.judicial.utils.ToastUtils;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.widget.ninegridview.NineGridBean;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.rosuh.filepicker.config.FilePickerManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MediationProcessDetailsActivity extends BaseActivity implements CProcessDetailsContract.IVProcessDetails {

    private static final String TAG = MediationProcessDetailsActivity.class.getSimpleName();
    private MediationProcessDetailsActivity self;

    // 获取缓存用户信息
    private UserInfoModel userInfo;
    private UserBean loginInfo;
    /**
     * This is always a PProcessDetailsImpl (see createPresenter), and each request method casts to
     * it before calling.
     */
    private CProcessDetailsContract.IPProcessDetails mPresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    private MdionProcessDetailsAdapter multipleItemAdapter;

    // 请求数据集
    private List<MdionProcessDetailsEntity> data;
    /**
     * Holds the details from the last details response. loadSupplementaryData reads its id,
     * applyForStatus and testifyMaterials, so it must be non-null before an upload result arrives.
     */
    private MediationDetailsBean baseBean;
    private ReservationEntity reservation;
    /**
     * Both party lists are replaced by the lists from the booking-party response before the
     * adapter is built.
     */
    private List<BespeakModel.bBespokeBean> moreByyr;
    private List<BespeakModel.bespokeBean> moreYyr;

    /**
     * The reservation number is sent as "yyNumber" when loading and as "reservationNumber" when
     * saving materials.
     */
    @Autowired
    String yyNumber;
    /**
     * Values 0 to 5 pick the screen title. Only 0 adds the materials row and the submit footer.
     */
    @Autowired
    int status;

    private ZLoadingDialog dialog;
    private final int REQUEST_CODE_PICKER = 100;
    // 加载图片集合
    private List<NineGridBean> imgList = new ArrayList<>();
    private List<String> filesList = new ArrayList<>();
    /**
     * Holds the comma-separated material paths sent as "testifyMaterials". It is reset from the
     * stored materials on each details response and on each upload result.
     */
    private StringBuilder sb = new StringBuilder();
    // fill type
    private MaterialBean materialBean;

    @Override
    public void createPresenter() {
        userInfo = (UserInfoModel) CacheDoubleUtils.getInstance().getSerializable("usersInfo");
        loginInfo = (UserBean) CacheDoubleUtils.getInstance().getSerializable("LoginInfo");
        // The presenter gets this activity as its view and reports back through the vShow methods
        // and vError.
        mPresenter = new PProcessDetailsImpl(mContext, this);
    }

    @Override
    protected void initView() {
        super.initView();
        self = this;
        // Any status outside 0 to 5 leaves the title as the layout sets it.
        if (status == 0) {
            title.setText("待审批详情");
        } else if (status == 1) {
            title.setText("已拒绝详情");
        } else if (status == 2) {
            title.setText("已审批详情");
        } else if (status == 3) {
            title.setText("调解中详情");
        } else if (status == 4) {
            title.setText("已完成详情");
        } else if (status == 5) {
            title.setText("未达成调解详情");
        }
        // Fresh lists replace the field initializers and are handed to materialBean, so the row,
        // the picker results and the upload all work on the same two list objects.
        data = new ArrayList<>();
        moreByyr = new ArrayList<>();
        moreYyr = new ArrayList<>();
        imgList = new ArrayList<>();
        filesList = new ArrayList<>();
        materialBean = new MaterialBean();
        materialBean.setFilesList(filesList);
        materialBean.setImgList(imgList);
        // The spinner stays on until vShowBespeakDataResult or vError turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        refresh();
    }

    private void initAdapter() {
        // Row order is fixed: the reservation, then the two party lists, then, for status 0, the
        // materials row at index 3. onActivityResult replaces that row by its index.
        data.add(new MdionProcessDetailsEntity(1, 1, reservation));
        data.add(new MdionProcessDetailsEntity(2, 1, moreYyr));
        data.add(new MdionProcessDetailsEntity(3, 1, moreByyr));
        if (status == 0) {
            data.add(new MdionProcessDetailsEntity(4, 1, materialBean));
        }
        // A new adapter is built each time the load chain finishes, so a pull-to-refresh swaps in
        // a new adapter rather than updating the old one.
        multipleItemAdapter = new MdionProcessDetailsAdapter(data, mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(self));
        if (status == 0) {
            // The submit button sits in this footer, which is added only for status 0.
            multipleItemAdapter.addFooterView(getFooterView(),0);
        }
        mRecyclerView.setAdapter(multipleItemAdapter);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Pulling down reruns the whole load chain from refresh.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * 返回监听事件
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public int setContentViewId() {
        return R.layout.act_mediation_p_d;
    }

    private void refresh() {
        // Old rows are cleared and the current adapter is notified first, so stale rows are not
        // shown while new data loads. On the first load there is no adapter yet.
        data.clear();
        if (multipleItemAdapter != null) {
            multipleItemAdapter.notifyDataSetChanged();
        }
        Map<String, String> map = new HashMap<>();
        // The authorization value is the token type and access token joined by a space, for
        // example "Bearer abc123".
        String auth = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
        map.put("yyNumber", yyNumber); //预约单号
        ((PProcessDetailsImpl) mPresenter).pProcessDetails(map, auth);
    }

    /**
     * This is the second step of the load chain and runs only after a details response with
     * non-null data. Its answer arrives in vShowBespeakDataResult.
     */
    private void loadBespeakData() {
        Map<String, String> map = new HashMap<>();
        String auth = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
        map.put("yyNumber", yyNumber);
        ((PProcessDetailsImpl) mPresenter).pGetBespeakData(map, auth);
    }

    /**
     * Saves the merged material list and needs baseBean from a details response with data. id and
     * applyForStatus are sent as strings, and sb must already hold the paths merged by
     * vShowMultiUploadResult.
     */
    private void loadSupplementaryData () {
        Map map = new HashMap<>();
        String auth = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
        map.put("reservationNumber", yyNumber);
        map.put("id", baseBean.getId() + "");
        map.put("applyForStatus", baseBean.getApplyForStatus() + "");
        map.put("testifyMaterials", sb.toString());
        ((PProcessDetailsImpl) mPresenter).pUpdateData(map, auth);
    }

    /**
     * Images come first, then files, each sent as a "myfiles" form part named after its file. The
     * server's answer arrives in vShowMultiUploadResult.
     */
    private void uploadImageAndFile() {
        showLoading();
        String auth = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
        List<String> paths = new ArrayList<>();
        for (NineGridBean bean : imgList) {
            paths.add(bean.getOriginUrl());
        }
        for (String path : filesList) {
            paths.add(path);
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // OkHttp's MultipartBody.Builder throws when build is called with no parts, so the build
        // is skipped for an empty path list. The footer button calls this method only when at
        // least one list is non-empty.
        if (paths.size() > 0) {
            for (int i = 0; i < paths.size(); i++) {
                File file = new File(paths.get(i));
                // 生成RequestBody
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // MultipartBody.Part 生成
                builder.addFormDataPart("myfiles", file.getName(), requestBody);
            }
            // The body is built only to obtain its parts; the presenter receives the part list.
            List<MultipartBody.Part> parts = builder.build().parts();
            ((PProcessDetailsImpl) mPresenter).pMultipartUpload(parts, auth);
        }
    }

    @Override
    public void vShowUProcessDetailsResult(ProcessDetailsModel base) {
        this.baseBean = base.getData();
        this.reservation = base.getReservation();
        // When data is missing, the screen is blocked with a non-cancelable dialog whose button
        // calls AppManager's finishActivity, and no further request is made.
        if (base.getData() == null) {
            AlertDialog.Builder normalDialog = new AlertDialog.Builder(mContext);
            normalDialog.setTitle("温馨提示");
            normalDialog.setMessage("获取事项调解信息失败, 请稍后尝试");
            normalDialog.setNegativeButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AppManager.getAppManager().finishActivity();
                        }
                    });
            normalDialog.setCancelable(false);
            normalDialog.create().show();
        } else {
            // sb restarts from the stored materials plus a trailing comma before the second
            // request, so "a.jpg" becomes "a.jpg,".
            sb.setLength(0);
            sb.append(base.getData().getTestifyMaterials() + ",");
            loadBespeakData();
        }
    }

    @Override
    public void vShowBespeakDataResult(BespeakModel base) {
        // Ends the spinner started in initView or by pulling down.
        mSwipeRefreshLayout.setRefreshing(false);
        this.moreYyr = base.getData().getMoreYyr();
        this.moreByyr = base.getData().getMoreByyr();
        initAdapter();
    }

    @Override
    public void vShowMultiUploadResult(MultiUploadModel multiUpload) {
        // Builds the full material list: the stored materials and a comma, then the returned paths
        // joined by commas with none after the last. For example, stored "a.jpg" and returned
        // [b.jpg, c.pdf] give "a.jpg,b.jpg,c.pdf", while an empty return leaves "a.jpg,".
        sb.setLength(0);
        sb.append(baseBean.getTestifyMaterials() + ",");
        for (int i = 0; i < multiUpload.getData().size(); i++) {
            String path = multiUpload.getData().get(i);
            if (i == multiUpload.getData().size() - 1) {
                sb.append(path);
            } else {
                sb.append(path + ",");
            }
        }
        loadSupplementaryData();
    }

    @Override
    public void vShowUpdateDataResult(BaseModel base) {
        // The server message is shown whatever the result. Only code 200 calls finishActivity;
        // otherwise the picked items stay for another try.
        ToastUtils.show(base.getMsg());
        if (base.getCode() == 200) {
            AppManager.getAppManager().finishActivity();
        }
    }

    @Override
    public void vShowQueryAnnexResult(BaseModel base) {
    }

    @Override
    public void vError(String ex) {
        // Stops the spinner after a failure at any step. Before the first completed load there is
        // no adapter, so nothing else happens; otherwise the adapter's load-more state is set to
        // failed.
        mSwipeRefreshLayout.setRefreshing(false);
        if (multipleItemAdapter == null) {
            return;
        }
        multipleItemAdapter.getLoadMoreModule().setEnableLoadMore(true);
        multipleItemAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void showLoading() {
        // Each call builds and shows a new dialog and overwrites the field, so hideLoading
        // dismisses only the latest one.
        dialog = new ZLoadingDialog(mContext);
        dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                .setLoadingColor(Color.parseColor("#999999"))//颜色
                .setHintText("加载中...")
                .setHintTextSize(14)
                .show();
    }

    @Override
    public void hideLoading() {
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 carries the picked images in the "ImageBeans" extra, and each image
        // path becomes a grid item appended to imgList. Both branches replace the row at index 3,
        // which exists only when status is 0 and the adapter has been built.
        if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            List<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
            List<NineGridBean> gridBeans = new ArrayList<>();
            for (ImageBean bean : imageBeans) {
                gridBeans.add(new NineGridBean(bean.getImagePath()));
            }
            imgList.addAll(gridBeans);
            materialBean.setImgList(imgList);
            multipleItemAdapter.setData(3, new MdionProcessDetailsEntity<>(4, 1, materialBean));

        } else if (requestCode == FilePickerManager.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The picked file paths are read from the file picker's singleton, not from the
            // Intent, and appended to filesList.
            List<String> obtainData = FilePickerManager.INSTANCE.obtainData();
            filesList.addAll(obtainData);
            materialBean.setFilesList(filesList);
            multipleItemAdapter.setData(3, new MdionProcessDetailsEntity<>(4, 1, materialBean));
        }
    }

    // 删除图片
    @BusUtils.Bus(tag = "delete.imageview")
    public void deleteImageView(int position) {
        // Runs through BusUtils under the tag "delete.imageview". The index refers to imgList, so
        // removing an item here also drops it from materialBean and from the next upload. An index
        // outside the list throws IndexOutOfBoundsException.
        Log.d(TAG, "position->" + position);
        if (imgList != null) {
            imgList.remove(position);
        }
    }

    private View getFooterView() {
        // Inflated with the list as parent for its layout parameters but left unattached, because
        // the adapter adds it.
        View footerzView = getLayoutInflater().inflate(R.layout.process_footer_view, mRecyclerView, false);
        TextView appBtn = footerzView.findViewById(R.id.act_md_btn);
        appBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upload starts only when there is at least one image or file; otherwise a
                // toast asks for materials.
                if (imgList.size() > 0 || filesList.size() > 0) {
                    uploadImageAndFile();
                } else {
                    ToastUtils.show("请添加补充材料");
                }
            }
        });
        return footerzView;
    }
}
