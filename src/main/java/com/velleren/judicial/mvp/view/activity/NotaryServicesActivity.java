/*
 * Shows notary services as a three-column grid under a banner header, listing the children of the
 * first organization unit the server returns. Every onStart shows the refresh spinner and queries
 * organization units through the people-mediation presenter, and pull-to-refresh repeats the same
 * query. The first unit of a successful reply is kept in unitBean, and the header button uses its
 * id as the city number to query notary offices through the notary presenter. When that query
 * succeeds, the first office is routed to the notary intro page. Each presenter reports to its own
 * callback, so the two replies are handled apart.
 */
package com.velleren.judicial.mvp.view.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.ImageBannerAdapter;
import com.velleren.judicial.adapter.NotaryServiceAdapter;
import com.velleren.judicial.entity.NotaryListEntity;
import com.velleren.judicial.entity.OrganizationUnitEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.presenter.NotaryPresenterImpl;
import com.velleren.judicial.presenter.PeopleMediatePresenterImpl;
import com.velleren.judicial.presenter.interfaces.INotaryPresenter;
import com.velleren.judicial.presenter.interfaces.IPeopleMediatePresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StaticResourceUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.view.GridSpacingItemDecoration;
import com.sky.kotlin.common.ui.banner.MCommonBanner;
import com.sky.kotlin.common.ui.banner.MCommonIndicatorView;

import java.util.HashMap;
import java.util.Map;

public class NotaryServicesActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private NotaryServiceAdapter notaryServiceAdapter;
    /**
     * Reports to commonBaseView and drives the grid.
     */
    private IPeopleMediatePresenter peopleMediatePresenter;
    /**
     * Reports to the callback built in initNotaryPresenter and drives the header button.
     */
    private INotaryPresenter notaryPresenter;
    private ImageBannerAdapter imageBannerAdapter;
    /**
     * First organization unit of the last successful reply. It is null until then and after an
     * empty reply, and the header button does nothing while it is null.
     */
    private OrganizationUnitEntity.UnitBean unitBean;

    @Override
    protected void initView() {
        super.initView();
        title.setText(getResources().getText(R.string.notaryServices));
        notaryServiceAdapter = new NotaryServiceAdapter(R.layout.notary_service_item, this);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 1, true, true));
        notaryServiceAdapter.setAnimationEnable(true);
        // The header is added before the adapter is attached. Its button reads unitBean, which
        // stays null until the first load succeeds.
        notaryServiceAdapter.addHeaderView(getHeaderView());
        recyclerView.setAdapter(notaryServiceAdapter);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reqData();
            }
        });
        // Grid items do not open anything yet; any tap shows the "coming soon" toast.
        notaryServiceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                try {
                    ToastUtils.show("暂未开通，敬请期待!");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on first show and on every return to this screen, for example from the
        // intro page, so the grid reloads each time. The spinner is switched on here because a
        // request started in code does not show it by itself.
        swipeLayout.setRefreshing(true);
        reqData();
    }

    /**
     * Sends an empty query and passes the token as a separate argument in the form "token_type
     * access_token", for example "Bearer abc". The token is an empty string when no user is logged
     * in.
     */
    private void reqData() {
        try {
            HashMap<String, String> params = new HashMap<>();
            String authorization = "";
            if (userInfoEntity != null) {
                authorization = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            }
            peopleMediatePresenter.queryOrganizationUnit(params, authorization);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void createPresenter() {
        initPeopleMediatePresenter();
        initNotaryPresenter();
    }

    /**
     * Callback for the organization-unit query. showProgressView does nothing because the swipe
     * spinner serves as the progress indicator here.
     */
    private CommonBaseView commonBaseView = new CommonBaseView() {
        @Override
        public void showProgressView(String containerTag) {

        }

        @Override
        public void reqSuccess(Object entity, String reqTag) {
            try {
                // The spinner is stopped before any check, so it stops for every reply code and
                // even for a null reply.
                swipeLayout.setRefreshing(false);
                OrganizationUnitEntity organizationUnitEntity = (OrganizationUnitEntity) entity;
                if (organizationUnitEntity == null) return;
                // Code 412 goes to overdueLoginToken, and any code other than 200 and 412 shows
                // the server's message.
                if (organizationUnitEntity.getCode() == 412) {
                    overdueLoginToken(null);
                } else if (organizationUnitEntity.getCode() == 200) {
                    // Only the first unit is used. An empty list clears the items and says there is
                    // no data.
                    if (organizationUnitEntity.getData() == null || organizationUnitEntity.getData().isEmpty()) {
                        unitBean = null;
                        notaryServiceAdapter.setList(null);
                        showToast("暂无数据");
                        return;
                    }
                    // Only this unit's children fill the grid, and the same unit also feeds the
                    // header button.
                    unitBean = organizationUnitEntity.getData().get(0);
                    notaryServiceAdapter.setList(unitBean.getChildren());
                    notaryServiceAdapter.notifyDataSetChanged();
                } else {
                    showToast(organizationUnitEntity.getMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A failed request stops the spinner and shows the error text, and leaves the grid and
        // unitBean as they were.
        @Override
        public void reqError(ReqErrorEntity reqErrorEntity) {
            try {
                swipeLayout.setRefreshing(false);
                showToast(reqErrorEntity.getErrorMsg());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Builds the callback for the notary-office query. It shows a loading dialog on request and
     * dismisses it on every reply, and it handles only replies tagged "queryNotaryList".
     */
    private void initNotaryPresenter() {
        CommonBaseView baseView = new CommonBaseView() {
            @Override
            public void showProgressView(String containerTag) {
                LoadingDialogUtils.getInstance().showProgressDialog(NotaryServicesActivity.this, containerTag);
            }

            @Override
            public void reqSuccess(Object entity, String reqTag) {
                try {
                    // The dialog is dismissed first, so a reply with any tag or code closes it.
                    dismissProgressView();
                    if (StringUtils.equals(reqTag, "queryNotaryList")) {
                        NotaryListEntity listEntity = (NotaryListEntity) entity;
                        if (listEntity != null) {
                            if (listEntity.getCode() == 200) {
                                // Only the first office is used. An empty data list throws here,
                                // and the catch shows the load-failure toast instead of routing.
                                NotaryListEntity.NotaryBean bean = listEntity.getData().get(0);
                                ARouter.getInstance().build("/act/notaryServiceIntro").withSerializable("notaryBean", bean).navigation();
                            } else if (listEntity.getCode() == 412) {
                                overdueLoginToken(null);
                            } else {
                                showToast(listEntity.getMsg());
                            }
                        } else {
                            showToast("加载失败...");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("加载失败...");
                }
            }

            // Shows the error text after a fixed failure prefix. If the entity is null, the catch
            // shows the exception message instead.
            @Override
            public void reqError(ReqErrorEntity reqErrorEntity) {
                try {
                    dismissProgressView();
                    showToast("加载失败！" + reqErrorEntity.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("加载失败！" + e.getMessage());
                }
            }
        };
        notaryPresenter = new NotaryPresenterImpl(baseView);
    }

    private void initPeopleMediatePresenter() {
        peopleMediatePresenter = new PeopleMediatePresenterImpl(commonBaseView);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_notary_service;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * Builds the header from a banner, a page indicator, and the button that starts the
     * notary-office query.
     */
    private View getHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.notary_service_head_item_layout, recyclerView, false);
        LinearLayout legal_head_btn = view.findViewById(R.id.legal_head_btn);
        MCommonBanner bannerLayout = view.findViewById(R.id.bannerLayout);
        // Width-height pair of 375 by 151.5, about 2.48 to 1.
        bannerLayout.setWHScale(375f, 151.5f);
        MCommonIndicatorView indicatorView = new MCommonIndicatorView(mContext);
        indicatorView.setIndicatorColor(Color.BLACK);
        indicatorView.setIndicatorSelectorColor(Color.WHITE);
        imageBannerAdapter = new ImageBannerAdapter(mContext, R.layout.full_size_image_layout);
        // Cached images for "notaryService" are shown at once. An empty cache leaves the banner
        // empty until refreshHeadBannerData runs.
        StaticResourceUtils.StaticResourceBean bean = StaticResourceUtils.getInstance().getStaticResource("notaryService");
        if (bean != null) {
            imageBannerAdapter.setList(bean.getImageUrls());
        }
        bannerLayout
                .setIndicator(indicatorView)
                .setAdapter(imageBannerAdapter);
        // Requests the resource under the same key that refreshHeadBannerData rereads.
        reqStaticResourceImage("notaryService");
        legal_head_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Taps before the first successful unit load, or after an empty reply, are
                    // ignored.
                    if (unitBean == null) return;
                    // The unit id becomes the city number as text; for example, id 52 gives "52".
                    reqQianNanNotary(unitBean.getId() + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return view;
    }

    /**
     * Runs on a "refresh.static.resource" bus event. It swaps in the cached banner images and
     * leaves the banner untouched when nothing is cached.
     */
    @BusUtils.Bus(tag = "refresh.static.resource")
    public void refreshHeadBannerData() {
        StaticResourceUtils.StaticResourceBean bean = StaticResourceUtils.getInstance().getStaticResource("notaryService");
        if (bean != null) {
            imageBannerAdapter.setList(bean.getImageUrls());
            imageBannerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Queries notary offices for one city with status 1. The token is sent in an Authorization
     * header, empty when no user is logged in. The reply goes to the callback from
     * initNotaryPresenter.
     */
    private void reqQianNanNotary(String cityNumber) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("cityNumber", cityNumber);
            params.put("status", 1);
            Map<String, String> headers = new HashMap<>();
            String authorization = "";
            if (userInfoEntity != null) {
                authorization = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            }
            headers.put("Authorization", authorization);
            // The dialog is opened before the request, and both reply paths in the notary callback
            // dismiss it.
            LoadingDialogUtils.getInstance().showProgressDialog(this, "加载中...");
            notaryPresenter.queryNotaryList(headers, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
