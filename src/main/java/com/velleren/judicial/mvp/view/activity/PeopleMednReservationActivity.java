/*
 * Collects a people's-mediation booking: who applies, who is booked, the dispute type and
 * description, attached images and files, a three-level organisation choice and online or offline
 * mediation, then sends it to the server. initView seeds four RecyclerView sections via initData
 * and asks the presenter for the committee list. That reply, or its error, grafts nodes onto the
 * injected unitItem tree, pads it in initUnitData and flattens it into picker lists in
 * initPickerView. The footer's submit button runs checkSubmitParams, then uploadImageAndFile,
 * which either uploads attachments and continues from the upload result or calls submitApplyData
 * at once. Results from other screens arrive in onActivityResult, and BusUtils handlers update the
 * dispute type and remove attachments.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.PeopleMednMultiAdapter;
import com.velleren.judicial.dialog.MediatorFragmentDialog;
import com.velleren.judicial.entity.MediateCommitteeEntity;
import com.velleren.judicial.entity.OrganizationUnitEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.listener.CustomItemClickListener;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.BaseModel;
import com.velleren.judicial.mvp.bean.BeBookedBean;
import com.velleren.judicial.mvp.bean.BookedBean;
import com.velleren.judicial.mvp.bean.DisputeBean;
import com.velleren.judicial.mvp.bean.DisputeModel;
import com.velleren.judicial.mvp.bean.MaterialBean;
import com.velleren.judicial.mvp.bean.MultiUploadModel;
import com.velleren.judicial.mvp.bean.PeopleMednMultiEntity;
import com.velleren.judicial.mvp.bean.ReserveInfoEntity;
import com.velleren.judicial.mvp.bean.SortModel;
import com.velleren.judicial.presenter.PeopleMediatePresenterImpl;
import com.velleren.judicial.presenter.interfaces.IPeopleMediatePresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.SystemUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.widget.ninegridview.NineGridBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.rosuh.filepicker.config.FilePickerManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 人民调解预约
 */
public class PeopleMednReservationActivity extends BaseActivity implements CustomItemClickListener {
    /**
     * Request code matched in onActivityResult for image picker results, whose images arrive under
     * the "ImageBeans" extra.
     */
    private final int REQUEST_CODE_PICKER = 100;
    /**
     * Root of the organisation tree, injected by ARouter; its children list is changed in place by
     * reqMediateCommitteeResult and initUnitData, and the picker listener reads it back by index.
     */
    @Autowired
    OrganizationUnitEntity.UnitBean unitItem;

    /**
     * Parallel picker lists; they only ever get one first-level entry (the root name), so
     * townSelectList and villageSelectList each hold a single element at index 0.
     */
    private List<String> citySelectList = new ArrayList<>();
    private List<List<String>> townSelectList = new ArrayList<>();
    private List<List<List<String>>> villageSelectList = new ArrayList<>();
    /**
     * Comma-joined strings returned by the upload call, sent as testifyMaterials; submitApply
     * replaces it with an empty builder before every attempt.
     */
    private StringBuilder sb = new StringBuilder();
    /**
     * Filled only by the result handled under request code 10003; while it is empty,
     * checkSubmitParams blocks submission.
     */
    private String etContent = "";
    private TextView county, town, village, mediator;
    @BindArray(R.array.disputeType)
    String[] disputeType;
    /**
     * Set through the "get.dispute.type" bus handler; while it is empty, checkSubmitParams blocks
     * submission.
     */
    private String dispute = "";
    /**
     * reconcileWay starts as online mediation and is switched by the footer radio group;
     * reconcileId and reconcileMan come from the mediator dialog and are cleared when a new
     * organisation is picked.
     */
    private String reconcileId, villageLevelId, countyLevelId, reconcileMan, countyLevelName,
            villageLevelName, reconcileWay = "线上调解";
    private DisputeModel disputeModel;
    /**
     * recordId and areaAddress are dash-joined paths of ids and of names, rebuilt on every picker
     * choice, e.g. id "10" plus town id "20" gives "10-20".
     */
    private StringBuilder recordId;
    private StringBuilder areaAddress;
    @Autowired
    String id;
    @Autowired
    String area;
    /**
     * Always four entries at positions 0 to 3 (applicants, booked people, dispute, materials);
     * every adapter.setData call relies on those fixed positions.
     */
    private List<PeopleMednMultiEntity> totalList;
    private List<ReserveInfoEntity> applyPeopleInfo;
    private List<ReserveInfoEntity> beApplyPeopleInfo;
    private List<DisputeBean> mDisputeList;
    private List<NineGridBean> imgList;
    private List<String> filesList;
    private MaterialBean materialBean;
    private PeopleMednMultiAdapter adapter;
    private MediatorFragmentDialog mediatorFragmentDialog;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    private IPeopleMediatePresenter peopleMediatePresenter;

    /**
     * Read from the launching intent before initData runs, because initData picks the dispute list
     * and clears unitItem's children from it.
     */
    private String isQianNanSfJu;

    @Override
    public void createPresenter() {
        // initView appends to recordId and areaAddress and initData fills disputeModel, so these
        // objects have to exist before those methods run.
        disputeModel = new DisputeModel();
        recordId = new StringBuilder();
        areaAddress = new StringBuilder();
        // A single callback object serves every request; reqSuccess and reqError tell the calls
        // apart by their reqTag string.
        peopleMediatePresenter = new PeopleMediatePresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String msg) {
                LoadingDialogUtils.getInstance().showProgressDialog(PeopleMednReservationActivity.this, msg);
            }

            @Override
            public void reqSuccess(Object o, String reqTag) {
                try {
                    // A successful upload keeps the progress dialog open and goes on to
                    // submitApplyData, which is why the dialog is only dismissed in the submit
                    // branch.
                    if (StringUtils.equals(reqTag, "multiUploadFile")) {
                        MultiUploadModel multiUploadModel = (MultiUploadModel) o;
                        multiUploadFileResult(multiUploadModel);
                    } else if (StringUtils.equals(reqTag, "submitMediateApply")) {
                        LoadingDialogUtils.getInstance().dismissProgressDialog();
                        BaseModel sModel = (BaseModel) o;
                        // Code 412 goes to overdueLoginToken, any other non-200 code shows the
                        // server message, and 200 shows a success toast and closes the screen.
                        if (sModel.getCode() == 412) {
                            overdueLoginToken(null);
                            return;
                        }
                        if (sModel.getCode() != 200) {
                            showToast(sModel.getMsg());
                            return;
                        }
                        showToast("预约调解申请成功!");
                        finish();
                    } else if (StringUtils.equals(reqTag, "reqMediateCommitteeList")) {
                        MediateCommitteeEntity mediateCommitteeEntity = (MediateCommitteeEntity) o;
                        reqMediateCommitteeResult(mediateCommitteeEntity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void reqError(ReqErrorEntity errorEntity) {
                try {
                    LoadingDialogUtils.getInstance().dismissProgressDialog();
                    showToast(errorEntity.getErrorMsg());
                    // If the committee request fails, the picker is still built from unitItem's
                    // own children, so the organisation choice works without committee entries.
                    if (StringUtils.equals(errorEntity.getReqTag(), "reqMediateCommitteeList")) {
                        initUnitData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void dismissProgressView() {

            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.act_people_m_d_reservation;
    }


    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            isQianNanSfJu = intent.getStringExtra("isQianNanSfJu");
        }
        title.setText(getResources().getText(R.string.peopleMednReservation));
        mediatorFragmentDialog = new MediatorFragmentDialog();
        // 回执调解委员
        mediatorFragmentDialog.setItemClickListener(new CustomItemClickListener() {
            @Override
            public void customItemOnClick(String tag, View view, Object... extraData) {
                try {
                    SortModel materialBean = (SortModel) extraData[0];
                    reconcileId = materialBean.getId();
                    reconcileMan = materialBean.getName();
                    mediator.setText(reconcileMan);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // totalList is created inside initData, so it has to run before adapter.setList below.
        initData();
        // Header value is token type, a space, then access token, e.g. "Bearer abc"; the same
        // string is built before every request.
        String authorization = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
        peopleMediatePresenter.reqMediateCommitteeList(authorization);
        adapter = new PeopleMednMultiAdapter(this, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // getFooterView assigns the county, town, village and mediator fields, which stay null
        // until this call.
        adapter.addFooterView(getFooterView(), 0);
        mRecyclerView.setAdapter(adapter);
        adapter.setList(totalList);
        // Empty ids mean no town or village level is chosen yet, so the mediator dialog and the
        // path builders add nothing for those levels.
        countyLevelId = "";
        villageLevelId = "";
        countyLevelName = "";
        // Until the user picks in the picker, the record path is only the injected id and the
        // address only the injected area.
        recordId.append(id);
        areaAddress.append(area);
    }

    /**
     * 请求人/被请求人、纠纷适宜、其他资料数据初始化
     */
    private void initData() {
        // The people and attachment lists created here are the same objects held by the adapter
        // entries and materialBean, so later add, set and remove calls change what those entries
        // see before setData refreshes a section.
        totalList = new ArrayList<>();
        applyPeopleInfo = new ArrayList<>();
        beApplyPeopleInfo = new ArrayList<>();
        mDisputeList = new ArrayList<>();
        imgList = new ArrayList<>();
        filesList = new ArrayList<>();

        materialBean = new MaterialBean();
        materialBean.setFilesList(filesList);
        materialBean.setImgList(imgList);
        List<String> disputeTypeList = Arrays.asList(disputeType);
        // With the flag, only one dispute type is offered and it starts selected, and the
        // organisation tree starts from an empty child list, so the picker holds only the entries
        // added later.
        if (isQianNanSfJu != null && isQianNanSfJu.equals("isQianNanSfJu")) {//签南司法局
            mDisputeList.add(new DisputeBean("医患纠纷", true));
            unitItem.setChildren(new ArrayList<>());
        } else {
            for (String str : disputeTypeList) {
                mDisputeList.add(new DisputeBean(str, false));
            }
        }

        // The applicant list is seeded with the logged-in user's name, id card number and phone.
        applyPeopleInfo.add(new ReserveInfoEntity(userInfoEntity.getNickname(), userInfoEntity.getIdCardNo(), userInfoEntity.getPhone()));

        // Placeholder text only; etContent stays empty, so submission is still blocked until a
        // description comes back under code 10003.
        disputeModel.setContent("请描述相关适宜");
        disputeModel.setmDisputeList(mDisputeList);
        totalList.add(new PeopleMednMultiEntity(0, applyPeopleInfo));
        totalList.add(new PeopleMednMultiEntity(1, beApplyPeopleInfo));
        totalList.add(new PeopleMednMultiEntity(2, disputeModel));
        totalList.add(new PeopleMednMultiEntity(3, materialBean));

    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * For each committee whose unitId equals the root's id, inserts at the front of the root's
     * children a node named remark plus town name, holding one "professional committee internal
     * organisation" child that itself holds one "全部" entry; several matches each go to index 0, so
     * the last match ends up first.
     */
    private void reqMediateCommitteeResult(MediateCommitteeEntity mediateCommitteeEntity) {
        try {
            if (mediateCommitteeEntity != null && mediateCommitteeEntity.getCode() == 200) {
                List<MediateCommitteeEntity.CommitteeBean> committeeBeanList = mediateCommitteeEntity.getData();
                if (committeeBeanList != null && committeeBeanList.size() > 0) {
                    for (MediateCommitteeEntity.CommitteeBean committeeBeanItem : committeeBeanList) {
                        if (StringUtils.equals(committeeBeanItem.getUnitId(), unitItem.getId())) {
                            List<OrganizationUnitEntity.UnitBean> list = unitItem.getChildren();
                            List<OrganizationUnitEntity.UnitBean> subList = new ArrayList<>();
                            OrganizationUnitEntity.UnitBean sub_1 = new OrganizationUnitEntity.UnitBean("", null, null, "全部", null);
                            subList.add(sub_1);
                            List<OrganizationUnitEntity.UnitBean> subList_1 = new ArrayList<>();
                            OrganizationUnitEntity.UnitBean sub_2 = new OrganizationUnitEntity.UnitBean("", "", "", "专业调解委员会内部组织", subList);
                            subList_1.add(sub_2);

                            OrganizationUnitEntity.UnitBean newIndexItem = new OrganizationUnitEntity.UnitBean("", committeeBeanItem.getUnitId(), committeeBeanItem.getId(), committeeBeanItem.getRemark() + committeeBeanItem.getTownName(), subList_1);

                            list.add(0, newIndexItem);
                            unitItem.setChildren(list);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether the reply matched, failed its code check or threw, so the picker is always
        // built once the committee reply arrives.
        initUnitData();
    }

    /**
     * Puts "全部" at index 0 and "<root name>内部调解组织" at index 1 of the root's children, then
     * prepends "全部" to every child's own list. E.g. root X with children [C, T1], T1 holding [V1],
     * becomes [全部, X内部调解组织, C, T1], and T1 becomes [全部, V1]. Each existing child's children list
     * must be non-null, because add is called on it.
     */
    private void initUnitData() {
        List<OrganizationUnitEntity.UnitBean> list = unitItem.getChildren();
        OrganizationUnitEntity.UnitBean unitItem_1 = new OrganizationUnitEntity.UnitBean("", null, null, "全部", new ArrayList<>());
        list.add(0, unitItem_1);

        OrganizationUnitEntity.UnitBean unitItem_2 = new OrganizationUnitEntity.UnitBean("", "", "", unitItem.getInstitutionalName() + "内部调解组织", new ArrayList<>());

        list.add(1, unitItem_2);

        for (OrganizationUnitEntity.UnitBean subUnitItem : list) {
            List<OrganizationUnitEntity.UnitBean> children = subUnitItem.getChildren();
            OrganizationUnitEntity.UnitBean unitItem_4 = new OrganizationUnitEntity.UnitBean("", null, null, "全部", null);
            children.add(0, unitItem_4);
        }
        unitItem.setChildren(list);
        initPickerView();
    }

    /**
     * Code 412 goes to overdueLoginToken; another non-200 code dismisses the dialog and shows the
     * message. On success the returned strings are joined with commas, e.g. ["a","b","c"] gives
     * "a,b,c" and an empty list gives "", before submitApplyData runs.
     */
    private void multiUploadFileResult(MultiUploadModel multiUploadModel) {
        if (multiUploadModel.getCode() == 412) {
            overdueLoginToken(null);
            return;
        }
        if (multiUploadModel.getCode() != 200) {
            LoadingDialogUtils.getInstance().dismissProgressDialog();
            ToastUtils.show(multiUploadModel.getMsg());
            return;
        }
        List<String> uploadFileList = multiUploadModel.getData();
        int len = uploadFileList.size();
        for (int i = 0; i < len; i++) {
            if (i == len - 1) {
                sb.append(uploadFileList.get(i));
            } else {
                sb.append(uploadFileList.get(i) + ",");
            }
        }
        submitApplyData();
    }

    /**
     * Clears and rebuilds the picker data: level one is only the root name, level two lists the
     * names of the root's children, level three lists each child's own children. Picker indices
     * follow unitItem.getChildren() order, which the select listener depends on; if an exception
     * occurs partway, the lists stay partly filled.
     */
    private void initPickerView() {
        try {
            citySelectList.clear();
            villageSelectList.clear();
            townSelectList.clear();

            List<String> citySelectList_1 = new ArrayList<>();
            List<List<String>> townSelectList_1 = new ArrayList<>();
            citySelectList.add(unitItem.getInstitutionalName());
            for (OrganizationUnitEntity.UnitBean unitItem_1 : unitItem.getChildren()) {
                citySelectList_1.add(unitItem_1.getInstitutionalName());
                List<String> villageSelectList_1 = new ArrayList<>();

                for (OrganizationUnitEntity.UnitBean unitItem_3 : unitItem_1.getChildren()) {
                    villageSelectList_1.add(unitItem_3.getInstitutionalName());
                }
                townSelectList_1.add(villageSelectList_1);
            }
            villageSelectList.add(townSelectList_1);
            townSelectList.add(citySelectList_1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交申请
     */
    private void submitApply() {
        if (checkSubmitParams()) {
            // A fresh builder keeps strings from an earlier upload from being sent again on a
            // retry.
            sb = new StringBuilder();
            uploadImageAndFile();
        }
    }

    /**
     * 检查申请参数
     *
     * @return 布尔值
     */
    private boolean checkSubmitParams() {
        // Checks run in this order and only the first failure is shown; a mediator is required
        // only for offline mediation.
        if (beApplyPeopleInfo.size() == 0) {
            ToastUtils.show("请输入被预约人");
            return false;
        } else if (dispute.equals("")) {
            ToastUtils.show("请选择纠纷类型");
            return false;
        } else if (etContent.equals("")) {
            ToastUtils.show("请选择调解内容");
            return false;
        } else if (reconcileWay.equals("线下调解") && ObjectUtils.isEmpty(reconcileId)) {
            ToastUtils.show("请选择调解员");
            return false;
        }
        return true;
    }

    /**
     * 上传图片和文件
     */
    private void uploadImageAndFile() {
        try {
            // The dialog opened here is closed by the presenter callbacks, in the submit branch or
            // on an upload error.
            LoadingDialogUtils.getInstance().showProgressDialog(this, "提交申请中...");
            String authorization = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            List<String> fileList = new ArrayList<>();
            // Image paths come first, then document paths; every file becomes a "myfiles" form
            // part with the file name, and only the parts list is handed to the presenter.
            for (NineGridBean ninggridBean : imgList) {
                fileList.add(ninggridBean.getOriginUrl());
            }
            for (String item : filesList) {
                fileList.add(item);
            }

            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (fileList.size() > 0) {
                for (int i = 0; i < fileList.size(); i++) {
                    File file = new File(fileList.get(i));
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    builder.addFormDataPart("myfiles", file.getName(), requestBody);
                }
                List<MultipartBody.Part> paramList = builder.build().parts();

                peopleMediatePresenter.multiUploadFile(paramList, authorization);
            } else {
                submitApplyData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交预约申请数据
     */
    private void submitApplyData() {
        // Copies each applicant and booked person into BookedBean or BeBookedBean with name, phone
        // and id card, then sends all fields as a single JSON body.
        try {
            List<BookedBean> rmtjYyrList = new ArrayList<>();
            for (ReserveInfoEntity applyPeopleItem : applyPeopleInfo) {
                rmtjYyrList.add(new BookedBean(applyPeopleItem.getName(), applyPeopleItem.getPhoneNum(), applyPeopleItem.getIdCard()));
            }
            List<BeBookedBean> rmtjByyrList = new ArrayList<>();
            for (ReserveInfoEntity beApplyPeopleItem : beApplyPeopleInfo) {
                rmtjByyrList.add(new BeBookedBean(beApplyPeopleItem.getName(), beApplyPeopleItem.getPhoneNum(), beApplyPeopleItem.getIdCard()));
            }

            Map<String, Object> params = new HashMap<>();
            String authorization = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            params.put("rmtjYyrList", rmtjYyrList);
            params.put("rmtjByyrList", rmtjByyrList);
            params.put("disputeType", dispute);
            params.put("recordAffiliation", recordId.toString());
            params.put("reconcileWay", reconcileWay);
            // The address defaults to the injected area; offline bookings overwrite it with the
            // picked path and add the mediator's id and name.
            params.put("applyForAddress", area);
            if (reconcileWay.equals("线下调解")) {
                params.put("applyForAddress", areaAddress.toString());
                params.put("reconcileId", reconcileId);
                params.put("reconcileMan", reconcileMan);
            }

            // The same description text is sent under both the demand key and the facts key.
            params.put("reconcileContent", etContent);//争议要求
            params.put("disputeTransaction", etContent);//争议事实
            // Empty when there were no attachments, otherwise the comma-joined upload result.
            params.put("testifyMaterials", sb.toString());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(params));

            peopleMediatePresenter.submitMediateApply(requestBody, authorization);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bus handler that stores the chosen dispute type string as it arrives.
     */
    @BusUtils.Bus(tag = "get.dispute.type")
    public void getDisputeType(String disputeType) {
        this.dispute = disputeType;
    }

    /**
     * 自定义RecycleView底部View
     */
    private View getFooterView() {
        // Inflated against the RecyclerView for layout parameters but not attached to it; the
        // adapter adds it as a footer.
        View item = getLayoutInflater().inflate(R.layout.people_m_r_footer_view, mRecyclerView, false);

        LinearLayout legalSelector = item.findViewById(R.id.legal_selector);
        LinearLayout actLgMediator = item.findViewById(R.id.act_lg_mediator);
        county = item.findViewById(R.id.county);
        town = item.findViewById(R.id.town);
        village = item.findViewById(R.id.village);
        mediator = item.findViewById(R.id.mediator);
        TextView actLgBtn = item.findViewById(R.id.act_lg_btn);
        RadioGroup radioGroup = item.findViewById(R.id.radioGroup);

        // Before any picker choice, the first label shows the root organisation's name.
        county.setText(unitItem.getInstitutionalName());

        // Online mode hides the mediator row; offline mode shows it and makes a mediator required
        // in checkSubmitParams.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.onLineRb:
                        actLgMediator.setVisibility(View.GONE);
                        reconcileWay = "线上调解";
                        break;
                    case R.id.offlineRb:
                        reconcileWay = "线下调解";
                        actLgMediator.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        actLgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitApply();
            }
        });

        // Opens the three-level picker built from the current picker lists.
        legalSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.legal_selector) {
                    selectMediator();
                }
            }
        });

        // The dialog gets the injected id plus the current town and village ids, which are empty
        // strings until a picker choice is made.
        mediator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String authorization = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
                SystemUtils.println("======县市ID========" + id + "=====镇级ID======" + countyLevelId + "======村级ID=======" + villageLevelId);
                mediatorFragmentDialog.initData(authorization, id, countyLevelId, villageLevelId);
                mediatorFragmentDialog.show(getSupportFragmentManager(), "mediatorFragmentDialog");
            }
        });

        return item;
    }

    /**
     * options1 is always 0 because level one has a single entry; options2 indexes the root's
     * children and options3 that child's children. Any previously chosen mediator is cleared,
     * since it belonged to the old selection.
     */
    private OptionsPickerView.OnOptionsSelectListener optionsSelectListener = new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            try {
                reconcileId = "";
                mediator.setText("调解员");

                String county = citySelectList.get(options1);
                String town = townSelectList.get(options1).get(options2);
                String village = villageSelectList.get(options1).get(options2).get(options3);
                countyLevelId = unitItem.getChildren().get(options2).getId();
                countyLevelName = unitItem.getChildren().get(options2).getInstitutionalName();
                villageLevelId = unitItem.getChildren().get(options2).getChildren().get(options3).getId();
                villageLevelName = unitItem.getChildren().get(options2).getChildren().get(options3).getInstitutionalName();

                // A "全部" name becomes empty so it adds only a bare segment to the address; an
                // empty id adds no segment at all.
                if (StringUtils.equals(villageLevelName, "全部")) {
                    villageLevelName = "";
                }
                if (StringUtils.equals(countyLevelName, "全部")) {
                    countyLevelName = "";
                }
                // Rebuilt from the injected values each time so earlier picks do not pile up. E.g.
                // id "10", area "CountyA", town id "20" named "TownB" and a village with an empty
                // id give "10-20" and "CountyA-TownB".
                recordId = new StringBuilder(id);
                areaAddress = new StringBuilder(area);
                if (!StringUtils.isEmpty(countyLevelId)) {
                    recordId.append("-" + countyLevelId);
                    areaAddress.append("-" + countyLevelName);
                }
                if (!StringUtils.isEmpty(villageLevelId)) {
                    recordId.append("-" + villageLevelId);
                    areaAddress.append("-" + villageLevelName);
                }

                // The local strings shadow the view fields of the same names, hence the qualified
                // access.
                PeopleMednReservationActivity.this.county.setText(county);
                PeopleMednReservationActivity.this.town.setText(town);
                PeopleMednReservationActivity.this.village.setText(village);

                SystemUtils.println("======县市ID========" + id + "=====镇级ID======" + countyLevelId + "======村级ID=======" + villageLevelId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * A new picker is built on every click and filled with the current picker lists, so it always
     * reflects the latest tree.
     */
    private void selectMediator() {
        OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(mContext, optionsSelectListener)
                .setSubCalSize(20)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTextColorCenter(Color.BLACK)
                .build();
        pvNoLinkOptions.setPicker(citySelectList, townSelectList, villageSelectList);
        pvNoLinkOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked images are wrapped as NineGridBean, appended to the shared image list, and the
        // materials section at position 3 is refreshed.
        if (requestCode == REQUEST_CODE_PICKER && resultCode == RESULT_OK && data != null) {
            List<ImageBean> imageList = data.getParcelableArrayListExtra("ImageBeans");
            List<NineGridBean> imageList_1 = new ArrayList<>();
            for (ImageBean image : imageList) {
                NineGridBean nineGridBean = new NineGridBean(image.getImagePath());
                imageList_1.add(nineGridBean);
            }
            imgList.addAll(imageList_1);
            materialBean.setImgList(imgList);
            adapter.setData(3, new PeopleMednMultiEntity(3, materialBean));
        } else if (requestCode == FilePickerManager.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<String> docSelectList = FilePickerManager.INSTANCE.obtainData();
            filesList.addAll(docSelectList);
            materialBean.setFilesList(filesList);
            adapter.setData(3, new PeopleMednMultiEntity(3, materialBean));
        } else if (requestCode == 10003 && resultCode == RESULT_OK) {
            String etContent = data.getExtras().getString("etContent");
            this.etContent = etContent;
            disputeModel.setContent(etContent);
            disputeModel.setmDisputeList(adapter.getItemProvider().getmList());
            adapter.setData(2, new PeopleMednMultiEntity(2, disputeModel));
        } else if (requestCode == 10005 && resultCode == RESULT_OK) {
            ReserveInfoEntity applyPeopleItem = (ReserveInfoEntity) data.getExtras().getSerializable("peopleInfo");
            applyPeopleInfo.add(applyPeopleItem);
            adapter.setData(0, new PeopleMednMultiEntity(0, applyPeopleInfo));
        } else if (requestCode == 10006 && resultCode == RESULT_OK) {
            ReserveInfoEntity applyPeopleItem = (ReserveInfoEntity) data.getExtras().getSerializable("peopleInfo");
            int position = data.getExtras().getInt("position");
            applyPeopleInfo.set(position, applyPeopleItem);
            adapter.setData(0, new PeopleMednMultiEntity(0, applyPeopleInfo));
        } else if (requestCode == 10004 && resultCode == RESULT_OK) {
            ReserveInfoEntity beApplyPeopleItem = (ReserveInfoEntity) data.getExtras().getSerializable("peopleInfo");
            beApplyPeopleInfo.add(beApplyPeopleItem);
            adapter.setData(1, new PeopleMednMultiEntity(1, beApplyPeopleInfo));
        } else if (requestCode == 10007 && resultCode == RESULT_OK) {
            ReserveInfoEntity beApplyPeopleItem = (ReserveInfoEntity) data.getExtras().getSerializable("peopleInfo");
            int positionItem = data.getExtras().getInt("position");
            beApplyPeopleInfo.set(positionItem, beApplyPeopleItem);
            adapter.setData(1, new PeopleMednMultiEntity(1, beApplyPeopleInfo));
        }
    }


    /**
     * Removes by index from the list shared with materialBean; no adapter refresh happens here.
     */
    @BusUtils.Bus(tag = "delete.imageview.mednReservation")
    public void deleteImageView(int position) {
        if (imgList != null) {
            imgList.remove(position);
        }
    }

    /**
     * Removes a document by index from the list shared with materialBean.
     */
    @BusUtils.Bus(tag = "delete.file.mednReservation")
    public void deleteFile(int position) {
        if (filesList != null) {
            filesList.remove(position);
        }
    }

    /**
     * Adapter callback that deletes the applicant or booked person at extraData[0] and refreshes
     * that section; any exception, such as an out-of-range index, is caught and ignored.
     */
    @Override
    public void customItemOnClick(String customTag, View view, Object... extraData) {
        try {
            if (customTag.equals("reserveItemProvider")) {
                if (extraData == null || extraData.length <= 0) {
                    return;
                }
                int deletePosition = (int) extraData[0];
                applyPeopleInfo.remove(deletePosition);
                adapter.setData(0, new PeopleMednMultiEntity<>(0, applyPeopleInfo));
            } else if (customTag.equals("otherItemProvider")) {
                if (extraData == null || extraData.length <= 0) {
                    return;
                }
                int deletePosition = (int) extraData[0];
                beApplyPeopleInfo.remove(deletePosition);
                adapter.setData(1, new PeopleMednMultiEntity<>(1, beApplyPeopleInfo));
            }
        } catch (Exception ex) {

        }
    }
}
