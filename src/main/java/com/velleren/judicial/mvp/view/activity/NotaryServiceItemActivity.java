/*
 * Shows the service categories of one notary office in a three-column grid, under a header with
 * the office's name and logo; the office arrives in the intent as notaryBean. Each onStart and
 * each pull-to-refresh sends the office id to the presenter. MyCommonBaseView takes the reply,
 * appends one extra entry marked allType and replaces the adapter's list, on success and on error
 * alike, except for response code 412, which goes to overdueLoginToken instead. A tap routes to
 * the sub-item screen or the all-types screen, depending on the tapped item's allType.
 */
package com.velleren.judicial.mvp.view.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.NotaryServiceItemAdapter;
import com.velleren.judicial.entity.NotaryListEntity;
import com.velleren.judicial.entity.NotaryTypeListEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.presenter.NotaryPresenterImpl;
import com.velleren.judicial.presenter.interfaces.INotaryPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotaryServiceItemActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Not bound by ButterKnife. getHeaderView assigns it from the inflated header, so it is null
     * until that runs.
     */
    TextView notaryNameTv;
    ImageView notaryLogoImage;
    private NotaryServiceItemAdapter notaryServiceItemAdapter;
    private INotaryPresenter notaryPresenter;
    /**
     * Read from the intent in initNotaryInfo. Its id is both the request parameter and the id of
     * the appended allType entry.
     */
    private NotaryListEntity.NotaryBean notaryBean;

    @Override
    protected void initView() {
        super.initView();
        title.setText(getResources().getText(R.string.notaryServices));

        notaryServiceItemAdapter = new NotaryServiceItemAdapter(R.layout.grid_layout_item, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The header has to be built before initNotaryInfo, because getHeaderView is what assigns
        // notaryNameTv and notaryLogoImage.
        notaryServiceItemAdapter.addHeaderView(getHeaderView());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 1, true));

        notaryServiceItemAdapter.setAnimationEnable(true);
        recyclerView.setAdapter(notaryServiceItemAdapter);

        notaryServiceItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Any exception from the item lookup or from navigation is only logged, so a
                // failed tap does nothing.
                try {
                    NotaryTypeListEntity.NotaryTypeBean notaryTypeBean = notaryServiceItemAdapter.getItem(position);
                    // An empty allType opens the sub-item screen, and any other value opens the
                    // all-types screen. The entry appended in the callbacks has allType "allType",
                    // so it always opens the all-types screen. Both routes receive the tapped item
                    // and the office bean.
                    if (StringUtils.isEmpty(notaryTypeBean.getAllType())) {
                        ARouter.getInstance().build("/act/notaryServiceSubItem").withSerializable("notaryTypeBean", notaryTypeBean).withSerializable("notaryBean", notaryBean).navigation();
                    } else {
                        ARouter.getInstance().build("/act/notaryServiceAll").withSerializable("notaryTypeBean", notaryTypeBean).withSerializable("notaryBean", notaryBean).navigation();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        initNotaryInfo();
        // 初始化下拉刷新
        initRefreshLayout();
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        // The refresh spinner colour is 0x2F, 0xDF, 0xBD, which is 47, 223, 189 in decimal.
        swipeLayout.setColorSchemeColors(Color.rgb(0x2F, 0xDF, 0xBD));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull sends the same request as onStart, and the callbacks in MyCommonBaseView
                // stop the spinner.
                reqData();
            }
        });
    }

    private void initNotaryInfo() {
        try {
            // If the extra is missing, notaryBean stays null and the next line throws. The catch
            // then leaves the header without a name or logo.
            notaryBean = (NotaryListEntity.NotaryBean) getIntent().getSerializableExtra("notaryBean");
            notaryNameTv.setText(notaryBean.getNotarialName());
            // Glide shows the stub image while the logo loads and the error image if the URL
            // fails.
            Glide.with(mContext).load(notaryBean.getImgUrl()).apply(new RequestOptions().placeholder(R.mipmap.module_common_icon_stub).error(R.mipmap.module_common_icon_error)).into(notaryLogoImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The spinner is started by hand here because setRefreshing does not fire onRefresh. It is
        // stopped in reqSuccess or reqError. Because this runs in onStart, the list reloads each
        // time the screen becomes visible again.
        swipeLayout.setRefreshing(true);
        reqData();
    }

    private void reqData() {
        try {
            Map<String, Object> stringMap = new HashMap<>();
            stringMap.put("notarialId", notaryBean.getId());
            Map<String, String> headerMap = new HashMap<>();
            // The header is the token type, a space, then the access token: type Bearer with token
            // abc gives "Bearer abc". It is an empty string when userInfoEntity is null.
            headerMap.put("Authorization", userInfoEntity != null ? userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token() : "");
            notaryPresenter.queryNotaryMenuList(headerMap, stringMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void createPresenter() {
        // The presenter reports back through this inner view, which reaches the activity's
        // adapter, swipe layout and notaryBean.
        notaryPresenter = new NotaryPresenterImpl(new MyCommonBaseView());
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_notary_service_item;
    }

    /**
     * 获取列表头部布局
     */
    private View getHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.notary_activity_item_layout_head_view, recyclerView, false);
        notaryLogoImage = headerView.findViewById(R.id.notaryLogoImage);
        notaryNameTv = headerView.findViewById(R.id.notaryNameTv);
        return headerView;
    }

    /**
     * Presenter callbacks that turn each reply into the grid's list and stop the refresh spinner.
     */
    private class MyCommonBaseView extends CommonBaseView {
        @Override
        public void showProgressView(String defaultMessage) {
            LoadingDialogUtils.getInstance().showProgressDialog(NotaryServiceItemActivity.this, defaultMessage);
        }

        @Override
        public void reqSuccess(Object object, String message) {
            try {
                // The spinner is stopped first, so it ends even if a later step throws into the
                // catch.
                swipeLayout.setRefreshing(false);

                List<NotaryTypeListEntity.NotaryTypeBean> notaryTypeBeanList = null;

                NotaryTypeListEntity notaryTypeListEntity = (NotaryTypeListEntity) object;
                if (notaryTypeListEntity != null) {
                    // Code 412 hands off to overdueLoginToken and returns without touching the
                    // list, so the grid keeps what it showed before.
                    if (notaryTypeListEntity.getCode() == 412) {
                        overdueLoginToken(null);
                        return;
                    }
                    // Only code 200 takes the data. Any other code, a null entity or null data
                    // falls through to an empty list.
                    if (notaryTypeListEntity.getCode() == 200) {
                        notaryTypeBeanList = notaryTypeListEntity.getData();
                    }
                }
                if (notaryTypeBeanList == null) {
                    notaryTypeBeanList = new ArrayList<>();
                }

                // The extra entry carries the office id and the allType marker. A reply with three
                // categories therefore shows four cells, and the fourth routes to the all-types
                // screen.
                NotaryTypeListEntity.NotaryTypeBean notaryTypeBean = new NotaryTypeListEntity.NotaryTypeBean();
                notaryTypeBean.setAllType("allType");
                notaryTypeBean.setId(notaryBean.getId());

                notaryTypeBeanList.add(notaryTypeBean);
                // setList replaces the whole list rather than appending, so repeated refreshes do
                // not pile up extra allType entries.
                notaryServiceItemAdapter.setList(notaryTypeBeanList);
                notaryServiceItemAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void reqError(ReqErrorEntity reqErrorEntity) {
            try {
                showToast(reqErrorEntity.getErrorMsg());

                // On error the grid is reset to only the allType entry, so the all-types screen
                // can still be reached.
                List<NotaryTypeListEntity.NotaryTypeBean> notaryTypeBeanList = new ArrayList<>();

                NotaryTypeListEntity.NotaryTypeBean notaryTypeBean = new NotaryTypeListEntity.NotaryTypeBean();
                notaryTypeBean.setAllType("allType");
                notaryTypeBean.setId(notaryBean.getId());

                notaryTypeBeanList.add(notaryTypeBean);

                notaryServiceItemAdapter.setList(notaryTypeBeanList);
                notaryServiceItemAdapter.notifyDataSetChanged();

                swipeLayout.setRefreshing(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
