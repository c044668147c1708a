/*
 * Shows the current user's notary orders in a paged list with pull-to-refresh and load-more,
 * opening a detail screen when a row is tapped. initView builds the adapter and listeners and
 * starts the first request for page 1. Refresh, load-more and a tap on the empty view each set
 * refreshType and currentPageIndex, then call reqNotaryProcessData, which sends the page, limit,
 * user id and an Authorization header through the presenter. The presenter's callbacks then either
 * replace or append the adapter data according to refreshType, compare the server total with the
 * rows held to decide whether more pages remain, and show an empty view when no rows are held.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.NotaryProcessAdapter;
import com.velleren.judicial.entity.NotaryOrderListEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseFragment;
import com.velleren.judicial.presenter.NotaryPresenterImpl;
import com.velleren.judicial.presenter.interfaces.INotaryPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.view.GridSpacingItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公证进度
 */
public class NotaryProcessFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private NotaryProcessAdapter adapter;
    /**
     * One-based page number sent as "page": reset to 1 on refresh, raised before each load-more
     * request and lowered again if that request fails.
     */
    private int currentPageIndex = 1;
    private int pageSize = 50;
    /**
     * True makes the next response replace the list (first load, refresh, empty-view tap); false
     * appends it (load-more) and enables the page rollback on error.
     */
    private boolean refreshType = true;
    private INotaryPresenter notaryPresenter;

    public static NotaryProcessFragment newInstance() {
        NotaryProcessFragment fragment = new NotaryProcessFragment();
        return fragment;
    }

    @Override
    public void createPresenter() {
        // The anonymous view's callbacks run after queryNotaryOrder answers and use the adapter,
        // so they rely on initView having created it.
        notaryPresenter = new NotaryPresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String mConfig) {
                LoadingDialogUtils.getInstance().showProgressDialog(getActivity(), mConfig);
            }

            @Override
            public void reqSuccess(Object mConfig, String reqName) {
                try {
                    mSwipeRefreshLayout.setRefreshing(false);
                    // Load-more is switched back on here because onRefresh turns it off while a
                    // refresh request is pending.
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().loadMoreFail();
                    NotaryOrderListEntity notaryOrderListEntity = (NotaryOrderListEntity) mConfig;
                    List<NotaryOrderListEntity.NotaryOrderBean> dataList = null;
                    int countTotal = 0;
                    int currentSize = 0;
                    if (notaryOrderListEntity != null) {
                        // 412 triggers overdueLoginToken and returns before the list or load-more
                        // state is touched further.
                        if (notaryOrderListEntity.getCode() == 412) {
                            overdueLoginToken(null);
                            return;
                        }
                        // Only 200 changes the data; for any other code countTotal stays 0, so the
                        // check below ends load-more.
                        if (notaryOrderListEntity.getCode() == 200) {
                            dataList = notaryOrderListEntity.getData();
                            countTotal = notaryOrderListEntity.getTotals();
                            if (refreshType) {
                                adapter.setList(dataList);
                            } else {
                                adapter.addData(dataList);
                            }
                        }
                    }
                    currentSize = adapter.getData() != null ? adapter.getData().size() : 0;
                    // Example with totals 120 and pageSize 50: after page 1 there are 50 rows,
                    // less than 120, so loading continues; after page 3 there are 120 rows and
                    // load-more ends.
                    if (countTotal <= currentSize) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }

                    if (currentSize <= 0) {
                        adapter.setEmptyView(getEmptyDataView());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void reqError(ReqErrorEntity errorEntity) {
                try {
                    mSwipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().loadMoreFail();
                    // Undoes the increment from onLoadMore: if page 2 fails the index goes back to
                    // 1, so the next load-more asks for page 2 again.
                    if (refreshType == false) {
                        currentPageIndex--;
                    }
                    ToastUtils.show(errorEntity.getErrorMsg());
                    if (adapter.getItemCount() <= 0) {
                        adapter.setEmptyView(getEmptyDataView());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initView() {
        adapter = new NotaryProcessAdapter(R.layout.lawfirm_process_list_item, this.mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        // One-column spacing decoration with 10 as its spacing value.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 10, true));
        adapter.setAnimationEnable(true);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(listener);
        initRefreshLayout();
        initLoadMore();
        // The spinner is shown by hand because starting the request from code does not fire the
        // refresh listener.
        mSwipeRefreshLayout.setRefreshing(true);
        reqNotaryProcessData();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.notary_process;
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(0x2F, 0xDF, 0xBD));//设置进度圈的颜色
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is off while the refresh request is pending; both callbacks turn it
                // back on.
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                refreshType = true;
                currentPageIndex = 1;
                reqNotaryProcessData();
            }
        });
    }

    /**
     * Any exception while building the request is printed and no request is sent.
     */
    private void reqNotaryProcessData() {
        try {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("page", currentPageIndex);
            paramMap.put("limit", pageSize);
            paramMap.put("userId", userInfoEntity.getUserId());
            Map<String, String> headerMap = new HashMap<>();
            // Header value is the token type, one space, then the access token.
            headerMap.put("Authorization", userInfoEntity.getToken_type()+" "+userInfoEntity.getAccess_token());
            notaryPresenter.queryNotaryOrder(headerMap, paramMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上拉加载更多
     */
    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                refreshType = false;
                currentPageIndex++;
                reqNotaryProcessData();
            }
        });
        //是否自动加载更多(默认true)加载完成后自动触发下次加载
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        //如果不足一屏是否开启加载更多（默认true）
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            try {
                // The tapped row is cast to an order bean and passed as a serializable extra under
                // "notaryOrderBean" to the detail route; any failure is printed.
                NotaryOrderListEntity.NotaryOrderBean notaryOrderBean = (NotaryOrderListEntity.NotaryOrderBean) adapter.getItem(position);
                ARouter.getInstance().build("/act/notaryProcessActivity")
                        .withSerializable("notaryOrderBean",notaryOrderBean)
                        .navigation();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    private View getEmptyDataView() {
        // A fresh view is inflated on each call and not attached to the RecyclerView, since the
        // adapter hosts it as its empty view.
        View notDataView = getLayoutInflater().inflate(R.layout.empty_layout, mRecyclerView, false);
        LinearLayout mLinearLayoutEmpty = notDataView.findViewById(R.id.emptyLayout);
        mLinearLayoutEmpty.setVisibility(View.VISIBLE);
        // Tapping the empty view reloads page 1 as a replacement of the list.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshType = true;
                currentPageIndex = 1;
                reqNotaryProcessData();
            }
        });
        return notDataView;
    }
}
