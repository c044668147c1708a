package com.velleren.judicial.abstinence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velleren.judicial.entity.AbstinenceUserEntity;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.judicial.R;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velleren.judicial.wxapi.AppRegister;
import com.velleren.judicial.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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

    @Test
    public void convenientServicesListTheRelativeAndOpenItsRecords() {
        Activity a = screen("convenientServiceFragment");
        await(() -> shows(a, "姓名：赵某") && shows(a, "可用余额：￥120.50"));
        tapRow(a, R.id.chargeRecyclerView, 0, R.id.incomeRecordBtn);
        await(() -> shows(a, "收入记录"));
        // the list shows the picked month (the current one first); the seed records are of 2024-05
        a.findViewById(R.id.selectDateTimeView).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        int[] ym = {2024, 5};
        pick(picker, ym);
        click(picker, "确定");
        await(() -> shows(a, "家属汇款") && shows(a, "￥100.00"));
    }

    private static void pick(View v, int[] values) {
        if (v instanceof NumberPicker) {
            ((NumberPicker) v).setValue(values[values[0] > 12 ? 0 : 1]);
            values[0] = 0;
        } else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pick(((ViewGroup) v).getChildAt(i), values);
    }

    private static void click(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) v.performClick();
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) click(((ViewGroup) v).getChildAt(i), text);
    }

    @Test
    public void rechargeRecordsOpenFromConvenientServices() {
        Activity a = screen("convenientServiceFragment");
        await(() -> shows(a, "姓名：赵某"));
        a.findViewById(R.id.rechargeRecordBtn).performClick();
        await(() -> shows(a, "充值记录"));
    }

    @Test
    public void weChatRechargeEndsUnpaidWithoutWeChat() {
        Activity a = screen("convenientServiceFragment");
        await(() -> shows(a, "姓名：赵某"));
        RecyclerView rv = a.findViewById(R.id.chargeRecyclerView);
        // the app recharges a relative in the centre (state "1"); the seed says "在所"
        ((AbstinenceUserEntity) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(0)).setState("1");
        tapRow(a, R.id.chargeRecyclerView, 0, R.id.rechargeBtn);
        await(() -> shows(a, "虚拟账户：A0001"));
        EditText money = a.findViewById(R.id.rechargeMoneyEdit);
        money.setText("5");
        a.findViewById(R.id.sureBtnTv).performClick();
        assertEquals("可充值金额范围为100元 ~ 2000元", toast());
        money.setText("100");
        a.findViewById(R.id.sureBtnTv).performClick();
        assertEquals("请选择支付方式", toast());
        a.findViewById(R.id.weChatPayImgBtn).performClick();
        a.findViewById(R.id.sureBtnTv).performClick();
        await(() -> dialogSays("支付失败"));
    }

    @Test
    public void placeDynamicsListTheCentreNews() {
        Activity a = screen("placeDynamicListFragment");
        await(() -> shows(a, "场所动态") && shows(a, "示例市强制隔离戒毒所"));
    }

    @Test
    public void weChatRefreshBroadcastReachesTheRegistrationReceiver() {
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(refresh).stream()
                .anyMatch(r -> r instanceof AppRegister));
        RuntimeEnvironment.getApplication().sendBroadcast(refresh);
        idleFor(200, null);
    }

    @Test
    public void weChatPayResultPageShowsTheOutcome() {
        WXPayEntryActivity a = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        a.onResp(cancelled);
        await(() -> dialogSays("支付取消！"));
    }
}
