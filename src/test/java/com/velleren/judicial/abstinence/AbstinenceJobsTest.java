package com.velleren.judicial.abstinence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.judicial.R;

import org.junit.Test;

/** Jobs 119-127: rehab centre home, remote meeting booking and records, recharge, account records, dynamics. */
public class AbstinenceJobsTest extends P10TestBase {

    private static Activity screen(String fragment) {
        return openRoute("/act/remoteMeetingActivity", new Intent().putExtra("currentFragment", fragment));
    }

    @Test
    public void centreHomeListsCentresAndOpensTheEntries() {
        Activity a = openRoute("/pm/act/abstinenceCenterActivity", new Intent());
        await(() -> shows(a, "示例市强制隔离戒毒所"));
        a.findViewById(R.id.applySeeLayout).performClick();
        Intent next = awaitScreen();
        assertEquals("remoteMeetingFragment", next.getStringExtra("currentFragment"));
        a.findViewById(R.id.convenientServiceLayout).performClick();
        assertEquals("convenientServiceFragment", awaitScreen().getStringExtra("currentFragment"));
    }

    @Test
    public void bookingAMeetingReachesTheServerAndCanBeRevoked() throws Exception {
        Activity a = screen("remoteMeetingFragment");
        tapRow(a, R.id.timeIntervalList, 0, R.id.timeIntervalLayout);
        a.findViewById(R.id.appointmentBtnTv).performClick();
        // the relative picked in the dialog, then submitted
        DialogFragment pick = (DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("selectAppointmentUserDialog");
        View d = pick.requireView();
        await(() -> has(d, "编号：S0001"));
        RecyclerView people = d.findViewById(R.id.meetingPeopleView);
        people.findViewHolderForAdapterPosition(0).itemView.performClick();
        d.findViewById(R.id.submitBtn).performClick();
        await(() -> dialogSays("申请提交成功"));
        assertEquals(1, post("api/cloudService/drugAppointmentOrder/findUserList", "type=" + enc("线上") + "&page=1&limit=10")
                .getAsJsonArray("data").size());

        a.findViewById(R.id.appointmentRecordTv).performClick();
        await(() -> shows(a, "待审核"));
        tapRow(a, R.id.recyclerView, 0, R.id.revokeMeetingBtnTv);
        await(() -> dialogSays("撤销"));
    }

    static void dump(android.view.View v, String p) {
        if (v instanceof android.widget.TextView) System.out.println("DUMP " + p + ((android.widget.TextView) v).getText() + " vis=" + v.getVisibility());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), p);
    }
}
