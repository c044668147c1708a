/*
 * Lets a user reset a password by phone: they request an SMS code, then submit the phone, new
 * password and code. Clicks go through onClick to reqMsgCode or reqForgetPwd, which check the
 * input and call userLoginViewModel. The outcomes come back through two LiveData observers
 * registered in initData. Sending a code starts a 60-second countdown that disables the captcha
 * button, and a failed code request or onDestroy disposes it through timerDisposable. On success a
 * dialog is shown, and when it is dismissed the login screen opens with the entered phone and
 * password.
 */
package com.velleren.judicial.mvp.view.activity;

import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.velleren.judicial.R;
import com.velleren.judicial.databinding.ActForgetPwBinding;
import com.velleren.judicial.dialog.CompleteDialog;
import com.velleren.judicial.dialog.ConfirmFragmentDialog;
import com.velleren.judicial.mvp.base.BasicCommonActivity;
import com.velleren.judicial.utils.ToastUtils;
import com.sky.kotlin.common.entity.LoadResultEntity;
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

public class ForgetPassWordActivity extends BasicCommonActivity implements View.OnClickListener {

    /**
     * Handle for the running countdown, set in doOnSubscribe. Disposing it stops further ticks and
     * also onComplete, so whoever disposes it must restore the button, as reqMsgCodeError does.
     */
    private Disposable timerDisposable;

    private ActForgetPwBinding forgetPwBinding;

    @Override
    public int getKeyboardMode() {
        // Pans the window instead of resizing it when the soft keyboard opens.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
    }

    @Override
    public boolean headBannerCanScroll() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_forget_pw;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.module_common_transparent;
    }

    @Override
    public boolean getFitsSystemWindows() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();

        forgetPwBinding = (ActForgetPwBinding) getViewDataBinding();

        forgetPwBinding.headerLayout.title.setText("忘记密码");
    }

    @Override
    public void initListener() {
        super.initListener();

        forgetPwBinding.captchaBtn.setOnClickListener(this);
        forgetPwBinding.actLgBtn.setOnClickListener(this);
        forgetPwBinding.headerLayout.back.setOnClickListener((view) -> {
            finish();
        });
    }

    @Override
    public void initData() {
        super.initData();

        // Both observers are bound to this activity's lifecycle, so results are delivered only
        // while it is at least started.
        reqMsgCodeListener();

        reqForgetPwdListener();
    }

    private void reqForgetPwdListener() {
        try {
            userLoginViewModel.getForgetPwdLiveData().observe(this, (entity) -> {
                // 1: loading, 2: success, 3/4: error
                switch (entity.getLoadState()) {
                    case LoadResultEntity.PRE_LOADING:
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(ForgetPassWordActivity.this, "请求中...");
                        break;
                    case LoadResultEntity.LOAD_SUCCESS:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();

                        // Dismissing the success dialog passes the trimmed phone and password to
                        // /act/login_new as extras phone and pw, then closes this screen.
                        CompleteDialog.build().setContentStr("密码找回成功!").setDismissListener((dialogInterface) -> {
                            String phone = forgetPwBinding.actLoginPhone.getText().toString().trim();
                            String password = forgetPwBinding.actIpPw.getText().toString().trim();

                            ARouter.getInstance().build("/act/login_new")
                                    .withString("phone", phone)
                                    .withString("pw", password)
                                    .navigation();

                            finish();
                        }).show(getSupportFragmentManager(), "CompleteDialog");
                        break;
                    // Both failure states close the loading dialog and show the prompt message
                    // from the entity; the confirm callback does nothing.
                    case LoadResultEntity.LOAD_FAILED:
                    case LoadResultEntity.PARAMS_ERROR:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();

                        ConfirmFragmentDialog.build().setDialogTitleView("温馨提示!")
                                .setContentStr(entity.getPromptMsg()).setCallBackListener((s, o) -> {

                        }).show(getSupportFragmentManager(), "ConfirmFragmentDialog");

                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(ForgetPassWordActivity.this, e.getMessage(), 1500L);
        }
    }

    private void reqMsgCodeListener() {
        try {
            userLoginViewModel.getCaptchaLiveData().observe(this, (entity) -> {
                // 1: loading, 2: success, 3/4: error
                switch (entity.getLoadState()) {
                    case LoadResultEntity.PRE_LOADING:
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(ForgetPassWordActivity.this, "请求中...");
                        break;
                    case LoadResultEntity.LOAD_SUCCESS:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();

                        break;
                    // Failures go through reqMsgCodeError, which also stops the countdown that
                    // reqMsgCode started before sending the request.
                    case LoadResultEntity.LOAD_FAILED:
                    case LoadResultEntity.PARAMS_ERROR:
                        reqMsgCodeError(entity.getPromptMsg());

                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

            reqMsgCodeError(e.getMessage());
        }
    }

    private void reqMsgCode() {
        String loginPhoneStr = forgetPwBinding.actLoginPhone.getText().toString().trim();

        // Only the phone is checked here. When it fails the simple mobile pattern, nothing is sent
        // and no countdown starts.
        if (!RegexUtils.isMobileSimple(loginPhoneStr)) {
            ToastUtils.show("请输入正确的手机号!");

            return;
        }

        Map<String, String> reqMap = new HashMap<>();

        reqMap.put("phone", loginPhoneStr);
        reqMap.put("templateId", "forget");

        // The body is a JSON object with keys phone and templateId, sent with a UTF-8 JSON media
        // type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(reqMap));

        // The countdown starts before the request so the button is disabled at once; a failed
        // request re-enables it through reqMsgCodeError.
        startCountDown();

        userLoginViewModel.reqMsgCode(requestBody);
    }

    private void startCountDown() {
        // interval(0, 1 s) emits 0, 1, 2, … at once and then every second, and take(61) with 60 -
        // i turns that into 60 down to 0. The button therefore reads 60s through 0s over 60
        // seconds before onComplete restores it. Ticks are moved to the main thread because they
        // touch the button.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(61).map((i) -> 60 - i)
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((disposable) -> {
            // Stores the handle, then greys out and disables the button as soon as the
            // subscription starts.
            timerDisposable = disposable;

            forgetPwBinding.captchaBtn.setTextColor(Color.parseColor("#A5A5A5"));

            forgetPwBinding.captchaBtn.setEnabled(false);
        }).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long secondsLeft) {

                forgetPwBinding.captchaBtn.setText(secondsLeft + "s");
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

                forgetPwBinding.captchaBtn.setEnabled(true);

                forgetPwBinding.captchaBtn.setTextColor(Color.parseColor("#3BC1FF"));

                forgetPwBinding.captchaBtn.setText("发送验证码");
            }
        });
    }

    /**
     * Shows the error for 1.5 seconds, stops any running countdown and puts the button back in its
     * initial state, since a disposed countdown never reaches onComplete.
     */
    private void reqMsgCodeError(String errorMsg) {
        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(ForgetPassWordActivity.this, errorMsg, 1500L);

        if (timerDisposable != null) {
            timerDisposable.dispose();
        }

        forgetPwBinding.captchaBtn.setEnabled(true);

        forgetPwBinding.captchaBtn.setTextColor(Color.parseColor("#3BC1FF"));

        forgetPwBinding.captchaBtn.setText("发送验证码");
    }

    private void reqForgetPwd(View view) {
        // A null map means a check failed and a toast was already shown, so nothing is sent.
        Map<String, String> reqParams = checkReqParams();

        if (reqParams != null) {
            MCommonSoftKeyBoardUtils.INSTANCE.hideSoftInput(view);
            userLoginViewModel.reqForgetPwd(reqParams);
        }
    }

    /**
     * Checks in order that the code is not empty, the phone matches the simple mobile pattern and
     * the password has at least 6 characters after trimming. The first failure shows a toast and
     * returns null; for example, password " 12345 " trims to 5 characters and is rejected.
     */
    private Map<String, String> checkReqParams() {
        String loginPhoneStr = forgetPwBinding.actLoginPhone.getText().toString().trim();
        String inputPwStr = forgetPwBinding.actIpPw.getText().toString().trim();
        String countCodeStr = forgetPwBinding.actInputCaptcha.getText().toString().trim();

        if (MCommonStringUtils.INSTANCE.isEmpty(countCodeStr)) {
            ToastUtils.show("请输入短信验证码");

            return null;
        }

        if (!RegexUtils.isMobileSimple(loginPhoneStr)) {
            ToastUtils.show("手机号格式错误");

            return null;
        }

        if (MCommonStringUtils.INSTANCE.isEmpty(inputPwStr) || (inputPwStr.length() < 6)) {
            ToastUtils.show("密码至少未6位");

            return null;
        }

        // The keys password, phone and smsCode are what reqForgetPwd passes to the view model.
        Map<String, String> reqMap = new HashMap<>();

        reqMap.put("password", inputPwStr);
        reqMap.put("phone", loginPhoneStr);
        reqMap.put("smsCode", countCodeStr);

        return reqMap;
    }

    @Override
    public void onClick(View view) {
        int clickId = view.getId();

        // The ids captcha_btn and act_lg_btn match the two views that initListener gives this
        // listener.
        if (clickId == R.id.captcha_btn) {
            reqMsgCode();
        } else if (clickId == R.id.act_lg_btn) {
            reqForgetPwd(view);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks no longer update the binding after the screen is
        // destroyed.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }

        super.onDestroy();
    }
}
