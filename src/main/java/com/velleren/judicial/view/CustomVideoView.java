/*
 * Replaces VideoView's measuring, which keeps the video's aspect ratio, with the plain View rule:
 * the view takes the size its parent offers, so the picture may be stretched.
 */
package com.velleren.judicial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 视频播放控件：不按视频比例缩小，始终铺满父布局给出的区域
 */
public class CustomVideoView extends VideoView {

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize uses the spec size for EXACTLY and AT_MOST, and the suggested minimum
        // only for UNSPECIFIED.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }
}
