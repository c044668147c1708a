/*
 * Collects a revoke reason in an edit box and hands it to the ReqResultListener given to
 * showDialog. showDialog stores the context and listener before show, and onCreateView then wires
 * the close and submit buttons. onStart sizes the window captured there to 80% of the screen
 * width, with the height wrapping the content. A dialog rebuilt from saved state has no listener
 * and closes in onCreate.
 */
package com.velleren.judicial.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velleren.judicial.R
import com.sky.fly.viewbackgroundlib.view.BLEditTextView
import com.sky.fly.viewbackgroundlib.view.BLTextView
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils

/**
 * 撤销原因
 **/
class RevokeReasonDialog : DialogFragment() {

    private var mContext: Context? = null
    private var mDialog: Dialog? = null
    private var mWindow: Window? = null

    var dialogView: View? = null

    private var closeBtn: ImageView? = null
    private var revokeReasonEdit: BLEditTextView? = null
    private var submitBtn: BLTextView? = null

    private var reqResultListener:ReqResultListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system recreates it through the no-argument constructor, without the context and
        // listener showDialog gives, so a recreated one closes.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            mDialog = dialog
            mDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Taps outside the window do not close it; closeBtn dismisses it from within.
            mDialog?.setCanceledOnTouchOutside(false)
            mWindow = mDialog?.window
            // 这句一定要加，为了去除周边的白色部分
            mWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogView = inflater.inflate(R.layout.revoke_reason_dialog_layout, container)

        closeBtn = dialogView!!.findViewById(R.id.closeBtn)
        revokeReasonEdit = dialogView!!.findViewById(R.id.revokeReasonEdit)
        submitBtn = dialogView!!.findViewById(R.id.submitBtn)

        closeBtn?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                dismiss()
            }
        })
        submitBtn?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // The edit text is read at click time, so whatever the user typed last is what
                // gets sent.
                val revokeReason = revokeReasonEdit?.text?.toString()
                // When MCommonStringUtils.isEmpty reports the reason as empty, a prompt is shown
                // with mContext and the listener is not called.
                if (MCommonStringUtils.isEmpty(revokeReason)){
                    MCommonToastUtils.showPrompt(mContext,"请输入撤销原因")
                    return
                }
                // The first argument is an empty string and the second is the typed reason.
                // Submitting does not dismiss the dialog, and nothing is sent if no listener was
                // stored.
                reqResultListener?.reqResult("",revokeReason)
            }
        })

        return dialogView
    }

    override fun onStart() {
        super.onStart()
        @Suppress("DEPRECATION") val wm = requireActivity().windowManager
        // onStart relies on onCreateView having stored mWindow, which the fragment lifecycle runs
        // first.
        val lp = mWindow!!.attributes
        //屏幕相关信息 dpi 屏幕宽度px
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)

        //设置对话框处于中间位置
        lp.gravity = Gravity.CENTER
        // 设置宽
        lp.width = (dm.widthPixels * 0.8).toInt()
        // 设置高
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mWindow!!.attributes = lp
    }


    /**
     * 展示撤销原因对话框
     */
    fun showDialog(manager: FragmentManager?, tag: String?, context: Context?,mReqResultListener: ReqResultListener) {
        this.mContext = context
        // The listener is held only in this field, so it must be set here before show for submit
        // to report anything.
        this.reqResultListener = mReqResultListener
        show(manager!!, tag)
    }
}
