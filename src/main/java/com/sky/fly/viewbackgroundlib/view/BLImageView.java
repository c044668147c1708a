/*
 * ImageView subclass that passes each standard constructor straight to the parent and adds no
 * behavior, so it inflates from XML like a plain ImageView.
 */
package com.sky.fly.viewbackgroundlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 可设置背景的图片控件，背景由 DrawableCreator 生成后通过 setBackground 设置
 */
public class BLImageView extends ImageView {
    public BLImageView(Context context) {
        super(context);
    }

    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
