/*
 * TextView subclass that forwards the standard constructors unchanged and adds no behavior, so XML
 * attributes and styles apply as for a plain TextView.
 */
package com.sky.fly.viewbackgroundlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 可设置背景的文字控件，背景由 DrawableCreator 生成后通过 setBackground 设置
 */
public class BLTextView extends TextView {
    public BLTextView(Context context) {
        super(context);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
