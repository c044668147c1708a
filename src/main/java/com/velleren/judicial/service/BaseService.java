/*
 * Serves as the common parent for the app's services: onCreate calls the abstract setChannel so a
 * subclass can assign channelId and channelName first, and the notification builders read those
 * fields later. The two builders share one look: big-text style, launcher icons, max priority, and
 * vibration and green light patterns. They differ in what a tap does, how long the notification
 * stays and whether the alarm sound plays. sendNotify registers the channel on Android 8.0 and
 * later, so it must run before a notification is posted on that channel there.
 */
package com.velleren.judicial.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.velleren.judicial.JusticeApplication;
import com.velleren.judicial.R;

import java.util.UUID;

public abstract class BaseService extends Service {
    /**
     * Defaults that a subclass is expected to replace in setChannel; sendNotify and both builders
     * read these fields at call time.
     */
    protected String channelId = "channelId";
    protected String channelName = "channelName";


    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate so the channel fields are set before onStartCommand or any
        // builder reads them.
        setChannel();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    protected abstract void setChannel();

    protected Notification getNotification(String title, String message,Intent intent,long time) {

        PendingIntent mPendingIntent;
        // The request code comes from a random UUID hash, so each call almost always yields a
        // distinct PendingIntent instead of matching and reusing an earlier one for an equal
        // intent.
        mPendingIntent = PendingIntent.getActivity(getApplicationContext(), UUID.randomUUID().hashCode()
                , intent, 0);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setChannelId(channelId);
        builder.setStyle(new NotificationCompat.BigTextStyle()
                .bigText(message));
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // time is in milliseconds; from Android 8.0 the system cancels the notification once it
        // has been shown that long.
        builder.setTimeoutAfter(time);
        builder.setContentIntent(mPendingIntent);
        builder.setAutoCancel(true);
        builder.setVibrate(new long[]{0, 1000, 1000, 1000});
        builder.setLights(Color.GREEN, 1000, 1000);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        Notification nofication = builder.build();
        nofication.flags |= Notification.FLAG_AUTO_CANCEL;
        return nofication;
    }


    protected Notification getNormalNotification(String title, String message) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setChannelId(channelId);
        builder.setStyle(new NotificationCompat.BigTextStyle()
                .bigText(message));
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // Unlike getNotification, this one has no tap target and no sound, and it is set to time
        // out after 1000 ms.
        builder.setTimeoutAfter(1000);
        builder.setAutoCancel(true);
        builder.setVibrate(new long[]{0, 1000, 1000, 1000});
        builder.setLights(Color.GREEN, 1000, 1000);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        Notification nofication = builder.build();
        nofication.flags |= Notification.FLAG_AUTO_CANCEL;
        return nofication;
    }
    protected void sendNotify() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationChannel channel = new NotificationChannel(channelId,
                        channelName, NotificationManager.IMPORTANCE_HIGH);
                // The channel turns lights, vibration and sound off. On Android 8.0 and later
                // these channel settings, not the builder's, decide what the user gets. Once a
                // channel id is registered, the system keeps the settings it was first created
                // with.
                channel.setDescription("智慧司法");
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0});
                channel.setSound(null,null);
                JusticeApplication.getApp().getManager().createNotificationChannel(channel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
