package com.velleren.judicial.abstinence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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
        View d = dialogView(a, "selectAppointmentUserDialog");
        await(() -> has(d, "编号：S0001"));
        RecyclerView people = d.findViewById(R.id.meetingPeopleView);
        people.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemView).performClick();
        d.findViewById(R.id.submitBtn).performClick();
        await(() -> dialogSays("申请提交成功"));
        assertEquals(1, post("api/cloudService/drugAppointmentOrder/findUserList", "type=" + enc("线上") + "&page=1&limit=10")
                .getAsJsonArray("data").size());

        a.findViewById(R.id.appointmentRecordTv).performClick();
        await(() -> shows(a, "待审核"));
        tapRow(a, R.id.mediateRecyclerView, 0, R.id.revokeMeetingBtnTv);
        View revoke = dialogView(a, "revokeReasonDialog");
        revoke.findViewById(R.id.submitBtn).performClick();
        assertEquals("请输入撤销原因", toast());
        ((EditText) revoke.findViewById(R.id.revokeReasonEdit)).setText("时间冲突");
        revoke.findViewById(R.id.submitBtn).performClick();
        await(() -> dialogSays("撤销成功"));
        assertEquals("时间冲突", post("api/cloudService/drugAppointmentOrder/findUserList", "type=" + enc("线上") + "&page=1&limit=10")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("revokeCase").getAsString());
    }
}
