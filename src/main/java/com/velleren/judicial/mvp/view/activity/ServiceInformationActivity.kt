/*
 * Shows a service guide by loading a bundled HTML page in a WebView and passing it the URL from
 * the "serviceInformationUrl" intent extra as an imageUrl fragment parameter. initView reads the
 * extra, takes the data binding from the base class, sets up JavaScript and zoom, exposes this
 * activity to page scripts through JSInterface, and shows a loading dialog until the page
 * finishes. The JavaScript callbacks ignore every call.
 */
package com.velleren.judicial.mvp.view.activity

import android.webkit.WebSettings
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ActivityServiceInformationBinding
import com.velleren.judicial.js.JSCallBack
import com.velleren.judicial.js.JSInterface
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils

/**
 * 页面描述：服务指南
 */
class ServiceInformationActivity : BasicCommonActivity(), JSCallBack {
    /**
     * Stays null until initView casts the base class's viewDataBinding, so the header binding
     * below is null before then.
     */
    private var serviceInformationBinding: ActivityServiceInformationBinding? = null
    private var serviceInformationUrl: String? = ""

    override fun getLayoutResId(): Int {
        return R.layout.activity_service_information
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun getHeadTitleText(): String {
        return "服务指南"
    }

    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return serviceInformationBinding?.headerView
    }

    override fun headBannerCanScroll(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        // A missing extra leaves this null, which the string template writes as "imageUrl=null".
        serviceInformationUrl = intent.getStringExtra("serviceInformationUrl")
        serviceInformationBinding = viewDataBinding as ActivityServiceInformationBinding?
        serviceInformationBinding?.run {
            val webSettings = customWebView.settings
            webSettings.javaScriptEnabled = true
            customWebView.settings.setSupportZoom(true)
            customWebView.settings.builtInZoomControls = true
            // Pinch zoom works, but the on-screen zoom buttons stay hidden.
            customWebView.settings.displayZoomControls = false
            customWebView.settings.useWideViewPort = true
            customWebView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // Page scripts reach this activity's JSCallBack methods through the object named
            // "serviceInformation".
            customWebView.addJavascriptInterface(JSInterface(this@ServiceInformationActivity), "serviceInformation")
            customWebView.setPageFinishedListener { _, _ ->
                MCommonLoadDialogUtils.dismissLoadingDialog()
            }
            MCommonLoadDialogUtils.showLoadingDialog(this@ServiceInformationActivity)
            // The value goes after '#', so it is not sent with the request and only the page's own
            // script can read it.
            customWebView.loadUrl("file:///android_asset/html/serviceInformation.html#imageUrl=$serviceInformationUrl")
        }
    }

    override fun jsCallMethod(methodName: String?, vararg params: Any?) {
    }

    override fun jsCallMethodReturn(methodName: String?, vararg params: Any?): Any? {
        return ""
    }


}
