/*
 * Shows one law office's details, with the lawyers who work there in a pageable list that has the
 * office's details as its header. initView reads the office, area and service type from the
 * intent, builds the header and empty views, then triggers an automatic refresh. Each refresh or
 * load-more sets refreshType and currentPageIndex and asks the presenter for a page. The
 * presenter's callbacks merge the result into the adapter, settle the refresh layout's state and
 * show an empty footer when there are no lawyers. Header taps lead to online handling or a
 * consultation room, gated on login and identity.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import com.velleren.judicial.adapter.LawyerListAdapter;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.entity.LawyerEntity;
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
import com.sky.kotlin.common.utils.MCommonToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 律所详情
 */
public class LawyerOfficeDetailsActivity extends BaseActivity implements OnItemClickListener,View.OnClickListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private View emptyView;

    private LawyerListAdapter lawyerListAdapter;

    /**
     * True while the pending request came from pull-to-refresh (page 1, replace the list), false
     * while it came from load-more (next page, append). The callbacks read it to choose how to
     * apply the result and whether to roll the page back.
     */
    private boolean refreshType;
    /**
     * Page number starting at 1. Load-more raises it before the request, and a failed or non-200
     * load-more lowers it again, so after a failure it names the last page the list holds.
     */
    private int currentPageIndex = 1;

    private int pageSize = 50;//分页大小
    private AreaEntity areaEntity;//当前选中的行政区域对象
    private String lawyerOfficeType = "0";//区分是基层法律服务还是律师服务 0律师服务
    private LawyerOfficeListEntity.OfficeBean officeBean;//当前查看的律所对象
    private ILawyerServicePresenter lawyerServicePresenter;

    private TextView headTitleTv,headerContentTv,showMore, phoneTv,addressTv,zxRoomNameTv,onlineWorkTv;
    private LinearLayout zxRoomLayout,onlineWorkLayout;
    /**
     * Full line count of the introduction, measured on first draw; the expand toggle restores this
     * limit.
     */
    private int introMaxLines = 0;


    @Override
    public int setContentViewId() {
        return R.layout.activity_lawyer_office_details;
    }


    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        title.setText("律师服务");
        if (intent != null) {
            areaEntity = (AreaEntity) getIntent().getSerializableExtra("areaEntity");
            officeBean = (LawyerOfficeListEntity.OfficeBean) intent.getSerializableExtra("lawyerOffice");
            // Replaces the default "0" with the extra's value; the title switches only when that
            // value is "1".
            lawyerOfficeType = intent.getStringExtra("targetActivityWithParams");
            //0:律师服务 1:基层法律服务所，默认0
            if (MCommonStringUtils.INSTANCE.equals("1",lawyerOfficeType)){
                title.setText("基层法律服务");
            }
        }

        // Built before any request, so both presenter callbacks can attach it as a footer.
        emptyView = getEmptyView();

        lawyerListAdapter = new LawyerListAdapter(LawyerOfficeDetailsActivity.this, R.layout.lawyer_list_item);
        lawyerListAdapter.setAnimationEnable(true);
        lawyerListAdapter.setOnItemClickListener(this);
        // Dial callback from list items: the second argument carries the phone number, and empty
        // numbers are ignored.
        lawyerListAdapter.setListener((s, o) -> {
            String phone = (String) o;
            if (!StringUtils.isEmpty(phone)){
                callPhone(phone);
            }
        });

        // getHeaderView reads officeBean and creates showMore, so it must run before
        // initRefreshLayout, which attaches the toggle listener to showMore.
        lawyerListAdapter.addHeaderView(getHeaderView());

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 10, true));
        recyclerView.setAdapter(lawyerListAdapter);

        initRefreshLayout();
    }

    /**
     * 初始化简介展开收起及刷新加载事件
     */
    private void initRefreshLayout() {
        try {
            // The button's text doubles as the state. "展开" means the text is collapsed, so a tap
            // shows all introMaxLines lines; any other text collapses it back to 4 lines.
            showMore.setOnClickListener(view -> {
                String status = showMore.getText().toString();
                if (MCommonStringUtils.INSTANCE.equals("展开",status)) {
                    showMore.setText("收起");
                    headerContentTv.setMaxLines(introMaxLines);
                }else{
                    showMore.setText("展开");
                    headerContentTv.setMaxLines(4);
                }
                headerContentTv.postInvalidate();
            });

            // Pull-to-refresh restarts from page 1 and marks the result to replace the list.
            refreshLayout.setOnRefreshListener(refreshLayout -> {
                refreshType = true;
                currentPageIndex = 1;
                reqLawyerOfficeList();
            });

            // Advances the page before requesting; the callbacks undo this if the page does not
            // arrive.
            refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                refreshType = false;
                currentPageIndex++;
                reqLawyerOfficeList();
            });

            // Fires the refresh listener, so the first page loads without user action.
            refreshLayout.autoRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求律所下的律师列表数据
     */
    private void reqLawyerOfficeList() {
        try {
            Map<String, Object> paramsMap = new HashMap<>();
            // Page and limit come from the paging fields, so each page holds at most pageSize (50)
            // lawyers.
            paramsMap.put("page", currentPageIndex);
            paramsMap.put("limit", pageSize);
            paramsMap.put("lawyerServerId", officeBean.getId());
            paramsMap.put("status", 1);

            Map<String, String> headerParamsMap = new HashMap<>();
            // The header value is the token type and access token joined by a space, or an empty
            // string when no user is logged in.
            headerParamsMap.put("Authorization", userInfoEntity != null ? userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token() : "");

            lawyerServicePresenter.reqLawyerList(headerParamsMap, paramsMap);
        } catch (Exception e) {
            // Any failure while building or sending the request dismisses the loading dialog.
            hideLoading();
        }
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
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
    }

    @Override
    public void createPresenter() {
        lawyerServicePresenter = new LawyerServicePresenterImpl(new CommonBaseView() {

            @Override
            public void showProgressView(String msg) {
                LawyerOfficeDetailsActivity.this.showLoading(msg);
            }

            @Override
            public void reqSuccess(Object object, String reqTag) {
                try {
                    LawyerEntity data = (LawyerEntity) object;
                    List<LawyerEntity.LawyerBean> lawyerList = new ArrayList<>();
                    // A missing or non-200 response leaves lawyerList empty. During load-more it
                    // also rolls the page back, so the next load-more asks for the same page
                    // again.
                    if (data != null && data.getCode() == 200){
                        lawyerList = data.getData();
                    } else if (!refreshType) {
                        currentPageIndex--;
                    }

                    if (refreshType) {
                        // Refresh replaces the whole list and clears any earlier no-more-data
                        // state, so load-more works again.
                        lawyerListAdapter.setList(lawyerList);
                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();
                    } else {
                        if (lawyerList.size() > 0) {
                            lawyerListAdapter.addData(lawyerList);
                        }
                        refreshLayout.finishLoadMore();
                    }

                    lawyerListAdapter.notifyDataSetChanged();
                    // Counts the rows covered so far as full earlier pages plus this page's size.
                    // For example, page 2 returning 30 rows with totals 80 gives 50*1+30 = 80, so
                    // load-more is disabled.
                    if ((pageSize * (currentPageIndex - 1) + lawyerList.size()) >= data.getTotals()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    // Runs even if the handling above threw, so the empty footer matches the
                    // adapter's contents.
                    List<LawyerEntity.LawyerBean> lawyerBeans = lawyerListAdapter.getData();
                    if (lawyerBeans != null && lawyerBeans.size() > 0) {
                        lawyerListAdapter.removeFooterView(emptyView);
                    } else {
                        // A view may have only one parent, so the empty view is detached before it
                        // is added as a footer again.
                        if (emptyView.getParent() != null) {
                            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                        }

                        lawyerListAdapter.addFooterView(emptyView);
                    }
                }


            }

            @Override
            public void reqError(ReqErrorEntity reqErrorEntity) {
                try {
                    // Only load-more advanced the page, so only load-more is rolled back. Both
                    // finish calls end whichever animation is running.
                    if (!refreshType) {
                        currentPageIndex--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    ToastUtils.show(reqErrorEntity.getErrorMsg());

                    // Same footer rule as in reqSuccess: the empty view is removed when rows exist
                    // and re-attached otherwise.
                    List<LawyerEntity.LawyerBean> lawyerBeans = lawyerListAdapter.getData();
                    if (lawyerBeans != null && lawyerBeans.size() > 0) {
                        lawyerListAdapter.removeFooterView(emptyView);
                    } else {
                        if (emptyView.getParent() != null) {
                            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                        }

                        lawyerListAdapter.addFooterView(emptyView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });
    }

    /**
     * Inflates the office header and fills it from officeBean, which must be non-null here. It
     * keeps references to the header views, because initRefreshLayout later uses showMore and
     * headerContentTv.
     */
    private View getHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.lawyer_detail_head_layout, null, false);
        headTitleTv = headerView.findViewById(R.id.titleTv);
        headerContentTv = headerView.findViewById(R.id.headerContentTv);
        showMore = headerView.findViewById(R.id.showMore);
        phoneTv = headerView.findViewById(R.id.phoneTv);
        addressTv = headerView.findViewById(R.id.addressTv);
        zxRoomLayout = headerView.findViewById(R.id.zxRoomLayout);
        zxRoomNameTv = headerView.findViewById(R.id.zxRoomNameTv);
        onlineWorkLayout = headerView.findViewById(R.id.onlineWorkLayout);
        onlineWorkTv = headerView.findViewById(R.id.onlineWorkTv);

        headTitleTv.setText(officeBean.getLawFirmName());
        zxRoomNameTv.setText(officeBean.getLawFirmName() +"可视化咨询室");
        onlineWorkTv.setText(officeBean.getLawFirmName() +"在线办理");

        // The phone number is captured once, so later taps dial the number the header was built
        // with.
        String phone = officeBean.getPhone();
        phoneTv.setText(officeBean.getPhone());
        addressTv.setText("地址："+officeBean.getAddress());
        headerContentTv.setText("简介："+officeBean.getIntroduction());

        // The line count is only known after layout, so it is read on the first pre-draw. More
        // than 4 lines collapses the text to 4 and shows the expand button; otherwise the button
        // is hidden. The listener removes itself, and returning false cancels this frame so the
        // collapsed text is drawn on the next one.
        headerContentTv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                introMaxLines = headerContentTv.getLineCount();
                if (introMaxLines > 4) {
                    headerContentTv.setMaxLines(4);
                    showMore.setText("展开");
                    showMore.setVisibility(View.VISIBLE);
                }else{
                    showMore.setVisibility(View.GONE);
                }
                headerContentTv.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });

        phoneTv.setOnClickListener(view -> {
            callPhone(phone);
        });

        // Both entries share onClick, which tells them apart by view id.
        onlineWorkLayout.setOnClickListener(this);
        zxRoomLayout.setOnClickListener(this);

        return headerView;
    }

    /**
     * Called by the presenter through showProgressView.
     */
    public void showLoading(String msg) {
        LoadingDialogUtils.getInstance().showProgressDialog(this, msg);
    }

    public void hideLoading() {
        LoadingDialogUtils.getInstance().dismissProgressDialog();
    }

    /**
     * 获取空布局
     * @return View
     */
    private View getEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_layout, null, false);
        emptyView.findViewById(R.id.emptyLayout).setVisibility(View.VISIBLE);
        // Tapping the empty view retries by triggering a refresh.
        emptyView.setOnClickListener(view -> refreshLayout.autoRefresh());
        return emptyView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.onlineWorkLayout:
                // Login comes first, then identity. A user with no ID card number is sent to
                // authentication, and only a user who has one reaches online handling, which
                // receives the office and the service type.
                if (userInfoEntity != null){
                    if (MCommonStringUtils.INSTANCE.isEmpty(userInfoEntity.getIdCardNo())) {
                        ARouter.getInstance().build("/act/authenticationDialog").navigation();
                    }else{
                        ARouter.getInstance()
                                .build("/act/lawyerServiceOnlineHandle")
                                .withSerializable("lawyerOffice", officeBean)
                                .withString("targetActivityWithParams", lawyerOfficeType)
                                .navigation();
                    }
                }else{
                    MCommonToastUtils.INSTANCE.showPrompt(LawyerOfficeDetailsActivity.this,"请先登录");
                    ARouter.getInstance()
                            .build("/act/login_new")
                            .navigation(mContext);
                }

                break;
            case R.id.zxRoomLayout:
                // The consultation room number comes from officeBean, so without it the user is
                // told to re-enter the page.
                if (officeBean == null){
                    MCommonToastUtils.INSTANCE.showPrompt(LawyerOfficeDetailsActivity.this,"房间号为空，请退出重新进入该页面");
                    return;
                }

                Map<String, String> mapArgs = new HashMap<>();
                mapArgs.put("unit",officeBean.getLawFirmName());
                // The room title follows the same type rule as the page title. The office name is
                // passed as the unit, along with the area's id and institutional name.
                String title = MCommonStringUtils.INSTANCE.equals("1",lawyerOfficeType) ? "基层法律服务" : "律师服务";
                intoMeetingRoom(officeBean.getRoomNumber(),
                        "",
                        "",
                        title,
                        "",
                        "",
                        areaEntity.getId(),
                        areaEntity.getInstitutionalName(),
                        "", "", "",
                        mapArgs);
                break;
        }
    }
}
