package com.velleren.judicial.account;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import android.widget.CheckBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.google.android.material.tabs.TabLayout;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.view.activity.AuthenticationDialogActivity;
import com.velleren.judicial.mvp.view.activity.LoginNewActivity;
import com.velleren.judicial.mvp.view.activity.RealNameAuthActivity;
import com.velleren.judicial.mvp.view.fragment.LoginCaptchaFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 23-28: log in by password / SMS code, register, reset password, real-name auth, its prompt. */
public class AccountJobsTest extends AccountTestBase {

    private static UserInfoEntity cachedUser() {
        return (UserInfoEntity) CacheDoubleUtils.getInstance().getSerializable("userInfoKey");
    }

    private static boolean canLogIn(String phone, String password) {
        return !post(null, "api/auth/oauth/token", "grant_type=password&username=" + phone + "&password=" + password).has("code");
    }

    private static LoginNewActivity loginScreen() {
        ARouter.getInstance().build("/act/login_new").withString("phone", "").withString("pw", "").navigation();
        return launch(started());
    }

    /** Job 23. */
    @Test
    public void passwordLoginCachesTheUser() {
        LoginNewActivity login = loginScreen();
        type(login, R.id.act_login_phone, "13800000001");
        type(login, R.id.act_login_pw, "123456");
        click(login, R.id.act_lg_btn);
        idleFor(10_000, login::isFinishing);
        assertTrue(login.isFinishing());
        assertEquals("张三", cachedUser().getRealName());
    }

    /** Job 24. */
    @Test
    public void smsCodeLoginCachesTheUser() {
        LoginNewActivity login = loginScreen();
        ((TabLayout) login.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idleFor(300, null);
        View tab = null;   // both login tabs use the same ids
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginCaptchaFragment) tab = f.getView();
        }
        ((TextView) tab.findViewById(R.id.act_login_phone)).setText("13800000002");
        tab.findViewById(R.id.captcha_btn).performClick();
        idleFor(3_000, null);
        ((TextView) tab.findViewById(R.id.act_input_captcha)).setText(smsCode("13800000002"));
        tab.findViewById(R.id.act_lg_btn).performClick();
        idleFor(10_000, login::isFinishing);
        assertEquals("李调解", cachedUser().getRealName());
    }

    /** Job 25. */
    @Test
    public void registerCreatesAnAccount() {
        ARouter.getInstance().build("/act/register").navigation();
        Activity reg = launch(started());
        type(reg, R.id.act_login_phone, "13900000025");
        type(reg, R.id.act_input_pw, "abc123");
        click(reg, R.id.captcha_btn);
        idleFor(3_000, null);
        type(reg, R.id.act_input_captcha, smsCode("13900000025"));
        ((CheckBox) reg.findViewById(R.id.checkBox)).setChecked(true);
        click(reg, R.id.act_lg_btn);
        idleFor(10_000, () -> canLogIn("13900000025", "abc123"));
        assertTrue(canLogIn("13900000025", "abc123"));
    }

    /** Job 26. */
    @Test
    public void forgottenPasswordIsReset() {
        register("13900000026", "old123");
        ARouter.getInstance().build("/act/forget_pw").navigation();
        Activity forget = launch(started());
        type(forget, R.id.act_login_phone, "13900000026");
        type(forget, R.id.act_ip_pw, "new123");
        click(forget, R.id.captcha_btn);
        idleFor(3_000, null);
        type(forget, R.id.act_input_captcha, smsCode("13900000026"));
        click(forget, R.id.act_lg_btn);
        idleFor(10_000, () -> canLogIn("13900000026", "new123"));
        assertTrue(canLogIn("13900000026", "new123"));
    }

    /** Job 27. */
    @Test
    public void realNameAuthRecordsNameAndIdCard() {
        register("13900000027", "abc123");
        String token = signIn("13900000027", "abc123");
        ARouter.getInstance().build("/act/realNameAuthActivity").navigation();
        RealNameAuthActivity auth = launch(started());
        type(auth, R.id.realNameEdit, "赵六");
        type(auth, R.id.idCardNoEdit, "110101199202021234");
        click(auth, R.id.submitRealNameAuthBtn);
        idleFor(10_000, () -> "110101199202021234".equals(cachedUser().getIdCardNo()));
        assertEquals("赵六", cachedUser().getRealName());
        assertEquals("110101199202021234",
                post(token, "api/admin/appUser/info", "").getAsJsonObject("data").get("idCardNo").getAsString());
    }

    @Test
    public void invalidIdCardIsRefused() {
        signIn("13800000001", "123456");
        ARouter.getInstance().build("/act/realNameAuthActivity").navigation();
        RealNameAuthActivity auth = launch(started());
        type(auth, R.id.realNameEdit, "赵六");
        type(auth, R.id.idCardNoEdit, "12345");
        click(auth, R.id.submitRealNameAuthBtn);
        assertEquals("请输入真实身份证号", ShadowToast.getTextOfLatestToast());
    }

    /** Job 28: a guarded route asks for real-name authentication first. */
    @Test
    public void guardedRoutePromptsForRealNameAuth() {
        register("13900000028", "abc123");
        signIn("13900000028", "abc123");
        ARouter.getInstance().build("/act/massLetterInputMsg").navigation();
        AuthenticationDialogActivity prompt = launch(started());
        click(prompt, R.id.authBtn);
        assertEquals(RealNameAuthActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void loginRefusesEmptyAccountAndShortPassword() {
        LoginNewActivity login = loginScreen();
        click(login, R.id.act_lg_btn);
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.act_login_phone, "13800000001");
        type(login, R.id.act_login_pw, "123");
        click(login, R.id.act_lg_btn);
        assertEquals("密码至少未6位", ShadowToast.getTextOfLatestToast());
        assertNull(cachedUser());
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerNeedsTheRightCodeAndTheAgreement() {
        ARouter.getInstance().build("/act/register").navigation();
        Activity reg = launch(started());
        type(reg, R.id.act_login_phone, "13900000029");
        type(reg, R.id.act_input_pw, "abc123");
        type(reg, R.id.act_input_captcha, "000000");
        click(reg, R.id.act_lg_btn);
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(canLogIn("13900000029", "abc123"));
    }
}
