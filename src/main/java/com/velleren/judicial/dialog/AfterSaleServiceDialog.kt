/*
 * Shows an after-sales service dialog whose texts and target values come from a JSON string passed
 * to showDialog. onCreateView parses that string into a map, keeps the afterSalesPhone and
 * visualFeedbackRoom values, and renders three HTML strings into the prompt and the two item
 * views. Tapping either item dismisses the dialog and then gives the matching key and stored value
 * to the ReqResultListener, which decides what to do with them. The sure button only dismisses.
 * showDialog must run before the view is created, because parsing reads the content it stores.
 */
package com.velleren.judicial.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.velleren.judicial.R
import com.sky.fly.viewbackgroundlib.view.BLTextView
import com.sky.kotlin.common.listener.ReqResultListener

class AfterSaleServiceDialog : DialogFragment() {
    private var afterSaleServiceContent: String = ""
    private var mContext: Context? = null
    private var mReqListener: ReqResultListener? = null
    var dialogView: View? = null
    private var mDialog: Dialog? = null
    private var mWindow: Window? = null

    private var promptTv: TextView? = null
    private var sureBtn: BLTextView? = null

    private var visualFeedbackItem: BLTextView? = null
    private var afterSalesPhoneItem: BLTextView? = null

    /**
     * These stay empty strings if parsing fails, and become null when their key is absent from the
     * JSON.
     */
    private var afterSalesPhone: String? = ""
    private var visualFeedbackRoom: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system recreates it through the no-argument constructor, without the content, context
        // and listener that showDialog gives, so a recreated one closes.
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
        // 80% of screen width, e.g. a 1080 px wide display gives 864 px; height follows the
        // content.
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
        mDialog?.setCanceledOnTouchOutside(false)
        mWindow = mDialog?.window
        mWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogView = inflater.inflate(R.layout.dialog_after_sale_service_dialog, container)

        promptTv = dialogView!!.findViewById(R.id.promptTv)
        sureBtn = dialogView!!.findViewById(R.id.sureBtn)
        visualFeedbackItem = dialogView!!.findViewById(R.id.visualFeedbackItem)
        afterSalesPhoneItem = dialogView!!.findViewById(R.id.afterSalesPhoneItem)

        sureBtn?.setOnClickListener { dismiss() }

        afterSalesPhoneItem?.setOnClickListener {
            // The dialog closes first, and then the listener gets the literal key plus the parsed
            // value, which may be empty or null.
            dismiss()
            if (null != mReqListener) {
                mReqListener!!.reqResult("afterSalesPhone", afterSalesPhone)
            }
        }

        visualFeedbackItem?.setOnClickListener {
            dismiss()
            if (null != mReqListener) {
                mReqListener!!.reqResult("visualFeedbackRoom", visualFeedbackRoom)
            }
        }

        // A failed parse or a non-string value lands in the catch. Fields and texts set before the
        // failure keep their values; the rest keep their defaults.
        try {
            val afterSaleServiceInfo = Gson().fromJson(
                afterSaleServiceContent,
                MutableMap::class.java
            )
            afterSalesPhone = afterSaleServiceInfo["afterSalesPhone"] as String?
            visualFeedbackRoom = afterSaleServiceInfo["visualFeedbackRoom"] as String?
            visualFeedbackItem?.text =
                Html.fromHtml("${afterSaleServiceInfo["visualFeedbackRoomStr"]}")
            afterSalesPhoneItem?.text =
                Html.fromHtml("${afterSaleServiceInfo["afterSalesPhoneStr"]}")
            promptTv?.text = Html.fromHtml("${afterSaleServiceInfo["afterSalesPromptStr"]}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dialogView
    }

    fun showDialog(
        manager: FragmentManager?,
        tag: String?,
        context: Context?,
        reqListener: ReqResultListener?,
        mAfterSaleServiceContent: String
    ) {
        mContext = context
        mReqListener = reqListener
        afterSaleServiceContent = mAfterSaleServiceContent
        show(manager!!, tag)
    }

}
