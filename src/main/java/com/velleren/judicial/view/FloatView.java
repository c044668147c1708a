package com.velleren.judicial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 法治政府页面右下角的悬浮区域（布局占位，悬浮按钮由 DragFloatView 显示）
 */
public class FloatView extends FrameLayout {

    public FloatView(Context context) {
        super(context);
    }

    public FloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
