/*
 * Shows a centered, untitled notice whose only control, knowBtn, dismisses it. onCreateView keeps
 * the dialog's window in a field, and onStart, which runs after it, sizes that window from the
 * screen width. showDialog records the context and shows the fragment.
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

class ReminderDialog : DialogFragment() {

    private var mContext: Context? = null
    private var mDialog: Dialog? = null
    private var mWindow: Window? = null

    var dialogView: View? = null
    private var knowBtn: BLTextView? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDialog = dialog
        mDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mWindow = mDialog?.window
        // 这句一定要加，为了去除周边的白色部分
        mWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogView = inflater.inflate(R.layout.reminder_dialog_layout, container)
        knowBtn = dialogView!!.findViewById(R.id.knowBtn)
        knowBtn?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Dismissing is the only result; nothing is reported back to the caller.
                dismiss()
            }
        })

        return dialogView
    }

    override fun onStart() {
        super.onStart()
        @Suppress("DEPRECATION") val wm = requireActivity().windowManager
        // mWindow is set only in onCreateView, which the fragment lifecycle runs before onStart.
        val lp = mWindow!!.attributes
        //屏幕相关信息 dpi 屏幕宽度px
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)

        //设置对话框处于中间位置
        lp.gravity = Gravity.CENTER
        // 设置宽
        lp.width = (dm.widthPixels * 0.8).toInt()
        // 设置高
        lp.height = ((dm.widthPixels * 0.8).toInt() * 0.969697f).toInt()
        mWindow!!.attributes = lp
    }


    /**
     * 展示提醒对话框
     */
    fun showDialog(manager: FragmentManager?, tag: String?, context: Context?) {
        mContext = context
        show(manager!!, tag)
    }
}
