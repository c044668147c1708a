/*
 * Shows the 行政复议 list for the area passed in the intent, pages it through
 * ReconsiderationViewModel, and lets the user join a meeting room for a chosen entry. The
 * SmartRefreshLayout listeners send paged requests, and a LiveData observer feeds the results into
 * the adapter and the empty view. A second request fills the consultation type choices in
 * ReconsiderationDialog. Tapping an item stores it in currentXzfyDetailBean and opens the dialog,
 * whose callback combines that item with the picked type to call intoMeetingRoom. The header
 * banner is filled from cached static resources and reloaded on a bus event.
 */
package com.velleren.judicial.mvp.view.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.ImageBannerAdapter;
import com.velleren.judicial.adapter.XzfyDetailListAdapter;
import com.velleren.judicial.dialog.ReconsiderationDialog;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.entity.DisputeTypeEntity;
import com.velleren.judicial.entity.XzfyDetailListEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.SpinnerBean;
import com.velleren.judicial.utils.DisplayUtil;
import com.velleren.judicial.utils.StaticResourceUtils;
import com.velleren.judicial.view.GridSpacingItemDecoration;
import com.velleren.judicial.vm.ApplyPeopleMediateViewModel;
import com.velleren.judicial.vm.ReconsiderationViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.kotlin.common.ui.banner.MCommonBanner;
import com.sky.kotlin.common.ui.banner.MCommonIndicatorView;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonToastUtils;
import com.sky.kotlin.network.entity.NetworkBaseEntity;
import com.sky.xy.xyliveroom.utils.SizeConvert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 复议详情
 */

public class XzfyDetailsActivity extends BaseActivity {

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
     * Both view models are scoped to this activity, so their LiveData outlives configuration
     * changes and is observed with this activity as owner.
     */
    private ApplyPeopleMediateViewModel applyPeopleMediateViewModel;
    private ReconsiderationViewModel reconsiderationViewModel;

    /**
     * True while the pending request is a pull-to-refresh, false for load-more; the result and
     * error handlers read it to decide whether to replace or append and which finish call to make.
     */
    private boolean refreshType;//刷新

    private ReconsiderationDialog reconsiderationDialog;

    private XzfyDetailListAdapter detailListAdapter;
    /**
     * 1-based page number sent as "page"; pageSize is sent as "limit" on every request.
     */
    private int currentPageIndex = 1,pageSize = 50;

    private AreaEntity areaEntity;
    private ImageBannerAdapter imageBannerAdapter;


    @Override
    public int setContentViewId() {
        return R.layout.activity_xzfy_details;
    }

    @Override
    public void createPresenter() {

    }


    @Override
    protected void initView() {
        super.initView();

        reconsiderationViewModel = new ViewModelProvider(this).get(ReconsiderationViewModel.class);
        applyPeopleMediateViewModel = new ViewModelProvider(this).get(ApplyPeopleMediateViewModel.class);

        // Read before any request is built, because both requests put areaEntity.getId() into
        // "areaCode" and the dialog callback reads its name.
        areaEntity = (AreaEntity)getIntent().getSerializableExtra("areaEntity");

        title.setText("行政复议");

        // Runs when the dialog confirms; key must be a SpinnerBean with a non-null key, otherwise
        // the user is asked to pick a type and nothing else happens.
        reconsiderationDialog = new ReconsiderationDialog((flag,key) -> {
            if(!(key instanceof SpinnerBean)){
                MCommonToastUtils.INSTANCE.showPrompt(XzfyDetailsActivity.this,"请选择咨询业务类型");
                return;
            }
            SpinnerBean spinnerBean = (SpinnerBean) key;
            if(spinnerBean == null || spinnerBean.getKey() == null){
                MCommonToastUtils.INSTANCE.showPrompt(XzfyDetailsActivity.this,"请选择咨询业务类型");
                return;
            }
            // The key is turned into a string by concatenation, so a key of 7 becomes "7".
            consultTypeId = spinnerBean.getKey()+"";
            consultType = spinnerBean.getValue();

            // Set only by the adapter item click before the dialog is shown; if it is still null
            // there is no room number to join.
            if(currentXzfyDetailBean == null){
                MCommonToastUtils.INSTANCE.showPrompt(XzfyDetailsActivity.this,"房间号为空，请退出重新进入该页面");
                return;
            }

            // The item's department goes into an extra map under "unit"; the remaining empty
            // strings are passed as they stand.
            Map<String,String> unitMap = new HashMap<>();
            unitMap.put("unit",currentXzfyDetailBean.getDepartment());
            intoMeetingRoom(currentXzfyDetailBean.getRoomNumber(),"",
                    "","行政复议",  consultTypeId, consultType,
                    areaEntity.getId(), areaEntity.getInstitutionalName(),
                    currentXzfyDetailBean.getId()+"", "", "",unitMap);
        });
        // The item callback takes the clicked entry from any[0]; a missing or wrongly typed
        // element ends up in the catch and the dialog is not shown.
        detailListAdapter = new XzfyDetailListAdapter(R.layout.xzfy_detail_list_item, (flag, itemView, any) -> {
            try {
                currentXzfyDetailBean = (XzfyDetailListEntity.DetailListBean) any[0];
                reconsiderationDialog.showDialog(getSupportFragmentManager(), "reconsiderationDialog", XzfyDetailsActivity.this);
            }catch (Exception e){
                e.printStackTrace();
            }
        });
        // The adapter's second callback passes the phone number string straight to callPhone.
        detailListAdapter.setCallBackListener((flag, key) -> {
            String phoneStr = (String) key;
            callPhone(phoneStr);
        });
        detailListAdapter.setAnimationEnable(true);
        // The header is added before the adapter is attached, so the banner sits above every list
        // item.
        detailListAdapter.addHeaderView(getHeaderView());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 10, false));
        recyclerView.setAdapter(detailListAdapter);
        // Pushes the empty view below the header area: on a 1080 px wide screen this is 324 px
        // plus 51dp converted to pixels.
        int paddingTop = (int) (SizeConvert.dp2px(this,51) + (DisplayUtil.getScreenWidth(this) * 0.3));
        emptyLayout.setPadding(emptyLayout.getPaddingLeft(),paddingTop,emptyLayout.getPaddingRight(),emptyLayout.getPaddingBottom());
        // The list observer is registered inside initRefreshLayout before autoRefresh fires, so
        // the first page's result is not missed.
        initRefreshLayout();
        reqConsultTypeListener();
        reqConsultType();
    }

    //咨询业务类型结果返回监听
    private void reqConsultTypeListener() {
        try {
            applyPeopleMediateViewModel.getDisputeTypeLiveData().observe(this, disputeTypeEntity -> {
                // Only load state 2 is handled; other states leave the dialog's type list as it
                // was.
                if (disputeTypeEntity.getLoadState() == 2) {
                    List<SpinnerBean> spinnerBeans = new ArrayList<>();
                    List<DisputeTypeEntity> disputeTypeEntities = disputeTypeEntity.getResultData();
                    if (disputeTypeEntities != null && disputeTypeEntities.size() > 0) {
                        for (DisputeTypeEntity entity : disputeTypeEntities) {
                            // Each type id is parsed with Integer.valueOf, so ids must be numeric
                            // strings.
                            spinnerBeans.add(new SpinnerBean(Integer.valueOf(entity.getDisputeTypeId()), entity.getDisputeTypeName()));
                        }
                        reconsiderationDialog.setConsultType(spinnerBeans);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    //初始化刷新视图
    private void initRefreshLayout() {
        // Registered first because autoRefresh below starts a request whose result this observer
        // must receive.
        reqXzfyDetailListListener();
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshType = true;
            // A refresh always restarts at page 1; the adapter list is replaced when the result
            // arrives.
            currentPageIndex = 1;
            reqXzfyDetailList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshType = false;
            // The page is advanced before the request; the error branch of the observer undoes it
            // so a retry asks for the same page.
            currentPageIndex++;
            reqXzfyDetailList();
        });
        // Triggers the refresh listener above, which loads the first page when the screen opens.
        refreshLayout.autoRefresh();
    }


    /**
     * Filled by the dialog callback and passed on to intoMeetingRoom.
     */
    private String consultTypeId,consultType;

    //请求咨询业务类型
    private void reqConsultType() {
        try {
            Map<String,String> paramMap = new HashMap<>();
            paramMap.put("disputeClass","4");
            paramMap.put("areaCode",areaEntity.getId());
            // Authorization value is the token type and the access token joined by a space, or an
            // empty string when there is no logged-in user.
            String tokenAndType = "";
            if(userInfoEntity != null){
                tokenAndType = userInfoEntity.getToken_type()+" "+userInfoEntity.getAccess_token();
            }
            applyPeopleMediateViewModel.reqDisputeTypeList(tokenAndType,paramMap);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    //请求行政复议结果返回的监听
    private void reqXzfyDetailListListener(){
        try {
            reconsiderationViewModel.getReconsiderationLiveData().observe(this, networkBaseEntityMCommonLoadResultEntity -> {
                switch (networkBaseEntityMCommonLoadResultEntity.getLoadState()){
                    case 2:
                        reqReconsiderationResult(networkBaseEntityMCommonLoadResultEntity.getResultData());
                        break;
                    case 3:
                    case 4:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this,networkBaseEntityMCommonLoadResultEntity.getPromptMsg(),1500L);
                        // On error a refresh just stops its spinner, while a failed load-more
                        // steps the page back by one.
                        if (refreshType) {
                            refreshLayout.finishRefresh();
                        } else {
                            currentPageIndex--;
                            refreshLayout.finishLoadMore();
                        }
                        break;
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    //请求行政复议列表
    private void reqXzfyDetailList() {
        try {
            Map<String,String> paramMap = new HashMap<>();
            // Parameters are sent as strings: page 2 with pageSize 50 gives "page"="2" and
            // "limit"="50".
            paramMap.put("page",""+currentPageIndex);
            paramMap.put("limit",""+pageSize);
            paramMap.put("areaCode", areaEntity.getId());
            paramMap.put("status","1");
            String tokenAndType = "";
            if(userInfoEntity != null){
                tokenAndType = userInfoEntity.getToken_type()+" "+userInfoEntity.getAccess_token();
            }
            reconsiderationViewModel.reqReconsiderationList(paramMap,tokenAndType);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    //行政复议列表结果返回
    private void reqReconsiderationResult(NetworkBaseEntity<ArrayList<XzfyDetailListEntity.DetailListBean>> reqResult) {
        try {
            // A null data list is treated as empty, so a refresh with no data clears the adapter.
            ArrayList<XzfyDetailListEntity.DetailListBean> resultList = reqResult.getData();
            if (resultList == null) {
                resultList = new ArrayList<>();
            }
            if (refreshType) {
                detailListAdapter.setList(resultList);
                refreshLayout.finishRefresh();
                // Re-enables load-more after an earlier page hit the end.
                refreshLayout.resetNoMoreData();
            } else {
                detailListAdapter.addData(resultList);
                refreshLayout.finishLoadMore();
            }
            detailListAdapter.notifyDataSetChanged();
            List<XzfyDetailListEntity.DetailListBean> detailListBeans = detailListAdapter.getData();
            // Load-more stops once the adapter holds at least the server's total: with totals 120
            // and pages of 50, pages 1 and 2 give 100 items, and page 3 brings the count to 120,
            // which ends paging.
            if(detailListBeans != null && detailListBeans.size() >= reqResult.getTotals()){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Runs even if the steps above threw, so the empty view always matches the adapter's
            // current item count.
            List<XzfyDetailListEntity.DetailListBean> detailListBeans = detailListAdapter.getData();
            if(detailListBeans != null && detailListBeans.size()>0){
                emptyLayout.setVisibility(View.GONE);
            }else {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Written by the list item click and read by the dialog callback; it holds the last tapped
     * entry.
     */
    private XzfyDetailListEntity.DetailListBean currentXzfyDetailBean;

    private View getHeaderView(){
        View headerView = getLayoutInflater().inflate(R.layout.xzfy_detail_head_layout,null,false);
        MCommonBanner mCommonBanner = headerView.findViewById(R.id.bannerLayout);
        // Fixes the banner's width to height ratio at 375 to 117.5.
        mCommonBanner.setWHScale(375f,117.5f);
        MCommonIndicatorView mCommonIndicatorView = new MCommonIndicatorView(mContext).setIndicatorColor(Color.BLACK).setIndicatorSelectorColor(Color.WHITE);
        imageBannerAdapter = new ImageBannerAdapter(mContext,R.layout.full_size_image_layout);
        // Shows cached images at once if any are stored under "xzfyDetailsService", then requests
        // fresh ones; the bus handler below applies the update.
        StaticResourceUtils.StaticResourceBean staticResourceBean = StaticResourceUtils.getInstance().getStaticResource("xzfyDetailsService");
        if(staticResourceBean != null){
            imageBannerAdapter.setList(staticResourceBean.getImageUrls());
        }
        mCommonBanner.setIndicator(mCommonIndicatorView).setAdapter(imageBannerAdapter);
        reqStaticResourceImage("xzfyDetailsService");

        LinearLayout intoZXRoomLayout = headerView.findViewById(R.id.intoZXRoomLayout);
        return headerView;
    }


    /**
     * Runs on posts with the tag "refresh.static.resource" and reloads the banner from the same
     * cache key; it does nothing while that key has no entry.
     */
    @BusUtils.Bus(tag = "refresh.static.resource")
    public void refreshHeadBannerData(){
        StaticResourceUtils.StaticResourceBean staticResourceBean = StaticResourceUtils.getInstance().getStaticResource("xzfyDetailsService");
        if(staticResourceBean != null){
            imageBannerAdapter.setList(staticResourceBean.getImageUrls());
            imageBannerAdapter.notifyDataSetChanged();
        }
    }
}
