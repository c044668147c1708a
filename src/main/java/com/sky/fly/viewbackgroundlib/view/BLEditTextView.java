/*
 * EditText subclass that only forwards the three standard constructors to its parent and adds no
 * behavior, so XML inflation and creation in code work as for a plain EditText.
 */
package com.sky.fly.viewbackgroundlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 可设置背景的输入框控件，背景由 DrawableCreator 生成后通过 setBackground 设置
 */
public class BLEditTextView extends EditText {
    public BLEditTextView(Context context) {
        super(context);
    }

    public BLEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
