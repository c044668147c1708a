/*
 * Builds notifications and registers notification channels for other modules, exposed as an
 * ARouter provider. ARouter calls init with a Context when the provider is first looked up, and
 * both builders read that stored context, so init has to run first. On Android 8 and later a
 * notification is only shown if its channel exists, which sendNotify creates with the given id and
 * name.
 */
package com.velleren.judicial.privider;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velleren.judicial.JusticeApplication;
import com.velleren.judicial.R;
import com.sky.kotlin.common.provider.IBaseServiceProvider;

import java.util.UUID;

@Route(path = "/commonProvider/baseServiceProvider", name = "基础服务SP")
public class BaseServiceProviderImpl implements IBaseServiceProvider {

    /**
     * Set by init; both builders read it for the PendingIntent and the launcher icon resources.
     */
    private Context mContext;

    @Override
    public void init(Context context) {
        this.mContext = context;
    }

    @Override
    public Notification getNotification(String title, String content, Intent mIntent, long timeoutAfter, String channelId) {
        // A random request code keeps each PendingIntent distinct, because with flags 0 a matching
        // existing PendingIntent would be returned with its old extras.
        PendingIntent mPending = PendingIntent.getActivity(mContext, UUID.randomUUID().hashCode(), mIntent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, channelId);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setChannelId(channelId);
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(content));
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // The notification is removed timeoutAfter milliseconds after posting; a value of 0 sets
        // no timeout.
        builder.setTimeoutAfter(timeoutAfter);
        builder.setContentIntent(mPending);
        builder.setAutoCancel(true);
        // The pattern reads delay, on, off, on in milliseconds: start at once, vibrate 1 s, pause
        // 1 s, vibrate 1 s. On Android 8 and later the channel's settings take over from these
        // builder settings for vibration, lights and sound.
        builder.setVibrate(new long[]{0, 1000, 1000, 1000});
        builder.setLights(Color.GREEN, 1000, 1000);
        // Max priority only affects devices below Android 8; later versions use the channel
        // importance instead.
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher));
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        return notification;
    }


    @Override
    public Notification getNormalNotification(String title, String content, String channelID) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, channelID);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(content);
        mBuilder.setChannelId(channelID);
        mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(content));
        mBuilder.setWhen(System.currentTimeMillis());
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        // A fixed timeout of 1000 ms, so this notification disappears one second after it is
        // posted.
        mBuilder.setTimeoutAfter(1000);
        mBuilder.setAutoCancel(true);
        mBuilder.setVibrate(new long[]{0, 1000, 1000, 1000});
        mBuilder.setLights(Color.GREEN, 1000, 1000);
        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher));
        Notification notification = mBuilder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        return notification;
    }

    @Override
    public void sendNotify(String id, String name) {
        try {
            // Notification channels exist only from Android 8, so on older versions the method
            // does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                // High importance lets notifications pop up, while the lines below turn off
                // lights, vibration and sound for everything posted to this channel. Once a
                // channel id exists, creating it again does not change these settings.
                NotificationChannel channel = new NotificationChannel(id, name, importance);
                channel.setDescription("智慧司法");
                channel.enableLights(false);//灯光效果
                channel.enableVibration(false);//震动
                channel.setVibrationPattern(new long[]{0});
                channel.setSound(null, null);   //声音
                JusticeApplication.getApp().getManager().createNotificationChannel(channel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
