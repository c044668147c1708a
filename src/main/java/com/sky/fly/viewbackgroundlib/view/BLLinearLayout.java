/*
 * LinearLayout subclass whose three constructors only delegate to the parent, leaving orientation,
 * layout and inflation exactly as in a plain LinearLayout.
 */
package com.sky.fly.viewbackgroundlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 可设置背景的线性布局控件，背景由 DrawableCreator 生成后通过 setBackground 设置
 */
public class BLLinearLayout extends LinearLayout {
    public BLLinearLayout(Context context) {
        super(context);
    }

    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
