/*
 * Binds one row type of the multi-type list: a card holding a nested vertical list of
 * ReserveInfoEntity rows drawn by ReserveOtherAdapter. Each bind builds a fresh nested adapter
 * from the row's data. It then wires two routes to the same edit screen. The add layout opens it
 * with flag -1 and a null item under request code 10005, and tapping a nested row opens it with
 * that row's position and entity under 10006, so the host activity tells the results apart by
 * request code. The constructor's listener and tag are handed to each nested adapter.
 */
package com.velleren.judicial.adapter.provider;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.PeopleMednMultiAdapter;
import com.velleren.judicial.adapter.ReserveOtherAdapter;
import com.velleren.judicial.listener.CustomItemClickListener;
import com.velleren.judicial.mvp.bean.PeopleMednMultiEntity;
import com.velleren.judicial.mvp.bean.ReserveInfoEntity;

import java.util.List;

public class ReserveItemProvider extends BaseItemProvider<PeopleMednMultiEntity> {

    /**
     * Cast to Activity for every navigation call, so it must be an Activity context.
     */
    private Context mContext;
    /**
     * Passed unchanged, together with tag, to every nested adapter built in convert.
     */
    private CustomItemClickListener listener;
    private String tag;

    public ReserveItemProvider(Context mContext, CustomItemClickListener listener, String tag) {
        this.mContext = mContext;
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public int getItemViewType() {
        // The multi-type adapter routes rows whose view type equals this constant to this
        // provider.
        return PeopleMednMultiAdapter.TYPE_P_INFO;
    }

    @Override
    public int getLayoutId() {
        return R.layout.reserve;
    }

    @Override
    public void convert(BaseViewHolder holder, PeopleMednMultiEntity data) {
        try{
            RecyclerView rv =  holder.findView(R.id.rv_list);
            // The cast is unchecked; the row's data is expected to be a list of ReserveInfoEntity.
            List<ReserveInfoEntity> aList = (List<ReserveInfoEntity>) data.getData();
            // A new adapter is made on each bind, so the nested list shows the data of the row now
            // being bound.
            ReserveOtherAdapter adapter = new ReserveOtherAdapter(R.layout.reserve_item,aList,mContext);
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            adapter.setAnimationEnable(true);
            rv.setAdapter(adapter);

            holder.findView(R.id.reserveAddLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The add route sends flag -1 with a null item; the result returns under
                    // 10005.
                    ARouter.getInstance().build("/act/peopleMednEdit")
                            .withInt("flag", -1)
                            .withSerializable("item", null)
                            .navigation((Activity)mContext, 10005);
                }
            });
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // position is the index inside the nested list, e.g. tapping the third row
                    // sends flag 2 with that row's entity, so the edit result can be matched back
                    // to it.
                    ReserveInfoEntity data = (ReserveInfoEntity)adapter.getItem(position);
                    ARouter.getInstance().build("/act/peopleMednEdit")
                            .withInt("flag", position)
                            .withSerializable("item", data)
                            .navigation((Activity)mContext, 10006);
                }
            });
            // The same constructor listener and tag are shared by every nested adapter this
            // provider creates.
            adapter.setListener(listener);
            adapter.setTag(tag);
        }catch(Exception e){

        }
    }

}
