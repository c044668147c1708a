package com.velleren.judicial.interceptor;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velleren.judicial.AppTestBase;
import com.velleren.judicial.mvp.view.activity.LoginNewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Job 4: with nobody signed in, a protected route opens the login screen instead. */
public class RouteGuardTest extends AppTestBase {

    @Test
    public void protectedRouteAsksForLogin() {
        ARouter.getInstance().build("/act/business").navigation(RuntimeEnvironment.getApplication());
        Intent[] started = new Intent[1];
        idleFor(5000, () -> (started[0] = nextStarted()) != null);
        assertEquals(LoginNewActivity.class.getName(), started[0].getComponent().getClassName());
    }
}
