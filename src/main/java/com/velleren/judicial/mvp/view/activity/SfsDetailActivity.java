/*
 * Shows a paged list of judicial office entries for the area passed in the intent, under a header
 * with an image banner, and lets the user call, navigate to, enter a consultation room for, or
 * upload materials to one entry. The refresh and load-more listeners set refreshType and
 * currentPageIndex, then reqSfsDetailList asks SfsViewModel for a page. The observer from
 * reqSfsDetailListListener hands the result to reqSuccess or reqError, which read those same two
 * fields to decide between replacing and appending. For uploads, the dialog's pickers return
 * through onActivityResult into the dialog, and uploadFileToObs then uploads the files and sends
 * their joined URLs to the view model, whose result addSfsMaterialListener shows.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.ImageBannerAdapter;
import com.velleren.judicial.adapter.SfsDetailListAdapter;
import com.velleren.judicial.dialog.MaterialUploadDialog;
import com.velleren.judicial.dialog.SelectMapDialog;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.SfsDetailBean;
import com.velleren.judicial.utils.ImagePickerLoader;
import com.velleren.judicial.utils.StaticResourceUtils;
import com.velleren.judicial.utils.UploadFileToOBSUtils;
import com.velleren.judicial.view.GridSpacingItemDecoration;
import com.velleren.judicial.vm.SfsViewModel;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.obs.services.model.PutObjectResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.kotlin.common.ui.banner.MCommonBanner;
import com.sky.kotlin.common.ui.banner.MCommonIndicatorView;
import com.sky.kotlin.common.utils.MCommonAppUtils;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.sky.kotlin.common.utils.MCommonToastUtils;
import com.sky.kotlin.network.entity.NetworkBaseEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.rosuh.filepicker.config.FilePickerManager;

public class SfsDetailActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Set by the refresh and load-more listeners just before each request and read when its
     * response or error arrives.
     */
    private boolean refreshType;//true 刷新 false加载更多
    /**
     * One-based page number sent as "page"; load-more increments it before requesting, and
     * reqError decrements it again if that load-more fails.
     */
    private int currentPageIndex = 1;
    /**
     * Sent as "limit" with every list request.
     */
    private int pageSize = 50;
    /**
     * Matched in onActivityResult to route images picked through ImagePicker into the upload
     * dialog.
     */
    public static final int REQUEST_CODE_IMAGE_PICKER = 9988;


    private SfsDetailListAdapter detailListAdapter;
    private AreaEntity areaEntity;
    private TextView headTitleTv;
    private ImageBannerAdapter imageBannerAdapter;

    private SelectMapDialog selectMapDialog = new SelectMapDialog();
    /**
     * Destination latitude, longitude and name are filled by intoThirdPlatformMap before the map
     * dialog shows, and read by intoBaiDuMap and intoGDMap after the user picks an app.
     */
    private String latitude;
    private String longitude;
    private String poiName;
    /**
     * Appended to the src parameter of the "baiDuMap" route URI.
     */
    private String appName = "SmartJustice";

    private SfsViewModel sfsViewModel;

    private MaterialUploadDialog materialUploadDialog;
    /**
     * Id of the entry whose upload action was tapped, sent as judicialOfficeId after the files
     * upload; it stays empty until an upload is started.
     */
    private String judicialOfficeId = "";

    @Override
    protected void initView() {
        super.initView();

        sfsViewModel = new ViewModelProvider(this).get(SfsViewModel.class);

        // It must be read here, before getHeaderView and the first list request, because both
        // dereference it.
        areaEntity = (AreaEntity) getIntent().getSerializableExtra("areaEntity");

        title.setText("司法所");

        detailListAdapter = new SfsDetailListAdapter(R.layout.sfs_detail_list_item, this);
        detailListAdapter.setAnimationEnable(true);
        detailListAdapter.addHeaderView(getHeaderView());
        // The adapter reports a type string with the tapped entry; only DetailBean entries are
        // handled, and unknown types do nothing.
        detailListAdapter.setCallBackListener((type, bean) -> {
            if (bean instanceof SfsDetailBean.DetailBean) {
                if (MCommonStringUtils.INSTANCE.equals("phone", type)) { //拨打电话
                    callPhone(((SfsDetailBean.DetailBean) bean).getPhone());
                } else if (MCommonStringUtils.INSTANCE.equals("navigation", type)) {//导航
                    intoThirdPlatformMap((SfsDetailBean.DetailBean) bean);
                } else if (MCommonStringUtils.INSTANCE.equals("intoZXRoom", type)) {//进入咨询室
                    final SfsDetailBean.DetailBean detailBean = (SfsDetailBean.DetailBean) bean;
                    if (detailBean == null) {
                        MCommonToastUtils.INSTANCE.showPrompt(this, "房间号为空，请退出重新进入该页面");
                        return;
                    }

                    // The consultation room gets the entry's office name under the key "unit",
                    // along with the area id and name.
                    Map<String, String> contactContentH4Map = new HashMap<>();
                    contactContentH4Map.put("unit", detailBean.getJudicialName());
                    intoMeetingRoom(detailBean.getRoomNumber(), "", "",
                            "司法所", "", "", this.areaEntity.getId(),
                            this.areaEntity.getInstitutionalName(), "", "", "", contactContentH4Map);
                } else if (MCommonStringUtils.INSTANCE.equals("uploadMaterial", type)) {//材料上传
                    // A null userInfoEntity means not logged in; a logged-in user with an empty id
                    // card number is sent to authentication instead of the upload dialog.
                    if (userInfoEntity != null) {//已登录
                        if (!MCommonStringUtils.INSTANCE.isEmpty(userInfoEntity.getIdCardNo())) {//已实名
                            judicialOfficeId = ((SfsDetailBean.DetailBean) bean).getId();
                            // The isAdded check keeps a second tap from showing a dialog fragment
                            // that is already added, which FragmentManager would reject with an
                            // exception.
                            if (!materialUploadDialog.isAdded()) {
                                materialUploadDialog.show(getSupportFragmentManager(), "materialUploadDialog");
                            }
                        } else {//未实名
                            ARouter.getInstance().build("/act/authenticationDialog").navigation();
                        }
                    } else {//未登录
                        MCommonToastUtils.INSTANCE.showPrompt(this, "请先登录");
                        ARouter.getInstance().build("/act/login_new").navigation(mContext);
                    }
                }
            }
        });

        selectMapDialog.setReqResultListener((type, map) -> {
            if (MCommonStringUtils.INSTANCE.equals("baiDuMap", type)) {
                intoBaiDuMap();
            } else if (MCommonStringUtils.INSTANCE.equals("gdMap", type)) {
                intoGDMap();
            }
        });



        // Assigned after the adapter callback that uses it; that callback only runs on a tap, by
        // which time this field is set.
        materialUploadDialog = new MaterialUploadDialog((type, bean) -> {
            if (MCommonStringUtils.INSTANCE.equals("addImageLayout", type)) {//选择图片
                // The dialog passes the number of images that may still be picked as bean, used as
                // the picker's maximum.
                new ImagePicker()
                        .cachePath(Environment.getExternalStorageDirectory().getAbsolutePath())
                        .pickType(ImagePickType.MULTI)
                        .displayer(new ImagePickerLoader())
                        .maxNum((Integer) bean)
                        .start(this, REQUEST_CODE_IMAGE_PICKER);
            } else if (MCommonStringUtils.INSTANCE.equals("addFileLayout", type)) {//选择文件

                // The picked paths come back through onActivityResult under
                // FilePickerManager.REQUEST_CODE.
                FilePickerManager.INSTANCE
                        .from(SfsDetailActivity.this)
                        .forResult(FilePickerManager.REQUEST_CODE);
            } else if (MCommonStringUtils.INSTANCE.equals("sureSubmit", type)) {//确定提交
                uploadFileToObs();
            }
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 10, false));

        recyclerView.setAdapter(detailListAdapter);

        // autoRefresh inside initRefreshLayout starts the first request before the observers below
        // are attached; LiveData hands its latest value to a new observer, so the result is still
        // delivered.
        initRefreshLayout();
        reqSfsDetailListListener();
        addSfsMaterialListener();
    }

    private void addSfsMaterialListener() {
        // Load state 2 is success and 3 or 4 is failure; any other state is ignored.
        sfsViewModel.getAddSfsMaterialLiveData().observe(this, liveDataEntity -> {
            switch (liveDataEntity.getLoadState()) {
                case 2:
                    // The dialog is cleared on success so the next upload starts with no files.
                    materialUploadDialog.dismiss();
                    materialUploadDialog.clearData();
                    MCommonLoadDialogUtils.INSTANCE.showSuccessPromptDialog(this, "材料上传成功!", 1500);
                    break;
                case 3:
                case 4:
                    MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, liveDataEntity.getPromptMsg(), 1500);
                    break;
            }
        });
    }

    private void reqSfsDetailListListener() {
        // The try covers only registering the observer, not the callback bodies.
        try {
            sfsViewModel.getSfsListLiveData().observe(this, liveDataEntity -> {
                switch (liveDataEntity.getLoadState()) {
                    case 2:
                        reqSuccess(liveDataEntity.getResultData());
                        break;
                    case 3:
                    case 4:
                        reqError(liveDataEntity.getPromptMsg());
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            reqError(e.getMessage());
        }
    }

    /**
     * For example, with totals 120 and a page size of 50, the list grows to 50, 100 and then 120
     * items; at 120 the check below disables load-more.
     */
    private void reqSuccess(NetworkBaseEntity<ArrayList<SfsDetailBean.DetailBean>> result) {
        try {
            List<SfsDetailBean.DetailBean> detailBeanList = result.getData();
            if (detailBeanList == null) {
                detailBeanList = new ArrayList<>();
            }

            if (refreshType) {
                detailListAdapter.setList(detailBeanList);
                refreshLayout.finishRefresh();
                // A refresh re-enables load-more, in case an earlier page had marked the list as
                // complete.
                refreshLayout.resetNoMoreData();
            } else {
                detailListAdapter.addData(detailBeanList);
                refreshLayout.finishLoadMore();//加载完成
            }
            detailListAdapter.notifyDataSetChanged();

            List<SfsDetailBean.DetailBean> detailBeans = detailListAdapter.getData();
            if (detailBeans == null) {
                detailBeans = new ArrayList<>();
            }

            if (result.getTotals() <= detailBeans.size()) {
                //加载完成
                refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            }

            // The empty view appears only when the merged list holds no entries.
            if (detailBeans.size() <= 0) {
                detailListAdapter.setEmptyView(getEmptyDataView());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View getEmptyDataView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_layout, null, false);
        emptyView.findViewById(R.id.emptyLayout).setVisibility(View.VISIBLE);
        // Tapping the empty view starts a new refresh from page one.
        emptyView.setOnClickListener((view) -> {
            refreshLayout.autoRefresh();
        });
        return emptyView;
    }


    /**
     * When a load-more fails, the page index rolls back, for example from 3 to 2, so the next
     * load-more asks for page 3 again. Both finish calls stop whichever indicator is running.
     */
    private void reqError(String e) {
        if (!refreshType) {
            currentPageIndex--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        MCommonToastUtils.INSTANCE.showPrompt(this, e);

        List<SfsDetailBean.DetailBean> detailBeans = detailListAdapter.getData();
        if (detailBeans.size() <= 0) {
            detailListAdapter.setEmptyView(getEmptyDataView());
        }
    }

    private void intoThirdPlatformMap(SfsDetailBean.DetailBean rowValue) {
        latitude = rowValue.getLatitude();
        longitude = rowValue.getLongitude();
        poiName = rowValue.getJudicialName();
        // The map choice arrives later through the listener set in initView, which reads the
        // fields stored above.
        selectMapDialog.show(getSupportFragmentManager(), "selectMapDialog");
    }

    private void intoBaiDuMap() {
        // If the package is not installed, the user sees a prompt and no intent is sent.
        if (!MCommonAppUtils.INSTANCE.isInstalledApp(this, "com.baidu.BaiduMap")) {
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, "请先安装百度地图", 1500);
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The route URI puts poiName in region, "latitude,longitude" in destination and bd09ll as
        // the coordinate type.
        intent.setData(Uri.parse("baidumap://map/direction?region=" + poiName + "&destination=" + latitude + "," + longitude + "&coord_type=bd09ll&src=andr.qnsf." + appName));
        startActivity(intent);
    }

    private void intoGDMap() {
        if (!MCommonAppUtils.INSTANCE.isInstalledApp(this, "com.autonavi.minimap")) {
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, "请先安装高德地图", 1500);
            return;
        }

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Limiting the intent to this package opens the route in that app only; any exception
            // from starting it is caught and printed.
            intent.setPackage("com.autonavi.minimap");
            // The start fields are left empty and only the destination latitude, longitude and
            // name are filled.
            intent.setData(Uri.parse("amapuri://route/plan/?sid=&slat=&slon=&sname=&did=&dlat=" + latitude + "&dlon=" + longitude + "&dname=" + poiName + "&dev=0&t=0"));

            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each listener sets the mode and page before requesting, so reqSuccess and reqError see the
     * values for the request in flight.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            refreshType = true;
            currentPageIndex = 1;
            reqSfsDetailList();
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {
            refreshType = false;//加载更多
            currentPageIndex++;
            reqSfsDetailList();
        });

        // Starts the first load through the refresh listener above.
        refreshLayout.autoRefresh();
    }

    private void reqSfsDetailList() {
        try {
            Map<String, String> reqMap = new HashMap<>();
            reqMap.put("page", currentPageIndex + "");
            reqMap.put("limit", pageSize + "");
            // The area id comes from the intent's areaEntity; "status" and "type" are fixed
            // filters.
            reqMap.put("areaCode", areaEntity.getId());
            reqMap.put("status", "1");
            reqMap.put("type", "0");
            String authorization = "";
            if (userInfoEntity != null) {
                // The header value is the token type and access token joined by a space, for
                // example "Bearer abc"; it is empty when no user is logged in.
                authorization = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            }
            sfsViewModel.reqSfsList(reqMap, authorization);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * The banner first shows any cached image URLs for "sfsDetailsService", then asks for a fresh
     * copy; refreshHeadBannerData applies it when it arrives.
     */
    private View getHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.sfs_detail_head_layout, null, false);

        headTitleTv = view.findViewById(R.id.titleTv);
        // The title is the area's institutional name followed by a fixed suffix.
        headTitleTv.setText(areaEntity.getInstitutionalName() + "司法局");

        MCommonBanner bannerLayout = view.findViewById(R.id.bannerLayout);
        // Fixes the banner's width-to-height ratio at 348.5 to 108.5.
        bannerLayout.setWHScale(348.5f, 108.5f);

        MCommonIndicatorView mCommonIndicatorView = new MCommonIndicatorView(mContext)
                .setIndicatorColor(Color.BLACK)
                .setIndicatorSelectorColor(Color.WHITE);

        imageBannerAdapter = new ImageBannerAdapter(mContext, R.layout.full_size_image_layout);

        StaticResourceUtils.StaticResourceBean staticResource = StaticResourceUtils.getInstance().getStaticResource("sfsDetailsService");
        if (staticResource != null) {
            imageBannerAdapter.setList(staticResource.getImageUrls());
        }

        bannerLayout
                .setIndicator(mCommonIndicatorView)
                .setAdapter(imageBannerAdapter);

        reqStaticResourceImage("sfsDetailsService");

        return view;
    }

    /**
     * 更新头部轮播图片地址
     */
    @BusUtils.Bus(tag = "refresh.static.resource")
    public void refreshHeadBannerData() {
        // This runs when the "refresh.static.resource" bus tag fires, and depends on
        // imageBannerAdapter already being set by getHeaderView.
        StaticResourceUtils.StaticResourceBean staticResource = StaticResourceUtils.getInstance().getStaticResource("sfsDetailsService");
        if (staticResource != null) {
            imageBannerAdapter.setList(staticResource.getImageUrls());
            imageBannerAdapter.notifyDataSetChanged();
        }

    }

    /**
     * No presenter is created; data comes through sfsViewModel.
     */
    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_sfs_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; images come in the "ImageBeans" extra and files through
        // FilePickerManager's stored result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_IMAGE_PICKER:
                    if (data == null) return;
                    List<ImageBean> selectedImages = data.getParcelableArrayListExtra("ImageBeans");

                    if (selectedImages != null && selectedImages.size() > 0) {
                        materialUploadDialog.addImage(selectedImages);
                    }
                    break;
                case FilePickerManager.REQUEST_CODE:
                    List<String> dataList = FilePickerManager.INSTANCE.obtainData();
                    if (dataList.size() > 0) {
                        materialUploadDialog.addFile(dataList);
                    }
                    break;
            }
        }
    }


    /**
     * 文件上传
     */
    public void uploadFileToObs() {
        try {
            List<String> sureUploadFiles = materialUploadDialog.getFileAndImage();

            // With no files chosen, it shows a prompt and uploads nothing.
            if (sureUploadFiles.size() <= 0) {
                MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, "请选择文件", 1500);
                return;
            }

            String[] fileNames = new String[sureUploadFiles.size()];
            for (int i = 0; i < sureUploadFiles.size(); i++) {
                fileNames[i] = sureUploadFiles.get(i);
            }

            MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this, "资料上传中...");
            UploadFileToOBSUtils.getInstance().uploadMultipleFile(fileNames, new UploadFileToOBSUtils.UploadMultipleFilesListener() {
                @Override
                public void uploadError(String errorMsg) {
                    runOnUiThread(() -> MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(SfsDetailActivity.this, errorMsg, 1500));
                }

                @Override
                public void uploadSuccess(Map<Integer, Object> resultsMap) {
                    // Joins each uploaded object's URL with commas in the map's iteration order.
                    StringBuilder uploadUrls = new StringBuilder();
                    if (resultsMap != null && resultsMap.size() > 0) {
                        for (Map.Entry<Integer, Object> entry : resultsMap.entrySet()) {
                            PutObjectResult result = (PutObjectResult) entry.getValue();
                            uploadUrls.append(result.getObjectUrl());
                            uploadUrls.append(",");
                        }
                    }

                    if (uploadUrls.length() > 0) {
                        // Drops the trailing comma, so "a,b," becomes "a,b"; an empty result stays
                        // empty.
                        uploadUrls.delete(uploadUrls.length() - 1, uploadUrls.length());
                    }

                    String token = "";
                    Map<String, String> params = new HashMap<>();
                    // This is the id stored when the user tapped upload on an entry.
                    params.put("judicialOfficeId", judicialOfficeId);
                    params.put("fileUrl", uploadUrls.toString());

                    if (userInfoEntity != null) {
                        token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
                    }

                    String finalToken = token;
                    runOnUiThread(() -> {
                        sfsViewModel.reqAddSfsMaterial(params, finalToken);
                    });

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
