/*
 * Hosts a web page listing messages and answers calls from its JavaScript through the JSCallBack
 * methods. The page URL comes from the launching Intent, and a saved state is restored instead of
 * reloading the page. Page calls can open a message in another web view screen, show or hide the
 * loading dialog, change the title, or ask for the access token.
 */
package com.velleren.judicial.mvp.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.velleren.judicial.api.Url;
import com.velleren.judicial.js.JSCallBack;
import com.velleren.judicial.js.JSInterface;
import com.velleren.judicial.mvp.bean.UserBean;

/**
 * 消息列表界面
 */
@SuppressLint("JavascriptInterface")
public class MessageListWBActivity extends BaseWebViewActivity implements JSCallBack {

    private UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // loadUrl is set before super.onCreate, so anything the base class does during creation
        // already sees it. A null Intent leaves loadUrl unchanged.
        Intent intent = getIntent();
        if (null != intent) {
            loadUrl = intent.getStringExtra(URL_KEY_NAME);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // The page reaches jsCallMethod and jsCallMethodReturn through this JSInterface,
        // registered under jsInterfaceObjectName.
        webView.addJavascriptInterface(new JSInterface(this), jsInterfaceObjectName);
        userBean = (UserBean) CacheDoubleUtils.getInstance().getSerializable("LoginInfo");
        if (null != savedInstance) {
            //恢复状态
            webView.restoreState(savedInstance);
        } else {
            // The loading dialog stays up until pageLoadFinished hides it.
            showLoading();
            webView.loadUrl(loadUrl);
        }
    }

    @Override
    protected void pageLoadFinished() {
        hideLoading();
    }

    @Override
    protected void pageLoadStart() {

    }

    @Override
    public void createPresenter() {

    }

    @Override
    public void jsCallMethod(String methodName, Object... objs) {
        if (methodName == null) {
            return;
        }
        //点击条目进入到消息明细
        if (methodName.equals(JSInterface.INTO_MESSAGE_DETAIL)) {
            // A call without arguments is ignored, and a non-String first argument throws
            // ClassCastException. For example, the id "42" opens BASE_MEDIATE_H5_URL +
            // "messageDetail?id=42".
            if (objs == null || objs.length <= 0) {
                return;
            }
            String id = (String) objs[0];
            ARouter.getInstance()
                    .build("/act/mediate/mediateWebView")
                    .withString(BaseWebViewActivity.WEB_VIEW_TITLE, "消息明细")
                    .withString(BaseWebViewActivity.URL_KEY_NAME, Url.BASE_MEDIATE_H5_URL + "messageDetail?id=" + id)
                    .navigation(mContext);
        } else if (methodName.equals(JSInterface.SHOW_LOAD_DIALOG)) {
            showLoading();
        } else if (methodName.equals(JSInterface.CANCEL_LOAD_DIALOG)) {
            hideLoading();
        } else if (methodName.equals(JSInterface.UPDATE_TITLE)) {
            if (objs == null || objs.length <= 0) {
                return;
            }
            String headTitle = (String) objs[0];
            if (headTitle == null) {
                return;
            }
            // The title view is changed on the UI thread, since Android views may only be touched
            // there and this call can come from the JavaScript bridge.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    title.setText(headTitle);
                }
            });
        }
    }

    @Override
    public Object jsCallMethodReturn(String methodName, Object... objs) {
        if (methodName == null) {
            return null;
        }
        if (methodName.equals(JSInterface.GET_TOKEN)) {
            // Only pages that pass isMediatePage get the token. Other pages get null, as do
            // unknown method names.
            if (!isMediatePage(currentPageUrl())) {
                return null;
            }
            // The token is always prefixed with "BEARER ", whatever the cached token type is.
            return "BEARER " + userInfoEntity.getAccess_token();
        }
        return null;
    }

}
