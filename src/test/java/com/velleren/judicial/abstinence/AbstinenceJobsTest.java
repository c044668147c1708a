/*
 * Drives the rehab centre screens as the signed-in citizen against the stub server, starting from
 * the home grid or straight from the remote meeting route with a chosen fragment. Taps go through
 * the shared helpers, which wait for rows and dialog fragments to be bound before clicking, and
 * results are read back both from the screens and from the server. Two tests cover the WeChat
 * refresh receiver and the pay result page on their own.
 */
package com.velleren.judicial.abstinence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.judicial.R;
import com.velleren.judicial.mvp.view.activity.HomeActivity;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velleren.judicial.wxapi.AppRegister;
import com.velleren.judicial.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StoreAccess;

/** Rehab centre home, remote meeting booking and records, recharge, account records, dynamics. */
public class AbstinenceJobsTest extends AbstinenceTestBase {

    /**
     * Every page under test is the same routed activity; only the currentFragment extra picks
     * which page it shows.
     */
    private static Activity screen(String fragment) {
        return openRoute("/act/remoteMeetingActivity", new Intent().putExtra("currentFragment", fragment));
    }

    @Test
    public void centreHomeOpensFromTheHomeGridListsCentresAndOpensTheEntries() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        // A RecyclerView has no holder for a position until it is laid out, so the wait covers
        // both the list existing and row 8 being bound before it is clicked.
        await(() -> home.findViewById(R.id.rv_legal_s_list) != null
                && ((RecyclerView) home.findViewById(R.id.rv_legal_s_list)).findViewHolderForAdapterPosition(8) != null);
        ((RecyclerView) home.findViewById(R.id.rv_legal_s_list)).findViewHolderForAdapterPosition(8).itemView.performClick();
        Activity a = openNext();
        await(() -> shows(a, "示例市强制隔离戒毒所"));
        a.findViewById(R.id.applySeeLayout).performClick();
        Intent next = awaitScreen();
        // Each entry starts the meeting screen with a different currentFragment value, the same
        // values the screen helper above passes.
        assertEquals("remoteMeetingFragment", next.getStringExtra("currentFragment"));
        a.findViewById(R.id.convenientServiceLayout).performClick();
        assertEquals("convenientServiceFragment", awaitScreen().getStringExtra("currentFragment"));
        a.findViewById(R.id.placeDynamicLayout).performClick();
        assertEquals("placeDynamicListFragment", awaitScreen().getStringExtra("currentFragment"));
    }

    @Test
    public void bookingAMeetingReachesTheServerAndCanBeRevoked() throws Exception {
        Activity a = screen("remoteMeetingFragment");
        tapRow(a, R.id.timeIntervalList, 0, R.id.timeIntervalLayout);
        a.findViewById(R.id.appointmentBtnTv).performClick();
        // the relative picked in the dialog, then submitted
        View d = dialogView(a, "selectAppointmentUserDialog");
        // The dialog loads its list of relatives before any can be picked; row 0 is the one shown
        // with S0001.
        await(() -> has(d, "编号：S0001"));
        RecyclerView people = d.findViewById(R.id.meetingPeopleView);
        people.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemView).performClick();
        d.findViewById(R.id.submitBtn).performClick();
        await(() -> has(dialogView(a, "CompleteDialog"), "申请提交成功"));
        // The server now holds exactly one order for the user when listed with the online type.
        assertEquals(1, post("api/cloudService/drugAppointmentOrder/findUserList", "type=" + enc("线上") + "&page=1&limit=10")
                .getAsJsonArray("data").size());

        a.findViewById(R.id.appointmentRecordTv).performClick();
        await(() -> shows(a, "待审核"));
        tapRow(a, R.id.mediateRecyclerView, 0, R.id.revokeMeetingBtnTv);
        View revoke = dialogView(a, "revokeReasonDialog");
        revoke.findViewById(R.id.submitBtn).performClick();
        // An empty reason is turned down with a toast; the reason is then filled in and submitted
        // again.
        assertEquals("请输入撤销原因", toast());
        ((EditText) revoke.findViewById(R.id.revokeReasonEdit)).setText("时间冲突");
        revoke.findViewById(R.id.submitBtn).performClick();
        // the notice is a dialog fragment of the screen (other dialogs may come up on top in a full run)
        await(() -> has(dialogView(a, "CompleteDialog"), "撤销成功"));
        // The reason typed in is stored on the first order as revokeCase.
        assertEquals("时间冲突", post("api/cloudService/drugAppointmentOrder/findUserList", "type=" + enc("线上") + "&page=1&limit=10")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("revokeCase").getAsString());
    }

    @Test
    public void convenientServicesListTheRelativesAndOpenTheirRecordsOfThisMonth() {
        Activity a = screen("convenientServiceFragment");
        await(() -> shows(a, "姓名：赵某") && shows(a, "可用余额：￥120.50") && shows(a, "姓名：钱某"));
        tapRow(a, R.id.chargeRecyclerView, 0, R.id.incomeRecordBtn);
        // the current month is the default filter; income (type 1) only
        await(() -> shows(a, "家属汇款") && shows(a, "￥100.00"));
        // Shop spending is not income, so it stays hidden until the type filter changes.
        assertFalse(shows(a, "小卖部"));
        a.findViewById(R.id.consumeTypeTv).performClick();
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Item 2 of the popup's type list switches the records to the shop entry and away from the
        // remittance.
        shadowOf((ListView) types.getContentView().findViewById(R.id.listView)).performItemClick(2);
        await(() -> shows(a, "小卖部") && shows(a, "￥20.00") && !shows(a, "家属汇款"));
    }

    @Test
    public void aRelativeWhoLeftTheCentreCannotBeRecharged() {
        Activity a = screen("convenientServiceFragment");
        // Row 1 is the relative who has left the centre; the tap ends in the confirm dialog, and
        // the recharge page with the virtual account does not open.
        tapRow(a, R.id.chargeRecyclerView, 1, R.id.rechargeBtn);
        await(() -> has(dialogView(a, "abstinenceCenterConfirmDialog"), "该人员已离所，不可充值"));
        assertFalse(shows(a, "虚拟账户"));
    }

    @Test
    public void rechargeRecordsOpenFromConvenientServices() {
        Activity a = screen("convenientServiceFragment");
        await(() -> shows(a, "姓名：赵某"));
        a.findViewById(R.id.rechargeRecordBtn).performClick();
        await(() -> shows(a, "充值记录"));
        // The recharge record list ends up with 8 entries.
        assertEquals(8, ((RecyclerView) a.findViewById(R.id.mediateRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void weChatRechargeEndsUnpaidWithoutWeChat() {
        Activity a = screen("convenientServiceFragment");
        await(() -> shows(a, "姓名：赵某"));
        tapRow(a, R.id.chargeRecyclerView, 0, R.id.rechargeBtn);
        await(() -> shows(a, "虚拟账户：A0001"));
        EditText money = a.findViewById(R.id.rechargeMoneyEdit);
        money.setText("5");
        a.findViewById(R.id.sureBtnTv).performClick();
        // 5 is under the 100 to 2000 range in the toast, so it is rejected before the payment
        // method is checked; 100, the lower bound, passes that check and the missing method is
        // reported next.
        assertEquals("可充值金额范围为100元 ~ 2000元", toast());
        money.setText("100");
        a.findViewById(R.id.sureBtnTv).performClick();
        assertEquals("请选择支付方式", toast());
        a.findViewById(R.id.weChatPayImgBtn).performClick();
        a.findViewById(R.id.sureBtnTv).performClick();
        // With no WeChat to hand the order to, the flow ends in the failure dialog, yet the
        // payment has already been stored on the server as unpaid.
        await(() -> dialogSays("支付失败"));
        JsonObject payment = StoreAccess.store(server).t("payments").get(0);
        assertEquals("unpaid", payment.get("payStatus").getAsString());
    }

    @Test
    public void rechargeBelowTheStatedMinimumIsRefused() {
        Activity a = screen("convenientServiceFragment");
        await(() -> shows(a, "姓名：赵某"));
        tapRow(a, R.id.chargeRecyclerView, 0, R.id.rechargeBtn);
        await(() -> shows(a, "虚拟账户：A0001"));
        ((EditText) a.findViewById(R.id.rechargeMoneyEdit)).setText("50");
        a.findViewById(R.id.sureBtnTv).performClick();
        // 50 lies below the 100 minimum and gets the same range toast.
        assertEquals("可充值金额范围为100元 ~ 2000元", toast());
    }

    @Test
    public void placeDynamicsListTheCentreNews() {
        Activity a = screen("placeDynamicListFragment");
        await(() -> shows(a, "场所动态") && shows(a, "示例市强制隔离戒毒所"));
    }

    @Test
    public void weChatRefreshBroadcastReachesTheRegistrationReceiver() {
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        // A receiver of the AppRegister type must be registered for the refresh action.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(refresh).stream()
                .anyMatch(r -> r instanceof AppRegister));
        // Earlier broadcasts are cleared so the check below sees only what this send causes.
        shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
        RuntimeEnvironment.getApplication().sendBroadcast(refresh);
        // With no condition the wait only gives the receiver time to run.
        idleFor(200, null);
        // the receiver registers the app: the SDK's register broadcast goes out
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER".equals(i.getAction())));
    }

    @Test
    public void weChatPayResultPageShowsTheOutcome() {
        WXPayEntryActivity a = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp cancelled = new PayResp();
        // -2 on the response is the case the page is expected to report with the cancel dialog.
        cancelled.errCode = -2;
        a.onResp(cancelled);
        await(() -> dialogSays("支付取消！"));
    }
}
