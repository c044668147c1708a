/*
 * onCreate sets app first, so getApp and getAppContext work for everything called after it. It
 * applies the server configuration before obsConfiguration reads the storage host and port.
 * ActivityTracker keeps startedActivities for isForeground and tells AppManager about each screen.
 * soundPoolPlay and stopSoundPool share one ringtone that is created lazily, and
 * incomingCallEntity is a holder that other code fills and reads through its accessors.
 */
package com.velleren.judicial;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ainemo.sdk.otf.NemoSDK;
import com.ainemo.sdk.otf.Settings;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.Utils;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechUtility;
import com.obs.services.ObsClient;
import com.obs.services.ObsConfiguration;
import com.obs.services.model.AuthTypeEnum;
import com.sky.kotlin.common.BaseApplication;
import com.sky.kotlin.network.NetworkApplication;
import com.sky.payment.PaymentApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.velleren.judicial.api.ServerConfig;
import com.velleren.judicial.common.Config;
import com.velleren.judicial.entity.IncomingCallEntity;
import com.velleren.judicial.exception.CustomCrashHandler;
import com.velleren.judicial.utils.AppConstants;
import com.velleren.judicial.utils.AppManager;
import com.xuexiang.xupdate.XUpdate;

/**
 * The application: points the app at its servers, sets up the libraries every screen relies on
 * (router, cache, key-value store, object storage, WeChat) and starts the video (XYLink), speech
 * (iFlytek) and app-update (XUpdate) libraries with the app's keys, tracks whether a screen is in
 * the foreground, and starts the background services (incoming calls and messages, keep-alive).
 */
public class JusticeApplication extends BaseApplication {

    /** Credentials of the object storage (not in the sources; the stub server accepts any pair). */
    private static final String OBS_ACCESS_KEY = "app";
    private static final String OBS_SECRET_KEY = "app";

    /**
     * Null until onCreate runs, so getApp returns null and getAppContext throws
     * NullPointerException if they are called before then.
     */
    private static JusticeApplication app;

    /** true on the citizen platform (home screen), false on the mediator/expert workbenches. */
    public static boolean isNormalUserPlatform = true;

    private NotificationManager manager;
    private MMKV mmkv;
    private ObsClient obsClient;
    private IWXAPI wxApi;
    private Ringtone ringtone;
    /**
     * Nothing in this class clears it; it holds whatever was last set.
     */
    private IncomingCallEntity incomingCallEntity;
    /**
     * The number of screens that are started but not yet stopped. ActivityTracker changes it from
     * lifecycle callbacks, which run on the main thread.
     */
    private int startedActivities = 0;

    public static JusticeApplication getApp() {
        return app;
    }

    public static Context getAppContext() {
        return app.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Runs before obsConfiguration reads ServerConfig.obsHost and obsPort below.
        ServerConfig.apply(this);
        CustomCrashHandler.getInstance().init(this);
        Utils.init(this);
        CacheDoubleUtils.getInstance();
        initRouter();
        NetworkApplication.Companion.getInstance().initApplication(this);
        new PaymentApplication().initApplication(this);
        // MMKV must be initialized before defaultMMKV can return an instance.
        MMKV.initialize(this);
        mmkv = MMKV.defaultMMKV();
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        obsClient = new ObsClient(OBS_ACCESS_KEY, OBS_SECRET_KEY, obsConfiguration());
        wxApi = WXAPIFactory.createWXAPI(this, AppConstants.WE_CHAT_APP_ID, true);
        wxApi.registerApp(AppConstants.WE_CHAT_APP_ID);
        NemoSDK.getInstance().init(this, new Settings(AppConstants.XYAPPID));
        SpeechUtility.createUtility(this, SpeechConstant.APPID + "=" + Config.KDXFAPPId);
        XUpdate.get().init(this);
        // The application's onCreate runs before any activity is created, so counting from here
        // starts every screen at zero.
        registerActivityLifecycleCallbacks(new ActivityTracker());
        startBackgroundServices();
    }

    private void initRouter() {
        ARouter.init(this);
    }

    private ObsConfiguration obsConfiguration() {
        ObsConfiguration config = new ObsConfiguration();
        config.setEndPoint(ServerConfig.obsHost());
        config.setEndpointHttpPort(ServerConfig.obsPort());
        // Allows plain HTTP, addresses buckets by path instead of by host name, and fixes the
        // signature type to OBS instead of asking the server.
        config.setHttpsOnly(false);
        config.setPathStyle(true);
        config.setAuthTypeNegotiation(false);
        config.setAuthType(AuthTypeEnum.OBS);
        return config;
    }

    /**
     * Incoming video calls and MQTT messages (IncomingCallService) and the keep-alive service; both
     * run in the foreground.
     */
    private void startBackgroundServices() {
        // Each service has its own try, so an exception while starting one does not stop the other
        // from starting.
        for (String service : new String[]{"com.sky.xy.xyliveroom.IncomingCallService",
                "com.velleren.judicial.live.KeepLiveService"}) {
            try {
                // On Android 8 and later, a service started this way must call startForeground
                // promptly, or the system stops it.
                ContextCompat.startForegroundService(this, new Intent().setClassName(this, service));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public NotificationManager getManager() {
        return manager;
    }

    public MMKV getMmkv() {
        return mmkv;
    }

    public ObsClient getObsClient() {
        return obsClient;
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    public IncomingCallEntity getIncomingCallEntity() {
        return incomingCallEntity;
    }

    public void setIncomingCallEntity(IncomingCallEntity incomingCallEntity) {
        this.incomingCallEntity = incomingCallEntity;
    }

    /** true while at least one screen of the app is started (visible). */
    public boolean isForeground() {
        // Example: screen A starts (1), screen B opens over it (2), and A stops (1), so the result
        // stays true while moving between screens.
        return startedActivities > 0;
    }

    /** Rings (the phone's ringtone) for an incoming call until stopSoundPool. */
    public void soundPoolPlay() {
        // getRingtone can return null, for example when there is no default ringtone; in that case
        // nothing plays and the next call tries again.
        try {
            if (ringtone == null) {
                ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            }
            // The isPlaying check keeps repeated calls during one ring from restarting the sound.
            if (ringtone != null && !ringtone.isPlaying()) {
                ringtone.play();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopSoundPool() {
        try {
            // Does nothing if the ringtone was never played or has already stopped; the object is
            // kept so the next soundPoolPlay reuses it.
            if (ringtone != null && ringtone.isPlaying()) {
                ringtone.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            AppManager.getAppManager().addActivity(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            startedActivities++;
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            AppManager.getAppManager().addActivity(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            // Clamped so that a stop without a matching counted start cannot push the count below
            // zero.
            startedActivities = Math.max(0, startedActivities - 1);
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            AppManager.getAppManager().removeActivity(activity);
        }
    }
}
