/*
 * Shows organization units for legal consultation in a three-column grid beneath an image header.
 * The grid reloads on every onStart and every pull-to-refresh through refresh, which sends the
 * unit query to the presenter built in createPresenter. A successful reply keeps its first unit in
 * unitBean and puts that unit's children in the grid. Tapping an item or the header button opens
 * "/act/legalAdviceDetail" for the tapped child or for unitBean, with a fixed department type.
 * Both callbacks stop the refresh spinner, and showProgressView does nothing here.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.PeoplesMediaAdapter;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.entity.OrganizationUnitEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.presenter.PeopleMediatePresenterImpl;
import com.velleren.judicial.presenter.interfaces.IPeopleMediatePresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.view.GridSpacingItemDecoration;

import java.util.HashMap;
import java.util.Map;

/**
 * 法律咨询
 */
public class LegalAdviceActvity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindArray(R.array.legalAdviceArr)
    String[] legalAdviceArr;
    @BindArray(R.array.legalAdviceIcon)
    TypedArray legalAdviceIcon;
    @BindArray(R.array.legal_room_num)
    String[] legalRoomNum;
    @BindArray(R.array.legal_info_d)
    String[] legalInfo;
    private PeoplesMediaAdapter adapter;
    private IPeopleMediatePresenter peopleMediatePresenter;
    /**
     * Holds the first unit of the latest successful reply. It is null before one arrives and after
     * a reply with no units, and the header button ignores taps while it is null.
     */
    private OrganizationUnitEntity.UnitBean unitBean;


    @Override
    protected void initView() {
        super.initView();
        title.setText(getResources().getText(R.string.legal_ad_title));
        // Items use the act_legal_item layout, and the grid stays empty until reqSuccess fills it.
        adapter = new PeoplesMediaAdapter(R.layout.act_legal_item,mContext);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 1, true));
        adapter.setAnimationEnable(true);

        /*设置头布局*/
        View headView = getHeaderView(1, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id check limits the handler to the header button, the one view getHeaderView
                // sets it on.
                if (view.getId() == R.id.legal_head_btn) {
                    if (unitBean == null) return;
                    // Sends a fixed head image, unitBean's id as text and the department type,
                    // plus an AreaEntity of null, the parent id, the unit's id and its name.
                    ARouter.getInstance().build("/act/legalAdviceDetail").withString("headImg", "https://static.example/smart_justice/qnsfj.png").withString("id", unitBean.getId() + "").withString("departmentType", "法律咨询")
                            .withSerializable("areaEntity", new AreaEntity(null, unitBean.getPid(), unitBean.getId(), unitBean.getInstitutionalName())).navigation();
                }

            }
        });
        adapter.addHeaderView(headView);

        mRecyclerView.setAdapter(adapter);
        // The item listener is the listener field declared below.
        adapter.setOnItemClickListener(listener);

        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Re-sends the same query, and reqSuccess or reqError clears the pull's spinner.
                refresh();

            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // setRefreshing(true) from code does not call the refresh listener, so refresh runs
        // directly. Placing it in onStart reloads the grid each time the screen returns.
        mSwipeRefreshLayout.setRefreshing(true);
        refresh();
    }

    /**
     * Item点击事件
     */
    private OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            // Unlike the header, this route passes the child's name as "area" and sends no head
            // image. The name is joined with an empty string, so a null name is sent as the text
            // "null", and an id of 15 is sent as "15".
            OrganizationUnitEntity.UnitBean child = (OrganizationUnitEntity.UnitBean) adapter.getItem(position);
            ARouter.getInstance().build("/act/legalAdviceDetail").withString("id", child.getId() + "").withString("area", child.getInstitutionalName() + "").withString("departmentType", "法律咨询")
                    .withSerializable("areaEntity", new AreaEntity(null, child.getPid(), child.getId(), child.getInstitutionalName())).navigation();

        }
    };

    /**
     * View点击事件
     */
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /*获取头部*/
    private View getHeaderView(int type, View.OnClickListener listener) {
        View headView = getLayoutInflater().inflate(R.layout.act_legal_head_view, mRecyclerView, false);
        ImageView imageView = (ImageView) headView.findViewById(R.id.legal_head);
        LinearLayout buttonLinearLayout = (LinearLayout) headView.findViewById(R.id.legal_head_btn);
        // The header image is set here, and only the button gets the given listener.
        imageView.setImageResource(R.mipmap.legal_ad_head);
        buttonLinearLayout.setOnClickListener(listener);
        return headView;
    }


    /**
     * 刷新
     */
    private void refresh() {
        try {
            /**
             * 请求数据
             */
            Map<String, String> hashMap = new HashMap<>();
            // Built from the token type, a space and the access token, so "Bearer" and "t1" give
            // "Bearer t1", and the parameter map is empty. Failures, such as a null
            // userInfoEntity, are caught and printed.
            String headerArg = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            peopleMediatePresenter.queryOrganizationUnit(hashMap, headerArg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void createPresenter() {
        peopleMediatePresenter = new PeopleMediatePresenterImpl(new CommonBaseView() {

            @Override
            public void reqSuccess(Object data, String function) {
                try {

                    // Turned off first so every path below, the early returns included, stops the
                    // spinner.
                    mSwipeRefreshLayout.setRefreshing(false);
                    OrganizationUnitEntity entity = (OrganizationUnitEntity) data;
                    if (entity == null) {
                        return;
                    }
                    /*token过期*/
                    if (entity.getCode() == 412) {
                        overdueLoginToken(null);
                        return;
                    }
                    // Any code other than 200 shows the server's message, and the current items
                    // stay.
                    if (entity.getCode() != 200) {
                        showToast(entity.getMsg());
                        return;
                    }

                    // Only the first unit is used: its children fill the grid and the unit backs
                    // the header button. An empty list clears the items and says there is no data.
                    if (entity.getData() == null || entity.getData().isEmpty()) {
                        unitBean = null;
                        adapter.setList(null);
                        showToast("暂无数据");
                        return;
                    }
                    unitBean = entity.getData().get(0);
                    adapter.setList(unitBean.getChildren());
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void reqError(ReqErrorEntity errorEntity) {
                try {
                    mSwipeRefreshLayout.setRefreshing(false);
                    // The items already shown stay. Only the spinner, the adapter's load-more
                    // state and a toast change.
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().loadMoreFail();
                    showToast(errorEntity.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void showProgressView(String hint) {

            }


        });

    }

    @Override
    public int setContentViewId() {
        // This layout must contain title, toolbar, rv_list, swipeLayout and back, the views bound
        // in this activity.
        return R.layout.act_legal;
    }


}
