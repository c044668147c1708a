/*
 * Home page law-service block: a four-column grid built from the item's data, where each tapped
 * position opens a fixed route. Positions 0, 3, 5, 6 and 7 go to the shared area-selection route
 * with different fromOrigin values, while 1, 2 and 4 open their own screens. Only the position
 * picks the route, so the order of the data list must follow the order of the cases below.
 */
package com.velleren.judicial.adapter.provider;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.HomeLawItemAdapter;
import com.velleren.judicial.adapter.HomeMultipleItemAdapter;
import com.velleren.judicial.mvp.bean.HomeMultipleEntity;
import com.velleren.judicial.view.GridSpacingItemDecoration;

import java.util.List;

/**
 * 法律服务列表
 */
public class HomeLawItemProvider extends CustomBaseItemProvider<HomeMultipleEntity> {
    /**
     * Used for the inner adapter and the grid layout manager on each bind.
     */
    private Context mContext;
    public HomeLawItemProvider(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeMultipleEntity item) {
        RecyclerView rcvFile = (RecyclerView) helper.findView(R.id.rv_law_s_list);
        // A new inner adapter is created on every bind and receives the item's data through a raw
        // cast, so the data must be a list of whatever HomeLawItemAdapter binds.
        HomeLawItemAdapter mAdapter = new HomeLawItemAdapter(R.layout.h_law_service_item, (List) item.getData(),mContext);
        rcvFile.setLayoutManager(new GridLayoutManager(mContext,4));
        // A RecyclerView keeps its decorations across rebinds, so adding one each time would stack
        // the spacing; the count check adds it only once.
        if (rcvFile.getItemDecorationCount() == 0) {
            rcvFile.addItemDecoration(new GridSpacingItemDecoration(4,1, true));
        }
        mAdapter.setAnimationEnable(true);
        rcvFile.setAdapter(mAdapter);

        // Positions past 7 match no case and do nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position){

                case 0: //法治政府
                    ARouter.getInstance()
                            .build("/act/areaMainActivity")
                            .withString("fromOrigin","lawGovernment")
                            .navigation();
                    break;
                case 1: //法治促进
                    ARouter.getInstance().build("/act/ruleOfLawProm").navigation();
                    break;
                case 2:
                    ARouter.getInstance().build("/act/schoolOfLaw").navigation();
                    break;
                case 3://法治村居
                    ARouter.getInstance()
                            .build("/act/areaMainActivity")
                            .withString("fromOrigin","lawVillage")
                            .navigation();

                    break;
                case 4://执行概况
                    ARouter.getInstance()
                            .build("/act/generalExamination")
                            .navigation();
                    break;
                case 5://行政执法
                    ARouter.getInstance()
                            .build("/act/areaMainActivity")
                            .withString("fromOrigin","administrativeExecuteLaw")
                            .navigation();
                    break;
                case 6: //行政复议
                    ARouter.getInstance()
                            .build("/act/areaMainActivity")
                            .withString("fromOrigin","administrativeReconsideration")
                            .navigation();

                    break;
                case 7://群众来信
                    ARouter.getInstance()
                            .build("/act/areaMainActivity")
                            .withString("fromOrigin","lettersFromMasses")
                            .navigation();
                    break;
            }

        });
    }

    /**
     * The library picks this provider for rows whose item type equals this value.
     */
    @Override
    public int getItemViewType() {
        return HomeMultipleItemAdapter.TYPE_LAW_S;
    }

    @Override
    public int getLayoutId() {
        return R.layout.h_law_service;
    }
}
