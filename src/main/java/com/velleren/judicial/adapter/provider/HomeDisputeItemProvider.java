/*
 * Home page block with four entry tiles that all open the same area-selection route, each passing
 * a different fromOrigin value so the target screen knows which service was chosen. Binding only
 * attaches click listeners and does not read the item's data.
 */
package com.velleren.judicial.adapter.provider;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.HomeMultipleItemAdapter;
import com.velleren.judicial.mvp.bean.HomeMultipleEntity;

public class HomeDisputeItemProvider extends CustomBaseItemProvider<HomeMultipleEntity> {
    @Override
    public void convert(BaseViewHolder helper, HomeMultipleEntity item) {
        try {
        // Example: tapping this tile builds "/act/areaMainActivity" with fromOrigin
        // "peopleMediate" and navigates without a context argument.
        View peopleMediateLayout = helper.getView(R.id.peopleMediateLayout);
        peopleMediateLayout.setOnClickListener(v->{

            ARouter.getInstance().build("/act/areaMainActivity").withString("fromOrigin","peopleMediate").navigation();
        });

        View hyMediateLayout = helper.getView(R.id.hyMediateLayout);
        hyMediateLayout.setOnClickListener(v->{

            ARouter.getInstance().build("/act/areaMainActivity").withString("fromOrigin","industryMediate").navigation();
        });

        View xzMediateLayout = helper.getView(R.id.xzMediateLayout);
        xzMediateLayout.setOnClickListener(v->{

            ARouter.getInstance().build("/act/areaMainActivity").withString("fromOrigin","xzMediate").navigation();
        });

        View expertConsultLayout = helper.getView(R.id.expertConsultLayout);
        expertConsultLayout.setOnClickListener(v->{

            ARouter.getInstance().build("/act/areaMainActivity").withString("fromOrigin","expertConsult").navigation();
        });

        } catch (Exception e) {
            // A failure while finding a view is printed rather than crashing the home list, and
            // any tiles after it get no listener.
            e.printStackTrace();
        }

    }

    /**
     * The library picks this provider for rows whose item type equals this value.
     */
    @Override
    public int getItemViewType() {
        return HomeMultipleItemAdapter.TYPE_H_DISPUTE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_dispute_item_provider;
    }
}
