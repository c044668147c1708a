package com.velleren.judicial.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView for server-provided rich text: setHtml wraps the fragment in a page that fits the
 * screen width; setPageFinishedListener tells when it has loaded.
 */
public class CustomWebView extends WebView {

    public interface PageFinishedListener {
        void onPageFinished(WebView webView, String url);
    }

    private PageFinishedListener pageFinishedListener;

    public CustomWebView(Context context) {
        super(context);
        init();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (pageFinishedListener != null) {
                    pageFinishedListener.onPageFinished(view, url);
                }
            }
        });
    }

    public void setPageFinishedListener(PageFinishedListener pageFinishedListener) {
        this.pageFinishedListener = pageFinishedListener;
    }

    public void setHtml(String html) {
        setHtml(false, html, 16);
    }

    /**
     * @param isUrl    true: html is an address to load; false: an HTML fragment
     * @param html     address or fragment
     * @param fontSize text size (px of the page) for a fragment
     */
    public void setHtml(boolean isUrl, String html, int fontSize) {
        if (html == null) {
            html = "";
        }
        if (isUrl) {
            loadUrl(html);
            return;
        }
        String page = "<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=no\">"
                + "<style>body{margin:8px;font-size:" + fontSize + "px;word-wrap:break-word;}"
                + "img{max-width:100%;height:auto;}</style></head><body>" + html + "</body></html>";
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }
}
