/*
 * Home page legal-service block: a three-column grid of nine positions, each opening a fixed route
 * when tapped. Positions 0 to 3 and 7 reuse the area-selection route with different fromOrigin
 * values, and the rest open their own screens, one of them under a "/pm" route group. Only the
 * position picks the route, so the order of the data list must follow the cases below.
 */
package com.velleren.judicial.adapter.provider;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.HomeLegalItemAdapter;
import com.velleren.judicial.adapter.HomeMultipleItemAdapter;
import com.velleren.judicial.mvp.bean.HomeMultipleEntity;
import com.velleren.judicial.view.GridSpacingItemDecoration;

import java.util.List;

/**
 * 法律服务展示
 */
public class HomeLegalItemProvider extends CustomBaseItemProvider<HomeMultipleEntity> {

    /**
     * Used for the inner adapter and the grid layout manager on each bind.
     */
    private Context mContext;
    public HomeLegalItemProvider(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    public void convert(BaseViewHolder helper, HomeMultipleEntity item) {
        RecyclerView rcvFile = (RecyclerView) helper.findView(R.id.rv_legal_s_list);
        // Raw cast of the item's data; no element type is checked here, so the data must hold what
        // HomeLegalItemAdapter binds.
        List homeLegalItemEntityList = (List) item.getData();
        HomeLegalItemAdapter mAdapter = new HomeLegalItemAdapter(R.layout.h_legal_service_item, homeLegalItemEntityList,mContext);
        // Three columns, matching the span count given to the spacing decoration below.
        rcvFile.setLayoutManager(new GridLayoutManager(mContext,3));
        // Decorations persist across rebinds, so the count check keeps the spacing from doubling.
        if (rcvFile.getItemDecorationCount() == 0) {
            rcvFile.addItemDecoration(new GridSpacingItemDecoration(3,1, true));
        }
        mAdapter.setAnimationEnable(true);
        rcvFile.setAdapter(mAdapter);

        // The listener is set on the new adapter made in this bind; positions past 8 match no case
        // and do nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position){
                case 0: //法律咨询
                    ARouter.getInstance()
                            .build("/act/areaMainActivity")
                            .withString("fromOrigin","lawConsult")
                            .navigation();
                    break;

                case 1: //法律援助
                    ARouter.getInstance()
                            .build("/act/areaMainActivity")
                            .withString("fromOrigin","lawAid")
                            .navigation();
                    break;

                case 2: //律师服务
                    ARouter.getInstance()
                            .build("/act/areaMainActivity")
                            .withString("fromOrigin","lawyerService")
                            .navigation();
                    break;
                case 3: //基础法律服务
                    ARouter.getInstance()
                            .build("/act/areaMainActivity")
                            .withString("fromOrigin","basicLawService")
                            .navigation();
                    break;

                case 4: //公证服务
                    ARouter.getInstance()
                            .build("/act/notaryServicesMainActivity")
                            .navigation();
                    break;
                case 5: //司法鉴定
                    ARouter.getInstance()
                            .build("/act/forensics")
                            .navigation();
                    break;

                case 6:
                    ARouter.getInstance()
                            .build("/act/lawExaminationService")
                            .navigation();
                    break;
                case 7: //司法所
                    ARouter.getInstance()
                            .build("/act/areaMainActivity")
                            .withString("fromOrigin","judicialOffice")
                            .navigation();
                    break;
                // This route is under "/pm" rather than "/act", unlike the other entries.
                case 8: //戒毒服务
                    ARouter.getInstance()
                            .build("/pm/act/abstinenceCenterActivity")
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
        return HomeMultipleItemAdapter.TYPE_LEGAL_S;
    }

    @Override
    public int getLayoutId() {
        return R.layout.h_legal_service;
    }
}
