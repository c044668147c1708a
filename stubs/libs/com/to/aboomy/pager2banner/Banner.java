// Stand-in for pager2banner (not served): a banner over ViewPager2 that shows the neighbouring pages at its
// sides (setPageMargin) and runs the added page transformers.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends FrameLayout {
    private final ViewPager2 pager;
    private final CompositePageTransformer transformers = new CompositePageTransformer();

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setPageTransformer(transformers);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addPageTransformer(ViewPager2.PageTransformer transformer) {
        transformers.addTransformer(transformer);
    }

    /**
     * @param multiWidth how much of the neighbouring pages shows at each side, in px
     * @param pageMargin the gap between pages, in px
     */
    public Banner setPageMargin(int multiWidth, int pageMargin) {
        transformers.addTransformer(new MarginPageTransformer(pageMargin));
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        list.setPadding(multiWidth + pageMargin, 0, multiWidth + pageMargin, 0);
        list.setClipToPadding(false);
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        return this;
    }

    public Banner setAdapter(RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
        return this;
    }
}
