/*
 * Shows the signed-in user's messages as a paged list fetched through IMsgCenterPresenter, whose
 * callbacks are the anonymous CommonBaseView built in createPresenter. initView, pull-to-refresh
 * and the empty view request page 1 in replace mode, while load-more advances currentPageIndex in
 * append mode. refreshType and currentPageIndex are shared between the request side and the
 * callbacks, which decide whether to replace or append and roll the page back on error. Tapping a
 * row sets its status to 1, redraws it and opens the message detail route with the message id.
 */
package com.velleren.judicial.mvp.view.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.MessageCenterAdapter;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.MessageCenterModel;
import com.velleren.judicial.presenter.MsgCenterPresenterImpl;
import com.velleren.judicial.presenter.interfaces.IMsgCenterPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.view.GridSpacingItemDecoration;
import com.sky.xy.xyliveroom.utils.SizeConvert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageCenterActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private MessageCenterAdapter adapter;
    private IMsgCenterPresenter msgCenterPresenter;
    /**
     * 1-based page number sent as "page"; the error callback steps it back after a failed append.
     */
    private int currentPageIndex = 1;
    private int pageSize = 50;
    /**
     * Starts true so the very first response replaces the list instead of appending to it.
     */
    private boolean refreshType = true;

    @Override
    protected void initView() {
        super.initView();
        title.setText(getResources().getText(R.string.messageCenter));
        adapter = new MessageCenterAdapter(R.layout.message_center_item, mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, SizeConvert.dp2px(this, 6.0F), true));
        adapter.setAnimationEnable(true);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(listener);
        // The spinner is shown by hand here because the first load does not come from a swipe
        // gesture.
        mSwipeRefreshLayout.setRefreshing(true);
        reqMsgCenterListData();
        initRefreshLayout();
        initLoadMore();
    }


    @Override
    public int setContentViewId() {
        return R.layout.act_message_center;
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshType = true;
                currentPageIndex = 1;
                reqMsgCenterListData();
            }
        });
    }

    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                refreshType = false;
                ++currentPageIndex;
                reqMsgCenterListData();
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * Builds the page request and hands it to the presenter; results arrive later through
     * reqSuccess or reqError. It needs msgCenterPresenter from createPresenter. If that is still
     * null, the exception is caught and printed and no request goes out, so a spinner already
     * showing keeps running.
     */
    private void reqMsgCenterListData() {
        try {
            Map<String, String> map = new HashMap<>();
            String token = "";
            // Without a logged-in user, the token and userPhone are sent as empty strings instead
            // of failing.
            if (userInfoEntity != null) {
                token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            }
            map.put("page", "" + currentPageIndex);
            map.put("limit", "" + pageSize);
            map.put("userPhone", userInfoEntity != null ? userInfoEntity.getPhone() : "");
            msgCenterPresenter.reqMessageList(map, token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            try {
                MessageCenterModel.MessageCenterBean item = MessageCenterActivity.this.adapter.getItem(position);
                // The row is updated locally before navigating, so the list shows the new status
                // without a reload.
                item.setStatus(1);
                MessageCenterActivity.this.adapter.setData(position, item);
                MessageCenterActivity.this.adapter.notifyItemChanged(position);
                // The id is passed as a string extra named "msgId".
                ARouter.getInstance().build("/act/messsage/details").withString("msgId", "" + item.getId()).navigation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private View getEmptyDataView() {
        View view = getLayoutInflater().inflate(R.layout.empty_view, mRecyclerView, false);
        // Tapping the empty view retries page 1 in replace mode.
        view.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            refreshType = true;
            currentPageIndex = 1;
            reqMsgCenterListData();
        });
        return view;
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void createPresenter() {
        // The presenter reports back through this view. Each callback catches its own exceptions,
        // so a malformed response only prints a stack trace.
        msgCenterPresenter = new MsgCenterPresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String msg) {
                LoadingDialogUtils.getInstance().showProgressDialog(MessageCenterActivity.this, msg);
            }

            @Override
            public void reqSuccess(Object data, String msg) {
                try {
                    mSwipeRefreshLayout.setRefreshing(false);
                    MessageCenterModel model = (MessageCenterModel) data;
                    // Load-more is re-enabled before the null check, so it stays usable even when
                    // the model is null.
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    if (null == model) {
                        ToastUtils.show("请求失败...");
                        return;
                    }
                    // Code 200 applies the page, 412 goes through the expired-token handling, and
                    // any other code shows the server message.
                    if (200 == model.getCode()) {
                        int size, totals;
                        totals = model.getTotals();
                        List<MessageCenterModel.MessageCenterBean> messages = model.getData();
                        if (null == messages) {
                            messages = new ArrayList<>();
                        }
                        size = messages.size();
                        if (refreshType) {
                            adapter.setList(messages);
                        } else {
                            if (size > 0)
                                adapter.addData(messages);
                        }
                        // The size is recounted from the whole adapter list, not just this page,
                        // before it is compared with the total. For example, with totals 120 and
                        // 50 per page, pages 1 and 2 leave 50 and then 100 items, so loading
                        // continues; page 3 brings the count to 120 and loading ends.
                        size = 0;
                        List<MessageCenterModel.MessageCenterBean> list = adapter.getData();
                        if (null != list)
                            size = list.size();
                        if (totals <= size) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // The empty view is set only when nothing at all is shown after the page
                        // is applied.
                        if (size <= 0) {
                            adapter.setEmptyView(getEmptyDataView());
                        }
                    } else if (model.getCode() == 412) {
                        overdueLoginToken(null);
                    } else {
                        showToast(model.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void reqError(ReqErrorEntity error) {
                try {
                    mSwipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().loadMoreFail();
                    // A failed append steps the page back so the next load-more asks for the same
                    // page again.
                    if (!refreshType) --currentPageIndex;
                    ToastUtils.show(error.getErrorMsg());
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
