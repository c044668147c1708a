/*
 * Hosts a web exam page in a WebView and lets its JavaScript call back into the app. On creation
 * it records a usage statistic, registers a JSInterface that reports to this activity, and then
 * either restores the saved WebView state or loads the URL from the intent. Through jsCallMethod
 * the page controls loading dialogs, the title, re-login, real-name navigation and back handling.
 * Through jsCallMethodReturn it reads the user's credentials as JSON. The isInterceptBackPressed
 * flag, which the page sets, decides whether the back key goes to the page's own script or to
 * WebView history.
 */
package com.velleren.judicial.mvp.view.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.velleren.judicial.entity.ClickNumDataStatisticsEntity
import com.velleren.judicial.js.JSCallBack
import com.velleren.judicial.js.JSInterface
import com.velleren.judicial.utils.ClickNumStatisticsUtils
import com.velleren.judicial.utils.GsonUtils
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonSystemUtils

class ExamPagerWebActivity : BaseWebViewActivity(), JSCallBack {

    //是否拦截onBackPressed的执行
    var isInterceptBackPressed = false

    override fun createPresenter() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The URL is read before super.onCreate, so it is already set for any setup the base class
        // runs during creation.
        loadUrl = intent.getStringExtra(URL_KEY_NAME)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        ClickNumStatisticsUtils.addClickNumStatistics(
            ClickNumDataStatisticsEntity("")
                .setClient("APP")
                .setModelMain("法治答题")
        )
        //注入js返回app接口
        webView.addJavascriptInterface(JSInterface(this), jsInterfaceObjectName)
        //恢复
        if (null != savedInstance) {
            // When saved state exists, the WebView's history and page are restored instead of
            // reloading loadUrl from scratch.
            webView.restoreState(savedInstance!!)
        } else {
            webView.loadUrl(loadUrl)
        }
    }

    override fun pageLoadFinished() {
        MCommonLoadDialogUtils.dismissLoadingDialog()
    }

    override fun pageLoadStart() {
        MCommonLoadDialogUtils.showLoadingDialog(this@ExamPagerWebActivity, "加载中...")
    }

    /**
     * Dispatches each page request by name, and names that match no case are ignored; UI work is
     * wrapped in runOnUiThread so it runs on the main thread whatever thread delivers the call.
     */
    override fun jsCallMethod(methodName: String?, vararg params: Any?) {
        MCommonSystemUtils.printlnStr("=========methodName===========$methodName")
        when {
            //显示加载dialog
            methodName == JSInterface.SHOW_LOAD_DIALOG -> {
                // Only a String first argument opens the dialog, and any other type is ignored.
                val dialogMsg = params[0]
                if (dialogMsg is String) {
                    runOnUiThread {
                        MCommonLoadDialogUtils.showLoadingDialog(this@ExamPagerWebActivity, dialogMsg)
                    }
                }
            }
            //关闭加载dialog
            methodName == JSInterface.CANCEL_LOAD_DIALOG -> {
                runOnUiThread {
                    MCommonLoadDialogUtils.dismissLoadingDialog()
                }
            }
            //更新页面title
            methodName == JSInterface.UPDATE_TITLE -> {
                val webTitle = params[0]
                if (webTitle is String) {
                    runOnUiThread {
                        title.text = webTitle
                    }

                }
            }
            //token失效 请求重新登录
            methodName == JSInterface.REQ_LOGIN_AGAIN -> {
                overdueLoginToken(null)
            }
            //请求前往实名认证页面
            methodName == JSInterface.REQ_REAL_NAME_AUTH -> {
                //路由跳转到实名认证页面
                ARouter.getInstance().build("/act/realNameAuthActivity").navigation()
            }
            //是否拦截onBackPressed的执行 true拦截 false不拦截
            methodName == JSInterface.IS_INTERCEPT_BACK_PRESSED -> {
                // The flag is changed only for a Boolean argument and is read by onBackPressed on
                // the next back press.
                val o = params[0]
                if (o is Boolean) {
                    isInterceptBackPressed = o
                }
            }
            // This gives the page a way to request the normal back step, for example after
            // handling an intercepted back press itself.
            methodName == JSInterface.NO_INTERCEPT_BACK_PRESSED -> {
                runOnUiThread {
                    //不拦截 网页能后退则后退 否则关闭页面
                    if (webView.canGoBack()) { // 表示按返回键时的操作
                        webView.goBack() // 后退
                    } else {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The page reads this return value as a string. A known request gets JSON, while an unknown
     * name or any exception during the build gives an empty string.
     */
    override fun jsCallMethodReturn(methodName: String?, vararg params: Any?): Any? {
        try {
            when {
                //请求用户信息
                methodName == JSInterface.REQ_USER_INFO -> {
                    val map = HashMap<String, String>()
                    // The token is the type and value joined by a space, so "Bearer" and "abc"
                    // give "Bearer abc".
                    map["token"] = userInfoEntity.token_type + " " + userInfoEntity.access_token
                    map["userRealName"] = userInfoEntity.realName.toString()
                    map["idCard"] = userInfoEntity.idCardNo.toString()
                    map["userId"] = userInfoEntity.userId.toString()
                    return GsonUtils.toJson(map)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    override fun onBackPressed() {
        // When intercepted, the page's global onBackPressed function decides what happens, and the
        // activity does nothing more.
        if (isInterceptBackPressed) {
            //拦截 执行js定义的onBackPressed方法
            webView.loadUrl("javascript:onBackPressed()")
        } else {
            //不拦截 网页能后退则后退 否则关闭页面
            if (webView.canGoBack()) { // 表示按返回键时的操作
                webView.goBack() // 后退
            } else {
                finish()
            }
        }
    }

}
