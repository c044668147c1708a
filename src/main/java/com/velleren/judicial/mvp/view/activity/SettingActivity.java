/*
 * Shows a settings screen as a list of rows built from the settings_arr string array, and acts on
 * each row tap according to its position: a QR-code dialog, a share dialog, a static-resource
 * request, cache clearing or a version check. The LiveData observer set up in
 * reqStaticResourceImageListener handles static-resource results and picks the follow-up action
 * from the returned resource type. Downloading the QR image starts DownloadService, and the
 * DownloadBroadcast receiver reports the outcome; the isDownloadFinished flag blocks a new
 * download until that report arrives. Version checks try three base URLs in turn, and each failure
 * listener hands off to the next one. A footer logout button appears only when user info is
 * present.
 */
package com.velleren.judicial.mvp.view.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BusUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velleren.judicial.JusticeApplication;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.SettingsAdapter;
import com.velleren.judicial.api.Url;
import com.velleren.judicial.dialog.AfterSaleServiceDialog;
import com.velleren.judicial.dialog.QRCodeDialog;
import com.velleren.judicial.dialog.ShareDialog;
import com.velleren.judicial.entity.StaticResourceImageEntity;
import com.velleren.judicial.listener.QQShareCallBackListener;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.SettingsEntity;
import com.velleren.judicial.service.DownloadService;
import com.velleren.judicial.utils.FileUtils;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.ShareUtils;
import com.velleren.judicial.utils.StaticResourceUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.impl.DefaultUpdateFailureListener;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The order of this array fixes the row positions that initData and the item click listener
     * rely on, so reordering it changes which row gets the version, cache-size and note text and
     * which action a tap runs.
     */
    @BindArray(R.array.settings_arr)
    String[] settingsNames;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    /**
     * Rebuilt from scratch by each initData call, then handed to the adapter at construction and
     * again through setList after the cache is cleared.
     */
    private List<SettingsEntity> totalData;

    private SettingsAdapter adapter;

    private DownloadBroadcast downloadBroadcast;

    private QRCodeDialog qrCodeDialog;
    private AfterSaleServiceDialog afterSaleServiceDialog;

    private ShareDialog shareDialog;
    private Tencent mTencent;
    private IUiListener uiListener;

    /**
     * True means no download is running; downloadFile sets it to false, and the receiver sets it
     * back to true on error, on completion or when it throws.
     */
    private boolean isDownloadFinished = true;

    /**
     * Dispatches on the tapped row's position in settingsNames: 0 QR code, 1 share, 2 after-sales,
     * 3 service information, 4 clear cache, 5 version check; any other position does nothing.
     */
    private OnItemClickListener listener = new OnItemClickListener() {

        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            switch (position) {
                case 0:
                    showQrCode(true);
                    break;
                case 1:
                    // A DialogFragment that is already added cannot be shown again, so repeated
                    // taps while the dialog is open are ignored.
                    if (!shareDialog.isAdded())
                        shareDialog.show(getSupportFragmentManager(), "shareDialog");
                    break;
                case 2:
                    reqStaticResourceImage("afterSalesService");
                    break;
                case 3:
                    reqStaticResourceImage("serviceInformation");
                    break;
                case 4:
                    clearCacheData();
                    break;
                case 5:
                    checkVersionUpdate();
                    break;
            }
        }
    };

    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        // The order of the steps below matters: initData must fill totalData before the adapter is
        // built from it, and the adapter must exist before initFooter adds its footer view.
        super.initView();

        title.setText(getResources().getText(R.string.settings));

        BusUtils.register(this);
        initData();
        downloadBroadcast = new DownloadBroadcast();
        IntentFilter intentFilter = new IntentFilter(DownloadService.DOWNLOAD_FILE_BROADCAST);
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this download action to the
        // receiver; it is unregistered in onDestroy.
        ContextCompat.registerReceiver(this, downloadBroadcast, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        qrCodeDialog = new QRCodeDialog();
        afterSaleServiceDialog = new AfterSaleServiceDialog();
        adapter = new SettingsAdapter(R.layout.act_settings_item, totalData, mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setAnimationEnable(true);
        initFooter();
        initShareDialog();
        initShareData();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(listener);

        // The QR dialog passes back an image URL, which is downloaded with no content disposition
        // and no MIME type; a synchronous failure only shows a toast.
        qrCodeDialog.setListener(url -> {
            try {
                downloadFile(url, null, null);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("下载失败!");
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.act_settings;
    }

    @Override
    protected void reqStaticResourceImageListener() {
        userLoginViewModel.getStaticResourceImageLiveData().observe(this, staticResourceImageLiveDataEntity -> {
            // load states: 1 loading, 2 success, 3 and 4 failure
            switch (staticResourceImageLiveDataEntity.getLoadState()) {
                case 1:
                    MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this, "加载中...");
                    break;
                case 2:
                    MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                    ArrayList<StaticResourceImageEntity.ResourceEntity> resultData = staticResourceImageLiveDataEntity.getResultData();
                    // Only the first entry is used, and a null or empty result just leaves the
                    // loading dialog dismissed.
                    if (resultData != null && resultData.size() > 0) {
                        StaticResourceImageEntity.ResourceEntity resourceEntity = resultData.get(0);
                        String resourceValue = resourceEntity.getResourceValue();
                        if (MCommonStringUtils.INSTANCE.equals("afterSalesService", resourceEntity.getResourceType())) {
                            if (!MCommonStringUtils.INSTANCE.isEmpty(resourceValue))
                                showAfterSalesServiceDialog(resourceValue);
                        } else if (MCommonStringUtils.INSTANCE.equals("appQrCodeImgUrl", resourceEntity.getResourceType())) {
                            // False shows the cached QR image without making another request;
                            // passing true here would request again and bring a fresh result back
                            // into this observer.
                            showQrCode(false);
                        } else if (MCommonStringUtils.INSTANCE.equals("serviceInformation", resourceEntity.getResourceType())) {
                            // The service-information URL is passed to the routed activity even
                            // when it is empty, unlike the after-sales value, which is checked
                            // first.
                            ARouter.getInstance()
                                    .build("/act/serviceInformationActivity")
                                    .withString("serviceInformationUrl", resourceValue)
                                    .navigation();
                        }
                    }
                    break;
                case 3:
                case 4:
                    MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, staticResourceImageLiveDataEntity.getPromptMsg(), 1500);
                    break;
            }
        });
    }

    private void initShareData() {
        uiListener = new QQShareCallBackListener();
        // The third argument is the FileProvider authority that the QQ SDK uses when sharing
        // files.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.velleren.judicial.fileProvider");
    }

    private void initFooter() {
        // Clicks that come from any view other than the cancel button are ignored.
        View footerView = getFooterView(0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.act_cancel_btn:
                        logout();
                        break;
                }
            }
        });
        // Adds the footer at index 0 of the adapter's footer area; this needs the adapter already
        // created.
        adapter.addFooterView(footerView, 0);
    }

    private void initData() {
        // The cache size is read before the list is built, so a call right after clearing shows
        // the new size.
        String totalCacheSize = FileUtils.getTotalCacheSize(getApplicationContext());
        totalData = new ArrayList<>();
        List<String> strings = Arrays.asList(settingsNames);
        for (int i = 0; i < strings.size(); i++) {
            SettingsEntity entity = new SettingsEntity();
            entity.setTitle(strings.get(i));
            // Only rows 1, 4 and 5 get a secondary text; for example, with six names, row 4 shows
            // the size from FileUtils and row 5 the app version name.
            if (i == 1) {
                entity.setNum("版本仅支持安卓用户");
            } else if (i == 4) {
                entity.setNum(totalCacheSize);
            } else if (i == 5) {
                entity.setNum(AppUtils.getAppVersionName());
            }
            totalData.add(entity);
        }
    }

    private void showQrCode(boolean isRefresh) {
        // Shows whatever QR image URL is already cached first, so the dialog can open before any
        // network reply arrives.
        StaticResourceUtils.StaticResourceBean staticResource = StaticResourceUtils.getInstance().getStaticResource("appQrCodeImgUrl");
        if (staticResource != null) {
            List<String> imageUrls = staticResource.getImageUrls();
            if (imageUrls != null && imageUrls.size() > 0) {
                showQrCodeDialog(imageUrls.get(0));
            }
        }

        // With isRefresh true (row 0 tap), a fresh request follows; when its appQrCodeImgUrl
        // result arrives, the observer calls back with false, and the isAdded check in
        // showQrCodeDialog stops a second dialog if one is already open.
        if (isRefresh) {
            reqStaticResourceImage("appQrCodeImgUrl");
        }
    }

    private void clearCacheData() {
        try {
            showLoading("清理缓存中...");
            FileUtils.clearAllCache(getApplicationContext());
            // Rebuilds the rows so the cache-size row reflects the cleared cache, then swaps them
            // into the adapter.
            initData();
            adapter.setList(totalData);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even if clearing throws, so the loading dialog is never left on screen.
            hideLoading();
        }
    }

    private View getFooterView(int i, View.OnClickListener onClickListener) {
        View view = getLayoutInflater().inflate(R.layout.settings_footer_view, mRecyclerView, false);
        BLTextView textView = view.findViewById(R.id.act_cancel_btn);
        // The logout button is hidden when userInfoEntity is null.
        textView.setVisibility(null == userInfoEntity ? View.GONE : View.VISIBLE);
        textView.setOnClickListener(onClickListener);
        return view;
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * 退出操作
     */
    private void logout() {
        // The logout waits 2000 ms behind a loading dialog, then opens the login screen and closes
        // this one.
        int exitLoginDelayMillis = 2000;
        showLoading("退出中...");
        //延时暂停2000毫秒
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                // Cancelling inside the task ends the Timer's background thread after this single
                // run.
                timer.cancel();
                try {
                    hideLoading();
                    intoLoginActivity("");
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, exitLoginDelayMillis);
    }

    public void showLoading(String msgs) {
        LoadingDialogUtils.getInstance().showProgressDialog(this, msgs);
    }

    public void hideLoading() {
        LoadingDialogUtils.getInstance().dismissProgressDialog();
    }

    /**
     * 检测版本更新
     */
    @Override
    public void checkVersionUpdate() {
        XUpdate.get().setOnUpdateFailureListener(new DefaultUpdateFailureListener() {

            @Override
            public void onFailure(UpdateError error) {
                try {
                    // Error code 2004 ends the chain and shows its message; any other error, or a
                    // null error, moves on to the spare URL.
                    if (null != error && error.getCode() == 2004) {
                        ToastUtils.show(error.getMessage());
                        System.out.println("-------------------------" + error.toString());
                    } else {
                        // 切换至备用接口
                        spareCheckVersionUpdate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

        // The loading dialog opens in onBeforeCheck and closes in onAfterCheck, around each
        // attempt.
        XUpdate.newBuild(mContext).updateUrl(Url.APP_VERSION_BASE_URL + "api/admin/sysappversion/getNewAPP?client=app")
                .updateChecker(new DefaultUpdateChecker() {

                    @Override
                    public void onBeforeCheck() {
                        super.onBeforeCheck();
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(SettingActivity.this, "查询中...");
                    }

                    @Override
                    public void onAfterCheck() {
                        super.onAfterCheck();
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                    }
                })
                .update();
    }

    /**
     * Second step of the chain: same request against the spare base URL, failing over to the
     * spare-domain check unless the error code is 2004.
     */
    public void spareCheckVersionUpdate() {
        XUpdate.get().setOnUpdateFailureListener(new DefaultUpdateFailureListener() {

            @Override
            public void onFailure(UpdateError error) {
                try {
                    if (null != error && error.getCode() == 2004) {
                        ToastUtils.show(error.getMessage());
                        System.out.println("-------------------------" + error.toString());
                    } else {
                        // 切换至备用接口
                        spareDomainCheckVersionUpdate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

        XUpdate.newBuild(mContext).updateUrl(Url.SPARE_APP_VERSION_BASE_URL + "api/admin/sysappversion/getNewAPP?client=app")
                .updateChecker(new DefaultUpdateChecker() {

                    @Override
                    public void onBeforeCheck() {
                        super.onBeforeCheck();
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(SettingActivity.this, "查询中...");
                    }

                    @Override
                    public void onAfterCheck() {
                        super.onAfterCheck();
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                    }
                })
                .update();
    }

    /**
     * Last step of the chain: any non-null error is logged and shown as a toast, and no further
     * URL is tried.
     */
    public void spareDomainCheckVersionUpdate() {
        XUpdate.get().setOnUpdateFailureListener(new DefaultUpdateFailureListener() {

            @Override
            public void onFailure(UpdateError error) {
                try {
                    if (error == null)
                        return;
                    System.out.println("----------------------------" + error.toString());
                    ToastUtils.show(error.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

        XUpdate.newBuild(mContext).updateUrl(Url.SPARE_DOMAIN_APP_VERSION_BASE_URL + "api/admin/sysappversion/getNewAPP?client=app")
                .updateChecker(new DefaultUpdateChecker() {

                    @Override
                    public void onBeforeCheck() {
                        super.onBeforeCheck();
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(SettingActivity.this, "查询中...");
                    }

                    @Override
                    public void onAfterCheck() {
                        super.onAfterCheck();
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                    }
                })
                .update();
    }

    private void initShareDialog() {
        shareDialog = new ShareDialog();
        // The type string picks the share target; an unknown type does nothing, and any exception
        // from the share call is only printed.
        shareDialog.setItemClickListener((type, bean, share) -> {
            try {
                if (StringUtils.equals(type, "shareQQ")) {
                    ShareUtils.getInstance().shareToQQ(mTencent, SettingActivity.this, uiListener);
                } else if (StringUtils.equals(type, "shareWeChatFriendCircle")) {
                    ShareUtils.getInstance().shareToWeChatCircle(JusticeApplication.getApp().getWxApi(), SettingActivity.this);
                } else if (StringUtils.equals(type, "shareWeChatFriends")) {
                    ShareUtils.getInstance().shareToWeChatFriends(JusticeApplication.getApp().getWxApi(), SettingActivity.this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void showQrCodeDialog(String imgUrl) {
        // Guards against adding the same fragment twice when both the cached image and a refreshed
        // result try to open it.
        if (!qrCodeDialog.isAdded()) {
            qrCodeDialog.showQrCodeDialog(imgUrl, getSupportFragmentManager(), "qrCodeDialog", this);
        }
    }

    /**
     * Reacts only to download results tagged "SettingActivity", so downloads started elsewhere
     * with the same broadcast action are ignored; any other download type leaves the dialog and
     * the flag unchanged.
     */
    public class DownloadBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String tag = intent.getStringExtra(DownloadService.DOWNLOAD_TAG);
                if (!StringUtils.equals("SettingActivity", tag)) {
                    return;
                }
                String downloadType = intent.getStringExtra(DownloadService.DOWNLOAD_TYPE);
                if (StringUtils.equals(downloadType, DownloadService.DOWNLOAD_ERROR)) {
                    LoadingDialogUtils.getInstance().dismissProgressDialog();
                    ToastUtils.show("下载失败");
                    isDownloadFinished = true;
                } else if (StringUtils.equals(downloadType, DownloadService.DOWNLOAD_COMPLETE)) {
                    LoadingDialogUtils.getInstance().dismissProgressDialog();
                    ToastUtils.show("下载完成");
                    isDownloadFinished = true;
                    // The service sends the downloaded file as a Serializable extra, which is then
                    // opened right away.
                    File target = (File) intent.getSerializableExtra(DownloadService.DOWNLOAD_TARGET_FILE);
                    // 打开文件
                    FileUtils.getInstance().openFile(SettingActivity.this, target);
                }
            } catch (Exception e) {
                e.printStackTrace();
                isDownloadFinished = true;
            }
        }

    }

    /**
     * The annotation asks for storage and internet permission under request code 10 before the
     * body runs.
     */
    @NeedPermission(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET}, requestCode = 10)
    private void downloadFile(String url, String contentDisposition, String mimeType) {
        // A second tap while a download is running only shows a toast, so at most one download
        // started here is in progress.
        if (!isDownloadFinished) {
            ToastUtils.show("下载中...");
            return;
        }
        LoadingDialogUtils.getInstance().showProgressDialog(this, "下载文件中...");
        isDownloadFinished = false;
        Intent intent = new Intent(SettingActivity.this, DownloadService.class);
        intent.putExtra(DownloadService.DOWNLOAD_URL, url);
        intent.putExtra(DownloadService.DOWNLOAD_TAG, "SettingActivity");
        intent.putExtra(DownloadService.DOWNLOAD_MIME_TYPE, mimeType);
        intent.putExtra(DownloadService.DOWNLOAD_CD, contentDisposition);
        // The tag lets DownloadBroadcast recognise its own results when the service broadcasts
        // them.
        startService(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws IllegalArgumentException if the receiver is not
            // registered, so the call is wrapped to keep onDestroy from failing.
            unregisterReceiver(downloadBroadcast);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAfterSalesServiceDialog(String value) {
        // Skips showing the dialog when it is already added; the value fetched from the server is
        // passed through to the dialog.
        if (afterSaleServiceDialog != null && !afterSaleServiceDialog.isAdded()) {
            afterSaleServiceDialog.showDialog(getSupportFragmentManager(),
                    "afterSaleServiceDialog", this, (type, data) -> {
                        // Callback data that is not a String is ignored; a phone type dials the
                        // number, and the feedback-room type joins the room named by the data.
                        if (data instanceof String) {
                            String stringData = (String) data;
                            if (MCommonStringUtils.INSTANCE.equals("afterSalesPhone", type)) {
                                callPhone(stringData);
                            } else if (MCommonStringUtils.INSTANCE.equals("visualFeedbackRoom", type)) {
                                intoMeetingRoom(stringData, "", "", "可视化反馈", "", "", "", "", "", "", "", null);
                            }
                        }
                    }, value);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // request code of the QQ share result
        if (requestCode == 10103) {
            // Passes the result to the QQ SDK so that uiListener receives the share outcome; super
            // is still called for every request code.
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
