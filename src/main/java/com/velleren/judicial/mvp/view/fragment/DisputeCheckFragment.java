/*
 * Shows a paged list of dispute queries in a pull-to-refresh RecyclerView. initView wires the
 * adapter, the LiveData observer, load-more, refresh and the add button, then fires the first
 * request. Every request goes through reqDisputeCheckList, which builds the page, limit and token
 * parameters and hands them to the ViewModel. The observer routes each result to reqSuccess or
 * reqError. These share currentPageIndex, refreshType and isNeedShowLoading to decide whether to
 * replace or append rows and whether to roll the page back. onResume and re-showing the fragment
 * both restart from page 1.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.DisputeCheckListAdapter;
import com.velleren.judicial.databinding.FragmentDisputeCheckBinding;
import com.velleren.judicial.entity.DisputeCheckEntity;
import com.velleren.judicial.mvp.base.BasicCommonFragment;
import com.velleren.judicial.vm.DisputeCheckViewModel;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.network.entity.NetworkBaseEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/***
 * 纠纷查询fragment
 * */
public class DisputeCheckFragment extends BasicCommonFragment {
    public static DisputeCheckFragment newInstance() {
        return new DisputeCheckFragment();
    }

    /***纠纷查询LiveData*/
    private DisputeCheckViewModel disputeCheckViewModel;
    /**无数据显示view*/
    private View emptyView;
    /***纠纷查询list*/
    private DisputeCheckListAdapter disputeCheckListAdapter = new DisputeCheckListAdapter(R.layout.dispute_check_list_item);
    /**
     * Set in initView from the base class's data binding; every view access below depends on it,
     * so nothing may run before initView.
     */
    private FragmentDisputeCheckBinding fragmentDisputeCheckBinding;
    /**当前页*/
    private int currentPageIndex = 1;
    /**每页显示条数*/
    private int pageSize = 50;
    /**刷新类型*/
    private boolean refreshType = false;
    /***是否需要显示加载的dialog*/
    private boolean isNeedShowLoading = false;
    @Override
    public void initView() {
        super.initView();
        /**初始化纠纷查询LV*/
        disputeCheckViewModel = new ViewModelProvider(this).get(DisputeCheckViewModel.class);
        fragmentDisputeCheckBinding = (FragmentDisputeCheckBinding) getViewDataBinding();
        fragmentDisputeCheckBinding.disputeCheckRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        fragmentDisputeCheckBinding.disputeCheckRv.setAdapter(disputeCheckListAdapter);
        /**查询纠纷请求监听*/
        reqDisputeCheckListListener();
        /**qc查询条目点击事件*/
        disputeCheckListAdapter.setOnItemClickListener((adapter, view, position) -> {
            DisputeCheckEntity item = disputeCheckListAdapter.getItem(position);
            // Opens the detail screen and passes the clicked row's id under the key "id".
            ARouter.getInstance().build("/act/disputeCheckDetailsActivity").withString("id",item.getId()).navigation(getActivity());
        });
        /**qc查询加载更多*/
        disputeCheckListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            /**累加当前页*/
            currentPageIndex++;
            // Marks this as an append, so a failure rolls currentPageIndex back by one.
            refreshType = false;
            /**重新查询qc集合*/
            reqDisputeCheckList(false);
        });
        /**添加纠纷查询*/
        fragmentDisputeCheckBinding.addDisputeCheck.setOnClickListener(view -> {
            ARouter.getInstance().build("/act/addDisputeCheckActivity").navigation(getActivity());
        });
        /**下拉刷新监听*/
        fragmentDisputeCheckBinding.swipeRefresh.setOnRefreshListener(() -> {
            // Load-more is disabled during a refresh so a page-N request cannot race the reset to
            // page 1. reqSuccess or reqError re-enables it.
            disputeCheckListAdapter.getLoadMoreModule().setEnableLoadMore(false);
            currentPageIndex = 1;
            refreshType =  true;
            reqDisputeCheckList(false);
        });
        /**设置无数据显示View*/
        initEmptyDataView();
        /**请求查询纠纷查询条目list*/
        reqDisputeCheckList(true);

    }
    /**查询纠纷请求监听*/
    private void reqDisputeCheckListListener() {
        try {
            // Observed with the fragment as lifecycle owner, so callbacks stop when it is
            // destroyed. Register this once, before the first request, or the first result is
            // missed.
            disputeCheckViewModel.getDisputeCheckListLiveData().observe(this,responseEntityLoadResultEntity -> {
                switch (responseEntityLoadResultEntity.getLoadState()) {
                    //加载中
                    case 1:
                        // Reads the flag from the most recent reqDisputeCheckList call. Refresh
                        // and load-more pass false, so only the initial, resume and empty-view
                        // requests show the dialog.
                        if(isNeedShowLoading) MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(getActivity(),"加载中...");
                        break;
                    //加载成功
                    case 2:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        reqSuccess(responseEntityLoadResultEntity.getResultData());
                        break;
                    case 3:
                    // States 3 and 4 are handled the same way, with the result's prompt message
                    // shown as the error.
                    case 4:
                        reqError(responseEntityLoadResultEntity.getPromptMsg());
                        break;
                    default:
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            reqError(e.getMessage());
        }
    }

    /**
     * 查询纠纷条目集合
     * */
    private void reqDisputeCheckList(boolean isNeedShowLoading) {
        try {
            // Stored in a field because the observer runs later and has no other way to know how
            // this request was started.
            this.isNeedShowLoading = isNeedShowLoading;
            Map<String, String> mapUrl = new HashMap<>();
            mapUrl.put("limit",pageSize+"");
            mapUrl.put("page",currentPageIndex+"");
            // Without a logged-in user the token stays empty, and the request is still sent.
            String token = "";
            if(userInfoEntity!=null){
                token = userInfoEntity.getToken_type()+" "+userInfoEntity.getAccess_token();
            }
            disputeCheckViewModel.reqDisputeCheckList(mapUrl,token);
        } catch (Exception e) {
            e.printStackTrace();
            // Posts the error handling to the UI thread because reqError touches views.
            requireActivity().runOnUiThread(() -> {
                reqError(e.getMessage());
            });
        }
    }


    /**查询纠纷请求错误回调*/
    private void reqError(String errorMsg) {
        fragmentDisputeCheckBinding.swipeRefresh.setRefreshing(false);
        disputeCheckListAdapter.getLoadMoreModule().setEnableLoadMore(true);
        disputeCheckListAdapter.getLoadMoreModule().loadMoreFail();
        // Undoes the load-more increment. Example: a failed load of page 3 resets the index to 2,
        // so the next load-more asks for page 3 again. A refresh already set the page to 1 and is
        // left as is.
        if(!refreshType) currentPageIndex--;
        /***检查是否有数据*/
        if(disputeCheckListAdapter.getItemCount()<=0) disputeCheckListAdapter.setEmptyView(emptyView);
        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(getActivity(),errorMsg,1500L);
    }
    /**查询纠纷请求成功回调*/
    private void reqSuccess(NetworkBaseEntity<ArrayList<DisputeCheckEntity>> stringNetworkBaseEntity) {
        /**停止加载刷新动画*/
        fragmentDisputeCheckBinding.swipeRefresh.setRefreshing(false);
        /**停止加载更多动画*/
        disputeCheckListAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Clears the load-more spinner. The load-more state is then set again below by loadMoreEnd
        // or loadMoreComplete, except when the entity is null.
        disputeCheckListAdapter.getLoadMoreModule().loadMoreFail();
        if(stringNetworkBaseEntity == null){
            if(!refreshType) currentPageIndex--;
            return;
        }
        // A refresh replaces all rows, while an append adds only a non-null page.
        if(refreshType) disputeCheckListAdapter.setList(stringNetworkBaseEntity.getData());
        else if(stringNetworkBaseEntity.getData()!=null) disputeCheckListAdapter.addData(stringNetworkBaseEntity.getData());
        int currentSize = disputeCheckListAdapter.getData().size();
        // Example: totals is 120 and limit is 50. After page 2 the list holds 100 items, so
        // load-more stays open. After page 3 it holds 120, so loadMoreEnd stops further paging.
        if(stringNetworkBaseEntity.getTotals()<=currentSize){
            //已经全部加载完毕
            disputeCheckListAdapter.getLoadMoreModule().loadMoreEnd();
        }else{
            disputeCheckListAdapter.getLoadMoreModule().loadMoreComplete();
        }
        if(currentSize<=0) disputeCheckListAdapter.setEmptyView(emptyView);
    }
    /***获取emptyView*/
    private void initEmptyDataView() {
        // Inflated against the RecyclerView with attach set to false, so it gets the right layout
        // params but the adapter decides when to show it.
        emptyView = getLayoutInflater().inflate(R.layout.empty_layout, fragmentDisputeCheckBinding.disputeCheckRv, false);
        emptyView.findViewById(R.id.emptyLayout).setVisibility(View.VISIBLE);
        // Tapping the empty view retries as a full refresh with the loading dialog.
        // currentPageIndex is not reset here.
        emptyView.setOnClickListener(view -> {
            /***没有数据点击事件*/
            refreshType = true;
            reqDisputeCheckList(true);
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_dispute_check;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment reloads from page 1 and replaces the list.
        currentPageIndex = 1;
        refreshType = true;
        reqDisputeCheckList(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            currentPageIndex = 1;
            refreshType = true;
            reqDisputeCheckList(true);
        }
    }
}
