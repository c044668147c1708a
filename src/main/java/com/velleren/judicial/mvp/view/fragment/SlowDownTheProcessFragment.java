/*
 * Shows a paged list of legal-aid process items with pull-to-refresh, automatic load-more and a
 * detail screen opened on tap. Each request goes through the presenter built in createPresenter.
 * The page index and the refreshType flag are shared with its two callbacks: reqSuccess replaces
 * or appends the list and settles the load-more footer, while reqError rolls the page back.
 * initView starts the first request itself, so the presenter and userInfoEntity must already be
 * set by then. Any exception while building a request is only printed, and no callback follows it.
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
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.SlowDownTheProcessAdapter;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseFragment;
import com.velleren.judicial.mvp.bean.LegalAidModel;
import com.velleren.judicial.presenter.LegalAidProcessPresenterImpl;
import com.velleren.judicial.presenter.interfaces.ILegalAidProcessPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.view.GridSpacingItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SlowDownTheProcessFragment extends BaseFragment {

    private SlowDownTheProcessAdapter adapter;

    private ILegalAidProcessPresenter legalAidProcessPresenter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * One-based page number sent as "page". A refresh resets it to 1, a load-more raises it before
     * the request, and a failed load-more lowers it again.
     */
    private int currentPageIndex = 1;

    /**
     * Sent as "limit", so each response brings at most this many items per page.
     */
    private int pageSize = 50;

    /**
     * True means the next successful response replaces the whole list. False means it is appended
     * as the next page.
     */
    private boolean refreshType = true;

    /**
     * The clicked item is cast to LegalAidBean, and its id is passed as the int extra "id" to the
     * detail route.
     */
    private OnItemClickListener listener = (adapter, view, i) -> {
        LegalAidModel.LegalAidBean item = (LegalAidModel.LegalAidBean) adapter.getItem(i);

        ARouter.getInstance().build("/act/slowDownTheProcessDetails")
                .withInt("id", item.getId())
                .navigation();
    };

    public static SlowDownTheProcessFragment newInstance() {
        return new SlowDownTheProcessFragment();
    }

    @Override
    protected void initView() {
        adapter = new SlowDownTheProcessAdapter(R.layout.lawfirm_process_list_item, mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 10, true));
        adapter.setAnimationEnable(true);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(listener);

        initRefreshLayout();

        initLoadMore();

        // The first load is not started by a swipe, so the spinner is turned on here. Either
        // presenter callback turns it off again.
        mSwipeRefreshLayout.setRefreshing(true);

        reqLegalAidProcessData();
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned off while page 1 is being fetched, so a scroll cannot change
                // currentPageIndex in the meantime. Both callbacks turn it back on.
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                refreshType = true;
                currentPageIndex = 1;
                reqLegalAidProcessData();
            }
        });
    }

    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                refreshType = false;
                // The page is advanced before the request. If the request fails, reqError undoes
                // this step.
                currentPageIndex++;

                reqLegalAidProcessData();
            }
        });

        // Loads the next page automatically when the footer is reached. It does not do this when
        // the first page is too short to fill the screen.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void reqLegalAidProcessData() {
        try {
            // All values are strings. The first request sends page "1" and limit "50". The token
            // joins the type and the access token with one space, so "Bearer" and "abc" give
            // "Bearer abc".
            Map maps = new HashMap<>();
            maps.put("page", "" + currentPageIndex);
            maps.put("limit", "" + pageSize);
            maps.put("userId", userInfoEntity.getUserId());
            String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();

            legalAidProcessPresenter.reqLegalAidProcessList(maps, token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View getEmptyDataView() {
        // Inflated against the RecyclerView for its layout params but not attached to it, because
        // the adapter attaches it as the empty view.
        View view = getLayoutInflater().inflate(R.layout.empty_layout, mRecyclerView, false);

        LinearLayout emptyLayout = view.findViewById(R.id.emptyLayout);
        // The empty container is made visible explicitly before the view is handed to the adapter.
        emptyLayout.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void createPresenter() {
        legalAidProcessPresenter = new LegalAidProcessPresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String message) {
                LoadingDialogUtils.getInstance().showProgressDialog(getActivity(), message);
            }

            @Override
            public void reqSuccess(Object model, String url) {
                try {
                    dismissProgressView();
                    mSwipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    // The footer is marked failed first. On every path except the 412 return, the
                    // end or complete call below replaces this state.
                    adapter.getLoadMoreModule().loadMoreFail();

                    int resultDataCount = 0;
                    LegalAidModel legalAidModel = (LegalAidModel) model;
                    if (null != legalAidModel) {
                        // A 412 code is passed to overdueLoginToken and returns before any list or
                        // footer handling.
                        if (legalAidModel.getCode() == 412) {
                            overdueLoginToken(null);
                            return;
                        }

                        if (legalAidModel.getCode() == 200) {
                            List<LegalAidModel.LegalAidBean> list = legalAidModel.getData();
                            // The server total drives the end-of-list check. Any code other than
                            // 200 leaves it at 0, which ends load-more.
                            resultDataCount = legalAidModel.getTotals();

                            if (refreshType) {
                                adapter.setList(list);
                            } else {
                                adapter.addData(list);
                            }
                        }
                    }

                    List<LegalAidModel.LegalAidBean> data = adapter.getData();
                    int dataCount = (null == data ? 0 : data.size());

                    // With a total of 120 and pages of 50, two pages give 100 items, so 120 > 100
                    // and loading continues. After the third page, 120 <= 120 ends it.
                    if (resultDataCount <= dataCount) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }

                    if (dataCount <= 0) {
                        adapter.setEmptyView(getEmptyDataView());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void reqError(ReqErrorEntity reqErrorEntity) {
                try {
                    dismissProgressView();
                    mSwipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().loadMoreFail();

                    // Only a failed load-more advanced the page, so only that case is rolled back.
                    // A failed refresh stays on page 1.
                    if (!refreshType) {
                        currentPageIndex--;
                    }

                    ToastUtils.show(reqErrorEntity.getErrorMsg());

                    // The empty view appears only when nothing is listed after the failure. Items
                    // that are already shown stay in place.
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
    public int getLayoutRes() {
        return R.layout.show_down_process;
    }
}
