/*
 * Shows one forensic appraisal office, passed in as the "sfjdBean" intent extra: a header with its
 * name, phone, address and a collapsible introduction, followed by a paged list of its contact
 * people. initView builds the header and the adapter, then initRefreshLayout starts an automatic
 * refresh whose listener calls reqSfjdListData, which sends the page request through the
 * presenter. Results come back to the anonymous CommonBaseView made in createPresenter, which
 * replaces or appends rows according to refreshType and decides when paging ends. currentPageIndex
 * and refreshType are shared between the refresh listeners and these callbacks.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.view.View;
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
import com.velleren.judicial.adapter.SfjdConactPersonAdapter;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.entity.SfjdConactPersonEntity;
import com.velleren.judicial.entity.SfjdListEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.presenter.SfjdPresenterImpl;
import com.velleren.judicial.presenter.interfaces.ISfjdPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.view.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.sky.kotlin.common.utils.MCommonToastUtils;
import com.sky.xy.xyliveroom.utils.SizeConvert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 司法鉴定机构详情页面
 */
public class SfjdDetailActivity extends BaseActivity implements OnItemClickListener {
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
    private SfjdConactPersonAdapter sfjdListAdapter;
    /**
     * Page number sent as "page", starting at 1; a refresh resets it to 1 and each load-more adds
     * one.
     */
    private int currentPageIndex = 1;
    /**
     * Rows requested per page; the success callback also uses it to count how many rows have been
     * loaded so far.
     */
    private int pageSize = 50;
    /**
     * True while the pending request is a pull-to-refresh that replaces the list, false for a
     * load-more that appends to it.
     */
    private boolean refreshType;
    private ISfjdPresenter sfjdPresenter;
    private SfjdListEntity.SfjdBean sfjdBean;
    /**
     * Set by getHeaderView, so this and showMore stay null until the header has been built.
     */
    TextView introduceTv;
    TextView showMore;
    /**
     * Full line count of the introduction, measured once before its first draw; expanding restores
     * this limit.
     */
    private int introMaxLines = 0;

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            sfjdBean = (SfjdListEntity.SfjdBean) intent.getSerializableExtra("sfjdBean");
        }
        title.setText(getResources().getText(R.string.forensics));

        sfjdListAdapter = new SfjdConactPersonAdapter(R.layout.sfjd_details_list_item_layout, this);
        sfjdListAdapter.setAnimationEnable(true);
        sfjdListAdapter.setOnItemClickListener(this);
        sfjdListAdapter.setCallBackListener((key,value)->callPhone((String) value));
        // The header must be built before initRefreshLayout runs, because that method uses
        // introduceTv and showMore, which getHeaderView sets.
        sfjdListAdapter.addHeaderView(getHeaderView());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 10, true));
        recyclerView.setAdapter(sfjdListAdapter);
        emptyLayout.setPadding(emptyLayout.getPaddingLeft(), SizeConvert.dp2px(this, 200.0F), emptyLayout.getPaddingRight(), emptyLayout.getPaddingBottom());
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        // An exception anywhere in this block skips the remaining listeners and the auto refresh,
        // and is only printed.
        try {
            /**点击展开/收起简介**/
            showMore.setOnClickListener(view -> {
                String content = showMore.getText().toString();
                // The label "展开" means the text is collapsed, so a click lifts the limit to the
                // measured line count; otherwise the text folds back to 4 lines.
                if (MCommonStringUtils.INSTANCE.equals("展开", content)) {
                    showMore.setText("收起");
                    introduceTv.setMaxLines(introMaxLines);
                } else {
                    showMore.setText("展开");
                    introduceTv.setMaxLines(4);
                }
                introduceTv.postInvalidate();
            });

            refreshLayout.setOnRefreshListener(refreshLayout -> {
                refreshType = true;
                currentPageIndex = 1;
                reqSfjdListData();
            });

            refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                refreshType = false;
                currentPageIndex++;
                reqSfjdListData();
            });
            // Starts the first load by firing the refresh listener above, so page 1 is requested
            // with refreshType true.
            refreshLayout.autoRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 加载鉴定机构联系人列表
     */
    private void reqSfjdListData() {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("page", currentPageIndex);
            params.put("limit", pageSize);
            params.put("status", 1);
            // If no "sfjdBean" extra was passed, this throws. The catch dismisses the loading
            // dialog, ends the refresh and shows the empty view; no request is sent.
            params.put("appraisalOfficeId", sfjdBean.getId());

            Map<String, String> headParams = new HashMap<>();
            // The header value joins the token type and the access token with a space; it is an
            // empty string when no user info is present.
            headParams.put("Authorization", userInfoEntity != null ?
                    userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token() : "");
            sfjdPresenter.reqSfjdPersonList(headParams, params);
        } catch (Exception e) {
            LoadingDialogUtils.getInstance().dismissProgressDialog();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            List list = sfjdListAdapter.getData();
            // The empty view is shown only when the adapter holds no rows.
            emptyLayout.setVisibility(list != null && list.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:     //返回
                finish();
                break;
        }
    }

    /**
     * Inflates the header, fills it from sfjdBean when present and attaches the click handlers; it
     * also stores introduceTv and showMore in fields for the expand toggle.
     */
    private View getHeaderView() {
        View headView = getLayoutInflater().inflate(R.layout.sfjd_detail_head_layout, null, false);
        TextView nameTv = headView.findViewById(R.id.nameTv);
        TextView phoneTv = headView.findViewById(R.id.phoneTv);
        TextView addressTv = headView.findViewById(R.id.addressTv);
        introduceTv = headView.findViewById(R.id.introduceTv);
        showMore = headView.findViewById(R.id.showMore);

        TextView zxRoomNameTv = headView.findViewById(R.id.zxRoomNameTv);
        TextView onlineWtNameTv = headView.findViewById(R.id.onlineWtNameTv);

        LinearLayout onlineWtLayout = headView.findViewById(R.id.onlineWtLayout);
        LinearLayout zxRoomLayout = headView.findViewById(R.id.zxRoomLayout);
        if (sfjdBean != null) {
            final String phoneStr = sfjdBean.getPhone();
            nameTv.setText(sfjdBean.getAppraisalOfficeName());
            phoneTv.setText(phoneStr);
            addressTv.setText("地址：" + sfjdBean.getAddress());
            introduceTv.setText("简介：" + sfjdBean.getIntroduction());

            // The line count is only known after layout, so it is read in a one-shot pre-draw
            // listener. Returning false cancels this draw pass, so the text is never drawn
            // uncollapsed. For example, 7 lines gives introMaxLines 7, clamps the text to 4 lines
            // and shows "展开", while 3 lines hides the toggle.
            introduceTv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    introMaxLines = introduceTv.getLineCount();
                    if (introMaxLines > 4) {
                        introduceTv.setMaxLines(4);
                        showMore.setText("展开");
                        showMore.setVisibility(View.VISIBLE);
                    } else {
                        showMore.setVisibility(View.GONE);
                    }
                    introduceTv.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });

            zxRoomNameTv.setText(sfjdBean.getAppraisalOfficeName() + "可视化咨询室");
            onlineWtNameTv.setText(sfjdBean.getAppraisalOfficeName() + "在线委托书");

            // Tapping an empty phone number does nothing.
            phoneTv.setOnClickListener(v -> {
                if (!StringUtils.isEmpty(phoneStr)) {
                    callPhone(phoneStr);
                }
            });
        }


        zxRoomLayout.setOnClickListener(view -> {
            // Without an office there is no room number, so the user is asked to reopen the page.
            if (sfjdBean==null){
                MCommonToastUtils.INSTANCE.showPrompt(SfjdDetailActivity.this,"房间号为空，请退出重新进入该页面");
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("unit",sfjdBean.getAppraisalOfficeName());
            // Only the room number, the "司法鉴定" label and the office name under "unit" carry
            // values; the other arguments are empty strings.
            intoMeetingRoom(sfjdBean.getRoomNumber(), "", "","司法鉴定","","","","","","","",  params);
        });

        onlineWtLayout.setOnClickListener(v -> {
            // There are three outcomes: with no user, the login screen opens; with a user but no
            // ID card number, the authentication dialog opens; otherwise the online commission
            // screen receives the same sfjdBean.
            if (userInfoEntity != null) {
                if (!MCommonStringUtils.INSTANCE.isEmpty(userInfoEntity.getIdCardNo())) {
                    ARouter.getInstance().build("/act/sfjdOnlineHandleActivity")
                            .withSerializable("sfjdBean", sfjdBean).navigation();
                } else {//未认证
                    ARouter.getInstance().build("/act/authenticationDialog").navigation();
                }
            } else {
                MCommonToastUtils.INSTANCE.showPrompt(this, "请先登录");
                ARouter.getInstance().build("/act/login_new").navigation(mContext);
            }
        });

        return headView;
    }

    /**
     * Row taps do nothing; phone calls from rows go through the adapter callback set in initView.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?,?> adapter, View view, int position) {
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_sfjd_detail;
    }


    @Override
    public void createPresenter() {
        // These callbacks read refreshType and currentPageIndex as the listener that started the
        // request left them.
        sfjdPresenter = new SfjdPresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String msg) {
                LoadingDialogUtils.getInstance().showProgressDialog(SfjdDetailActivity.this, msg);
            }

            @Override
            public void reqSuccess(Object response, String type) {
                // Results of other request types are ignored.
                if (!StringUtils.equals(type, "reqSfjdPersonList")) {
                    return;
                }
                try {
                    SfjdConactPersonEntity sfjdConactEntity = (SfjdConactPersonEntity) response;
                    List<SfjdConactPersonEntity.PersonBean> sfjdConactList = new ArrayList<>();
                    // A null response or a code other than 200 leaves an empty list, so a refresh
                    // clears the rows and a load-more adds nothing.
                    if (sfjdConactEntity != null) {
                        if (sfjdConactEntity.getCode() == 200) {
                            sfjdConactList = sfjdConactEntity.getData();
                        }
                    }
                    if (refreshType) {
                        sfjdListAdapter.setList(sfjdConactList);
                        refreshLayout.finishRefresh();
                        // A refresh turns load-more back on in case an earlier page had set the
                        // no-more-data state.
                        refreshLayout.resetNoMoreData();
                    } else {
                        sfjdListAdapter.addData(sfjdConactList);
                        refreshLayout.finishLoadMore();
                    }
                    sfjdListAdapter.notifyDataSetChanged();
                    // Counts the rows loaded so far, assuming every earlier page was full. With
                    // pageSize 50, page 3 returning 20 rows gives 50*2+20 = 120; if totals is 120
                    // or less, load-more is switched off.
                    int downLimit = (pageSize * (currentPageIndex - 1)) + sfjdConactList.size();
                    if (downLimit >= sfjdConactEntity.getTotals()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } catch (Exception e) {
                    // When the response is null, getTotals throws before this point; the finally
                    // block below still updates the empty view.
                    e.printStackTrace();
                } finally {
                    List list = sfjdListAdapter.getData();
                    if (list != null && list.size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void reqError(ReqErrorEntity errorEntity) {
                try {
                    // Both indicators are stopped because the failed request may have been either
                    // kind.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // A failed load-more gives back its page so the next attempt requests it again.
                    if (!refreshType && currentPageIndex > 1) {
                        currentPageIndex--;
                    }
                    ToastUtils.show(errorEntity.getErrorMsg());
                    List list = sfjdListAdapter.getData();
                    if (list != null && list.size() > 0) {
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
}
