package com.velleren.judicial.legal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velleren.judicial.AppTestBase;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.net.URLEncoder;
import java.util.function.BooleanSupplier;

/**
 * P7 tests (legal aid, legal advice, lawyers, appraisal, judicial offices): the demo citizen signed in as the app's
 * login leaves it (user info with its token cached under "userInfoKey"), screens opened by route.
 */
public abstract class LegalTestBase extends AppTestBase {

    @Before
    public void signIn() {
        signIn("13800000001");
    }

    protected static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    /** Navigates by route as the app does and starts the activity the router asked for. */
    protected static <T extends Activity> T openRoute(String path, Intent extras) {
        ARouter.getInstance().build(path).with(extras.getExtras()).navigation();
        return start(awaitScreen());
    }

    /** Waits for the next activity the app asks for (routes pass the interceptors on another thread). */
    protected static Intent awaitScreen() {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = nextScreen()) != null);
        return started[0];
    }

    /** The next activity the app asked for, skipping permission requests; null if none. */
    protected static Intent nextScreen() {
        Intent i;
        do {
            i = nextStarted();
        } while (i != null && i.getComponent() == null);
        return i;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent started) {
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(started.getComponent().getClassName()), started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hosts a tab fragment the way MyBusinessActivity hosts it. */
    protected static FragmentActivity host(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    /** Runs the main looper until the condition holds (answers of the stub server arrive on other threads). */
    protected static void await(BooleanSupplier done) {
        boolean[] met = new boolean[1];
        idleFor(10_000, () -> met[0] = done.getAsBoolean());
        if (!met[0]) throw new AssertionError("timed out waiting for the screen");
    }

    /** Whether the window shows the text (laid out tall enough for every list row). */
    protected static boolean shows(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return has(root, text);
    }

    private static boolean has(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
