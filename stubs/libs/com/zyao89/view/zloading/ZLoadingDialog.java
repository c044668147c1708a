// Stand-in for ZLoading (not served): a loading dialog, a spinning circle over a hint text.
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ZLoadingDialog {
    private final Context context;
    private Dialog dialog;
    private int color = Color.GRAY;
    private String hintText;
    private float hintTextSize = 14;
    private boolean cancelOutside = true;

    public ZLoadingDialog(Context context) {
        this.context = context;
    }

    /**
     * The type is ignored and show always draws the platform's spinning ProgressBar, where
     * ZLoading draws the animation that the chosen Z_TYPE names.
     */
    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        this.color = color;
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        hintText = text;
        return this;
    }

    /** @param size in sp */
    public ZLoadingDialog setHintTextSize(float size) {
        hintTextSize = size;
        return this;
    }

    public ZLoadingDialog setCanceledOnTouchOutside(boolean cancel) {
        cancelOutside = cancel;
        return this;
    }

    public Dialog show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(48, 48, 48, 48);
        ProgressBar circle = new ProgressBar(context);
        circle.setIndeterminateTintList(ColorStateList.valueOf(color));
        box.addView(circle);
        if (hintText != null) {
            TextView hint = new TextView(context);
            hint.setText(hintText);
            hint.setTextColor(color);
            hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, hintTextSize);
            box.addView(hint);
        }
        dialog.setContentView(box);
        dialog.setCanceledOnTouchOutside(cancelOutside);
        dialog.show();
        return dialog;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
