/*
 * Shows a centered information dialog with a title and one button that dismisses it. The title
 * starts as a built-in string and can be replaced through setTitleText. onCreateView copies the
 * title into the view once, so only a title set before the view is created appears. showDialog
 * stores the context and calls show, and onStart then sizes the window to 80% of screen width.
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velleren.judicial.R
import com.sky.fly.viewbackgroundlib.view.BLTextView

class ApplyPeopleTypeIntroDialog : DialogFragment() {

    var dialogView: View? =null
    private var mDialog: Dialog? = null
    private var mWindow: Window? = null
    private var knowBtn: BLTextView? = null
    private var mContext: Context? = null
    private var titleText = "申请人类型说明"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system recreates it through the no-argument constructor, without the title
        // setTitleText gives, so a recreated one closes.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val windowManager = requireActivity().windowManager
        val attributes = mWindow!!.attributes
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        attributes.gravity = Gravity.CENTER
        // For example, a 1080 px wide display gives 864 px; height wraps the content.
        attributes.width = (displayMetrics.widthPixels * 0.8).toInt()
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mWindow!!.attributes = attributes
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mDialog = dialog
        mDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mWindow = mDialog?.window
        mWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogView = inflater.inflate(R.layout.apply_people_type_intro_dialog, container)

        // Both non-null assertions make this throw if the layout has no titleTips view.
        dialogView!!.findViewById<BLTextView>(R.id.titleTips)!!.text = titleText

        knowBtn = dialogView!!.findViewById(R.id.knowBtn)
        knowBtn?.setOnClickListener {
            dismiss()
        }

        return  dialogView
    }

    /**
     * 提示内容
     */
    fun setTitleText(mTitleText: String) {
        // Only stored: a dialog that is already showing keeps the title it was created with.
        titleText = mTitleText
    }

    fun showDialog(manager: FragmentManager?, tag: String?, context: Context?) {
        mContext = context
        show(manager!!, tag)
    }

}
