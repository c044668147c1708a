/*
 * Shows a pull-to-refresh, paged list of institutions loaded through ISfjdPresenter, with an image
 * banner as the list header. initView records a click statistic and builds the adapter and its
 * header. initRefreshLayout then calls autoRefresh, which sends the first page request. The
 * refresh and load-more listeners set the shared refreshType flag and currentPageIndex before
 * calling reqSfjdListData. The CommonBaseView callbacks read those same fields to decide whether
 * to replace or append rows, when to stop loading more, and whether to show the empty layout.
 * Tapping a row opens a detail screen with that row's bean.
 */
package com.velleren.judicial.mvp.view.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.ImageBannerAdapter;
import com.velleren.judicial.adapter.SfjdListAdapter;
import com.velleren.judicial.entity.ClickNumDataStatisticsEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.entity.SfjdListEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.presenter.SfjdPresenterImpl;
import com.velleren.judicial.presenter.interfaces.ISfjdPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.ClickNumStatisticsUtils;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StaticResourceUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.kotlin.common.ui.banner.MCommonBanner;
import com.sky.kotlin.common.ui.banner.MCommonIndicatorView;
import com.sky.xy.xyliveroom.utils.SizeConvert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 司法鉴定
 */
public class ForensicsActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SfjdListAdapter sfjdListAdapter;

    private ImageBannerAdapter imageBannerAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;

    private TextView headTitleTv;

    /**
     * True when the pending request came from pull-to-refresh and false for load-more. Both
     * callbacks read it to choose between replacing and appending rows, and to decide whether to
     * roll back the page index.
     */
    private boolean refreshType;

    private ISfjdPresenter sfjdPresenter;

    /**
     * 1-based page number sent as page. It is advanced before a load-more request and stepped back
     * in reqError if that request fails, so it always names the last page successfully asked for.
     */
    private int currentPageIndex = 1;
    /**
     * Rows per page, sent as limit. reqSuccess also uses it to count how many rows the earlier
     * pages held.
     */
    private int pageSize = 50;

    @Override
    public int setContentViewId() {
        return R.layout.act_forensics;
    }

    @Override
    protected void initView() {
        super.initView();

        // Records one visit with client APP for this module each time the screen's views are
        // built.
        ClickNumDataStatisticsEntity clickNumDataStatisticsEntity = new ClickNumDataStatisticsEntity("").setClient("APP")
                .setModelMain("司法鉴定");
        ClickNumStatisticsUtils.INSTANCE.addClickNumStatistics(clickNumDataStatisticsEntity);

        title.setText(getResources().getText(R.string.forensics));

        sfjdListAdapter = new SfjdListAdapter(R.layout.sfjd_list_item, this);
        sfjdListAdapter.setAnimationEnable(true);

        sfjdListAdapter.setOnItemClickListener(this);

        // The banner view from getHeaderView becomes the adapter's header, so it scrolls above the
        // institution rows.
        sfjdListAdapter.addHeaderView(getHeaderView());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(sfjdListAdapter);

        initRefreshLayout();
    }

    private void initRefreshLayout() {
        // Pull-to-refresh restarts from page 1 and marks the request as a refresh, so reqSuccess
        // replaces the whole list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshType = true;
            currentPageIndex = 1;

            reqSfjdListData();
        });
        // Load-more asks for the next page; if that request fails, reqError undoes this increment.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshType = false;

            currentPageIndex++;

            reqSfjdListData();
        });

        // autoRefresh fires the refresh listener above, so the first page is requested here and
        // not by a separate call.
        refreshLayout.autoRefresh();
    }

    /**
     * 申请加载鉴定机构列表数据
     */
    private void reqSfjdListData() {
        // Sends page, limit and status 1 as parameters. If anything throws before the presenter
        // takes the request, both loading indicators are stopped so the list does not stay in a
        // loading state.
        try {
            Map<String, Object> reqParams = new HashMap<>();

            reqParams.put("page", currentPageIndex);
            reqParams.put("limit", pageSize);
            reqParams.put("status", 1);

            Map<String, String> headerMap = new HashMap<>();

            // The header joins token type and access token with a space, e.g. token type Bearer
            // and token abc give "Bearer abc". It is an empty value when there is no user info.
            headerMap.put("Authorization", userInfoEntity != null ? userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token() : "");

            sfjdPresenter.reqSfjdInstitutionList(headerMap, reqParams);
        } catch (Exception e) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        int viewId = view.getId();

        if (viewId == R.id.back) {
            finish();
        }
    }

    /**
     * 头部顶部banner Header View
     */
    private View getHeaderView() {
        View rootView = getLayoutInflater().inflate(R.layout.top_image_banner_layout, null, false);

        MCommonBanner bannerLayout = rootView.findViewById(R.id.bannerLayout);
        // The cast requires the banner's parent in top_image_banner_layout to be a LinearLayout;
        // otherwise a ClassCastException is thrown here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerLayout.getLayoutParams();
        // 12 dp side margins and 10 dp top and bottom margins are converted to pixels for the
        // current screen density.
        int leftMargin = SizeConvert.dp2px(mContext, 12);
        int topMargin = SizeConvert.dp2px(mContext, 10);
        int rightMargin = SizeConvert.dp2px(mContext, 12);
        int bottomMargin = SizeConvert.dp2px(mContext, 10);

        layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);

        bannerLayout.setWHScale(375f, 76f);

        MCommonIndicatorView indicatorView = new MCommonIndicatorView(mContext);
        indicatorView.setIndicatorColor(Color.BLACK);
        indicatorView.setIndicatorSelectorColor(Color.WHITE);

        imageBannerAdapter = new ImageBannerAdapter(mContext, R.layout.full_size_image_layout);

        // Shows any sfjdService images already held, then requests that resource again.
        // refreshHeadBannerData reloads the banner whenever the refresh.static.resource bus event
        // arrives.
        StaticResourceUtils.StaticResourceBean staticResourceBean = StaticResourceUtils.getInstance().getStaticResource("sfjdService");
        if (staticResourceBean != null) {
            imageBannerAdapter.setList(staticResourceBean.getImageUrls());
        }

        bannerLayout.setIndicator(indicatorView).setAdapter(imageBannerAdapter);

        reqStaticResourceImage("sfjdService");

        return rootView;
    }

    /**
     * 刷新banner 轮播图
     */
    @BusUtils.Bus(tag = "refresh.static.resource")
    public void refreshHeadBannerData() {
        //刷新banner
        StaticResourceUtils.StaticResourceBean staticResourceBean = StaticResourceUtils.getInstance().getStaticResource("sfjdService");
        // Does nothing when no sfjdService resource is held. It relies on getHeaderView having
        // already created imageBannerAdapter.
        if (staticResourceBean != null) {
            imageBannerAdapter.setList(staticResourceBean.getImageUrls());
            imageBannerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void createPresenter() {
        // The view callbacks are an anonymous CommonBaseView, so they read and change this
        // activity's list state directly.
        sfjdPresenter = new SfjdPresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String showMsg) {
                LoadingDialogUtils.getInstance().showProgressDialog(ForensicsActivity.this, showMsg);
            }

            @Override
            public void reqSuccess(Object data, String reqFlag) {
                // Ignores results of any other request reported to this view.
                if (!StringUtils.equals(reqFlag, "reqSfjdInstitutionList")) {
                    return;
                }
                try {
                    SfjdListEntity sfjdListEntity = (SfjdListEntity) data;

                    // Starts empty so that a null body or a code other than 200 is handled as a
                    // page with no rows; on a refresh this clears the list.
                    List<SfjdListEntity.SfjdBean> sfjdBeanList = new ArrayList<>();

                    if (sfjdListEntity != null && sfjdListEntity.getCode() == 200) {
                        sfjdBeanList = sfjdListEntity.getData();
                    }

                    // A refresh replaces all rows and clears any earlier no-more-data state; a
                    // load-more appends the page's rows to the end.
                    if (refreshType) {
                        sfjdListAdapter.setList(sfjdBeanList);

                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();
                    } else {
                        sfjdListAdapter.addData(sfjdBeanList);

                        refreshLayout.finishLoadMore();
                    }

                    sfjdListAdapter.notifyDataSetChanged();

                    // Stops further load-more once the rows of earlier pages plus this page reach
                    // totals. For example, with pageSize 50 on page 3 returning 20 rows, 50 × 2 +
                    // 20 = 120, so totals of 120 ends paging.
                    if ((pageSize * (currentPageIndex - 1) + sfjdBeanList.size()) >= sfjdListEntity.getTotals()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs even when handling the result threw. The empty layout is shown only
                    // when the adapter holds no rows at all.
                    List<SfjdListEntity.SfjdBean> sfjdBeanList = sfjdListAdapter.getData();

                    if (sfjdBeanList != null && sfjdBeanList.size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void reqError(ReqErrorEntity errorEntity) {
                try {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

                    // Only a failed load-more steps the page back, so the next load-more retries
                    // the same page. A failed refresh leaves the page at 1.
                    if (!refreshType) {
                        currentPageIndex--;
                    }

                    ToastUtils.show(errorEntity.getErrorMsg());

                    // Rows already shown are kept after an error; the empty layout appears only if
                    // there are none.
                    List<SfjdListEntity.SfjdBean> sfjdBeanList = sfjdListAdapter.getData();

                    if (sfjdBeanList != null && sfjdBeanList.size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {
            // The clicked item goes as Serializable extra sfjdBean to route
            // /act/sfjdDetailActivity. The cast requires the adapter to hold SfjdBean items; any
            // exception is only printed.
            SfjdListEntity.SfjdBean sfjdBean = (SfjdListEntity.SfjdBean) adapter.getItem(position);

            ARouter.getInstance().build("/act/sfjdDetailActivity")
                    .withSerializable("sfjdBean", sfjdBean)
                    .navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
