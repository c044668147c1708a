package com.velleren.judicial.legal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velleren.judicial.AppTestBase;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.net.URLEncoder;

/**
 * Legal tests (legal aid, legal advice, lawyers, appraisal, judicial offices): the demo citizen signed in as the app's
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
}
