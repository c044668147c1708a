/*
 * Loads the page named by the URL_KEY_NAME extra with pinch zoom, showing a loading dialog until
 * the base class reports the page finished.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;

/**
 * 通用的网页页面
 *
 */
public class CommonWebViewActivity extends BaseWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // Set before super.onCreate so initView finds it; a missing extra makes it null.
            loadUrl = intent.getStringExtra(URL_KEY_NAME);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // After recreation the saved Bundle restores the page and its history instead of loading
        // the address again.
        if (savedInstance != null) {
            webView.restoreState(savedInstance);
        } else {
            showLoading();
            webView.loadUrl(loadUrl);
        }
    }

    @Override
    protected void initWebSetting() {
        super.initWebSetting();
        webView.getSettings().setSupportZoom(true);         //支持缩放
        webView.getSettings().setBuiltInZoomControls(true); //设置出现缩放工具
        webView.getSettings().setDisplayZoomControls(false);  //隐藏webview缩放按钮
        webView.getSettings().setUseWideViewPort(true);  //扩大比例缩放
    }

    @Override
    public void createPresenter() {

    }


    @Override
    protected void pageLoadFinished() {
        hideLoading();
    }

    @Override
    protected void pageLoadStart() {

    }
}
