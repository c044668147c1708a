/*
 * Drives SMS-code login: the user requests a code for a phone number, then submits phone and code,
 * and the fragment follows the requests through an activity-scoped UserLoginViewModel. Observers
 * attached in initData react to the captcha, login and user-info LiveData by load state. A
 * successful login stores loginUserBean, which LoginUtils.checkLogin, queryUserInfo and
 * loginXYSuccess then read, so it must be set before any of them runs. The user-info result is
 * cached, the last account is saved to MMKV, and the ReqResultListener passed to newInstance is
 * told of success and asked to close the login screen. A 60-second RxJava countdown locks the
 * send-code button between requests.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.velleren.judicial.JusticeApplication;
import com.velleren.judicial.R;
import com.velleren.judicial.databinding.FragmentLoginCaptchaBinding;
import com.velleren.judicial.mvp.base.BasicCommonFragment;
import com.velleren.judicial.mvp.bean.UserBean;
import com.velleren.judicial.utils.LoginUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.vm.UserLoginViewModel;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.sky.kotlin.common.listener.ReqResultListener;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonSoftKeyBoardUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginCaptchaFragment extends BasicCommonFragment implements View.OnClickListener {

    private FragmentLoginCaptchaBinding loginCaptchaBinding;
    private UserLoginViewModel userLoginViewModel;
    private String cachePhone = "";
    /**
     * Set in the countdown's doOnSubscribe so that reqMsgCodeError and onDestroy can stop the
     * timer; it stays null until the first code request.
     */
    private Disposable timerDisposable;
    /**
     * Token and identity from the login response; read later by loginSuccess, queryUserInfo and
     * loginXYSuccess.
     */
    private UserBean loginUserBean;
    /**
     * Set only through newInstance; receives the "userLoginSuccess" and "closeLoginNewActivity"
     * events from loginXYSuccess.
     */
    private ReqResultListener reqResultListener;

    public LoginCaptchaFragment() {
    }

    private LoginCaptchaFragment(ReqResultListener reqResultListener) {
        this.reqResultListener = reqResultListener;
    }

    public static LoginCaptchaFragment newInstance(ReqResultListener reqResultListener) {
        return new LoginCaptchaFragment(reqResultListener);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to the hosting activity rather than the fragment, so this fragment shares one
        // ViewModel with anything else in that activity that asks for it. It must exist before
        // initData attaches observers.
        userLoginViewModel = new ViewModelProvider(this.getActivity()).get(UserLoginViewModel.class);
    }

    @Override
    public boolean getFitsSystemWindows() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.module_common_transparent;
    }

    @Override
    public boolean isSupportImmersionBar() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login_captcha;
    }

    @Override
    public void initView() {
        BusUtils.register(this);
        super.initView();
        loginCaptchaBinding = (FragmentLoginCaptchaBinding) getViewDataBinding();
        MCommonSoftKeyBoardUtils.INSTANCE.showSoftInput(loginCaptchaBinding.actLoginPhone);
    }

    /**
     * Only stores the number, so it may be called before the view exists. An empty value keeps the
     * previous one, and onResume writes the stored value into the field.
     */
    public void setParams(String cachePhone) {
        if (!MCommonStringUtils.INSTANCE.isEmpty(cachePhone)) {
            this.cachePhone = cachePhone;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the stored number is written back each time the fragment
        // returns to the foreground.
        if (!MCommonStringUtils.INSTANCE.isEmpty(cachePhone)) {
            loginCaptchaBinding.actLoginPhone.setText(cachePhone);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        loginCaptchaBinding.loginRegister.setOnClickListener(this);
        loginCaptchaBinding.forgetPw.setOnClickListener(this);
        loginCaptchaBinding.actLgBtn.setOnClickListener(this);
        loginCaptchaBinding.captchaBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Attaches one observer per request stage: code request, login, then user info.
        reqMsgCodeListener();
        loginByMsgCodeListener();
        queryUserInfoListener();
    }

    private void queryUserInfoListener() {
        try {
            // Final stage: state 2 carries the UserInfoEntity and finishes login through
            // loginXYSuccess, and states 3 and 4 show the prompt message as an error. The loading
            // dialog opened by the login observer is dismissed only here, on state 2; other states
            // are ignored.
            userLoginViewModel.getUserInfoLiveData().observe(this, resultEntity -> {
                switch (resultEntity.getLoadState()) {
                    case 3:
                    case 4:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(
                                getActivity(), resultEntity.getPromptMsg(), 1500);
                        break;
                    case 2:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        ToastUtils.show("登录成功!");
                        loginXYSuccess(resultEntity.getResultData());
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(
                    getActivity(), e.getMessage(), 1500);
        }
    }

    private void loginByMsgCodeListener() {
        try {
            // Second stage: state 1 shows the loading dialog, and states 3 and 4 show the error
            // prompt. State 2 stores the response in loginUserBean before loginSuccess reads it,
            // and the dialog is left open for the user-info stage.
            userLoginViewModel.getUserLoginLiveData().observe(this, resultEntity -> {
                switch (resultEntity.getLoadState()) {
                    case 1:
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(getActivity(), "登录中...");
                        break;
                    case 3:
                    case 4:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(
                                getActivity(), resultEntity.getPromptMsg(), 1500);
                        break;
                    case 2:
                        loginUserBean = resultEntity.getResultData();
                        loginSuccess();
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(
                    getActivity(), e.getMessage(), 1500);
        }
    }


    private void reqMsgCodeListener() {
        try {
            // Code-request stage: a failure in state 3 or 4 goes through reqMsgCodeError, which
            // also stops the countdown so the user can retry at once.
            userLoginViewModel.getCaptchaLiveData().observe(this, resultEntity -> {
                switch (resultEntity.getLoadState()) {
                    case 1:
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(getActivity(), "请求中...");
                        break;
                    case 3:
                    case 4:
                        reqMsgCodeError(resultEntity.getPromptMsg());
                        break;
                    case 2:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            reqMsgCodeError(e.getMessage());
        }
    }

    private void reqMsgCode() {
        // Validates locally first, so an invalid number returns before the countdown starts or
        // anything is sent.
        String cellPhoneNum = loginCaptchaBinding.actLoginPhone.getText().toString().trim();

        if (!RegexUtils.isMobileSimple(cellPhoneNum)) {
            ToastUtils.show("请输入正确的手机号!");
            return;
        }
        Map<String, String> reqParam = new HashMap<>();
        reqParam.put("phone", cellPhoneNum);
        reqParam.put("templateId", "login");

        // Sends the map as a JSON body, for example {"phone":"…","templateId":"login"}, not as
        // form fields.
        final RequestBody param = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.toJson(reqParam));

        // The countdown starts before the request, so the button is disabled immediately; if the
        // request fails, reqMsgCodeError undoes this.
        startCountDown();
        userLoginViewModel.reqMsgCode(param);
    }

    private void loginByMsgCode(View v) {
        // A null result means a check failed and a toast was already shown, so nothing is sent.
        Map<String, String> reqParam = checkReqParams();
        if (reqParam != null) {
            //隐藏软键盘
            MCommonSoftKeyBoardUtils.INSTANCE.hideSoftInput(v);
            userLoginViewModel.userLogin(reqParam);
        }
    }

    private void loginSuccess() {
        // checkLogin receives the user id and real name from the login response and reports back
        // through a string key. Only "loginFailed" and "loginSuccess" are handled; any other key
        // does nothing.
        LoginUtils.getInstance().checkLogin((str, obj) -> {
            if (MCommonStringUtils.INSTANCE.equals(str, "loginFailed")) {
                // Both branches post to the phone field's view, which runs the follow-up on the UI
                // thread whatever thread the callback used.
                loginCaptchaBinding.actLoginPhone.post(() -> {
                    MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(
                            getActivity(), "登录失败", 1500);
                });
            } else if (MCommonStringUtils.INSTANCE.equals(str, "loginSuccess")) {
                LoginUtils.XYLoginResultBean xyLoginResultBean = (LoginUtils.XYLoginResultBean) obj;
                loginCaptchaBinding.actLoginPhone.post(() -> {
                    queryUserInfo(xyLoginResultBean.getCallNumber());
                });
            }
        }, loginUserBean.getUserId(), loginUserBean.getRealName());
    }

    private void queryUserInfo(String callNumber) {
        // Builds the authorization value as token type, one space, then token; for example, type
        // "bearer" and token "abc" give "bearer abc". The call number from checkLogin is sent as
        // terminalNumber.
        String access_token = loginUserBean.getToken_type() + " " + loginUserBean.getAccess_token();
        Map<String, String> reqParam = new HashMap<>();
        reqParam.put("userId", loginUserBean.getUserId());
        reqParam.put("terminalNumber", callNumber);
        userLoginViewModel.reqUsersInfo(access_token, reqParam);
    }

    private void loginXYSuccess(UserInfoEntity resultData) {
        // Copies the token from the login response into the entity before it is cached under
        // "userInfoKey", so readers of that cache get both user info and token.
        resultData.setAccess_token(loginUserBean.getAccess_token());
        resultData.setToken_type(loginUserBean.getToken_type());
        CacheDoubleUtils.getInstance().put("userInfoKey", resultData);
        UserBean lastAccountInfoBean = new UserBean(
                resultData.getUserId(), resultData.getUserName(), resultData.getPhone());
        // Saves only id, name and phone, as JSON under "lastLoginUserAccount".
        JusticeApplication.getApp().getMmkv().
                encode("lastLoginUserAccount", GsonUtils.toJson(lastAccountInfoBean));

        reqResultListener.reqResult("userLoginSuccess", "");
        // Opens /act/home only when isNormalUserPlatform is false and the user type is neither "1"
        // nor "10". For example, type "2" opens home on such a platform, while type "1" does not.
        // The close event is sent afterwards in every case.
        if (!JusticeApplication.isNormalUserPlatform && !MCommonStringUtils.INSTANCE.equals("1", resultData.getUserType())
                && !MCommonStringUtils.INSTANCE.equals("10", resultData.getUserType())) {
            //原生用户接入登录
            ARouter.getInstance().build("/act/home").navigation();
        }
        reqResultListener.reqResult("closeLoginNewActivity", "");
    }

    // 60秒倒计时，期间禁用发送验证码按钮
    private void startCountDown() {
        // Emits 0 to 60 once a second, starting at once, mapped to 60 down to 0. The button
        // therefore shows "60s" immediately and "0s" after 60 seconds, and the stream completes
        // after the 61st value.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> {
                    // The disposable is captured here because the Observer's own onSubscribe is
                    // empty; the button is disabled before the first tick arrives.
                    timerDisposable = disposable1;
                    loginCaptchaBinding.captchaBtn.setTextColor(Color.parseColor("#A5A5A5"));
                    loginCaptchaBinding.captchaBtn.setEnabled(false);
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        loginCaptchaBinding.captchaBtn.setText(aLong + "s");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Reached only when all 61 ticks run. A disposed timer never completes,
                        // which is why reqMsgCodeError restores the button itself.
                        loginCaptchaBinding.captchaBtn.setEnabled(true);
                        loginCaptchaBinding.captchaBtn.setTextColor(Color.parseColor("#3BC1FF"));
                        loginCaptchaBinding.captchaBtn.setText("发送验证码");
                    }
                });
    }

    /**
     * Shows the error, stops any running countdown, and puts the button back into the same state
     * that onComplete leaves it in.
     */
    private void reqMsgCodeError(String message) {
        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(getActivity(), message, 1500);
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        loginCaptchaBinding.captchaBtn.setEnabled(true);
        loginCaptchaBinding.captchaBtn.setTextColor(Color.parseColor("#3BC1FF"));
        loginCaptchaBinding.captchaBtn.setText("发送验证码");
    }

    /**
     * Checks the code before the phone, so when both are wrong only the code message shows. The
     * first failure toasts and returns null.
     */
    private Map<String, String> checkReqParams() {
        String cellPhoneNum = loginCaptchaBinding.actLoginPhone.getText().toString().trim();
        String cellPhoneCaptcha = loginCaptchaBinding .actInputCaptcha.getText().toString().trim();

        if (MCommonStringUtils.INSTANCE.isEmpty(cellPhoneCaptcha)) {
            ToastUtils.show("请输入短信验证码");
            return null;
        }

        if (!RegexUtils.isMobileSimple(cellPhoneNum)) {
            ToastUtils.show("手机号格式错误");
            return null;
        }

        // Fields sent to userLogin for the "sms_code" grant. LoginPassWordFragment sends the same
        // client_id, client_secret and scope with grant_type "password".
        Map<String, String> reqParam = new HashMap<>();
        reqParam.put("smscode", cellPhoneCaptcha);
        reqParam.put("phone", cellPhoneNum);
        reqParam.put("grant_type", "sms_code");
        reqParam.put("client_id", "android");
        reqParam.put("client_secret", "android");
        reqParam.put("scope", "all");
        return reqParam;
    }


    @Override
    public void onClick(View v) {
        // The code button and the login button start the two request flows; register and
        // forgot-password leave through ARouter routes.
        switch (v.getId()) {
            case R.id.captcha_btn:
                reqMsgCode();
                break;
            case R.id.act_lg_btn:
                loginByMsgCode(v);
                break;
            case R.id.login_register:
                ARouter.getInstance().build("/act/register").navigation();
                break;
            case R.id.forget_pw:
                ARouter.getInstance().build("/act/forget_pw").navigation();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the interval, so its callbacks no longer touch the view after destroy.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        BusUtils.unregister(this);
    }
}
