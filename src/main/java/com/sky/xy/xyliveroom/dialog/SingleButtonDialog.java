/*
 * Shows a one-button notice dialog. Builder.build copies the visibility flags and the content and
 * button texts into a new instance, and onCreateView applies them to the inflated layout. Both the
 * button and the close icon dismiss the dialog and then report to the optional callback given
 * through setCallback.
 */
package com.sky.xy.xyliveroom.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sky.xy.xyliveroom.R;

/**
 * 单按钮提示框：可选标题、关闭按钮和内容，由 Builder 创建
 */
public class SingleButtonDialog extends DialogFragment {

    /**
     * 按钮与关闭回调
     */
    public interface OnDialogCallback {
        /**
         * Called after dismissal has been requested, with the button that was clicked.
         */
        void onButtonClicked(Button button);

        /**
         * Called after dismissal has been requested, with the close icon that was clicked.
         */
        void onCloseClicked(ImageView ivClose);
    }

    /**
     * All three flags default to true, so a dialog shows its title, close icon and content unless
     * the Builder turns them off; these values live only in plain fields.
     */
    private boolean titleVisible = true;
    private boolean closeVisible = true;
    private boolean contentVisible = true;
    private String content;
    private String buttonText;
    private OnDialogCallback callback;

    public void setCallback(OnDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system recreates it through the no-argument constructor, without the texts, flags and
        // callback the Builder and setCallback give, so a recreated one closes.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_single_button, container, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvContent = view.findViewById(R.id.tv_content);
        Button btConfirm = view.findViewById(R.id.bt_confirm);

        // The title's text is never set here, so a visible title shows whatever text the layout
        // holds.
        tvTitle.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        tvContent.setVisibility(contentVisible ? View.VISIBLE : View.GONE);
        // A null content or button text, which is what the Builder gives when its setter is not
        // called, leaves the view blank, because TextView treats null as empty text.
        tvContent.setText(content);
        btConfirm.setText(buttonText);

        btConfirm.setOnClickListener(v -> {
            // Dismissing with state loss allowed means a click after the host has saved its state
            // does not throw, and the callback still runs.
            dismissAllowingStateLoss();
            if (callback != null) {
                callback.onButtonClicked(btConfirm);
            }
        });
        ivClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (callback != null) {
                callback.onCloseClicked(ivClose);
            }
        });
        return view;
    }

    /**
     * The callback is not part of the Builder and must be passed to setCallback on the built
     * dialog.
     */
    public static class Builder {
        private boolean titleVisible = true;
        private boolean closeVisible = true;
        private boolean contentVisible = true;
        private String content;
        private String buttonText;

        public Builder setTitleVisible(boolean titleVisible) {
            this.titleVisible = titleVisible;
            return this;
        }

        public Builder setCloseVisible(boolean closeVisible) {
            this.closeVisible = closeVisible;
            return this;
        }

        public Builder setContentVisible(boolean contentVisible) {
            this.contentVisible = contentVisible;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public SingleButtonDialog build() {
            // Each build makes a new dialog through the no-argument constructor, so setters called
            // afterwards do not change dialogs already built.
            SingleButtonDialog dialog = new SingleButtonDialog();
            dialog.titleVisible = titleVisible;
            dialog.closeVisible = closeVisible;
            dialog.contentVisible = contentVisible;
            dialog.content = content;
            dialog.buttonText = buttonText;
            return dialog;
        }
    }
}
