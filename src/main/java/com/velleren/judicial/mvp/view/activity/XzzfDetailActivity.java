/*
 * Shows the administrative law enforcement detail screen for one area. The screen has a header
 * with banner images and a spinner of enforcement offices, followed by a paged list of enforcement
 * staff. initView builds both dialogs and the adapter, attaches the LiveData observers, then asks
 * the ViewModels for the office list, the meeting room and the complaint types. The staff list is
 * requested only from the refresh and load-more listeners, filtered by the selected office. The
 * shared headData map feeds the header row, and each response replaces either the header row or
 * the staff row in the adapter. A complaint moves from the adapter's "complaint" action through
 * the complaint dialog, then an optional OBS upload of attachments, and finally reqComplaint.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.XzzfDetailAdapter;
import com.velleren.judicial.dialog.ReconsiderationDialog;
import com.velleren.judicial.dialog.XzzfComplaintDialog;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.entity.DisputeTypeEntity;
import com.velleren.judicial.listener.CustomItemClickListener;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.SpinnerBean;
import com.velleren.judicial.mvp.bean.UnitDetailModel;
import com.velleren.judicial.mvp.bean.XzzfDetailBean;
import com.velleren.judicial.mvp.bean.XzzfMultipleEntity;
import com.velleren.judicial.mvp.bean.XzzfZfsListBean;
import com.velleren.judicial.utils.ImagePickerLoader;
import com.velleren.judicial.utils.StaticResourceUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.UploadFileToOBSUtils;
import com.velleren.judicial.view.GridSpacingItemDecoration;
import com.velleren.judicial.vm.ApplyPeopleMediateViewModel;
import com.velleren.judicial.vm.ExecuteLawViewModel;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.obs.services.model.PutObjectResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.sky.kotlin.common.utils.MCommonToastUtils;
import com.sky.kotlin.network.entity.NetworkBaseEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.rosuh.filepicker.config.FilePickerManager;

/**
 * 行政执法详情
 */
public class XzzfDetailActivity extends BaseActivity implements CustomItemClickListener {

    /**
     * Request code given to the image picker, so onActivityResult can tell its result apart from
     * the file picker's FilePickerManager.REQUEST_CODE.
     */
    public static final int REQUEST_CODE_IMAGE_PICKER = 9988;
    private ApplyPeopleMediateViewModel applyPeopleMediateViewModel;
    private ExecuteLawViewModel executeLawViewModel;
    private ReconsiderationDialog reconsiderationDialog;
    private XzzfComplaintDialog complaintDialog;
    private XzzfDetailAdapter detailAdapter;
    /**
     * Holds the adapter's two rows: index 0 is the type-1 header built from headData, and index 1
     * is the type-2 staff list built from dataBeanList.
     */
    private List<XzzfMultipleEntity> xzzfMultipleEntities;
    /**
     * Staff accumulated across pages. It is cleared on refresh, appended to on load more, and then
     * handed back to the adapter as row 1.
     */
    private List<XzzfDetailBean.DataBean> dataBeanList;
    /**
     * Offices shown in the header spinner. The same list object is stored in headData under
     * "spinner".
     */
    private List<SpinnerBean> spinnerBeanList;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * True when the current staff request came from pull-to-refresh, which replaces the list.
     * False when it came from load more, which appends. The result and error handlers read it to
     * decide which animation to finish.
     */
    private boolean refreshType;
    /**
     * 1-based page of the staff list. Load more increments it before the request, and a failed
     * load more decrements it again: a failed page 3 leaves it at 2, so the next load more retries
     * page 3.
     */
    private int currentPageIndex = 1;
    private int pageSize = 50;
    /**
     * Area read from the intent extra "areaEntity". Its id is sent as areaCode with the office,
     * room and complaint-type requests, and its id and name are passed when entering the meeting
     * room.
     */
    private AreaEntity areaEntity;
    /**
     * First department of the first unit returned by the room request. It stays null until that
     * response arrives, and while null the room dialog shows a prompt instead of entering.
     */
    private UnitDetailModel.Department currentDepartment;
    /**
     * Staff member whose complaint button was tapped; reqComplaint reads its id and ryname.
     */
    private XzzfDetailBean.DataBean complaintPeople;
    /**
     * Key of the office picked in the header spinner, stored as a string. It is sent as "did" to
     * filter the staff list and as "zfsId" with a complaint. It stays null until an office is
     * picked.
     */
    private String sfsId;
    /**
     * Shared state for the header row: "headBanner" holds image URLs and "spinner" holds the
     * office list. Every header update rebuilds the type-1 entity from this same map.
     */
    private Map<String, Object> headData = new HashMap<>();
    /**
     * Object URLs returned by the OBS upload for the current complaint. The list is cleared at the
     * start of each submit and joined by reqComplaint.
     */
    private List<String> uploadToObsFileList;


    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_xzzf_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        applyPeopleMediateViewModel = new ViewModelProvider(this).get(ApplyPeopleMediateViewModel.class);
        executeLawViewModel = new ViewModelProvider(this).get(ExecuteLawViewModel.class);
        areaEntity = (AreaEntity) getIntent().getSerializableExtra("areaEntity");
        title.setText("行政执法");
        // Room dialog callback. It proceeds only when the chosen item is a SpinnerBean with a
        // non-null key and the room department has loaded. It then enters the meeting room with
        // the department's room number, the consult type key and value, the area id and name, and
        // the unit name in an extra map.
        reconsiderationDialog = new ReconsiderationDialog((action, data) -> {
            if (!(data instanceof SpinnerBean)) {
                MCommonToastUtils.INSTANCE.showPrompt(this, "请选择咨询业务类型");
                return;
            }
            SpinnerBean spinnerBean = (SpinnerBean) data;
            if (spinnerBean.getKey() == null) {
                MCommonToastUtils.INSTANCE.showPrompt(this, "请选择咨询业务类型");
                return;
            }
            if (currentDepartment == null) {
                MCommonToastUtils.INSTANCE.showPrompt(this, "房间号为空，请退出重新进入该页面");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("unit", currentDepartment.getInstitutionalName());
            intoMeetingRoom(currentDepartment.getRoomNumber(), "", "", "行政执法",
                    spinnerBean.getKey() + "", spinnerBean.getValue(), areaEntity.getId(),
                    areaEntity.getInstitutionalName(), "", "", "", map);
        });
        // Complaint dialog actions: "addImageLayout" opens a multi-select image picker limited to
        // the count carried in data. "addFileLayout" opens the file picker. "sureSubmit" validates
        // the type and description before uploading attachments and sending the complaint.
        complaintDialog = new XzzfComplaintDialog((action, data) -> {
            if (MCommonStringUtils.INSTANCE.equals("addImageLayout", action)) {
                //点击添加图片
                ImagePicker imagePicker = new ImagePicker()
                        .cachePath(Environment.getExternalStorageDirectory().getAbsolutePath())
                        .pickType(ImagePickType.MULTI).displayer(new ImagePickerLoader())
                        .maxNum((Integer) data);
                // The picked images come back in onActivityResult under REQUEST_CODE_IMAGE_PICKER.
                imagePicker.start(this, REQUEST_CODE_IMAGE_PICKER);
            } else if (MCommonStringUtils.INSTANCE.equals("addFileLayout", action)) {
                //点击添加文件
                FilePickerManager.INSTANCE
                        .from(XzzfDetailActivity.this)
                        .forResult(FilePickerManager.REQUEST_CODE);
            } else if (MCommonStringUtils.INSTANCE.equals("sureSubmit", action)) {
                //点击确认按钮
                SpinnerBean complaintType = complaintDialog.getComplaintType();
                // A type with a null key counts as unselected, matching the room dialog's check.
                if (complaintType == null || complaintType.getKey() == null) {
                    MCommonToastUtils.INSTANCE.showPrompt(this, "请选择投诉类型");
                    return;
                }
                if (MCommonStringUtils.INSTANCE.isEmpty(complaintDialog.getComplaintContent())) {
                    MCommonToastUtils.INSTANCE.showPrompt(this, "请输入描述内容");
                    return;
                }
                // Submission continues from here: uploadFileToObs shows a loading dialog, then
                // calls reqComplaint once attachments are uploaded, or right away when there are
                // none.
                uploadFileToObs();
            }
        });
        xzzfMultipleEntities = new ArrayList<>();
        dataBeanList = new ArrayList<>();
        spinnerBeanList = new ArrayList<>();
        // The banner starts as an empty list so the header row has a value even when no static
        // resource is cached; cached images replace it just below.
        headData.put("headBanner", new ArrayList<>());
        StaticResourceUtils.StaticResourceBean xzzfDetailsService = StaticResourceUtils.getInstance().getStaticResource("xzzfDetailsService");
        if (xzzfDetailsService != null) {
            headData.put("headBanner", xzzfDetailsService.getImageUrls());
        }
        headData.put("spinner", spinnerBeanList);
        // The same key is re-read by refreshHeadBannerData whenever the "refresh.static.resource"
        // bus tag fires.
        reqStaticResourceImage("xzzfDetailsService");
        // Order matters: the header must sit at index 0 and the staff list at index 1, because
        // setData(0, ...) and setData(1, ...) elsewhere replace rows by position.
        xzzfMultipleEntities.add(new XzzfMultipleEntity(1, headData));
        xzzfMultipleEntities.add(new XzzfMultipleEntity(2, dataBeanList));
        // Adapter callback for the "complaint" action. Without a logged-in user it prompts and
        // routes to "/act/login_new". A user with no ID card number is routed to
        // "/act/authenticationDialog". Otherwise the clicked staff member is kept in
        // complaintPeople and the complaint dialog opens.
        detailAdapter = new XzzfDetailAdapter(this, this, (action, data) -> {
            if (StringUtils.equals(action, "complaint")) {
                //点击我要投诉
                if (userInfoEntity == null) {
                    MCommonToastUtils.INSTANCE.showPrompt(this, "请先登录");
                    ARouter.getInstance().build("/act/login_new").navigation(mContext);
                } else {
                    if (MCommonStringUtils.INSTANCE.isEmpty(userInfoEntity.getIdCardNo())) {
                        ARouter.getInstance().build("/act/authenticationDialog").navigation();
                    } else {
                        complaintPeople = (XzzfDetailBean.DataBean) data;
                        complaintDialog.showDialog(getSupportFragmentManager(), "complaintDialog",this);
                    }
                }
            }
        });
        detailAdapter.setList(xzzfMultipleEntities);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(1, 1, true);
        recyclerView.addItemDecoration(gridSpacingItemDecoration);
        recyclerView.setAdapter(detailAdapter);
        // Observers are attached before any request is sent, and initRefreshLayout comes last. The
        // staff list is not requested here, only from the refresh and load-more listeners.
        reqXzzfZfsListListener();
        reqComplaintTypeListener();
        reqXzzfRoomNumListener();
        reqXzzfDetailListListener();
        reqComplaintListener();
        reqXzzfZfsList();
        reqXzzfRoomNum();
        reqComplaintType();
        initRefreshLayout();
    }

    /**
     * Turns complaint-type results into SpinnerBeans keyed by Integer.valueOf of each
     * disputeTypeId, and gives the same list to both dialogs. The room dialog's consult types
     * therefore equal the complaint types. A null or empty result leaves both dialogs unchanged,
     * and every state other than 2 is ignored without a message.
     */
    private void reqComplaintTypeListener() {
        try {
            applyPeopleMediateViewModel.getDisputeTypeLiveData().observe(this, entity -> {
                int loadState = entity.getLoadState();
                switch (loadState) {
                    case 0:
                    case 1:
                    case 3:
                    case 4:
                        break;
                    case 2:
                        List<SpinnerBean> disputeTypeList = new ArrayList<>();
                        ArrayList<DisputeTypeEntity> resultData = entity.getResultData();
                        if (resultData != null && resultData.size() > 0) {
                            for (DisputeTypeEntity disputeTypeEntity : resultData) {
                                disputeTypeList.add(new SpinnerBean(Integer.valueOf(disputeTypeEntity.getDisputeTypeId()), disputeTypeEntity.getDisputeTypeName()));
                            }
                            reconsiderationDialog.setConsultType(disputeTypeList);
                            complaintDialog.setComplaintType(disputeTypeList);
                        }
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pull-to-refresh restarts at page 1 and replaces the list; load more advances the page and
     * appends. Both set refreshType first, because the result handler reads it to choose between
     * clearing and appending and to pick which animation to finish.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshType = true;
            currentPageIndex = 1;
            reqXzzfDetailList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshType = false;
            currentPageIndex++;
            reqXzzfDetailList();
        });
    }

    //热门执法所
    private void reqXzzfZfsListListener() {
        // Routes office-list responses: state 2 fills the header spinner, states 3 and 4 show the
        // prompt message, and states 0 and 1 do nothing.
        try {
            executeLawViewModel.getExecuteLawOfficeLiveData().observe(this, entity -> {
                int loadState = entity.getLoadState();
                switch (loadState) {
                    case 0:
                    case 1:
                        break;
                    case 2:
                        reqExecuteLawSuccess(entity.getResultData());
                        break;
                    case 3:
                    case 4:
                        reqExecuteLawError(entity.getPromptMsg());
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求热门执法所列表
     */
    private void reqXzzfZfsList() {
        // Asks for page 1 with a limit of 100000 so all offices of the area arrive in one
        // response, since the spinner has no paging. The auth value is the token type and access
        // token joined by a space, or an empty string when no user is logged in.
        try {
            Map<String, String> map = new HashMap<>();
            map.put("areaCode", areaEntity.getId());
            map.put("page", "1");
            map.put("limit", "100000");
            String token_type = "";
            if (userInfoEntity != null) {
                token_type = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            }
            executeLawViewModel.reqExecuteLawOfficeList(map, token_type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared error handler for the office and staff requests. When refreshType is false it steps
     * currentPageIndex back one, so the failed page is requested again next time.
     */
    private void reqExecuteLawError(String promptMsg) {
        if (!refreshType) {
            currentPageIndex--;
        }
        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this,promptMsg,1500);
    }


    /**
     * Rebuilds the office list in place, converting each id with Integer.valueOf, then replaces
     * header row 0. Any exception is only printed.
     */
    private void reqExecuteLawSuccess(ArrayList<XzzfZfsListBean.DataBean> data) {
        try {
            if (spinnerBeanList == null) {
                spinnerBeanList = new ArrayList<>();
            }
            // The list is cleared rather than replaced because headData already holds this same
            // list object.
            spinnerBeanList.clear();
            for (XzzfZfsListBean.DataBean b : data) {
                SpinnerBean spinnerBean = new SpinnerBean(Integer.valueOf(b.getId()), b.getZfsname());
                spinnerBeanList.add(spinnerBean);
            }
            headData.put("spinner", spinnerBeanList);
            detailAdapter.setData(0, new XzzfMultipleEntity(1, headData));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求房间号
     */
    private void reqXzzfRoomNumListener() {
        // On a successful room response, keeps the first department of the first unit as
        // currentDepartment. Null or empty results, and every other state, leave it as it was. If
        // no successful response ever arrives, it stays null and the room dialog refuses to enter.
        try {
            executeLawViewModel.getUnitInfoLiveData().observe(this, entity -> {
                int loadState = entity.getLoadState();
                switch (loadState) {
                    case 0:
                    case 1:
                    case 3:
                    case 4:
                        break;
                    case 2:
                        ArrayList<UnitDetailModel.UnitDetail> resultData = entity.getResultData();
                        if (resultData != null && resultData.size() > 0) {
                            UnitDetailModel.UnitDetail bean = resultData.get(0);
                            if (bean != null) {
                                List<UnitDetailModel.Department> sysRoomManagements = bean.getSysRoomManagements();
                                if (sysRoomManagements != null && sysRoomManagements.size() > 0) {
                                    currentDepartment = sysRoomManagements.get(0);
                                }
                            }
                        }
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求房间名称和号码
     */
    private void reqXzzfRoomNum() {
        try {
            // departmentType "行政执法" limits the returned units to this kind for the area.
            Map<String, String> map = new HashMap<>();
            map.put("areaCode", areaEntity.getId());
            map.put("departmentType", "行政执法");
            String token_type = "";
            if (userInfoEntity != null) {
                token_type = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            }
            executeLawViewModel.reqUnitInfo(map, token_type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求行政执法人员列表
     */
    private void reqXzzfDetailListListener() {
        // Successful staff responses go to reqExecuteLawPeopleListResult. On states 3 and 4 the
        // error handler first restores the page index, then the result handler is called with null
        // so the refresh or load-more animation still finishes.
        try {
            executeLawViewModel.getExecuteLawPeopleLiveData().observe(this, entity -> {
                int loadState = entity.getLoadState();
                switch (loadState) {
                    case 0:
                    case 1:
                        break;
                    case 2:
                        NetworkBaseEntity<ArrayList<XzzfDetailBean.DataBean>> resultData = entity.getResultData();
                        reqExecuteLawPeopleListResult(resultData);
                        break;
                    case 3:
                    case 4:
                        reqExecuteLawError(entity.getPromptMsg());
                        reqExecuteLawPeopleListResult(null);
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求行政执法人员列表
     */
    private void reqXzzfDetailList() {
        // "did" is added only after an office has been picked, so before that the request carries
        // only paging parameters.
        try {
            Map<String, String> map = new HashMap<>();
            if (!StringUtils.isEmpty(sfsId)) {
                map.put("did", sfsId);
            }
            map.put("page", currentPageIndex + "");
            map.put("limit", pageSize + "");
            String token_type = "";
            if (userInfoEntity != null) {
                token_type = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            }
            executeLawViewModel.reqExecuteLawPeopleList(map, token_type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reqComplaintType() {
        try {
            Map<String, String> map = new HashMap<>();
            //纠纷分类：行政执法
            map.put("disputeClass", "5");
            //区域code
            map.put("areaCode", areaEntity.getId());
            String token_type = "";
            if (userInfoEntity != null) {
                token_type = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            }
            // The response is consumed by reqComplaintTypeListener, which fills both dialogs.
            applyPeopleMediateViewModel.reqDisputeTypeList(token_type, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 请求投诉执法人员结果LiveData
     */
    private void reqComplaintListener() {
        // On success the complaint dialog is dismissed and a success prompt is shown. On states 3
        // and 4 the prompt message is shown and the dialog stays open.
        try {
            executeLawViewModel.getComplaintLiveData().observe(this, entity -> {
                int loadState = entity.getLoadState();
                switch (loadState) {
                    case 0:
                    case 1:
                        break;
                    case 2:
                        complaintDialog.dismiss();
                        MCommonLoadDialogUtils.INSTANCE.showSuccessPromptDialog(this, "提交成功!", 1500);
                        break;
                    case 3:
                    case 4:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, entity.getPromptMsg(), 1500);
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求投诉执法人员
     */
    private void reqComplaint() {
        // Builds the complaint from the selected office, the staff member in complaintPeople, the
        // dialog's type and description, and the uploaded file URLs joined by commas.
        try {
            SpinnerBean complaintType = complaintDialog.getComplaintType();
            StringBuilder builder = new StringBuilder();
            for (String s : uploadToObsFileList) {
                builder.append(s).append(",");
            }
            // Drops the trailing comma: URLs a and b build "a,b," and become "a,b". With no files
            // the string stays empty.
            if (builder.length() > 0) {
                builder.delete(builder.length() - 1, builder.length());
            }
            Map<String, String> map = new HashMap<>();
            map.put("zfsId", sfsId);
            map.put("zfryId", complaintPeople.getId() + "");
            map.put("zfryName", complaintPeople.getRyname());
            map.put("complaintTypeId", complaintType == null ? "" : complaintType.getKey() + "");
            map.put("complaintType", complaintType == null ? "" : complaintType.getValue());
            map.put("describe", complaintDialog.getComplaintContent());
            map.put("file", builder.toString());
            String token_type = "";
            if (userInfoEntity != null) {
                token_type = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            }
            String finalToken_type = token_type;
            // This method is also reached from the upload callback, so the ViewModel call goes
            // through runOnUiThread. That call runs at once when already on the UI thread and
            // otherwise posts to it.
            runOnUiThread(() -> {
                executeLawViewModel.reqComplaint(map, finalToken_type);
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Failures while building the request are likewise reported through runOnUiThread.
            runOnUiThread(() -> {
                MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, "提交失败！", 1500);
            });
        }
    }

    /**
     * 重构行政执法人员列表数据
     */
    private void reqExecuteLawPeopleListResult(NetworkBaseEntity<ArrayList<XzzfDetailBean.DataBean>> xzzfDetailBean) {
        // A null result comes from the error path. The matching animation is finished, and a
        // failed refresh also clears any earlier no-more-data state.
        if (xzzfDetailBean == null) {
            if (refreshType) {
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            return;
        }
        boolean noMoreData = false;
        try {
            if (dataBeanList == null) {
                dataBeanList = new ArrayList<>();
            }
            // Refresh replaces the accumulated pages; load more keeps them and appends the new
            // page.
            if (refreshType) {
                dataBeanList.clear();
            }
            ArrayList<XzzfDetailBean.DataBean> data = xzzfDetailBean.getData();
            if (data != null && data.size() > 0) {
                dataBeanList.addAll(data);
            }
            detailAdapter.setData(1, new XzzfMultipleEntity(2, dataBeanList));
            // Paging stops when the accumulated count reaches the server total. With 50 per page
            // and a total of 120, page 2 leaves 100 and paging goes on; page 3 brings the count to
            // 120 and no-more-data is set.
            if (dataBeanList.size() >= xzzfDetailBean.getTotals()) {
                noMoreData = true;
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The animation is finished in finally, so it ends even when building the list throws.
            // After a refresh that did not reach the total, an earlier no-more-data state is reset
            // so load more works again.
            if (refreshType) {
                refreshLayout.finishRefresh();
                if (!noMoreData) {
                    refreshLayout.resetNoMoreData();
                }
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void customItemOnClick(String action, View view, Object... data) {
        if (StringUtils.equals(action, "intoRoom")) {
            //点击进入房间
            reconsiderationDialog.showDialog(getSupportFragmentManager(),"reconsiderationDialog",this);
        } else if (StringUtils.equals(action, "spinnerItemClick")) {
            SpinnerBean spinnerBean = (SpinnerBean) data[0];
            sfsId = spinnerBean.getKey() + "";
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Runs when the bus posts the "refresh.static.resource" tag. It re-reads the banner images and
     * replaces header row 0, and does nothing while the resource is missing.
     */
    @BusUtils.Bus(tag = "refresh.static.resource")
    public void refreshHeadBannerData() {
        StaticResourceUtils.StaticResourceBean laworis = StaticResourceUtils.getInstance().getStaticResource("xzzfDetailsService");
        if (laworis != null) {
            headData.put("headBanner", laworis.getImageUrls());
            detailAdapter.setData(0, new XzzfMultipleEntity(1, headData));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled picker adds nothing to the dialog.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_IMAGE_PICKER:
                    //添加图片
                    if (data == null) {
                        return;
                    }
                    // 这里获取的就是选择的图片列表
                    List resultList = data.getParcelableArrayListExtra("ImageBeans");
                    if (resultList != null && resultList.size() > 0) {
                        complaintDialog.addImage(resultList);
                    }
                    break;
                // File paths come from FilePickerManager.obtainData rather than from the returned
                // intent.
                case FilePickerManager.REQUEST_CODE:
                    //添加文件
                    List<String> fileList = FilePickerManager.INSTANCE.obtainData();
                    // 这里获取的就是选择的文件列表
                    if (fileList != null && fileList.size() > 0) {
                        complaintDialog.addFile(fileList);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Clears the previous URLs and shows a loading dialog. When the dialog has files or images,
     * their paths are uploaded together, and the success callback collects each result's object
     * URL and then calls reqComplaint. A failed upload only shows the message and sends no
     * complaint. With no attachments the complaint is sent straight away.
     */
    public void uploadFileToObs() {
        if (uploadToObsFileList == null) {
            uploadToObsFileList = new ArrayList<>();
        }
        uploadToObsFileList.clear();
        List<String> fileAndImage = complaintDialog.getFileAndImage();
        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this, "提交数据中...");
        if (fileAndImage != null && fileAndImage.size() > 0) {
            // The paths are copied into an array because uploadMultipleFile takes a String[].
            String[] f = new String[fileAndImage.size()];
            for (int i = 0; i < fileAndImage.size(); i++) {
                f[i] = fileAndImage.get(i);
            }
            //上传附件到OBS服务器
            UploadFileToOBSUtils.getInstance().uploadMultipleFile(f, new UploadFileToOBSUtils.UploadMultipleFilesListener() {
                //上传OBS文件失败
                @Override
                public void uploadError(String msg) {
                    // Runs through runOnUiThread because the prompt is raised from the upload
                    // callback.
                    runOnUiThread(() -> {
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(XzzfDetailActivity.this, msg, 1500);
                    });
                }

                //上传OBS文件成功
                @Override
                public void uploadSuccess(Map<Integer, Object> objectMaps) {
                    if (objectMaps != null && objectMaps.size() > 0) {
                        for (Map.Entry<Integer, Object> value : objectMaps.entrySet()) {
                            // Each value is cast to PutObjectResult, and its object URL becomes
                            // one entry of the complaint's "file" field.
                            PutObjectResult object = (PutObjectResult) value.getValue();
                            uploadToObsFileList.add(object.getObjectUrl());
                        }
                    }
                    reqComplaint();
                }
            });
        } else {
            reqComplaint();
        }
    }
}
