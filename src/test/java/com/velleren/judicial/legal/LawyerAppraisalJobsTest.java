package com.velleren.judicial.legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.entity.SfjdListEntity;
import com.velleren.judicial.mvp.view.activity.LawFirmProcessDetailsActivity;
import com.velleren.judicial.mvp.view.activity.LawyerOfficeDetailsActivity;
import com.velleren.judicial.mvp.view.activity.SfjdProcessDetailsActivity;
import com.velleren.judicial.mvp.view.fragment.LawFirmProcessFragment;
import com.velleren.judicial.mvp.view.fragment.SfjdProcessFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Jobs 83-93: law offices and their lawyers, my law-firm and appraisal orders, appraisal institutions. */
public class LawyerAppraisalJobsTest extends LegalTestBase {

    private static final AreaEntity AREA = new AreaEntity(null, "450100", "450102", "示例区");

    /** Hosts a tab fragment the way MyBusinessActivity does and waits for its first page. */
    private static RecyclerView tab(Fragment f) {
        host(f);
        RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
        await(() -> rv.getAdapter().getItemCount() > 0 && rv.findViewHolderForAdapterPosition(0) != null);
        return rv;
    }

    @Test
    public void lawOfficesOfAnAreaOpenTheirLawyers() {
        Activity list = openRoute("/act/lawyerOfficeList", new Intent().putExtra("areaEntity", AREA)
                .putExtra("targetActivityWithParams", "0"));
        await(() -> shows(list, "示例律师事务所"));
        assertTrue(shows(list, "示例区律师事务所"));
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick(); // row 0 is the header
        Intent details = awaitScreen();
        assertEquals(LawyerOfficeDetailsActivity.class.getName(), details.getComponent().getClassName());
        Activity office = Robolectric.buildActivity(LawyerOfficeDetailsActivity.class, details).setup().get();
        await(() -> shows(office, "刘律师"));
        assertTrue(shows(office, "执业证号：14501200010000001"));
        assertTrue(shows(office, "示例律师事务所在线办理"));
    }

    @Test
    public void myLawFirmOrderShowsItsProgress() throws Exception {
        String id = post("api/lawAid/lawyerOrder/add", "orderType=1&lawyerServerId=1&lawyerServerName=" + enc("示例律师事务所")
                + "&content=" + enc("合同审查") + "&disputeType=" + enc("合同纠纷")).get("data").getAsString();
        RecyclerView rv = tab(LawFirmProcessFragment.newInstance());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = awaitScreen();
        assertEquals(id, intent.getStringExtra("lawFirmOrderId"));
        ActivityController<LawFirmProcessDetailsActivity> c = Robolectric.buildActivity(LawFirmProcessDetailsActivity.class, intent).setup();
        await(() -> shows(c.get(), "待审核"));
        assertTrue(shows(c.get(), "合同审查"));
        // the back office refuses it; the screen reloads when it is shown again
        post("stub/admin/set", "table=lawyerOrders&value=" + id + "&status=2&refusalCause=" + enc("材料不全"));
        c.pause().stop().restart().start().resume();
        await(() -> shows(c.get(), "拒绝原因：材料不全"));
        assertTrue(shows(c.get(), "已拒绝"));
    }

    @Test
    public void appraisalInstitutionShowsItsAppraisers() throws Exception {
        JsonObject page = post("api/lawAid/appraisalOffice/findUserList", "page=1&limit=50&status=1");
        SfjdListEntity.SfjdBean office = new Gson().fromJson(page, SfjdListEntity.class).getData().get(0);
        Activity a = openRoute("/act/sfjdDetailActivity", new Intent().putExtra("sfjdBean", office));
        await(() -> shows(a, "周鉴定人"));
        assertTrue(shows(a, "执业证号：450100000001"));
        assertTrue(shows(a, "示例司法鉴定中心可视化咨询室"));
    }

    @Test
    public void myAppraisalOrderShowsItsProgress() throws Exception {
        String id = post("api/lawAid/appraisalOrder/add", "appraisalOfficeId=1&appraisalOfficeName=" + enc("示例司法鉴定中心")
                + "&content=" + enc("伤情鉴定") + "&disputeType=" + enc("法医临床")).get("data").getAsString();
        post("stub/admin/set", "table=appraisalOrders&value=" + id + "&status=1");
        RecyclerView rv = tab(new SfjdProcessFragment());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = awaitScreen();
        assertEquals(SfjdProcessDetailsActivity.class.getName(), intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(SfjdProcessDetailsActivity.class, intent).setup().get();
        await(() -> shows(a, "伤情鉴定"));
        assertTrue(shows(a, "已审核"));
        assertTrue(shows(a, "通过时间："));
    }
}
