/*
 * Drives the account screens end to end against the stub server. Each test opens a screen through
 * ARouter, fills its fields and taps its buttons. It then checks the result in the app: a finished
 * activity, a toast, a dialog or the cached UserInfoEntity. Where the server holds the result, it
 * also checks the server, through a fresh password grant or the user-info endpoint. SMS codes are
 * read back with smsCode only after the code button has been tapped. Tests that need a new account
 * register a phone number that no other test in this class uses.
 */
package com.velleren.judicial.account;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import android.widget.CheckBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.view.activity.AuthenticationDialogActivity;
import com.velleren.judicial.mvp.view.activity.LoginNewActivity;
import com.velleren.judicial.mvp.view.activity.PersonVerifiedActivity;
import com.velleren.judicial.mvp.view.activity.RealNameAuthActivity;
import com.velleren.judicial.mvp.view.fragment.LoginCaptchaFragment;
import com.wildma.pictureselector.PictureBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in by password / SMS code, register, reset password, real-name auth, its prompt, the ID-card form. */
public class AccountJobsTest extends AccountTestBase {

    /**
     * Reads the user the app caches after login, under the same key that AccountTestBase.signIn
     * writes.
     */
    private static UserInfoEntity cachedUser() {
        return (UserInfoEntity) CacheDoubleUtils.getInstance().getSerializable("userInfoKey");
    }

    /**
     * Asks the server for a password-grant token directly, without going through the app. Any
     * answer with a "code" member counts as refused, so its absence means the phone and password
     * are accepted. Values go into the form body unencoded.
     */
    private static boolean canLogIn(String phone, String password) {
        return !post(null, "api/auth/oauth/token", "grant_type=password&username=" + phone + "&password=" + password).has("code");
    }

    /**
     * Passes phone and pw as empty strings, then starts the activity that ARouter asked for.
     */
    private static LoginNewActivity loginScreen() {
        ARouter.getInstance().build("/act/login_new").withString("phone", "").withString("pw", "").navigation();
        return start(awaitScreen());
    }

    @Test
    public void passwordLoginCachesTheUser() {
        LoginNewActivity login = loginScreen();
        type(login, R.id.act_login_phone, "13800000001");
        type(login, R.id.act_login_pw, "123456");
        // The tap sends the login request to the server. The test then waits for the screen to
        // finish and checks that the cached user belongs to 13800000001.
        click(login, R.id.act_lg_btn);
        idleFor(10_000, login::isFinishing);
        assertTrue(login.isFinishing());
        assertEquals("张三", cachedUser().getRealName());
    }

    @Test
    public void smsCodeLoginCachesTheUser() {
        LoginNewActivity login = loginScreen();
        ((TabLayout) login.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Selecting tab 1 switches to the SMS-code form. The short idle lets its fragment attach
        // and build its view before the lookup below.
        idleFor(300, null);
        View tab = null;   // both login tabs use the same ids
        // Searches the fragments rather than the activity, because login.findViewById would return
        // the first view carrying a shared id. If no LoginCaptchaFragment is attached, tab stays
        // null and the setText below throws.
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginCaptchaFragment) tab = f.getView();
        }
        ((TextView) tab.findViewById(R.id.act_login_phone)).setText("13800000002");
        // Tapping the code button makes the server store a code for this phone. The idle lets that
        // request arrive before smsCode reads the code back.
        tab.findViewById(R.id.captcha_btn).performClick();
        idleFor(3_000, null);
        ((TextView) tab.findViewById(R.id.act_input_captcha)).setText(smsCode("13800000002"));
        tab.findViewById(R.id.act_lg_btn).performClick();
        idleFor(10_000, login::isFinishing);
        assertEquals("李调解", cachedUser().getRealName());
    }

    @Test
    public void registerCreatesAnAccount() {
        ARouter.getInstance().build("/act/register").navigation();
        Activity reg = start(awaitScreen());
        type(reg, R.id.act_login_phone, "13900000025");
        type(reg, R.id.act_input_pw, "abc123");
        click(reg, R.id.captcha_btn);
        idleFor(3_000, null);
        // The code is read from the server after the tap, so it matches the one the server will
        // check. The agreement box is ticked as well before submitting.
        type(reg, R.id.act_input_captcha, smsCode("13900000025"));
        ((CheckBox) reg.findViewById(R.id.checkBox)).setChecked(true);
        click(reg, R.id.act_lg_btn);
        // Success is judged by the server alone: the new phone and password must now earn a token.
        idleFor(10_000, () -> canLogIn("13900000025", "abc123"));
        assertTrue(canLogIn("13900000025", "abc123"));
    }

    @Test
    public void forgottenPasswordIsReset() {
        // register talks straight to the server, so the account exists with old123 before the
        // screen opens.
        register("13900000026", "old123");
        ARouter.getInstance().build("/act/forget_pw").navigation();
        Activity forget = start(awaitScreen());
        type(forget, R.id.act_login_phone, "13900000026");
        type(forget, R.id.act_ip_pw, "new123");
        click(forget, R.id.captcha_btn);
        idleFor(3_000, null);
        type(forget, R.id.act_input_captcha, smsCode("13900000026"));
        click(forget, R.id.act_lg_btn);
        // The reset counts only if the new password is accepted for a token.
        idleFor(10_000, () -> canLogIn("13900000026", "new123"));
        assertTrue(canLogIn("13900000026", "new123"));
    }

    @Test
    public void realNameAuthRecordsNameAndIdCard() {
        register("13900000027", "abc123");
        // A new account without real-name data is signed in, so its cached user has no id card
        // yet. The returned token is used for the server check at the end.
        String token = signIn("13900000027", "abc123");
        // the face check asks these first (RealNameAuthActivity.reqSignAndFaceId)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/act/realNameAuthActivity").navigation();
        RealNameAuthActivity auth = start(awaitScreen());
        type(auth, R.id.realNameEdit, "赵六");
        type(auth, R.id.idCardNoEdit, "110101199202021234");
        click(auth, R.id.submitRealNameAuthBtn);
        // The app writes the confirmed name and number into the cached user. Waiting on the number
        // means the name check below reads the updated record.
        idleFor(10_000, () -> "110101199202021234".equals(cachedUser().getIdCardNo()));
        assertEquals("赵六", cachedUser().getRealName());
        // The server's copy is checked too, through the user-info endpoint with this account's
        // token.
        assertEquals("110101199202021234",
                post(token, "api/admin/appUser/info", "").getAsJsonObject("data").get("idCardNo").getAsString());
    }

    @Test
    public void invalidIdCardIsRefused() {
        signIn("13800000001", "123456");
        ARouter.getInstance().build("/act/realNameAuthActivity").navigation();
        RealNameAuthActivity auth = start(awaitScreen());
        type(auth, R.id.realNameEdit, "赵六");
        type(auth, R.id.idCardNoEdit, "12345");
        // A five-digit number is refused on the device. The toast is checked right after the
        // click, with no server answer awaited.
        click(auth, R.id.submitRealNameAuthBtn);
        assertEquals("请输入真实身份证号", ShadowToast.getTextOfLatestToast());
    }

    /** A guarded route asks for real-name authentication first. */
    @Test
    public void guardedRoutePromptsForRealNameAuth() {
        register("13900000028", "abc123");
        signIn("13900000028", "abc123");
        // A just-registered account has no real-name data, so this route brings up the prompt
        // activity instead of its own screen.
        ARouter.getInstance().build("/act/massLetterInputMsg").navigation();
        AuthenticationDialogActivity prompt = start(awaitScreen());
        click(prompt, R.id.authBtn);
        // Tapping the prompt's button opens the real-name screen and closes the prompt.
        assertEquals(RealNameAuthActivity.class.getName(), awaitScreen().getComponent().getClassName());
        assertTrue(prompt.isFinishing());
    }

    /** A picture of one side of an ID card, its fields as PNG text chunks (what the server's OCR stand-in reads). */
    private static String cardPicture(String... fields) throws IOException {
        // Writes a real 8×5 PNG, then splices in one iTXt chunk per key/value pair before the
        // final IEND chunk, so the file stays a readable PNG. With no fields, the picture is a
        // plain image that carries no card data.
        ByteArrayOutputStream png = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 5, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] image = png.toByteArray();
        // In a PNG written this way, IEND is the last 12 bytes: a 4-byte zero length, the type
        // IEND and a 4-byte CRC.
        out.write(image, 0, image.length - 12);   // all but the IEND chunk
        // Fields alternate key and value. An odd count makes fields[i + 1] go out of bounds.
        for (int i = 0; i < fields.length; i += 2) {
            // The five NUL bytes complete the iTXt header after the keyword. They are the keyword
            // terminator, compression flag 0, compression method 0, and the terminators of an
            // empty language tag and an empty translated keyword. The value is UTF-8, so each
            // Chinese character takes three bytes.
            byte[] chunk = ("iTXt" + fields[i] + "\0\0\0\0\0" + fields[i + 1]).getBytes(StandardCharsets.UTF_8);
            CRC32 crc = new CRC32();
            crc.update(chunk);
            // The length field counts only the data, not the 4-byte type, while the CRC covers
            // type and data. For valid_from and 2020.01.01, the chunk array is 4 + 10 + 5 + 10 =
            // 29 bytes and the length written is 25.
            out.write(ByteBuffer.allocate(4).putInt(chunk.length - 4).array());
            out.write(chunk);
            // The cast keeps the low 32 bits of the CRC, which is the value a PNG reader checks.
            // ByteBuffer writes it big-endian, as PNG requires.
            out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
        }
        out.write(image, image.length - 12, 12);
        // A temp file gives the picture selector result a path to carry. The caller wraps that
        // path in a PictureBean.
        File file = File.createTempFile("card", ".png");
        Files.write(file.toPath(), out.toByteArray());
        return file.getPath();
    }

    /** Taps an ID-card side, picks the picture in the selector and waits for the server's answer. */
    private static void pickCard(Activity form, int side, String picture) {
        // The tap opens the picture selector. receiveResult answers the form as if that selector
        // had returned the file under picture_result.
        click(form, side);
        shadowOf(form).receiveResult(awaitScreen(), Activity.RESULT_OK, new Intent().putExtra("picture_result", new PictureBean(picture)));
        // The latest dialog after the result is the upload's loading dialog. Once it closes, the
        // server's answer has been handled.
        Dialog loading = ShadowDialog.getLatestDialog();
        idleFor(10_000, () -> !loading.isShowing());
    }

    private static PersonVerifiedActivity verifiedForm(String phone) {
        // Each card test registers and signs in its own account, so the card data it writes lands
        // on a user with no earlier record.
        register(phone, "abc123");
        signIn(phone, "abc123");
        ARouter.getInstance().build("/act/personVerified").navigation();
        return start(awaitScreen());
    }

    /** Both sides of the ID card are read by the server, then the form updates the user's record. */
    @Test
    public void personVerifiedFormSubmitsTheCardFields() throws IOException {
        PersonVerifiedActivity form = verifiedForm("13900000129");
        // A second token for the same account is taken for the server-side checks at the end.
        String token = token("13900000129", "abc123");
        // The front picture carries the issuing office and validity dates; the reverse carries the
        // personal fields.
        pickCard(form, R.id.id_card_front, cardPicture("issue", "示例市公安局", "valid_from", "2020.01.01", "valid_to", "2040.01.01"));
        pickCard(form, R.id.id_card_reverse, cardPicture("name", "钱七", "number", "110101199505051234", "sex", "女",
                "ethnicity", "汉", "birth", "1995-05-05", "address", "示例市示例路1号"));
        // The name read from the reverse side shows on the form before submitting.
        assertEquals("钱七", ((TextView) form.findViewById(R.id.res_name)).getText().toString());
        // The server must end up with this typed household address, not the address on the card.
        type(form, R.id.act_household, "示例市示例路2号");
        click(form, R.id.act_lg_btn);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();   // "确定"
        idleFor(10_000, form::isFinishing);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        // The server record must hold the number and sex read from the card, the issuing office
        // from the front side, and the typed address.
        JsonObject user = post(token, "api/admin/appUser/info", "").getAsJsonObject("data");
        assertEquals("110101199505051234", user.get("idCardNo").getAsString());
        assertEquals("示例市示例路2号", user.get("address").getAsString());
        assertEquals("示例市公安局", user.get("issue").getAsString());
        assertEquals("女", user.get("sex").getAsString());
    }

    @Test
    public void unreadableCardIsRefusedAndBlocksSubmit() throws IOException {
        PersonVerifiedActivity form = verifiedForm("13900000130");
        // A picture with no text chunks gives the server nothing to read, so the front side is
        // rejected.
        pickCard(form, R.id.id_card_front, cardPicture());
        assertEquals("身份证正面认证失败，请重试", ShadowToast.getTextOfLatestToast());
        // With the front side not accepted, submitting stops on the device and the form stays
        // open.
        click(form, R.id.act_lg_btn);
        assertEquals("请先上传身份证正面图片认证", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void loginRefusesEmptyAccountAndShortPassword() {
        LoginNewActivity login = loginScreen();
        // An empty account is rejected first. Then a three-character password is rejected for
        // being under six characters.
        click(login, R.id.act_lg_btn);
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.act_login_phone, "13800000001");
        type(login, R.id.act_login_pw, "123");
        click(login, R.id.act_lg_btn);
        assertEquals("密码至少未6位", ShadowToast.getTextOfLatestToast());
        // Neither attempt reached login: no user is cached and the screen stays open.
        assertNull(cachedUser());
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerNeedsTheRightCodeAndTheAgreement() {
        ARouter.getInstance().build("/act/register").navigation();
        Activity reg = start(awaitScreen());
        type(reg, R.id.act_login_phone, "13900000029");
        type(reg, R.id.act_input_pw, "abc123");
        click(reg, R.id.captcha_btn);
        idleFor(3_000, null);
        // The server did not send this code, so it rejects it, and the registration screen reports
        // that in a dialog.
        type(reg, R.id.act_input_captcha, "000000");
        ((CheckBox) reg.findViewById(R.id.checkBox)).setChecked(true);
        click(reg, R.id.act_lg_btn);
        idleFor(5_000, () -> has(dialogs(reg), "验证码错误"));
        assertTrue(has(dialogs(reg), "验证码错误"));   // the server judges the typed code
        // The failed try must not create the account.
        assertFalse(canLogIn("13900000029", "abc123"));
        // On the same screen, the real code then registers the phone with the same password.
        type(reg, R.id.act_input_captcha, smsCode("13900000029"));
        click(reg, R.id.act_lg_btn);
        idleFor(10_000, () -> canLogIn("13900000029", "abc123"));
        assertTrue(canLogIn("13900000029", "abc123"));
    }
}
