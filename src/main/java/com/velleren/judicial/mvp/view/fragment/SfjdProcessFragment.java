/*
 * Shows a pull-to-refresh, paged list of the current user's orders fetched through ISfjdPresenter,
 * 50 per page, and opens a detail screen for a tapped order. currentPageIndex and refreshType are
 * shared by the refresh, load-more and empty-view handlers and by the presenter callbacks. A
 * refresh or an empty-view tap resets to page 1 and replaces the list, while a load-more moves to
 * the next page and appends. reqSuccess decides from the reported total whether more pages remain,
 * and reqError rolls the page back so that a retry asks for the same page.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.SfjdProcessAdapter;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.entity.SfjdOrderListEntity;
import com.velleren.judicial.mvp.base.BaseFragment;
import com.velleren.judicial.presenter.SfjdPresenterImpl;
import com.velleren.judicial.presenter.interfaces.ISfjdPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.view.GridSpacingItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SfjdProcessFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private SfjdProcessAdapter adapter;
    private ISfjdPresenter sfjdPresenter;
    /**
     * Page number starting at 1, sent as "page"; moved forward by the handlers and rolled back by
     * reqError after a failed load-more.
     */
    private int currentPageIndex = 1;
    private int pageSize = 50;
    /**
     * true replaces the adapter data on the next success; false appends to it.
     */
    private boolean refreshType = true;

    public static SfjdProcessFragment newInstance() {
        SfjdProcessFragment fragment = new SfjdProcessFragment();
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.law_firm_process;
    }

    @Override
    protected void initView() {

        adapter = new SfjdProcessAdapter(R.layout.lawfirm_process_list_item, mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 10, true));
        adapter.setAnimationEnable(true);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(listener);
        // Shows the spinner for the first request; reqSuccess and reqError turn it off.
        mSwipeRefreshLayout.setRefreshing(true);
        reqLawFirmProcessData();
        initRefreshLayout();
        initLoadMore();
    }

    private OnItemClickListener listener = (adapter, view, position) -> {
        // The order id is passed to the detail screen as a string extra.
        SfjdOrderListEntity.SfjdOrderBean item = (SfjdOrderListEntity.SfjdOrderBean) adapter.getItem(position);
        ARouter.getInstance().build("/act/sfjdProcessDetailActivity")
                .withString("sfjdOrderId", "" + item.getId())
                .navigation();
    };

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh goes back to page 1 and replaces the list. Load-more stays off until
            // the reply arrives; reqSuccess and reqError turn it back on.
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            refreshType = true;
            currentPageIndex = 1;
            reqLawFirmProcessData();
        });
    }

    /**
     * Sends page, limit and phone as parameters, and token_type plus access_token as the
     * Authorization header. Needs sfjdPresenter from createPresenter and the inherited
     * userInfoEntity; if either is null, the exception is only printed and no request goes out.
     */
    private void reqLawFirmProcessData() {
        try {
            Map<String, Object> reqParams = new HashMap<>();
            reqParams.put("page", currentPageIndex);
            reqParams.put("limit", pageSize);
            reqParams.put("phone", userInfoEntity.getPhone());

            Map<String, String> headParams = new HashMap<>();
            headParams.put("Authorization", userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token());
            sfjdPresenter.querySfjdOrderList(headParams, reqParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Example: after page 1 succeeds, this asks for page 2 and the reply is appended.
            refreshType = false;
            currentPageIndex++;
            reqLawFirmProcessData();
        });
        // Load-more fires by itself near the end of the list, but not while the loaded rows do not
        // fill the screen.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private View getEmptyDataView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_layout, mRecyclerView, false);
        LinearLayout emptyLayout = emptyView.findViewById(R.id.emptyLayout);
        emptyLayout.setVisibility(View.VISIBLE);
        // Tapping the empty view reloads from page 1 and replaces the list.
        emptyView.setOnClickListener(v -> {
            refreshType = true;
            currentPageIndex = 1;
            reqLawFirmProcessData();
        });
        return emptyView;
    }

    @Override
    public void createPresenter() {
        sfjdPresenter = new SfjdPresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String loadingMsg) {
                LoadingDialogUtils.getInstance().showProgressDialog(getActivity(), loadingMsg);
            }

            @Override
            public void reqSuccess(Object successObj, String loadingMsg) {
                try {
                    mSwipeRefreshLayout.setRefreshing(false);
                    // Turns load-more back on after the refresh listener disabled it, before the
                    // result is handled.
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().loadMoreFail();

                    SfjdOrderListEntity responseResult = (SfjdOrderListEntity) successObj;
                    int totals = 0;
                    if (responseResult != null) {
                        // Code 412 hands over to overdueLoginToken and leaves the list as it is.
                        if (responseResult.getCode() == 412) {
                            //未登录
                            overdueLoginToken(null);
                            return;
                        }
                        if (responseResult.getCode() == 200) {
                            List<SfjdOrderListEntity.SfjdOrderBean> data = responseResult.getData();
                            totals = responseResult.getTotals();
                            if (refreshType) {
                                adapter.setList(data);
                            } else {
                                adapter.addData(data);
                            }
                        }
                    }
                    // Compares the reported total with the rows held so far. Example with a total
                    // of 120: after pages 1 and 2 there are 100 rows, so loading continues; page 3
                    // brings the count to 120 and loading ends. A null or non-200 reply leaves
                    // totals at 0, which also ends loading.
                    List<SfjdOrderListEntity.SfjdOrderBean> data = adapter.getData();
                    int currentDataSize = data != null ? data.size() : 0;
                    if (totals <= currentDataSize) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // With no rows at all, the empty view with its reload tap is shown.
                    if (currentDataSize <= 0) {
                        adapter.setEmptyView(getEmptyDataView());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void reqError(ReqErrorEntity reqError) {
                try {
                    mSwipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().loadMoreFail();
                    // Only a failed load-more rolls back: a failure on page 3 returns the index to
                    // 2, so the next load-more asks for page 3 again.
                    if (!refreshType) {
                        currentPageIndex--;
                    }
                    ToastUtils.show(reqError.getErrorMsg());
                    // The empty view is shown only when the adapter has no items to display.
                    if (adapter.getItemCount() <= 0) {
                        adapter.setEmptyView(getEmptyDataView());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
