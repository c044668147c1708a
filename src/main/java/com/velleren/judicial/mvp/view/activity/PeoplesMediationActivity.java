/*
 * Shows a three-column grid of organization units under a fixed header image and opens a unit's
 * detail page on tap. initView builds the list and starts the first load. refresh builds the
 * access token from the logged-in user and asks the presenter for the unit tree. The presenter's
 * callbacks stop the spinner and fill the list with the children of the first root unit. A 412
 * code goes to overdueLoginToken, and other non-200 codes are shown as a toast.
 */
package com.velleren.judicial.mvp.view.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.PeoplesMediaAdapter;
import com.velleren.judicial.databinding.ActPeopleMBinding;
import com.velleren.judicial.databinding.ActPeopleMHeadViewBinding;
import com.velleren.judicial.entity.OrganizationUnitEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.presenter.PeopleMediatePresenterImpl;
import com.velleren.judicial.presenter.interfaces.IPeopleMediatePresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.view.GridSpacingItemDecoration;

import java.util.HashMap;

/**
 * 人民调解：调解机构列表（机构树第一个单位的下级单位），点击进入该机构的人民调解详情
 */
public class PeoplesMediationActivity extends BaseActivity {

    private ActPeopleMBinding binding;
    private PeoplesMediaAdapter adapter;
    private IPeopleMediatePresenter peopleMediatePresenter;

    @Override
    public int setContentViewId() {
        return R.layout.act_people_m;
    }

    @Override
    protected void initView() {
        super.initView();
        // Assumes the layout from setContentViewId is already the first child of the content
        // frame.
        binding = ActPeopleMBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        adapter = new PeoplesMediaAdapter(R.layout.act_legal_item, mContext);
        binding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvList.addItemDecoration(new GridSpacingItemDecoration(1, 1, true));
        // attachToParent is false because the adapter, not the RecyclerView, adds this view as the
        // header.
        ActPeopleMHeadViewBinding head = ActPeopleMHeadViewBinding.inflate(getLayoutInflater(), binding.rvList, false);
        head.legalHead.setImageResource(R.mipmap.mediator_people_mediate_logo);
        adapter.addHeaderView(head.getRoot());
        binding.rvList.setAdapter(adapter);
        // The unit goes to the detail page as a serializable object and also as id and name
        // strings. The id is turned into text by concatenation whatever its type, so a null boxed
        // id would arrive as "null".
        adapter.setOnItemClickListener((a, view, position) -> {
            OrganizationUnitEntity.UnitBean unit = (OrganizationUnitEntity.UnitBean) a.getItem(position);
            ARouter.getInstance().build("/act/peoplesMednDetails")
                    .withSerializable("unitItem", unit)
                    .withString("id", unit.getId() + "")
                    .withString("area", unit.getInstitutionalName())
                    .navigation();
        });
        binding.swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // The spinner is turned on by hand because setRefreshing(true) does not fire the refresh
        // listener, so refresh is also called directly.
        binding.swipeLayout.setRefreshing(true);
        refresh();
    }

    /**
     * The token is token_type, a space, then access_token. If building it or calling the presenter
     * throws, for example when userInfoEntity is null, no callback will come, so the spinner is
     * stopped in the catch.
     */
    private void refresh() {
        try {
            String accessToken = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            // An empty map sends no query parameters.
            peopleMediatePresenter.queryOrganizationUnit(new HashMap<>(), accessToken);
        } catch (Exception e) {
            e.printStackTrace();
            binding.swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void createPresenter() {
        // msgCode is not checked because queryOrganizationUnit is the only request this activity
        // makes, so every success is cast to OrganizationUnitEntity.
        peopleMediatePresenter = new PeopleMediatePresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String title) {
            }

            @Override
            public void reqSuccess(Object msg, String msgCode) {
                // Stopped first so the spinner ends on every answer, including the early returns
                // below.
                binding.swipeLayout.setRefreshing(false);
                OrganizationUnitEntity entity = (OrganizationUnitEntity) msg;
                // A null model shows nothing and no toast, and the old list stays.
                if (entity == null) return;
                if (entity.getCode() == 412) {
                    overdueLoginToken(null);
                    return;
                }
                if (entity.getCode() != 200) {
                    showToast(entity.getMsg());
                    return;
                }
                if (entity.getData() != null && entity.getData().size() > 0) {
                    // Only the first root unit's children are listed; any other roots in data are
                    // ignored.
                    adapter.setList(entity.getData().get(0).getChildren());
                } else {
                    // An empty reply clears the old list before the toast.
                    adapter.setList(null);
                    showToast("暂无数据");
                }
            }

            @Override
            public void reqError(ReqErrorEntity errorEntity) {
                binding.swipeLayout.setRefreshing(false);
                showToast(errorEntity.getErrorMsg());
            }
        });
    }
}
