/*
 * Robolectric tests of behaviour that BaseActivity gives every screen: ending the session when a
 * request is refused, the update check, the hotline's confirm, permission and dial sequence, and
 * the voice-dictation dialog. Most tests open a bare Screen. The hotline test opens the home
 * screen. Each waits with idleFor and then asserts again, so a wait that ends early fails the test
 * instead of passing quietly.
 */
package com.velleren.judicial.mvp.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.google.gson.Gson;
import com.iflytek.cloud.SpeechUtility;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.velleren.judicial.AppTestBase;
import com.velleren.judicial.R;
import com.velleren.judicial.dialog.ConfirmFragmentDialog;
import com.velleren.judicial.mvp.view.activity.HomeActivity;
import com.velleren.judicial.vm.UserLoginViewModel;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** What every BaseActivity screen does, on a plain screen built on it (dialling: the home screen's hotline). */
public class BaseActivityTest extends AppTestBase {

    /** A screen with nothing of its own: only what BaseActivity gives every screen. */
    public static class Screen extends BaseActivity {
        /**
         * Only the two hooks BaseActivity requires are supplied, so the behaviour under test comes
         * from the base class alone.
         */
        @Override
        public int setContentViewId() {
            return R.layout.guide_2;
        }

        /**
         * Left empty, so the screen builds no presenter.
         */
        @Override
        public void createPresenter() {
        }
    }

    /** A request the server refuses for an expired token ends the session with its message. */
    @Test
    public void overdueTokenEndsSession() {
        // The user is cached before the screen opens, so the screen reads it into userInfoEntity,
        // which the next assertion confirms.
        CacheDoubleUtils.getInstance().put("userInfoKey",
                new Gson().fromJson("{\"userId\":\"u1\",\"realName\":\"张三\"}", UserInfoEntity.class));
        Screen screen = open(Screen.class);
        assertEquals("张三", screen.userInfoEntity.getRealName());
        // The request is made by a separate view model, not the screen, so the test shows the
        // screen's field is cleared by a request it did not issue.
        new UserLoginViewModel().reqUsersInfo("bearer expired", new HashMap<>());   // the server answers code 412
        // Waits up to 3000 ms for the cached user to disappear; the null check after it fails the
        // test if the wait timed out.
        idleFor(3000, () -> CacheDoubleUtils.getInstance().getSerializable("userInfoKey") == null);
        assertNull(CacheDoubleUtils.getInstance().getSerializable("userInfoKey"));
        assertNull(screen.userInfoEntity);
        assertEquals("登录过期，请重新登录!", ShadowToast.getTextOfLatestToast());
    }

    /** The update check asks the server; it answers that this is the newest version. */
    @Test
    public void updateCheckAsksServer() {
        // Holds the listener's result for the test thread; it stays null until the listener fires.
        AtomicReference<UpdateError> answer = new AtomicReference<>();
        // The listener goes on the XUpdate singleton and must be set before checkVersionUpdate, or
        // the answer is missed.
        XUpdate.get().setOnUpdateFailureListener(answer::set);
        open(Screen.class).checkVersionUpdate();
        idleFor(5000, () -> answer.get() != null);
        // The reply that this is the newest version arrives through the failure listener, with
        // code CHECK_NO_NEW_VERSION.
        assertEquals(UpdateError.CHECK_NO_NEW_VERSION, answer.get().getCode());
    }

    /** The home page's 12348 hotline asks for confirmation, then for the call permission, then calls. */
    @Test
    public void hotlineConfirmsAsksPermissionThenDials() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);  // asked on resume
        // Denied first, so confirming the dialog produces a permission request rather than a call.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        HomeActivity home = open(HomeActivity.class);
        idleFor(5_000, () -> home.findViewById(R.id.rv_list) != null);
        ((RecyclerView) home.findViewById(R.id.rv_list)).scrollToPosition(4);
        idleFor(2_000, () -> home.findViewById(R.id.lawServiceHotLine) != null);
        home.findViewById(R.id.lawServiceHotLine).performClick();
        // A null condition just lets the click's dialog transaction run for 200 ms.
        idleFor(200, null);
        ConfirmFragmentDialog dialog = (ConfirmFragmentDialog) home.getSupportFragmentManager().findFragmentByTag("ConfirmFragmentDialog");
        assertEquals("确认拨打号码：12348?", ((TextView) dialog.getView().findViewById(R.id.dialogContent)).getText().toString());
        dialog.getView().findViewById(R.id.confirmTv).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // Drains every intent started so far and checks that none is a call, proving the denial
        // blocked dialling.
        for (Intent started; (started = nextStarted()) != null; ) {
            assertNotEquals(Intent.ACTION_CALL, started.getAction());
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Robolectric does not answer permission requests itself, so the grant result is delivered
        // by hand with the same request code.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idleFor(200, null);
        // After the grant, the next started intent must be the call to tel:12348.
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:12348", call.getDataString());
    }

    /** The voice button opens the dictation dialog (here the speech service reports it is absent). */
    @Test
    public void voiceButtonOpensDictation() {
        // Granted up front so no permission prompt stands between the tap and the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Screen screen = open(Screen.class);
        screen.initSpeechRecognition();
        // A down and an up at the same point (1,1), 10 ms apart, form a tap rather than a drag.
        screen.dragFloatView.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        screen.dragFloatView.getView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs the dialog's fragment transaction now, so the tag lookup below sees it.
        screen.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("speechRecognitionDialog"));
        // After 500 ms the dialog has closed, because the speech service reports it is absent.
        idleFor(500, null);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("speechRecognitionDialog"));
    }

    /** When no recognizer can be made (the speech engine has not started), the dictation dialog closes rather than stays listening. */
    @Test
    public void dictationWithoutRecognizerCloses() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Clears the static utility field through reflection to stand for a speech engine that has
        // not started, keeping the old value in started.
        Field utility = SpeechUtility.class.getDeclaredField("utility");
        utility.setAccessible(true);
        Object started = utility.get(null);
        utility.set(null, null);
        try {
            Screen screen = open(Screen.class);
            screen.initSpeechRecognition();
            screen.dragFloatView.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            screen.dragFloatView.getView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
            screen.getSupportFragmentManager().executePendingTransactions();
            idleFor(500, null);
            assertNull(screen.getSupportFragmentManager().findFragmentByTag("speechRecognitionDialog"));
        } finally {
            // Restored in finally, so later tests still find the engine started even if an
            // assertion fails.
            utility.set(null, started);
        }
    }
}
