/*
 * Drives the join-meeting screen. Typing a name and clicking logs in and turns the button's label
 * from 登录 to 加入会议, and a meeting number clicked next starts XyCallActivity with that number. A
 * name typed and then erased leaves the 登录 label, and a click then starts nothing.
 */
package com.sky.xy.xyliveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.velleren.judicial.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Joining a meeting by its number. */
public class JoinMeetingActivityTest extends AppTestBase {

    @Test
    public void logInWithANameThenJoinTheMeetingByNumber() {
        // This class extends AppTestBase rather than XyTestBase, so it grants camera and
        // microphone itself before the screen is set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        JoinMeetingActivity a = Robolectric.buildActivity(JoinMeetingActivity.class).setup().get();
        Button button = a.findViewById(R.id.make_call);
        assertEquals("登录", button.getText().toString());

        ((EditText) a.findViewById(R.id.userName)).setText("访客");
        button.performClick();
        // Returns as soon as the label changes, or after at most 200 ms; the assert below fails if
        // the label never changed.
        idleFor(200, () -> "加入会议".equals(button.getText().toString()));
        assertEquals("加入会议", button.getText().toString());

        ((EditText) a.findViewById(R.id.number)).setText("910000001");
        idleFor(1100, null); // the button takes one click a second
        button.performClick();
        idleFor(500, null);
        // Takes the next recorded activity start, which is expected to be the call screen.
        Intent call = nextStarted();
        assertEquals("com.sky.xy.xyliveroom.XyCallActivity", call.getComponent().getClassName());
        assertEquals("910000001", call.getStringExtra("number"));
    }

    @Test
    public void aNameTypedAndDeletedBeforeLoginStillAsksToLogIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        JoinMeetingActivity a = Robolectric.buildActivity(JoinMeetingActivity.class).setup().get();
        Button button = a.findViewById(R.id.make_call);
        EditText name = a.findViewById(R.id.userName);
        name.setText("访");
        name.setText("");
        assertEquals("登录", button.getText().toString());

        ((EditText) a.findViewById(R.id.number)).setText("910000001");
        button.performClick();
        idleFor(500, null);
        // A click while the label still says 登录 must not open a call, even with a number filled
        // in.
        assertNull(nextStarted());
    }
}
