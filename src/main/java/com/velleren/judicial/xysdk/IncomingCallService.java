/*
 * Runs in the background to route incoming video calls reported by NemoSDK. While the app is in
 * the foreground the call screen opens at once; otherwise a ring plays, the call is stored on the
 * application object and a notification carrying the call details is posted. Each start posts a
 * placeholder notification, in the foreground on Android O and later, and arms a 5-second handler
 * loop that may start XYStatisticsService. onDestroy undoes the receiver registration, pending
 * messages and foreground state.
 */
package com.velleren.judicial.xysdk;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.ainemo.sdk.otf.NemoSDK;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.velleren.judicial.JusticeApplication;
import com.velleren.judicial.common.NotifyManager;
import com.velleren.judicial.entity.IncomingCallEntity;
import com.velleren.judicial.live.KeepLiveManager;
import com.velleren.judicial.mvp.view.activity.XyCallActivity;
import com.velleren.judicial.service.BaseService;
import com.velleren.judicial.service.XYStatisticsService;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.SystemUtils;

import java.util.UUID;

/**
 * 接听来电
 */

public class IncomingCallService extends BaseService {

    /**
     * Random for each instance, and shared: sendNotifyMsg posts the placeholder under this id and
     * the handler cancels it on each tick.
     */
    private int emptyNotifyId = UUID.randomUUID().hashCode();

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the service, which is the main thread. msg.what is never read, so the first message
     * (carrying startId) and later messages with code 1 behave the same.
     */
    private Handler serviceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SystemUtils.println("=====================serviceHandler=======================");

            try {
                JusticeApplication.getApp().getManager().cancel(emptyNotifyId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String numCache = CacheDoubleUtils.getInstance().getString("dataNum");
            if (!StringUtils.isEmpty(numCache) && StringUtils.isNumeric(numCache)) {
                int dataNum = Integer.parseInt(numCache);
                // A zero or negative count returns before the reschedule below, ending this chain
                // until the next onStartCommand. An empty or non-numeric cache skips the start but
                // keeps polling. For example, "3" starts XYStatisticsService with dataNum 3, while
                // "0" stops the loop.
                if (dataNum <= 0) {
                    return;
                }
                Intent intent = new Intent(IncomingCallService.this, XYStatisticsService.class);
                intent.putExtra("dataNum", dataNum);
                intent.putExtra("from", "backgroundService");
                startService(intent);
            }

            // Re-arms the poll every 5 seconds; only removeCallbacksAndMessages in onDestroy ends
            // it.
            sendEmptyMessageDelayed(1, 5 * 1000);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with unRegisterReceiver in onDestroy.
        KeepLiveManager.getInstance().registerReceiver(this);
        // Every exception inside the callback is caught and printed, so a failure here never
        // propagates back into the SDK.
        NemoSDK.getInstance().setNemoReceivedCallListener((remoteName, remoteNumber, callIndex) -> {
            try {
                SystemUtils.println("onReceivedCall called, remoteName=" + remoteName + ", remoteNumber=" + remoteNumber + ", callIndex=" + callIndex);
                //判断应用处于前台后台
                if (JusticeApplication.getApp().isForeground()) {
                    SystemUtils.println("================当前应用处于前台==========================");
                    Intent intent = new Intent(this, XyCallActivity.class);
                    //通过Bundle携带数据
                    intent.putExtra("callerName", remoteName);
                    intent.putExtra("callerNumber", remoteNumber);
                    intent.putExtra("callIndex", callIndex);
                    intent.putExtra("isIncomingCall", true);
                    // NEW_TASK is required because the activity is started from a Service context
                    // rather than from an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    SystemUtils.println("================当前应用处于后台==========================");
                    // 立刻响铃
                    JusticeApplication.getApp().soundPoolPlay();
                    // The entity is stored before the notification is posted, so the call details
                    // are already on the application object when the notification appears.
                    JusticeApplication.getApp().setIncomingCallEntity(new IncomingCallEntity(remoteName, remoteNumber, callIndex));
                    sendCallNotify(remoteName, remoteNumber, callIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    protected void sendNotifyMsg() {
        super.sendNotify();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On O and later the placeholder makes this a foreground service; earlier versions
                // only post it as an ordinary notification under the same id.
                startForeground(emptyNotifyId, getNormalNotification("通知", "服务通知"));
            } else {
                JusticeApplication.getApp().getManager().notify(emptyNotifyId, getNormalNotification("通知", "服务通知"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        sendNotifyMsg();
        // Each start adds its own first tick, delayed by 5 seconds.
        serviceHandler.sendEmptyMessageDelayed(startId, 5 * 1000);
        // Asks the system to recreate the service after it is killed; a recreated start may
        // receive a null intent, which this method never reads.
        return START_STICKY;
    }

    @Override
    protected void setChannel() {
        channelId = "IncomingCallServiceId";
        channelName = "IncomingCallService";
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service can only be started.
        return null;
    }

    private void sendCallNotify(String callerName, String callerNumber, int callIndex) {
        Intent intent = new Intent(this, XyCallActivity.class);
        //通过Bundle携带数据
        intent.putExtra("callerName", callerName);
        intent.putExtra("callerNumber", callerNumber);
        intent.putExtra("callIndex", callIndex);
        intent.putExtra("isIncomingCall", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        super.sendNotify();
        // A fresh random id for each call gives every incoming call its own notification. The id
        // also goes into the intent and is recorded with NotifyManager under "incomingNotify", so
        // it can be matched later.
        int notifyId = UUID.randomUUID().hashCode();
        intent.putExtra("notifyId", notifyId);
        JusticeApplication.getApp().getManager().notify(notifyId, getNotification("来电提醒", callerName + "来电", intent, 16000));
        NotifyManager.getInstance().putNotifyId(notifyId, "incomingNotify");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SystemUtils.println("==================IncomingCallService==========onDestroy==========");
        KeepLiveManager.getInstance().unRegisterReceiver(this);
        // A null token removes every pending message, which stops all polling chains.
        serviceHandler.removeCallbacksAndMessages(null);
        // Passing true also removes the foreground notification.
        stopForeground(true);
    }

}
