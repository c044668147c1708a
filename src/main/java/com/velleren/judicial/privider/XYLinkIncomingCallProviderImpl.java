/*
 * Handles incoming video calls and pushed messages for the call module, reached through ARouter.
 * callIncoming picks the path: with the app in the foreground it opens the call screen at once;
 * otherwise it rings, stores the caller on the application object and posts a notification whose
 * tap opens the same screen. Building the notification is delegated to the listener the caller
 * passes in, while posting, cancelling and sound go through the application's shared
 * NotificationManager and sound pool. The remaining methods start background services or read the
 * cached login.
 */
package com.velleren.judicial.privider;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.velleren.judicial.JusticeApplication;
import com.velleren.judicial.common.NotifyManager;
import com.velleren.judicial.entity.IncomingCallEntity;
import com.velleren.judicial.mvp.view.activity.MessageCenterDetailsActivity;
import com.velleren.judicial.service.ClickNumStatisticsService;
import com.velleren.judicial.service.MediateAudioRecordService;
import com.velleren.judicial.service.XYDataStatisticsService;
import com.velleren.judicial.utils.GsonUtils;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.sky.kotlin.common.provider.IXYLinkIncomingCallProvider;
import com.sky.kotlin.common.provider.XYLinkIncomingListener;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.sky.xy.xyliveroom.IncomingCallService;
import com.sky.xy.xyliveroom.XyCallActivity;
import com.tencent.mmkv.MMKV;

import java.util.UUID;

@Route(path = "/xyLinkProvider/IXYLinkIncomingCallProvider", name = "睿屿云实例获取SP")
public class XYLinkIncomingCallProviderImpl implements IXYLinkIncomingCallProvider {
    /**
     * Set by init and used to build intents and start services.
     */
    private Context mContext;


    @Override
    public void init(Context context) {
        this.mContext = context;
    }

    @Override
    public void setIncomingCallEntity(String incomingCallEntityStr) {
        // An empty string, or JSON that fails to parse, leaves this null, so the application's
        // stored incoming call is cleared.
        IncomingCallEntity incomingCallEntity = null;
        try {
            if (!MCommonStringUtils.INSTANCE.isEmpty(incomingCallEntityStr)) {
                incomingCallEntity = GsonUtils.parseJsonToBean(incomingCallEntityStr, IncomingCallEntity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        JusticeApplication.getApp().setIncomingCallEntity(incomingCallEntity);
    }

    @Override
    public void soundPoolPlay(boolean isStart) {
        if (isStart) {
            JusticeApplication.getApp().soundPoolPlay();
        } else {
            JusticeApplication.getApp().stopSoundPool();
        }
    }

    @Override
    public void cancelNotify(int notifyId) {
        try {
            // Withdraws a notification by the id it was posted with, such as the ids
            // sendCallNotify and sendMsgNotify also record in NotifyManager.
            JusticeApplication.getApp().getManager().cancel(notifyId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleMediateAudioCache() {
        try {
            // startService can throw, for example when Android 8 or later refuses a start from the
            // background; the exception is printed and the work is skipped.
            mContext.startService(new Intent(mContext, MediateAudioRecordService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleClickNumDataStatistics() {
        try {
            mContext.startService(new Intent(mContext, ClickNumStatisticsService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleXYRecordCache() {
        try {
            mContext.startService(new Intent(mContext, XYDataStatisticsService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getLoginUserId() {
        // With no cached user a fixed fallback id string is returned, so callers never get null
        // from the missing-login case.
        UserInfoEntity userInfoEntity = (UserInfoEntity) CacheDoubleUtils.getInstance().getSerializable("userInfoKey");
        if (null != userInfoEntity) {
            return userInfoEntity.getUserId();
        } else {
            return "000000000000000000000000";
        }
    }

    @Override
    public void showNotify(Notification notification, int id) {
        JusticeApplication.getApp().getManager().notify(id, notification);
    }

    @Override
    public void sendCallNotify(String callerName, String callerNumber, int callIndex, XYLinkIncomingListener xyLinkIncomingListener) {
        // These extras match the ones callIncoming sends through ARouter, so the call screen
        // receives the same caller data from either path.
        Intent intent = new Intent(mContext, XyCallActivity.class);
        intent.putExtra("callerName", callerName);
        intent.putExtra("callerNumber", callerNumber);
        intent.putExtra("callIndex", callIndex);
        intent.putExtra("isIncomingCall", true);
        // An activity started from a PendingIntent runs outside any existing activity, which
        // requires the new-task flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The listener is called first and then builds the notification; posting it happens here
        // through the app's NotificationManager.
        xyLinkIncomingListener.sendNotify();
        // A random id; it goes into the intent so the opened screen can read it, and into
        // NotifyManager under the incoming-call tag.
        int notifyId = UUID.randomUUID().hashCode();
        intent.putExtra("notifyId", notifyId);
        // 16000L is passed as the timeout, so the call notification is built to vanish after 16
        // seconds.
        Notification notification = xyLinkIncomingListener.getNotification("来电提醒", callerName + "来电", intent, 16000L);
        JusticeApplication.getApp().getManager().notify(notifyId, notification);
        NotifyManager.getInstance().putNotifyId(notifyId, "incomingNotify");
    }

    @Override
    public void sendMsgNotify(String jsonMsg, XYLinkIncomingListener xyLinkIncomingListener) {
        try {
            // Bad JSON, or a null result that fails on getId below, throws inside the try, so no
            // notification is posted.
            IncomingCallService.MqttMsgBean mqttMsgBean = GsonUtils.parseJsonToBean(jsonMsg, IncomingCallService.MqttMsgBean.class);
            Intent intent = new Intent(mContext, MessageCenterDetailsActivity.class);
            // Appending an empty string turns the id into text whatever its type.
            intent.putExtra("msgId", mqttMsgBean.getId() + "");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            xyLinkIncomingListener.sendNotify();
            int notifyId = UUID.randomUUID().hashCode();
            intent.putExtra("notifyId", notifyId);
            // A timeout of 0 is passed here, against 16000 ms for call notifications.
            Notification notification = xyLinkIncomingListener.getNotification("消息提醒", mqttMsgBean.getMsgContent(), intent, 0L);
            JusticeApplication.getApp().getManager().notify(notifyId, notification);
            NotifyManager.getInstance().putNotifyId(notifyId, "msgNotify");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public MMKV getMmkv() {
        return JusticeApplication.getApp().getMmkv();
    }

    @Override
    public void callIncoming(String callerName, String callerNumber, int callIndex, XYLinkIncomingListener xyLinkIncomingListener) {
        // A visible app goes straight to the call screen; a background app gets sound plus a
        // notification.
        if (JusticeApplication.getApp().isForeground()) {
            ARouter.getInstance().build("/xyLink/XyCallActivity")
                    .withString("callerName", callerName)
                    .withString("callerNumber", callerNumber)
                    .withInt("callIndex", callIndex)
                    .withBoolean("isIncomingCall", true)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation(mContext);
        } else {
            //播放提示音
            JusticeApplication.getApp().soundPoolPlay();
            // Stored on the application object, the same place setIncomingCallEntity writes,
            // before the notification goes out.
            JusticeApplication.getApp().setIncomingCallEntity(new IncomingCallEntity(callerName, callerNumber, callIndex));
            sendCallNotify(callerName, callerNumber, callIndex, xyLinkIncomingListener);
        }
    }
}
