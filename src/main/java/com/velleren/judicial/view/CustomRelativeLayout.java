/*
 * Measures normally first. Unless the height is exact, it then derives the height from the
 * measured width and the background's aspect ratio, never less than the children's height and
 * never over an AT_MOST limit, and measures again with both sizes exact.
 */
package com.velleren.judicial.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 头部横幅容器：背景图（setBackgroundResource）按原图宽高比铺满宽度。高度为 wrap_content 时，
 * 由宽度和背景图的宽高比算出高度（子 View 更高时取子 View 的高度）。
 */
public class CustomRelativeLayout extends RelativeLayout {

    public CustomRelativeLayout(Context context) {
        super(context);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable background = getBackground();
        // An exact height, or no background, keeps the first measurement.
        if (background == null || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        int intrinsicWidth = background.getIntrinsicWidth();
        int intrinsicHeight = background.getIntrinsicHeight();
        int width = getMeasuredWidth();
        // Drawables without an intrinsic size, such as plain colours, report -1 and are left
        // alone.
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0 || width <= 0) {
            return;
        }
        // Example: a 750x300 banner on a 1080 px wide screen gives 432 px.
        int height = Math.max(getMeasuredHeight(), (int) ((long) width * intrinsicHeight / intrinsicWidth));
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        // The second pass with exact specs lets the children lay out against the final height.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
