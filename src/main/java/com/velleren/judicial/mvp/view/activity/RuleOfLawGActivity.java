/*
 * Lists organization units in a three-column grid and opens the rule-of-law page for a unit's area
 * on tap. The layout is inflated through view binding in initView, and each onStart shows the
 * spinner and reloads. The presenter callback keeps the first root unit in unitBean and lists its
 * children. The header button opens the same page for unitBean itself, using whatever the last
 * successful load stored there.
 */
package com.velleren.judicial.mvp.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.FzzfListAdapter;
import com.velleren.judicial.databinding.ActRuleLawGBinding;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.entity.OrganizationUnitEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.presenter.PeopleMediatePresenterImpl;
import com.velleren.judicial.presenter.interfaces.IPeopleMediatePresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.view.GridSpacingItemDecoration;

import java.util.HashMap;
import java.util.Map;

/**
 * 法治政府：按区域列出单位，点击后进入该区域的法治政府（法规法令）页面
 */
public class RuleOfLawGActivity extends BaseActivity {

    private ActRuleLawGBinding ruleLawGBinding;
    private IPeopleMediatePresenter peopleMediatePresenter;
    private FzzfListAdapter fzzfListAdapter;
    /**
     * 返回数据的第一个单位：列表显示它的下级，头部按钮进入它本身
     */
    private OrganizationUnitEntity.UnitBean unitBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setViewBinding();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // setContentView runs before super.initView and the findViewById calls below, so the title
        // and back views exist when they are looked up.
        ruleLawGBinding = ActRuleLawGBinding.inflate(getLayoutInflater());
        setContentView(ruleLawGBinding.getRoot());
        super.initView();
        ((TextView) findViewById(R.id.title)).setText(getResources().getText(R.string.ruleOfLaw));
        findViewById(R.id.back).setOnClickListener(v -> finish());

        fzzfListAdapter = new FzzfListAdapter(R.layout.act_legal_item, this);
        ruleLawGBinding.fzzfRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        ruleLawGBinding.fzzfRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, 1, true, true));
        fzzfListAdapter.setAnimationEnable(true);
        // The header is added before the adapter is attached. Its button reads unitBean at click
        // time, so it does nothing until a load succeeds.
        fzzfListAdapter.addHeaderView(getHeaderView());
        ruleLawGBinding.fzzfRecyclerView.setAdapter(fzzfListAdapter);

        ruleLawGBinding.swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Pull-to-refresh calls reqData directly, because the swipe gesture has already shown the
        // spinner.
        ruleLawGBinding.swipeLayout.setOnRefreshListener(this::reqData);

        fzzfListAdapter.setOnItemClickListener((adapter, view, position) ->
                intoLawGovernmentList((OrganizationUnitEntity.UnitBean) adapter.getItem(position)));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible again, for example when returning from the
        // rule-of-law page. setRefreshing(true) is set by hand because it does not call the
        // listener.
        ruleLawGBinding.swipeLayout.setRefreshing(true);
        reqData();
    }

    /**
     * With no logged-in user an empty token is sent instead of throwing.
     */
    private void reqData() {
        Map<String, String> map = new HashMap<>();
        String token = "";
        if (userInfoEntity != null) {
            token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
        }
        peopleMediatePresenter.queryOrganizationUnit(map, token);
    }

    /**
     * 进入单位所在区域的法治政府页面（该页面按 areaEntity 的 id 作为区域码查询）
     */
    private void intoLawGovernmentList(OrganizationUnitEntity.UnitBean unit) {
        // Null when the header is tapped before any successful load, or after an empty reply has
        // cleared unitBean.
        if (unit == null) {
            return;
        }
        // Built from the unit in AreaEntity's constructor order: a null first value, then pid, id
        // and institutional name.
        AreaEntity areaEntity = new AreaEntity(null, unit.getPid(), unit.getId(), unit.getInstitutionalName());
        ARouter.getInstance().build("/act/lawGovernmentList")
                .withSerializable("areaEntity", areaEntity)
                .navigation();
    }

    @Override
    public void createPresenter() {
        peopleMediatePresenter = new PeopleMediatePresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String msg) {
            }

            @Override
            public void reqSuccess(Object data, String tag) {
                // The spinner is stopped before anything that can throw; a cast or data error is
                // only logged.
                try {
                    ruleLawGBinding.swipeLayout.setRefreshing(false);
                    OrganizationUnitEntity entity = (OrganizationUnitEntity) data;
                    if (entity == null) {
                        return;
                    }
                    // 412 is handed to overdueLoginToken, and the list and unitBean are left as
                    // they were.
                    if (entity.getCode() == 412) {
                        overdueLoginToken(null);
                        return;
                    }
                    if (entity.getCode() != 200) {
                        ToastUtils.show(entity.getMsg());
                        return;
                    }
                    if (entity.getData() == null || entity.getData().isEmpty()) {
                        // Cleared together with the list, so the header button becomes a no-op.
                        unitBean = null;
                        fzzfListAdapter.setList(null);
                        ToastUtils.show("暂无数据");
                        return;
                    }
                    // Only the first root is kept; its children fill the grid, and the header
                    // button opens the root itself.
                    unitBean = entity.getData().get(0);
                    fzzfListAdapter.setList(unitBean.getChildren());
                    fzzfListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void reqError(ReqErrorEntity errorEntity) {
                ruleLawGBinding.swipeLayout.setRefreshing(false);
                ToastUtils.show(errorEntity.getErrorMsg());
            }
        });
    }

    private View getHeaderView() {
        // Inflated with the list as parent but not attached, so its layout params suit the
        // RecyclerView.
        View view = getLayoutInflater().inflate(R.layout.xzzf_head_item_layout, ruleLawGBinding.fzzfRecyclerView, false);
        LinearLayout headBtn = view.findViewById(R.id.legal_head_btn);
        headBtn.setOnClickListener(v -> intoLawGovernmentList(unitBean));
        return view;
    }

    @Override
    public int setContentViewId() {
        // The base class receives this layout id, while initView sets the content from
        // ActRuleLawGBinding, which view binding generates for this same layout.
        return R.layout.act_rule_law_g;
    }
}
