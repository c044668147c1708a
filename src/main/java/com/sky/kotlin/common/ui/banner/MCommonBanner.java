/*
 * Shows adapter items as ViewPager2 pages that advance on a timer, with an optional indicator and
 * an optional width-to-height ratio. The data observer and the page-change callback give the
 * indicator positions inside the data through toRealPosition. Data changes and window attachment
 * restart the timer through startTurning, which keeps at most one turning task pending and posts
 * it only while attached with more than one item.
 */
package com.sky.kotlin.common.ui.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 自动轮播的 banner：页面由 ViewPager2 承载，适配器的条目即各页；可设置宽高比例和指示器
 */
public class MCommonBanner extends RelativeLayout {
    /**
     * 自动轮播间隔(毫秒)
     */
    private static final long AUTO_TURNING_TIME = 3000;

    private final ViewPager2 viewPager;
    private MCommonIndicator indicator;
    /**
     * A ratio is applied only when both scales are positive, so -1 leaves the incoming height spec
     * unchanged.
     */
    private float widthScale = -1f;
    private float heightScale = -1f;

    /**
     * Listens for full changes, insertions and removals on the current adapter, so the indicator
     * count and the timer follow the data.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onDataChanged();
        }
    };

    private final Runnable autoTurningTask = new Runnable() {
        @Override
        public void run() {
            int count = getItemCount();
            if (count > 1) {
                // Wraps from the last page to the first: with 3 pages, page 2 moves to (2+1)%3 = 0
                // with animation, and with one page nothing moves.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            // Reposting through startTurning keeps the loop running and stops it once the count
            // falls to one or the view is detached.
            startTurning();
        }
    };

    public MCommonBanner(Context context) {
        this(context, null);
    }

    public MCommonBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MCommonBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Reports positions inside the data to the indicator instead of raw pager positions.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(toRealPosition(position));
                }
            }
        });
    }

    /**
     * 设置指示器，替换之前的指示器
     */
    public MCommonBanner setIndicator(MCommonIndicator indicator) {
        // Removes the previous indicator's view before the new one is added in its place.
        if (this.indicator != null) {
            removeView(this.indicator.getView());
        }
        this.indicator = indicator;
        if (indicator != null) {
            addView(indicator.getView(), indicator.getParams());
            indicator.initIndicatorCount(getItemCount());
        }
        return this;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter oldAdapter = viewPager.getAdapter();
        if (oldAdapter != null) {
            // Detaching the observer from the old adapter stops that adapter's later changes from
            // reaching this banner.
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        viewPager.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        // Refreshes the indicator and timer for the new data, including a null adapter, where the
        // count is 0.
        onDataChanged();
    }

    public RecyclerView.Adapter getAdapter() {
        return viewPager.getAdapter();
    }

    /**
     * 设置宽高比例，高度按宽度和比例计算
     */
    public void setWHScale(float widthScale, float heightScale) {
        this.widthScale = widthScale;
        this.heightScale = heightScale;
        requestLayout();
    }

    /**
     * 适配器位置转换为数据中的真实位置
     */
    public int toRealPosition(int position) {
        int count = getItemCount();
        // Position 7 with 4 items gives 3, and an empty adapter returns 0 instead of dividing by
        // zero.
        return count == 0 ? 0 : position % count;
    }

    private int getItemCount() {
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void onDataChanged() {
        if (indicator != null) {
            indicator.initIndicatorCount(getItemCount());
            indicator.onPageSelected(toRealPosition(viewPager.getCurrentItem()));
        }
        startTurning();
    }

    private void startTurning() {
        // Cancelling first means repeated calls leave at most one pending task and restart its
        // 3000 ms delay.
        removeCallbacks(autoTurningTask);
        if (getItemCount() > 1 && isAttachedToWindow()) {
            postDelayed(autoTurningTask, AUTO_TURNING_TIME);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the turning task so nothing runs while the view is off screen, and
        // onAttachedToWindow posts it again.
        removeCallbacks(autoTurningTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (widthScale > 0 && heightScale > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // A width of 1080 with a 16:9 scale gives 1080*9/16 = 607.5, truncated to 607, which
            // is then forced as the exact height.
            int height = (int) (width * heightScale / widthScale);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
