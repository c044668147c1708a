/*
 * Shows the opposing parties as a list of EditUserInfoBean rows read from the item's data. The add
 * button opens the edit screen with a new bean under request code 10007. Tapping a row opens the
 * same screen with that bean and its position under code 10008, so the activity can tell adding
 * from editing. getEditUserInfoList returns the adapter's current rows.
 */
package com.velleren.judicial.adapter.provider;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.PMUserInfoAdapter;
import com.velleren.judicial.entity.PeopleMediateApplyMultiEntity;
import com.velleren.judicial.mvp.view.activity.PMEditPeopleInfoActivity;
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 被申请人信息
 */

public class PMBeMediateItemProvider extends CustomBaseItemProvider<PeopleMediateApplyMultiEntity> {

    /**
     * Rebuilt on every convert; getEditUserInfoList reads the one bound last.
     */
    private PMUserInfoAdapter pmUserInfoAdapter;

    public PMBeMediateItemProvider(Context context) {
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, PeopleMediateApplyMultiEntity peopleMediateApplyMultiEntity) {
        ((TextView) helper.getView(R.id.pm_apply_tip)).setText("对方信息");
        RecyclerView recyclerView = helper.getView(R.id.pm_rv_list);
        // The cast expects a list of EditUserInfoBean; null data becomes an empty list, so the
        // adapter is still attached.
        List<PMEditPeopleInfoActivity.EditUserInfoBean> dataList = (List<PMEditPeopleInfoActivity.EditUserInfoBean>) peopleMediateApplyMultiEntity.getData();
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        pmUserInfoAdapter = new PMUserInfoAdapter(R.layout.pm_user_info_item_layout, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        pmUserInfoAdapter.setAnimationEnable(true);
        recyclerView.setAdapter(pmUserInfoAdapter);
        BLLinearLayout addLayout = helper.getView(R.id.pm_add_layout);
        if (!isCanEdit()) {
            addLayout.setVisibility(View.GONE);
        }

        // Builds a new bean titled "添加信息" with empty text fields for the add case.
        addLayout.setOnClickListener(view -> {
            PMEditPeopleInfoActivity.EditUserInfoBean editUserInfoBean = new PMEditPeopleInfoActivity.EditUserInfoBean("添加信息", "", "", "", false, true);
            ARouter.getInstance().build("/pm/act/editPeopleInfo").withSerializable("editUserInfo", editUserInfoBean).navigation((Activity) context, 10007);
        });

        // Taps do nothing in read-only mode; otherwise the row's position is stored in the bean so
        // that the result can replace that row.
        pmUserInfoAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            if (!isCanEdit()) {
                return;
            }
            PMEditPeopleInfoActivity.EditUserInfoBean userInfoBean = pmUserInfoAdapter.getItem(position);
            userInfoBean.setPosition(position);
            ARouter.getInstance().build("/pm/act/editPeopleInfo").withSerializable("editUserInfo", userInfoBean)
                    .navigation((Activity) context, 10008);
        });
    }

    /**
     * Returns an empty list before any convert, never null.
     */
    public List<PMEditPeopleInfoActivity.EditUserInfoBean> getEditUserInfoList() {
        List<PMEditPeopleInfoActivity.EditUserInfoBean> userInfoBeans = pmUserInfoAdapter != null ? pmUserInfoAdapter.getData() : null;
        return userInfoBeans == null ? new ArrayList<>() : userInfoBeans;
    }

    @Override
    public int getItemViewType() {
        // View type 1 routes the opposing-party item to this provider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pm_mediate_apply_info_layout;
    }
}
