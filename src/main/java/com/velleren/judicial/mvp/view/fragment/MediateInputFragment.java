/*
 * Drives a mediation-record entry form shown as a five-section RecyclerView list (applicants,
 * respondents, dispute content, materials, footer) and submits it as one JSON request. With an
 * InteractiveListener set before the view is created, the sections are filled from the listener's
 * details map when the refreshMediateRecordDetails bus event arrives; without one, the fragment
 * runs a request chain: organization unit, then mediation committees, then dispute types for the
 * chosen unit. Submitting goes through the footer's callback: "checkParams" validates the sections
 * and fills submitApplyParams and the file lists, and then "submit" uploads local files to OBS and
 * posts the record. Every presenter result comes back through CustomCommonBaseView, which
 * dispatches on its request tag.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.InputMediateInfoAdapter;
import com.velleren.judicial.adapter.provider.PMInputMediateFooterProvider;
import com.velleren.judicial.adapter.provider.PMMediateContentItemProvider;
import com.velleren.judicial.adapter.provider.PMMediateMaterialItemProvider;
import com.velleren.judicial.databinding.FragmentMediateInputBinding;
import com.velleren.judicial.dialog.CompleteDialog;
import com.velleren.judicial.entity.BaseResEntity;
import com.velleren.judicial.entity.MediateCommitteeEntity;
import com.velleren.judicial.entity.OrganizationUnitEntity;
import com.velleren.judicial.entity.PeopleMediateApplyMultiEntity;
import com.velleren.judicial.entity.RegionDisputeEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseFragment;
import com.velleren.judicial.mvp.view.activity.MediateRecordEditActivity;
import com.velleren.judicial.mvp.view.activity.PMEditPeopleInfoActivity;
import com.velleren.judicial.presenter.PeopleMediatePresenterImpl;
import com.velleren.judicial.presenter.interfaces.IPeopleMediatePresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.SystemUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.utils.UploadFileToOBSUtils;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.widget.ninegridview.NineGridBean;
import com.obs.services.model.PutObjectResult;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.rosuh.filepicker.config.FilePickerManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * State is shared through the adapter's providers: every result handler reads an entity from a
 * provider, changes it in place and rebinds it with setData at that section's fixed index.
 */
public class MediateInputFragment extends BaseFragment {

    /**
     * Positions are fixed by initMediateApplyAdapter: 0 applicant list, 1 respondent list, 2
     * content entity, 3 material entity, 4 footer entity; every later setData call reuses the same
     * index for the same kind of data.
     */
    private InputMediateInfoAdapter mediateApplyAdapter;

    private IPeopleMediatePresenter peopleMediatePresenter;

    FragmentMediateInputBinding viewDataBinding;

    /**
     * Local paths (those not starting with "http") collected by parseFileAndImage; null after
     * initData, and when null or empty the OBS upload step is skipped and the record is posted
     * directly.
     */
    private String[] needUpdateFilePath;

    /**
     * Collects URLs that were already remote plus the URLs OBS returns after upload;
     * submitApplyData joins them with commas into testifyMaterials.
     */
    private List<String> uploadToObsUrl = new ArrayList<>();

    /**
     * Request body built across steps: cleared and filled by checkParams, extended by the footer's
     * submit parameters via putAll, then serialized to JSON by submitApplyData.
     */
    private Map<String, Object> submitApplyParams = new HashMap<>();

    /**
     * Decides the mode: when set, details are loaded and refreshed through the host activity; when
     * null, the fragment loads units and dispute types itself.
     */
    private MediateRecordEditActivity.InteractiveListener callBackListener;

    /**
     * Working unit picked from the organization query; reset to null before each query, and its
     * children tree is extended with committee and "全部" options before being handed to the footer.
     */
    private OrganizationUnitEntity.UnitBean unitBean;

    public static MediateInputFragment newInstance() {
        return new MediateInputFragment();
    }

    public void setCallBackListener(MediateRecordEditActivity.InteractiveListener callBackListener){
        this.callBackListener = callBackListener;
    }

    /**
     * Copies the footer's current status into the content entity and rebinds position 2, so the
     * content section sees the same status the footer holds.
     */
    @BusUtils.Bus(tag = "mediateStatusChanged")
    public void mediateStatusChanged(){
        PMMediateContentItemProvider.MediateContentEntity mediateContentEntity = mediateApplyAdapter.getMediateContentItemProvider().getMediateContentEntity();
        int mediateStatus = mediateApplyAdapter.getMediateFooterProvider().getMediateRecordFooterEntity().getMediateStatus();
        mediateContentEntity.setMediateStatus(mediateStatus);
        SystemUtils.println("==================mediateStatusChanged==================="+mediateStatus);
        mediateApplyAdapter.setData(2, new PeopleMediateApplyMultiEntity(
                2, mediateContentEntity));
    }

    /**
     * Lets other components stop the pull-to-refresh spinner by posting this bus tag.
     */
    @BusUtils.Bus(tag = "setRefreshingFalse")
    public void setRefreshingFalse(){
        viewDataBinding.pmSwipeLayout.setRefreshing(false);
    }

    /**
     * Only acts in listener mode; the map's five keys are cast to the section types, and a missing
     * key yields null, which initMediateApplyAdapter replaces with an empty entity. A wrong type
     * raises ClassCastException, which is caught and leaves the list unchanged.
     */
    @BusUtils.Bus(tag = "refreshMediateRecordDetails")
    public void refreshMediateRecordDetails(){
        if(callBackListener!=null){
            try {
                // Switches the adapter out of the edit mode that initView turned on before the
                // sections are rebuilt from loaded details.
                mediateApplyAdapter.setEditModel(false);
                Map<String, Object> map = callBackListener.getMediateRecordDetails();
                List<PMEditPeopleInfoActivity.EditUserInfoBean> applyUserInfo = (List<PMEditPeopleInfoActivity.EditUserInfoBean>) map.get("applyUserInfo");
                List<PMEditPeopleInfoActivity.EditUserInfoBean> beApplyUserInfo = (List<PMEditPeopleInfoActivity.EditUserInfoBean>) map.get("beApplyUserInfo");
                PMMediateContentItemProvider.MediateContentEntity mediateContentEntity = (PMMediateContentItemProvider.MediateContentEntity) map.get("mediateContentEntity");
                PMInputMediateFooterProvider.MediateRecordFooterEntity mediateRecordFooterEntity = (PMInputMediateFooterProvider.MediateRecordFooterEntity) map.get("mediateRecordFooterEntity");
                PMMediateMaterialItemProvider.MediateMaterialEntity mediateMaterialEntity = (PMMediateMaterialItemProvider.MediateMaterialEntity) map.get("mediateMaterialEntity");
                initMediateApplyAdapter(applyUserInfo,beApplyUserInfo,mediateContentEntity,mediateRecordFooterEntity,mediateMaterialEntity);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_mediate_input;
    }

    /**
     * Inflation, view binding, bus registration, presenter creation and initView all run only
     * while mRootView is null, so a recreated view reuses the existing root and does not register
     * or request twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            int layoutResID = getLayoutRes();
            if (layoutResID == 0) {
                throw new RuntimeException("layoutResID==-1 have u create your layout?");
            }
            // Data binding inflates the layout so the list and swipe layout are reached through
            // viewDataBinding rather than through ButterKnife fields.
            viewDataBinding = DataBindingUtil.inflate(inflater, layoutResID, container, false);
            mRootView = viewDataBinding.getRoot();
            unbinder = ButterKnife.bind(this, mRootView);
            // Registration makes the @BusUtils.Bus methods of this class receive their tagged
            // events.
            BusUtils.register(this);
            // The presenter must exist before initView, because initView may immediately call
            // queryOrganizationUnit, which uses it.
            createPresenter();
            initView();
        }
        return mRootView;
    }

    @Override
    protected void initView() {
        mediateApplyAdapter = new InputMediateInfoAdapter(getContext());
        mediateApplyAdapter.setEditModel(true);
        viewDataBinding.pmRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.pmRvList.setAdapter(mediateApplyAdapter);
        initRefreshLayout();
        // The spinner started here is stopped by a dispute-type result, a bus event, a request
        // error, or an organization result that yields no working unit.
        viewDataBinding.pmSwipeLayout.setRefreshing(true);
        // The mode is chosen once, here, so setCallBackListener has to be called before the view
        // is created for listener mode to take effect.
        if(callBackListener!=null){
            callBackListener.reqMediateDetails();
        }else {
            // Standalone mode first shows five empty sections so the footer provider's entity
            // exists before the unit result writes into it.
            initMediateApplyAdapter(null,null,null,null,null);
            queryOrganizationUnit();
        }

    }

    /**
     * Pull-to-refresh repeats the same request as initView for the current mode; in standalone
     * mode it only reloads units and dispute types and leaves entered form data alone.
     */
    private void initRefreshLayout() {
        viewDataBinding.pmSwipeLayout.setColorSchemeColors(Color.rgb(0x2f, 0xdf, 0xbd));
        viewDataBinding.pmSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(callBackListener != null) {
                    callBackListener.reqMediateDetails();
                }else {
                    queryOrganizationUnit();
                }
            }
        });
    }

    /**
     * Null arguments become empty lists or new entities, so every position from 0 to 4 always
     * holds a value of the expected type.
     */
    private void initMediateApplyAdapter(List<PMEditPeopleInfoActivity.EditUserInfoBean> applyUserInfo,List<PMEditPeopleInfoActivity.EditUserInfoBean> beApplyUserInfo,
                                         PMMediateContentItemProvider.MediateContentEntity mediateContentEntity,
                                         PMInputMediateFooterProvider.MediateRecordFooterEntity mediateRecordFooterEntity,
                                         PMMediateMaterialItemProvider.MediateMaterialEntity mediateMaterialEntity) {
        if(applyUserInfo==null){
            applyUserInfo = new ArrayList<>();
        }
        if(beApplyUserInfo==null){
            beApplyUserInfo = new ArrayList<>();
        }
        if(mediateContentEntity == null){
            mediateContentEntity = new PMMediateContentItemProvider.MediateContentEntity();
        }
        if(mediateMaterialEntity == null){
            mediateMaterialEntity = new PMMediateMaterialItemProvider.MediateMaterialEntity();
        }
        if(mediateRecordFooterEntity == null){
            mediateRecordFooterEntity = new PMInputMediateFooterProvider.MediateRecordFooterEntity();
        }
        // The content entity takes its status from the footer so both sections start in agreement;
        // mediateStatusChanged keeps them in sync afterwards.
        mediateContentEntity.setMediateStatus(mediateRecordFooterEntity.getMediateStatus());
        List<PeopleMediateApplyMultiEntity> updateData = new ArrayList<>();
        updateData.add(new PeopleMediateApplyMultiEntity(0,applyUserInfo));
        updateData.add(new PeopleMediateApplyMultiEntity(1,beApplyUserInfo));
        updateData.add(new PeopleMediateApplyMultiEntity(2,mediateContentEntity));
        updateData.add(new PeopleMediateApplyMultiEntity(3,mediateMaterialEntity));
        updateData.add(new PeopleMediateApplyMultiEntity(4,mediateRecordFooterEntity));
        // setList replaces the whole list, so any earlier edits are discarded when details are
        // reloaded.
        mediateApplyAdapter.setList(updateData);
        // Footer protocol: "checkParams" clears and refills submitApplyParams and returns the
        // validation result; "submit" merges the footer's own map and starts the upload. Submit
        // relies on the file lists and parameters left by the last successful checkParams, and
        // returns false like any other action.
        mediateApplyAdapter.getMediateFooterProvider().setCallBackListener((action, data) -> {
            if(StringUtils.equals(action,"submit")){
                Map<String,Object> param = (Map<String, Object>) data;
                submitApplyParams.putAll(param);
                submitApply();
            }else if(StringUtils.equals(action,"checkParams")){
                submitApplyParams.clear();
                return checkParams();
            }
            return false;
        });
        mediateApplyAdapter.notifyDataSetChanged();
    }


    /**
     * Submission starts with the upload; the record itself is posted only once the upload finishes
     * or when nothing needs uploading.
     */
    private void submitApply(){
        uploadImageAndFileToObs();
    }

    @Override
    public void createPresenter() {
        // The presenter reports every result and error to this view object, which dispatches them
        // by request tag.
        peopleMediatePresenter = new PeopleMediatePresenterImpl(new CustomCommonBaseView());
    }

    private void reqMediateCommitteeList(){
        // The authorization value is the token type and the access token joined by a single space;
        // each request method builds it the same way.
        String key = userInfoEntity.getToken_type() + " "+userInfoEntity.getAccess_token();
        peopleMediatePresenter.reqMediateCommitteeList(key);
    }

    public class CustomCommonBaseView extends CommonBaseView {

        @Override
        public void reqSuccess(Object object, String reqTag) {
            try {
                // The progress dialog is dismissed first for every successful result, whatever its
                // tag.
                LoadingDialogUtils.getInstance().dismissProgressDialog();
                if (StringUtils.equals(reqTag, "addMediateRecord")) {
                    BaseResEntity resEntity = (BaseResEntity) object;
                    // Code 412 sends the user through the expired-login handling; any other
                    // non-200 code only shows the server message.
                    if (resEntity.getCode() == 412) {
                        overdueLoginToken(null);
                        return;
                    } else if (resEntity.getCode() != 200) {
                        ToastUtils.show(resEntity.getMsg());
                        return;
                    }
                    // After the success dialog closes, initData clears the form so another record
                    // can be entered without reloading units or dispute types.
                    CompleteDialog.build().setContentStr("添加成功!")
                            .setDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    initData();
                                }
                            })
                            .show(getActivity().getSupportFragmentManager(), "CompleteDialog");
                }else if(StringUtils.equals(reqTag,"reqMediateCommitteeList")){
                    MediateCommitteeEntity mediateCommitteeEntity = (MediateCommitteeEntity) object;
                    reqMediateCommitteeResult(mediateCommitteeEntity);
                }else if (StringUtils.equals(reqTag, "queryRegionDispute")) {
                    // In standalone mode the refresh spinner is stopped by the last request of the
                    // chain, by an organization-unit result that yields no working unit, or by an
                    // exception or error for the listed tags.
                    viewDataBinding.pmSwipeLayout.setRefreshing(false);
                    RegionDisputeEntity regionDisputeEntity = (RegionDisputeEntity) object;
                    queryRegionDisputeResult(regionDisputeEntity);
                }else if (StringUtils.equals(reqTag, "queryOrganizationUnit")) {
                    OrganizationUnitEntity organizationUnitEntity = (OrganizationUnitEntity) object;
                    queryOrganizationUnitResult(organizationUnitEntity);
                }else if(StringUtils.equals(reqTag, "uploadMediateAgreeFile")){
                    BaseResEntity resEntity = (BaseResEntity) object;
                    uploadMediateAgreeFileResult(resEntity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if(StringUtils.equals(reqTag, "queryOrganizationUnit") || StringUtils.equals(reqTag, "queryOrganizationUnit")
                || StringUtils.equals(reqTag,"reqMediateCommitteeList")){
                    viewDataBinding.pmSwipeLayout.setRefreshing(false);
                }else if(StringUtils.equals(reqTag, "uploadMediateAgreeFile")){
                    LoadingDialogUtils.getInstance().dismissProgressDialog();
                }
            }
        }

        @Override
        public void reqError(ReqErrorEntity errorEntity) {
            try{
                if(StringUtils.equals(errorEntity.getReqTag(), "queryOrganizationUnit") ||
                        StringUtils.equals(errorEntity.getReqTag() , "queryRegionDispute") ||
                        StringUtils.equals(errorEntity.getReqTag() , "reqMediateCommitteeList")){
                    viewDataBinding.pmSwipeLayout.setRefreshing(false);
                }else {
                    LoadingDialogUtils.getInstance().dismissProgressDialog();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void showProgressView(String message) {

        }
    }

    /**
     * 在单位子级前插入“全部”和内部调解组织选项
     */
    private void initUnitData(){
        try {
            // For children [A, B] of unit U the list becomes ["全部", "U内部调解组织", A, B], with
            // committee entries from reqMediateCommitteeResult already at the front of A, B. The
            // loop then puts a "全部" child first in each entry's own children; inside it the name
            // refers to the child, and after the loop it refers to the field again.
            List<OrganizationUnitEntity.UnitBean> unitBeans = unitBean.getChildren();
            unitBeans.add(0, new OrganizationUnitEntity.UnitBean("",null,null,"全部",new ArrayList<>()));
            unitBeans.add(1,new OrganizationUnitEntity.UnitBean("","","",unitBean.getInstitutionalName()+"内部调解组织",new ArrayList<>()));
            for (OrganizationUnitEntity.UnitBean unitBean : unitBeans){
                // The two inserted entries carry new empty lists, so adding works for them. If an
                // original child has null children, the exception is caught and the remaining
                // children get no "全部" entry.
                unitBean.getChildren().add(0,new OrganizationUnitEntity.UnitBean("",null,null,"全部",null));
            }
            unitBean.setChildren(unitBeans);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Each committee whose unit id equals the working unit's id is inserted at index 0 with the
     * remark and town name as its label and a single internal-organization child. With two
     * matching committees, the later one ends up first.
     */
    private void reqMediateCommitteeResult(MediateCommitteeEntity mediateCommitteeEntity){
        try {
            if(mediateCommitteeEntity!=null && mediateCommitteeEntity.getCode()==200){
                List<MediateCommitteeEntity.CommitteeBean> committeeBeans = mediateCommitteeEntity.getData();
                if(committeeBeans!=null && committeeBeans.size()>0){
                    for (MediateCommitteeEntity.CommitteeBean committeeBean : committeeBeans){
                        if(StringUtils.equals(committeeBean.getUnitId(), unitBean.getId())){
                            List<OrganizationUnitEntity.UnitBean> unitBeans = unitBean.getChildren();
                            List<OrganizationUnitEntity.UnitBean> nextUnitList = new ArrayList<>();
                            nextUnitList.add(new OrganizationUnitEntity.UnitBean("","","","专业调解委员会内部组织",new ArrayList<>()));
                            unitBeans.add(0,new OrganizationUnitEntity.UnitBean("", committeeBean.getUnitId(),committeeBean.getId(),committeeBean.getRemark()+committeeBean.getTownName(),nextUnitList));
                            unitBean.setChildren(unitBeans);
                        }
                    }
                }
            }
            // This continues even when the committee response is null or not 200, so a failed
            // committee lookup still produces the unit tree and the dispute-type request.
            initUnitData();
            PMInputMediateFooterProvider.MediateRecordFooterEntity mediateRecordFooterEntity = mediateApplyAdapter.getMediateFooterProvider().getMediateRecordFooterEntity();
            mediateRecordFooterEntity.setUnitBean(unitBean);
            // The footer's address fields start as the working unit's name and id, held in
            // StringBuilders; initData later clears both to null.
            mediateRecordFooterEntity.setApplyAddress(new StringBuilder(unitBean.getInstitutionalName()));
            mediateRecordFooterEntity.setApplyAddressId(new StringBuilder(unitBean.getId()));
            mediateApplyAdapter.setData(4, new PeopleMediateApplyMultiEntity(
                    4, mediateRecordFooterEntity));
            // Third and last request of the standalone chain; its result stops the spinner.
            queryRegionDispute();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Resets the form after a successful add. The applicant and respondent lists are replaced, the
     * content entity is reused with its text fields emptied (dispute types, selection and status
     * are kept), the material entity is replaced, and the footer is reused with its dates, room,
     * address and address id cleared while its unit tree stays.
     */
    private void initData() {
        needUpdateFilePath = null;
        uploadToObsUrl.clear();
        submitApplyParams.clear();
        mediateApplyAdapter.setData(0, new PeopleMediateApplyMultiEntity(
                0, new ArrayList<>()));
        mediateApplyAdapter.setData(1, new PeopleMediateApplyMultiEntity(
                1, new ArrayList<>()));
        PMMediateContentItemProvider.MediateContentEntity mediateContentEntity = mediateApplyAdapter.getMediateContentItemProvider().getMediateContentEntity();
        mediateContentEntity.setMediateContent("");
        mediateContentEntity.setAgreementContent("");
        mediateContentEntity.setFailReason("");
        mediateContentEntity.setPerformWay("");
        mediateApplyAdapter.setData(2, new PeopleMediateApplyMultiEntity(
                2, mediateContentEntity));

        PMMediateMaterialItemProvider.MediateMaterialEntity mediateMaterialEntity = new PMMediateMaterialItemProvider.MediateMaterialEntity();
        mediateMaterialEntity.setAgreementFile("");
        mediateMaterialEntity.setImageList(new ArrayList<>());
        mediateMaterialEntity.setFileList(new ArrayList<>());
        mediateApplyAdapter.setData(3, new PeopleMediateApplyMultiEntity(
                3, mediateMaterialEntity));
        PMInputMediateFooterProvider.MediateRecordFooterEntity mediateRecordFooterEntity = mediateApplyAdapter.getMediateFooterProvider().getMediateRecordFooterEntity();
        mediateRecordFooterEntity.setMediateRoomNum("");
        mediateRecordFooterEntity.setMediateAddressDetail("");
        mediateRecordFooterEntity.setApplyAddress(null);
        mediateRecordFooterEntity.setApplyAddressId(null);
        mediateRecordFooterEntity.setMediateDate("");
        mediateRecordFooterEntity.setMediateFinishDate("");
        mediateApplyAdapter.setData(4, new PeopleMediateApplyMultiEntity(
                4, mediateRecordFooterEntity));
        mediateApplyAdapter.notifyDataSetChanged();
    }

    /**
     * A null entity, a non-200 code or an empty list leaves the previously bound dispute types as
     * they were.
     */
    private void queryRegionDisputeResult(RegionDisputeEntity regionDisputeEntity) {

        try {
            if (regionDisputeEntity == null)
                return;
            if (regionDisputeEntity.getCode() == 200) {
                List<RegionDisputeEntity.RegionDisputeBean> disputeBeans = regionDisputeEntity.getData();
                if (disputeBeans != null && disputeBeans.size()>0) {
                    RegionDisputeEntity.RegionDisputeBean disputeBean = disputeBeans.get(0);
                    // The first dispute type is preselected, because checkParams takes the first
                    // selected entry and rejects the form when none is selected.
                    disputeBean.setSelected(true);
                    PMMediateContentItemProvider.MediateContentEntity mediateContentEntity = mediateApplyAdapter.getMediateContentItemProvider().getMediateContentEntity();
                    mediateContentEntity.setDisputeBeans(disputeBeans);
                    mediateApplyAdapter.setData(2, new PeopleMediateApplyMultiEntity(
                            2, mediateContentEntity));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Picked images are wrapped as NineGridBean by path and appended to the existing list,
            // so repeated picks accumulate. Their local paths are later recognized as not starting
            // with "http" and uploaded.
            if (requestCode == PMMediateMaterialItemProvider.REQUEST_CODE_PICKER) {
                List<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
                List<NineGridBean> nineGridBeans = new ArrayList<>();
                for (ImageBean imageBean : imageBeans) {
                    nineGridBeans.add(new NineGridBean(imageBean.getImagePath()));
                }
                PMMediateMaterialItemProvider.MediateMaterialEntity mediateMaterialEntity = mediateApplyAdapter.getMediateMaterialItemProvider().getMaterialData();
                List<NineGridBean> hasImageList = mediateMaterialEntity.getImageList();
                hasImageList.addAll(nineGridBeans);
                mediateMaterialEntity.setImageList(hasImageList);
                mediateApplyAdapter.setData(3, new PeopleMediateApplyMultiEntity(
                        3, mediateMaterialEntity));

            }else if (requestCode == FilePickerManager.REQUEST_CODE) {

                // Chosen document paths are appended to the material file list and go through the
                // same local-versus-remote split at submit time.
                List<String> filePathList = FilePickerManager.INSTANCE.obtainData();

                PMMediateMaterialItemProvider.MediateMaterialEntity mediateMaterialEntity = mediateApplyAdapter.getMediateMaterialItemProvider().getMaterialData();
                List<String> docList = mediateMaterialEntity.getFileList();
                docList.addAll(filePathList);
                mediateMaterialEntity.setFileList(docList);
                mediateApplyAdapter.setData(3, new PeopleMediateApplyMultiEntity(
                        3, mediateMaterialEntity));
            }else if(requestCode == 10403){
                // For this request code only the first chosen file is used: it is uploaded at once
                // as the agreement file, not kept in the material list.
                List<String> filePathList = FilePickerManager.INSTANCE.obtainData();
                if(filePathList!=null && filePathList.size()>0){
                    String filePath = filePathList.get(0);
                    uploadMediateAgreementFile(filePath);
                }
            }else if(requestCode == 10003){
                // The text returned under "inputContent" becomes the mediation content; 10009,
                // 10010 and 10011 do the same for agreement content, perform way and fail reason.
                Bundle mBundle = data.getExtras();
                String inputValue = mBundle.getString("inputContent");
                PMMediateContentItemProvider.MediateContentEntity mediateContentEntity = mediateApplyAdapter.getMediateContentItemProvider().getMediateContentEntity();
                mediateContentEntity.setMediateContent(inputValue);
                mediateApplyAdapter.setData(2, new PeopleMediateApplyMultiEntity(
                        2, mediateContentEntity));
            }else if(requestCode == 10005){
                Bundle mBundle = data.getExtras();
                PMEditPeopleInfoActivity.EditUserInfoBean editUserInfoBean = (PMEditPeopleInfoActivity.EditUserInfoBean) mBundle.getSerializable("editUserInfo");
                List<PMEditPeopleInfoActivity.EditUserInfoBean> editUserInfoList = mediateApplyAdapter.getMediateApplyItemProvider().getEditUserInfoList();
                // Codes 10005 and 10007 append a new person to the applicant or respondent list;
                // 10006 and 10008 replace the entry at the index the returned bean carries.
                editUserInfoList.add(editUserInfoBean);
                mediateApplyAdapter.setData(0, new PeopleMediateApplyMultiEntity(
                        0, editUserInfoList));
            }else if(requestCode == 10006){
                Bundle mBundle = data.getExtras();
                PMEditPeopleInfoActivity.EditUserInfoBean editUserInfoBean = (PMEditPeopleInfoActivity.EditUserInfoBean) mBundle.getSerializable("editUserInfo");
                List<PMEditPeopleInfoActivity.EditUserInfoBean> editUserInfoList = mediateApplyAdapter.getMediateApplyItemProvider().getEditUserInfoList();
                // The bean's position must be a valid index into the current list, or set throws,
                // and nothing in this method catches it.
                editUserInfoList.set(editUserInfoBean.getPosition(),editUserInfoBean);
                mediateApplyAdapter.setData(0, new PeopleMediateApplyMultiEntity(
                        0, editUserInfoList));
            }else if(requestCode == 10007){
                Bundle mBundle = data.getExtras();
                PMEditPeopleInfoActivity.EditUserInfoBean editUserInfoBean = (PMEditPeopleInfoActivity.EditUserInfoBean) mBundle.getSerializable("editUserInfo");
                List<PMEditPeopleInfoActivity.EditUserInfoBean> editUserInfoList = mediateApplyAdapter.getBeMediateItemProvider().getEditUserInfoList();
                editUserInfoList.add(editUserInfoBean);
                mediateApplyAdapter.setData(1, new PeopleMediateApplyMultiEntity(
                        1, editUserInfoList));
            }else if(requestCode == 10008){
                Bundle mBundle = data.getExtras();
                PMEditPeopleInfoActivity.EditUserInfoBean editUserInfoBean = (PMEditPeopleInfoActivity.EditUserInfoBean) mBundle.getSerializable("editUserInfo");
                List<PMEditPeopleInfoActivity.EditUserInfoBean> editUserInfoList = mediateApplyAdapter.getBeMediateItemProvider().getEditUserInfoList();
                editUserInfoList.set(editUserInfoBean.getPosition(),editUserInfoBean);
                mediateApplyAdapter.setData(1, new PeopleMediateApplyMultiEntity(
                        1, editUserInfoList));
            }else if(requestCode == 10009){
                Bundle mBundle = data.getExtras();
                String inputValue = mBundle.getString("inputContent");
                PMMediateContentItemProvider.MediateContentEntity mediateContentEntity = mediateApplyAdapter.getMediateContentItemProvider().getMediateContentEntity();
                mediateContentEntity.setAgreementContent(inputValue);
                mediateApplyAdapter.setData(2, new PeopleMediateApplyMultiEntity(
                        2, mediateContentEntity));
            }else if(requestCode == 10010){
                Bundle mBundle = data.getExtras();
                String inputValue = mBundle.getString("inputContent");
                PMMediateContentItemProvider.MediateContentEntity mediateContentEntity = mediateApplyAdapter.getMediateContentItemProvider().getMediateContentEntity();
                mediateContentEntity.setPerformWay(inputValue);
                mediateApplyAdapter.setData(2, new PeopleMediateApplyMultiEntity(
                        2, mediateContentEntity));
            }else if(requestCode == 10011){
                Bundle mBundle = data.getExtras();
                String inputValue = mBundle.getString("inputContent");
                PMMediateContentItemProvider.MediateContentEntity mediateContentEntity = mediateApplyAdapter.getMediateContentItemProvider().getMediateContentEntity();
                mediateContentEntity.setFailReason(inputValue);
                mediateApplyAdapter.setData(2, new PeopleMediateApplyMultiEntity(
                        2, mediateContentEntity));
            }

        }
    }

    /**
     * Checks run in a fixed order (applicants, respondents, dispute type, mediation content, then
     * the status branch) and stop at the first failure with a toast. Keys already written stay in
     * submitApplyParams until the next "checkParams" clears it.
     */
    private boolean checkParams() {
        List<PMEditPeopleInfoActivity.EditUserInfoBean> applyUserBeans = mediateApplyAdapter.getMediateApplyItemProvider().getEditUserInfoList();
        if(applyUserBeans!=null && applyUserBeans.size()>0){
            List<Map<String,Object>> applyList = new ArrayList<>();
            for (PMEditPeopleInfoActivity.EditUserInfoBean userInfoBean : applyUserBeans){
                Map<String,Object> user = new HashMap<>();
                user.put("yyrName",userInfoBean.getUserName());
                user.put("yyrPhone",userInfoBean.getUserPhone());
                user.put("idCardNo",userInfoBean.getUserIdCard());
                applyList.add(user);
            }
            // Each applicant becomes a map of name, phone and ID-card number; respondents use the
            // same shape with "byyr" key prefixes.
            submitApplyParams.put("rmtjYyrList",applyList);
            List<PMEditPeopleInfoActivity.EditUserInfoBean> beApplyUserBeans = mediateApplyAdapter.getBeMediateItemProvider().getEditUserInfoList();
            if(beApplyUserBeans!=null && beApplyUserBeans.size()>0){
                List<Map<String,Object>> beApplyList = new ArrayList<>();
                for (PMEditPeopleInfoActivity.EditUserInfoBean userInfoBean : beApplyUserBeans){
                    Map<String,Object> user = new HashMap<>();
                    user.put("byyrName",userInfoBean.getUserName());
                    user.put("byyrPhone",userInfoBean.getUserPhone());
                    user.put("idCardNo",userInfoBean.getUserIdCard());
                    beApplyList.add(user);
                }
                submitApplyParams.put("rmtjByyrList",beApplyList);
            }else {
                ToastUtils.show("请输入被预约人");
                return false;
            }
            PMMediateContentItemProvider.MediateContentEntity mediateContentEntity = mediateApplyAdapter.getMediateContentItemProvider().getMediateContentEntity();
            String disputeType = "";
            // The first selected dispute type wins; when none is selected, disputeType stays empty
            // and validation fails.
            for (RegionDisputeEntity.RegionDisputeBean disputeBean : mediateContentEntity.getDisputeBeans()){
                if(disputeBean.isSelected()){
                    disputeType = disputeBean.getDisputeTypeName();
                    break;
                }
            }
            if(StringUtils.isEmpty(disputeType)){
                ToastUtils.show("请选择纠纷类型");
                return false;
            }
            submitApplyParams.put("disputeType",disputeType);
            String reconcileContent = mediateContentEntity.getMediateContent();
            if(StringUtils.isEmpty(reconcileContent)){
                ToastUtils.show("请输入调解内容");
                return false;
            }
            submitApplyParams.put("reconcileContent",reconcileContent);
            // The same mediation content is sent under both keys.
            submitApplyParams.put("disputeTransaction",reconcileContent);
            int mediateStatus = mediateApplyAdapter.getMediateFooterProvider().getMediateRecordFooterEntity().getMediateStatus();
            // Status 5 requires only a fail reason, sent as notReach; any other status requires
            // both agreement content and perform way. For example, status 5 with fail reason "x"
            // passes without any agreement text.
            if(mediateStatus == 5){
                String failReason = mediateContentEntity.getFailReason();
                if(StringUtils.isEmpty(failReason)){
                    ToastUtils.show("请输入未达成调解原因");
                    return false;
                }
                submitApplyParams.put("notReach",failReason);
            }else {
                String comeToAnAgreement = mediateContentEntity.getAgreementContent();
                if(StringUtils.isEmpty(comeToAnAgreement)){
                    ToastUtils.show("请输入协议内容");
                    return false;
                }
                submitApplyParams.put("comeToAnAgreement",comeToAnAgreement);
                String fulfilWayAddressTime = mediateContentEntity.getPerformWay();
                if(StringUtils.isEmpty(fulfilWayAddressTime)){
                    ToastUtils.show("请输入履行方式、地点、时间");
                    return false;
                }
                submitApplyParams.put("fulfilWayAddressTime",fulfilWayAddressTime);
            }

            // The logged-in user's id and real name are recorded as the mediator once all checks
            // have passed.
            submitApplyParams.put("reconcileId",userInfoEntity.getUserId());
            submitApplyParams.put("reconcileMan",userInfoEntity.getRealName());
            // Splitting the materials here means the following "submit" action already has the
            // upload list and the remote URLs ready.
            parseFileAndImage();
            return true;
        }else {
            ToastUtils.show("预约人不能为空");
            return false;
        }
    }

    private void parseFileAndImage(){
        // Clearing first keeps repeated validations from adding the same remote URL twice.
        uploadToObsUrl.clear();
        PMMediateMaterialItemProvider.MediateMaterialEntity materialEntity = mediateApplyAdapter.getMediateMaterialItemProvider().getMaterialData();
        // The agreement file name stored by uploadMediateAgreeFileResult is sent as
        // reconcileProtocolb, or an empty string after initData.
        submitApplyParams.put("reconcileProtocolb",materialEntity.getAgreementFile());
        List<String> fileList = materialEntity.getFileList();
        List<NineGridBean> imageList = materialEntity.getImageList();
        List<String> hasNeedUpdateFilePath = new ArrayList<>();
        for (NineGridBean nineGridBean : imageList){
            if(!nineGridBean.getOriginUrl().startsWith("http")){
                hasNeedUpdateFilePath.add(nineGridBean.getOriginUrl());
            }else{
                uploadToObsUrl.add(nineGridBean.getOriginUrl());
            }
        }
        for (String file : fileList){
            if(!file.startsWith("http")){
                hasNeedUpdateFilePath.add(file);
            }else{
                uploadToObsUrl.add(file);
            }
        }

        int needUpdateFilePathSize = hasNeedUpdateFilePath.size();
        needUpdateFilePath = new String[needUpdateFilePathSize];
        for (int i = 0 ; i < needUpdateFilePathSize ; i++){
            needUpdateFilePath[i] = hasNeedUpdateFilePath.get(i);
        }
    }

    private void uploadImageAndFileToObs(){
        try {
            // The dialog stays up until the record result arrives or the upload fails.
            LoadingDialogUtils.getInstance().showProgressDialog(getActivity(), "提交中...");
            if (needUpdateFilePath != null && needUpdateFilePath.length > 0) {
                UploadFileToOBSUtils.getInstance().uploadMultipleFile(needUpdateFilePath, new UploadFileToOBSUtils.UploadMultipleFilesListener(){
                    @Override
                    public void uploadSuccess(Map<Integer, Object> data) {

                        // Each uploaded object's URL is URL-decoded as UTF-8, falling back to the
                        // raw URL, and appended after the already-remote URLs. The record is
                        // posted once, after every entry has been added.
                        for (Map.Entry<Integer, Object> map : data.entrySet()) {
                            PutObjectResult putObjectResult = (PutObjectResult) map.getValue();
                            Object url = putObjectResult;

                            try {
                                url = (URLDecoder.decode(putObjectResult.getObjectUrl(), "UTF-8"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                url = putObjectResult.getObjectUrl();
                            }
                            uploadToObsUrl.add((String) url);

                        }
                        submitApplyData();
                    }


                    @Override
                    public void uploadError(String msg) {
                        // On upload failure the record is not posted; the dialog closes and the
                        // message is shown.
                        LoadingDialogUtils.getInstance().dismissProgressDialog();
                        ToastUtils.show(msg);
                    }
                });
            } else {
                submitApplyData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交数据
     */
    private void submitApplyData() {
        try {
            StringBuilder fileStr = new StringBuilder();
            // URLs are joined with commas and no trailing separator: ["u1", "u2", "u3"] gives
            // "u1,u2,u3", and an empty list gives "".
            int size = uploadToObsUrl.size();
            for(int i=0;i<size;i++){
                if(i==size-1){
                    fileStr.append(uploadToObsUrl.get(i));
                }else {
                    fileStr.append(uploadToObsUrl.get(i)+",");
                }
            }
            submitApplyParams.put("testifyMaterials",fileStr.toString());
            // The whole parameter map is serialized by Gson as the JSON body; the result returns
            // under the addMediateRecord tag.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(submitApplyParams));

            String token = userInfoEntity.getToken_type() + " "+userInfoEntity.getAccess_token();
            peopleMediatePresenter.addMediateRecord(token,requestBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传协议文件
     * @param filePath
     */
    private void uploadMediateAgreementFile(String filePath){
        try {
            // The file is sent as a multipart part named "upFile" with its own file name. The
            // dialog is shown only after the part is built, so a failure before that leaves no
            // dialog open.
            File file = new File(filePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body =  MultipartBody.Part.createFormData("upFile", file.getName(), requestFile);
            String key = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            LoadingDialogUtils.getInstance().showProgressDialog(getActivity(), "文件上传中...");
            // The result returns under the uploadMediateAgreeFile tag, where reqSuccess dismisses
            // the dialog before uploadMediateAgreeFileResult runs.
            peopleMediatePresenter.uploadMediateAgreeFile(body,key);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 查询当前单位的纠纷类型
     */
    public void queryRegionDispute() {
        try {
            // With no working unit the id lookup throws, the exception is caught and no dispute
            // types are requested.
            peopleMediatePresenter.queryRegionDispute(unitBean.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void queryOrganizationUnit() {
        try {
            // The query sends an empty parameter map; only the authorization value distinguishes
            // the caller.
            HashMap<String, String> params = new HashMap<>();
            String key = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            // Clearing the unit before the request makes the result handler's finally block see
            // null whenever no working unit is found, so it stops the spinner instead of keeping a
            // stale unit.
            unitBean = null;
            peopleMediatePresenter.queryOrganizationUnit(params, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void queryOrganizationUnitResult(OrganizationUnitEntity organizationUnitEntity) {
        // A null entity returns before the try, so the finally block does not run and the spinner
        // is not stopped here.
        if (organizationUnitEntity == null)
            return;
        try {
            // Returns for code 412 or non-200 still pass through finally, where the null unit
            // stops the spinner.
            if (organizationUnitEntity.getCode() == 412) {
                overdueLoginToken(null);
                return;
            } else if (organizationUnitEntity.getCode() != 200) {
                showToast(organizationUnitEntity.getMsg());
                return;
            }
            List<OrganizationUnitEntity.UnitBean> unitBeans = organizationUnitEntity.getData();
            if (unitBeans != null && unitBeans.size()>0) {
                // Only the first top-level unit is searched; its child whose id equals
                // "5227010000" becomes the working unit, and the first match ends the search.
                OrganizationUnitEntity.UnitBean unitBean = unitBeans.get(0);
                if(unitBean == null){
                    return;
                }
                List<OrganizationUnitEntity.UnitBean> unitBeanList = unitBean.getChildren();
                for (OrganizationUnitEntity.UnitBean unitBeanE : unitBeanList){
                    if(StringUtils.equals(unitBeanE.getId(),"5227010000")){
                        this.unitBean = unitBeanE;
                        break;
                    }
                }
                if(this.unitBean!=null){
                    // The committee request continues the chain; its result later triggers the
                    // dispute-type query.
                    reqMediateCommitteeList();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Without a working unit no further request is sent, so the refresh ends here.
            if(this.unitBean==null){
                viewDataBinding.pmSwipeLayout.setRefreshing(false);
            }
        }
    }

    /**
     * A null result shows "上传失败" and a non-200 code shows the server message. An empty file name
     * leaves the material section unchanged.
     */
    private void uploadMediateAgreeFileResult(BaseResEntity<String> baseResEntity){
        try {
            if(baseResEntity == null){
                ToastUtils.show("上传失败");
                return;
            }
            if(baseResEntity.getCode() != 200){
                ToastUtils.show(baseResEntity.getMsg());
                return;
            }
            String fileName = baseResEntity.getData();
            if(!StringUtils.isEmpty(fileName)){
                PMMediateMaterialItemProvider.MediateMaterialEntity mediateMaterialEntity = mediateApplyAdapter.getMediateMaterialItemProvider().getMaterialData();
                // The name returned by the server becomes the agreement file, which
                // parseFileAndImage later sends as reconcileProtocolb.
                mediateMaterialEntity.setAgreementFile(fileName);
                mediateApplyAdapter.setData(3, new PeopleMediateApplyMultiEntity(3,mediateMaterialEntity));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
