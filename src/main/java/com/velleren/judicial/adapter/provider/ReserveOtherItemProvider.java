/*
 * Binds another person-info row: a card with a nested vertical list of ReserveInfoEntity rows
 * drawn by ReserveItemAdapter, rebuilt on every bind. The add layout opens the same edit screen as
 * ReserveItemProvider but sends only flag -2, with no item, under request code 10004. Tapping a
 * nested row sends its position and entity under 10007. These request codes differ from
 * ReserveItemProvider's 10005 and 10006, so the host activity can tell which card a result belongs
 * to. The constructor's listener and tag are passed to each nested adapter.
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
import com.velleren.judicial.adapter.ReserveItemAdapter;
import com.velleren.judicial.listener.CustomItemClickListener;
import com.velleren.judicial.mvp.bean.PeopleMednMultiEntity;
import com.velleren.judicial.mvp.bean.ReserveInfoEntity;

import java.util.List;

public class ReserveOtherItemProvider extends BaseItemProvider<PeopleMednMultiEntity> {

    /**
     * Cast to Activity for navigation, so it must be an Activity context.
     */
    private Context mContext;
    /**
     * Kept only to hand, with tag, to every nested adapter built in convert.
     */
    private CustomItemClickListener listener;
    private String tag;

    public ReserveOtherItemProvider(Context mContext, CustomItemClickListener listener, String tag) {
        this.mContext = mContext;
        this.listener = listener;
        this.tag = tag;

    }

    @Override
    public int getItemViewType() {
        // Rows with this view type are routed to this provider by the multi-type adapter.
        return PeopleMednMultiAdapter.TYPE_P_OTHERINFO;
    }

    @Override
    public int getLayoutId() {
        return R.layout.reserve_other_p;
    }


    @Override
    public void convert(BaseViewHolder holder, PeopleMednMultiEntity data) {
        try{
            RecyclerView rv =  holder.findView(R.id.rv_list);
            // The cast is unchecked; the row's data is expected to be a list of ReserveInfoEntity.
            List<ReserveInfoEntity> aList = (List<ReserveInfoEntity>) data.getData();
            // Uses the reserve_ohter_item layout, and a new adapter is built on each bind.
            ReserveItemAdapter adapter = new ReserveItemAdapter(R.layout.reserve_ohter_item,aList,mContext);
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            adapter.setAnimationEnable(true);
            rv.setAdapter(adapter);

            holder.findView(R.id.reserveOtherAddLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the row-click route, only flag -2 is sent here, with no item extra.
                    ARouter.getInstance().build("/act/peopleMednEdit")
                            .withInt("flag", -2)
                            .navigation((Activity)mContext, 10004);
                }
            });


            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // flag carries the nested row index, e.g. 0 for the first row, along with that
                    // row's entity, so the edited result can be matched back to it.
                    ReserveInfoEntity data = (ReserveInfoEntity)adapter.getItem(position);
                    ARouter.getInstance().build("/act/peopleMednEdit")
                            .withInt("flag", position)
                            .withSerializable("item", data)
                            .navigation((Activity)mContext, 10007);
                }
            });

            // The constructor listener and tag are shared by every nested adapter this provider
            // creates.
            adapter.setListener(listener);
            adapter.setTag(tag);

        }catch(Exception e){

        }
    }
}
