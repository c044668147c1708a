/*
 * Shows the exam screen: a list of two fixed entries below a header banner of images, and it
 * navigates from those entries. The banner first shows the cached pfksService images from
 * StaticResourceUtils and then requests that resource again. Every refresh or load-more rebuilds
 * the list. Clicking the first entry and loading the banner both go through
 * reqStaticResourceImage. The single observer registered in reqStaticResourceImageListener
 * branches on the resource type of the first returned entity: pfksService rereads the banner
 * images, and webLinkResourceService opens the exam web page.
 */
package com.velleren.judicial.mvp.view.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.GeneralExaminationAdapter;
import com.velleren.judicial.adapter.ImageBannerAdapter;
import com.velleren.judicial.entity.ClickNumDataStatisticsEntity;
import com.velleren.judicial.entity.StaticResourceImageEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.utils.ClickNumStatisticsUtils;
import com.velleren.judicial.utils.StaticResourceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.kotlin.common.entity.LoadResultEntity;
import com.sky.kotlin.common.ui.banner.MCommonBanner;
import com.sky.kotlin.common.ui.banner.MCommonIndicatorView;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.sky.xy.xyliveroom.utils.SizeConvert;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * name：普法考试
 */
public class GeneralExaminationActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;
    /**
     * Holds the two fixed list entries; it is created in initView before autoRefresh runs, so the
     * refresh callbacks always find it set.
     */
    private GeneralExaminationAdapter examinationAdapter;
    /**
     * Feeds the header banner; it is assigned in getHeaderView, and refreshHeadBannerData relies
     * on that having happened first.
     */
    private ImageBannerAdapter imageBannerAdapter;

    @Override
    public int setContentViewId() {
        return R.layout.act_rule_of_law_p;
    }

    @Override
    public void createPresenter() {
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("普法考试");
        // Records one visit to this module, with client APP, each time the view is initialised.
        ClickNumDataStatisticsEntity clickNumDataStatisticsEntity = new ClickNumDataStatisticsEntity("").setClient("APP")
                .setModelMain("普法考试");
        ClickNumStatisticsUtils.INSTANCE.addClickNumStatistics(clickNumDataStatisticsEntity);
        examinationAdapter = new GeneralExaminationAdapter(this, R.layout.general_examination_list_item);
        examinationAdapter.setAnimationEnable(true);
        examinationAdapter.setOnItemClickListener(this);
        // The header is added before the adapter is attached, so the banner sits above the two
        // entries as part of the same scrolling list.
        examinationAdapter.addHeaderView(getHeaderView());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(examinationAdapter);
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        // Pull-to-refresh and load-more both rebuild the same fixed list, so there is no paging.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadExaminationList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadExaminationList();
        });
        // Fires the refresh listener once at start, which fills the list for the first time.
        refreshLayout.autoRefresh();
    }

    private void loadExaminationList() {
        try {
            List<GeneralExaminationAdapter.GeneralExaminationBean> dataList = new ArrayList<>();
            dataList.add(new GeneralExaminationAdapter.GeneralExaminationBean(R.mipmap.pfks_platform_icon, "普法考试平台"));
            dataList.add(new GeneralExaminationAdapter.GeneralExaminationBean(R.mipmap.wj_study_icon, "普法问卷学习"));
            // setList replaces the adapter contents, so repeated refreshes do not pile up
            // duplicate entries.
            examinationAdapter.setList(dataList);
            refreshLayout.finishRefresh();
            // Resetting and then marking no more data leaves load-more finished after every load,
            // because the list never grows.
            refreshLayout.resetNoMoreData();
            refreshLayout.finishLoadMoreWithNoMoreData();
            if (dataList.size() <= 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Position 0 is the platform entry added first in loadExaminationList, and it asks for the
        // web link resources so the observer can open the page. Any other position opens the
        // questionnaire question list route directly.
        if (position == 0) {
            reqStaticResourceImage("webLinkResourceService");
        } else {
            ARouter.getInstance().build("/act/pfQuestionListActivity").navigation();
        }
    }

    private View getHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.top_image_banner_layout, null, false);
        MCommonBanner bannerLayout = headerView.findViewById(R.id.bannerLayout);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerLayout.getLayoutParams();
        // 12dp for the sides and 10dp for the top and bottom are converted to pixels for this
        // screen's density before being set as the margins.
        int marginHorizontal = SizeConvert.dp2px(mContext, 12);
        int marginVertical = SizeConvert.dp2px(mContext, 10);
        layoutParams.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
        // Passes 375 and 152 as the banner's width and height scale, so the banner keeps that
        // proportion.
        bannerLayout.setWHScale(375, 152);
        MCommonIndicatorView indicatorView = new MCommonIndicatorView(mContext);
        indicatorView.setIndicatorColor(Color.BLACK).setIndicatorSelectorColor(Color.WHITE);
        imageBannerAdapter = new ImageBannerAdapter(mContext, R.layout.full_size_image_layout);
        // Cached pfksService images, if there are any, are shown at once so the banner is not
        // empty while the request below is running; with no cached entry the adapter stays empty.
        StaticResourceUtils.StaticResourceBean staticResource = StaticResourceUtils.getInstance().getStaticResource("pfksService");
        if (staticResource != null) {
            imageBannerAdapter.setList(staticResource.getImageUrls());
        }
        bannerLayout.setIndicator(indicatorView).setAdapter(imageBannerAdapter);
        // Requests pfksService again; the observer's LOAD_SUCCESS branch then calls
        // refreshHeadBannerData to reread the images.
        reqStaticResourceImage("pfksService");
        return headerView;
    }

    @Override
    protected void reqStaticResourceImageListener() {
        try {
            // Observes with this activity as lifecycle owner. A null or empty result list only
            // closes the loading dialog; otherwise the first entity's resource type decides
            // between the banner and the web link.
            userLoginViewModel.getStaticResourceImageLiveData().observe(this, (result) -> {
                switch (result.getLoadState()) {
                    // loading
                    case LoadResultEntity.PRE_LOADING:
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this, "加载中...");
                        break;
                    // success
                    case LoadResultEntity.LOAD_SUCCESS:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        List<StaticResourceImageEntity.ResourceEntity> resultData = result.getResultData();
                        if (resultData != null && resultData.size() > 0) {
                            StaticResourceImageEntity.ResourceEntity resourceEntity = resultData.get(0);
                            if (MCommonStringUtils.INSTANCE.equals(resourceEntity.getResourceType(), "pfksService")) {
                                refreshHeadBannerData();
                            } else if (MCommonStringUtils.INSTANCE.equals(resourceEntity.getResourceType(), "webLinkResourceService")) {
                                intoCommonLawExam(resourceEntity);
                            }
                        }
                        break;
                    // prompt / failed
                    case LoadResultEntity.LOAD_FAILED:
                    case LoadResultEntity.PARAMS_ERROR:
                        // Failures and parameter errors both show the prompt message carried in
                        // the result.
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(GeneralExaminationActivity.this, result.getPromptMsg(), 1500L);
                        break;
                }
            });
        } catch (Exception e) {
            // If registering the observer throws, the stack trace is printed and any loading
            // dialog is dismissed.
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
        }
    }

    /**
     * Tagged for the refresh.static.resource bus event, which HomeActivity posts after each
     * successful static resource load; the pfksService branch above also calls it directly.
     */
    @BusUtils.Bus(tag = "refresh.static.resource")
    public void refreshHeadBannerData() {
        StaticResourceUtils.StaticResourceBean staticResource = StaticResourceUtils.getInstance().getStaticResource("pfksService");
        if (staticResource != null) {
            imageBannerAdapter.setList(staticResource.getImageUrls());
            imageBannerAdapter.notifyDataSetChanged();
        }
    }

    private void intoCommonLawExam(StaticResourceImageEntity.ResourceEntity resourceEntity) {
        Gson gson = new Gson();
        // Gson parses the resource value into a plain List whose JSON objects become maps, and
        // each map is read for linkTag, linkUrl and linkTitle.
        List<Map<String, String>> resourceList = gson.fromJson(resourceEntity.getResourceValue(), List.class);

        String webUrlLink = "";
        String linkTitle = "";
        // The first entry tagged commonLawExam wins. For example, [{linkTag: other}, {linkTag:
        // commonLawExam, linkUrl: u, linkTitle: t}] gives URL u and title t; with no match both
        // values stay empty.
        for (Map<String, String> map : resourceList) {
            String linkTag = map.get("linkTag");
            if (MCommonStringUtils.INSTANCE.equals("commonLawExam", linkTag)) {
                webUrlLink = map.get("linkUrl");
                linkTitle = map.get("linkTitle");
                break;
            }
        }
        // An empty link, from no match or from a missing linkUrl, shows an error prompt and opens
        // nothing.
        if (MCommonStringUtils.INSTANCE.isEmpty(webUrlLink)) {
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, "数据为空", 1500L);
            return;
        }
        // Opens the shared web view route, passing the title and URL as extras under the keys from
        // BaseWebViewActivity.
        ARouter.getInstance().build("/act/common/commonWebView")
                .withString(BaseWebViewActivity.WEB_VIEW_TITLE, linkTitle)
                .withString(BaseWebViewActivity.URL_KEY_NAME, webUrlLink).navigation();
    }

}
