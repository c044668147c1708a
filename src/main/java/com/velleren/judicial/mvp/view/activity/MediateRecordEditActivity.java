/*
 * Shows the details of one mediation record inside a MediateInputFragment placed in
 * R.id.home_content, and loads the data that fragment displays. The fragment calls back through
 * InteractiveListener: reqMediateDetails starts the details request keyed by the reservation
 * number, and getMediateRecordDetails returns the map built by getDefaultData. Responses come back
 * through the presenter's view, which picks a handler by tag. A successful details response splits
 * the attachments into images and other files, then chains a second request for the applicants and
 * respondents. When that second request succeeds, "refreshMediateRecordDetails" is posted on
 * BusUtils, while failures show a toast and post "setRefreshingFalse". getDefaultData reads
 * mediationDetailsBean directly, so it relies on the details request having succeeded first.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.provider.PMInputMediateFooterProvider;
import com.velleren.judicial.adapter.provider.PMMediateContentItemProvider;
import com.velleren.judicial.adapter.provider.PMMediateMaterialItemProvider;
import com.velleren.judicial.databinding.ActivityMediateRecordEditBinding;
import com.velleren.judicial.entity.OrganizationUnitEntity;
import com.velleren.judicial.entity.RegionDisputeEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.BespeakModel;
import com.velleren.judicial.mvp.bean.MediationDetailsBean;
import com.velleren.judicial.mvp.bean.ProcessDetailsModel;
import com.velleren.judicial.mvp.view.fragment.MediateInputFragment;
import com.velleren.judicial.presenter.MediateProcessPresenterImpl;
import com.velleren.judicial.presenter.interfaces.IMediationProcessPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.ToastUtils;
import com.lwkandroid.widget.ninegridview.NineGridBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 调解记录编辑
 */
public class MediateRecordEditActivity extends BaseActivity {
    ActivityMediateRecordEditBinding viewDataBinding;
    private MediateInputFragment mediateInputFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private IMediationProcessPresenter mediationProcessPresenter;
    private String reservationNumber;
    private List<BespeakModel.bespokeBean> applyPeopleList;  //申请人信息
    private List<BespeakModel.bBespokeBean> beApplyPeopleList; //被申请人信息
    private MediationDetailsBean mediationDetailsBean;
    private List<String> fileBeanList;  //文件
    private List<NineGridBean> imageList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // viewDataBinding is assigned before super.onCreate, and initView reads
        // viewDataBinding.headLayout, so the binding must exist before any setup that reaches
        // initView.
        setViewBinding();
        viewDataBinding = DataBindingUtil.setContentView(this, setContentViewId());
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        // The reservation number is the only key sent with both requests as yyNumber; it is null
        // if the starting intent carries no such extra.
        reservationNumber = intent.getStringExtra("reservationNumber");

        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        viewDataBinding.headLayout.title.setText("案件明细");
        // After the activity is recreated, the fragment manager may already hold the fragment in
        // home_content; reusing it keeps a second MediateInputFragment from being stacked into the
        // same container.
        Fragment restoredFragment = fragmentManager.findFragmentById(R.id.home_content);
        if(restoredFragment instanceof MediateInputFragment) mediateInputFragment = (MediateInputFragment) restoredFragment;
        if(mediateInputFragment == null){
            mediateInputFragment = MediateInputFragment.newInstance();
            FragmentUtils.add(fragmentManager,mediateInputFragment,R.id.home_content);
        }
        // The listener is set on a new or a restored fragment alike, because a restored fragment
        // does not yet point at this new activity instance.
        mediateInputFragment.setCallBackListener(new InteractiveListener() {
            @Override
            public Map<String, Object> getMediateRecordDetails() {
                return getDefaultData();
            }

            @Override
            public void reqMediateDetails() {
                reqMediateRecordDetails();
            }
        });
        FragmentUtils.show(mediateInputFragment);
        fragmentTransaction.commit();
    }

    /**
     * 请求调解记录详情
     * 参数：yyNumber-预约号
     */
    public void reqMediateRecordDetails() {
        Map<String, String> urlParam = new HashMap<>();
        // The authorization header value is the token type and access token joined by one space;
        // for example, "Bearer" and "abc" give "Bearer abc".
        String tokenStr = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
        urlParam.put("yyNumber", reservationNumber);
        mediationProcessPresenter.reqApplyMediateDetails(urlParam, tokenStr);
    }

    /**
     * 当事人信息
     * 参数：yyNumber-预约号
     */
    private void reqApplyPeople(){
        Map<String, String> urlParam = new HashMap<>();
        String tokenStr = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
        urlParam.put("yyNumber", reservationNumber);
        mediationProcessPresenter.reqApplyPeopleList(urlParam, tokenStr);
    }

    /**
     * 获取调解记录详情
     */
    private void reqApplyMediateDetailsResult(Object result) {
        // The result arrives from reqSuccess under the tag "reqApplyMediateDetails"; if the cast
        // or any later step throws, reqSuccess catches it, shows a toast and posts
        // "setRefreshingFalse".
        ProcessDetailsModel resultBean = (ProcessDetailsModel) result;
        if (resultBean != null) {
            //登录凭证失效
            if (resultBean.getCode() == 412) {
                overdueLoginToken(null);
            } else if (resultBean.getCode() == 200) {
                mediationDetailsBean = resultBean.getData();
                if (mediationDetailsBean != null) {
                    // Both lists are rebuilt on every successful response, so a refresh replaces
                    // the earlier attachments instead of adding to them.
                    fileBeanList = new ArrayList<>();
                    imageList = new ArrayList<>();
                    String annexAddr = mediationDetailsBean.getTestifyMaterials();
                    if (!StringUtils.isEmpty(annexAddr)) {
                        // Attachments are a comma-separated path list, and the text after the last
                        // dot decides the bucket; for example, "a/b.jpg,c/d.pdf" puts a/b.jpg in
                        // imageList and c/d.pdf in fileBeanList.
                        String[] fileOldNameArr = annexAddr.split(",");
                        for (String filePath : fileOldNameArr) {
                            String[] fileSplit = filePath.split("\\.");
                            String fileTypeStr = fileSplit[fileSplit.length - 1];
                            //判断文件是不是图片
                            if (StringUtils.equals(fileTypeStr, "jpg") || StringUtils.equals(fileTypeStr, "png")) {
                                imageList.add(new NineGridBean(filePath, false));
                            } else {
                                fileBeanList.add(filePath);
                            }
                        }
                    }
                    // The parties request is made only after the details have been stored. The
                    // refreshing flag stays set here, because reqSuccess clears it once the
                    // parties response has been handled.
                    reqApplyPeople();
                } else {
                    BusUtils.post("setRefreshingFalse");
                    ToastUtils.show("获取事项调解信息失败, 请稍后尝试!");
                }
            } else {
                BusUtils.post("setRefreshingFalse");
                ToastUtils.show(resultBean.getMsg());
            }
        } else {
            ToastUtils.show("请求错误！");
            BusUtils.post("setRefreshingFalse");
        }
    }

    private void reqApplyPeopleListResult(Object result) {
        BespeakModel resultBean = (BespeakModel) result;
        if (resultBean != null) {
            //登录凭证失效
            if (resultBean.getCode() == 412) {
                overdueLoginToken(null);
            } else if (resultBean.getCode() == 200) {
                // Both party lists come from the same data object; if that object is null, the
                // exception is caught in reqSuccess.
                applyPeopleList = resultBean.getData().getMoreYyr();
                beApplyPeopleList = resultBean.getData().getMoreByyr();
                // The refresh event is posted only after both the details and the parties are
                // stored, so getDefaultData has everything it reads.
                BusUtils.post("refreshMediateRecordDetails");
            } else {
                ToastUtils.show(resultBean.getMsg());
            }
        } else {
            ToastUtils.show("请求错误！");
        }
    }
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back view in the header closes the screen without saving anything.
            case R.id.back:  //返回
                finish();
                break;
        }

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_mediate_record_edit;
    }

    @Override
    public void createPresenter() {
        // Results are told apart by tag. Only "reqApplyMediateDetails" and "reqApplyPeopleList"
        // are handled, and any other tag is ignored.
        mediationProcessPresenter = new MediateProcessPresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String msg) {

            }

            @Override
            public void reqSuccess(Object result, String tag) {
                try {
                    if (StringUtils.equals(tag, "reqApplyMediateDetails")) {
                        reqApplyMediateDetailsResult(result);
                    } else if (StringUtils.equals(tag, "reqApplyPeopleList")) {
                        reqApplyPeopleListResult(result);
                        // "setRefreshingFalse" is posted after every parties response, whether it
                        // succeeded, failed or returned 412.
                        BusUtils.post("setRefreshingFalse");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("请求错误，请再次刷新界面");
                    BusUtils.post("setRefreshingFalse");
                }

            }

            @Override
            public void reqError(ReqErrorEntity errorEntity) {
                try {
                    // Any transport-level error for either request shows the same retry message
                    // and ends the refreshing state.
                    ToastUtils.show("请求错误，请再次刷新界面");
                    BusUtils.post("setRefreshingFalse");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each fragment of this activity receives every activity result, so a MediateInputFragment
        // that started another screen can read what comes back.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList != null && fragmentList.size() > 0) {
            for (Fragment fm : fragmentList) {
                fm.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
    /**
     * Contract between the fragment and this activity: one method returns the assembled record
     * data, and the other asks the activity to reload it.
     */
    public interface InteractiveListener {
        Map<String, Object> getMediateRecordDetails();

        void reqMediateDetails();
    }
    /**
     * Builds a map under five keys: applyUserInfo, beApplyUserInfo, mediateContentEntity,
     * mediateRecordFooterEntity and mediateMaterialEntity. The two party lists are always present
     * and are empty until the parties have loaded. Every party entry is built with an empty first
     * argument and both flags set to false.
     */
    private Map<String, Object> getDefaultData(){
        Map<String,Object> stringObjectMap = new HashMap<>();
        List<PMEditPeopleInfoActivity.EditUserInfoBean> applyPeopleLists = new ArrayList<>();
        if(applyPeopleList != null && applyPeopleList.size() > 0){
            for (BespeakModel.bespokeBean bespokeBean : applyPeopleList){
                applyPeopleLists.add(new PMEditPeopleInfoActivity.EditUserInfoBean("",bespokeBean.getYyrName(),bespokeBean.getIdCardNo(),bespokeBean.getYyrPhone(),false,false));

            }
        }
        stringObjectMap.put("applyUserInfo", applyPeopleLists);
        List<PMEditPeopleInfoActivity.EditUserInfoBean> beApplyPeopleLists = new ArrayList<>();
        if(beApplyPeopleList != null && beApplyPeopleList.size() > 0){
            for (BespeakModel.bBespokeBean be_bespokeBean : beApplyPeopleList){
                beApplyPeopleLists.add(new PMEditPeopleInfoActivity.EditUserInfoBean("",be_bespokeBean.getByyrName(),be_bespokeBean.getIdCardNo(),be_bespokeBean.getByyrPhone(),false,false));
            }

        }
        // 将被申请人信息和申请人信息告诉fragment
        stringObjectMap.put("beApplyUserInfo", beApplyPeopleLists);
        //初始化基本信息
        PMMediateContentItemProvider.MediateContentEntity mediateContentEntity = new PMMediateContentItemProvider.MediateContentEntity();
        mediateContentEntity.setMediateContent(mediationDetailsBean.getReconcileContent());
        mediateContentEntity.setPerformWay(mediationDetailsBean.getFulfilWayAddressTime());
        mediateContentEntity.setAgreementContent(mediationDetailsBean.getComeToAnAgreement());
        mediateContentEntity.setFailReason(mediationDetailsBean.getNotReach());
        List<RegionDisputeEntity.RegionDisputeBean> disputeBeans = new ArrayList<>();
        // The record's single dispute type becomes the only entry and is marked true, so it shows
        // as the chosen type.
        disputeBeans.add(new RegionDisputeEntity.RegionDisputeBean(mediationDetailsBean.getDisputeType(),true));
        mediateContentEntity.setDisputeBeans(disputeBeans);
        stringObjectMap.put("mediateContentEntity", mediateContentEntity);

        //初始化footer信息
        PMInputMediateFooterProvider.MediateRecordFooterEntity mediateRecordFooterEntity = new PMInputMediateFooterProvider.MediateRecordFooterEntity();
        mediateRecordFooterEntity.setMediateFinishDate(mediationDetailsBean.getEndTime());
        mediateRecordFooterEntity.setMediateDate(mediationDetailsBean.getReconcileTime());
        mediateRecordFooterEntity.setMediateStatus(mediationDetailsBean.getApplyForStatus());
        // getRecordAffiliation feeds both the footer's address id and the id of the UnitBean
        // below, and getApplyForAddress feeds both address texts.
        mediateRecordFooterEntity.setApplyAddressId(new StringBuilder(mediationDetailsBean.getRecordAffiliation()));
        mediateRecordFooterEntity.setApplyAddress(new StringBuilder(mediationDetailsBean.getApplyForAddress()));
        mediateRecordFooterEntity.setMediateAddressDetail(mediationDetailsBean.getReconcileAddress());
        mediateRecordFooterEntity.setMediateRoomNum(mediationDetailsBean.getReconcileRoom());
        mediateRecordFooterEntity.setMediateWay(mediationDetailsBean.getReconcileWay());
        mediateRecordFooterEntity.setUnitBean(new OrganizationUnitEntity.UnitBean(mediationDetailsBean.getRecordAffiliation(), "",
                "", mediationDetailsBean.getApplyForAddress(), null));
        stringObjectMap.put("mediateRecordFooterEntity", mediateRecordFooterEntity);

        //初始化文件信息
        PMMediateMaterialItemProvider.MediateMaterialEntity mediateMaterialEntity = new PMMediateMaterialItemProvider.MediateMaterialEntity();
        //初始化文件和图片
        mediateMaterialEntity.setFileList(fileBeanList);
        mediateMaterialEntity.setImageList(imageList);
        //协议文件
        mediateMaterialEntity.setAgreementFile(mediationDetailsBean.getReconcileProtocolb());
        stringObjectMap.put("mediateMaterialEntity", mediateMaterialEntity);
         return stringObjectMap;
   }
}
