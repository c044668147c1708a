/*
 * Home page block of seven shortcut tiles. Six of them first send a click-count record tagged with
 * the tile's name through ClickNumStatisticsUtils, then pass an action key to the
 * CustomItemClickListener; the two hotline tiles also pass their number as the payload. The green
 * rights tile records no statistics and navigates straight to its screen with the stored context.
 */
package com.velleren.judicial.adapter.provider;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.HomeMultipleItemAdapter;
import com.velleren.judicial.entity.ClickNumDataStatisticsEntity;
import com.velleren.judicial.listener.CustomItemClickListener;
import com.velleren.judicial.mvp.bean.HomeMultipleEntity;
import com.velleren.judicial.utils.ClickNumStatisticsUtils;

public class HomeLayoutFourProvider extends CustomBaseItemProvider<HomeMultipleEntity> {
    private Context mContext;
    /**
     * Called without a null check by six of the tiles, so the constructor must receive a non-null
     * listener.
     */
    private CustomItemClickListener itemClickListener;
    public HomeLayoutFourProvider(Context mContext, CustomItemClickListener itemClickListener) {
        this.mContext = mContext;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeMultipleEntity homeMultipleEntity) {
        // One record per bind is shared by the tracked tiles, with its client set to "APP". Each
        // click sets its own module name just before sending, so the name sent is that of the tile
        // tapped.
        ClickNumDataStatisticsEntity entity = new ClickNumDataStatisticsEntity("");
        entity.setClient("APP");

        View imgRGZNLaw = baseViewHolder.getView(R.id.rgznLawLayout); //人工智能
        imgRGZNLaw.setOnClickListener(v -> {
            entity.setModelMain("人工智能法律意见书");
            ClickNumStatisticsUtils.INSTANCE.addClickNumStatistics(entity);
            itemClickListener.customItemOnClick("artificialIntelligence",v,"");
        });

        View imgLawQuery = baseViewHolder.getView(R.id.law_query); //法律法规查询
        imgLawQuery.setOnClickListener(v -> {
            entity.setModelMain("法律法规查询");
            ClickNumStatisticsUtils.INSTANCE.addClickNumStatistics(entity);
            itemClickListener.customItemOnClick("lawsAndRule",v,"");
        });

        View imgCaselibc = baseViewHolder.getView(R.id.caseLibc); //案例库
        imgCaselibc.setOnClickListener(v -> {
            entity.setModelMain("案例库");
            ClickNumStatisticsUtils.INSTANCE.addClickNumStatistics(entity);
            itemClickListener.customItemOnClick("caseBase",v,"");
        });

        View ycApplyLayout = baseViewHolder.getView(R.id.ycApplyLayout); //远程会见申请
        ycApplyLayout.setOnClickListener(v -> {
            entity.setModelMain("远程会见申请");
            ClickNumStatisticsUtils.INSTANCE.addClickNumStatistics(entity);
            itemClickListener.customItemOnClick("remoteMeetingApply",v,"");
        });

        View lawServiceHotLine = baseViewHolder.getView(R.id.lawServiceHotLine); //法律服务热线
        lawServiceHotLine.setOnClickListener(v -> {
            entity.setModelMain("法律服务热线");
            ClickNumStatisticsUtils.INSTANCE.addClickNumStatistics(entity);
            // The payload is the hotline number, so the listener can dial it; the other tracked
            // tiles send an empty string.
            itemClickListener.customItemOnClick("lawServiceHotLine",v,"12348");
        });

        View governmentHotLine = baseViewHolder.getView(R.id.governmentHotLine); //政府服务热线
        governmentHotLine.setOnClickListener(v -> {
            entity.setModelMain("政府服务热线");
            ClickNumStatisticsUtils.INSTANCE.addClickNumStatistics(entity);
            itemClickListener.customItemOnClick("governmentHotLine",v,"12345");
        });

        View wqLayout = baseViewHolder.getView(R.id.wqLayout); //绿色维权
        wqLayout.setOnClickListener(v -> {
            // Uses navigation(mContext) directly instead of going through the listener.
            ARouter.getInstance().build("/act/GreenProtectRightsActivity").navigation(mContext);
        });


    }

    @Override
    public int getItemViewType() {
        return HomeMultipleItemAdapter.TYPE_H_LAY4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.h_layout_4;
    }

    /**
     * Left empty because each tile sets its own listener in convert.
     */
    @Override
    public void onClick(BaseViewHolder baseViewHolder, View view, HomeMultipleEntity o, int i) {
    }
}
