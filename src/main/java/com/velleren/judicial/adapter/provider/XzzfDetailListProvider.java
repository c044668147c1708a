/*
 * Binds the administrative enforcement detail row: a nested list of persons, with an empty
 * placeholder when there are none. Each bind resets the nested RecyclerView's scroll listener,
 * layout manager and adapter, adds a spacing decoration if none is present, and builds a new
 * XzzfListAdapter over the item's list. The inner adapter fills each person row and reports
 * complaint taps to the listener passed to the constructor, using the key "complaint".
 */
package com.velleren.judicial.adapter.provider;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.bean.XzzfDetailBean;
import com.velleren.judicial.mvp.bean.XzzfMultipleEntity;
import com.velleren.judicial.view.GridSpacingItemDecoration;
import com.sky.kotlin.common.listener.ReqResultListener;

import java.util.List;

/**
 * 行政执法上报 item
 */

public class XzzfDetailListProvider extends CustomBaseItemProvider<XzzfMultipleEntity> {

    private Context mContext;
    private ReqResultListener mListener;

    public XzzfDetailListProvider(Context context,ReqResultListener listener) {
        this.mContext = context;
        this.mListener =listener;

    }

    @Override
    public int getLayoutId() {
        return R.layout.xzzf_details_list_layout;
    }

    @Override
    public int getItemViewType() {
        // Type 2 links this provider to entities with item type 2 in its multi-type adapter.
        return 2;
    }

    @Override
    public void convert(BaseViewHolder helper, XzzfMultipleEntity item) {

        try {

            RecyclerView recyclerView = helper.findView(R.id.recyclerView);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setFocusable(false);
            recyclerView.setHasFixedSize(true);

            // Clears earlier listeners first, since the same RecyclerView can be bound again and
            // listeners would otherwise pile up.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Image loads pause while the list is dragged or flinging and resume when it
                    // comes to rest. The flag ensures resume is only called after this listener
                    // has paused loading.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        IsScrolling = true;
                        //正在滑动时取消加载
                        Glide.with(context).pauseRequests();
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (IsScrolling) {
                            Glide.with(context).resumeRequests();
                        }
                        IsScrolling = false;
                    }
                }

                boolean IsScrolling;  //判断是否在滑动

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }
            });

            List<XzzfDetailBean.DataBean> dataList = item.getData();

            // A null list and an empty list both show the empty layout; the adapter below is still
            // built over the same list.
            if (null != dataList && dataList.size() > 0) {

                helper.getView(R.id.emptyLayout).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.emptyLayout).setVisibility(View.VISIBLE);
            }

            XzzfListAdapter adapter = new XzzfListAdapter(R.layout.xzzf_detail_item_layout, dataList);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(1, 1, true);
            //调用addItemDecoration方法增加分隔线
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(decoration);
            }
            adapter.setAnimationEnable(true);
            recyclerView.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 行政处罚 list
     */
    public class XzzfListAdapter extends BaseQuickAdapter<XzzfDetailBean.DataBean, BaseViewHolder> {


        /**
         * An inner, non-static class, so rows can reach the provider's listener and context.
         */
        public XzzfListAdapter(int layoutResId, List<XzzfDetailBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, XzzfDetailBean.DataBean dataBean) {
            try {

                helper.setText(R.id.userNameTv, dataBean.getRyname());
                // A sex value of 1 shows the first label; any other value shows the second.
                helper.setText(R.id.userSexTv, "性别："+(dataBean.getSex()==1?"男":"女"));
                helper.setText(R.id.userIdCardTv, "证件号："+dataBean.getRynumber());

                helper.getView(R.id.complaintLayout).setOnClickListener(v->{
                    // Passes the row's bean with the "complaint" key, so the listener knows which
                    // person was tapped.
                    mListener.reqResult("complaint",dataBean);

                });
                // Loads with the provider's inherited context rather than mContext; the default
                // head image shows while the logo loads.
                Glide.with(XzzfDetailListProvider.this.context).load(dataBean.getRylogo())
                        .apply(new RequestOptions().placeholder(R.mipmap.default_head_image))
                        .into((ImageView) helper.getView(R.id.headImage));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
