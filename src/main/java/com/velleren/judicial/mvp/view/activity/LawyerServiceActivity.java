/*
 * Lists organization units in a three-column grid under a banner header and opens the lawyer
 * office list for the unit the user taps. Every onStart and every pull-to-refresh call reqData,
 * which sends the unit query through the presenter created in createPresenter. A successful reply
 * keeps its first unit in unitBean and fills the grid with that unit's children. The header button
 * routes unitBean itself to "/act/lawyerOfficeList", and an item routes the tapped child. Both
 * callbacks turn the spinner off, and showProgressView opens a loading dialog with the presenter's
 * hint.
 */
package com.velleren.judicial.mvp.view.activity;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.FzzfListAdapter;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.entity.OrganizationUnitEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.presenter.PeopleMediatePresenterImpl;
import com.velleren.judicial.presenter.interfaces.IPeopleMediatePresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.view.CustomRelativeLayout;
import com.velleren.judicial.view.GridSpacingItemDecoration;

import java.util.HashMap;
import java.util.Map;

/**
 * 律师服务
 */
public class LawyerServiceActivity extends BaseActivity {
    /**
     * Set by LawyerServiceActivity_ViewBinding from the views with the matching ids, and set back
     * to null by its unbind.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lawyerRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private IPeopleMediatePresenter peopleMediatePresenter;
    private FzzfListAdapter fzzfListAdapter;
    /**
     * Holds the first unit of the latest successful reply. It is null before the first reply and
     * after a reply with no units.
     */
    private OrganizationUnitEntity.UnitBean unitBean;


    @Override
    protected void initView() {
        super.initView();
        title.setText(getResources().getText(R.string.lawyerService));
        // The grid starts empty, and only reqSuccess gives it items.
        fzzfListAdapter = new FzzfListAdapter(R.layout.act_legal_item,this);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 1, true, true));
        fzzfListAdapter.setAnimationEnable(true);
        /*设置头布局*/
        View headView = getHeaderView();
        // Added once before the adapter is attached. Its click handler reads unitBean when tapped,
        // so it follows each later reply without being rebuilt.
        fzzfListAdapter.addHeaderView(headView);
        recyclerView.setAdapter(fzzfListAdapter);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Re-sends the same query, and reqSuccess or reqError clears the pull's spinner
                // again.
                reqData();
            }
        });

        /**
         * item点击事件
         */
        fzzfListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                try {
                    // Any failure here, such as a failed cast, is caught below and only printed,
                    // so the tap then does nothing.
                    OrganizationUnitEntity.UnitBean child = (OrganizationUnitEntity.UnitBean) adapter.getItem(position);
                    // Sends the child's id as text (15 becomes "15") and its institutional name as
                    // the title, plus an AreaEntity made of null, the parent id, the child's id
                    // and its name.
                    ARouter.getInstance().build("/act/lawyerOfficeList").withString("id", child.getId() + "").withString("title",child.getInstitutionalName())
                            .withSerializable("areaEntity", new AreaEntity(null, child.getPid(), child.getId(), child.getInstitutionalName())).navigation();

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });


    }

    @Override
    protected void onStart() {
        super.onStart();
        // setRefreshing(true) from code does not fire the refresh listener, so reqData is called
        // directly. Doing this in onStart reloads the list whenever the screen becomes visible
        // again.
        swipeLayout.setRefreshing(true);
        reqData();

    }

    /**
     * 数据请求
     */
    private void reqData() {
        try {
            /**
             * 请求数据
             */
            Map<String, String> hashMap = new HashMap<>();
            // Built from the token type, a space and the access token, so type "Bearer" with token
            // "t1" gives "Bearer t1". The parameter map stays empty.
            String headerArg = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();

            peopleMediatePresenter.queryOrganizationUnit(hashMap, headerArg);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * View 点击事件
     *
     * @param view
     */
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }


    @Override
    public void createPresenter() {

        peopleMediatePresenter = new PeopleMediatePresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String hint) {
                // Opens the LoadingDialogUtils dialog on this activity, showing the hint the
                // presenter passes.
                LoadingDialogUtils.getInstance().showProgressDialog(LawyerServiceActivity.this, hint);

            }

            @Override
            public void reqSuccess(Object data, String function) {
                try {
                    // Turned off first so the spinner stops on every path, the early returns
                    // included.
                    swipeLayout.setRefreshing(false);
                    OrganizationUnitEntity entity = (OrganizationUnitEntity) data;
                    if (entity == null) {
                        return;
                    }
                    /*token过期*/
                    if (entity.getCode() == 412) {
                        overdueLoginToken(null);
                        return;
                    }
                    // Any code other than 200 shows the server's message and keeps the current
                    // items.
                    if (entity.getCode() != 200) {
                        showToast(entity.getMsg());
                        return;
                    }
                    // Only the first unit is used: its children fill the grid and the unit backs
                    // the header. An empty list clears the items and says there is no data.
                    if (entity.getData() == null || entity.getData().isEmpty()) {
                        unitBean = null;
                        fzzfListAdapter.setList(null);
                        showToast("暂无数据");
                        return;
                    }
                    unitBean = entity.getData().get(0);
                    fzzfListAdapter.setList(unitBean.getChildren());
                    fzzfListAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void reqError(ReqErrorEntity errorEntity) {
                try {
                    // Only the spinner and a toast change, and the items already shown stay.
                    swipeLayout.setRefreshing(false);
                    ToastUtils.show(errorEntity.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

    }

    /**
     * 获取头部
     */
    private View getHeaderView() {
        // Uses the same header layout as the law enforcement screen. It is inflated against
        // recyclerView for its layout parameters but left unattached, since addHeaderView places
        // it.
        View view = getLayoutInflater().inflate(R.layout.xzzf_head_item_layout, recyclerView, false);
        LinearLayout button = (LinearLayout) view.findViewById(R.id.legal_head_btn);
        CustomRelativeLayout relativeLayout = (CustomRelativeLayout) view.findViewById(R.id.headBgImageLayout);
        // Replaces the header background with the lawyer-service banner.
        relativeLayout.setBackgroundResource(R.mipmap.lawyer_service_head_banner);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Routes the first unit itself, with the same id, title and AreaEntity shape
                    // that an item tap uses.
                    ARouter.getInstance().build("/act/lawyerOfficeList").withString("id", unitBean.getId() + "").withString("title",unitBean.getInstitutionalName())
                            .withSerializable("areaEntity", new AreaEntity(null, unitBean.getPid(), unitBean.getId(), unitBean.getInstitutionalName())).navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        return view;
    }

    @Override
    public int setContentViewId() {
        // This layout must hold the ids title, toolbar, lawyerRecyclerView, swipeLayout and back,
        // which the binding looks up as required.
        return R.layout.act_legal_s;
    }
}
