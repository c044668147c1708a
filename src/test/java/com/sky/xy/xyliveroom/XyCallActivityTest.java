/*
 * Exercises XyCallActivity for an outgoing and an incoming call. The first test places a call
 * through NemoSDK and opens the screen with the call's extras. It lets two seconds of main-looper
 * time pass for the far end to answer, then works mute, keypad, layout, recording, whiteboard and
 * volume before hanging up. Afterwards a recording cache entry named after the reservation and
 * mediate type exists. The second test binds the MQTT service, runs IncomingCallService, receives
 * a call and opens the screen from the notification's intent to accept it.
 */
package com.sky.xy.xyliveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ainemo.sdk.otf.MakeCallResponse;
import com.ainemo.sdk.otf.NemoSDK;
import com.velleren.judicial.JusticeApplication;
import com.velleren.judicial.utils.AudioRecordCacheDataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The video call screen, incoming calls and the mediator's call recording. */
public class XyCallActivityTest extends XyTestBase {

    static String text(XyCallActivity a, int id) {
        // Assumes the id names a TextView; any other view throws a ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(XyCallActivity a, int id) {
        a.findViewById(id).performClick();
        // Idles 50 ms so that work the click posts has run before the caller asserts.
        idleFor(50, null);
    }

    @Test
    public void aCallConnectsThenItsControlsWorkUntilHangUpAndAMediatorsCallIsRecorded() throws Exception {
        signIn("13800000002");
        NemoSDK.getInstance().makeCall("900003", null, new MakeCallResponse() { // as intoMeetingRoom did before opening the screen
            @Override
            public void onCallSuccess() {
            }

            @Override
            public void onCallFail(int code, String msg) {
            }
        });
        Intent intent = new Intent().putExtra("number", "900003").putExtra("callNickName", "王专家")
                .putExtra("reservationNumber", "RN7").putExtra("mediateType", "peopleMediate");
        // Built straight from the intent rather than by route, and set up but never made visible.
        XyCallActivity a = Robolectric.buildActivity(XyCallActivity.class, intent).setup().get();
        assertEquals("王专家", text(a, R.id.tv_call_name));
        assertEquals(View.VISIBLE, a.findViewById(R.id.view_call_detail).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the far end answers
        assertEquals(View.GONE, a.findViewById(R.id.view_call_detail).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.fecc_bar).getVisibility());
        click(a, R.id.mute_mic_btn);
        assertEquals("取消静音", text(a, R.id.mute_mic_btn_label));
        click(a, R.id.keyboard);
        click(a, R.id.dtmf_1);
        click(a, R.id.dtmf_p);
        // Once the keyboard is open, dtmf_1 adds 1 and dtmf_p adds #, so the typed text reads 1#.
        assertEquals("1#", text(a, R.id.dtmf_text));
        click(a, R.id.switch_layout);
        assertEquals(View.VISIBLE, a.findViewById(R.id.gallery_video_view).getVisibility());
        click(a, R.id.start_record_video);
        assertEquals(View.VISIBLE, a.findViewById(R.id.conversation_recording_layout).getVisibility());
        click(a, R.id.hold_meeting_more);
        click(a, R.id.tv_whiteboard);
        assertEquals("关闭白板", text(a, R.id.tv_whiteboard));
        a.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(View.VISIBLE, a.findViewById(R.id.operation_volume_brightness).getVisibility());

        click(a, R.id.drop_call);
        assertTrue(a.isFinishing());
        assertFalse(NemoSDK.getInstance().isInCall());
        // The recording name starts with reservationNumber, &, mediateType and @ taken from the
        // intent's extras, here RN7 and peopleMediate.
        assertTrue(AudioRecordCacheDataUtils.INSTANCE.getCacheStatisticsData().get(0).getAudioRecordFileName().startsWith("RN7&peopleMediate@"));
    }

    @Test
    public void aCallInTheBackgroundRingsAndNotifiesThenIsAnswered() {
        bindMqttService();
        runStartedService(IncomingCallService.class); // as the app's start launched it
        NemoSDK.getInstance().receiveCall("李调解", "900002", 7);
        idleFor(200, null);
        // Before any screen opens, the application keeps the received call together with its
        // caller number.
        assertEquals("900002", JusticeApplication.getApp().getIncomingCallEntity().getCallerNumber());
        Notification call = IncomingCallServiceTest.notification("来电提醒");
        Intent open = shadowOf(call.contentIntent).getSavedIntent();
        assertEquals(XyCallActivity.class.getName(), open.getComponent().getClassName());

        XyCallActivity a = Robolectric.buildActivity(XyCallActivity.class, open).setup().get();
        // Setting the screen up from the notification's intent has taken the call out of the
        // application.
        assertNull(JusticeApplication.getApp().getIncomingCallEntity());
        assertEquals("李调解", text(a, R.id.tv_call_name));
        click(a, R.id.bt_call_accept);
        assertEquals(View.GONE, a.findViewById(R.id.view_call_detail).getVisibility());
        assertTrue(NemoSDK.getInstance().isInCall());
        // Hangs up at the end; as the first test shows, drop_call leaves no call in progress.
        click(a, R.id.drop_call);
    }
}
