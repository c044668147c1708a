/*
 * Shows a centered confirmation dialog whose close and submit buttons both just dismiss it. Any
 * dismissal is passed on to an optional listener. Callers open it through one of the showDialog
 * overloads, which store the context and, optionally, content text before calling show.
 * onCreateView then inflates the layout and wires the buttons, and onStart applies the content
 * text and sizes the window. Non-empty content text replaces the bell icon and pushes the content
 * block down; with none, the layout's own icon and spacing stay.
 */
package com.velleren.judicial.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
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
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velleren.judicial.R
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout
import com.sky.fly.viewbackgroundlib.view.BLTextView
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.common.utils.MCommonStringUtils

class AbstinenceCenterConfirmDialog : DialogFragment() {

    var dialogView: View? = null
    private var mDialog: Dialog? = null
    private var mWindow: Window? = null

    private var closeBtn: ImageView? = null
    private var submitBtn: BLTextView? = null

    private var listener: DialogInterface.OnDismissListener? = null

    private var confirmBellIcon: ImageView? = null
    private var contentLayout: BLLinearLayout? = null
    private var contentTv: TextView? = null

    private var mContext: Context? = null
    /**
     * Empty unless the four-argument showDialog sets it; empty means onStart leaves the icon and
     * spacing as the layout defines them.
     */
    private var mContentStr = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system recreates it through the no-argument constructor, without the text, context
        // and listener that showDialog and setOnDismissListener give, so a recreated one closes.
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
        mDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog?.setCanceledOnTouchOutside(false)
        mWindow = mDialog?.getWindow()
        mWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogView = inflater.inflate(R.layout.abstinence_center_confirm_dialog_layout, container)

        closeBtn = dialogView!!.findViewById(R.id.closeBtn)
        submitBtn = dialogView!!.findViewById(R.id.submitBtn)

        confirmBellIcon = dialogView!!.findViewById(R.id.confirmBellIcon)
        contentLayout = dialogView!!.findViewById(R.id.contentLayout)
        contentTv = dialogView!!.findViewById(R.id.contentTv)

        closeBtn?.setOnClickListener {
            dismiss()
        }

        submitBtn?.setOnClickListener {
            dismiss()
        }

        return dialogView
    }

    override fun onStart() {
        super.onStart()
        // Only runs when content text was given, and the mContext!! calls below rely on showDialog
        // having stored a non-null context.
        if (!MCommonStringUtils.isEmpty(mContentStr)) {
            contentTv?.text = mContentStr
            confirmBellIcon?.setImageResource(com.velleren.judicial.R.mipmap.confirm_info_icon)
            val bellIconLayoutParams = confirmBellIcon?.layoutParams
            // The icon keeps its aspect through WRAP_CONTENT width while its height is fixed at
            // 70dp.
            bellIconLayoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            bellIconLayoutParams?.height = MCommonSizeUtils.dp2px(70f, mContext!!)
            confirmBellIcon?.layoutParams = bellIconLayoutParams

            // The cast requires contentLayout to sit inside a RelativeLayout in the layout file,
            // or it throws.
            val relativeLayoutParams = contentLayout?.layoutParams as RelativeLayout.LayoutParams
            relativeLayoutParams.topMargin = MCommonSizeUtils.dp2px(30f, mContext!!)
            contentLayout?.layoutParams = relativeLayoutParams
            contentLayout?.setPadding(0, MCommonSizeUtils.dp2px(40f, mContext!!), 0, 0)
        }

        // mWindow is assigned in onCreateView, which runs before onStart, so the !! below holds
        // once the view exists.
        val windowManager = requireActivity().windowManager
        val attributes = mWindow!!.attributes
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        attributes.gravity = Gravity.CENTER
        // 80% of screen width, e.g. a 1080 px wide display gives 864 px; height follows the
        // content.
        attributes.width = (displayMetrics.widthPixels * 0.8).toInt()
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mWindow!!.attributes = attributes
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is optional and is called after the fragment's own dismissal handling.
        if (null != listener) {
            listener!!.onDismiss(dialog)
        }
    }

    /**
     * Must be set before the dialog closes to be notified; it stays until replaced.
     */
    fun setOnDismissListener(mListener: DialogInterface.OnDismissListener) {
        listener = mListener
    }

    /**
     * Leaves mContentStr as it is, so the default layout shows unless earlier text was set.
     */
    fun showDialog(manager: FragmentManager?, tag: String?, context: Context?) {
        mContext = context
        show(manager!!, tag)
    }


    fun showDialog(manager: FragmentManager?, tag: String?, context: Context?, contentStr: String) {
        mContentStr = contentStr
        mContext = context
        show(manager!!, tag)
    }
}
