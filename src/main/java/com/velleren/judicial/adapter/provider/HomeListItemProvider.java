/*
 * Renders one home-page row as a vertical nested list, and turns taps on its first two entries
 * into a click statistic plus a navigation callback. Each bind builds a fresh HomeListItemAdapter
 * over the row's data. One click listener, created with the provider, serves every adapter it is
 * attached to. Entries past index 1 are shown, but tapping them does nothing.
 */
package com.velleren.judicial.adapter.provider;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.HomeListItemAdapter;
import com.velleren.judicial.adapter.HomeMultipleItemAdapter;
import com.velleren.judicial.entity.ClickNumDataStatisticsEntity;
import com.velleren.judicial.listener.CustomItemClickListener;
import com.velleren.judicial.mvp.bean.HomeMultipleEntity;
import com.velleren.judicial.utils.ClickNumStatisticsUtils;

import java.util.List;

public class HomeListItemProvider extends CustomBaseItemProvider<HomeMultipleEntity> {
    private Context mContext;
    private CustomItemClickListener itemClickListener;
    public HomeListItemProvider(Context context, CustomItemClickListener itemClickListener){
        this.mContext = context;
        this.itemClickListener = itemClickListener;
    }


    @Override
    public void convert(BaseViewHolder helper, HomeMultipleEntity entity) {
        RecyclerView recyclerView = helper.findView(R.id.rv_h_list);
        // Raw cast: the entity's data goes to the nested adapter unchanged, so its element type
        // must match what HomeListItemAdapter binds.
        List lists  = (List)entity.getData();
        HomeListItemAdapter adapter = new HomeListItemAdapter(R.layout.h_list_content_item,lists,mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setAnimationEnable(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(listener);

    }

    /**
     * This field initializer runs before the constructor body, but the lambda reads
     * itemClickListener only on a tap, so it sees the constructor's value. Each tap builds a new
     * statistics entity with client "APP". Position 0 records one label and sends the key
     * "qiannanJudicial"; position 1 records another label and sends "guizhouLegalServiceNetwork".
     * In both cases the statistic is recorded before the callback.
     */
    private OnItemClickListener listener = (adapter, view, position) -> {
        ClickNumDataStatisticsEntity dataStatisticsEntity = new ClickNumDataStatisticsEntity("").setClient("APP");
        if (position == 0){
            dataStatisticsEntity.setModelMain("黔南布依族苗族自治州司法局");
            ClickNumStatisticsUtils.INSTANCE.addClickNumStatistics(dataStatisticsEntity);
            itemClickListener.customItemOnClick("qiannanJudicial",view,"");
        } else if (position == 1){
            dataStatisticsEntity.setModelMain("贵州法律服务网（12348贵州法网）");
            ClickNumStatisticsUtils.INSTANCE.addClickNumStatistics(dataStatisticsEntity);
            itemClickListener.customItemOnClick("guizhouLegalServiceNetwork",view,"");
        }
    };
    @Override
    public int getItemViewType() {
        return HomeMultipleItemAdapter.TYPE_H_LIST;
    }

    @Override
    public int getLayoutId() {
        return R.layout.h_list_content;
    }

    @Override
    public void onClick(BaseViewHolder baseViewHolder, View view, HomeMultipleEntity homeMultipleEntity, int i) {
    }
}
