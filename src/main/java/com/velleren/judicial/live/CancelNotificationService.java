/*
 * A bound service that holds a notification for the app. Clients bind, get the instance through
 * LocalBinder, may set a channel id and name, then call sendNotifyMsg to show it and
 * cancelCurrentService to leave the foreground state. From Android O the notification makes the
 * service foreground. On older versions it is only posted through the application's notification
 * manager.
 */
package com.velleren.judicial.live;

import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.velleren.judicial.JusticeApplication;
import com.velleren.judicial.service.BaseService;
import com.velleren.judicial.utils.SystemUtils;

/**
 * 通知栏服务
 */
public class CancelNotificationService extends BaseService {

    /**
     * 设置通知渠道信息
     */
    public void setChannelInfo(String channelId, String channelName) {
        // Assigns fields inherited from BaseService.
        this.channelId = channelId;
        this.channelName = channelName;
    }

    /**
     * 绑定当前Service
     */
    public class LocalBinder extends Binder {
        public CancelNotificationService getService() {
            // Returns the outer instance itself, so this works only for clients in the same
            // process.
            return CancelNotificationService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    public void sendNotifyMsg(int notifyId) {
        super.sendNotify();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Both paths use the same notifyId, so a later call with that id replaces the
                // shown notification instead of adding another.
                startForeground(notifyId,getNormalNotification("通知", "服务通知"));
            } else {
                JusticeApplication.getApp().getManager().notify(notifyId, getNormalNotification("通知", "服务通知"));
            }
            SystemUtils.println("==========CancelNotificationService======sendNotifyMsg=========================");
        } catch (Exception e) {
            // Failures are printed and swallowed, so callers get no signal that the notification
            // was not shown.
            e.printStackTrace();
        }
    }

    @Override
    protected void setChannel() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SystemUtils.println("==================CancelNotificationService==========onDestroy==========");
        stopForeground(true);
    }

    public void cancelCurrentService() {
        SystemUtils.println("==================CancelNotificationService==========cancelCurrentService==========");
        // stopForeground(true) drops the foreground state and its notification but does not stop
        // the service itself.
        stopForeground(true);
    }
}
