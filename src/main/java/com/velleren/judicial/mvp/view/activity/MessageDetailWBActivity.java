/*
 * Hosts a web page whose URL arrives in the intent and lets the page's JavaScript reach the app
 * through a JSInterface bound to this activity. The page can show or hide the loading indicator
 * through jsCallMethod, and can ask for the login token through jsCallMethodReturn. That call
 * answers only while the current page passes isMediatePage. The loading indicator started before
 * loading is hidden when the page finishes.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.velleren.judicial.js.JSCallBack;
import com.velleren.judicial.js.JSInterface;

/**
 * @ClassName: MessageDetailWBActivity
 * @Description: (信息详情)
 */
public class MessageDetailWBActivity extends BaseWebViewActivity implements JSCallBack {

    // 重写 Activity 的生命周期方法


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (null != intent) {
            // Assigned before super.onCreate so the URL is already in place for any set-up the
            // base runs during onCreate.
            loadUrl = intent.getStringExtra(URL_KEY_NAME);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        super.initView();
        JSInterface jsInterface = new JSInterface(this);
        /**
         * addJavascriptInterface(Object object, String name) 方法将本地Java对象绑定到JavaScript对象中，
         * 该类提供 JS调用Java代码的外部接口
         */
        webView.addJavascriptInterface(jsInterface, jsInterfaceObjectName);
        // With saved state the web view restores its pages instead of loading loadUrl, and no
        // loading indicator is shown.
        if (null != savedInstance) {
            webView.restoreState(savedInstance);
        } else {
            showLoading();
            webView.loadUrl(loadUrl);
        }
    }


    @Override
    protected void pageLoadStart() {
    }

    @Override
    protected void pageLoadFinished() {
        hideLoading();
    }


    /**
     * js 消息调用
     *
     * @param method
     * @param datas
     */
    @Override
    public void jsCallMethod(String method, Object... datas) {
        if (method.equals(JSInterface.SHOW_LOAD_DIALOG)) {
            showLoading();
        } else if (method.equals(JSInterface.CANCEL_LOAD_DIALOG)) {
            hideLoading();
        }
    }

    @Override
    public Object jsCallMethodReturn(String method, Object... datas) {
        // A null method name returns null before equals is called; any name other than GET_TOKEN
        // also gets null.
        if (null == method) {
            return null;
        }
        if (method.equals(JSInterface.GET_TOKEN)) {
            // Only a page of the mediate H5 server (same scheme, host and port) gets the token.
            if (!isMediatePage(currentPageUrl())) {
                return null;
            }
            String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            return token;
        }
        return null;
    }

}
