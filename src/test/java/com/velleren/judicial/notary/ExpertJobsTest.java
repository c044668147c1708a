/*
 * Runs the expert-consultation screens against the stub server, switching the signed-in phone
 * number within a test to act as citizen (…01), mediator (…02) or expert (…03). Each test sets up
 * data through direct posts, drives the screens by clicks, then reads the server back to confirm
 * what was stored. Two tests edit store tables (users, expertSlots) under a lock on the list and
 * put the rows back in finally, so later tests see the original data.
 */
package com.velleren.judicial.notary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.mvp.view.activity.ApplyExpertTimeActivity;
import com.velleren.judicial.mvp.view.activity.ConciliatorHomeActivity;
import com.velleren.judicial.mvp.view.activity.expert.ExpertMsgReplyActivity;
import com.velleren.judicial.mvp.view.activity.expert.MsgReplyListActivity;
import com.velleren.judicial.view.SpinnerPopWindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubserver.StoreAccess;

/** Experts for citizens and mediators (consult, book a time), the expert's inbox and reply. */
public class ExpertJobsTest extends NotaryTestBase {

    /**
     * Waits until the adapter has more than position items and the holder at position is bound,
     * then returns it; for position 0, at least one row must be laid out.
     */
    private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        await(() -> rv.getAdapter().getItemCount() > position && rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position);
    }

    /** A question the citizen put to the expert (userId 3), as the consult dialog sends it. */
    private static String ask(String question) throws Exception {
        // Signs in as the citizen and consults expert 3; the returned data string is the message
        // id that expertRepliesFromTheInbox later passes to findById.
        signIn("13800000001");
        return post("api/government/sysMsg/consulting", "expertId=3&expertName=" + enc("王专家") + "&replyContent=" + enc(question))
                .get("data").getAsString();
    }

    @Test
    public void expertWorkbenchListsTheExpertsCasesAndHisPages() throws Exception {
        signIn("13800000001");
        // A case booked by the citizen with expertClientUserId=3, so it lands on the expert's
        // workbench; data is its reservation number.
        String rn = post("api/dmc/rmtj/reservationReconcile", "reconcileWay=" + enc("线上调解") + "&reconcileManUserId=2&expertClientUserId=3"
                + "&rmtjProposerList=" + enc("[{\"proposerName\":\"李四\",\"phone\":\"13800000001\"}]")).get("data").getAsString();
        signIn("13800000003");
        FragmentActivity bench = openRoute("/expert/act/homeActivity", new Intent());
        await(() -> shows(bench, "预约号：" + rn));
        assertTrue(shows(bench, "线下调解"));
        BottomNavigationView nav = bench.findViewById(R.id.navigation);
        // Selects the bottom navigation item whose id is 2; that page shows the expert's name and
        // the entries checked below.
        nav.setSelectedItemId(2);
        await(() -> shows(bench, "王专家"));
        assertTrue(shows(bench, "留言回复"));
        assertTrue(shows(bench, "个人中心"));
    }

    @Test
    public void citizenAsksAnExpertAQuestion() throws Exception {
        signIn("13800000001");
        Activity a = openRoute("/act/expertConsultActivity", new Intent().putExtra("targetActivityWithParams", "expertConsult")
                .putExtra("areaEntity", new AreaEntity(null, "450100", "450102", "示例区")));
        RecyclerView experts = a.findViewById(R.id.expertRv);
        row(experts, 0).itemView.findViewById(R.id.consultExpert).performClick();
        // Gives the dialog fragment time to be added before it is looked up by tag.
        idleFor(200, null);
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("ConsultExpertDialog");
        // Confirming with an empty input must be refused with a toast.
        dialog.getView().findViewById(R.id.confirmTv).performClick();
        assertEquals("请输入咨询内容", toast());
        ((EditText) dialog.getView().findViewById(R.id.inputEdit)).setText("邻居装修噪音怎么处理？");
        dialog.getView().findViewById(R.id.confirmTv).performClick();
        // Waits up to 2 s for the success dialog, then checks as the expert that the question
        // reached the inbox.
        idleFor(2000, () -> dialogSays("提交成功"));
        signIn("13800000003");
        JsonObject inbox = post("api/message/sysMsg/findExpertMsg", "page=1&limit=50");
        assertTrue(inbox.getAsJsonArray("data").toString().contains("邻居装修噪音怎么处理？"));
    }

    @Test
    public void citizenScrollsToTheSecondPageOfExperts() throws Exception {
        List<JsonObject> users = StoreAccess.store(server).t("users"), added = new ArrayList<>();
        // Fifty extra experts of userType 10 in area 450102, the area the consult screen is opened
        // for, so the first page fills to 50.
        for (int i = 0; i < 50; i++) {
            added.add(JsonParser.parseString("{\"id\":\"e" + i + "\",\"userId\":\"e" + i + "\",\"realName\":\"专家" + i
                    + "\",\"userType\":\"10\",\"areaCode\":\"450102\"}").getAsJsonObject());
        }
        // Locked on the list itself because the list is shared with the stub server's store.
        synchronized (users) {
            users.addAll(added);
        }
        try {
            signIn("13800000001");
            Activity a = openRoute("/act/expertConsultActivity", new Intent().putExtra("targetActivityWithParams", "expertConsult")
                    .putExtra("areaEntity", new AreaEntity(null, "450100", "450102", "示例区")));
            RecyclerView experts = a.findViewById(R.id.expertRv);
            await(() -> experts.getAdapter().getItemCount() == 50);
            experts.scrollBy(0, 100_000);   // to the end of the first page of 50: the next page is asked for
            await(() -> shows(a, "没有更多数据了"));
            // Exactly one more row arrives after the first 50 before the list reports that there
            // is no more.
            assertEquals(51, experts.getAdapter().getItemCount());
        } finally {
            synchronized (users) {
                // Removes the added rows whatever the outcome, so other tests see the original
                // table.
                users.removeAll(added);
            }
        }
    }

    @Test
    public void mediatorBooksAnExpertTimeForACase() throws Exception {
        signIn("13800000001");
        String rn = post("api/dmc/rmtj/reservationReconcile", "reconcileWay=" + enc("线上调解") + "&reconcileManUserId=2&disputeType="
                + enc("邻里纠纷") + "&rmtjProposerList=" + enc("[{\"proposerName\":\"张三\",\"phone\":\"13800000001\"}]")).get("data").getAsString();
        signIn("13800000002");
        // the mediator workbench's expert tab lists the experts of the mediator's area
        ARouter.getInstance().build("/act/mediate/conciliatorHome").navigation();
        // The intent ARouter asked for is built into the activity by hand, so the controller can
        // recreate it below.
        ActivityController<ConciliatorHomeActivity> home = Robolectric.buildActivity(ConciliatorHomeActivity.class, awaitScreen()).setup().visible();
        ((BottomNavigationView) home.get().findViewById(R.id.navigation)).setSelectedItemId(3);
        home.recreate();    // the screen turned on the expert tab: it comes back booking for a case the mediator picks
        FragmentActivity bench = home.get();
        row(bench.findViewById(R.id.expertRv), 0).itemView.findViewById(R.id.applyExpert).performClick();
        ApplyExpertTimeActivity book = openNext();
        book.findViewById(R.id.sureBtn).performClick();
        // With no case picked, the booking is refused first.
        assertEquals("请选择调解案件", toast());
        book.findViewById(R.id.caseType).performClick();
        // The spinner popup is held in a private field, so reflection reaches its list to pick the
        // first way.
        Field f = ApplyExpertTimeActivity.class.getDeclaredField("mSpinnerPopWindow");
        f.setAccessible(true);
        ListView choices = ((SpinnerPopWindow) f.get(book)).getContentView().findViewById(R.id.listView);
        choices.performItemClick(null, 0, 0); // 线上调解
        RecyclerView cases = book.findViewById(R.id.caseList);
        // Waits for the case list to fill; the next refusal is about the time slot, not the case.
        row(cases, 0);
        book.findViewById(R.id.sureBtn).performClick();
        assertEquals("请选择专家时间段", toast());
        RecyclerView times = book.findViewById(R.id.expertTimeRv);
        row(times, 0).itemView.findViewById(R.id.expertItemTime).performClick();
        // kept is a copy taken before clearing, used to restore the slots afterwards.
        List<JsonObject> slots = StoreAccess.store(server).t("expertSlots"), kept = new ArrayList<>(slots);
        // The refresh listener is private to SwipeRefreshLayout; calling onRefresh on it directly
        // does what a pull-to-refresh gesture would.
        Field refresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
        refresh.setAccessible(true);
        try {
            synchronized (slots) {
                slots.clear();               // the expert has no free time left: a pull-to-refresh lists none
            }
            ((SwipeRefreshLayout.OnRefreshListener) refresh.get(book.findViewById(R.id.swipeRefresh))).onRefresh();
            await(() -> times.getAdapter().getItemCount() == 0);
            // The expected toast text equals the previous one, so the shadow is reset to be sure
            // this refusal comes from the new click.
            ShadowToast.reset();
            book.findViewById(R.id.sureBtn).performClick();
            assertEquals("请选择专家时间段", toast());
        } finally {
            synchronized (slots) {
                slots.addAll(kept);
            }
        }
        ((SwipeRefreshLayout.OnRefreshListener) refresh.get(book.findViewById(R.id.swipeRefresh))).onRefresh();
        row(times, 0).itemView.findViewById(R.id.expertItemTime).performClick();
        book.findViewById(R.id.sureBtn).performClick();
        await(() -> book.getSupportFragmentManager().findFragmentByTag("CompleteDialog") != null);
        // The server case must now carry the first slot's id, t1, and expert user 3.
        JsonObject c = post("api/dmc/rmtj/selectReconcileOne", "reservationNumber=" + rn).getAsJsonObject("data");
        assertEquals("t1", c.get("expertTimeId").getAsString());
        assertEquals("3", c.get("expertClientUserId").getAsString());
    }

    @Test
    public void expertRepliesFromTheInbox() throws Exception {
        String id = ask("合同没有盖章有效吗？");
        signIn("13800000003");
        FragmentActivity me = openRoute("/expert/act/homeActivity", new Intent());
        ((BottomNavigationView) me.findViewById(R.id.navigation)).setSelectedItemId(2);
        // The expected unread count is read from the server, so the badge check does not hard-code
        // it.
        String waiting = post("api/message/sysMsg/findByExpertNum", "msgType=" + enc("咨询")).get("data").getAsString();
        await(() -> has(me.findViewById(R.id.expertUnreadMsgTv), waiting));
        assertTrue(shows(me, "专家"));
        me.findViewById(R.id.msgReplyLayout).performClick();
        MsgReplyListActivity inbox = openNext();
        await(() -> shows(inbox, "留言内容：合同没有盖章有效吗？"));
        assertTrue(shows(inbox, "待回复"));
        RecyclerView list = inbox.findViewById(R.id.msgReplyListView);
        // Walks the rows in order, waiting for each to bind, until one holds the question just
        // asked; questions from earlier tests may come first.
        for (int i = 0; ; i++) {
            if (has(row(list, i).itemView, "合同没有盖章有效吗？")) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                break;
            }
        }
        ExpertMsgReplyActivity reply = openNext();
        await(() -> shows(reply, "合同没有盖章有效吗？"));
        reply.findViewById(R.id.submitBtn).performClick();
        assertEquals("请输入回复内容", toast());
        ((EditText) reply.findViewById(R.id.msgReplyContentTv)).setText("未盖章但双方签字的合同一般有效。");
        reply.findViewById(R.id.submitBtn).performClick();
        await(() -> reply.getSupportFragmentManager().findFragmentByTag("CompleteDialog") != null);
        JsonObject m = post("api/message/sysMsg/findById", "id=" + id).getAsJsonObject("data");
        // replyContent keeps the citizen's question, as ask sent it, while msgContent now holds
        // the expert's answer.
        assertEquals("专家回复", m.get("msgType").getAsString());
        assertEquals("未盖章但双方签字的合同一般有效。", m.get("msgContent").getAsString());
        assertEquals("合同没有盖章有效吗？", m.get("replyContent").getAsString());
    }
}
