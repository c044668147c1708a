/*
 * An image button whose muted state drives two things at once: 0.4 alpha with selected off when
 * muted, and full alpha with selected on otherwise. Every new instance starts muted.
 */
package com.velleren.judicial.xysdk.share.whiteboard.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 白板工具按钮：未选中（静默）时半透明，选中时不透明
 */
public class MuteImageView extends AppCompatImageView {

    public MuteImageView(Context context) {
        this(context, null);
    }

    public MuteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMuted(true);
    }

    public void setMuted(boolean muted) {
        setAlpha(muted ? 0.4f : 1f);
        setSelected(!muted);
    }
}
