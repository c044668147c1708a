/*
 * Shows the list of people entered for a mediation application and hands the edited list back to
 * the host. Each bind builds a new PMUserInfoAdapter over the item's list and keeps it in a field,
 * so getEditUserInfoList reads from the adapter of the latest bind. Adding and editing both open
 * the same edit route for a result and differ only by request code, so the host activity handles
 * both codes and updates the data itself.
 */
package com.velleren.judicial.adapter.provider;

import android.app.Activity;
import android.content.Context;
import android.view.View;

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

public class PMMediateApplyItemProvider extends CustomBaseItemProvider<PeopleMediateApplyMultiEntity> {
    private PMUserInfoAdapter pmUserInfoAdapter;

    public PMMediateApplyItemProvider(Context mContext) {
        this.context = mContext;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pm_mediate_apply_info_layout;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper, PeopleMediateApplyMultiEntity item) {

        RecyclerView recyclerView = helper.getView(R.id.pm_rv_list);

        // Unchecked cast: the item's data must be a list of EditUserInfoBean or null. A null
        // becomes an empty list, so the adapter always has a backing list.
        List<PMEditPeopleInfoActivity.EditUserInfoBean> dataList = (List<PMEditPeopleInfoActivity.EditUserInfoBean>) item.getData();
        if (null == dataList) {
            dataList = new ArrayList<>();
        }
        // Replaced on every bind, so the field always points at the adapter from the most recent
        // bind.
        pmUserInfoAdapter = new PMUserInfoAdapter(R.layout.pm_user_info_item_layout, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        pmUserInfoAdapter.setAnimationEnable(true);
        recyclerView.setAdapter(pmUserInfoAdapter);

        BLLinearLayout addLayout = helper.getView(R.id.pm_add_layout);
        if (!isCanEdit()) {
            addLayout.setVisibility(View.GONE);
        }
        addLayout.setOnClickListener(v -> {

            PMEditPeopleInfoActivity.EditUserInfoBean userInfoBean = new PMEditPeopleInfoActivity.EditUserInfoBean("添加信息", "", "",
                    "", false, true);

            // Opens the edit screen for a blank new entry; the result returns to the host activity
            // under request code 10005.
            ARouter.getInstance().build("/pm/act/editPeopleInfo")
                    .withSerializable("editUserInfo", userInfoBean)
                    .navigation((Activity) context, 10005);
        });
        pmUserInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!isCanEdit()) {
                return;
            }

            PMEditPeopleInfoActivity.EditUserInfoBean userInfoBean = pmUserInfoAdapter.getItem(position);
            // Stores the tapped index on the bean before it is serialized into the extra, so the
            // edit screen receives the row it came from; the result returns under 10006.
            userInfoBean.setPosition(position);
            ARouter.getInstance().build("/pm/act/editPeopleInfo")
                    .withSerializable("editUserInfo", userInfoBean)
                    .navigation((Activity) context, 10006);

        });

    }


    /**
     * 获取当前编辑到的 人员信息
     */
    public List<PMEditPeopleInfoActivity.EditUserInfoBean> getEditUserInfoList() {

        // Stays empty before the first bind, because the adapter field is only set in convert.
        List<PMEditPeopleInfoActivity.EditUserInfoBean> dataList = null;

        if (null != pmUserInfoAdapter) {
            dataList = pmUserInfoAdapter.getData();
        }
        if (null == dataList) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }


}
