/*
 * Shows a centered, untitled popup whose single text view displays the intro text passed to
 * showMediateIntroDialog. That method stores the text and context before calling show, so
 * onCreateView can copy the text into the inflated layout. onStart then sizes the window that
 * onCreateView captured, so it depends on onCreateView having run first. A dialog rebuilt from
 * saved state has no text and dismisses itself in onCreate.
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
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velleren.judicial.R
import com.sky.xy.xyliveroom.utils.SizeConvert

class MediateIntroDialog : DialogFragment() {

    private var mContext: Context? = null
    private var mDialog: Dialog? = null
    private var mWindow: Window? = null

    var dialogView: View? = null
    private var introContentView: TextView? = null

    private var mediateIntroContent: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system recreates it through the no-argument constructor, without the text and context
        // showMediateIntroDialog gives, so a recreated one closes.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog and its window are kept in fields so onStart can resize the same window
        // later.
        mDialog = dialog
        mDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mWindow = mDialog?.window
        // 这句一定要加，为了去除周边的白色部分
        mWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogView = inflater.inflate(R.layout.mediate_intro_dialog_layout, container)
        introContentView = dialogView!!.findViewById(R.id.mediateIntroContent)
        // The text is read only once, here; changing mediateIntroContent after the view exists
        // does not update the screen.
        introContentView?.text = mediateIntroContent
        return dialogView
    }

    override fun onStart() {
        super.onStart()
        @Suppress("DEPRECATION") val wm = requireActivity().windowManager
        val lp = mWindow!!.attributes
        //屏幕相关信息 dpi 屏幕宽度px
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)

        //设置对话框处于中间位置
        lp.gravity = Gravity.CENTER
        // 根据360dp计算高度
        val expectDp = 360f
        val expectPx = SizeConvert.dp2px(context, expectDp)
        // 取大值
        val width: Int
        val height: Int
        // Width is always 80% of the screen width, and height is the larger of the screen width
        // and the 360dp pixel value. For example, on a 720px-wide screen where 360dp gives 1080px,
        // the window is 576 by 1080; on a 1440px-wide screen it is 1152 by 1440.
        if (dm.widthPixels >= expectPx) {
            width = dm.widthPixels
            height = dm.widthPixels
        } else {
            width = dm.widthPixels
            height = expectPx
        }
        // 设置宽
        lp.width = (width * 0.8).toInt()
        // 设置高
        lp.height = height
        mWindow!!.attributes = lp
    }


    /**
     * 展示调解介绍对话框
     */
    fun showMediateIntroDialog(introContent: String, manager: FragmentManager?, tag: String?, context: Context?) {
        mContext = context
        this.mediateIntroContent = introContent
        show(manager!!, tag)
    }
}
