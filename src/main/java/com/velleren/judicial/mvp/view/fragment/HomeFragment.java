/*
 * Builds the home screen as a single multi-type RecyclerView. processingData turns the bound
 * string and icon arrays into plate entries, then fills totalList with one row per section in a
 * fixed order, with the banner row first. initView hands that list to HomeMultipleItemAdapter and
 * starts the banner request. When the banner reply arrives, the observer replaces row 0. The
 * adapter's item callback handles the two hotline actions and banner taps itself and passes every
 * other action to an externally set ReqResultListener. The banner ViewModel comes from the host
 * activity, so other screens using it read the same LiveData.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.HomeMultipleItemAdapter;
import com.velleren.judicial.entity.HomeBannerEntity;
import com.velleren.judicial.mvp.base.BaseFragment;
import com.velleren.judicial.mvp.bean.HomeMultipleEntity;
import com.velleren.judicial.mvp.bean.HomePlateEntity;
import com.velleren.judicial.utils.AppUtils;
import com.velleren.judicial.vm.UserLoginViewModel;
import com.sky.kotlin.common.listener.ReqResultListener;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 首页
 */
public class HomeFragment extends BaseFragment {
    /**
     * Public string keys exposed to other classes; none is read inside this class.
     */
    public static final String ARTIFICIAL_INTELLIGENCE = "artificialIntelligence";
    public static final String CASE_BASE = "caseBase";
    public static final String LAWS_AND_RULE = "lawsAndRule";
    public static final String DRUG_TREATMENT_SERVICE = "drugTreatmentService";
    public static final String QIAN_NAN_JUDICIAL = "qiannanJudicial";
    public static final String LEGAL_QUALITY_EXAM = "legalQualificationExamination";
    public static final String REMOTE_MEETING_APPLY = "remoteMeetingApply";
    public static final String GUI_ZHOU_LEGAL_SERVICE_NETWORK = "guizhouLegalServiceNetwork";
    public static final String LAW_EXAM_PAGER_WEB = "lawExamPagerWeb";
    public static final String COMMON_LAW_EXAM = "commonLawExam";

    /***内容资源列表*/
    HomeMultipleItemAdapter adapter;
    /**
     * The fields below are filled by HomeFragment_ViewBinding before initView runs. processingData
     * depends on every array being present.
     */
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    /**********************长 String 资源*********************/
    @BindArray(R.array.common_law_service_label)
    String[] commonLawServiceLabel;
    @BindArray(R.array.common_law_service_icon)
    TypedArray commonLawServiceIcon;
    @BindArray(R.array.government_law_service_label)
    String[] governmentLawServiceLabel;
    @BindArray(R.array.government_law_service_icon)
    TypedArray governmentLawServiceIcon;
    @BindArray(R.array.h_layout4_arr)
    String[] hLayout4Arr;
    @BindArray(R.array.h_layout4_icons)
    TypedArray hLayout4Icons;
    @BindArray(R.array.h_layout5_arrs)
    String[] hLayout5Arr;
    @BindArray(R.array.h_layout5_icons)
    TypedArray hLayout5Icons;
    private UserLoginViewModel userLoginViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        /**初始化LV*/
        userLoginViewModel = new ViewModelProvider(getActivity()).get(UserLoginViewModel.class);
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    private List<HomeBannerEntity.BannerBean> advertList = new ArrayList<>();
    private List<HomePlateEntity> homeCommonLawServiceList = new ArrayList<>();
    private List<HomePlateEntity> homeDisputeItemList = new ArrayList<>();
    private List<HomePlateEntity> homeLawGovernmentServiceList = new ArrayList<>();
    private List<HomePlateEntity> homePlate4List = new ArrayList<>();
    private List<HomePlateEntity> homePlate5List      = new ArrayList<>();
    /**
     * The adapter's backing list. Its order fixes the on-screen section order, and index 0 must
     * stay the banner row.
     */
    private List<HomeMultipleEntity> totalList = new ArrayList<>();

    @Override
    protected void initView() {
        // Must run before the adapter is created so totalList is already complete when setList is
        // called.
        processingData();
        /***布局内部小项点击监听*/
        adapter = new HomeMultipleItemAdapter(getActivity() ,(action, view, objects) -> {
            try {
                if(MCommonStringUtils.INSTANCE.equals(action,"lawServiceHotLine")) {
                    // Both hotline actions dial a fixed number through AppUtils. The fragment
                    // manager is passed along with the activity.
                    AppUtils.getInstance().callPhone("12348",getActivity(),getFragmentManager());
                } else if(MCommonStringUtils.INSTANCE.equals(action,"governmentHotLine")) {
                    AppUtils.getInstance().callPhone("12345",getActivity(),getFragmentManager());
                } else if(MCommonStringUtils.INSTANCE.equals(action,"homeBanner")) {
                    // Assumes the banner action sends the BannerBean as the first argument. A
                    // wrong type or an empty array throws, and the catch below only logs it.
                    HomeBannerEntity.BannerBean bannerBean = (HomeBannerEntity.BannerBean) objects[0];
                    ARouter.getInstance().build("/act/banner/bannerDetails").withString("bannerId",""+bannerBean.getId()).navigation();
                } else if(reqResultListener != null)reqResultListener.reqResult(action,objects);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        adapter.setList(totalList);
        /***请求首页banner数据*/
        reqHomeBannerDataListener();
        reqHomeBannerData();
    }
    /***首页请求广告数据监听*/
    private void reqHomeBannerDataListener() {
        try {
            // Only state 2 (success) is handled. Loading and error states leave the placeholder
            // banner row unchanged.
            userLoginViewModel.getHomeBannerListLiveData().observe(this,listLoadResultEntity -> {
                /***请求成功*/
                if(listLoadResultEntity.getLoadState() == 2){
                    List<HomeBannerEntity.BannerBean> homeBannerList = listLoadResultEntity.getResultData();
                    if(homeBannerList!=null&&homeBannerList.size()>0){
                        /**homeBannerList的position最前*/
                        adapter.setData(0,new HomeMultipleEntity<>(1,homeBannerList));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /***请求首页数据*/
    public void reqHomeBannerData() {
        /***请求首页banner*/
        Map<String , String> map = new HashMap<>();
        map.put("page","1");
        // Asks for page 1 with a limit of 1000, meaning all matching banners come back in a single
        // request.
        map.put("limit","1000");
        map.put("status","1");
        map.put("remark","mobile");
        userLoginViewModel.reqHomeBannerList(map);
    }

    private void processingData() {
        // Starts the banner row with an empty list; real banners arrive later through the
        // observer.
        advertList = new ArrayList<>();
        //普法服务
        HomePlateEntity  homePlateEntity;
        // The label array sets the count, so each icon array needs at least as many entries as its
        // label array at the same indices.
        for (int i = 0; i < commonLawServiceLabel.length; i++) {
            homePlateEntity = new HomePlateEntity();
            homePlateEntity.setName(commonLawServiceLabel[i]);
            homePlateEntity.setIcons(commonLawServiceIcon.getDrawable(i));
            homeCommonLawServiceList.add(homePlateEntity);
        }
        //政务服务
        for (int i = 0; i <governmentLawServiceLabel.length; i++) {
            homePlateEntity = new HomePlateEntity();
            homePlateEntity.setName(governmentLawServiceLabel[i]);
            homePlateEntity.setIcons(governmentLawServiceIcon.getDrawable(i));
            homeLawGovernmentServiceList.add(homePlateEntity);
        }
        for (int i = 0; i < hLayout4Arr.length; i++) {
            homePlateEntity = new HomePlateEntity();
            homePlateEntity.setName(hLayout4Arr[i]);
            homePlateEntity.setIcons(hLayout4Icons.getDrawable(i));
            homePlate4List.add(homePlateEntity);
        }
        for (int i = 0; i < hLayout5Arr.length; i++) {
            homePlateEntity = new HomePlateEntity();
            homePlateEntity.setName(hLayout5Arr[i]);
            homePlateEntity.setIcons(hLayout5Icons.getDrawable(i));
            homePlate5List.add(homePlateEntity);
        }
        // Frees the TypedArrays once their drawables have been copied. They must not be read after
        // this line.
        commonLawServiceIcon.recycle();
        governmentLawServiceIcon.recycle();
        hLayout4Icons.recycle();
        hLayout5Icons.recycle();

        // Row view types in order: 1 banner, 6, 2, 3, 4, 5. The number is what the adapter uses to
        // pick each row's layout.
        totalList.add(new HomeMultipleEntity<>(1,advertList));
        totalList.add(new HomeMultipleEntity<>(6,homeDisputeItemList));
        totalList.add(new HomeMultipleEntity<>(2,homeCommonLawServiceList));
        totalList.add(new HomeMultipleEntity<>(3,homeLawGovernmentServiceList));
        totalList.add(new HomeMultipleEntity<>(4,homePlate4List));
        totalList.add(new HomeMultipleEntity<>(5,homePlate5List));
    }
    /**
     * Receives every item action not handled in initView. Set by the host through
     * setReqResultListener and may be null.
     */
    private ReqResultListener reqResultListener;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Banners are re-fetched each time the fragment becomes visible again. The result updates
        // row 0 through the same observer.
        if(!hidden){
            /***请求首页banner*/
            reqHomeBannerData();
        }
    }

    public void setReqResultListener(ReqResultListener reqResultListener) {
        this.reqResultListener = reqResultListener;
    }

    @Override
    public void createPresenter() {

    }
    @Override
    public int getLayoutRes() {
        return R.layout.frag_home;
    }
}
