/*
 * Shows the page whose address arrives in the route parameter. After recreation it restores the
 * web view's saved state instead of loading again; otherwise it shows a loading indicator that
 * pageLoadFinished hides.
 */
package com.velleren.judicial.mvp.view.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;

/**
 * 网页页面: shows the page whose address comes in the route parameter "url".
 */
public class WebViewActivity extends BaseWebViewActivity {

    /**
     * Filled by ARouter injection, which needs a non-private field.
     */
    @Autowired
    String url;

    @Override
    protected void initView() {
        super.initView();
        loadUrl = url;
        // A non-null savedInstance means the activity is being recreated, so the saved history and
        // page are restored rather than fetched.
        if (savedInstance != null) {
            webView.restoreState(savedInstance);
        } else {
            showLoading();
            webView.loadUrl(loadUrl);
        }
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
