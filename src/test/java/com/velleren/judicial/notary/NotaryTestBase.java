package com.velleren.judicial.notary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.velleren.judicial.AppTestBase;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

/**
 * Notary and expert consultation tests: a demo user signed in as the app's login leaves it (user info with its
 * token cached under "userInfoKey"), screens opened by route or hosted as the app hosts them.
 */
public abstract class NotaryTestBase extends AppTestBase {

    protected static <T> T get(String path, String form, Class<T> type) throws Exception {
        return new Gson().fromJson(post(path, form), type);
    }

    protected static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    /** Navigates by route as the app does and starts the activity the router asked for. */
    protected static <T extends Activity> T openRoute(String path, Intent extras) {
        ARouter.getInstance().build(path).with(extras.getExtras()).navigation();
        return openNext();
    }

    /** Waits for the next activity the app asks for (answers may come first) and starts it as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T openNext() {
        return start(awaitScreen());
    }

    /** Waits for the next activity the app asks for (routes pass the interceptors on another thread). */
    protected static Intent awaitScreen() {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = nextScreen()) != null);
        return started[0];
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent started) {
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(started.getComponent().getClassName()), started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the app asked for, skipping permission requests; null if none. */
    protected static Intent nextScreen() {
        Intent i;
        do {
            i = nextStarted();
        } while (i != null && i.getComponent() == null);
        return i;
    }

    /** Hosts a tab fragment the way MyBusinessActivity hosts it. */
    protected static FragmentActivity host(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    /** The text of the last toast, plain or custom. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return "";
        String s = ShadowToast.getTextOfLatestToast();
        if (s != null && !s.isEmpty()) return s;
        StringBuilder b = new StringBuilder();
        collect(t.getView(), b);
        return b.toString();
    }

    /** Whether the last dialog shown says the text. */
    protected static boolean dialogSays(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && has(d.getWindow().getDecorView(), text);
    }

    private static void collect(View v, StringBuilder b) {
        if (v instanceof TextView) b.append(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
    }
}
