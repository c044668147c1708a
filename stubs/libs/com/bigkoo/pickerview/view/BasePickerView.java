// Stand-in for Android-PickerView 3.x (not served): the dialog the pickers share, a bar with cancel, title and
// submit over a row of wheels (NumberPickers), and the style setters of their Builders.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnDismissListener;

public abstract class BasePickerView {
    protected final Context context;
    protected final Style style;
    private final Dialog dialog;
    private final LinearLayout wheels;
    private OnDismissListener onDismissListener;

    protected BasePickerView(Context context, Style style) {
        this.context = context;
        this.style = style;
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(style.bgColor);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(style.titleBgColor);
        TextView cancel = text(style.cancelText, style.cancelColor, style.subCalSize);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = text(style.titleText, style.titleColor, style.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(style.submitText, style.submitColor, style.subCalSize);
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        page.addView(bar);
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        page.addView(wheels);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(page);
        dialog.setCanceledOnTouchOutside(style.outSideCancelable);
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(this);
            }
        });
        Window window = dialog.getWindow();
        if (window != null && !style.isDialog) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView text(String value, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setPadding(36, 30, 36, 30);
        return view;
    }

    /** Adds a wheel; with centerLabel the label stands once beside it, else each value carries it. */
    protected NumberPicker addWheel(boolean cyclic, String label) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(cyclic);
        // On Android before API 29, NumberPicker has no text colour or text size setters. So in
        // this stub the wheels there ignore contentSize and textColorCenter. Android-PickerView
        // draws its own wheel view, which applies both on any version.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(style.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, style.contentSize,
                    context.getResources().getDisplayMetrics()));
        }
        if (label != null && !style.centerLabel) {
            wheel.setFormatter(value -> value + label);
        }
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (label != null && style.centerLabel) {
            wheels.addView(text(label, style.textColorCenter, style.contentSize));
        }
        return wheel;
    }

    /** Called by submit, before the picker closes. */
    protected abstract void onSubmit(View submit);

    public void show() {
        dialog.show();
    }

    /**
     * This stub keeps the picker in a platform Dialog and closes it at once. Android-PickerView
     * plays an out animation first (a slide down for the bottom panel) and only then removes the
     * picker.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    /** Looks of a picker, set through its Builder. */
    public static class Style {
        public String cancelText = "取消";
        public String submitText = "确定";
        public String titleText = "";
        public int titleSize = 18;
        public int subCalSize = 17;
        public int contentSize = 18;
        public int titleColor = Color.BLACK;
        public int submitColor = 0xFF057DFF;
        public int cancelColor = 0xFF057DFF;
        public int titleBgColor = 0xFFF5F5F5;
        public int bgColor = Color.WHITE;
        public int textColorCenter = 0xFF2A2A2A;
        public boolean outSideCancelable = true;
        public boolean isDialog;
        public boolean centerLabel = true;
    }

    /** The style setters both Builders share; B is the Builder itself. */
    @SuppressWarnings("unchecked")
    public abstract static class StyleBuilder<B extends StyleBuilder<B>> {
        public final Style style = new Style();

        public B setCancelText(String text) {
            style.cancelText = text;
            return (B) this;
        }

        public B setSubmitText(String text) {
            style.submitText = text;
            return (B) this;
        }

        public B setTitleText(String text) {
            style.titleText = text;
            return (B) this;
        }

        public B setTitleSize(int sp) {
            style.titleSize = sp;
            return (B) this;
        }

        /** Text size of cancel and submit. */
        public B setSubCalSize(int sp) {
            style.subCalSize = sp;
            return (B) this;
        }

        public B setTitleColor(int color) {
            style.titleColor = color;
            return (B) this;
        }

        public B setSubmitColor(int color) {
            style.submitColor = color;
            return (B) this;
        }

        public B setCancelColor(int color) {
            style.cancelColor = color;
            return (B) this;
        }

        public B setTitleBgColor(int color) {
            style.titleBgColor = color;
            return (B) this;
        }

        public B setBgColor(int color) {
            style.bgColor = color;
            return (B) this;
        }

        public B setTextColorCenter(int color) {
            style.textColorCenter = color;
            return (B) this;
        }

        public B setOutSideCancelable(boolean cancelable) {
            style.outSideCancelable = cancelable;
            return (B) this;
        }

        public B isCenterLabel(boolean centerLabel) {
            style.centerLabel = centerLabel;
            return (B) this;
        }

        /** true: a dialog in the middle of the screen; false: a panel at its bottom. */
        public B isDialog(boolean dialog) {
            style.isDialog = dialog;
            return (B) this;
        }
    }
}
