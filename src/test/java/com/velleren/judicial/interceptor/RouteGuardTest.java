/*
 * Opens the protected route "/act/business" through ARouter while nobody is signed in and checks
 * both sides of the guard. The first test waits for the next started intent and expects it to
 * target LoginNewActivity. The second passes a NavCallback and waits for onInterrupt. Both wait
 * with idleFor and read started screens with nextStarted, which they inherit from AppTestBase.
 */
package com.velleren.judicial.interceptor;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velleren.judicial.AppTestBase;
import com.velleren.judicial.mvp.view.activity.LoginNewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** With nobody signed in, a protected route opens the login screen instead. */
public class RouteGuardTest extends AppTestBase {

    @Test
    public void protectedRouteAsksForLogin() {
        ARouter.getInstance().build("/act/business").navigation(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda below keep the intent it found, since a lambda
        // cannot assign a local variable.
        Intent[] started = new Intent[1];
        // The predicate stores each nextStarted result, so the wait ends on the first started
        // screen, with that intent kept in the array.
        idleFor(5000, () -> (started[0] = nextStarted()) != null);
        assertEquals(LoginNewActivity.class.getName(), started[0].getComponent().getClassName());
    }

    /** The guarded navigation itself ends at once, as interrupted, rather than waiting out the router's timeout. */
    @Test
    public void protectedRouteEndsInterrupted() {
        // The flag is set inside the callback and read by the waiting loop and the assertion, so
        // it is held in an AtomicBoolean rather than a local boolean.
        AtomicBoolean interrupted = new AtomicBoolean();
        ARouter.getInstance().build("/act/business").navigation(RuntimeEnvironment.getApplication(), new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                interrupted.set(true);
            }
        });
        idleFor(5000, interrupted::get);
        // This assertion is what fails the test if no interrupt came within the 5000 wait.
        assertTrue(interrupted.get());
    }
}
