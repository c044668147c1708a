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
 * P8 (notary, expert consultation) tests: a demo user signed in as the app's login leaves it (user info with its
 * token cached under "userInfoKey"), screens opened by route or hosted as the app hosts them.
 */
public abstract class P8TestBase extends AppTestBase {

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

    /** Runs the main looper until the condition holds (answers of the stub server arrive on other threads). */
    protected static void await(java.util.function.BooleanSupplier done) {
        boolean[] met = new boolean[1];
        idleFor(10_000, () -> met[0] = done.getAsBoolean());
        if (!met[0]) throw new AssertionError("timed out waiting for the screen");
    }

    protected static boolean shows(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return has(root, text);
    }

    protected static boolean has(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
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
