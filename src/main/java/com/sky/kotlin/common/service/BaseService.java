/*
 * Base class for Android services that hands notification building and posting to a provider
 * looked up by route through ARouter, passing along this service's channel id. onCreate calls
 * setChannel before anything else can build a notification, so subclasses set channelId and
 * channelName there.
 */
package com.sky.kotlin.common.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sky.kotlin.common.provider.IBaseServiceProvider;

public abstract class BaseService extends Service {
    protected String channelId = "channelId";
    protected String channelName = "channelName";
    /**
     * Resolved once per instance, when its fields are initialised; every notification method below
     * calls through it.
     */
    IBaseServiceProvider baseServiceProvider = (IBaseServiceProvider) ARouter.getInstance().build("/commonProvider/baseServiceProvider").navigation();

    @Override
    public void onCreate() {
        super.onCreate();
        setChannel();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    protected abstract void setChannel();

    public Notification getNotification(String title, String text, Intent intent, long when) {
        return baseServiceProvider.getNotification(title, text, intent, when, channelId);
    }

    protected Notification getNormalNotification(String title, String text) {
        return baseServiceProvider.getNormalNotification(title, text, channelId);
    }

    public void sendNotify() {
        baseServiceProvider.sendNotify(channelId, channelName);
    }

}
