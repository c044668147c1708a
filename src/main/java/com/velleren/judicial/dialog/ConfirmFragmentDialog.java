/*
 * A centred confirm dialog with a title, either a content text or an input field, and cancel and
 * confirm buttons. Each button reports through CallBackListener, with CANCEL or CONFIRM as the tag
 * and either the typed text or the content string as the value. Setters chained after build only
 * store values; onCreateView inflates the layout, initView copies the values into the views and
 * initListener wires the buttons, so the setters must run before the dialog is shown. If the input
 * is shown and inputEditIsCanNull is false, confirming with empty text shows the hint as a prompt
 * and keeps the dialog open.
 */
package com.velleren.judicial.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velleren.judicial.R;
import com.velleren.judicial.listener.CallBackListener;
import com.velleren.judicial.utils.StringUtils;
import com.sky.fly.viewbackgroundlib.view.BLEditTextView;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.sky.kotlin.common.utils.MCommonToastUtils;

/**
 * 确认对话框
 */
public class ConfirmFragmentDialog extends DialogFragment {


    /**
     * Passed as the first argument of callBackResult, so a single listener can tell which button
     * closed the dialog.
     */
    public static String CANCEL = "cancel";
    public static String CONFIRM = "confirm";

    private Window mWindow = null;
    @Nullable
    private TextView dialogTitleView;
    private TextView dialogContentView;
    private com.sky.fly.viewbackgroundlib.view.BLTextView cancelBtnView;
    private com.sky.fly.viewbackgroundlib.view.BLTextView confirmBtnView;

    private String contentStr;
    private String dialogTitle;
    private String hintText;
    private CallBackListener callBackListener;

    /**
     * Chooses whether the input field or the content text is visible, and which of the two values
     * the callback receives.
     */
    private boolean showInputEdit = false;
    /**
     * Consulted only when the input is shown; false makes confirm refuse empty text.
     */
    private boolean inputEditIsCanNull = true;

    private BLEditTextView inputEdit;


    public ConfirmFragmentDialog(){}

    /**
     * Default button labels; the setters replace them only with non-empty text.
     */
    private String cancelBtnText = "取消";
    private String confirmBtnText = "确认";
    private Dialog mDialog;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system recreates it through the no-argument constructor, without the title, texts and
        // listener that build's setters give, so a recreated one closes.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDialog = getDialog();
        if (mDialog != null) {
            // 然后在onCreateView中就可以对dialog的一些属性进行操作了。
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mWindow = mDialog.getWindow();
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialogView = inflater.inflate(R.layout.call_phone_layout, container);
        initView();
        // initListener uses the views that initView looks up, so it has to come second.
        initListener();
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
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The width is 80% of the screen width, e.g. 1080 px gives 864 px; the height follows
            // the content.
            lp.width = (int) (d.widthPixels * 0.8);
            mWindow.setAttributes(lp);
        }
    }

    private void initView() {
        dialogTitleView = dialogView.findViewById(R.id.dialogTitle);
        dialogContentView = dialogView.findViewById(R.id.dialogContent);
        cancelBtnView = dialogView.findViewById(R.id.cancelTv);
        confirmBtnView = dialogView.findViewById(R.id.confirmTv);
        confirmBtnView.setText(confirmBtnText);
        cancelBtnView.setText(cancelBtnText);

        inputEdit = dialogView.findViewById(R.id.inputEdit);

        dialogTitleView.setText(dialogTitle);
        dialogContentView.setText(contentStr);
        inputEdit.setHint(hintText);
        // Exactly one of the input field and the content text is visible.
        inputEdit.setVisibility(showInputEdit ? View.VISIBLE : View.GONE);
        dialogContentView.setVisibility(showInputEdit ? View.GONE :View.VISIBLE);

    }


    //View初始化
    View dialogView;


    public ConfirmFragmentDialog setDialogTitleView(String dialogTitle) {
        this.dialogTitle = StringUtils.isEmpty(dialogTitle) ? "" : dialogTitle;
        return this;
    }

    public ConfirmFragmentDialog setContentStr(String contentStr) {
        this.contentStr = StringUtils.isEmpty(contentStr) ? "" : contentStr;
        return this;
    }

    /**
     * hintText serves both as the field's hint and as the prompt shown when confirm is refused.
     */
    public ConfirmFragmentDialog setShowInputEdit(boolean showInputEdit,String hintText) {
        this.showInputEdit = showInputEdit;
        this.hintText = hintText;
        return this;
    }

    public ConfirmFragmentDialog inputEditIsCanNull(boolean inputEditIsCanNull) {
        this.inputEditIsCanNull = inputEditIsCanNull;
        return this;
    }

    public ConfirmFragmentDialog setCancelBtnText(String cancelBtnText) {
        // Empty text keeps the current label.
        if(!MCommonStringUtils.INSTANCE.isEmpty(cancelBtnText)){
            this.cancelBtnText = cancelBtnText;
        }

        return this;
    }

    public ConfirmFragmentDialog setConfirmBtnText(String confirmBtnText) {
        if(!MCommonStringUtils.INSTANCE.isEmpty(confirmBtnText)) {
            this.confirmBtnText = confirmBtnText;
        }

        return this;
    }

    private void initListener(){
        // Dismisses before calling back, and never checks the input; the value is the typed text
        // when the input is shown, otherwise contentStr.
        cancelBtnView.setOnClickListener((v)->{
            dismiss();
            if(null != callBackListener){
                callBackListener.callBackResult(CANCEL,showInputEdit ? inputEdit.getText().toString() : contentStr);
            }
        });

        confirmBtnView.setOnClickListener((v)->{

            String editText = inputEdit.getText().toString();
            // E.g. with the input shown, inputEditIsCanNull false and an empty field, the hint is
            // shown as a prompt, the dialog stays open and no callback runs; every other case
            // dismisses and reports CONFIRM.
            if(showInputEdit && !inputEditIsCanNull && MCommonStringUtils.INSTANCE.isEmpty(editText) ){
                MCommonToastUtils.INSTANCE.showPrompt(getActivity(),hintText);
            }else {

                dismiss();
                if (null != callBackListener) {
                    callBackListener.callBackResult(CONFIRM,showInputEdit ? inputEdit.getText().toString() : contentStr);
                }
            }
        });
    }

    public ConfirmFragmentDialog setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
        return this;
    }

    public static ConfirmFragmentDialog build(){
        return  new ConfirmFragmentDialog();
    }
}
