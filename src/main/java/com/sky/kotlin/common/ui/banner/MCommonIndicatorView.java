/*
 * Draws one rounded shape per page in a single row, with the selected shape in its own color and,
 * in any style other than the circle, twice as wide. The banner calls initIndicatorCount when the
 * page count changes, which measures the view again, and onPageSelected when the page changes,
 * which only redraws. getParams pins the view to the bottom center of a RelativeLayout.
 */
package com.sky.kotlin.common.ui.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * banner 圆点指示器，居中显示在 banner 底部
 */
public class MCommonIndicatorView extends View implements MCommonIndicator {
    /**
     * 圆点样式
     */
    public static final int INDICATOR_CIRCLE = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    private int pagerCount;
    private int selectedPosition;
    private int indicatorColor = Color.GRAY;
    private int indicatorSelectorColor = Color.WHITE;
    private int indicatorStyle = INDICATOR_CIRCLE;
    /**
     * Sizes in pixels are a 3dp radius, a 6dp gap and a 10dp bottom margin, so at density 2 they
     * are 6, 12 and 20 px.
     */
    private final float radius;
    private final float spacing;
    private final float bottomMargin;

    public MCommonIndicatorView(Context context) {
        this(context, null);
    }

    public MCommonIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 6 * density;
        bottomMargin = 10 * density;
    }

    public MCommonIndicatorView setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
        return this;
    }

    public MCommonIndicatorView setIndicatorSelectorColor(int indicatorSelectorColor) {
        this.indicatorSelectorColor = indicatorSelectorColor;
        invalidate();
        return this;
    }

    /**
     * 选中点样式：INDICATOR_CIRCLE 为圆点，其它值为圆角长条
     */
    public MCommonIndicatorView setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        invalidate();
        return this;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        this.pagerCount = pagerCount;
        // Clamps a selection that no longer exists: selection 4 with a new count of 3 becomes 0.
        if (selectedPosition >= pagerCount) {
            selectedPosition = 0;
        }
        // 只有一页时不显示指示器
        setVisibility(pagerCount > 1 ? VISIBLE : GONE);
        // The width depends on the count, so the view is measured again.
        requestLayout();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public RelativeLayout.LayoutParams getParams() {
        // Builds a new params object on each call, with the bottom margin truncated to whole
        // pixels.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.bottomMargin = (int) bottomMargin;
        return params;
    }

    @Override
    public void onPageSelected(int position) {
        selectedPosition = position;
        invalidate();
    }

    /**
     * Ignores the parent's specs. With 3 pages, radius 6 and gap 12, the circle style is 36+24 =
     * 60 px wide and the bar style is 72 px wide, and both are 12 px high.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 选中的长条比圆点多占一个直径
        int width = (int) (pagerCount * 2 * radius + Math.max(pagerCount - 1, 0) * spacing
                + (indicatorStyle == INDICATOR_CIRCLE || pagerCount == 0 ? 0 : 2 * radius));
        setMeasuredDimension(width, (int) (2 * radius));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0;
        for (int i = 0; i < pagerCount; i++) {
            boolean selected = i == selectedPosition;
            paint.setColor(selected ? indicatorSelectorColor : indicatorColor);
            // Corners of radius r turn a 2r square into a circle and the 4r selected bar into a
            // pill shape.
            float width = selected && indicatorStyle != INDICATOR_CIRCLE ? 4 * radius : 2 * radius;
            rectF.set(left, 0, left + width, 2 * radius);
            canvas.drawRoundRect(rectF, radius, radius, paint);
            // Each next shape starts after this one's width plus the gap, so a wide selected bar
            // pushes the later dots to the right.
            left += width + spacing;
        }
    }

}
