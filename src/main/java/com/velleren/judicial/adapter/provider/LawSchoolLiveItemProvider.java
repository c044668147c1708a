/*
 * Binds the law-school page's live section: a two-column grid of live entries, each with a title
 * and cover image, plus an empty-state view when there are none. Every bind rebuilds the grid's
 * scroll listener, layout manager and adapter, but adds the spacing decoration only once, so
 * recycled views don't stack effects. A tap passes the tapped LiveBean to the page callback under
 * the key "live". Image loading uses Glide with the provider's context, and requests are paused
 * while the grid scrolls.
 */
package com.velleren.judicial.adapter.provider;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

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
import com.velleren.judicial.mvp.bean.LawSchoolLiveEntity;
import com.velleren.judicial.mvp.bean.LawSchoolMultipleEntity;
import com.velleren.judicial.view.GridSpacingItemDecoration;

import java.util.List;

public class LawSchoolLiveItemProvider extends CustomBaseItemProvider<LawSchoolMultipleEntity> {
    private Context mContext;
    public LawSchoolLiveItemProvider(Context context, CustomItemClickListener listener){
        mContext = context;
        itemClickListener = listener;
    }
    private CustomItemClickListener itemClickListener;
    @Override
    public void convert(BaseViewHolder helper, LawSchoolMultipleEntity entity) {
        try {
            final RecyclerView recyclerView = helper.findView(R.id.liveRecyclerView);
            // Removing earlier listeners first keeps a rebound view to a single pause/resume
            // listener; without it, each bind would add another one.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Records that this listener paused Glide, so the idle state resumes requests only
                // after a drag or fling it saw. For example, drag, then settle, then idle gives
                // two pauses and one resume.
                boolean IsScrolling = false;

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    switch (newState) {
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
                            if (IsScrolling) {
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
            List<LawSchoolLiveEntity.LiveBean> lives = (List<LawSchoolLiveEntity.LiveBean>) entity.getData();
            // A null list and an empty list both show the empty layout. The grid adapter is still
            // created with that same list.
            if (lives != null && lives.size() > 0) {
                helper.getView(R.id.emptyLayout).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.emptyLayout).setVisibility(View.VISIBLE);
            }
            LawSchoolLiveAdapter adapter = new LawSchoolLiveAdapter(R.layout.law_school_live_item, lives);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            // Spacing for 2 columns with the value 10. The count check means only the first bind
            // adds it, because decorations accumulate, whereas the layout manager and adapter are
            // replaced.
            GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2, 10, false);
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(itemDecoration);
            }
            adapter.setAnimationEnable(true);
            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                    try {
                        if (itemClickListener != null) {
                            // The view argument is sent as null, so receivers must rely on the
                            // item, which getItem returns as the LiveBean at the tapped position.
                            // Any exception is printed rather than thrown.
                            itemClickListener.customItemOnClick("live", null, baseQuickAdapter.getItem(position));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemViewType() {
        // View-type key for this section; it differs from the 1 and 3 returned by the banner and
        // recorded-course providers.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.law_school_live_layout;
    }

    /**
     * Binds one LiveBean: zname becomes the caption and zlogo is loaded into the cover image, with
     * the default logo as the placeholder. Errors are printed and leave that cell partly bound.
     */
    public class LawSchoolLiveAdapter extends BaseQuickAdapter<LawSchoolLiveEntity.LiveBean, BaseViewHolder> {

        public LawSchoolLiveAdapter(@LayoutRes int layoutResId, @Nullable List<LawSchoolLiveEntity.LiveBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, LawSchoolLiveEntity.LiveBean item) {
            try {
                helper.setText(R.id.tipsTv, item.getZname());
                Glide.with(LawSchoolLiveItemProvider.this.context).load(item.getZlogo()).apply(new RequestOptions().placeholder(R.mipmap.default_logo)).into((ImageView) helper.getView(R.id.liveBgIV));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
