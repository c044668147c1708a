/*
 * Collects and submits a people's-mediation appointment request. The screen has a four-section
 * list (applicants, respondents, dispute type and content, evidence images and files) plus a
 * footer with online/offline mode, a three-level region picker and a mediator chooser. On start it
 * puts the signed-in user into the applicant section and asks the presenter for the mediation
 * committee list and the region's dispute types. The presenter answers through
 * CustomCommonBaseView, which routes each reply by its request tag. Submitting validates and
 * starts filling submitApplyParams, uploads any local attachments to OBS, then adds applicants,
 * address and file URLs and posts the JSON body.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.PeopleMediateApplyAdapter;
import com.velleren.judicial.adapter.provider.PMMediateContentItemProvider;
import com.velleren.judicial.adapter.provider.PMMediateMaterialItemProvider;
import com.velleren.judicial.databinding.PmActivityPeopleMediateApplyBinding;
import com.velleren.judicial.dialog.CompleteDialog;
import com.velleren.judicial.dialog.MediatorFragmentDialog;
import com.velleren.judicial.entity.MediateCommitteeEntity;
import com.velleren.judicial.entity.OrganizationUnitEntity;
import com.velleren.judicial.entity.PeopleMediateApplyMultiEntity;
import com.velleren.judicial.entity.RegionDisputeEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.BaseModel;
import com.velleren.judicial.mvp.bean.SortModel;
import com.velleren.judicial.presenter.PeopleMediatePresenterImpl;
import com.velleren.judicial.presenter.interfaces.IPeopleMediatePresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.utils.UploadFileToOBSUtils;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.widget.ninegridview.NineGridBean;
import com.obs.services.model.PutObjectResult;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.sky.kotlin.common.utils.MCommonToastUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.rosuh.filepicker.config.FilePickerManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Reads the inherited userInfoEntity for the default applicant and for the authorization string
 * "token_type access_token" built before each presenter or dialog request.
 */
public class PeopleMediateApplyActivity extends BaseActivity {

    /**
     * Only the pm_offline_Rb choice counts as offline at submit time; any other state, including
     * nothing checked, is sent as online mediation.
     */
    private RadioGroup radioGroup;
    private BLTextView unitSelectOne, unitSelectSecond, unitSelectThird, selectMediator;
    private IPeopleMediatePresenter peopleMediatePresenter;
    private PeopleMediateApplyAdapter mediateApplyAdapter;
    private MediatorFragmentDialog mediatorFragmentDialog;
    /**
     * Root unit from the intent. reqMediateCommitteeResult and initUnitData mutate its children
     * list in place, and the picker callback indexes into that same list, so the tree and the
     * picker label lists must stay index-aligned.
     */
    private OrganizationUnitEntity.UnitBean unitBean;
    /**
     * unitSecondId and unitThirdId stay null until the region picker is confirmed once. The
     * mediator fields are cleared whenever the region changes and are sent only for offline
     * mediation.
     */
    private String unitFirstId, unitSecondId, unitThirdId, mediatorId, mediatorName;
    /**
     * Picker data for the three wheels: the first wheel always holds exactly one label (the root
     * unit), the second list is indexed by the first wheel and the third by the first and second
     * wheels.
     */
    private List<String> unitSelectOneSelectList = new ArrayList<String>();
    private List<List<String>> unitSelectSecondSelectList = new ArrayList<>();
    private List<List<List<String>>> unitSelectThirdSelectList = new ArrayList<>();
    /**
     * Decoded OBS object URLs from the last successful upload, joined into testifyMaterials by
     * submitApplyData.
     */
    private List<String> uploadToObsUrl = new ArrayList<>();
    /**
     * Request body map shared across a submit: checkParams clears and fills part of it, and
     * submitApplyData adds the rest after uploading.
     */
    private Map<String, Object> submitApplyParams = new HashMap<>();
    /**
     * Parallel "-"-joined region path of names and ids. They start as the root unit only and are
     * rebuilt on every picker confirmation.
     */
    private StringBuilder applyAddress = new StringBuilder(), applyAddressId = new StringBuilder();
    /**
     * Local image and file paths to upload, rebuilt by parseFileAndImage on each successful check.
     */
    private String[] needUpdateFilePath;
    PmActivityPeopleMediateApplyBinding viewDataBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding is created before super.onCreate because initView and getFooterView
        // dereference viewDataBinding and must find it assigned.
        setViewBinding();
        viewDataBinding = DataBindingUtil.setContentView(this, setContentViewId());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        unitBean = (OrganizationUnitEntity.UnitBean) getIntent().getSerializableExtra("unitItem");
        // For a root unit with this pid, its children are replaced by an empty list, so the picker
        // later shows only the synthetic entries that initUnitData adds.
        if (StringUtils.equals(unitBean.getPid(), "-000000")) {
            unitBean.setChildren(new ArrayList<>());
        }
        viewDataBinding.headLayout.title.setText(getResources().getText(R.string.peopleMednReservation));
        mediateApplyAdapter = new PeopleMediateApplyAdapter(this);
        viewDataBinding.pmRvList.setLayoutManager(new LinearLayoutManager(this));
        // getFooterView reads unitBean and assigns the footer widgets, so it must run after
        // unitBean is set and before the dialog listener or any picker callback can touch
        // selectMediator.
        mediateApplyAdapter.addFooterView(getFooterView(), 0);
        // The four placeholder sections must exist before initMediateApplyInfo, whose setData(0,
        // ...) replaces position 0.
        initMediateApplyAdapter();
        initMediateApplyInfo();
        initMediatorDialog();
        viewDataBinding.pmRvList.setAdapter(mediateApplyAdapter);
        // Both requests complete asynchronously; their results arrive through
        // CustomCommonBaseView.reqSuccess or reqError, keyed by tag.
        reqMediateCommitteeList();
        queryRegionDispute();
    }

    private void initMediatorDialog() {
        mediatorFragmentDialog = new MediatorFragmentDialog();
        // The dialog hands back the chosen mediator as the first element of objects; a wrong type
        // or an empty array is caught and leaves the previous choice unchanged.
        mediatorFragmentDialog.setItemClickListener((position, view, objects) -> {
            try {
                SortModel model = (SortModel) objects[0];
                mediatorId = model.getId();
                mediatorName = model.getName();
                selectMediator.setText(mediatorName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void initMediateApplyInfo() {
        // Seeds the applicant list with the signed-in user's name, ID card number and phone,
        // passing the empty string and the two false flags exactly as the bean's constructor takes
        // them.
        PMEditPeopleInfoActivity.EditUserInfoBean userInfoBean = new PMEditPeopleInfoActivity.EditUserInfoBean("",
                userInfoEntity.getRealName(), userInfoEntity.getIdCardNo(), userInfoEntity.getPhone(), false, false);
        List<PMEditPeopleInfoActivity.EditUserInfoBean> infoBeans = mediateApplyAdapter.getMediateApplyItemProvider().getEditUserInfoList();
        // Appends to the provider's own list rather than a copy, so this entry is the one
        // submitApplyData later reads from the applicant section.
        infoBeans.add(userInfoBean);
        mediateApplyAdapter.setData(0, new PeopleMediateApplyMultiEntity(0, infoBeans));
    }

    private void initMediateApplyAdapter() {
        List<PeopleMediateApplyMultiEntity> entities = new ArrayList<>();
        // Section positions are fixed: 0 applicants, 1 respondents, 2 dispute type and mediation
        // content, 3 images and files. onActivityResult and the result handlers refresh them by
        // these indexes.
        entities.add(new PeopleMediateApplyMultiEntity(0, null));
        entities.add(new PeopleMediateApplyMultiEntity(1, null));
        entities.add(new PeopleMediateApplyMultiEntity(2, null));
        entities.add(new PeopleMediateApplyMultiEntity(3, null));
        mediateApplyAdapter.setList(entities);
    }

    private View getFooterView() {
        View headView = getLayoutInflater().inflate(R.layout.pm_mediate_apply_footer_view, viewDataBinding.pmRvList, false);
        LinearLayout linearLayout = headView.findViewById(R.id.pm_offline_layout);
        unitSelectOne = headView.findViewById(R.id.pm_county);
        unitSelectSecond = headView.findViewById(R.id.pm_town);
        unitSelectThird = headView.findViewById(R.id.pm_village);
        // Until the picker is used, the address and its id path hold only the root unit, e.g.
        // "County" and its id with no "-" parts.
        unitSelectOne.setText(unitBean.getInstitutionalName());
        unitFirstId = unitBean.getId();
        applyAddress.append(unitBean.getInstitutionalName());
        applyAddressId.append(unitFirstId);
        radioGroup = headView.findViewById(R.id.pm_radio_group);
        // The offline section, which holds the mediator chooser, starts hidden to match online
        // mode and is shown only while the offline button is checked.
        linearLayout.setVisibility(View.GONE);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.pm_onLine_Rb) {
                linearLayout.setVisibility(View.GONE);
            } else if (checkedId == R.id.pm_offline_Rb) {
                linearLayout.setVisibility(View.VISIBLE);
            }
        });
        BLTextView submitApply = headView.findViewById(R.id.pm_submit_apply);
        submitApply.setOnClickListener(v -> submitApply());
        selectMediator = headView.findViewById(R.id.pm_mediator);
        selectMediator.setOnClickListener(v -> {
            String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            // A mediator can only be chosen once a first-level unit id exists. The second- and
            // third-level ids may still be null and are passed on as they are.
            if (MCommonStringUtils.INSTANCE.isEmpty(unitFirstId)) {
                MCommonToastUtils.INSTANCE.showPrompt(this, "请选择调解委员会");
                return;
            }
            mediatorFragmentDialog.initData(token, unitFirstId, unitSecondId, unitThirdId);
            mediatorFragmentDialog.show(getSupportFragmentManager(), "mediatorFragmentDialog");
        });
        LinearLayout selectCounty = headView.findViewById(R.id.pm_unit_select);
        selectCounty.setOnClickListener(v -> showSelectUnit());
        return headView;
    }

    private void submitApply() {
        // Uploading starts only after validation passes, since checkParams is also what fills
        // needUpdateFilePath through parseFileAndImage.
        if (checkParams()) {
            uploadImageAndFileToObs();
        }
    }

    private void showSelectUnit() {
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                try {
                    // The first wheel has a single entry, so options1 is always 0 and the
                    // first-level id is always the root's. The other ids are read from the same
                    // children indexes the picker labels were built from.
                    unitFirstId = unitBean.getId();
                    unitSecondId = unitBean.getChildren().get(options2).getId();
                    unitThirdId = unitBean.getChildren().get(options2).getChildren().get(options3).getId();
                    String oneLabels = unitSelectOneSelectList.get(options1);
                    String twoLabels = unitSelectSecondSelectList.get(options1).get(options2);
                    String threeLabels = unitSelectThirdSelectList.get(options1).get(options2).get(options3);
                    unitSelectOne.setText(oneLabels);
                    unitSelectSecond.setText(twoLabels);
                    unitSelectThird.setText(threeLabels);
                    // Both builders are emptied first so repeated selections do not accumulate.
                    // Levels labelled "全部" are left out; e.g. "County", "Town", "全部" gives
                    // "County-Town" and "rootId-townId".
                    applyAddress.delete(0, applyAddress.length());
                    applyAddressId.delete(0, applyAddressId.length());
                    applyAddress.append(oneLabels);
                    applyAddressId.append(unitFirstId);
                    boolean twoIsAll = StringUtils.equals(twoLabels, "全部");
                    boolean threeIsAll = StringUtils.equals(threeLabels, "全部");
                    if (!twoIsAll) {
                        applyAddress.append("-" + twoLabels);
                        applyAddressId.append("-" + unitSecondId);
                    }
                    if (!threeIsAll) {
                        applyAddress.append("-" + threeLabels);
                        applyAddressId.append("-" + unitThirdId);
                    }
                    // 改变行政区域需要清空之前已选择调解员信息
                    mediatorId = "";
                    mediatorName = "";
                    selectMediator.setText(mediatorName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("地区选择")
                .setSubCalSize(16)
                .setTitleSize(18)
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setTitleBgColor(getResources().getColor(R.color.colorPrimary))
                .setBgColor(Color.WHITE)
                .setContentTextSize(16)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();
        // The first label list is passed with the two nested lists for linked wheels, which is why
        // the second list is wrapped once and the third twice.
        optionsPickerView.setPicker(unitSelectOneSelectList, unitSelectSecondSelectList, unitSelectThirdSelectList);
        optionsPickerView.show();
    }

    @Override
    public void createPresenter() {
        peopleMediatePresenter = new PeopleMediatePresenterImpl(new CustomCommonBaseView());
    }

    private void reqMediateCommitteeList() {
        String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
        // The loading dialog shown here is dismissed in reqSuccess or reqError, whichever the
        // presenter calls.
        LoadingDialogUtils.getInstance().showProgressDialog(this, "加载中...");
        peopleMediatePresenter.reqMediateCommitteeList(token);
    }

    private void reqMediateCommitteeResult(MediateCommitteeEntity committeeEntity) {
        try {
            // A reply without code 200, or with an empty list, adds no committee nodes but still
            // falls through to initUnitData.
            if (committeeEntity != null && committeeEntity.getCode() == 200) {
                List<MediateCommitteeEntity.CommitteeBean> committeeBeans = committeeEntity.getData();
                if (committeeBeans != null && committeeBeans.size() > 0) {
                    for (MediateCommitteeEntity.CommitteeBean committeeBean : committeeBeans) {
                        if (StringUtils.equals(committeeBean.getUnitId(), unitBean.getId())) {
                            List<OrganizationUnitEntity.UnitBean> unitBean1s = unitBean.getChildren();
                            List<OrganizationUnitEntity.UnitBean> thirdBeans = new ArrayList<>();
                            // Each matching committee becomes a second-level node whose only child
                            // is the committee's internal organization, itself holding a "全部"
                            // leaf. After initUnitData adds "全部" at the front, the third wheel for
                            // that node shows "全部" and the internal organization.
                            thirdBeans.add(new OrganizationUnitEntity.UnitBean("", null, null, "全部", null));
                            List<OrganizationUnitEntity.UnitBean> secondBeans = new ArrayList<>();
                            secondBeans.add(new OrganizationUnitEntity.UnitBean("", "", "", "专业调解委员会内部组织", thirdBeans));
                            OrganizationUnitEntity.UnitBean committee = new OrganizationUnitEntity.UnitBean("", committeeBean.getUnitId(), committeeBean.getId(), committeeBean.getRemark() + committeeBean.getTownName(), secondBeans);
                            // Each match is inserted at index 0, so with several matches the last
                            // one processed ends up first. initUnitData later pushes them all back
                            // by two.
                            unitBean1s.add(0, committee);
                            unitBean.setChildren(unitBean1s);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not committees were added or an exception was caught, so the picker
        // lists are always built once the committee request answers.
        initUnitData();
    }

    public void queryRegionDispute() {
        try {
            peopleMediatePresenter.queryRegionDispute(unitBean.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not idempotent: each call inserts another "全部" and internal-organization entry. It runs once
     * per screen, from either the committee success or its error.
     */
    private void initUnitData() {
        List<OrganizationUnitEntity.UnitBean> unitBeans = unitBean.getChildren();
        OrganizationUnitEntity.UnitBean selectAllCounty = new OrganizationUnitEntity.UnitBean("", null, null, "全部", new ArrayList<>());
        unitBeans.add(0, selectAllCounty);
        OrganizationUnitEntity.UnitBean countyMediate = new OrganizationUnitEntity.UnitBean("", "", "", unitBean.getInstitutionalName() + "内部调解组织", new ArrayList<>());
        unitBeans.add(1, countyMediate);
        // The loop variable shadows the field; each second-level child gets a "全部" entry at index
        // 0 of its own children, which must be a non-null mutable list.
        for (OrganizationUnitEntity.UnitBean unitBean : unitBeans) {
            OrganizationUnitEntity.UnitBean selectAllTown = new OrganizationUnitEntity.UnitBean("", null, null, "全部", null);
            unitBean.getChildren().add(0, selectAllTown);
        }
        // Here unitBean is the field again, since the loop variable is out of scope. The resulting
        // order is "全部", the root's internal organization, any committees, then the original
        // children.
        unitBean.setChildren(unitBeans);
        initPickerView();
    }

    private void initPickerView() {
        try {
            // The three label lists are cleared and refilled in place because the picker is handed
            // these same list objects when it opens.
            unitSelectOneSelectList.clear();
            unitSelectSecondSelectList.clear();
            unitSelectThirdSelectList.clear();
            List<String> unitOneLabels = new ArrayList<>();
            List<List<String>> unitTwoLabels = new ArrayList<>();
            unitSelectOneSelectList.add(unitBean.getInstitutionalName());
            List<OrganizationUnitEntity.UnitBean> unitBeans = unitBean.getChildren();
            for (OrganizationUnitEntity.UnitBean twoBean : unitBeans) {
                unitOneLabels.add(twoBean.getInstitutionalName());
                List<String> unitThreeLabels = new ArrayList<>();
                List<OrganizationUnitEntity.UnitBean> unitBeanList = twoBean.getChildren();
                for (OrganizationUnitEntity.UnitBean threeBean : unitBeanList) {
                    unitThreeLabels.add(threeBean.getInstitutionalName());
                }
                unitTwoLabels.add(unitThreeLabels);
            }
            // The variable names are shifted by one level: unitOneLabels holds second-wheel labels
            // and unitTwoLabels the third-wheel labels.
            unitSelectThirdSelectList.add(unitTwoLabels);
            unitSelectSecondSelectList.add(unitOneLabels);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void queryRegionDisputeResult(RegionDisputeEntity disputeEntity) {
        try {
            if (disputeEntity != null && disputeEntity.getCode() == 200) {
                List<RegionDisputeEntity.RegionDisputeBean> disputeBeans = disputeEntity.getData();
                if (disputeBeans != null && disputeBeans.size() > 0) {
                    // The first dispute type is preselected, so checkParams finds a type even if
                    // the user never changes it.
                    disputeBeans.get(0).setSelected(true);
                    PMMediateContentItemProvider.MediateContentEntity mediateContentEntity = mediateApplyAdapter.getMediateContentItemProvider().getMediateContentEntity();
                    mediateContentEntity.setDisputeBeans(disputeBeans);
                    mediateApplyAdapter.setData(2, new PeopleMediateApplyMultiEntity(2, mediateContentEntity));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Picked images are appended to the existing grid list, not replacing it, and section
            // 3 is redrawn with the updated material entity.
            if (requestCode == 100) {
                List<ImageBean> imageBeanList = data.getParcelableArrayListExtra("ImageBeans");
                List<NineGridBean> gridImageList = new ArrayList<>();
                for (ImageBean imageBean : imageBeanList) {
                    gridImageList.add(new NineGridBean(imageBean.getImagePath()));
                }
                PMMediateMaterialItemProvider.MediateMaterialEntity materialEntity = mediateApplyAdapter.getMediateMaterialItemProvider().getMaterialData();
                List<NineGridBean> existList = materialEntity.getImageList();
                existList.addAll(gridImageList);
                materialEntity.setImageList(existList);
                mediateApplyAdapter.setData(3, new PeopleMediateApplyMultiEntity(3, materialEntity));
            } else if (requestCode == FilePickerManager.REQUEST_CODE) {
                List<String> fileList = FilePickerManager.INSTANCE.obtainData();
                PMMediateMaterialItemProvider.MediateMaterialEntity materialEntity = mediateApplyAdapter.getMediateMaterialItemProvider().getMaterialData();
                List<String> existList = materialEntity.getFileList();
                existList.addAll(fileList);
                materialEntity.setFileList(existList);
                mediateApplyAdapter.setData(3, new PeopleMediateApplyMultiEntity(3, materialEntity));
            } else if (requestCode == 10003) {
                Bundle bundle = data.getExtras();
                String inputContent = bundle.getString("inputContent");
                PMMediateContentItemProvider.MediateContentEntity contentEntity = mediateApplyAdapter.getMediateContentItemProvider().getMediateContentEntity();
                contentEntity.setMediateContent(inputContent);
                mediateApplyAdapter.setData(2, new PeopleMediateApplyMultiEntity(2, contentEntity));
            } else if (requestCode == 10005) {
                Bundle bundle = data.getExtras();
                PMEditPeopleInfoActivity.EditUserInfoBean userInfoBean = (PMEditPeopleInfoActivity.EditUserInfoBean) bundle.getSerializable("editUserInfo");
                List<PMEditPeopleInfoActivity.EditUserInfoBean> userInfoBeans = mediateApplyAdapter.getMediateApplyItemProvider().getEditUserInfoList();
                userInfoBeans.add(userInfoBean);
                mediateApplyAdapter.setData(0, new PeopleMediateApplyMultiEntity(0, userInfoBeans));
            } else if (requestCode == 10006) {
                Bundle bundle = data.getExtras();
                PMEditPeopleInfoActivity.EditUserInfoBean userInfoBean = (PMEditPeopleInfoActivity.EditUserInfoBean) bundle.getSerializable("editUserInfo");
                List<PMEditPeopleInfoActivity.EditUserInfoBean> userInfoBeans = mediateApplyAdapter.getMediateApplyItemProvider().getEditUserInfoList();
                // The returned bean carries its own list index, and set replaces that entry in
                // place; an index outside the list throws.
                userInfoBeans.set(userInfoBean.getPosition(), userInfoBean);
                mediateApplyAdapter.setData(0, new PeopleMediateApplyMultiEntity(0, userInfoBeans));
            } else if (requestCode == 10007) {
                Bundle bundle = data.getExtras();
                PMEditPeopleInfoActivity.EditUserInfoBean userInfoBean = (PMEditPeopleInfoActivity.EditUserInfoBean) bundle.getSerializable("editUserInfo");
                List<PMEditPeopleInfoActivity.EditUserInfoBean> userInfoBeans = mediateApplyAdapter.getBeMediateItemProvider().getEditUserInfoList();
                userInfoBeans.add(userInfoBean);
                mediateApplyAdapter.setData(1, new PeopleMediateApplyMultiEntity(1, userInfoBeans));
            } else if (requestCode == 10008) {
                Bundle bundle = data.getExtras();
                PMEditPeopleInfoActivity.EditUserInfoBean userInfoBean = (PMEditPeopleInfoActivity.EditUserInfoBean) bundle.getSerializable("editUserInfo");
                List<PMEditPeopleInfoActivity.EditUserInfoBean> userInfoBeans = mediateApplyAdapter.getBeMediateItemProvider().getEditUserInfoList();
                userInfoBeans.set(userInfoBean.getPosition(), userInfoBean);
                mediateApplyAdapter.setData(1, new PeopleMediateApplyMultiEntity(1, userInfoBeans));
            }
        }
    }

    private boolean checkParams() {
        // Clearing first stops values from an earlier failed attempt, such as a mediator chosen
        // before switching to online, from leaking into this submission.
        submitApplyParams.clear();
        List<PMEditPeopleInfoActivity.EditUserInfoBean> userInfoBeans = mediateApplyAdapter.getBeMediateItemProvider().getEditUserInfoList();
        // At least one respondent is required; the respondent list is sent under rmtjByyrList with
        // one map per person.
        if (userInfoBeans != null && userInfoBeans.size() > 0) {
            // 被预约人信息
            List<Map<String, String>> paramsList = new ArrayList<>();
            for (PMEditPeopleInfoActivity.EditUserInfoBean userInfoBean : userInfoBeans) {
                Map<String, String> params = new HashMap<>();
                params.put("byyrName", userInfoBean.getUserName());
                params.put("byyrPhone", userInfoBean.getUserPhone());
                params.put("idCardNo", userInfoBean.getUserIdCard());
                paramsList.add(params);
            }
            submitApplyParams.put("rmtjByyrList", paramsList);
            PMMediateContentItemProvider.MediateContentEntity contentEntity = mediateApplyAdapter.getMediateContentItemProvider().getMediateContentEntity();
            // 判断纠纷类型
            String disputeType = "";
            List<RegionDisputeEntity.RegionDisputeBean> disputeBeans = contentEntity.getDisputeBeans();
            // The first selected dispute type wins; the loop stops there.
            for (RegionDisputeEntity.RegionDisputeBean disputeBean : disputeBeans) {
                if (disputeBean.isSelected()) {
                    disputeType = disputeBean.getDisputeTypeName();
                    break;
                }
            }
            if (StringUtils.isEmpty(disputeType)) {
                ToastUtils.show("请选择纠纷类型");
                return false;
            } else {
                submitApplyParams.put("disputeType", disputeType);
            }
            // 调解内容
            String mediateContent = contentEntity.getMediateContent();
            if (StringUtils.isEmpty(mediateContent)) {
                ToastUtils.show("请选择调解内容");
                return false;
            } else {
                // The same content text is sent under both keys.
                submitApplyParams.put("reconcileContent", mediateContent);
                submitApplyParams.put("disputeTransaction", mediateContent);
            }
            // 调解方式,如果是线下调解，选择调解员
            if (radioGroup.getCheckedRadioButtonId() == R.id.pm_offline_Rb) {
                if (StringUtils.isEmpty(mediatorId)) {
                    ToastUtils.show("请选择调解员");
                    return false;
                } else {
                    submitApplyParams.put("reconcileId", mediatorId);
                    submitApplyParams.put("reconcileMan", mediatorName);
                }
            }
            // Collects the attachment paths only after every check passed, so a failed check
            // leaves needUpdateFilePath from the previous success.
            parseFileAndImage();
            return true;
        } else {
            ToastUtils.show("请输入被预约人");
            return false;
        }
    }

    // 提取所有的文件和图片
    private void parseFileAndImage() {
        PMMediateMaterialItemProvider.MediateMaterialEntity materialEntity = mediateApplyAdapter.getMediateMaterialItemProvider().getMaterialData();
        List<String> fileList = materialEntity.getFileList();
        List<NineGridBean> imageList = materialEntity.getImageList();
        int updateCount = 0;
        // The array holds images first, then files, in list order; e.g. 2 images and 1 file give
        // [image0, image1, file0] and length 3.
        needUpdateFilePath = new String[updateCount + imageList.size() + fileList.size()];
        for (NineGridBean gridBean : imageList) {
            needUpdateFilePath[updateCount] = gridBean.getOriginUrl();
            updateCount++;
        }
        for (String item : fileList) {
            needUpdateFilePath[updateCount] = item;
            updateCount++;
        }
    }

    // 上传图片文件到OBS
    private void uploadImageAndFileToObs() {
        try {
            LoadingDialogUtils.getInstance().showProgressDialog(this, "提交申请中...");
            // With no attachments the upload step is skipped and the request goes straight to
            // submitApplyData.
            if (needUpdateFilePath != null && needUpdateFilePath.length > 0) {
                uploadToObsUrl.clear();
                UploadFileToOBSUtils.getInstance().uploadMultipleFile(needUpdateFilePath, new UploadFileToOBSUtils.UploadMultipleFilesListener() {
                    @Override
                    public void uploadSuccess(Map<Integer, Object> uploadMapList) {
                        for (Map.Entry<Integer, Object> entry : uploadMapList.entrySet()) {
                            // Each uploaded object's URL is URL-decoded as UTF-8, falling back to
                            // the raw URL if decoding throws. URLs are added in the map's
                            // iteration order.
                            PutObjectResult temp = (PutObjectResult) entry.getValue();
                            String url = temp.getObjectUrl();
                            try {
                                url = URLDecoder.decode(temp.getObjectUrl(), "UTF-8");
                            } catch (Exception e) {
                                url = temp.getObjectUrl();
                                e.printStackTrace();
                            }
                            uploadToObsUrl.add(url);
                        }
                        // 开始提交申请
                        submitApplyData();
                    }

                    @Override
                    public void uploadError(String error) {
                        // On upload failure the loading dialog shown above is dismissed here, and
                        // no request is sent.
                        LoadingDialogUtils.getInstance().dismissProgressDialog();
                        ToastUtils.show(error);
                    }
                });
            } else {
                // 开始提交申请
                submitApplyData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void submitApplyData() {
        try {
            // Joins the URLs with commas and no trailing comma; e.g. [a, b, c] becomes "a,b,c",
            // and an empty list gives "".
            StringBuilder filePath = new StringBuilder();
            int index = 0;
            int size = uploadToObsUrl.size();
            for (String item : uploadToObsUrl) {
                if (index == size - 1) {
                    filePath.append(item);
                } else {
                    filePath.append(item + ",");
                }
                index++;
            }
            List<PMEditPeopleInfoActivity.EditUserInfoBean> applyInfoList = mediateApplyAdapter.getMediateApplyItemProvider().getEditUserInfoList();
            // At least one applicant is required; on failure the loading dialog opened for the
            // upload is dismissed here since no request follows.
            if (applyInfoList != null && applyInfoList.size() > 0) {
                List<Map<String, String>> paramsList = new ArrayList<>();
                for (PMEditPeopleInfoActivity.EditUserInfoBean infoBean : applyInfoList) {
                    Map<String, String> params = new HashMap<>();
                    params.put("yyrName", infoBean.getUserName());
                    params.put("yyrPhone", infoBean.getUserPhone());
                    params.put("idCardNo", infoBean.getUserIdCard());
                    paramsList.add(params);
                }
                submitApplyParams.put("rmtjYyrList", paramsList);
            } else {
                ToastUtils.show("预约人不能为空");
                LoadingDialogUtils.getInstance().dismissProgressDialog();
                return;
            }
            // The mode is read again from the radio group at send time, matching the offline rule
            // in checkParams.
            String mediateWay = radioGroup.getCheckedRadioButtonId() == R.id.pm_offline_Rb ? "线下调解" : "线上调解";
            String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            // The id path and name path built by the picker go out together as recordAffiliation
            // and applyForAddress.
            submitApplyParams.put("recordAffiliation", applyAddressId.toString());
            submitApplyParams.put("reconcileWay", mediateWay);
            submitApplyParams.put("applyForAddress", applyAddress.toString());
            submitApplyParams.put("testifyMaterials", filePath.toString());
            // The whole map, including the nested person lists, is serialized to one JSON body.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(submitApplyParams));
            // The reply comes back through reqSuccess with the "submitMediateApply" tag.
            peopleMediatePresenter.submitMediateApply(requestBody, token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }


    public class CustomCommonBaseView extends CommonBaseView {

        /**
         * Deliberately empty: progress is shown directly by the caller before each request
         * instead.
         */
        @Override
        public void showProgressView(String reqTag) {

        }

        @Override
        public void reqSuccess(Object data, String reqTag) {
            try {
                // The loading dialog is dismissed first for every tag, so any reply ends the
                // spinner shown for it.
                LoadingDialogUtils.getInstance().dismissProgressDialog();
                if (StringUtils.equals(reqTag, "submitMediateApply")) {
                    BaseModel model = (BaseModel) data;
                    // Code 412 goes to the base activity's expired-login handling. Any other
                    // non-200 code shows the server message, and 200 shows a completion dialog
                    // that closes this screen when dismissed.
                    if (model.getCode() == 412) {
                        PeopleMediateApplyActivity.this.overdueLoginToken(null);
                    } else if (model.getCode() != 200) {
                        ToastUtils.show(model.getMsg());
                    } else {
                        CompleteDialog.build().setContentStr("预约调解申请成功!").setDismissListener(v -> {
                            PeopleMediateApplyActivity.this.finish();
                        }).show(PeopleMediateApplyActivity.this.getSupportFragmentManager(), "CompleteDialog");
                    }
                } else if (StringUtils.equals(reqTag, "reqMediateCommitteeList")) {
                    MediateCommitteeEntity entity = (MediateCommitteeEntity) data;
                    reqMediateCommitteeResult(entity);
                } else if (StringUtils.equals(reqTag, "queryRegionDispute")) {
                    RegionDisputeEntity entity = (RegionDisputeEntity) data;
                    queryRegionDisputeResult(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void reqError(ReqErrorEntity entity) {
            try {
                LoadingDialogUtils.getInstance().dismissProgressDialog();
                showToast(entity.getErrorMsg());
                // A failed committee request still builds the unit tree and picker without
                // committee nodes, so region selection keeps working.
                if (StringUtils.equals(entity.getReqTag(), "reqMediateCommitteeList")) {
                    initUnitData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int setContentViewId() {
        // Layout inflated through DataBindingUtil in onCreate to create viewDataBinding.
        return R.layout.pm_activity_people_mediate_apply;
    }
}
