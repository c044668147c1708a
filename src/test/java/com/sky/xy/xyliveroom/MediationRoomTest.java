/*
 * Checks the mediation room list of area 450102. The tests add rooms to the stub server's rooms
 * table, open the list screen by route, find each row by its room-number text and compare its
 * title and enter button. The added rooms are removed after each test.
 */
package com.sky.xy.xyliveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velleren.judicial.mvp.view.activity.MediationRoomActivity;

import org.junit.After;
import org.junit.Test;

/** Mediation rooms of an area: the list and which rooms can be entered. */
public class MediationRoomTest extends XyTestBase {

    /** A room of the stub server's catalog; status 3 = free to enter, 1 = mediating. */
    static void room(String type, String number, String status) {
        JsonObject room = new JsonObject();
        room.addProperty("institutionalName", "测试调委会" + number);
        room.addProperty("roomNumber", number);
        room.addProperty("roomStatus", status);
        room.addProperty("roomType", type);
        // The room is added to the stub server's rooms table before the screen is opened, so
        // room() must be called before openRooms.
        table("rooms").add(room);
    }

    /** The rooms the tests add leave the shared catalog again. */
    @After
    public void removeTestRooms() {
        // Drops every record carrying roomType, which covers each room added by room().
        table("rooms").removeIf(room -> room.has("roomType"));
    }

    static View row(RecyclerView list, String number) {
        // Only rows the RecyclerView currently has attached are searched; a room that is not laid
        // out is not found and ends in the AssertionError below.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView roomNum = row.findViewById(R.id.med_roomNum);
            if (roomNum != null && roomNum.getText().toString().equals("房间号：" + number)) {
                return row;
            }
        }
        throw new AssertionError("no room " + number);
    }

    static RecyclerView openRooms(String type) throws Exception {
        Bundle extras = new Bundle();
        extras.putString("areaCode", "450102");
        extras.putString("roomType", type);
        MediationRoomActivity screen = route("/act/mediationRoom", extras);
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // Waits up to 5 s for at least the two rooms a test adds. If fewer arrive it just returns,
        // and row() then throws.
        idleFor(5000, () -> list.getAdapter().getItemCount() >= 2);
        idleFor(100, null);
        return list;
    }

    @Test
    public void roomsOfTheAreaShowAndOnlyAFreeOneCanBeEntered() throws Exception {
        signIn("13800000002");
        room("9", "8801", "3");
        room("9", "8802", "1");
        RecyclerView list = openRooms("9");
        TextView free = row(list, "8801").findViewById(R.id.enter_room);
        // The title is institutionalName followed by 可视化调解室, so room 8801's title reads
        // 测试调委会8801可视化调解室.
        assertEquals("测试调委会8801可视化调解室", ((TextView) row(list, "8801").findViewById(R.id.med_title)).getText().toString());
        assertEquals("进入调解室", free.getText().toString());
        assertTrue(free.isEnabled());
        TextView busy = row(list, "8802").findViewById(R.id.enter_room);
        assertEquals("调解中", busy.getText().toString());
        assertFalse(busy.isEnabled());
    }
}
