/*
 * Lets the user pick one consult type from a drop-down popup and submit it through the
 * ReqResultListener given to the constructor. showDialog must supply the context before show,
 * because onCreateView builds the SpinnerPopWindow with mContext. The type list can arrive through
 * setConsultType either before or after that. Tapping consultTypeTv opens the popup; a pick stores
 * consultType and writes its value into the text view, and the confirm button reports that choice
 * to the listener.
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
import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velleren.judicial.R
import com.velleren.judicial.mvp.bean.SpinnerBean
import com.velleren.judicial.view.SpinnerPopWindow
import com.sky.fly.viewbackgroundlib.view.BLTextView
import com.sky.kotlin.common.listener.ReqResultListener

/**
 * 复议对话框
 **/
class ReconsiderationDialog(var listener: ReqResultListener) : DialogFragment() {

    /**
     * Used when the system recreates the fragment; its listener ignores every result, and onCreate
     * then dismisses such a copy.
     */
    constructor() : this(ReqResultListener { _, _ -> })

    private lateinit var mContext: Context
    private lateinit var mDialog: Dialog
    private lateinit var mWindow: Window
    private lateinit var dialogView: View

    private lateinit var consultTypeTv: BLTextView
    private lateinit var confirmTv: BLTextView


    /**
     * The popup gets this list when the view is created; setConsultType hands a later list to the
     * popup too, since item clicks index into whatever list this field holds then.
     */
    private var consultTypeList: List<SpinnerBean> = ArrayList()
    private var consultType: SpinnerBean? = null

    private lateinit var mSpinnerPopWindow: SpinnerPopWindow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system recreates it through the no-argument constructor, without the listener and
        // context that showDialog gives, so a recreated one closes.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            mDialog = dialog!!
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            mWindow = mDialog.window!!
            // 这句一定要加，为了去除周边的白色部分
            mWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogView = inflater.inflate(R.layout.reconsideration_dialog_layout, container)

            consultTypeTv = dialogView.findViewById<BLTextView>(R.id.consultTypeTv)!!
            confirmTv = dialogView.findViewById<BLTextView>(R.id.confirmTv)!!

            consultTypeTv.setOnClickListener {
                showConsultTypeSpinner()
            }
            confirmTv.setOnClickListener {
                // Sends consultType as it stands, which is null if nothing has been picked; the
                // dialog stays open after the call.
                listener.reqResult("sureSubmit", consultType)
            }
            initConsultTypeSpinner()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dialogView
    }


        /**
     * 初始化咨询类型下拉列表
     */
    private fun initConsultTypeSpinner() {
        // The click handler closes the popup, then restores the down icon that
        // showConsultTypeSpinner swapped for the up icon.
        mSpinnerPopWindow = SpinnerPopWindow(mContext, consultTypeList, AdapterView.OnItemClickListener { _, _, position, _ ->
            mSpinnerPopWindow.dismiss()
            // The position indexes the list this field holds at click time, which setConsultType
            // keeps in step with the popup's own list.
            consultType = consultTypeList[position]
            consultTypeTv.text = consultType?.value
            setTextImage(consultTypeTv, R.mipmap.down_icon)
        })
    }

    /**
     * 展示咨询类型下拉弹窗
     */
    private fun showConsultTypeSpinner() {
        // With an empty list nothing opens and the icon keeps pointing down.
        if (mSpinnerPopWindow != null && consultTypeList.isNotEmpty()) {
            // The popup is matched to the text view's current width so it lines up beneath it.
            mSpinnerPopWindow.width = consultTypeTv.width
            mSpinnerPopWindow.showAsDropDown(consultTypeTv)
            setTextImage(consultTypeTv, R.mipmap.up_icon)
        }
    }

    /**
     * 改变右侧图标,实现下拉功能
     *
     * @param textView 文本控件，包含图片
     * @param resId    展开、收起图片
     */
    private fun setTextImage(textView: TextView, resId: Int) {
        val drawable = resources.getDrawable(resId)

        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // natural size first.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

        textView.setCompoundDrawables(null, null, drawable, null)
    }

    override fun onStart() {
        super.onStart()
        @Suppress("DEPRECATION") val wm = requireActivity().windowManager
        val lp = mWindow.attributes

        //屏幕相关信息 dpi 屏幕宽度px
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)

        //设置对话框处于中间位置
        lp?.gravity = Gravity.CENTER
        // 设置宽
        lp?.width = (dm.widthPixels * 0.8).toInt()
        // 设置高
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mWindow.attributes = lp
    }

    fun showDialog(manager: FragmentManager, tag: String, context: Context) {
        mContext = context
        show(manager, tag)
    }

    fun setConsultType(mConsultTypeList: List<SpinnerBean>) {
        this.consultTypeList = mConsultTypeList
        // Before onCreateView the popup does not exist yet; initConsultTypeSpinner will then take
        // the list from the field set just above.
        if (::mSpinnerPopWindow.isInitialized) mSpinnerPopWindow.setList(mConsultTypeList)
    }

    fun getConsultType(): SpinnerBean? {
        return consultType
    }

}
