package com.velleren.judicial.live;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.velleren.judicial.JusticeApplication;
import com.velleren.judicial.service.BaseService;

import java.util.UUID;

/**
 * @Description: 保活服务
 */
public class KeepLiveService extends BaseService {

    @Override
    public void onCreate() {
        super.onCreate();
        KeepLiveManager.getInstance().registerReceiver(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        sendNotifyMsg();
        // START_STICKY asks the system to recreate the service after killing it, which runs
        // onStartCommand and posts the notification again.
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeepLiveManager.getInstance().unRegisterReceiver(this);
    }

    /**
     * 发送消息
     */
    protected void sendNotifyMsg() {
        super.sendNotify();
        try {
            // A random id on each call means a repeated start posts a separate notification rather
            // than replacing the previous one.
            int nId = UUID.randomUUID().hashCode();
            // From Android O the notification is used to put the service in the foreground; older
            // versions only post it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(nId, getNormalNotification("通知", "服务通知"));
            } else {
                JusticeApplication.getApp().getManager().notify(nId, getNormalNotification("通知", "服务通知"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setChannel() {
        channelId = "KeepLiveServiceId";
        channelName = KeepLiveService.class.getSimpleName();
    }
}
