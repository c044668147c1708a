/*
 * Shows a paged, pull-to-refresh list of lawyer orders, filtered by a two-entry order-type
 * dropdown, and opens a detail screen when a row is tapped. Every fetch goes through
 * reqLawFirmProcessData, which sends the shared page index, order type and page size with an auth
 * header. The presenter's callback then replaces the list when refreshType is true or appends to
 * it otherwise. Refresh, the dropdown and a tap on the empty view all restart at page 1 with
 * refreshType true, while load-more sets it false and advances the page. initView issues the first
 * request, so the presenter must already exist.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.LawFirmProcessAdapter;
import com.velleren.judicial.entity.LawyerOrderEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseFragment;
import com.velleren.judicial.mvp.bean.SpinnerBean;
import com.velleren.judicial.presenter.LawyerServicePresenterImpl;
import com.velleren.judicial.presenter.interfaces.ILawyerServicePresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.view.GridSpacingItemDecoration;
import com.velleren.judicial.view.SpinnerPopWindow;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LawFirmProcessFragment extends BaseFragment {

    /**
     * Created in initView; both callbacks use it, so a reply arriving before then throws inside
     * their try blocks and is only logged.
     */
    private LawFirmProcessAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.lawTypeTv)
    BLTextView lawTypeTv;
    @BindView(R.id.lawOfficeLayout)
    LinearLayout lawOfficeLayout;

    private ILawyerServicePresenter lawyerServicePresenter;
    /**
     * 1-based page sent as "page": reset to 1 by every reload path, incremented by load-more, and
     * stepped back by reqError after a failed load-more.
     */
    private int currentPageIndex = 1;
    /**
     * Rows asked for per page, sent as "limit".
     */
    private int pageSize = 50;
    /**
     * True makes the next reply replace the list, false makes it append; whichever path starts a
     * request sets it first.
     */
    private boolean refreshType = true;
    private SpinnerPopWindow mSpinnerPopWindow;
    /**
     * Filled in initView with the two dropdown entries; the picked entry's key becomes orderType.
     */
    private List<SpinnerBean> lawTypeSpinnerList = new ArrayList<>();
    /**
     * Key sent as "orderType"; starts as "1", the key of the second dropdown entry.
     */
    private String orderType = "1";

    public static LawFirmProcessFragment newInstance() {
        return new LawFirmProcessFragment();
    }

    @Override
    public void createPresenter() {
        lawyerServicePresenter = new LawyerServicePresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String msg) {
                LoadingDialogUtils.getInstance().showProgressDialog(getActivity(),msg);
            }

            // Code 412 hands off to overdueLoginToken and skips the paging update; code 200
            // replaces or appends rows; a null reply or any other code keeps the rows and leaves
            // totals at 0.
            @Override
            public void reqSuccess(Object obj,String type) {
                try{
                    mSwipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().loadMoreFail();
                    int totals = 0;
                    if(obj!=null){
                        LawyerOrderEntity entity = (LawyerOrderEntity)obj;
                        if(entity.getCode() == 412){
                            overdueLoginToken(null);
                            return;
                        }else if(entity.getCode() == 200){
                            List<LawyerOrderEntity.OrderEntity> listData = entity.getData();
                            totals = entity.getTotals();
                            if(refreshType){
                                adapter.setList(listData);
                            }else{
                                adapter.addData(listData);
                            }
                        }
                    }

                    // For example, totals 120 with 100 rows held after page 2 marks loading
                    // complete, so the next scroll asks for page 3; totals 0 always ends
                    // load-more.
                    int size = adapter.getData()==null?0:adapter.getData().size();
                    if(totals <= size){
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }else{
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    if(size<=0){
                        adapter.setEmptyView(getEmptyDataView());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void reqError(ReqErrorEntity errorInfo) {
                try {
                    mSwipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().loadMoreFail();
                    // Only load-more advances the page before requesting, so only then is it
                    // stepped back, letting the next scroll retry the same page.
                    if(!refreshType){
                        currentPageIndex = currentPageIndex-1;
                    }
                    ToastUtils.show(errorInfo.getErrorMsg());
                    if (adapter.getItemCount() <= 0) {
                        adapter.setEmptyView(getEmptyDataView());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.law_firm_process;
    }

    @Override
    protected void initView() {
        lawOfficeLayout.setVisibility(View.VISIBLE);
        adapter = new LawFirmProcessAdapter(R.layout.lawfirm_process_list_item,mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 10, true));
        adapter.setAnimationEnable(true);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(listener);
        // Shows the indicator for the first request made near the end of this method.
        mSwipeRefreshLayout.setRefreshing(true);
        lawTypeSpinnerList.add(new SpinnerBean("0","律师服务"));
        lawTypeSpinnerList.add(new SpinnerBean("1","基层法律服务"));
        // Picking an entry shows its label, stores its key as orderType, empties the list and
        // reloads from page 1.
        mSpinnerPopWindow = new SpinnerPopWindow(getActivity(), lawTypeSpinnerList, (parent, view, position, id) -> {
            mSpinnerPopWindow.dismiss();
            SpinnerBean selectSpinnerBean = lawTypeSpinnerList.get(position);
            lawTypeTv.setText(selectSpinnerBean.getValue());
            this.orderType = (String) selectSpinnerBean.getKey();
            refreshType = true;
            currentPageIndex = 1;
            mSwipeRefreshLayout.setRefreshing(true);
            // Clearing first keeps rows of the old type off screen while the new type's first page
            // loads.
            adapter.setNewInstance(new ArrayList<>());
            adapter.notifyDataSetChanged();
            reqLawFirmProcessData();
        });
        // The arrow points down when the dropdown closes and up when it opens.
        mSpinnerPopWindow.setOnDismissListener(() -> setTextImage(lawTypeTv,R.mipmap.write_down_arrow_icon));
        lawTypeTv.setOnClickListener(v -> {
            mSpinnerPopWindow.setWidth(lawTypeTv.getWidth());
            mSpinnerPopWindow.showAsDropDown(lawTypeTv);
            setTextImage(lawTypeTv,R.mipmap.write_up_arrow_icon);
        });
        reqLawFirmProcessData();
        initRefreshLayout();
        initLoadMore();
    }

    private void initRefreshLayout(){
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        //刷新事件
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Stops scrolling from changing refreshType and the page while page 1 loads; both
            // callbacks enable load-more again.
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            refreshType = true;
            currentPageIndex = 1;
            reqLawFirmProcessData();
        });
    }

    private void reqLawFirmProcessData(){
        try {
            Map<String,Object> params = new HashMap<>();
            params.put("page",currentPageIndex);
            params.put("orderType",orderType);
            params.put("limit",pageSize);
            Map header = new HashMap<>();
            // Token type and access token joined by one space.
            header.put("Authorization",userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token());
            lawyerServicePresenter.queryLawyerOrder(header,params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initLoadMore(){
        //上拉加载
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            refreshType = false;
            currentPageIndex +=1;
            reqLawFirmProcessData();
        });
        // Loads the next page automatically near the list end, but not when the first page doesn't
        // fill the screen.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private OnItemClickListener listener = (BaseQuickAdapter, view, position) -> {
        // The row's id is passed as the string extra "lawFirmOrderId".
        LawyerOrderEntity.OrderEntity item = adapter.getItem(position);
        ARouter.getInstance().build("/act/lawFirmProcessDetails").withString("lawFirmOrderId",""+item.getId()).navigation();
    };

    private View getEmptyDataView(){
        // Inflates a new view on each call; tapping it reloads from page 1.
        View noDataView = getLayoutInflater().inflate(R.layout.empty_layout, mRecyclerView, false);
        LinearLayout emptyLayout = noDataView.findViewById(R.id.emptyLayout);
        emptyLayout.setVisibility(View.VISIBLE);
        noDataView.setOnClickListener(v -> {
            refreshType = true;
            currentPageIndex = 1;
            reqLawFirmProcessData();
        });
        return noDataView;
    }

    /**
     * 改变文本框的图标
     *
     * @param resId
     */
    private void setTextImage(TextView tvDatastyle, int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size before it goes on the right side.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvDatastyle.setCompoundDrawables(null, null, drawable, null);
    }

}
