package com.velleren.judicial.live;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.velleren.judicial.utils.SystemUtils;

/**
 * @Description: 1像素activity：
 */
public class PixelActivity extends Activity {

    private DestroyReceiver destroyReceiver;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Shrinks the window to 1x1 at the origin, so the activity barely shows.
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.height = 1;
        layoutParams.width = 1;
        window.setAttributes(layoutParams);
        KeepLiveManager.getInstance().setKeepLiveActivity(this);
        registerDestroyReceiver();
    }

    /**
     * 实现对于1px activity的关闭，在这里注册与注销
     */
    private void registerDestroyReceiver() {
        destroyReceiver = new DestroyReceiver();
        IntentFilter filter = new IntentFilter();
        // A broadcast with this exact action finishes the activity.
        filter.addAction("com.velleren.judicial.pixelActivity");
        registerReceiver(destroyReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SystemUtils.println("=================PixelActivity destroy=====================");
        // unregisterReceiver throws if the receiver was never registered, such as when onCreate
        // failed first.
        try {
            unregisterReceiver(destroyReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Being a non-static inner class, it holds the activity until unregistered.
     */
    class DestroyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
}
