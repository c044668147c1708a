/*
 * Shows a paged list of items for the area passed in the "areaEntity" intent extra. Pages are
 * loaded through LawGovernmentViewModel and shown by FzzfDetailListAdapter inside a
 * SmartRefreshLayout. Pull-to-refresh resets to page 1 and load-more advances currentPageIndex,
 * and each sets refreshType so that reqSuccess and reqError know whether to replace or append.
 * Each page's HTML content is reduced to plain text on a background task, then applied on the UI
 * thread. On every onStart, a questionnaire query for the same area decides whether a draggable
 * floating button is visible; tapping that button opens a question list, and tapping a row opens
 * the detail page.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.FzzfDetailListAdapter;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.entity.FzzfDetailListbean;
import com.velleren.judicial.entity.QuestionListEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.listener.CallBackListener;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.presenter.QuestionnairePresenterImpl;
import com.velleren.judicial.presenter.interfaces.IQuestionnairePresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.AsyncTaskUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.view.DragFloatView;
import com.velleren.judicial.view.GridSpacingItemDecoration;
import com.velleren.judicial.vm.LawGovernmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.kotlin.common.entity.LoadResultEntity;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.network.entity.NetworkBaseEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.safety.Whitelist;

/**
 * 法治政府页面
 */
public class LawGovernmentListActivity extends BaseActivity {
    @BindView(R.id.containerLayout)
    RelativeLayout containerLayout;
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
    @BindView(R.id.fzzfTipTv)
    TextView fzzfTipTv;

    private LawGovernmentViewModel lawGovernmentViewModel;

    private FzzfDetailListAdapter fzzfDetailListAdapter;

    /**
     * True while the pending request came from pull-to-refresh, false for load-more. reqSuccess
     * uses it to choose between setList and addData, and reqError only rolls back the page index
     * when it is false.
     */
    private boolean refreshType;

    /**
     * 1-based page number sent as "page". Example: page 1 is shown, load-more raises this to 2,
     * and the request fails. reqError drops it back to 1, so the next load-more asks for page 2
     * again.
     */
    private int currentPageIndex = 1;
    /**
     * Sent as "limit", so each request asks for up to 50 items.
     */
    private int pageSize = 50;

    /**
     * May be null when the intent carries no extra. The tip text shows "" and reqListData sends an
     * empty areaCode in that case.
     */
    private AreaEntity areaEntity;

    protected IQuestionnairePresenter questionnairePresenter;

    private DragFloatView mycpDragFloatView;

    @Override
    public int setContentViewId() {
        return R.layout.activity_law_government_list;
    }

    @Override
    public void createPresenter() {
        // Only reqSuccess acts. It receives the questionnaire list started by reqMycpListData and
        // toggles the floating button, and a failed cast is caught and logged.
        questionnairePresenter = new QuestionnairePresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String msg) {

            }

            @Override
            public void reqSuccess(Object t, String type) {
                try {
                    QuestionListEntity result = (QuestionListEntity) t;
                    // A response whose code is not 200 leaves the button as it was. With 200, one
                    // or more entries shows it and an empty list hides it.
                    if (result != null && result.getCode() == 200) {
                        if (result.getData().size() > 0) {
                            mycpDragFloatView.show();
                        } else {
                            mycpDragFloatView.hide();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void reqError(ReqErrorEntity entity) {

            }

        });
    }

    @Override
    protected void initView() {
        super.initView();
        lawGovernmentViewModel = new ViewModelProvider(this).get(LawGovernmentViewModel.class);
        title.setText(getResources().getText(R.string.ruleOfLaw));

        // Read before the adapter and requests are set up, because reqListData, reqMycpListData
        // and the floating button all use its id.
        areaEntity = (AreaEntity) getIntent().getSerializableExtra("areaEntity");
        fzzfTipTv.setText(areaEntity == null ? "" : areaEntity.getInstitutionalName());

        fzzfDetailListAdapter = new FzzfDetailListAdapter(R.layout.law_xc_list_item, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 10, true));
        recyclerView.setAdapter(fzzfDetailListAdapter);

        // Routes the tapped row's id, turned into a string, to the detail page with the title
        // "法治政府". LawXCDetailActivity matches that title to choose the law-government detail
        // request.
        fzzfDetailListAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                FzzfDetailListbean.DetailListBean item = (FzzfDetailListbean.DetailListBean) adapter.getItem(position);
                ARouter.getInstance().build("/act/lawXCDetail")
                        .withString("id", item.getId() + "").withString("title", "法治政府")
                        .navigation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The observer is registered before initRefreshLayout, whose autoRefresh call starts the
        // first page request.
        reqLawGovernmentListListener();

        initRefreshLayout();

        // The button starts hidden and only becomes visible after the questionnaire result
        // arrives.
        initMycpFoatBtnView();
    }

    private void initMycpFoatBtnView() {
        // Created once, so later calls only hide the existing button.
        if (mycpDragFloatView == null) {
            mycpDragFloatView = new DragFloatView(R.layout.float_view_layout, this, 300, 64);
            mycpDragFloatView.setOnClickListener(v -> {
                ARouter.getInstance().build("/act/mycpQuestionListActivity")
                        .withString("cityId", areaEntity.getId())
                        .withString("cityName", areaEntity.getInstitutionalName())
                        .navigation();
            });
        }
        mycpDragFloatView.hide();
    }

    private void reqLawGovernmentListListener() {
        try {
            // Bound to this activity's lifecycle. State 0 and PRE_LOADING do nothing, and
            // LOAD_FAILED and PARAMS_ERROR both go to reqError with the model's prompt message.
            lawGovernmentViewModel.getLawGovernmentListLiveData().observe(this, loadResultEntity -> {
                switch (loadResultEntity.getLoadState()) {
                    case 0:
                        break;
                    case LoadResultEntity.PRE_LOADING:
                        break;
                    case LoadResultEntity.LOAD_SUCCESS:
                        reqSuccess(loadResultEntity.getResultData());
                        break;
                    case LoadResultEntity.LOAD_FAILED:
                    case LoadResultEntity.PARAMS_ERROR:
                        reqError(loadResultEntity.getPromptMsg());
                        break;
                }
            });
        } catch (Exception e) {
            // A failure while registering is handled like a failed load.
            e.printStackTrace();
            reqError(e.getMessage());
        }
    }

    /**
     * Null data is treated as an empty list. parseHtmlText may call back from a background task,
     * so the list and view updates are posted with runOnUiThread.
     */
    private void reqSuccess(NetworkBaseEntity<ArrayList<FzzfDetailListbean.DetailListBean>> result) {
        List<FzzfDetailListbean.DetailListBean> list = result.getData();
        parseHtmlText(list == null ? new ArrayList<>() : list, (key, value) -> {
            runOnUiThread(() -> {
                List<FzzfDetailListbean.DetailListBean> beans = (List<FzzfDetailListbean.DetailListBean>) value;

                // A refresh replaces the list and clears a no-more-data state left by an earlier
                // last page. A load-more appends the page instead.
                if (refreshType) {
                    fzzfDetailListAdapter.setList(beans);
                    refreshLayout.finishRefresh();
                    refreshLayout.resetNoMoreData();
                } else {
                    fzzfDetailListAdapter.addData(beans);
                    refreshLayout.finishLoadMore();
                }

                fzzfDetailListAdapter.notifyDataSetChanged();

                List<FzzfDetailListbean.DetailListBean> dataList = fzzfDetailListAdapter.getData();
                // The number of items now held by the adapter, with a null data list counted as 0.
                int count = dataList == null ? new ArrayList<>().size() : dataList.size();

                // Compares the server's total with the items held. Example: with totals 120 and
                // pages of 50, after page 3 the adapter holds 120, and 120 <= 120 turns load-more
                // off.
                if (result.getTotals() <= count) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

                // The empty view depends on the merged adapter contents, not only on the page just
                // received.
                if (count <= 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                }
            });
        });
    }

    /**
     * Rolls back only a load-more increment; a refresh already set the index to 1. Both indicators
     * are stopped because the failure may come from either gesture.
     */
    private void reqError(String message) {
        if (!refreshType && currentPageIndex > 1) {
            currentPageIndex--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, message, 1500);
        List<FzzfDetailListbean.DetailListBean> dataList = fzzfDetailListAdapter.getData();
        // Existing rows stay visible after a failed request; the empty view appears only when the
        // adapter holds nothing.
        if (dataList != null && dataList.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each return to the foreground, so the floating button's visibility is refreshed
        // every time.
        reqMycpListData();
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshType = true;
            currentPageIndex = 1;
            reqListData();
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshType = false;
            currentPageIndex++;
            reqListData();
        });

        // Starts the refresh listener above, which loads page 1.
        refreshLayout.autoRefresh();
    }

    private void reqMycpListData() {
        try {
            // Always asks for the first 10 entries of the "民意测评" type for this area. If areaEntity
            // is null, the exception is caught and no request is made.
            Map<String, Object> map = new HashMap<>();
            map.put("page", 1);
            map.put("limit", 10);
            map.put("areaCode", areaEntity.getId());
            map.put("type", "民意测评");

            Map<String, String> headers = new HashMap<>();
            // The header value is "<token_type> <access_token>", or empty without user info.
            headers.put("Authorization", userInfoEntity != null ? userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token() : "");

            questionnairePresenter.queryMycpQuestionList(headers, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reqListData() {
        Map<String, String> map = new HashMap<>();
        // The map holds strings, so the numbers are concatenated into text.
        map.put("page", "" + currentPageIndex);
        map.put("limit", "" + pageSize);
        map.put("areaCode", areaEntity == null ? "" : areaEntity.getId());
        map.put("status", "1");

        String token = "";
        if (userInfoEntity != null) {
            token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
        }
        lawGovernmentViewModel.reqLawGovernmentList(map, token);
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back) {
            finish();
        }
    }

    /**
     * For a non-empty list, runs on AsyncTaskUtils' task and mutates each item's content in place,
     * keeping the input order in newList. For a null or empty list, it calls back at once on the
     * caller's thread with an empty list. In both cases the key is "parseHtmlText".
     */
    public void parseHtmlText(List<FzzfDetailListbean.DetailListBean> list, CallBackListener callBackListener) {
        List<FzzfDetailListbean.DetailListBean> newList = new ArrayList<>();

        if (list != null && list.size() > 0) {
            AsyncTaskUtils.getInstance().executeTask(() -> {
                for (FzzfDetailListbean.DetailListBean data : list) {
                    // Whitelist.none() drops every tag. The result is HTML-escaped, so a
                    // non-breaking space comes back as "&nbsp;", which the next step removes.
                    String text = Jsoup.clean(data.getContent(), Whitelist.none());
                    // Empty text skips the cleanup but is still written back to the item.
                    if (!StringUtils.isEmpty(text)) {
                        text = text.replaceAll("&nbsp;", "");
                        // Text longer than 200 characters is cut to its first 199. For example, a
                        // 250-character text keeps 199, while a text of exactly 200 stays whole.
                        if (text.length() > 200) {
                            text = text.substring(0, 199);
                        }
                    }
                    data.setContent(text);
                    newList.add(data);
                }

                if (callBackListener != null) {
                    callBackListener.callBackResult("parseHtmlText", newList);
                }
            });
        } else {
            if (callBackListener != null) {
                callBackListener.callBackResult("parseHtmlText", newList);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try{
            // Hides and releases the floating button. Any exception, such as from a button never
            // created, is caught and logged.
            mycpDragFloatView.hide();
            mycpDragFloatView.destroy();
            mycpDragFloatView = null;
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
