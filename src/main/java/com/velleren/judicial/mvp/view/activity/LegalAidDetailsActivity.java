/*
 * Shows a legal aid center's details for the area passed in the launching intent. At start two
 * view-model requests run: one fills the aid-type dropdown, and one loads the unit's phone,
 * picture and first consultation room, after which initData builds a three-row list with a header
 * and footer. A row tap dials the phone, opens a video consultation room, or routes to an
 * application form, depending on the chosen aid type and login state. The footer's download icon
 * goes through PermissionAspect before downloadFileBody starts DownloadService. DownloadBroadcast
 * receives the result, and isDownloadFinished, shared between them, keeps a second download from
 * starting while one runs.
 */
package com.velleren.judicial.mvp.view.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.LegalAidDetailsAdapter;
import com.velleren.judicial.api.Url;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.entity.DisputeTypeEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.HomePlateEntity;
import com.velleren.judicial.mvp.bean.SpinnerBean;
import com.velleren.judicial.mvp.bean.UnitDetailModel;
import com.velleren.judicial.service.DownloadService;
import com.velleren.judicial.utils.FileUtils;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.view.SpinnerPopWindow;
import com.velleren.judicial.vm.ApplyPeopleMediateViewModel;
import com.velleren.judicial.vm.ExecuteLawViewModel;
import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission;
import com.ninetripods.aopermission.permissionlib.aop.PermissionAspect;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.entity.LoadResultEntity;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.sky.kotlin.common.utils.MCommonToastUtils;

import java.io.File;
import java.lang.annotation.Annotation;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @description: 法律援助详情页面
 */
public class LegalAidDetailsActivity extends BaseActivity {
    /**
     * Cached NeedPermission annotation of downloadFile, looked up by reflection on the first
     * download and reused afterward.
     */
    private static Annotation downloadFileAnnotation;
    /**
     * Static join-point descriptor for downloadFile, built once in initJoinPoints; each
     * downloadFile call wraps it with that call's arguments.
     */
    private static JoinPoint.StaticPart downloadFileStaticPart;

    static {
        // Must run before any downloadFile call, because downloadFile uses downloadFileStaticPart
        // without checking it.
        initJoinPoints();
    }

    private LegalAidDetailsAdapter adapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    /**
     * Three icons in row order (phone, consultation room, application form); initData reads
     * indexes 0 to 2.
     */
    @BindArray(R.array.legalAidIcon)
    TypedArray arrIcon;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    /**
     * Row models for the adapter, filled only by initData.
     */
    private List<HomePlateEntity> mLegalData;

    /**
     * Unit details copied from the first unit-info result; phoneNum labels row 0 and is the number
     * row 0 dials, and headImg is loaded into the header.
     */
    String address, email, phoneNum, headImg;
    private BLTextView argueTypeTv;// 咨询类别

    private DownloadBroadcast downloadBroadcast;

    /**
     * True while no download runs; downloadFileBody clears it, and DownloadBroadcast sets it back
     * on error, on completion or on an exception.
     */
    private boolean isDownloadFinished = true;

    private ExecuteLawViewModel executeLawViewModel;
    private AreaEntity areaEntity;
    private ApplyPeopleMediateViewModel applyPeopleMediateViewModel;
    private SpinnerPopWindow mSpinnerPopWindow;
    private List<SpinnerBean> argueTypeList = new ArrayList<>();
    /**
     * Aid type picked from the dropdown; rows 1 and 2 refuse to go on while it or its key is null.
     */
    private SpinnerBean currentArgueType;
    /**
     * First room of the first unit result, which supplies the room number and unit name for the
     * consultation row.
     */
    private UnitDetailModel.Department currentDepartment;

    // 构建 downloadFile 的 AspectJ 连接点
    private static void initJoinPoints() {
        // Describes downloadFile as a method-execution join point with modifier flag 2 (private in
        // java.lang.reflect.Modifier), three String parameters and a void return, so
        // PermissionAspect sees that method's signature.
        Factory factory = new Factory("LegalAidDetailsActivity.java", LegalAidDetailsActivity.class);
        downloadFileStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "downloadFile",
                        "com.velleren.judicial.mvp.view.activity.LegalAidDetailsActivity",
                        "java.lang.String:java.lang.String:java.lang.String", "url:contentDisposition:mimeType", "",
                        "void"),
                421);
    }

    /**
     * Left empty; this screen gets its data from view models instead.
     */
    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        super.initView();
        // Both view models are scoped to this activity, so the LiveData observers registered below
        // follow its lifecycle.
        executeLawViewModel = new ViewModelProvider(this).get(ExecuteLawViewModel.class);
        applyPeopleMediateViewModel = new ViewModelProvider(this).get(ApplyPeopleMediateViewModel.class);
        // Both requests send areaEntity's id, and row text uses its name.
        areaEntity = (AreaEntity) getIntent().getSerializableExtra("areaEntity");
        title.setText("法律援助");
        mLegalData = new ArrayList<>();
        /* ---注册下载服务广播监听类---*/
        downloadBroadcast = new DownloadBroadcast();
        IntentFilter intentFilter = new IntentFilter(DownloadService.DOWNLOAD_FILE_BROADCAST);
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this app; onDestroy
        // unregisters it.
        ContextCompat.registerReceiver(this, downloadBroadcast, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // The dropdown gets argueTypeList, which the dispute-type observer fills later. A pick
        // stores the bean as currentArgueType, shows its value and restores the down arrow. The
        // lambda's reads of mSpinnerPopWindow and argueTypeTv are set by the time it runs, because
        // the dropdown only opens from argueTypeTv's click.
        mSpinnerPopWindow = new SpinnerPopWindow(this, argueTypeList, (parent, view, position, id) -> {
            mSpinnerPopWindow.dismiss();
            currentArgueType = argueTypeList.get(position);
            argueTypeTv.setText(currentArgueType.getValue());
            setTextImage(argueTypeTv, R.mipmap.down_icon);
        });
        // Restores the down arrow when the dropdown closes without a pick, undoing the up arrow
        // set when it opened.
        mSpinnerPopWindow.setOnDismissListener(() -> setTextImage(argueTypeTv, R.mipmap.down_icon));

        // Observers are registered before the requests start, so each result finds its handler in
        // place.
        reqConsultTypeListener();
        reqUnitInfoDataListener();
        reqConsultType();
        reqUnitInfoData();

    }

    /**
     * Turns each successful dispute-type result into SpinnerBean entries keyed by the numeric type
     * id; other load states and empty lists add nothing.
     */
    private void reqConsultTypeListener() {
        try {
            applyPeopleMediateViewModel.getDisputeTypeLiveData().observe(this, listEntityResultEntity -> {
                if (listEntityResultEntity.getLoadState() == LoadResultEntity.LOAD_SUCCESS) {
                    List<DisputeTypeEntity> data = listEntityResultEntity.getResultData();
                    if (data != null && data.size() > 0) {
                        for (DisputeTypeEntity entity : data) {
                            // The string id is parsed into the integer key, e.g. "12" becomes 12,
                            // and the type name becomes the displayed value.
                            SpinnerBean itemBean = new SpinnerBean(Integer.valueOf(entity.getDisputeTypeId()),
                                    entity.getDisputeTypeName());
                            argueTypeList.add(itemBean);
                        }

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the icon to the right of the text; setBounds to the drawable's minimum size is needed
     * because setCompoundDrawables draws nothing for a drawable without bounds.
     */
    private void setTextImage(TextView textView, int icon) {
        Drawable drawable = getDrawable(icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public int setContentViewId() {
        return R.layout.act_legal_aid_details;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        /*---取消广播事件---*/
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that isn't
            // registered; the catch keeps that from breaking teardown, and finally still dismisses
            // a progress dialog left open by a running download.
            unregisterReceiver(downloadBroadcast);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            LoadingDialogUtils.getInstance().dismissProgressDialog();
        }
    }


    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * @name 列表点击监听
     */
    private OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // Positions follow initData's row order: 0 phone, 1 consultation room, 2 application
            // form.
            if (position == 0) {
                callPhone(phoneNum);
            } else if (position == 1) {
                // The consultation room needs an aid type, so the user is prompted to pick one
                // first.
                if (currentArgueType == null || currentArgueType.getKey() == null) {
                    MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(LegalAidDetailsActivity.this,
                            "请先选择援助类型", 1500);
                    return;
                }
                // currentDepartment stays null when the unit request failed or returned no rooms.
                if (currentDepartment == null) {
                    MCommonToastUtils.INSTANCE.showPrompt(LegalAidDetailsActivity.this,
                            "房间号为空，请退出重新进入该页面");
                    return;
                }

                Map<String, String> configurationMap = new HashMap<>();
                configurationMap.put("unit", currentDepartment.getInstitutionalName());
                // Opens the room by the department's room number, passing the aid type's key as a
                // string and its name, the area's id and name, and the unit name in
                // configurationMap; intoMeetingRoom comes from the base activity.
                intoMeetingRoom(currentDepartment.getRoomNumber(), "", "", "法律援助",
                        currentArgueType.getKey() + "", currentArgueType.getValue(),
                        areaEntity.getId(), areaEntity.getInstitutionalName(), "", "", "",
                        configurationMap);
            } else if (position == 2) {
                // The form needs a logged-in user with an ID card number on record; without the
                // number the user is sent to authentication, and without a login to the login
                // screen.
                if (userInfoEntity != null) {
                    if (!MCommonStringUtils.INSTANCE.isEmpty(userInfoEntity.getIdCardNo())) {
                        if (currentArgueType == null || currentArgueType.getKey() == null) {
                            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(LegalAidDetailsActivity.this,
                                    "请先选择援助类型", 1500);
                            return;
                        }
                        // The form receives the area name, the area id and the whole selected
                        // SpinnerBean as aidType.
                        ARouter.getInstance().build("/act/legalAidAppliForm")
                                .withString("titleName", areaEntity.getInstitutionalName())
                                .withString("id", areaEntity.getId())
                                .withSerializable("aidType", currentArgueType)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/act/authenticationDialog").navigation();
                    }
                } else {
                    MCommonToastUtils.INSTANCE.showPrompt(LegalAidDetailsActivity.this, "请先登录");
                    ARouter.getInstance().build("/act/login_new").navigation(mContext);
                }
            }

        }
    };

    private void reqConsultType() {
        try {
            Map<String, String> body = new HashMap<>();
            // Asks for aid types of dispute class "3" in this area; the answer arrives through the
            // observer set up in reqConsultTypeListener.
            body.put("disputeClass", "3");
            body.put("areaCode", areaEntity.getId());
            // The token stays empty for guests; otherwise it is the token type and access token
            // joined by a space, e.g. "Bearer abc".
            String token = "";
            if (userInfoEntity != null) {
                token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            }
            applyPeopleMediateViewModel.reqDisputeTypeList(token, body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reqUnitInfoDataListener() {
        try {
            // Handles each unit-info state: PRE_LOADING shows a loading dialog, success copies the
            // first unit's fields and builds the list, and a failure or parameter error shows the
            // prompt message.
            executeLawViewModel.getUnitInfoLiveData().observe(this, responseResultEntity -> {
                switch (responseResultEntity.getLoadState()) {
                    case LoadResultEntity.PRE_LOADING:
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this, "加载中...");
                        break;
                    case LoadResultEntity.LOAD_SUCCESS:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        // 列表查询返回数据
                        List<UnitDetailModel.UnitDetail> data = responseResultEntity.getResultData();
                        if (data != null && data.size() > 0) {
                            UnitDetailModel.UnitDetail item = data.get(0);
                            if (item != null) {
                                address = item.getAddress();
                                email = item.getEmail();
                                phoneNum = item.getPhone();
                                headImg = item.getPicture();

                                List<UnitDetailModel.Department> departments = item.getSysRoomManagements();
                                if (departments != null && departments.size() > 0) {
                                    currentDepartment = departments.get(0);
                                }
                            }
                        }

                        // Runs on every success even with empty data, so the rows still appear,
                        // with a null phone label.
                        initData();

                        break;
                    case LoadResultEntity.LOAD_FAILED:
                    case LoadResultEntity.PARAMS_ERROR:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, responseResultEntity.getPromptMsg(), 1500);
                        break;

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reqUnitInfoData() {
        try {
            Map<String, String> queryBody = new HashMap<>();
            // Asks for legal aid departments in this area; the observer from
            // reqUnitInfoDataListener consumes the answer.
            queryBody.put("areaCode", areaEntity.getId());
            queryBody.put("departmentType", "法律援助");
            String token = "";
            if (userInfoEntity != null) {
                token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            }
            executeLawViewModel.reqUnitInfo(queryBody, token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @name 数据初始化
     */
// 电话, 法律援助可视化咨询室, 法律援助中心申请表
    private void initData() {
        // Row i takes icon i from arrIcon; row 0 shows phoneNum, rows 1 and 2 are built from the
        // area's name.
        for (int i = 0; i < 3; i++) {
            HomePlateEntity mPlateEntity = new HomePlateEntity();
            if (i == 0) {
                mPlateEntity.setName(phoneNum);
            } else if (1 == i) {
                mPlateEntity.setName("点击进入" + areaEntity.getInstitutionalName() + "法律援助可视化咨询室");
            } else {
                mPlateEntity.setName(areaEntity.getInstitutionalName() + "法律援助中心申请表");
            }
            mPlateEntity.setIcons(arrIcon.getDrawable(i));

            mLegalData.add(mPlateEntity);
        }

        adapter = new LegalAidDetailsAdapter(R.layout.act_legal_detail_item, mLegalData, mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setAnimationEnable(true);
        adapter.addHeaderView(getHeaderView());
        // addFooterView at index 0 puts this footer first among the footers.
        adapter.addFooterView(getFooterView(), 0);
        mRecyclerView.setAdapter(adapter);
        // The click listener is attached after the adapter holds all rows, header and footer.
        adapter.setOnItemClickListener(listener);
    }

    private View getHeaderView() {
        // Inflating with the list as parent but attachToRoot false gives the view the list's
        // layout params without adding it; the adapter adds it as the header.
        View view = getLayoutInflater().inflate(R.layout.legal_did_head_view, mRecyclerView, false);
        ImageView headImage = view.findViewById(R.id.head_img);
        // Sets the field the dropdown callbacks use; before this runs, argueTypeTv is null.
        argueTypeTv = view.findViewById(R.id.argueTypeTv);
        argueTypeTv.setOnClickListener(v -> {
            // The dropdown opens only once at least one aid type has loaded; it is sized to the
            // text view's width, and the arrow points up while it is open.
            if (mSpinnerPopWindow != null && argueTypeList.size() > 0) {
                mSpinnerPopWindow.setWidth(argueTypeTv.getWidth());
                mSpinnerPopWindow.showAsDropDown(argueTypeTv);
                setTextImage(argueTypeTv, R.mipmap.up_icon);
            }
        });

        Glide.with(this)
                .load(headImg)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.module_common_icon_stub)
                        .error(R.mipmap.module_common_icon_error))
                .into(headImage);
        return view;
    }

    private View getFooterView() {
        View view = getLayoutInflater().inflate(R.layout.legal_d_footer_view, mRecyclerView, false);
        LinearLayout downloadTable = view.findViewById(R.id.downloadLayout);
        View secondLineView = view.findViewById(R.id.secondLineView);
        // Both views are made visible here, so whatever visibility the layout gives them doesn't
        // matter.
        secondLineView.setVisibility(View.VISIBLE);
        downloadTable.setVisibility(View.VISIBLE);

        ImageView downloadImageView = view.findViewById(R.id.downloadImage);
        downloadImageView.setOnClickListener(v -> {

            try {
                // URLEncoder turns spaces into '+', which replaceAll changes to %20 for use in a
                // URL path; the file name becomes percent-encoded UTF-8 bytes appended to the
                // static file base.
                String download_url = Url.BASE_URL
                        + Url.BASE_STATIC_FILE_URL_TAG
                        + URLEncoder.encode("法律援助申请人经济状况证明.doc", "utf-8")
                        .replaceAll("\\+", "%20");
                // Content disposition and MIME type are null here and go unchanged into the
                // DownloadService intent.
                downloadFile(download_url, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        return view;
    }

    @NeedPermission(
            requestCode = 10,
            value = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET})
    private void downloadFile(String url, String contentDisposition, String mimeType) {
        // 交给 PermissionAspect 处理，由其调用 downloadFileBody
        try {
            // Builds a join point carrying this call's arguments, plus a closure whose state array
            // holds the activity, the three arguments and the join point in the order
            // downloadFileBody takes them.
            JoinPoint joinPoint = Factory.makeJP(downloadFileStaticPart, this, this,
                    new Object[]{url, contentDisposition, mimeType});
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = {this, url, contentDisposition, mimeType, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new DownloadFileClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = downloadFileAnnotation;
            // The annotation is found by reflection once and cached in the static field.
            if (annotation == null) {
                annotation = LegalAidDetailsActivity.class
                        .getDeclaredMethod("downloadFile", String.class, String.class, String.class)
                        .getAnnotation(NeedPermission.class);
                downloadFileAnnotation = annotation;
            }
            // AroundJoinPoint gets the closure and the annotation with its permissions and request
            // code 10.
            aspect.AroundJoinPoint(proceedingJoinPoint, (NeedPermission) annotation);
        } catch (Throwable throwable) {
            // Any Throwable from the aspect, checked ones included, is rethrown unchanged through
            // sneakyThrow, since this method declares none.
            throw sneakyThrow(throwable);
        }
    }

    static final void downloadFileBody(LegalAidDetailsActivity activity, String url, String contentDisposition,
            String mimeType, JoinPoint joinPoint) {
        // Stops a second download while one runs; only DownloadBroadcast resets the flag.
        if (!activity.isDownloadFinished) {
            ToastUtils.show("下载中...");
            return;
        }

        LoadingDialogUtils.getInstance().showProgressDialog(activity, "下载中...");

        activity.isDownloadFinished = false;
        Intent intent = new Intent(activity, DownloadService.class);
        intent.putExtra(DownloadService.DOWNLOAD_URL, url);
        // The service echoes this tag back in its broadcast, and DownloadBroadcast ignores
        // broadcasts with any other tag.
        intent.putExtra(DownloadService.DOWNLOAD_TAG, "LegalAidDetailsActivity");
        intent.putExtra(DownloadService.DOWNLOAD_MIME_TYPE, mimeType);
        intent.putExtra(DownloadService.DOWNLOAD_CD, contentDisposition);
        activity.startService(intent);
    }

    // 不声明即抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * @decsription 下载文件广播监听类
     */
    public class DownloadBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Dismisses the progress dialog for every broadcast received, before the tag is
            // checked.
            LoadingDialogUtils.getInstance().dismissProgressDialog();

            try {
                if (StringUtils.equals("LegalAidDetailsActivity",
                        intent.getStringExtra(DownloadService.DOWNLOAD_TAG))) {

                    String download_type = intent.getStringExtra(DownloadService.DOWNLOAD_TYPE);

                    // Only the error and complete types reset the flag; other download types leave
                    // it false.
                    if (StringUtils.equals(download_type, DownloadService.DOWNLOAD_ERROR)) {
                        ToastUtils.show("下载失败");
                        isDownloadFinished = true;
                    } else if (StringUtils.equals(download_type, DownloadService.DOWNLOAD_COMPLETE)) {
                        ToastUtils.show("下载完成");
                        isDownloadFinished = true;
                        // Opens the downloaded File that the broadcast carries as a serializable
                        // extra.
                        FileUtils.getInstance().openFile(LegalAidDetailsActivity.this,
                                (File) intent.getSerializableExtra(DownloadService.DOWNLOAD_TARGET_FILE));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Resets the flag after an exception so a later tap can start the download again.
                isDownloadFinished = true;
            }
        }
    }

}
