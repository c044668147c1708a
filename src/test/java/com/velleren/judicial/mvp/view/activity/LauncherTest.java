/*
 * Starts the app the way the home screen does and reports where the launcher sends the user, with
 * the FIRST_OPEN preference deciding: unset gives GuideActivity, and true gives HomeActivity.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.velleren.judicial.AppTestBase;
import com.velleren.judicial.utils.AppConstants;
import com.velleren.judicial.utils.rxhelper.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The launcher opens the intro on the first run and the home screen afterwards. */
public class LauncherTest extends AppTestBase {

    private String launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolves the package's MAIN/LAUNCHER entry instead of naming a class, so the test
        // follows whatever the manifest marks as launcher; the cast below requires that activity
        // to be a WelcomeActivity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        WelcomeActivity welcome = (WelcomeActivity) Robolectric
                .buildActivity(Class.forName(info.activityInfo.name).asSubclass(WelcomeActivity.class), main)
                .setup().get();
        // The welcome screen must finish itself once it has handed off.
        assertTrue(welcome.isFinishing());
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void firstRunOpensGuideThenHome() throws Exception {
        assertEquals(GuideActivity.class.getName(), launch());
        SpUtils.putBoolean(RuntimeEnvironment.getApplication(), AppConstants.FIRST_OPEN, true);
        assertEquals(HomeActivity.class.getName(), launch());
    }
}
