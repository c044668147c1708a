/*
 * Shows a paged list of mediation rooms for the area code and room type passed in the launching
 * intent, loaded through MediatorViewModel. Pull-to-refresh, onStart and a tap on the empty view
 * all reset to page 1 in replace mode, while scrolling to the bottom advances the page in append
 * mode. refreshType and currentPageIndex are the shared state that tells the LiveData observer
 * whether to replace or append. refresh() sends each request, and the observer registered once in
 * initView handles every response, rolling the page index back when an append fails.
 */
package com.velleren.judicial.mvp.view.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.MediationRoomAdapter;
import com.velleren.judicial.entity.MediateRoom;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.vm.MediatorViewModel;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.network.entity.NetworkBaseEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediationRoomActivity extends BaseActivity {
    private MediatorViewModel mediatorViewModel;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private MediationRoomAdapter adapter;
    /**
     * 1-based page number sent as "page". It is advanced before a load-more request and stepped
     * back by one when that request fails, so the next attempt asks for the same page.
     */
    private int currentPageIndex = 1;
    private int pageSize = 50;
    /**
     * True when the pending response should replace the list from page 1, false when it should be
     * appended after a load-more.
     */
    private boolean refreshType;
    private String areaCode;
    private String roomType;

    @Override
    protected void initView() {
        super.initView();
        // Scoped to this activity, so the same ViewModel and its LiveData serve every request this
        // screen makes.
        mediatorViewModel = new ViewModelProvider(this).get(MediatorViewModel.class);
        // Either extra may be absent; getStringExtra then returns null, and null is put into the
        // request map for "area" or "roomType".
        areaCode = getIntent().getStringExtra("areaCode");
        roomType = getIntent().getStringExtra("roomType");
        title.setText(getResources().getText(R.string.mediationRoom));
        adapter = new MediationRoomAdapter(R.layout.mediation_room_item, mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setAnimationEnable(true);
        mRecyclerView.setAdapter(adapter);
        reqMediateRoomListListener();
        initRefreshLayout();
        initLoadMore();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the foreground, not only the first, so the list is reloaded from
        // page 1 each time the screen becomes visible again.
        mSwipeRefreshLayout.setRefreshing(true);
        refreshType = true;
        currentPageIndex = 1;
        refresh();
    }

    @Override
    public int setContentViewId() {
        return R.layout.act_mediation_room;
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            currentPageIndex = 1;
            refreshType = true;
            refresh();
        });
    }

    private void initLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            currentPageIndex++;
            refreshType = false;
            refresh();
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, auto load-more only triggers once the loaded items fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void reqMediateRoomListListener() {
        try {
            mediatorViewModel.getMediateRoomLiveData().observe(this, entity -> {
                // Any response, success or failure, ends the spinner and re-enables load-more,
                // which refresh() switched off while the request was in flight.
                mSwipeRefreshLayout.setRefreshing(false);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                // 2: success, 3 / 4: request failed
                switch (entity.getLoadState()) {
                    case 2:
                        reqMediateRoomSuccess(entity.getResultData());
                        break;
                    case 3:
                    case 4:
                        adapter.getLoadMoreModule().loadMoreFail();
                        // Only a failed append rolls the page back; a failed refresh leaves the
                        // index at 1.
                        if (!refreshType) --currentPageIndex;
                        if (adapter.getItemCount() <= 0) {
                            adapter.setEmptyView(getEmptyDataView());
                        }
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, entity.getPromptMsg(), 1500L);
                        break;
                    default:
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refresh() {
        try {
            // Stays disabled until the observer re-enables it, so auto load-more cannot start a
            // second request while this one is pending.
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            Map<String, String> map = new HashMap<>();
            // The authorization value is the token type and the access token joined by a single
            // space.
            String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            map.put("page", "" + currentPageIndex);
            map.put("limit", "" + pageSize);
            map.put("area", areaCode);
            map.put("roomType", roomType);
            mediatorViewModel.reqMediateRoomList(map, token);
        } catch (Exception e) {
            e.printStackTrace();
            // Repeats the observer's failure handling when building or sending the request throws.
            runOnUiThread(() -> {
                try {
                    mSwipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().loadMoreFail();
                    if (adapter.getItemCount() <= 0) {
                        adapter.setEmptyView(getEmptyDataView());
                    }
                    MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, e.getMessage(), 1500L);
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    // Placed in finally so the page rollback happens even if resetting the views
                    // throws.
                    if (!refreshType) --currentPageIndex;
                }
            });


        }
    }

    private void reqMediateRoomSuccess(NetworkBaseEntity<ArrayList<MediateRoom>> mediateRoomNetworkBaseEntity) {
        List<MediateRoom> items = mediateRoomNetworkBaseEntity.getData();
        // A null data list is treated as an empty page.
        if (items == null) {
            items = new ArrayList<>();
        }
        if (refreshType) {
            adapter.setList(items);
        } else {
            // Empty pages are not appended, so the list stays as it was.
            if (items.size() > 0)
                adapter.addData(items);
        }
        int size = adapter.getItemCount();
        if (size <= 0) {
            adapter.setEmptyView(getEmptyDataView());
        }
        // The list is marked as ended only once the adapter holds more items than the reported
        // total; otherwise load-more stays available.
        if (size > mediateRoomNetworkBaseEntity.getTotals()) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }


    /**
     * No presenter is used here, because requests go through the ViewModel.
     */
    @Override
    public void createPresenter() {
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private View getEmptyDataView() {
        View view = getLayoutInflater().inflate(R.layout.empty_layout, mRecyclerView, false);
        View emptyV = view.findViewById(R.id.emptyLayout);
        emptyV.setVisibility(View.VISIBLE);
        // Tapping the empty view retries from page 1 in replace mode, the same as pull-to-refresh.
        view.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            currentPageIndex = 1;
            refreshType = true;
            refresh();
        });
        return view;
    }

    /**
     * Receives a URL posted on the "open.mediation.room" bus tag. It hands the URL to
     * intoMeetingRoom with one fixed string and the remaining arguments blank or null.
     */
    @BusUtils.Bus(tag = "open.mediation.room")
    public void openMediationRoom(String url) {
        intoMeetingRoom(url, "", "", "人民调解", "", "", "", "", "", "", "", null);
    }
}
