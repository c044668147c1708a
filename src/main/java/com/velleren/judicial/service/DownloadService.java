/*
 * Downloads one file per start request on the IntentService worker thread and reports progress,
 * completion and failure as broadcasts. onStart lazily creates the presenter, wired to the inner
 * CustomDownloadView, and the NotificationManager before handing the intent to the base class, so
 * both exist when onHandleIntent reads the extras and calls startDownload. The presenter then
 * calls back into CustomDownloadView, which fills one shared broadcast Intent and sends it. A
 * completed download also registers the channel on Android 8.0 and later and posts a notification
 * that opens the file in a viewer.
 */
package com.velleren.judicial.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.velleren.judicial.R;
import com.velleren.judicial.common.Config;
import com.velleren.judicial.entity.DownloadInfoEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.presenter.DownloadPresenter;
import com.velleren.judicial.presenter.view.IDownloadView;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.SystemUtils;

import java.io.File;
import java.util.Random;

/**
 * 下载文件的 IntentService，完成后发送广播和通知
 */
public class DownloadService extends IntentService {


    private DownloadPresenter downloadPresenter;

    /**
     * Keys and values shared with callers and receivers: the start intent carries url, tag,
     * contentDisposition, mimeType and the DEFAULT_TYPE file name. Each broadcast carries the tag,
     * a DOWNLOAD_TYPE of DOWNLOAD_UPDATE, DOWNLOAD_COMPLETE or DOWNLOAD_ERROR, and the matching
     * payload extra.
     */
    public static String DOWNLOAD_URL = "downloadUrl";
    public static String DOWNLOAD_TAG = "downloadTag";
    public static String DOWNLOAD_CD = "contentDisposition";
    public static String DOWNLOAD_MIME_TYPE = "mimeType";
    public static String DOWNLOAD_TYPE = "downloadType";
    public static String DOWNLOAD_COMPLETE = "downloadComplete";
    public static String DOWNLOAD_TARGET_FILE = "downloadTargetFile";
    public static String DOWNLOAD_UPDATE = "downloadUpdate";
    /**
     * Action of every broadcast sent by CustomDownloadView; receivers register for this string.
     */
    public static String DOWNLOAD_FILE_BROADCAST = "com.velleren.judicial.downloadFile";
    public static String DOWNLOAD_INFO = "downloadInfo";
    public static String DOWNLOAD_ERROR = "downloadError";
    public static String DOWNLOAD_ERROR_INFO = "downloadErrorInfo";
    public static String DEFAULT_TYPE = "defaultType";

    /**
     * One Intent is reused for every broadcast, and putExtra overwrites keys but never removes
     * them. A completion broadcast may therefore still carry an earlier DOWNLOAD_INFO, so
     * receivers should branch on DOWNLOAD_TYPE.
     */
    private Intent downloadBroadcast;

    private NotificationManager manager;


    private String channelId = "channelId1";
    private String channelName = "channelName1";
    /**
     * From the DEFAULT_TYPE extra; a non-empty value is used as the file name itself.
     */
    private String defaultFileName = "";

    public DownloadService(String name) {
        super(name);

    }
    @Override
    public void onStart(Intent intent, int startId) {
        // onStart runs on the main thread before the base class queues the intent, so these lazy
        // checks keep one presenter and one manager across repeated starts.
        if (downloadPresenter == null) {

            downloadPresenter = new DownloadPresenter(new CustomDownloadView());
        }
        if (manager == null) {
            manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        super.onStart(intent, startId);
    }

    public DownloadService() {
        this("DownloadService");
    }


    @Override
    protected void onHandleIntent(Intent intent) {

        try {
            String url = intent.getStringExtra(DOWNLOAD_URL);
            String tag = intent.getStringExtra(DOWNLOAD_TAG);
            String mimeType = intent.getStringExtra(DOWNLOAD_MIME_TYPE);
            String contentDisposition = intent.getStringExtra(DOWNLOAD_CD);
            // Overwritten on every intent, so a name from an earlier request never carries over; a
            // missing extra gives null here.
            this.defaultFileName = intent.getStringExtra(DEFAULT_TYPE);
            startDownload(tag, url, contentDisposition, mimeType);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void startDownload(String tag, String url, String contentDisposition, String mimeType) {
        try {

            String fileName = this.defaultFileName;
            if(StringUtils.isEmpty(fileName)){
                // URLUtil takes the name from the Content-Disposition value when it has one,
                // otherwise from the last URL path segment, and adjusts the extension to the MIME
                // type.
                fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);// 根据url，磁盘处理，mimeType猜测文件名
            }

            SystemUtils.println("====下载地址===" + url + "==fileName===" + fileName);
            // Files are saved in a QNSF_Download folder under Config.BASE_PATH, and the presenter
            // reports back through CustomDownloadView.
            downloadPresenter.downloadFile(tag, url, Config.BASE_PATH + File.separator + "QNSF_Download", fileName);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Receives the presenter's callbacks; only updateProgress, downloadComplete and downloadError
     * act, and the request and UI callbacks do nothing.
     */
    public class CustomDownloadView implements IDownloadView {

        @Override
        public void reqSuccess(Object response, String tag) {

        }

        @Override
        public void reqError(ReqErrorEntity errorEntity) {

        }

        @Override
        public void showProgressView(String tag) {

        }

        @Override
        public void dismissProgressView() {

        }

        @Override
        public void showToast(String msg) {

        }

        @Override
        public void updateProgress(String tag, DownloadInfoEntity downloadInfoEntity) {
            initDownloadBroadcast();
            // Progress broadcasts carry the tag of the download they report.
            downloadBroadcast.putExtra(DOWNLOAD_TAG, tag);
            downloadBroadcast.putExtra(DOWNLOAD_TYPE, DOWNLOAD_UPDATE);
            downloadBroadcast.putExtra(DOWNLOAD_INFO, downloadInfoEntity);
            sendBroadcast(downloadBroadcast);
        }

        @Override
        public void downloadComplete(String tag, File targetFile) {
            try {
                initDownloadBroadcast();
                downloadBroadcast.putExtra(DOWNLOAD_TAG, tag);
                downloadBroadcast.putExtra(DOWNLOAD_TYPE, DOWNLOAD_COMPLETE);
                downloadBroadcast.putExtra(DOWNLOAD_TARGET_FILE, targetFile);
                sendBroadcast(downloadBroadcast);
                // Runs after the broadcast, so receivers are told even if building the
                // notification fails; both steps share the catch.
                sendNotify("黔南司法", targetFile.getName() + "下载完成", targetFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void downloadError(String tag, Throwable t) {
            initDownloadBroadcast();
            downloadBroadcast.putExtra(DOWNLOAD_TAG, tag);
            downloadBroadcast.putExtra(DOWNLOAD_TYPE, DOWNLOAD_ERROR);
            downloadBroadcast.putExtra(DOWNLOAD_ERROR_INFO, t);
            sendBroadcast(downloadBroadcast);
        }
    }

    private void initDownloadBroadcast() {
        if (downloadBroadcast == null) {
            downloadBroadcast = new Intent(DOWNLOAD_FILE_BROADCAST);
        }
    }


    private Notification getNotification(String title, String message, File file) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri uri = null;
        // The extension is read from the file URI string and mapped to a MIME type; an unknown
        // extension leaves mimeType null.
        String extension =  MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        //如果是7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3 共享的文件
            uri = FileProvider.getUriForFile(getApplicationContext(),
                    "com.velleren.judicial.fileProvider", file);
            intent.setDataAndType(uri, mimeType);
        } else {
            uri = Uri.fromFile(file);
            intent.setDataAndType(uri , mimeType);
        }

        // Request code 0 and no flags: a later notification whose intent differs only in its data
        // URI still gets its own PendingIntent, since the data is part of intent matching.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setStyle(new NotificationCompat.BigTextStyle()
                .bigText(message));
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);
        builder.setVibrate(new long[]{0, 1000, 1000, 1000});
        builder.setLights(Color.GREEN, 1000, 1000);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        // DEFAULT_ALL sets every DEFAULT_* bit: default sound, vibration and lights.
        builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));

        return builder.build();
    }

    private void sendNotify(String title, String message, File file) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel = new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH);
            // Registering an existing channel id again leaves that channel as it is, so this may
            // run on every completion.
            manager.createNotificationChannel(channel);
        }
        // IDs fall in 1 to 20, so separate completions usually get separate notifications, but a
        // repeated ID replaces the older one.
        int messageID = new Random().nextInt(20) + 1;
        manager.notify(messageID, getNotification(title, message, file));
    }

}
