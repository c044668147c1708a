/*
 * Lists the children of the first organization unit returned by the presenter in a three-column
 * grid under a banner header. Tapping an item or the header button opens the letter-input screen.
 * onStart and pull-to-refresh both call reqData, which sends a token header to
 * queryOrganizationUnit. The CommonBaseView from createPresenter shows a loading dialog when
 * asked, stops the spinner and fills the adapter. reqSuccess sets the shared unitBean, which the
 * header button reads, so the header target is always the unit from the latest successful load.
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

public class MassLettersActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Holds unitBean's children; it is emptied when a successful response carries no units.
     */
    private FzzfListAdapter fzzfListAdapter;
    private IPeopleMediatePresenter peopleMediatePresenter;
    /**
     * First unit of the latest successful response; it is null before any load and after an empty
     * one.
     */
    private OrganizationUnitEntity.UnitBean unitBean;

    @Override
    protected void initView() {
        super.initView();
        title.setText(getResources().getText(R.string.massLetters));
        fzzfListAdapter = new FzzfListAdapter(R.layout.act_legal_item,this);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 1, true,true));
        fzzfListAdapter.setAnimationEnable(true);
        // The header is added before setAdapter, so it shows on the first layout pass.
        fzzfListAdapter.addHeaderView(getHeaderView());
        recyclerView.setAdapter(fzzfListAdapter);

        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reqData();
            }
        });

        fzzfListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A failed cast or null item is caught and printed, so such a tap does nothing.
                try {
                    OrganizationUnitEntity.UnitBean child = (OrganizationUnitEntity.UnitBean) adapter.getItem(position);
                    // An item opens the same route with the same extras as the header, but for the
                    // tapped child rather than the parent unit.
                    ARouter.getInstance().build("/act/massLetterInputMsg")
                            .withString("id",child.getId() + "")
                            .withString("title",child.getInstitutionalName())
                            .withSerializable("areaEntity", new AreaEntity(null, child.getPid(), child.getId(), child.getInstitutionalName()))
                            .navigation();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // setRefreshing does not trigger the refresh listener, so reqData is called directly here.
        // Running in onStart reloads the list on every return to the screen.
        swipeLayout.setRefreshing(true);
        reqData();
    }

    private void reqData(){
        try {
            HashMap<String, String> query = new HashMap<>();
            // For example, "Bearer" and "abc" yield "Bearer abc". A null userInfoEntity or
            // presenter is caught and printed.
            final String accessToken = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            peopleMediatePresenter.queryOrganizationUnit(query, accessToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void createPresenter() {
        peopleMediatePresenter = new PeopleMediatePresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String title) {
                // The presenter decides when to call this; the title is passed straight to the
                // dialog.
                LoadingDialogUtils.getInstance().showProgressDialog(MassLettersActivity.this,title);
            }

            @Override
            public void reqSuccess(Object data, String msgCode) {
                try {
                    // The spinner is stopped before any early return, so it ends for every
                    // response.
                    swipeLayout.setRefreshing(false);
                    OrganizationUnitEntity entity = (OrganizationUnitEntity) data;
                    if (null == entity) return;
                    // Code 412 is passed to overdueLoginToken. Every other code except 200 only
                    // shows the server's message and leaves the list unchanged.
                    if (entity.getCode() == 412) {
                        overdueLoginToken(null);
                        return;
                    }
                    if (entity.getCode() != 200) {
                        showToast(entity.getMsg());
                        return;
                    }
                    // Only the first unit's children are listed, and the header tap relies on the
                    // same unit. An empty list clears the items and says there is no data.
                    if (entity.getData() == null || entity.getData().isEmpty()) {
                        unitBean = null;
                        fzzfListAdapter.setList(null);
                        showToast("暂无数据");
                        return;
                    }
                    // For example, units [A with children X, Y; B] show X and Y. The header and
                    // the letters then go to A.
                    unitBean = entity.getData().get(0);
                    fzzfListAdapter.setList(unitBean.getChildren());
                    fzzfListAdapter.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void reqError(ReqErrorEntity errorEntity) {
                try{
                    swipeLayout.setRefreshing(false);
                    // Unlike LegalAidActivity, this uses ToastUtils and leaves the adapter's
                    // load-more state alone.
                    ToastUtils.show(errorEntity.getErrorMsg());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }


    /*
    * HeadView
    * */
    private View getHeaderView(){
        // Inflated with the RecyclerView as parent only for layout params (false), because the
        // adapter attaches it as the header.
        View view = getLayoutInflater().inflate(R.layout.xzzf_head_item_layout, recyclerView, false);
        LinearLayout legal_head_btn = (LinearLayout) view.findViewById(R.id.legal_head_btn);
        CustomRelativeLayout headBgImageLayout = (CustomRelativeLayout) view.findViewById(R.id.headBgImageLayout);
        headBgImageLayout.setBackgroundResource(R.mipmap.mass_letters_head_banner);
        legal_head_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Before a successful load, or after an empty one, unitBean is null. The resulting
               // exception is caught, so the tap does nothing.
               try {
                   /*
                   * 申请信件
                   * */
                   ARouter.getInstance().build("/act/massLetterInputMsg")
                           .withString("id",unitBean.getId() + "")
                           .withString("title",unitBean.getInstitutionalName())
                           .withSerializable("areaEntity", new AreaEntity(null, unitBean.getPid(), unitBean.getId(), unitBean.getInstitutionalName()))
                           .navigation();
               }catch (Exception e){
                   e.printStackTrace();
               }
            }
        });
        return view;
    }

    @Override
    public int setContentViewId() {
        // The binding class looks up title, toolbar, recyclerView, swipeLayout and back in this
        // layout.
        return R.layout.act_mass_letters;
    }
}
