/*
 * Shows a small, fixed-size, centred dialog with an icon and a message, and closes it by itself
 * after a delay. Callers chain the setters after build and before showing it, because initView
 * copies the fields into the views only once, when onCreateView runs. onStart posts message 1
 * delayed by showTime, and the handler then dismisses the dialog and passes mDialog to the dismiss
 * listener. onStop removes that message, so a dialog that is stopped and started again waits a
 * full showTime again.
 */
package com.velleren.judicial.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ConvertUtils;
import com.velleren.judicial.R;
import com.velleren.judicial.utils.StringUtils;

/**
 * 描述 带返回提示的弹窗
 */
public class CompleteDialog extends DialogFragment {

    /**
     * Set only when getDialog returns a dialog; onStart resizes the window only when it is set.
     */
    private Window mWindow = null;
    private ImageView tipsIcon;
    private TextView dialogContentView;

    private String contentStr;
    private int tipsIconResId = R.mipmap.commit_success_icon;
    /**
     * Milliseconds before the dialog closes by itself; 1000 gives one second.
     */
    private long showTime = 1000;
    private DialogInterface.OnDismissListener dismissListener;

    private Dialog mDialog;
    public CompleteDialog(){}

    //使用handler
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 刷新UI或者其他处理
            CompleteDialog.this.dismiss();
            if(null != dismissListener){
                dismissListener.onDismiss(mDialog);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system recreates it through the no-argument constructor, without the text and dismiss
        // listener that build's setters give, so a recreated one closes.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog is null when the fragment is not shown as a dialog; then neither this window
        // setup nor the sizing in onStart takes place.
        mDialog = getDialog();
        if (mDialog != null) {
            // 然后在onCreateView中就可以对dialog的一些属性进行操作了。
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mWindow = mDialog.getWindow();
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialogView = inflater.inflate(R.layout.dialog_complete_layout, container);
        // initView reads contentStr and tipsIconResId at this point, so setters called later do
        // not change what is shown.
        initView();
        return dialogView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDialog != null && mWindow != null) {
            //通过WindowManager获取到Display对象
            WindowManager windowManager = getActivity().getWindowManager();
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            //通过DisplayMetrics对象获取display的 width 和 height 设置dialog大小
            DisplayMetrics d = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(d);
            lp.gravity = Gravity.CENTER;
            // Fixed size of 180 by 153 dp, converted to pixels for the screen's density.
            lp.width = ConvertUtils.dp2px(180);
            lp.height =  ConvertUtils.dp2px(153);
            mWindow.setAttributes(lp);
        }

        // Each start posts message 1 again, so the full showTime counts from the latest start.
        handler.sendEmptyMessageDelayed(1,showTime);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops a pending close from running while the dialog is stopped.
        handler.removeMessages(1);
    }

    private void initView() {

        tipsIcon = dialogView.findViewById(R.id.tipsIcon);
        tipsIcon.setImageResource(tipsIconResId);
        dialogContentView = dialogView.findViewById(R.id.dialogContent);
        dialogContentView.setText(contentStr);
    }
    //View初始化
    View dialogView;

    public CompleteDialog setContentStr(String contentStr) {
        // Any input that StringUtils reports empty is stored as "", so the text view gets a string
        // rather than that value.
        this.contentStr = StringUtils.isEmpty(contentStr) ? "" : contentStr;
        return this;
    }

    public CompleteDialog setTipsIconResId(int tipsIconResId) {
        this.tipsIconResId = tipsIconResId;
        return this;
    }

    public CompleteDialog setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public CompleteDialog setShowTime(long showTime) {
        this.showTime = showTime;
        return this;
    }

    /**
     * The constructor is public only so the system can recreate the dialog; screens open it
     * through build, chained with the setters.
     */
    public static CompleteDialog build(){
        return  new CompleteDialog();
    }
}
