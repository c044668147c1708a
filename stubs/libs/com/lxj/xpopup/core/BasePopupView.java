// Stand-in for XPopup (not served): a popup laid over the host activity's window. A subclass gives its layout
// in getImplLayoutId() and sets it up in onCreate(); a tap outside it or Back dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {
    private Context host;
    private boolean hasShadowBg = true;
    private int animationDuration = 300;
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
        host = context;
        setFocusableInTouchMode(true);
        setOnClickListener(v -> dismiss());
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
    }

    /** Called by XPopup.Builder.asCustom. */
    public void configure(Context host, boolean hasShadowBg, int animationDuration) {
        if (host != null) {
            this.host = host;
        }
        this.hasShadowBg = hasShadowBg;
        this.animationDuration = animationDuration;
    }

    /** The layout of the popup's content; 0 when a subclass adds its views itself. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** How the content is placed: centred by default. */
    protected LayoutParams contentLayoutParams(ViewGroup.LayoutParams inflated) {
        LayoutParams lp = new LayoutParams(inflated == null ? ViewGroup.LayoutParams.WRAP_CONTENT : inflated.width, inflated == null ? ViewGroup.LayoutParams.WRAP_CONTENT : inflated.height);
        lp.gravity = Gravity.CENTER;
        return lp;
    }

    /** Called once, after the content is inflated, before the first show. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        Activity activity = activityOf(host);
        if (activity == null || getParent() != null) {
            return this;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                View content = LayoutInflater.from(activity).inflate(getImplLayoutId(), this, false);
                content.setClickable(true);
                addView(content, contentLayoutParams(content.getLayoutParams()));
            }
            onCreate();
        }
        setBackgroundColor(hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        requestFocus();
        setAlpha(0f);
        animate().alpha(1f).setDuration(animationDuration).start();
        onShow();
        return this;
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            onDismiss();
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
