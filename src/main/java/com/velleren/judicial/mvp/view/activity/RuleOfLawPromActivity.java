/*
 * Shows the legal publicity screen: a banner of VR links and a paged, pull-to-refresh list of
 * articles. Opening the screen records a click statistic. Two LiveData observers feed the two
 * adapters. The VR links come from a static-resource request, and the articles come from page
 * requests driven by SmartRefreshLayout. The refresh and load-more listeners set currentPageIndex
 * and refreshType. reqSuccess reads refreshType to choose between replacing and appending, and
 * reqError reads both to roll back a failed page. Tapping a list item opens the article detail
 * route, and tapping a banner page opens a web view.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.LawXCListAdapter;
import com.velleren.judicial.databinding.LinkListItemLayoutBinding;
import com.velleren.judicial.entity.ClickNumDataStatisticsEntity;
import com.velleren.judicial.entity.StaticResourceImageEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.LawXCBean;
import com.velleren.judicial.utils.ClickNumStatisticsUtils;
import com.velleren.judicial.view.GridSpacingItemDecoration;
import com.velleren.judicial.vm.LawGovernmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonSizeUtils;
import com.sky.kotlin.network.entity.NetworkBaseEntity;
import com.sky.xy.xyliveroom.utils.SizeConvert;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.ScaleInTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 法治宣传
  */
public class RuleOfLawPromActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.vrBanner)
    Banner vrBanner;
    @BindView(R.id.fzxcLayout)
    LinearLayout fzxcLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;

    private LawGovernmentViewModel lawGovernmentViewModel;
    private LinkListAdapter linkListAdapter;
    private LawXCListAdapter lawXCListAdapter;
    /**
     * Set to true by pull-to-refresh, meaning the next result replaces the list. Set to false by
     * load-more, meaning the result is appended.
     */
    private boolean refreshType;
    /**
     * The 1-based page number sent with each list request. The refresh listener resets it to 1,
     * load-more increments it, and reqError decrements it.
     */
    private int currentPageIndex = 1;
    private int pageSize = 50;
    /**
     * One list instance that is reused for the banner. It is cleared and refilled only when a
     * non-empty VR result arrives.
     */
    private List<Map<String,String>> linkListData = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();

        // The statistic is tagged with the client type and the module name before it is submitted.
        ClickNumDataStatisticsEntity clickNumDataStatisticsEntity = new ClickNumDataStatisticsEntity("");
        clickNumDataStatisticsEntity.setClient("APP")
                .setModelMain("法治宣传");
        //埋点
        ClickNumStatisticsUtils.INSTANCE.addClickNumStatistics(clickNumDataStatisticsEntity);

        //获取ViewModel层对象
        lawGovernmentViewModel = new ViewModelProvider(this).get(LawGovernmentViewModel.class);

        fzxcLayout.setVisibility(View.VISIBLE);
        title.setText(this.getResources().getText(R.string.ruleOfLawProm));

        linkListAdapter = new LinkListAdapter();
        linkListAdapter.setAnimationEnable(true);
        vrBanner.addPageTransformer(new ScaleInTransformer());
        // The two page margins are given in dp and converted to pixels for this context.
        vrBanner.setPageMargin(MCommonSizeUtils.INSTANCE.dp2px(20f,this),
                        MCommonSizeUtils.INSTANCE.dp2px(10f,this))
                .setAdapter(linkListAdapter);

        lawXCListAdapter = new LawXCListAdapter(R.layout.law_xc_list_item,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 10, true));
        recyclerView.setAdapter(lawXCListAdapter);
        lawXCListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item's id is turned into a string by concatenation before it is passed to the
            // detail route.
            LawXCBean.LawXCItemBean lawXCItemBean = (LawXCBean.LawXCItemBean)adapter.getItem(position);
            ARouter.getInstance().build("/act/lawXCDetail")
                    .withString("id",""+lawXCItemBean.getId())
                    .withString("title","法治宣传")
                    .navigation();
        });

        // initRefreshLayout also calls autoRefresh, which fires the refresh listener, so the first
        // page is requested when the screen opens.
        this.initRefreshLayout();
        this.reqFzxcListListener();
        this.reqPublicityOfTheRuleOfLawVRListener();
        this.reqPublicityOfTheRuleOfLawVR();
    }

    /**
     * 法治宣传VR链接集合
     */
    private void reqPublicityOfTheRuleOfLawVRListener(){
        try{
            lawGovernmentViewModel.getStaticResourceImageLiveData().observe(this,entity -> {
                switch (entity.getLoadState()){
                    case 1://加载中
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this,"加载中...");
                        break;
                    case 3://失败,异常
                    case 4:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this,entity.getPromptMsg(),1500L);
                        break;
                    case 2://成功
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        //加载成功,根据条件加载成功代码块
                        ArrayList<StaticResourceImageEntity.ResourceEntity> dataList = entity.getResultData();
                        // Each resource value is expected to hold three parts joined by a fixed
                        // separator, in this order: logo, label, URL. For example, "a", separator,
                        // "b", separator, "c" gives a logo of "a", a label of "b" and a URL of
                        // "c".
                        if(null != dataList && dataList.size() > 0){
                            linkListData.clear();
                            for(StaticResourceImageEntity.ResourceEntity itemData : dataList){
                                String resourceValueStr = itemData.getResourceValue();
                                String[] itemValueArray = resourceValueStr.split("@QnzZhsfVrLogo@");
                                Map<String,String> linkMap = new HashMap<>();
                                linkMap.put("vrLogo",itemValueArray[0]);
                                linkMap.put("linkLabelName",itemValueArray[1]);
                                linkMap.put("linkUrl",itemValueArray[2]);
                                linkListData.add(linkMap);
                            }
                        }
                        // The same list instance is handed back each time. An empty or null result
                        // skips the refill, so the links already shown stay in place.
                        linkListAdapter.setNewInstance(linkListData);
                        linkListAdapter.notifyDataSetChanged();
                        break;
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this,e.getMessage(),1500L);
        }
    }

    /**
     * 获取法制宣传集合
     */
    private void reqFzxcListListener(){
        try{
            lawGovernmentViewModel.getFzxcListLiveData().observe(this,responseBeanLoadResultEntity -> {
                // The loading state is not handled, because the refresh header or footer already
                // shows progress.
                switch (responseBeanLoadResultEntity.getLoadState()){
                    case 3://失败,异常
                    case 4:
                        reqError(responseBeanLoadResultEntity.getPromptMsg());
                        break;
                    case 2://成功
                        reqSuccess(responseBeanLoadResultEntity.getResultData());
                        break;
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            reqError(e.getMessage());
        }
    }

    /**
     * 请求成功
     */
    private void reqSuccess(NetworkBaseEntity<ArrayList<LawXCBean.LawXCItemBean>> responseBean){
        List<LawXCBean.LawXCItemBean> dataList = responseBean.getData();
        // A null page is treated as empty, so the finish calls and the empty-view check below
        // still run.
        if(null == dataList){
            dataList = new ArrayList<>();
        }
        // A refresh replaces the items and clears any earlier no-more-data flag. A load-more
        // appends the items and ends only the footer animation.
        if(refreshType){
            lawXCListAdapter.setList(dataList);
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }else{
            lawXCListAdapter.addData(dataList);
            refreshLayout.finishLoadMore();
        }
        lawXCListAdapter.notifyDataSetChanged();
        //判断是否获取全部数据(根据返回的总条数判断是否加载完全部数据)
        List<LawXCBean.LawXCItemBean> lawXCItemBeanList = lawXCListAdapter.getData();
        if(null == lawXCItemBeanList){
            lawXCItemBeanList = new ArrayList<>();
        }
        // Load-more is disabled once the adapter holds at least the server total. For example,
        // with a total of 120 and 50 items per page, the third page brings the count to 120, which
        // stops further loading.
        if(responseBean.getTotals() <= lawXCItemBeanList.size()){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if(lawXCItemBeanList.size() <= 0){
            emptyLayout.setVisibility(View.VISIBLE);
        }else{
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 请求失败
     */
    private void reqError(String errorMsg){
        // A failed load-more rolls the page back, so the next attempt asks for the same page
        // again. For example, a failed move from page 2 to 3 returns the index to 2, and the next
        // pull requests 3. A failed refresh keeps the index at 1.
        if(!refreshType && currentPageIndex > 1){
            currentPageIndex--;
        }
        // Both finish calls are made because the error could come from either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this,errorMsg,1500L);
        List<LawXCBean.LawXCItemBean> lawXCItemBeanList = lawXCListAdapter.getData();
        // The empty view appears only when nothing is loaded, so earlier items stay visible after
        // a failure.
        if(null != lawXCItemBeanList && lawXCItemBeanList.size() > 0){
            emptyLayout.setVisibility(View.GONE);
        }else{
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化刷新布局
     */
    private void initRefreshLayout(){
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshType = true;
            currentPageIndex = 1;
            //获取数据
            reqListData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshType = false;
            // The index is incremented before the request. reqError undoes this if the page fails.
            currentPageIndex++;
            //获取数据
            reqListData();
        });
        refreshLayout.autoRefresh();
    }

    /**
     * 获取法制宣传列表数据
     */
    private void reqListData(){
        try{
            Map<String,String> reqParamsMap = new HashMap<>();
            reqParamsMap.put("page",""+currentPageIndex);
            reqParamsMap.put("limit",""+pageSize);
            reqParamsMap.put("status","1");
            String authorizationStr = "";
            // When user info is present, the authorization value is the token type, a space and
            // the access token. Otherwise an empty string is sent.
            if(null != userInfoEntity){
                authorizationStr = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            }
            lawGovernmentViewModel.reqFzxcList(reqParamsMap,authorizationStr);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.act_rule_of_law_p;
    }

    /**
     * No presenter is created, because this screen gets its data from the view model.
     */
    @Override
    public void createPresenter() {

    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.back:
                this.finish();
                break;
        }
    }

    /**
     * 获取法治宣传VR链接
     */
    private void reqPublicityOfTheRuleOfLawVR(){
        Map<String,String> reqParams = new HashMap<>();
        // The resource type selects the VR link entries. The second argument is a fixed tag passed
        // through to the view model.
        reqParams.put("resourceType","publicityOfTheRuleOfLawVR");
        lawGovernmentViewModel.reqStaticResourceImage(reqParams,"reqPublicityOfTheRuleOfLawVR");
    }

    /**
     * An inner class, so it can use the activity as its Glide lifecycle owner and its context for
     * the corner radius. Each item is one parsed link map.
     */
    private class LinkListAdapter extends BaseQuickAdapter<Map<String,String>,DataBindBaseViewHolder>{
        public LinkListAdapter() {
            super(R.layout.link_list_item_layout);
        }

        @Override
        protected void convert(DataBindBaseViewHolder helper, Map<String,String> item) {
            try{
                LinkListItemLayoutBinding linkListItemLayoutBinding = (LinkListItemLayoutBinding)helper.getDataBinding();
                // A placeholder shows while the logo loads and an error image shows if it fails.
                // Corners are rounded to 8 dp, converted to pixels.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.module_common_icon_stub)
                        .error(R.mipmap.module_common_icon_error)
                        .transform(new RoundedCorners(SizeConvert.dp2px(RuleOfLawPromActivity.this.mContext,8)));
                Glide.with(RuleOfLawPromActivity.this).load(item.get("vrLogo")).apply(options).into(linkListItemLayoutBinding.vrImageView);
                linkListItemLayoutBinding.vaNameTv.setText(item.get("linkLabelName"));
                linkListItemLayoutBinding.getRoot().setOnClickListener(v->{
                    String linkLabelName = item.get("linkLabelName");
                    // The VR marker is removed from the label before it is used as the web view
                    // title. For example, "X" followed by the marker becomes "X". If the label is
                    // only the marker, split returns an empty array, so the full label is kept.
                    if(null != linkLabelName && linkLabelName.contains("（点击查看VR）")){
                        String[] labelNameArray = linkLabelName.split("（点击查看VR）");
                        if(null != labelNameArray && labelNameArray.length > 0){
                            linkLabelName = labelNameArray[0];
                        }
                    }
                    // The web view is given the trimmed label as its title and the parsed URL from
                    // the map.
                    ARouter.getInstance().build("/act/common/commonWebView")
                            .withString(BaseWebViewActivity.WEB_VIEW_TITLE,linkLabelName)
                            .withString(BaseWebViewActivity.URL_KEY_NAME,item.get("linkUrl"))
                            .navigation();
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
