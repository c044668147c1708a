package com.sky.xy.xyliveroom;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.velleren.judicial.AppTestBase;

import org.eclipse.paho.android.service.MqttService;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

import stubserver.StoreAccess;

/** Video meeting tests: users signed in as the login screen does it (cached "userInfoKey"), screens opened by route. */
public abstract class XyTestBase extends AppTestBase {

    /** What a video call asks for (and changing system settings) is granted. */
    @Before
    public void grantCallPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_SETTINGS);
    }


    /** Navigates by route and sets up the screen the router asked for (not made visible). */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T route(String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation();
        Intent intent = awaitScreen();
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the service of that type the app started last, as the system would (its work on its own thread). */
    protected static <T extends Service> ServiceController<T> runStartedService(Class<T> type) {
        Intent started = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (type.getName().equals(i.getComponent().getClassName())) {
                started = i;
            }
        }
        return Robolectric.buildService(type, started).create().startCommand(0, 1);
    }

    /** Logs in on the login screen as a user does (password 123456); the app then connects the user's channels. */
    protected static void logIn(String phone) throws Exception {
        Activity login = route("/act/login_new", new Bundle());
        ((TextView) login.findViewById(com.velleren.judicial.R.id.act_login_phone)).setText(phone);
        ((TextView) login.findViewById(com.velleren.judicial.R.id.act_login_pw)).setText("123456");
        login.findViewById(com.velleren.judicial.R.id.act_lg_btn).performClick();
        idleFor(10_000, login::isFinishing);
    }

    /** Robolectric binds no service by itself: let the MQTT client bind its own. */
    protected static void bindMqttService() {
        MqttService mqtt = Robolectric.buildService(MqttService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MqttService.class), mqtt.onBind(new Intent()));
    }

    protected static List<JsonObject> table(String name) {
        return StoreAccess.store(server).t(name);
    }

    /** Waits for the stub server to hold a record of table with key = value. */
    protected static JsonObject waitFor(String table, String key, String value) {
        JsonObject[] found = new JsonObject[1];
        idleFor(8000, () -> {
            for (JsonObject o : table(table)) {
                if (o.has(key) && value.equals(o.get(key).getAsString())) {
                    found[0] = o;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
