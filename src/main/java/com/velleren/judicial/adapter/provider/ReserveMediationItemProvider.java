/*
 * Binds the dispute-type row: a four-column grid of DisputeBean choices plus a text view showing
 * the dispute content. Tapping a choice makes it the only selected bean, reloads the grid and
 * posts its name on the get.dispute.type bus tag. Tapping the text opens the content editor with
 * the current text under request code 10003. getmList exposes the current grid data and needs
 * convert to have run first, because the adapter is created there.
 */
package com.velleren.judicial.adapter.provider;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.PeopleMednMultiAdapter;
import com.velleren.judicial.adapter.ReserveMediationAdapter;
import com.velleren.judicial.mvp.bean.DisputeBean;
import com.velleren.judicial.mvp.bean.DisputeModel;
import com.velleren.judicial.mvp.bean.PeopleMednMultiEntity;
import com.velleren.judicial.view.GridSpacingItemDecoration;
import com.velleren.judicial.xysdk.utils.SizeConvert;

import java.util.ArrayList;
import java.util.List;

public class ReserveMediationItemProvider extends BaseItemProvider<PeopleMednMultiEntity> {

    private ReserveMediationAdapter adapter;

    /**
     * Reads from the adapter rather than mList; after a tap both hold the same bean objects, since
     * the tap handler rebuilds the list from mList.
     */
    public List<DisputeBean> getmList() {
        return adapter.getData();
    }

    private List<DisputeBean> mList;
    private DisputeModel disputeModel;

    private Context mContext;

    public ReserveMediationItemProvider(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemViewType() {
        return PeopleMednMultiAdapter.TYPE_MEDIATION_INFO;
    }

    @Override
    public int getLayoutId() {
        return R.layout.reserve_dispute;
    }

    /**
     * Single-select over mList: only the tapped index gets select true, e.g. tapping position 1 of
     * three beans leaves false, true, false. The beans are changed in place, so mList reflects the
     * choice too, and the new list is handed to setList so the grid redraws.
     */
    private OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            List<DisputeBean> list = new ArrayList<>();
            for(int i=0;i<mList.size();i++) {
                DisputeBean bean = mList.get(i);
                if(i==position){
                    bean.setSelect(true);
                }else{
                   bean.setSelect(false);
                }

                list.add(bean);
            }
            ReserveMediationItemProvider.this.adapter.setList(list);

            // Posts the name of the bean just selected, read from mList at the tapped position.
            BusUtils.post("get.dispute.type",mList.get(position).getName());
        }
    };

    @Override
    public void convert(BaseViewHolder holder, PeopleMednMultiEntity data) {
        disputeModel = (DisputeModel) data.getData();
        mList = disputeModel.getmDisputeList();
        RecyclerView rv =  holder.findView(R.id.rv_list);
        TextView reserve_d_content = holder.findView(R.id.reserve_d_content);
        reserve_d_content.setText(disputeModel.getContent());

        // The adapter field is replaced on every bind, so the tap handler and getmList always act
        // on the latest grid.
        adapter = new ReserveMediationAdapter(R.layout.reserve_dispute_item,mList,mContext);
        rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The same RecyclerView can be bound more than once; without this check each bind would
        // stack another 10dp spacing decoration.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new GridSpacingItemDecoration(4, SizeConvert.dp2px(mContext,10), true, false));
        }
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(listener);

        reserve_d_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends flag 1 and the text as now shown; the edited result returns under request
                // code 10003.
                ARouter.getInstance().build("/act/mediationContent")
                        .withInt("flag", 1)
                        .withString("ct", reserve_d_content.getText().toString())
                        .navigation((Activity)mContext, 10003);
            }
        });
    }

}
