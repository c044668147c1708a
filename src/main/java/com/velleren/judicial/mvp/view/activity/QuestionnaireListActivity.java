/*
 * Abstract base for a paged, pull-to-refresh list of questionnaires; subclasses supply reqListData
 * and itemClick. Pulling down resets currentPageIndex to 1 and replaces the list, pulling up
 * advances the page and appends, and both paths call reqListData. Results come back through the
 * CommonBaseView handed to QuestionnairePresenterImpl in createPresenter. That callback fills the
 * adapter, rolls the page back when a load-more fails, ends the refresh indicators and toggles the
 * empty layout. refreshType is read by those callbacks to choose between replace and append, so it
 * has to describe the request in flight.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.QuestionnaireListAdapter;
import com.velleren.judicial.entity.QuestionListEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.presenter.QuestionnairePresenterImpl;
import com.velleren.judicial.presenter.interfaces.IQuestionnairePresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.view.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.xy.xyliveroom.utils.SizeConvert;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 普法问卷列表
 */
public abstract class QuestionnaireListActivity extends BaseActivity {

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

    protected IQuestionnairePresenter questionnairePresenter;
    protected QuestionnaireListAdapter questionnaireListAdapter;

    protected boolean refreshType; //true 下拉刷新 false上拉刷新
    /**
     * 1-based. It is raised before a load-more request and lowered again if that request fails.
     */
    protected int currentPageIndex = 1;//当前的页码
    /**
     * Protected for subclasses; within this class it is read only in the all-loaded check.
     */
    protected int pageSize = 50;

    @Override
    protected void initView() {
        super.initView();
        questionnaireListAdapter = new QuestionnaireListAdapter(R.layout.question_list_item, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, SizeConvert.dp2px(this, 1f), true));
        recyclerView.setAdapter(questionnaireListAdapter);
        // Forwards taps to the subclass's itemClick.
        questionnaireListAdapter.setOnItemClickListener((adapter, view, position) -> itemClick(adapter, view, position));
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshType = true;
            currentPageIndex = 1;
            reqListData();
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            //加载更多
            refreshType = false;
            currentPageIndex++;
            reqListData();
        });
        // Fires the refresh listener once on open, so the first page loads without any user
        // action.
        refreshLayout.autoRefresh();
    }


    protected abstract void itemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);

    /**
     * 加载数据,子类必须实现
     */
    protected abstract void reqListData();

    @Override
    public void createPresenter() {
        //实例P层对象
        questionnairePresenter = new QuestionnairePresenterImpl(new CommonBaseView() {

            @Override
            public void showProgressView(String showMsg) {
                showLoading(showMsg);
            }

            @Override
            public void reqSuccess(Object data, String responseFlag) {
                //异步请求返回过来的数据
                try {
                    hideLoading();
                    // A payload of another type throws and is caught, and the finally block still
                    // updates the empty view.
                    QuestionListEntity questionListEntity = (QuestionListEntity) data;
                    if (null != questionListEntity) {
                        // 412 表示登录token已过期
                        if (questionListEntity.getCode() == 412) {
                            // Only overdueLoginToken runs for this code; the adapter is not
                            // changed.
                            overdueLoginToken(null);
                        } else {
                            List<QuestionListEntity.QuestionBean> qdata = new ArrayList<>();
                            int size = 0;
                            // Any other non-200 code shows the server message and falls through
                            // with an empty list. That clears the rows on a pull-down and appends
                            // nothing on a pull-up.
                            if (questionListEntity.getCode() != 200) {
                                showToast(questionListEntity.getMsg());
                                if (!refreshType) {
                                    // Undoes the page advance from the load-more listener, so the
                                    // next pull-up asks for the same page again.
                                    currentPageIndex--;
                                }
                            } else {
                                qdata = questionListEntity.getData();
                                size = qdata.size();
                            }

                            //告诉Adapter层，需要去更新了
                            if (refreshType) {
                                questionnaireListAdapter.setList(qdata);
                                refreshLayout.finishRefresh();
                                // A pull-down re-enables loading more, and the totals check below
                                // may switch it off again at once.
                                refreshLayout.resetNoMoreData();

                            } else {
                                questionnaireListAdapter.addData(qdata);
                                refreshLayout.finishLoadMore();
                            }
                            questionnaireListAdapter.notifyDataSetChanged();

                            // Rows covered so far. With pageSize 50, a third page returning 20
                            // items gives (3 - 1) * 50 + 20 = 120; with totals of 120 the footer
                            // switches to no more data.
                            int maxShowCount = (currentPageIndex - 1) * pageSize + size;

                            if (maxShowCount >= questionListEntity.getTotals()) {
                                //所有的数据都加在完了
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();

                } finally {
                    // Runs on every path, including exceptions, so the empty layout always matches
                    // the adapter's contents.
                    List<QuestionListEntity.QuestionBean> checkListBeans = questionnaireListAdapter.getData();
                    if (null != checkListBeans && checkListBeans.size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void reqError(ReqErrorEntity error) {
                try {
                    hideLoading();
                    ToastUtils.show(error.getErrorMsg());

                } catch (Exception e) {
                    e.printStackTrace();

                } finally {
                    // A failed load-more gives back its page number, as in reqSuccess.
                    if (!refreshType) {
                        currentPageIndex--;
                    }
                    // Ends both indicators, whichever gesture started the request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

                    List<QuestionListEntity.QuestionBean> checkListBeans = questionnaireListAdapter.getData();
                    if (null != checkListBeans && checkListBeans.size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_questionnaire_list;
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    public void showLoading(String msg) {
        LoadingDialogUtils.getInstance().showProgressDialog(this, msg);
    }

    public void hideLoading() {
        LoadingDialogUtils.getInstance().dismissProgressDialog();
    }
}
