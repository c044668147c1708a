/*
 * Shows a three-column grid of organization units and opens a detail screen for the one tapped. On
 * each start the activity turns on the pull-to-refresh spinner and asks the presenter for the
 * units, sending an empty parameter map and the user's token. Pulling down sends the same request
 * again. The presenter answers through the CommonBaseView built in createPresenter: code 412 leads
 * to the expired-login handling, any other non-200 code shows its message, and a success keeps the
 * first unit in unitBean and fills the list with its children. The header's button opens that kept
 * unit, and its image opens a fixed web page.
 */
package com.velleren.judicial.mvp.view.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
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
import com.velleren.judicial.view.GridSpacingItemDecoration;

import java.util.HashMap;

/**
 * 行政复议界面
 */
public class AdminReconsidetionActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Set in createPresenter. If it is still null when reqData runs, the resulting exception is
     * caught and only printed.
     */
    private IPeopleMediatePresenter peopleMediatePresenter;
    private FzzfListAdapter fzzfListAdapter;
    /**
     * First top-level unit from the last successful response. It is null before any response and
     * after an empty one. The header button reads it to open that unit's details.
     */
    private OrganizationUnitEntity.UnitBean unitBean;

    /**
     * Builds the list, its header, the spinner and the item taps, but loads no data; loading
     * starts in onStart.
     */
    @Override
    protected void initView() {
        super.initView();
        title.setText(getResources().getText(R.string.adminReconsidetion));
        fzzfListAdapter = new FzzfListAdapter(R.layout.act_legal_item, this);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 1, true, true));
        fzzfListAdapter.setAnimationEnable(true);
        fzzfListAdapter.addHeaderView(getHeaderView());
        recyclerView.setAdapter(fzzfListAdapter);
        // Colour of the refresh spinner.
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull sends the same request again. The spinner is turned off in reqSuccess or
                // reqError.
                reqData();
            }
        });
        fzzfListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                try {
                    // The cast expects a UnitBean because the list is only filled from
                    // unitBean.getChildren(). A null item or a failed cast lands in the catch, and
                    // nothing opens.
                    OrganizationUnitEntity.UnitBean item = (OrganizationUnitEntity.UnitBean) adapter.getItem(position);
                    // Passes the id as text, the name as the screen title, and an AreaEntity built
                    // from null, the parent id, the id and the name. For example, a unit with id
                    // 7, pid 3 and name X sends id "7" and title X.
                    ARouter.getInstance().build("/act/xzfyDetailsActivity")
                            .withString("id", item.getId() + "")
                            .withString("title", item.getInstitutionalName())
                            .withSerializable("areaEntity", new AreaEntity(null, item.getPid(), item.getId(), item.getInstitutionalName()))
                            .navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // setRefreshing(true) does not fire the refresh listener, so reqData is called directly
        // afterwards. Because this runs in onStart, the list reloads each time the screen comes
        // back into view, such as on return from a detail screen.
        swipeLayout.setRefreshing(true);
        reqData();
    }

    /**
     * The result comes back through the CommonBaseView callbacks, not as a return value.
     */
    private void reqData() {
        try {
            HashMap<String, String> map = new HashMap<>();
            // The authorization value is the token type and the access token joined by one space;
            // type Bearer and token abc give "Bearer abc".
            String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            peopleMediatePresenter.queryOrganizationUnit(map, token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the screen when the back view is tapped.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back)
            finish();
    }

    @Override
    public void createPresenter() {
        // The anonymous view turns responses into list updates. It uses swipeLayout and
        // fzzfListAdapter, so a response must arrive after initView has set them, or its exception
        // is only printed.
        peopleMediatePresenter = new PeopleMediatePresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String msg) {
                LoadingDialogUtils.getInstance().showProgressDialog(AdminReconsidetionActivity.this, msg);
            }

            @Override
            public void reqSuccess(Object data, String msg) {
                try {
                    // The spinner is stopped first so that it ends on every path below, including
                    // the 412 return and the message return.
                    swipeLayout.setRefreshing(false);
                    OrganizationUnitEntity organizationUnitEntity = (OrganizationUnitEntity) data;
                    if (null != organizationUnitEntity) {
                        // 412 is handled as an expired login and passed to overdueLoginToken
                        // without touching the list.
                        if (organizationUnitEntity.getCode() == 412) {
                            overdueLoginToken(null);
                            return;
                        }
                        // Any other non-200 code shows the server message and keeps the current
                        // list; code 500 with message M shows M.
                        if (organizationUnitEntity.getCode() != 200) {
                            showToast(organizationUnitEntity.getMsg());
                            return;
                        }
                        // Only the first top-level unit is used, and its children fill the grid. An
                        // empty list clears the items and says there is no data.
                        if (organizationUnitEntity.getData() == null || organizationUnitEntity.getData().isEmpty()) {
                            unitBean = null;
                            fzzfListAdapter.setList(null);
                            showToast("暂无数据");
                            return;
                        }
                        // unitBean is replaced along with the list, so a later header tap opens
                        // the same unit whose children are shown.
                        unitBean = organizationUnitEntity.getData().get(0);
                        fzzfListAdapter.setList(unitBean.getChildren());
                        fzzfListAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void reqError(ReqErrorEntity errorEntity) {
                try {
                    // A failed request stops the spinner and shows the error text. unitBean and
                    // the list keep their last values.
                    swipeLayout.setRefreshing(false);
                    ToastUtils.show(errorEntity.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private View getHeaderView() {
        // The header is inflated with recyclerView as parent but not attached, so it gets list
        // layout parameters and the adapter adds it.
        View headView = getLayoutInflater().inflate(R.layout.xzfy_main_head_layout, recyclerView, false);
        LinearLayout headBtn = headView.findViewById(R.id.legal_head_btn);
        ImageView xzfyQueryBtn = headView.findViewById(R.id.xzfyQueryBtnImage);
        xzfyQueryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the common web view with a fixed title and address, whatever data has been
                // loaded.
                ARouter.getInstance().build("/act/common/commonWebView")
                        .withString(BaseWebViewActivity.WEB_VIEW_TITLE, "行政复议")
                        .withString(BaseWebViewActivity.URL_KEY_NAME, "http://alk.12348.gov.cn/mobile?timestamp-1595986416927=1595986416927")
                        .navigation();
            }
        });
        headBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Uses the unit kept by reqSuccess. Before the first success, or after an
                    // empty result, unitBean is null: the call throws, the catch only prints, and
                    // the tap does nothing.
                    ARouter.getInstance().build("/act/xzfyDetailsActivity")
                            .withString("id", unitBean.getId() + "")
                            .withString("title", unitBean.getInstitutionalName())
                            .withSerializable("areaEntity", new AreaEntity(null, unitBean.getPid(), unitBean.getId(), unitBean.getInstitutionalName()))
                            .navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return headView;
    }

    @Override
    public int setContentViewId() {
        // The layout must contain title, toolbar, recyclerView, swipeLayout and back, because the
        // binding requires each of them.
        return R.layout.act_admin_rec;
    }
}
