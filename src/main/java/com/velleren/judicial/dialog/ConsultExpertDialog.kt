/*
 * Shows a centered, untitled dialog with a text input and cancel and confirm buttons, and hands
 * the outcome to a CallBackListener. onCreateView takes the fragment's Dialog and Window, inflates
 * the layout, and then finds the views before attaching click handlers, because the handlers use
 * the found buttons. onStart later sizes the window to 80% of the screen width. The listener given
 * to setCallBackListener receives CANCEL with an empty string, or CONFIRM with the non-empty input
 * text.
 */
package com.velleren.judicial.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.velleren.judicial.R
import com.velleren.judicial.listener.CallBackListener
import com.sky.fly.viewbackgroundlib.view.BLEditTextView
import com.sky.fly.viewbackgroundlib.view.BLTextView
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils

class ConsultExpertDialog : DialogFragment() {

    private var mDialog: Dialog? = null
    private var mWindow: Window? = null
    private var callBackListener: CallBackListener? = null
    var dialogView: View? = null
    private var dialogContentView: TextView? = null
    private var dialogTitleView: TextView? = null
    private var inputEdit: BLEditTextView? = null

    private var cancelBtnView: BLTextView? = null
    private var confirmBtnView: BLTextView? = null

    /**
     * CANCEL and CONFIRM are the first argument of callBackResult, so the receiver can tell which
     * button closed the dialog; build only returns a new instance, ready for chaining with
     * setCallBackListener.
     */
    companion object {
        const val CANCEL = "cancel"
        const val CONFIRM = "confirm"
        fun build(): ConsultExpertDialog {
            return ConsultExpertDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system recreates it through the no-argument constructor, without the listener
        // setCallBackListener gives, so a recreated one closes.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mDialog = dialog
        // Window features have to be requested before the dialog gets its content, so this runs
        // ahead of inflation.
        mDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mWindow = mDialog?.window
        mWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogView = inflater.inflate(R.layout.consult_expert_dialog_layout, container)
        initView()
        initListener()
        return dialogView
    }

    override fun onStart() {
        super.onStart()
        // Both are set only in onCreateView; if either is missing there is no window to size, so
        // the default layout stays.
        if (mDialog == null || mWindow == null) return
        val activity = requireActivity()
        val manager = activity.windowManager
        val attributes = mWindow?.attributes
        val metrics = DisplayMetrics()

        manager.defaultDisplay.getMetrics(metrics)
        attributes?.gravity = Gravity.CENTER
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT // 自适应高度
        // On a screen 1080 pixels wide this gives 864 pixels.
        attributes?.width = (metrics.widthPixels * 0.8).toInt() // 设置对话框的宽

        mWindow?.attributes = attributes
    }

    private fun initView() {
        dialogTitleView = dialogView?.findViewById(R.id.dialogTitle)
        dialogContentView = dialogView?.findViewById(R.id.dialogContent)
        cancelBtnView = dialogView?.findViewById(R.id.cancelTv)
        confirmBtnView = dialogView?.findViewById(R.id.confirmTv)
        inputEdit = dialogView?.findViewById(R.id.inputEdit)
    }

    private fun initListener() {

        cancelBtnView?.setOnClickListener {
            callBackListener?.callBackResult(CANCEL, "")
            dismiss()
        }

        confirmBtnView?.setOnClickListener {
            val content = inputEdit?.text.toString()
            // Empty input only shows a prompt and keeps the dialog open; the listener is not
            // called.
            if (MCommonStringUtils.isEmpty(content)) {
                MCommonToastUtils.showPrompt(requireContext(), "请输入咨询内容")
                return@setOnClickListener
            }
            callBackListener?.callBackResult(CONFIRM, content)
            dismiss()
        }
    }

    /**
     * Returns this so build().setCallBackListener(...) can be chained; without a listener the
     * buttons still dismiss but report nothing.
     */
    fun setCallBackListener(mCallBackListener: CallBackListener): ConsultExpertDialog {
        this.callBackListener = mCallBackListener
        return this
    }
}
