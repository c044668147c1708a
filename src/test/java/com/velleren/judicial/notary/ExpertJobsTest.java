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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.entity.ReservationEntity;
import com.velleren.judicial.mvp.view.activity.ApplyExpertTimeActivity;
import com.velleren.judicial.mvp.view.activity.expert.ExpertMsgReplyActivity;
import com.velleren.judicial.mvp.view.activity.expert.MsgReplyListActivity;
import com.velleren.judicial.mvp.view.fragment.ConciliatorPCenterFragment;
import com.velleren.judicial.mvp.view.fragment.ExpertConsultFragment;
import com.velleren.judicial.view.SpinnerPopWindow;

import org.junit.Test;

import java.lang.reflect.Field;

/** Jobs 102, 103, 105: experts for citizens and mediators (consult, book a time), the expert's inbox and reply. */
public class ExpertJobsTest extends P8TestBase {

    private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        await(() -> rv.getAdapter().getItemCount() > position && rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position);
    }

    /** A question the citizen put to the expert (userId 3), as the consult dialog sends it. */
    private static String ask(String question) throws Exception {
        signIn("13800000001");
        return post("api/government/sysMsg/consulting", "expertId=3&expertName=" + enc("王专家") + "&replyContent=" + enc(question))
                .get("data").getAsString();
    }

    @Test
    public void citizenAsksAnExpertAQuestion() throws Exception {
        signIn("13800000001");
        Activity a = openRoute("/act/expertConsultActivity", new Intent().putExtra("targetActivityWithParams", "expertConsult")
                .putExtra("areaEntity", new AreaEntity(null, "450100", "450102", "示例区")));
        RecyclerView experts = a.findViewById(R.id.expertRv);
        row(experts, 0).itemView.findViewById(R.id.consultExpert).performClick();
        idleFor(200, null);
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("ConsultExpertDialog");
        dialog.getView().findViewById(R.id.confirmTv).performClick();
        assertEquals("请输入咨询内容", toast());
        ((EditText) dialog.getView().findViewById(R.id.inputEdit)).setText("邻居装修噪音怎么处理？");
        dialog.getView().findViewById(R.id.confirmTv).performClick();
        idleFor(2000, () -> dialogSays("提交成功"));
        signIn("13800000003");
        JsonObject inbox = post("api/message/sysMsg/findExpertMsg", "page=1&limit=50");
        assertTrue(inbox.getAsJsonArray("data").toString().contains("邻居装修噪音怎么处理？"));
    }

    @Test
    public void mediatorBooksAnExpertTimeForACase() throws Exception {
        signIn("13800000001");
        String rn = post("api/dmc/rmtj/reservationReconcile", "reconcileWay=" + enc("线上调解") + "&reconcileManUserId=2&disputeType="
                + enc("邻里纠纷") + "&rmtjProposerList=" + enc("[{\"proposerName\":\"张三\",\"phone\":\"13800000001\"}]")).get("data").getAsString();
        signIn("13800000002");
        // the mediator workbench hosts the expert list with the mediator's area
        FragmentActivity bench = host(ExpertConsultFragment.newInstance(false, "choiceExpertAndCase", new ReservationEntity(), "450102", "示例区"));
        row(bench.findViewById(R.id.expertRv), 0).itemView.findViewById(R.id.applyExpert).performClick();
        ApplyExpertTimeActivity book = openNext();
        book.findViewById(R.id.sureBtn).performClick();
        assertEquals("请选择调解案件", toast());
        book.findViewById(R.id.caseType).performClick();
        Field f = ApplyExpertTimeActivity.class.getDeclaredField("mSpinnerPopWindow");
        f.setAccessible(true);
        ListView choices = ((SpinnerPopWindow) f.get(book)).getContentView().findViewById(R.id.listView);
        choices.performItemClick(null, 0, 0); // 线上调解
        RecyclerView cases = book.findViewById(R.id.caseList);
        row(cases, 0);
        book.findViewById(R.id.sureBtn).performClick();
        assertEquals("请选择专家时间段", toast());
        row(book.findViewById(R.id.expertTimeRv), 0).itemView.findViewById(R.id.expertItemTime).performClick();
        book.findViewById(R.id.sureBtn).performClick();
        await(() -> book.getSupportFragmentManager().findFragmentByTag("CompleteDialog") != null);
        JsonObject c = post("api/dmc/rmtj/selectReconcileOne", "reservationNumber=" + rn).getAsJsonObject("data");
        assertEquals("t1", c.get("expertTimeId").getAsString());
        assertEquals("3", c.get("expertClientUserId").getAsString());
    }

}
