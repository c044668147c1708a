/*
 * Binds the law-school page's recorded-course section, reusing the live section's layouts: a fixed
 * header label, a two-column grid of RecordBean cards and an empty-state view. Each bind replaces
 * the scroll listener, layout manager and adapter. The spacing decoration is added only if none
 * exists. Taps go to the page callback under the key "record". Glide requests are paused while the
 * grid scrolls and resumed when it stops.
 */
package com.velleren.judicial.adapter.provider;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.listener.CustomItemClickListener;
import com.velleren.judicial.mvp.bean.LawSchoolMultipleEntity;
import com.velleren.judicial.mvp.bean.LawSchoolRecordEntity;
import com.velleren.judicial.view.GridSpacingItemDecoration;

import java.util.List;

public class LawSchoolRecordItemProvider extends CustomBaseItemProvider<LawSchoolMultipleEntity> {
    private Context mContext;
    private CustomItemClickListener itemClickListener;
    public LawSchoolRecordItemProvider(Context context,CustomItemClickListener listener){
        mContext = context;
        itemClickListener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LawSchoolMultipleEntity data) {
        try{
            // Looks the grid up by the live section's id, since both sections inflate the same
            // layout.
            final RecyclerView recyclerView = helper.findView(R.id.liveRecyclerView);
            // Clearing first means a recycled view carries only one listener. The flag below makes
            // the idle state resume Glide only after this listener paused it; for example, a fling
            // then idle gives one pause and one resume.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                boolean IsScrolling = false;
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    switch (newState){
                        // 手势滚动
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            IsScrolling = true;
                            Glide.with(context).pauseRequests();
                            break;
                        // 界面自然滚动
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            IsScrolling = true;
                            Glide.with(context).pauseRequests();
                            break;
                        // 滚动停止
                        case RecyclerView.SCROLL_STATE_IDLE:
                            if (IsScrolling){
                                Glide.with(context).resumeRequests();
                            }
                            IsScrolling = false;
                            break;
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }
            });
            ((TextView)helper.getView(R.id.tipTv)).setText("录播推荐");
            // Null or empty records show the empty layout; the list is still handed to the adapter
            // unchanged.
            List<LawSchoolRecordEntity.RecordBean> records = (List<LawSchoolRecordEntity.RecordBean>)data.getData();
            if (records != null && records.size() > 0){
                helper.getView(R.id.emptyLayout).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.emptyLayout).setVisibility(View.VISIBLE);
            }
            LawSchoolRecordAdapter adapter = new LawSchoolRecordAdapter(R.layout.law_school_live_item,records);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
            // Uses the same column count and spacing value as the live grid, but passes true as
            // the third argument. It is added only on the first bind, because decorations
            // accumulate.
            GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2,10,true);
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(itemDecoration);
            }
            adapter.setAnimationEnable(true);
            recyclerView.setAdapter(adapter);
            // The tapped RecordBean is sent with a null view, so receivers must use the item. A
            // null listener makes taps do nothing.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                    if (itemClickListener != null) {
                        itemClickListener.customItemOnClick("record", null, baseQuickAdapter.getItem(position));
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemViewType() {
        // View-type key 3, distinct from the banner's 1 and the live section's 2.
        return 3;
    }

    @Override
    public int getLayoutId() {
        // Shares the live section's layout file, which is why convert overwrites the header text.
        return R.layout.law_school_live_layout;
    }

    /**
     * Binds one RecordBean: hides the item's tips layout, sets vname as the caption, and loads
     * vlogo with the default logo as placeholder. Errors are printed and leave the cell partly
     * bound.
     */
    public class LawSchoolRecordAdapter extends BaseQuickAdapter<LawSchoolRecordEntity.RecordBean, BaseViewHolder> {

        public LawSchoolRecordAdapter(@LayoutRes int layoutResId, @Nullable List<LawSchoolRecordEntity.RecordBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, LawSchoolRecordEntity.RecordBean item) {
            try {
                helper.setVisible(R.id.tipsLayout, false);
                helper.setText(R.id.tipsTv, item.getVname());
                Glide.with(LawSchoolRecordItemProvider.this.context).load(item.getVlogo()).apply(new RequestOptions().placeholder(R.mipmap.default_logo)).into((ImageView) helper.getView(R.id.liveBgIV));
            }catch (Exception e){
                e.printStackTrace();
            }


        }
    }
}
