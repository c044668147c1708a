/*
 * Checks two ways into XyCallActivity. The first is the enter button of a mediation room, after
 * which the call screen is built and the SDK reports a call in progress. The second is the video
 * button of a searched person, where only the started Intent is inspected.
 */
package com.sky.xy.xyliveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ainemo.sdk.otf.NemoSDK;
import com.velleren.judicial.mvp.view.activity.AddressListSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** Joining a video room from a mediation room and from the address book. */
public class CallEntryTest extends XyTestBase {

    @Test
    public void enteringAFreeMediationRoomCallsItsNumber() throws Exception {
        signIn("13800000002");
        MediationRoomTest.room("8", "8811", "3");
        RecyclerView list = MediationRoomTest.openRooms("8");
        // Drops every stored room that has a roomType field, so the room entered has none.
        table("rooms").removeIf(room -> room.has("roomType"));
        MediationRoomTest.row(list, "8811").findViewById(R.id.enter_room).performClick();
        Intent call = awaitScreen();
        assertEquals(XyCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("8811", call.getStringExtra("number"));
        assertEquals("人民调解", call.getStringExtra("type"));
        // Robolectric only records the start, so the call screen is built here from the captured
        // Intent.
        XyCallActivity screen = Robolectric.buildActivity(XyCallActivity.class, call).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the room answers
        assertTrue(NemoSDK.getInstance().isInCall());
        // The call-detail view stays hidden once the call is in progress.
        assertEquals(View.GONE, screen.findViewById(R.id.view_call_detail).getVisibility());
        // Hangs up the call that the SDK just reported as active.
        screen.findViewById(R.id.drop_call).performClick();
    }

    @Test
    public void theVideoButtonOfAPersonCallsTheirTerminal() throws Exception {
        signIn("13800000001");
        AddressListSearchActivity a = route("/act/addressListSearchActivity", new Bundle());
        ((EditText) a.findViewById(R.id.keyWordEdit)).setText("王专家");
        a.findViewById(R.id.searchImageBtn).performClick();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        idleFor(5000, () -> list.getAdapter().getItemCount() > 0);
        idleFor(100, null);
        // Row 0 is read only after the extra idle, so it is already laid out.
        View row = list.getLayoutManager().findViewByPosition(0);
        row.findViewById(R.id.videoImage).performClick();
        Intent call = awaitScreen();
        assertEquals(XyCallActivity.class.getName(), call.getComponent().getClassName());
        // The number is the person's terminal number, and the from extra marks the address list as
        // the source.
        assertEquals("900003", call.getStringExtra("number"));
        assertEquals("addressList", call.getStringExtra("from"));
    }
}
