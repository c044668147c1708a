/*
 * Robolectric tests that drive the app's dialog fragments on a plain test screen. Each test shows
 * a dialog through its builder or show method and commits the fragment transaction. It then clicks
 * the dialog's views and checks what the callback recorded, what the fragment manager still holds,
 * or which dialog is showing. The rotation tests recreate an ActivityController and look the tag
 * up again: the QR dialog must come back, while dialogs built with listeners must be gone. The
 * last test checks that the loading-dialog singleton still shows on a new screen after the screen
 * it last used was destroyed.
 */
package com.velleren.judicial.dialog;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velleren.judicial.AppTestBase;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.base.BaseActivityTest;
import com.velleren.judicial.mvp.bean.SpinnerBean;
import com.velleren.judicial.utils.LoadingDialogUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The confirm dialog reports the chosen button; the completion dialog closes by itself. */
public class DialogsTest extends AppTestBase {

    @Test
    public void confirmDialogReportsCancel() {
        BaseActivityTest.Screen screen = open(BaseActivityTest.Screen.class);
        List<String> answers = new ArrayList<>();
        // The callback records only the key and ignores the value, so answers lists the button
        // keys in the order they were reported.
        ConfirmFragmentDialog.build().setDialogTitleView("温馨提示!").setContentStr("确定退出登录?")
                .setCallBackListener((key, value) -> answers.add(key))
                .show(screen.getSupportFragmentManager(), "confirm");
        // show() only schedules the transaction, so pending transactions are executed before
        // findFragmentByTag can return the dialog and its view.
        screen.getSupportFragmentManager().executePendingTransactions();
        ConfirmFragmentDialog dialog = (ConfirmFragmentDialog) screen.getSupportFragmentManager().findFragmentByTag("confirm");
        assertEquals("温馨提示!", ((TextView) dialog.getView().findViewById(R.id.dialogTitle)).getText().toString());
        dialog.getView().findViewById(R.id.cancelTv).performClick();
        // Idling lets posted work such as the dismissal run; without it the fragment could still
        // be found by its tag.
        idleFor(100, null);
        assertEquals(ConfirmFragmentDialog.CANCEL, answers.get(0));
        // Cancelling must both report CANCEL and remove the fragment from the manager.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("confirm"));
    }

    @Test
    public void emptyRequiredInputIsRefused() {
        BaseActivityTest.Screen screen = open(BaseActivityTest.Screen.class);
        List<String> answers = new ArrayList<>();
        // inputEditIsCanNull(false) makes the input required, so the first confirm click, with the
        // field still empty, must report nothing.
        ConfirmFragmentDialog.build().setShowInputEdit(true, "请输入拒绝原因").inputEditIsCanNull(false)
                .setCallBackListener((key, value) -> answers.add(key))
                .show(screen.getSupportFragmentManager(), "confirm");
        screen.getSupportFragmentManager().executePendingTransactions();
        ConfirmFragmentDialog dialog = (ConfirmFragmentDialog) screen.getSupportFragmentManager().findFragmentByTag("confirm");
        dialog.getView().findViewById(R.id.confirmTv).performClick();
        idleFor(100, null);
        assertTrue(answers.isEmpty());
        // The refused click must leave the dialog attached so the user can still type a reason.
        assertTrue(dialog.isAdded());
        ((TextView) dialog.getView().findViewById(R.id.inputEdit)).setText("材料不全");
        // The assertion comes straight after the click with no idling, so the CONFIRM key is
        // expected to be reported during the click itself.
        dialog.getView().findViewById(R.id.confirmTv).performClick();
        assertEquals(ConfirmFragmentDialog.CONFIRM, answers.get(0));
    }

    @Test
    public void completeDialogClosesAfterItsTime() {
        BaseActivityTest.Screen screen = open(BaseActivityTest.Screen.class);
        // A one-element array, because the lambda cannot assign to a local variable.
        boolean[] closed = new boolean[1];
        // The show time is 300 ms, and the dismiss listener sets the flag when the dialog closes
        // by itself.
        CompleteDialog.build().setContentStr("提交成功").setShowTime(300).setDismissListener(d -> closed[0] = true)
                .show(screen.getSupportFragmentManager(), "complete");
        screen.getSupportFragmentManager().executePendingTransactions();
        assertEquals("提交成功", ((TextView) screen.getSupportFragmentManager().findFragmentByTag("complete").getView()
                .findViewById(R.id.dialogContent)).getText().toString());
        // Advancing the main looper by 400 ms, past the 300 ms show time, lets the timed close
        // run; with less than 300 ms the flag would stay false.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(closed[0]);
    }

    @Test
    public void qrCodeDialogSurvivesScreenRotation() {
        // A controller rather than a plain activity, so recreate() can rebuild the screen the way
        // a rotation does.
        ActivityController<BaseActivityTest.Screen> screen = Robolectric.buildActivity(BaseActivityTest.Screen.class).setup();
        new QRCodeDialog().showQrCodeDialog(server.baseUrl() + "qr.png", screen.get().getSupportFragmentManager(), "qrCode", screen.get());
        screen.get().getSupportFragmentManager().executePendingTransactions();
        screen.recreate();
        // The QR dialog is expected to be restored by the fragment manager after recreate, unlike
        // the dialogs checked in the next test.
        assertTrue(screen.get().getSupportFragmentManager().findFragmentByTag("qrCode") instanceof QRCodeDialog);
    }

    @Test
    public void dialogsShownWithListenersCloseOnScreenRotation() {
        // One screen serves all the checks; each helper call recreates it, so every later dialog
        // is shown on the rebuilt activity returned by screen.get().
        ActivityController<BaseActivityTest.Screen> screen = Robolectric.buildActivity(BaseActivityTest.Screen.class).setup();
        assertClosedAfterRotation(screen, "reconsideration", () -> new ReconsiderationDialog((action, data) -> { })
                .showDialog(screen.get().getSupportFragmentManager(), "reconsideration", screen.get()));
        assertClosedAfterRotation(screen, "complaint", () -> new XzzfComplaintDialog((action, data) -> { })
                .showDialog(screen.get().getSupportFragmentManager(), "complaint", screen.get()));
        assertClosedAfterRotation(screen, "materialUpload", () -> new MaterialUploadDialog((action, data) -> { })
                .show(screen.get().getSupportFragmentManager(), "materialUpload"));
        assertClosedAfterRotation(screen, "speech", () -> new SpeechRecognitionDialog(screen.get())
                .showSpeechRecognitionDialog(screen.get().getSupportFragmentManager(), "speech", (tag, result) -> { }));
        // showNow commits at once, whereas the other dialogs use show; the helper executes pending
        // transactions either way.
        assertClosedAfterRotation(screen, "single", () -> new com.sky.xy.xyliveroom.dialog.SingleButtonDialog.Builder()
                .setContent("初始化失败").setButtonText("退出").build().showNow(screen.get().getSupportFragmentManager(), "single"));
        assertClosedAfterRotation(screen, "confirm", () -> ConfirmFragmentDialog.build().setDialogTitleView("温馨提示!")
                .setContentStr("确定退出登录?").setCallBackListener((key, value) -> { })
                .show(screen.get().getSupportFragmentManager(), "confirm"));
        assertClosedAfterRotation(screen, "complete", () -> CompleteDialog.build().setContentStr("提交成功")
                .show(screen.get().getSupportFragmentManager(), "complete"));
        assertClosedAfterRotation(screen, "map", () -> new SelectMapDialog()
                .show(screen.get().getSupportFragmentManager(), "map"));
        assertClosedAfterRotation(screen, "share", () -> new ShareDialog()
                .show(screen.get().getSupportFragmentManager(), "share"));
        assertClosedAfterRotation(screen, "mediator", () -> {
            MediatorFragmentDialog mediator = new MediatorFragmentDialog();
            // This dialog gets its data through a separate initData call before the plain show
            // call, rather than through a show method that takes it.
            mediator.initData("Bearer token", "1", "2", "3");
            mediator.show(screen.get().getSupportFragmentManager(), "mediator");
        });
        assertClosedAfterRotation(screen, "abstinence", () -> new AbstinenceCenterConfirmDialog()
                .showDialog(screen.get().getSupportFragmentManager(), "abstinence", screen.get(), "该人员已离所"));
        // The rotation check must also hold with a null fourth argument and an empty JSON object
        // as the last one.
        assertClosedAfterRotation(screen, "afterSale", () -> new AfterSaleServiceDialog()
                .showDialog(screen.get().getSupportFragmentManager(), "afterSale", screen.get(), null, "{}"));
        assertClosedAfterRotation(screen, "intro", () -> new ApplyPeopleTypeIntroDialog()
                .showDialog(screen.get().getSupportFragmentManager(), "intro", screen.get()));
        assertClosedAfterRotation(screen, "consult", () -> ConsultExpertDialog.Companion.build()
                .show(screen.get().getSupportFragmentManager(), "consult"));
        assertClosedAfterRotation(screen, "mediateIntro", () -> new MediateIntroDialog()
                .showMediateIntroDialog("调解介绍", screen.get().getSupportFragmentManager(), "mediateIntro", screen.get()));
        assertClosedAfterRotation(screen, "revoke", () -> new RevokeReasonDialog()
                .showDialog(screen.get().getSupportFragmentManager(), "revoke", screen.get(), (key, value) -> { }));
        assertClosedAfterRotation(screen, "user", () -> new SelectAppointmentUserDialog()
                .showDialog(screen.get().getSupportFragmentManager(), "user", screen.get(), null));
    }

    /**
     * Shows the dialog, commits it, recreates the screen and idles; the tag must then find
     * nothing, meaning the dialog was not restored on the rebuilt activity.
     */
    private static void assertClosedAfterRotation(ActivityController<BaseActivityTest.Screen> screen, String tag, Runnable show) {
        show.run();
        screen.get().getSupportFragmentManager().executePendingTransactions();
        screen.recreate();
        // Idling lets dismissals posted during recreation run before the lookup.
        idleFor(100, null);
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag(tag));
    }

    @Test
    public void typesThatComeWhileTheDialogIsOpenCanBeChosen() {
        BaseActivityTest.Screen screen = open(BaseActivityTest.Screen.class);
        // A single type, so the popup is expected to list exactly one row.
        List<SpinnerBean> types = java.util.Collections.singletonList(new SpinnerBean(1, "态度问题"));
        XzzfComplaintDialog complaint = new XzzfComplaintDialog((action, data) -> { });
        complaint.showDialog(screen.getSupportFragmentManager(), "complaint", screen);
        screen.getSupportFragmentManager().executePendingTransactions();
        complaint.setComplaintType(types);   // the server's answer comes after the user opened the form
        // The click happens after the types were set on an already open dialog, so the popup must
        // be built from the late list.
        complaint.getView().findViewById(R.id.complaintTypeTv).performClick();
        chooseFirstOfLatestPopup();
        // assertSame requires the chosen value to be the very object that was passed in.
        assertSame(types.get(0), complaint.getComplaintType());
        ReconsiderationDialog reconsideration = new ReconsiderationDialog((action, data) -> { });
        reconsideration.showDialog(screen.getSupportFragmentManager(), "reconsideration", screen);
        screen.getSupportFragmentManager().executePendingTransactions();
        reconsideration.setConsultType(types);
        reconsideration.getView().findViewById(R.id.consultTypeTv).performClick();
        chooseFirstOfLatestPopup();
        assertSame(types.get(0), reconsideration.getConsultType());
    }

    private static void chooseFirstOfLatestPopup() {
        // The helper reads the popup most recently shown in the application, so it must be called
        // right after the click that opens it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.listView);
        // Exactly one row shows that the list holds the late-set types and nothing else.
        assertEquals(1, list.getAdapter().getCount());
        // Selects position 0 with id 0 and no row view.
        list.performItemClick(null, 0, 0);
    }

    @Test
    public void loadingDialogShowsOnTheNextScreenAfterAScreenLeftWhileLoading() {
        ActivityController<BaseActivityTest.Screen> left = Robolectric.buildActivity(BaseActivityTest.Screen.class).setup();
        // The first screen gets the loading dialog from the shared singleton.
        LoadingDialogUtils.getInstance().showProgressDialog(left.get(), "加载中...");
        ShadowDialog.getLatestDialog().cancel();   // the user goes back while it loads
        // The first screen is destroyed after its dialog was cancelled, so the singleton may still
        // refer to a dialog bound to a dead activity.
        left.pause().stop().destroy();
        BaseActivityTest.Screen next = open(BaseActivityTest.Screen.class);
        LoadingDialogUtils.getInstance().showProgressDialog(next, "上传签名文件中...");
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // The dialog's context wraps the new screen, which proves the singleton built a fresh
        // dialog instead of reusing the one tied to the destroyed screen.
        assertSame(next, ((ContextWrapper) shown.getContext()).getBaseContext());
        // Dismissing leaves the shared singleton without a showing dialog once the test ends.
        LoadingDialogUtils.getInstance().dismissProgressDialog();
    }
}
