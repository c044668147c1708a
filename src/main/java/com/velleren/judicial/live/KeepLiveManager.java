/*
 * Keeps a process-wide singleton that watches screen broadcasts. When the screen goes off it
 * starts PixelActivity in a new task, and when the screen comes on or the user unlocks it finishes
 * that activity. Each Context gets its own receiver through registerReceiver and must be released
 * with unRegisterReceiver using the same Context. The finish step only works once PixelActivity
 * has passed itself to setKeepLiveActivity, because finishKeepLiveActivity closes only the
 * activity held in that weak reference.
 */
package com.velleren.judicial.live;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.velleren.judicial.utils.SystemUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 保活管理：锁屏时打开1像素activity，亮屏/解锁时关闭它
 */
public class KeepLiveManager {

    /**
     * 每个注册方（服务）一个屏幕状态接收者
     */
    private final Map<Context, BroadcastReceiver> screenReceivers = new HashMap<>();

    /**
     * 当前的1像素activity，弱引用以免泄漏
     */
    private WeakReference<Activity> keepLiveActivity;

    /**
     * The constructor is private, so getInstance is the only way to get the manager.
     */
    private KeepLiveManager() {
    }

    public static KeepLiveManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class delays creating the instance until getInstance first runs, and class
     * initialisation ensures it is created only once, even across threads.
     */
    private static class SingletonHolder {
        private static final KeepLiveManager INSTANCE = new KeepLiveManager();
    }

    /**
     * 注册屏幕开关广播；同一个context重复注册时忽略
     */
    public synchronized void registerReceiver(Context context) {
        // Returns early for null or for a Context already in the map, so repeated calls never
        // register a second receiver.
        if (context == null || screenReceivers.containsKey(context)) {
            return;
        }
        // A fresh receiver is created for each Context, so each registration can be removed on its
        // own.
        BroadcastReceiver receiver = new ScreenStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // The receiver is registered before it is stored, so if registration throws, the map stays
        // unchanged.
        context.registerReceiver(receiver, filter);
        screenReceivers.put(context, receiver);
    }

    /**
     * 注销屏幕开关广播
     */
    public synchronized void unRegisterReceiver(Context context) {
        // Removing the entry first means a Context that was never registered, or was already
        // removed, returns here without touching the system.
        BroadcastReceiver receiver = screenReceivers.remove(context);
        if (receiver == null) {
            return;
        }
        try {
            // An exception such as the IllegalArgumentException for a receiver the system no
            // longer knows is caught and printed, so callers never see it.
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * PixelActivity 创建时登记自己
     */
    public void setKeepLiveActivity(Activity activity) {
        // Replaces any earlier reference without finishing that earlier activity.
        keepLiveActivity = new WeakReference<>(activity);
    }

    /**
     * 打开1像素activity
     */
    void startKeepLiveActivity(Context context) {
        try {
            Intent intent = new Intent(context, PixelActivity.class);
            // Required because the Context here is a receiver's or service's rather than an
            // Activity's, and starting an activity from outside an Activity needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭1像素activity
     */
    void finishKeepLiveActivity() {
        // The reference is cleared before finishing, so a second call finds nothing and does
        // nothing.
        Activity activity = keepLiveActivity == null ? null : keepLiveActivity.get();
        keepLiveActivity = null;
        // Skips an activity that has already been collected or is already finishing, so finish is
        // not called twice.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 屏幕状态广播
     */
    private class ScreenStateReceiver extends BroadcastReceiver {
        /**
         * Runs on the main thread for each broadcast. SCREEN_ON and USER_PRESENT both lead to a
         * finish, so whichever of the two arrives second finds nothing to close.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            SystemUtils.println("=================屏幕状态=====================" + action);
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                startKeepLiveActivity(context);
            } else if (Intent.ACTION_SCREEN_ON.equals(action) || Intent.ACTION_USER_PRESENT.equals(action)) {
                finishKeepLiveActivity();
            }
        }
    }
}
