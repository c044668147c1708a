package com.velleren.judicial.live;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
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
                cancelNotification(nId);
            } else {
                JusticeApplication.getApp().getManager().notify(nId, getNormalNotification("通知", "服务通知"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知栏服务以同一id前台显示后再移除，清掉保活通知
     */
    private void cancelNotification(int notifyId) {
        bindService(new Intent(this, CancelNotificationService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                CancelNotificationService cancelService = ((CancelNotificationService.LocalBinder) service).getService();
                cancelService.setChannelInfo(channelId, channelName);
                cancelService.sendNotifyMsg(notifyId);
                cancelService.cancelCurrentService();
                unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, BIND_AUTO_CREATE);
    }

    @Override
    protected void setChannel() {
        channelId = "KeepLiveServiceId";
        channelName = KeepLiveService.class.getSimpleName();
    }
}
