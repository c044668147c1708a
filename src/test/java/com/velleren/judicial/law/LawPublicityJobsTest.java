/*
 * Drives law publicity and law government screens through their ARouter routes against a stub
 * server and checks both what they show and what they send. route signs the citizen in over HTTP,
 * caches the user info, grants the phone-state permission, packs alternating key/value extras into
 * a Bundle, navigates, and starts the screen the router asked for. The helpers find, await and tap
 * walk the visible view tree, polling with idle for up to 300 rounds. awaitStored and table read
 * the server's Store rows through reflection, so tests can check what the app posted. A test that
 * edits a table does so under that list's lock and undoes the edit in a finally block.
 */
package com.velleren.judicial.law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.velleren.judicial.AppTestBase;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.QuestionPaperAdapter;
import com.velleren.judicial.entity.QuestionPaperEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.mvp.bean.LawSchoolRecordEntity;
import com.velleren.judicial.mvp.view.activity.BaseWebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StoreAccess;

/**
 * Law publicity and law government jobs (enforcement, reconsideration, letters, surveys): each
 * screen opened by its route as the app opens it, against stubs/server, citizen 13800000001 signed in
 * (a tall screen, so that every list row is laid out).
 */
@Config(qualifiers = "w360dp-h2000dp")
public class LawPublicityJobsTest extends AppTestBase {
    /**
     * Screens receive this area as their "areaEntity" extra. Surveys and letters sent from them
     * carry "450102" as the city, which the assertions check.
     */
    private static final AreaEntity AREA = new AreaEntity(null, "450100", "450102", "示例区");

    @Test
    public void ruleOfLawPromotionListsArticlesAndVrLinks() {
        Activity a = route("/act/ruleOfLawProm");
        await(a, "法治VR展馆");
        tap(a, "法治宣传进厂矿");
        // The detail screen's web view content must hold the article's body text, not just its
        // title.
        assertTrue(webText(start(awaitScreen())).contains("组织职工学习劳动法律知识"));
    }

    @Test
    public void aLongArticleShowsItsOpeningTextWithoutMarkupInTheList() {
        StringBuilder opening = new StringBuilder();
        // 195 characters followed by "&amp;" inside a <p> means the list text must both drop the
        // tags and decode the entity.
        for (int i = 0; i < 195; i++) opening.append('法');
        JsonObject article = new JsonObject();
        article.addProperty("id", "90");
        article.addProperty("kind", "pro");
        article.addProperty("title", "劳动法律知识长文");
        article.addProperty("content", "<p>" + opening + "&amp;劳动合同</p>");
        article.addProperty("createTime", "2024-02-02 10:00:00");
        // The test writes straight into the stub server's "propaganda" table. The list is locked
        // because the server reads it on its own threads.
        List<JsonObject> articles = StoreAccess.store(server).t("propaganda");
        synchronized (articles) {
            articles.add(article);
        }
        // The finally block removes the added article, so later tests against the same server see
        // the table unchanged.
        try {
            Activity a = route("/act/ruleOfLawProm");
            await(a, "劳动法律知识长文");
            View row = find(a.getWindow().getDecorView(), "=劳动法律知识长文");
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            String shown = ((TextView) row.findViewById(R.id.itemContentTv)).getText().toString();
            // Only the opening is checked: the <p> tags must be gone and "&amp;" decoded to "&".
            // Whatever the list shows after that opening is not checked.
            assertTrue(shown, shown.startsWith(opening + "&劳动合同"));
        } finally {
            synchronized (articles) {
                articles.remove(article);
            }
        }
    }

    @Test
    public void lawSchoolShowsLectures() {
        Activity a = route("/act/schoolOfLaw");
        await(a, "法治大讲堂直播");
        tap(a, "民法典讲解第一讲");
        Activity player = start(awaitScreen());
        // The player screen must have handed its VideoView a URI.
        assertNotNull(shadowOf(((android.widget.VideoView) player.findViewById(R.id.videoPlayer))).getVideoURIString());
    }

    @Test
    public void lawSchoolStopsLoadingMoreWhenTheFirstPageHoldsEveryLecture() {
        Activity a = route("/act/schoolOfLaw");
        await(a, "民法典讲解第一讲");
        // With every lecture on the first page, the list footer shows its "no more data" text
        // instead of loading a second page.
        assertTrue(shows(a, "没有更多数据了"));
    }

    @Test
    public void videoWithoutAddressIsNotPlayed() {
        // The record has an id and a name but no video address. It is not a String, so route
        // passes it with putSerializable.
        Activity player = route("/act/videoPlayActivity", "recordBean",
                new Gson().fromJson("{\"id\":\"9\",\"vname\":\"无地址\"}", LawSchoolRecordEntity.RecordBean.class));
        assertEquals("视频地址为空", ShadowToast.getTextOfLatestToast());
        // Besides the toast, the player must finish itself.
        assertTrue(player.isFinishing());
    }

    @Test
    public void lawGovernmentListsStatutesAndTakesTheSurvey() {
        Activity a = route("/act/lawGovernmentList", "areaEntity", AREA);
        await(a, "中华人民共和国人民调解法");
        ViewGroup content = a.findViewById(android.R.id.content);
        // The survey button is the last child of the content view and becomes visible only after
        // the server answers. The loop idles up to 300 rounds until it is visible.
        for (int i = 0; i < 300 && content.getChildAt(content.getChildCount() - 1).getVisibility() != View.VISIBLE; i++) idle();
        View surveyButton = content.getChildAt(content.getChildCount() - 1); // shown while the area has a survey
        // A down touch at (1,1) followed by an up touch taps the button through its touch
        // handling.
        surveyButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        surveyButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        Activity list = start(awaitScreen());
        tap(list, "司法所服务满意度测评");
        Activity paper = start(awaitScreen());
        await(paper, "您对办事效率是否满意");
        // This snapshot of the existing answers lets awaitStored skip rows that were already
        // stored, for example by another test.
        List<JsonObject> before = table("answers");
        tap(paper, "满意");
        paper.findViewById(R.id.submitPaperTv).performClick();
        // The answer must be a new row for questionnaire "2", and its city must come from AREA.
        JsonObject answer = awaitStored("answers", "questionnaireId", "2", before);
        assertEquals("450102", answer.get("city").getAsString());
        assertTrue(answer.get("problemList").toString().contains("满意"));
        // Back on the first screen, the statute row opens a detail page whose web view holds the
        // statute's text.
        tap(a, "中华人民共和国人民调解法");
        assertTrue(webText(start(awaitScreen())).contains("完善人民调解制度"));
    }

    @Test
    public void lawGovernmentOpenedBeforeTheAreaTreeLoadedStillListsStatutes() {
        // No "areaEntity" extra is passed, yet the statutes must still load.
        Activity a = route("/act/lawGovernmentList"); // the area grid's header button before its tree came
        await(a, "中华人民共和国人民调解法");
    }

    @Test
    public void lawVillageShowsCounselsAndNews() {
        Activity a = route("/pm/act/lawVillageActivity", "areaEntity", AREA);
        await(a, "何法律顾问");
        // Clicking buildStyle switches the screen to the part where the news item appears.
        a.findViewById(R.id.buildStyle).performClick();
        await(a, "法治宣传进乡村");
    }

    @Test
    public void lawExamAnswerSheetNeedsEveryQuestion() {
        Activity a = route("/act/generalExamination");
        await(a, "普法问卷学习");
        tap(a, "普法问卷学习");
        Activity list = start(awaitScreen());
        await(list, "民法典知识问卷");
        tap(list, "民法典知识问卷");
        Activity paper = start(awaitScreen());
        await(paper, "以下哪些属于民事权利");
        tap(paper, "十八周岁");
        paper.findViewById(R.id.submitPaperTv).performClick();
        // With only one option ticked the paper is refused. The toast names unanswered questions,
        // and nothing is sent.
        assertEquals("您还有试题没有作答，暂时不能提交", ShadowToast.getTextOfLatestToast());
        tap(paper, "物权");
        tap(paper, "债权");
        paper.findViewById(R.id.submitPaperTv).performClick();
        String problems = awaitStored("answers", "questionnaireId", "1").get("problemList").toString();
        // All three ticked options must reach the stored problemList.
        assertTrue(problems, problems.contains("十八周岁") && problems.contains("物权") && problems.contains("债权"));
    }

    @Test
    public void recycledFreeTextRowDoesNotCarryTheLastAnswer() {
        // A bare FragmentActivity hosts the adapter, so the adapter is tested without any route or
        // server.
        Activity a = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        QuestionPaperAdapter adapter = new QuestionPaperAdapter(a);
        List<QuestionPaperEntity.QuestionEntity.ProblemBean> problems = new ArrayList<>();
        problems.add(new QuestionPaperEntity.QuestionEntity.ProblemBean("普法问卷", QuestionPaperAdapter.HEAD_LAYOUT, "0"));
        problems.add(new QuestionPaperEntity.QuestionEntity.ProblemBean("何为调解", QuestionPaperAdapter.ANSWER_QUESTION, "11"));
        problems.add(new QuestionPaperEntity.QuestionEntity.ProblemBean("何为仲裁", QuestionPaperAdapter.ANSWER_QUESTION, "12"));
        adapter.setQuestionEntityList(problems);
        // One holder is created and then bound to positions 1 and 2 in turn, as a RecyclerView
        // would when recycling a row.
        BaseViewHolder row = adapter.onCreateViewHolder(new android.widget.FrameLayout(a), 3);
        adapter.onBindViewHolder(row, 1);
        EditText answer = row.getView(R.id.answerInputEdit);
        answer.setText("双方协商");
        adapter.onBindViewHolder(row, 2);   // the row is recycled for the next question
        // The text typed for the first question must not show when the same row is bound to the
        // second question.
        assertEquals("", answer.getText().toString());
        // After the rebind, the adapter holds no answer map at all.
        assertNull(adapter.getAnswerResultMap());
    }

    @Test
    public void lawExamServiceShowsTheUnitAndItsLinks() {
        Activity a = route("/act/lawExaminationService");
        await(a, "示例市法考服务中心考试咨询电话");
        await(a, "0771-12352");
        a.findViewById(R.id.lawExaminationLayout).performClick();
        Intent web = awaitScreen();
        // The unit layout opens a web screen whose title extra is the exam's name.
        assertEquals("法律职业资格考试", web.getStringExtra(BaseWebViewActivity.WEB_VIEW_TITLE));
    }

    @Test
    public void lawEnforcementListsOfficersAndTakesComplaints() {
        Activity a = route("/act/xzzfDetail", "areaEntity", AREA);
        await(a, "冯执法员");
        tap(a, "我要投诉");
        android.app.Dialog d = dialog(a, "complaintDialog");
        d.findViewById(R.id.sureTv).performClick();
        // Submitting before choosing a type is refused first, before any check on the description.
        assertEquals("请选择投诉类型", ShadowToast.getTextOfLatestToast());
        ListView[] types = new ListView[1];
        // Each round clicks the type field again and reads the newest popup's list. The round
        // succeeds only once the server's types have filled that list.
        idleFor(5000, () -> {   // the complaint types come from the server
            d.findViewById(R.id.complaintTypeTv).performClick();
            android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            types[0] = popup == null ? null : popup.getContentView().findViewById(R.id.listView);
            return types[0] != null && types[0].getAdapter().getCount() > 0;
        });
        // The first complaint type is selected.
        types[0].performItemClick(null, 0, 0);
        d.findViewById(R.id.sureTv).performClick();
        // Once a type is chosen, the next refusal is for the empty description.
        assertEquals("请输入描述内容", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.describeEdit)).setText("态度粗暴");
        d.findViewById(R.id.sureTv).performClick();
        // The stored complaint names the officer whose row was tapped.
        assertEquals("冯执法员", awaitStored("complaints", "describe", "态度粗暴").get("zfryName").getAsString());
    }

    @Test
    public void reconsiderationListsOfficesAndAsksTheConsultType() {
        Activity a = route("/act/xzfyDetailsActivity", "areaEntity", AREA);
        await(a, "示例区行政复议办公室");
        a.findViewById(R.id.intoXzfyRoomLayout).performClick();
        // One idle lets the dialog fragment's show transaction run before dialog looks it up.
        idle();
        dialog(a, "reconsiderationDialog").findViewById(R.id.confirmTv).performClick();
        // Confirming without a consult type is refused with a toast.
        assertEquals("请选择咨询业务类型", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void massLetterIsSentToTheUnit() {
        Activity a = route("/act/massLetterInputMsg", "areaEntity", AREA);
        a.findViewById(R.id.commitBtnTv).performClick();
        // An empty message is refused before anything is sent.
        assertEquals("请输入留言信息内容", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.letterInputEdit)).setText("路灯坏了");
        a.findViewById(R.id.commitBtnTv).performClick();
        JsonObject msg = awaitStored("msgs", "replyContent", "路灯坏了");
        // The stored letter carries AREA's "450102" as its city number.
        assertEquals("450102", msg.get("cityNumber").getAsString());
    }

    @Test
    public void areaGridsOpenTheUnitPages() {
        // Each pair is a grid route and the simple class name of the screen that tapping "示例市"
        // must open.
        String[][] grids = {{"/act/lawEnforcement", "XzzfDetailActivity"}, {"/act/adminReconsidetion", "XzfyDetailsActivity"},
                {"/act/massLetters", "MassLettersDetailsActivity"}, {"/act/ruleOfLawG", "LawGovernmentListActivity"}};
        for (String[] g : grids) {
            Activity a = route(g[0]);
            await(a, "示例市");
            tap(a, "示例市");
            Intent next = awaitScreen();
            assertTrue(next.getComponent().getClassName().endsWith(g[1]));
            // The area passed on comes from the grid row, so its id is the city code "450100", not
            // the district code.
            assertEquals("450100", ((AreaEntity) next.getSerializableExtra("areaEntity")).getId());
        }
    }

    // ---- helpers ----

    /** Signs the citizen in as the app's login does (user info with its token cached under "userInfoKey"), then opens the route. */
    private static Activity route(String path, Object... extras) {
        // A password-grant token request, sent with no Authorization header.
        JsonObject t = post(null, "api/auth/oauth/token", "grant_type=password&password=123456&username=13800000001");
        // The header value is token_type, a space, then access_token, which is the form the info
        // request expects.
        JsonObject info = post(t.get("token_type").getAsString() + " " + t.get("access_token").getAsString(), "api/admin/appUser/info", "");
        CacheDoubleUtils.getInstance().put("userInfoKey", new Gson().fromJson(info.getAsJsonObject("data"), UserInfoEntity.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Bundle b = new Bundle();
        // Extras alternate key and value. Strings go through putString and anything else must be
        // Serializable, or the cast throws. An odd count fails on the missing value.
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof String) b.putString((String) extras[i], (String) extras[i + 1]);
            else b.putSerializable((String) extras[i], (Serializable) extras[i + 1]);
        }
        ARouter.getInstance().build(path).with(b).navigation();
        // awaitScreen yields the intent the router started, and start turns that intent into a
        // running activity.
        return start(awaitScreen());
    }

    /**
     * One polling round advances the main looper by 100 ms of fake time, then sleeps 20 ms of real
     * time so background threads such as network calls can progress. Loops of 300 rounds therefore
     * allow 30 s of looper time.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The page an article detail screen (title picks the request) loaded into its web view. */
    private static String webText(Activity detail) {
        WebView web = detail.findViewById(R.id.customWebView);
        // The loop waits until the screen has called loadDataWithBaseURL, which happens only after
        // its request returns. If that never happens within the limit, the next line throws a
        // NullPointerException.
        for (int i = 0; i < 300 && shadowOf(web).getLastLoadDataWithBaseURL() == null; i++) idle();
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /**
     * The lookup assumes the activity is a FragmentActivity and that a DialogFragment is
     * registered under the tag. Otherwise the cast or getDialog fails.
     */
    private static android.app.Dialog dialog(Activity a, String tag) {
        idle();
        return ((androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) a)
                .getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /** Waits until the screen shows the text. */
    private static void await(Activity a, String text) {
        for (int i = 0; i < 300 && find(a.getWindow().getDecorView(), text) == null; i++) idle();
        // On failure, the message lists every visible text, so the log shows what the screen held
        // instead.
        assertNotNull("screen shows " + text + ": " + dump(a.getWindow().getDecorView()), find(a.getWindow().getDecorView(), text));
    }

    /** Taps the view showing the text (the list row when it is in a list). */
    private static void tap(Activity a, String text) {
        // The "=" prefix asks find for an exact text match rather than a substring.
        await(a, "=" + text);
        View v = find(a.getWindow().getDecorView(), "=" + text);
        while (!(v.getParent() instanceof RecyclerView) && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /**
     * Visible texts are joined with "|". Each RecyclerView adds its item count and height, which
     * shows whether rows were laid out.
     */
    private static String dump(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        String s = v instanceof TextView ? ((TextView) v).getText() + "|" : "";
        if (v instanceof RecyclerView) s += "[RV " + ((RecyclerView) v).getAdapter().getItemCount() + " h=" + v.getHeight() + "]";
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s += dump(((ViewGroup) v).getChildAt(i));
        return s;
    }

    /**
     * The search is depth-first in child order and returns the first hit. A hidden view is skipped
     * together with all of its children.
     */
    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        String shown = v instanceof TextView ? ((TextView) v).getText().toString() : null;
        // "=法" matches only a view whose whole text is "法", while "法" matches any text containing
        // it.
        if (shown != null && (text.startsWith("=") ? text.equals("=" + shown) : shown.contains(text))) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** Waits until the server stored a record whose field has the value. */
    private static JsonObject awaitStored(String table, String key, String value) {
        // With an empty before list, any row whose field matches counts, including rows stored
        // before the test.
        return awaitStored(table, key, value, List.of());
    }

    /** Waits until the server stored a new record (none of {@code before}) whose field has the value. */
    private static JsonObject awaitStored(String table, String key, String value, List<JsonObject> before) {
        for (int i = 0; i < 300; i++) {
            // Rows are compared by identity. table copies the list but not the JsonObjects, so an
            // older row with equal content is still told apart from a new one.
            for (JsonObject o : table(table)) if (value.equals(Store.s(o, key)) && before.stream().noneMatch(b -> b == o)) return o;
            idle();
        }
        // The search gives up after 300 rounds of idle.
        throw new AssertionError("server got no " + table + " with " + key + "=" + value);
    }

    /** A copy of the server's table. */
    private static List<JsonObject> table(String table) {
        try {
            // The server's Store sits in a private field named "db", which is read through
            // reflection.
            Field db = server.getClass().getDeclaredField("db");
            db.setAccessible(true);
            List<JsonObject> rows = ((Store) db.get(server)).t(table);
            // The copy is made under the list's lock so that server writes cannot disturb it. The
            // copy holds the same row objects as the table.
            synchronized (rows) {
                return new ArrayList<>(rows);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
