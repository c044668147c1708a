/*
 * Shows a paged list of offices for the area passed in the launching intent, loads it through the
 * lawyer service presenter and opens a detail route when a row is tapped. initView reads the
 * intent extras, builds the adapter with an area header and starts an automatic refresh. The
 * refresh and load-more listeners set refreshType and currentPageIndex before each request, and
 * the presenter callbacks read those same fields to decide whether to replace or append rows and
 * whether more pages remain. When a load-more fails, the page number is stepped back so the next
 * pull asks for the same page, and both callbacks finish by showing or hiding the empty
 * placeholder based on what the adapter holds.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.LawyerOfficeListAdapter;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.entity.LawyerOfficeListEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.presenter.LawyerServicePresenterImpl;
import com.velleren.judicial.presenter.interfaces.ILawyerServicePresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.view.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LawyerOfficeListActivity extends BaseActivity implements OnItemClickListener {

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
     * currentPageIndex counts from 1 and is changed only by the two listeners and the step back in
     * reqError; pageSize is sent as the request limit and also used to count the rows already
     * fetched.
     */
    private int currentPageIndex = 1, pageSize = 50;
    /**
     * True while the pending request is a pull-to-refresh, false for load-more; the callbacks read
     * it after the response arrives, so it must be set before reqLawyerOfficeList is called.
     */
    private boolean refreshType;
    private ILawyerServicePresenter lawyerServicePresenter;
    private LawyerOfficeListAdapter officeListAdapter;
    private TextView headTitleTv;
    // "1" selects the grassroots legal service variant of this page
    private String lawyerOfficeType = "0";
    /**
     * Read from the intent in initView and needed afterwards: its id becomes the areaCode
     * parameter and its name fills the header.
     */
    private AreaEntity areaEntity;

    @Override
    protected void initView() {
        super.initView();
        // Replaces the default with whatever the launcher passed, and the same value is later
        // forwarded to the detail page.
        lawyerOfficeType = getIntent().getStringExtra("targetActivityWithParams");
        areaEntity = (AreaEntity) getIntent().getSerializableExtra("areaEntity");
        title.setText("律师服务");
        // Only the exact string "1" switches the title; any other value, including an absent
        // extra, keeps the first text.
        if(MCommonStringUtils.INSTANCE.equals("1", lawyerOfficeType)){
            title.setText("基层法律服务");
        }
        officeListAdapter = new LawyerOfficeListAdapter(LawyerOfficeListActivity.this, R.layout.lawyer_office_list_item);
        officeListAdapter.setAnimationEnable(true);
        officeListAdapter.setOnItemClickListener(this);
        // The header is built from areaEntity, so the intent extras must already be read at this
        // point.
        officeListAdapter.addHeaderView(getHeaderView());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 10, true));
        recyclerView.setAdapter(officeListAdapter);
        // Called last because the autoRefresh inside it triggers the first request, which needs
        // the adapter attached.
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // 执行刷新操作
            refreshType = true;
            // A refresh always restarts from the first page.
            currentPageIndex = 1;
            reqLawyerOfficeList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // 执行加载更多操作
            refreshType = false;
            // Incremented before the request is sent; reqError undoes this if the page fails.
            currentPageIndex++;
            reqLawyerOfficeList();
        });
        // Fires the refresh listener once without user action, so the first page loads on open.
        refreshLayout.autoRefresh();
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void createPresenter() {
        // The anonymous view routes presenter results back into this activity, and its progress
        // callback opens the loading dialog.
        lawyerServicePresenter = new LawyerServicePresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String tips) {
                LawyerOfficeListActivity.this.showLoading(tips);
            }

            @Override
            public void reqSuccess(Object data, String onWhat) {
                // Results for other request tags are ignored and leave the placeholder untouched.
                if (StringUtils.equals(onWhat, "reqLawyerOfficeList")) {
                    try {
                        LawyerOfficeListEntity lawyerOfficeList = (LawyerOfficeListEntity) data;
                        List<LawyerOfficeListEntity.OfficeBean> officeBeanList = new ArrayList<>();
                        // A missing body or a code other than 200 is treated as an empty page
                        // rather than an error.
                        if (lawyerOfficeList != null && lawyerOfficeList.getCode() == 200) {
                            officeBeanList = lawyerOfficeList.getData();
                        }
                        if (refreshType) {
                            // A refresh replaces every row and clears any earlier no-more-data
                            // state so that load-more works again.
                            officeListAdapter.setList(officeBeanList);
                            refreshLayout.finishRefresh();
                            refreshLayout.resetNoMoreData();
                        } else {
                            // Load-more appends only non-empty pages.
                            if (officeBeanList.size() > 0) officeListAdapter.addData(officeBeanList);
                            refreshLayout.finishLoadMore();
                        }
                        officeListAdapter.notifyDataSetChanged();
                        // Rows fetched so far are counted as full pages before this one plus this
                        // page; for example, page 3 with 20 rows gives 50*2+20=120, and if totals
                        // is 120 or less, load-more is switched off.
                        if (pageSize * (currentPageIndex - 1) + officeBeanList.size() >= lawyerOfficeList.getTotals()) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs even when parsing throws, so the placeholder always matches what
                        // the adapter shows.
                        List<LawyerOfficeListEntity.OfficeBean> shownOfficeList = officeListAdapter.getData();
                        if (shownOfficeList != null && shownOfficeList.size() > 0) {
                            emptyLayout.setVisibility(View.GONE);
                        } else {
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void reqError(ReqErrorEntity e) {
                try {
                    // Only a load-more raised the page number, so only then is it stepped back; a
                    // failed page 4 leaves the index at 3, and the next load-more asks for page 4
                    // again.
                    if (!refreshType) currentPageIndex--;
                    // Both indicators are stopped whichever one was running.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    ToastUtils.show(e.getErrorMsg());
                    List<LawyerOfficeListEntity.OfficeBean> shownOfficeList = officeListAdapter.getData();
                    if (shownOfficeList != null && shownOfficeList.size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the query from the current page state and the intent extras and sends it with the
     * user's token; status is always 1.
     */
    private void reqLawyerOfficeList() {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("page", currentPageIndex);
            params.put("limit", pageSize);
            params.put("lawyerType", lawyerOfficeType);
            params.put("areaCode", areaEntity.getId());
            params.put("status", 1);
            Map<String, String> headerMap = new HashMap<>();
            // With no logged-in user the Authorization header is sent with an empty value instead
            // of being left out.
            headerMap.put("Authorization", userInfoEntity != null ? (userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token()) : "");
            lawyerServicePresenter.reqLawyerOfficeList(headerMap, params);
        } catch (Exception e) {
            // Any exception while building or sending the request only hides the loading dialog.
            hideLoading();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Passes the tapped row, the area and the type onward, so the detail page shows the same
        // variant.
        LawyerOfficeListEntity.OfficeBean officeBean = (LawyerOfficeListEntity.OfficeBean) adapter.getItem(position);
        ARouter.getInstance().build("/act/lawyerServiceDetails")
                .withSerializable("lawyerOffice", officeBean)
                .withSerializable("areaEntity", areaEntity)
                .withString("targetActivityWithParams", lawyerOfficeType)
                .navigation();
    }

    private View getHeaderView() {
        // Inflated without a parent because the adapter attaches it as a header.
        View headView = getLayoutInflater().inflate(R.layout.lawyer_office_list_head_layout, null, false);
        headTitleTv = headView.findViewById(R.id.titleTv);
        // The heading is the area's institution name plus a suffix chosen by the same type test as
        // the title.
        headTitleTv.setText(areaEntity.getInstitutionalName() + "律师事务所");
        if(MCommonStringUtils.INSTANCE.equals("1", lawyerOfficeType)){
            headTitleTv.setText(areaEntity.getInstitutionalName() + "基层法律服务所");
        }
        return headView;
    }

    public void showLoading(String msg) {
        // Reached from the presenter's progress callback with the tip text it supplies.
        LoadingDialogUtils.getInstance().showProgressDialog(LawyerOfficeListActivity.this, msg);
    }

    public void hideLoading() {
        // Used here only when building the request throws.
        LoadingDialogUtils.getInstance().dismissProgressDialog();
    }

    @Override
    public int setContentViewId() {
        // The layout must contain every id bound to this activity, among them recyclerView,
        // refreshLayout and emptyLayout.
        return R.layout.activity_lawyer_office_list;
    }
}
