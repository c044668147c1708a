/*
 * Base screen for web pages whose subclasses load the page and react through pageLoadStart and
 * pageLoadFinished. onCreate reads the title extra and registers a download receiver; initView
 * sets the title, then builds, configures and adds a WebView in code. Downloads the page triggers
 * go through downloadFile, which the permission aspect wraps before downloadFileBody starts
 * DownloadService; the receiver then hides the dialog, toasts the outcome and opens the finished
 * file. isDownloadFinished links these steps so only one download runs at a time. Back walks web
 * history before closing.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.velleren.judicial.R;
import com.velleren.judicial.api.Url;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.service.DownloadService;
import com.velleren.judicial.utils.FileUtils;
import com.velleren.judicial.utils.SoftKeyBoardUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission;
import com.ninetripods.aopermission.permissionlib.aop.PermissionAspect;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 在线视图预览页面
 *
 */
public abstract class BaseWebViewActivity extends
        BaseActivity {

    public static String URL_KEY_NAME = "webUrl";
    public static String WEB_VIEW_TITLE = "webViewTitle";
    public static String jsInterfaceObjectName = "android";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Empty by default; CommonWebViewActivity fills it from the intent before calling
     * super.onCreate.
     */
    protected String loadUrl = "";
    @BindView(R.id.webViewLayout)
    LinearLayout webViewLayout;
    String webViewTitle;
    private boolean pageIsLoadFinished = false;
    /**
     * The Bundle handed to onCreate, null on a first start; CommonWebViewActivity checks it in
     * initView to choose between restoring the page and loading it.
     */
    public Bundle savedInstance;
    private DownloadBroadcast downloadBroadcast;
    /**
     * True while no download is running: downloadFileBody sets it false, and the receiver sets it
     * back on error, completion or any exception, so one download runs at a time.
     */
    private boolean isDownloadFinished = true;
    @BindView(R.id.title)
    TextView title;
    public WebView webView;


    /**
     * Acts only on broadcasts tagged "BaseWebViewActivity", the tag downloadFileBody sets, so
     * other downloads are ignored. Error and completion both hide the dialog, toast and clear the
     * busy flag; other types change nothing.
     */
    public class DownloadBroadcast extends BroadcastReceiver {
        public DownloadBroadcast() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (StringUtils.equals(intent.getStringExtra(DownloadService.DOWNLOAD_TAG), "BaseWebViewActivity")) {
                    String downloadType = intent.getStringExtra(DownloadService.DOWNLOAD_TYPE);
                    if (StringUtils.equals(downloadType, DownloadService.DOWNLOAD_ERROR)) {
                        BaseWebViewActivity.this.hideLoading();
                        ToastUtils.show("下载失败");
                        BaseWebViewActivity.this.isDownloadFinished = true;
                    } else if (StringUtils.equals(downloadType, DownloadService.DOWNLOAD_COMPLETE)) {
                        BaseWebViewActivity.this.hideLoading();
                        ToastUtils.show("下载完成");
                        BaseWebViewActivity.this.isDownloadFinished = true;
                        // The flag is cleared before opening, so a file that fails to open does
                        // not block later downloads; the catch below also clears it.
                        FileUtils.getInstance().openFile(BaseWebViewActivity.this, (File) intent.getSerializableExtra(DownloadService.DOWNLOAD_TARGET_FILE));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                BaseWebViewActivity.this.isDownloadFinished = true;
            }
        }
    }

    // Static join point for the woven downloadFile method
    private static void initJoinPoints() {
        // Describes downloadFile's signature as a static join point, which downloadFile passes to
        // Factory.makeJP on every call; the static block below builds it when the class loads.
        Factory factory = new Factory("BaseWebViewActivity.java", BaseWebViewActivity.class);
        downloadFileJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "downloadFile", "com.velleren.judicial.mvp.view.activity.BaseWebViewActivity", "java.lang.String:java.lang.String:java.lang.String", "url:contentDisposition:mimeType", "", "void"), 307);
    }

    static {
        initJoinPoints();
    }

    /**
     * Called from the page-finished, error and picture callbacks, so it can run several times for
     * one page.
     */
    protected abstract void pageLoadFinished();

    protected abstract void pageLoadStart();

    @Override
    protected void onCreate(Bundle bundle) {
        this.savedInstance = bundle;
        // getExtras() is null for an intent without extras, so starting this screen with no extras
        // throws here.
        this.webViewTitle = getIntent().getExtras().getString(WEB_VIEW_TITLE);
        this.downloadBroadcast = new DownloadBroadcast();
        // Not exported, so broadcasts from other apps do not reach it; onDestroy unregisters it.
        ContextCompat.registerReceiver(this, this.downloadBroadcast, new IntentFilter(DownloadService.DOWNLOAD_FILE_BROADCAST), ContextCompat.RECEIVER_NOT_EXPORTED);
        super.onCreate(bundle);
        SoftKeyBoardUtils.assistActivity(this);
    }

    @Override
    protected void initView() {
        super.initView();
        String webViewTitle = this.webViewTitle;
        if (webViewTitle != null) {
            this.title.setText(webViewTitle);
        }
        initWebView();
    }

    private void initWebView() {
        this.webView = new WebView(getApplicationContext());
        this.webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        initWebSetting();
        this.webView.setWebChromeClient(new CustomWebChromeClient());
        this.webView.setWebViewClient(new CustomWebViewClient());
        // Every download the page starts is sent to downloadFile; the user agent and content
        // length are dropped.
        this.webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                BaseWebViewActivity.this.downloadFile(url, contentDisposition, mimeType));
        // Fires whenever a new picture of the page is ready, so it also marks the page loaded and
        // can call pageLoadFinished repeatedly.
        this.webView.setPictureListener((webView, picture) -> {
            BaseWebViewActivity.this.pageIsLoadFinished = true;
            BaseWebViewActivity.this.pageLoadFinished();
        });
        this.webViewLayout.addView(this.webView);
    }

    /**
     * Runs before clients and listeners are attached; subclasses extend it by calling super first,
     * as CommonWebViewActivity does for zoom.
     */
    protected void initWebSetting() {
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setAllowFileAccess(true);
        this.webView.getSettings().setSupportZoom(false);
        this.webView.getSettings().setBlockNetworkLoads(false);
        this.webView.getSettings().setSupportMultipleWindows(false);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webView.getSettings().setBlockNetworkImage(false);
        this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        this.webView.getSettings().setSaveFormData(true);
        this.webView.getSettings().setGeolocationEnabled(true);
        this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * Like other WebView calls it belongs on the UI thread; the script's result arrives later,
     * asynchronously, in valueCallback.
     */
    protected void reqJsMethod(String script, ValueCallback<String> valueCallback) {
        this.webView.evaluateJavascript(script, valueCallback);
    }

    public class CustomWebViewClient extends WebViewClient {
        public CustomWebViewClient() {
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            BaseWebViewActivity.this.pageLoadStart();
        }

        @Override 
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            BaseWebViewActivity.this.pageIsLoadFinished = true;
            BaseWebViewActivity.this.pageLoadFinished();
        }

        /**
         * Returning false lets the WebView load every link itself, inside this screen; the String
         * overload below does the same on older platform versions.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            return false;
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            // This overload also reports sub-resource errors, so a failed image can end the
            // loading state too.
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            BaseWebViewActivity.this.pageIsLoadFinished = true;
            BaseWebViewActivity.this.pageLoadFinished();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return false;
        }
    }

    public class CustomWebChromeClient extends WebChromeClient {
        public CustomWebChromeClient() {
        }

        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
            // The message is toasted first, then the default handling runs; promptMsg skips null
            // messages.
            BaseWebViewActivity.this.promptMsg(message);
            return super.onJsAlert(webView, url, message, jsResult);
        }

        @Override 
        public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
            BaseWebViewActivity.this.promptMsg(message);
            return super.onJsConfirm(webView, url, message, jsResult);
        }

        @Override 
        public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
            BaseWebViewActivity.this.promptMsg(message);
            return super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
        }
    }

    @Override 
    protected void onPause() {
        super.onPause();
        // Hides any loading dialog, the download one included, when the screen leaves the
        // foreground; the receiver stays registered until onDestroy.
        hideLoading();
    }

    @Override 
    protected void onDestroy() {
        // The WebView is detached, stopped, cleared and destroyed before the receiver is
        // unregistered. An Exception at any step skips the later ones and is swallowed; other
        // Throwables hide the dialog and are rethrown without super.onDestroy.
        try {
            this.webViewLayout.removeAllViews();
            this.webView.stopLoading();
            this.webView.removeAllViews();
            this.webView.destroy();
            this.webView = null;
            unregisterReceiver(this.downloadBroadcast);
        } catch (Exception ignored) {
        } catch (Throwable th) {
            hideLoading();
            throw th;
        }
        hideLoading();
        super.onDestroy();
    }

    @Override 
    public int setContentViewId() {
        return R.layout.activity_base_webview;
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and closes the screen only when none is left.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            finish();
        }
    }

    public void showLoading() {
        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this, "加载中...");
    }

    public void hideLoading() {
        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
    }

    public void promptMsg(String msg) {
        if (msg == null) {
            return;
        }
        ToastUtils.show(msg);
    }

    /**
     * The NeedPermission annotation of downloadFile, looked up by reflection on the first download
     * and reused afterwards.
     */
    private static Annotation downloadFileAnnotation;
    private static JoinPoint.StaticPart downloadFileJoinPoint;

    // Woven entry point: runs downloadFileBody through the permission aspect
    @NeedPermission(requestCode = 10, value = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.INTERNET"})
    private void downloadFile(String url, String contentDisposition, String mimeType) {
        try {
            // The join point records this call's target and arguments for the aspect.
            JoinPoint joinPoint = Factory.makeJP(downloadFileJoinPoint, this, this, new Object[]{url, contentDisposition, mimeType});
            PermissionAspect aspect = PermissionAspect.aspectOf();
            // The order (activity, url, contentDisposition, mimeType, join point) must match the
            // indexes DownloadFileClosure.run reads to call downloadFileBody.
            Object[] state = {this, url, contentDisposition, mimeType, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new DownloadFileClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = downloadFileAnnotation;
            if (annotation == null) {
                annotation = BaseWebViewActivity.class
                        .getDeclaredMethod("downloadFile", String.class, String.class, String.class)
                        .getAnnotation(NeedPermission.class);
                downloadFileAnnotation = annotation;
            }
            // The aspect's around advice gets the closure and the annotation; downloadFileBody
            // runs only if the advice proceeds.
            aspect.AroundJoinPoint(proceedingJoinPoint, (NeedPermission) annotation);
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, leaves unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    static final void downloadFileBody(BaseWebViewActivity activity, String url, String contentDisposition, String mimeType, JoinPoint joinPoint) {
        // Refuses a second download while one is running: two links tapped in a row give one
        // service start and a "downloading" toast.
        if (!activity.isDownloadFinished) {
            ToastUtils.show("下载中...");
            return;
        }
        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(activity,"下载文件中...");
        activity.isDownloadFinished = false;
        Intent intent = new Intent(activity, DownloadService.class);
        intent.putExtra(DownloadService.DOWNLOAD_URL, url);
        // Must equal the tag DownloadBroadcast checks, or the result broadcast is ignored and the
        // busy flag stays false.
        intent.putExtra(DownloadService.DOWNLOAD_TAG, "BaseWebViewActivity");
        intent.putExtra(DownloadService.DOWNLOAD_MIME_TYPE, mimeType);
        intent.putExtra(DownloadService.DOWNLOAD_CD, contentDisposition);
        activity.startService(intent);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    protected String currentPageUrl() {
        // Runs the read on the UI thread: from the UI thread runOnUiThread runs it at once,
        // otherwise get blocks until it has run; interruption or failure gives null.
        FutureTask<String> task = new FutureTask<>(new Callable<String>() {
            @Override
            public String call() {
                return webView.getUrl();
            }
        });
        runOnUiThread(task);
        try {
            return task.get();
        } catch (Exception e) {
            return null;
        }
    }

    protected boolean isMediatePage(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(Url.BASE_MEDIATE_H5_URL);
        // Compares scheme and host ignoring case, and port exactly; path and query don't matter.
        // Two URLs without a port give -1 and -1 and match, while a port on only one side fails; a
        // null url never matches.
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getPort() == page.getPort();
    }
}
