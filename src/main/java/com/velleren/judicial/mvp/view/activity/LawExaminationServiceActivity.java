/*
 * A service screen that shows one unit's contact details, an image banner and a button into that
 * unit's meeting room. initView wires the click handlers, the pull-to-refresh and the banner, and
 * registers the data observer. onStart then shows the spinner and calls reqData, so the data
 * reloads each time the screen becomes visible. The data observer fills the contact texts and
 * currentDepartment, which the room button reads. A second observer, on the inherited
 * static-resource live data, either refreshes the banner from StaticResourceUtils or parses a JSON
 * link list and opens a web view.
 */
package com.velleren.judicial.mvp.view.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.google.gson.Gson;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.ImageBannerAdapter;
import com.velleren.judicial.entity.ClickNumDataStatisticsEntity;
import com.velleren.judicial.entity.StaticResourceImageEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.UnitDetailModel;
import com.velleren.judicial.utils.ClickNumStatisticsUtils;
import com.velleren.judicial.utils.StaticResourceUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.vm.LawGovernmentViewModel;
import com.sky.kotlin.common.entity.LoadResultEntity;
import com.sky.kotlin.common.ui.banner.MCommonBanner;
import com.sky.kotlin.common.ui.banner.MCommonIndicatorView;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.sky.kotlin.common.utils.MCommonToastUtils;
import com.sky.xy.xyliveroom.utils.SizeConvert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 法考服务页面
 */
public class LawExaminationServiceActivity extends BaseActivity {

    /**
     * These fields are filled by the generated binding class before initView runs, and are set to
     * null again by its unbind.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.intoZXRoomLayout)
    LinearLayout intoZXRoomLayout;
    @BindView(R.id.lawExaminationLayout)
    LinearLayout lawExaminationLayout;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.contactPhoneTv)
    TextView contactPhoneTv;
    @BindView(R.id.contactTipsTv)
    TextView contactTipsTv;
    @BindView(R.id.contactPeopleTv)
    TextView contactPeopleTv;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.bannerLayout)
    MCommonBanner banner;

    /**
     * Created in initView from a provider scoped to this activity. reqData sends requests through
     * it, and its live data is observed in reqLawExamServiceListener.
     */
    private LawGovernmentViewModel lawGovernmentViewModel;
    private ImageBannerAdapter imageBannerAdapter;

    /**
     * Set by reqSuccess to the first room of the first unit. It is null until data arrives, or
     * when the list or the room list is empty, and the room button checks for that null before
     * entering.
     */
    private UnitDetailModel.Department currentDepartment;

    @Override
    protected void initView() {
        super.initView();
        // Records one click statistic each time initView runs, with client "APP" and this module's
        // name.
        ClickNumDataStatisticsEntity clickNumDataStatisticsEntity = new ClickNumDataStatisticsEntity("")
                .setClient("APP")
                .setModelMain("法考服务");
        ClickNumStatisticsUtils.INSTANCE.addClickNumStatistics(clickNumDataStatisticsEntity);
        // The provider is scoped to this activity, so it returns the same view model, and the same
        // live data, across configuration changes.
        lawGovernmentViewModel = new ViewModelProvider(this).get(LawGovernmentViewModel.class);
        title.setText(getResources().getText(R.string.lawExamination));
        intoZXRoomLayout.setOnClickListener(v -> {
            // The data may not have arrived yet or may have had no rooms. In that case a prompt is
            // shown instead of entering a room.
            if(currentDepartment == null){
                MCommonToastUtils.INSTANCE.showPrompt(this, "房间号为空，请退出重新进入该页面");
                return;
            }
            // Only the institution name travels in the extra map, under the key "unit". Every
            // other text argument is an empty string.
            Map<String, String> ext = new HashMap<>();
            ext.put("unit", currentDepartment.getInstitutionalName());
            intoMeetingRoom(currentDepartment.getRoomNumber(),
                    "",
                    "",
                    "法考服务",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ext);
        });
        lawExaminationLayout.setOnClickListener(v->{
            // This only requests the web-link resource. The link is opened later, when the result
            // reaches reqStaticResourceImageListener.
            reqStaticResourceImage("webLinkResourceService");
        });
        // Spinner colour is RGB 47, 223, 189.
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // A pull reruns the same request as onStart. The observer clears the spinner when the
        // result arrives.
        swipeLayout.setOnRefreshListener(this::reqData);
        contactPhoneTv.setOnClickListener(v->{
            // The number is whatever reqSuccess last wrote. An empty text means no call is made.
            String phone = contactPhoneTv.getText().toString();
            if(!StringUtils.isEmpty(phone)){
                callPhone(phone);
            }
        });
        // Both are set up here, before onStart sends the first request, so the observer is already
        // attached when the result is posted.
        initHeadBanner();
        reqLawExamServiceListener();
    }

    /**
     * 获取数据监听
     */
    private void reqLawExamServiceListener(){
        try {
            // The observer is tied to this activity's lifecycle. It stops the spinner for every
            // state, including states the switch does not handle.
            lawGovernmentViewModel.getLawExamServiceLiveData()
                    .observe(this, lawExamServiceEntityLoadResultEntity -> {
                        swipeLayout.setRefreshing(false);
                        switch (lawExamServiceEntityLoadResultEntity.getLoadState()) {
                            case LoadResultEntity.LOAD_SUCCESS://加载成功，显示数据
                                reqSuccess(lawExamServiceEntityLoadResultEntity.getResultData());
                                break;
                            case LoadResultEntity.LOAD_FAILED:
                            case LoadResultEntity.PARAMS_ERROR:
                                reqError(lawExamServiceEntityLoadResultEntity.getPromptMsg());
                                break;
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            reqError(e.getMessage());
        }
    }

    /**
     * 初始化数据
     */
    private void reqSuccess(ArrayList<UnitDetailModel.UnitDetail> resultData) {
        // Only the first unit is shown. An empty list or room list leaves no room for the room
        // button.
        if (resultData.isEmpty()) {
            currentDepartment = null;
            return;
        }
        UnitDetailModel.UnitDetail unitDetail = resultData.get(0);
        // Fills the four contact texts from the first unit, for example a department name, phone,
        // principal and address.
        contactTipsTv.setText(unitDetail.getDepartmentName() + "考试咨询电话：");
        contactPhoneTv.setText(unitDetail.getPhone());
        contactPeopleTv.setText("联系人：" + unitDetail.getPrincipal());
        addressTv.setText("地址：" + unitDetail.getAddress());

        // A null or empty room list gives null, which blocks the room button.
        currentDepartment = unitDetail.getSysRoomManagements() == null
                || unitDetail.getSysRoomManagements().isEmpty()
                ? null : unitDetail.getSysRoomManagements().get(0);
    }

    /**
     * Also stops the spinner, because reqLawExamServiceListener can call this from its catch
     * without going through the observer.
     */
    private void reqError(String msg){
        swipeLayout.setRefreshing(false);
        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, msg, 1500);
    }

    /**
     * 初始化上方广告栏
     */
    private void initHeadBanner(){
        // The cast assumes the banner sits in a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // Margins are 12dp left and right and 10dp top and bottom, converted to pixels for this
        // device.
        int marLR = SizeConvert.dp2px(mContext, 12);
        int marTB = SizeConvert.dp2px(mContext, 10);
        params.setMargins(marLR, marTB, marLR, marTB);
        // Width and height are given as 375 to 117.5, a ratio of about 3.19 to 1, and passed to
        // setWHScale.
        float imageW = 375;
        float imageH = 117.5f;
        banner.setWHScale(imageW, imageH);
        MCommonIndicatorView indicatorView = new MCommonIndicatorView(mContext)
                .setIndicatorColor(Color.BLACK)
                .setIndicatorSelectorColor(Color.WHITE);
        imageBannerAdapter = new ImageBannerAdapter(mContext, R.layout.full_size_image_layout);
        // Cached images are shown at once when present. The request that follows refreshes them
        // through the observer.
        StaticResourceUtils.StaticResourceBean headStaticResource = StaticResourceUtils.getInstance()
                .getStaticResource("fkService");
        if(headStaticResource != null) {
            imageBannerAdapter.setList(headStaticResource.getImageUrls());
        }
        reqStaticResourceImage("fkService");
        banner.setIndicator(indicatorView).setAdapter(imageBannerAdapter);
    }

    @Override
    public int setContentViewId() {
        return R.layout.act_law_ex_s;
    }

    @Override
    public void createPresenter() {

    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // The binding class routes only the back view here, but the id check keeps other views
        // from closing the screen.
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every return to the foreground, so the screen shows the spinner and reloads
        // each time.
        swipeLayout.setRefreshing(true);
        reqData();
    }

    private void reqData(){
        Map<String, String> payload = new HashMap<>();
        // The token is "<type> <access>", for example "Bearer" and "abc" give "Bearer abc". With
        // no user info an empty token is sent.
        String token = "";
        if (userInfoEntity != null) {
            token = userInfoEntity.getToken_type() +
                    " " +
                    userInfoEntity.getAccess_token();
        }
        // The request asks only for units of this department type.
        payload.put("departmentType", "法考服务");
        lawGovernmentViewModel.reqLawExamServiceData(payload, token);
    }

    @Override
    protected void reqStaticResourceImageListener() {
        try {
            // Only the first entity's resource type decides the action. "fkService" refreshes the
            // banner, "webLinkResourceService" opens a link, and any other type just dismisses the
            // dialog.
            userLoginViewModel.getStaticResourceImageLiveData()
                    .observe(this, loadResultEntity -> {
                        switch (loadResultEntity.getLoadState()) {
                            case LoadResultEntity.PRE_LOADING:
                                //加载中
                                MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this, "加载中...");
                                break;
                            case LoadResultEntity.LOAD_SUCCESS:
                                //加载成功
                                MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                                List<StaticResourceImageEntity.ResourceEntity> resultData = loadResultEntity.getResultData();
                                // A null or empty result dismisses the loading dialog and changes
                                // nothing else.
                                if (resultData != null && resultData.size() > 0) {
                                    StaticResourceImageEntity.ResourceEntity resourceEntity = resultData.get(0);
                                    if (MCommonStringUtils.INSTANCE.equals(resourceEntity.getResourceType(),
                                            "fkService")) {
                                        //刷新上方广告栏轮播
                                        refreshHeadBannerData();
                                    }else if(MCommonStringUtils.INSTANCE.equals(resourceEntity.getResourceType(),
                                            "webLinkResourceService")){
                                        //获取链接集合，跳转
                                        intoLegalQualityExam(resourceEntity);
                                    }
                                }
                                break;
                            case LoadResultEntity.LOAD_FAILED:
                            case LoadResultEntity.PARAMS_ERROR:
                                //加载失败
                                MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, loadResultEntity.getPromptMsg(), 1500);
                                break;
                        }
                    });
        } catch (Exception e) {
            // As above, this catch only covers registering the observer. It dismisses the dialog
            // so it is not left showing.
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
        }
    }

    /**
     * 刷新上方banner数据
     */
    @BusUtils.Bus(tag = "refresh.static.resource")
    public void refreshHeadBannerData(){
        // Called by the observer and by any bus post on the tag above. When nothing is cached, the
        // banner keeps its current images.
        StaticResourceUtils.StaticResourceBean headStaticResource = StaticResourceUtils.getInstance()
                .getStaticResource("fkService");
        if(headStaticResource != null) {
            imageBannerAdapter.setList(headStaticResource.getImageUrls());
            imageBannerAdapter.notifyDataSetChanged();
        }
    }

    private void intoLegalQualityExam(StaticResourceImageEntity.ResourceEntity resourceEntity) {
        Gson gson = new Gson();
        // The resource value is parsed as a JSON array of objects. The loop takes the first object
        // whose linkTag is "legalQualificationExamination".
        List<Map<String, String>> listLink = gson.fromJson(resourceEntity.getResourceValue(), List.class);
        String linkUrl = "";
        String linkTitle = "";
        for(Map<String, String> item: listLink){
            String linkTag = item.get("linkTag");
            if(MCommonStringUtils.INSTANCE.equals("legalQualificationExamination", linkTag)){
                linkUrl = item.get("linkUrl");
                linkTitle = item.get("linkTitle");
                break;
            }
        }
        // With no matching entry, linkUrl stays empty and an error prompt is shown instead of
        // navigating.
        if(MCommonStringUtils.INSTANCE.isEmpty(linkUrl)){
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this,  "数据为空", 1500);
            return;
        }
        // Opens the shared web-view route, passing the title and URL as string extras under that
        // activity's keys.
        ARouter.getInstance()
                .build("/act/common/commonWebView")
                .withString(BaseWebViewActivity.WEB_VIEW_TITLE, linkTitle)
                .withString(BaseWebViewActivity.URL_KEY_NAME, linkUrl)
                .navigation();
    }
}
