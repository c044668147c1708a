/*
 * Runs the sign-up screen, which collects a phone number, a password and an SMS code. A code
 * request starts a 60-second countdown on the send button, and the button is re-enabled when the
 * countdown ends or the request fails. initData registers one observer for the code request and
 * one for the registration request. Each observer maps load states to a loading dialog, an error
 * prompt or the success path. After a successful registration, the phone and password are passed
 * to the login route and this screen finishes. registerBinding is assigned in initView, and every
 * later method depends on it.
 */
package com.velleren.judicial.mvp.view.activity;

import android.graphics.Color;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RegexUtils;
import com.velleren.judicial.R;
import com.velleren.judicial.databinding.ActRegisterBinding;
import com.velleren.judicial.dialog.CompleteDialog;
import com.velleren.judicial.dialog.ConfirmFragmentDialog;
import com.velleren.judicial.mvp.base.BasicCommonActivity;
import com.velleren.judicial.utils.GsonUtils;
import com.velleren.judicial.utils.ToastUtils;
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

/*
 * 注册
 * */
public class RegisterActivity extends BasicCommonActivity implements View.OnClickListener {

    private ActRegisterBinding registerBinding;

    @Override
    public int getLayoutResId() {
        return R.layout.act_register;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.module_common_transparent;
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        super.initView();
        // The binding supplied by the base class is cast once and kept, so that the listeners,
        // observers and countdown callbacks can all reach the views through it.
        registerBinding = (ActRegisterBinding)this.getViewDataBinding();
        registerBinding.headerLayout.title.setText("注册");

        //设置输入框为密码模式，并添加切换按钮
        registerBinding.hidePw.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN://按下
                    registerBinding.actInputPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    registerBinding.actInputPw.setSelection(registerBinding.actInputPw.length());
                    break;
                case MotionEvent.ACTION_UP:
                    registerBinding.actInputPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    registerBinding.actInputPw.setSelection(registerBinding.actInputPw.length());
                    break;
            }
            // Returning true on ACTION_DOWN consumes the gesture, which is what lets the later
            // ACTION_UP reach this listener and re-mask the password.
            return true;
        });
    }


    @Override
    public boolean getFitsSystemWindows() {
        return false;
    }

    @Override
    public int getKeyboardMode() {
        // Pan mode shifts the window so that the focused field stays visible above the keyboard,
        // instead of resizing the layout.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
    }

    @Override
    public void initListener() {
        super.initListener();
        registerBinding.headerLayout.back.setOnClickListener(this);
        registerBinding.actRgLogin.setOnClickListener(this);
        registerBinding.captchaBtn.setOnClickListener(this);
        registerBinding.actLgBtn.setOnClickListener(this);

        // The agreement text opens the shared detail route with an empty id and a fixed title.
        registerBinding.agreeContentTv.setOnClickListener(v->{
            ARouter.getInstance().build("/act/lawXCDetail")
            .withString("id","")
            .withString("title","注册协议")
            .navigation();
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Both observers are attached here, once, so that responses to requests started later by
        // clicks have a receiver.
        this.reqMsgCodeListener();
        this.registerUserListener();
    }

    /**
     * 注册用户接口回调
     */
    private void registerUserListener(){
        try{
            // The observer is tied to this activity's lifecycle. The try block only guards the
            // registration call, not exceptions thrown later inside the callback.
            userLoginViewModel.getUserRegisterLiveData().observe(this,entity -> {
                switch (entity.getLoadState()){
                    case 1://加载中
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this,"注册中...");
                        break;
                    case 3://失败,异常
                    case 4:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        // The failure dialog's callback does nothing, so the user can only read
                        // the message and close it.
                        ConfirmFragmentDialog.build().setDialogTitleView("温馨提示!")
                                .setContentStr(entity.getPromptMsg())
                                .setCallBackListener((dialog, data) -> {

                                })
                                .show(getSupportFragmentManager(),"ConfirmFragmentDialog");
                        break;
                    case 2://成功
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        CompleteDialog.build()
                                .setContentStr("注册成功!")
                                .setDismissListener(dialogInterface -> {
                                    // The phone and password are read from the fields when the
                                    // success dialog is dismissed, then handed to the login route
                                    // as prefill values.
                                    String phone = registerBinding.actLoginPhone.getText().toString().trim();
                                    String pwStr = registerBinding.actInputPw.getText().toString().trim();
                                    //跳转至登录界面
                                    ARouter.getInstance().build("/act/login_new")
                                            .withString("phone",phone)
                                            .withString("pw",pwStr)
                                            .navigation();
                                    // Finishing here removes the registration screen, so going
                                    // back from login does not return to it.
                                    this.finish();
                                })
                                .show(getSupportFragmentManager(),"CompleteDialog");
                        break;
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this,e.getMessage(),1500L);
        }
    }

    /**
     * 获取短信验证码回调
     */
    private void reqMsgCodeListener(){
        try{
            // Failures go through reqMsgCodeError, which also stops the countdown that reqMsgCode
            // started before sending. On success only the dialog closes, and the countdown keeps
            // running.
            userLoginViewModel.getCaptchaLiveData().observe(this,entity -> {
                switch (entity.getLoadState()){
                    case 1://加载中
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this,"请求中...");
                        break;
                    case 3://失败,异常
                    case 4:
                        reqMsgCodeError(entity.getPromptMsg());
                        break;
                    case 2://成功
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        break;
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            reqMsgCodeError(e.getMessage());
        }
    }

    /**
     * 请求验证码
     */
    private void reqMsgCode(){
        String phone = registerBinding.actLoginPhone.getText().toString().trim();
        // An invalid number returns before the countdown starts, so the button stays enabled.
        if(!RegexUtils.isMobileSimple(phone)){
            ToastUtils.show("请输入正确的手机号!");
            return;
        }
        Map<String,String> baseReqParams = new HashMap<>();
        baseReqParams.put("phone",phone);
        baseReqParams.put("templateId","register");
        // The body is a JSON object with the keys phone and templateId, sent with a UTF-8 JSON
        // media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(baseReqParams));
        // The countdown starts before the request, so the button is disabled at once and repeated
        // taps cannot send duplicate requests. A failure undoes this through reqMsgCodeError.
        startCountDown();
        userLoginViewModel.reqMsgCode(requestBody);
    }

    /**
     * 注册用户
     * @param v
     */
    private void registerUser(View v){
        // A null result means a check failed and its toast has already been shown.
        Map<String,String> reqRegisterParams = this.checkReqParams();
        if(null != reqRegisterParams){
            // The keyboard is hidden before submitting, so it does not cover the loading dialog.
            MCommonSoftKeyBoardUtils.INSTANCE.hideSoftInput(v);
            userLoginViewModel.userRegister(reqRegisterParams);
        }
    }

    /**
     * 校验提交数据合法性
     */
    private Map<String,String> checkReqParams(){
        String phone = registerBinding.actLoginPhone.getText().toString().trim();
        String pwStr = registerBinding.actInputPw.getText().toString().trim();
        String inputCaptcha = registerBinding.actInputCaptcha.getText().toString().trim();
        // The checks run in this order: code, phone, password, agreement. Only the first failure
        // is reported. For example, an empty code with a bad phone shows only the code message.
        if(MCommonStringUtils.INSTANCE.isEmpty(inputCaptcha)){
            ToastUtils.show("请输入短信验证码");
            return null;
        }
        if(!RegexUtils.isMobileSimple(phone)){
            ToastUtils.show("手机号格式错误");
            return null;
        }
        // The length is checked after trimming. For example, "  abc12 " trims to five characters
        // and is rejected.
        if(MCommonStringUtils.INSTANCE.isEmpty(pwStr) || pwStr.length() < 6){
            ToastUtils.show("密码至少6位");
            return null;
        }
        if(!registerBinding.checkBox.isChecked()){
            ToastUtils.show("请先同意法治黔南.智慧司法用户协议");
            return null;
        }
        Map<String,String> reqRegisterParams = new HashMap<>();
        // The phone number is sent as both the username and the phone.
        reqRegisterParams.put("username",phone);
        reqRegisterParams.put("password",pwStr);
        reqRegisterParams.put("phone",phone);
        reqRegisterParams.put("smsCode",inputCaptcha);
        return reqRegisterParams;
    }

    /**
     * {@link View.OnClickListener} click events.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                this.finish();
                break;
            case R.id.captcha_btn://验证码
                this.reqMsgCode();
                break;
            case R.id.act_rg_login://登录
                // Login opens with empty prefill values, and this screen stays on the back stack.
                ARouter.getInstance().build("/act/login_new")
                        .withString("phone","")
                        .withString("pw","")
                        .navigation();
                break;
            case R.id.act_lg_btn://注册
                this.registerUser(v);
                break;
        }
    }

    /**
     * Holds the current countdown subscription, which is captured in doOnSubscribe.
     * reqMsgCodeError and onDestroy use it to cancel the countdown.
     */
    private Disposable timerDisposable;
    /**
     * Disposing the timer does not call onComplete, so this method must restore the button's
     * enabled state, colour and label itself.
     */
    private void reqMsgCodeError(String errorMsg){
        //加载错误
        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this,errorMsg,1500L);
        //请求错误,取消倒计时
        if(null != timerDisposable){
            timerDisposable.dispose();
        }
        //重置获取验证码为可点击状态
        registerBinding.captchaBtn.setEnabled(true);
        registerBinding.captchaBtn.setTextColor(Color.parseColor("#3BC1FF"));
        registerBinding.captchaBtn.setText("发送验证码");
    }

    /**
     * 开始倒计时，每1000毫秒操作一次，
     *
     */
    private void startCountDown() {
        // interval emits 0, 1, 2 and so on, starting immediately. take(61) keeps 61 values, and 60
        // - n turns them into 60 down to 0. The ticks arrive on a background scheduler, so
        // observeOn moves them to the main thread before they touch views.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    //订阅倒计时，在此时调用是为了读秒显示的时候，处于不可点击状态
                    timerDisposable = disposable;
                    // The button is greyed out and disabled on subscription, before the first
                    // tick, so the label is never clickable while it shows seconds.
                    registerBinding.captchaBtn.setTextColor(Color.parseColor("#A5A5A5"));
                    registerBinding.captchaBtn.setEnabled(false);
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(Long value) {
                        //显示剩余时间
                        registerBinding.captchaBtn.setText(value + "s");
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                    @Override
                    public void onComplete() {
                        //倒计时结束，显示请求验证码的文字，该控件为可点击状态
                        registerBinding.captchaBtn.setEnabled(true);
                        registerBinding.captchaBtn.setTextColor(Color.parseColor("#3BC1FF"));
                        registerBinding.captchaBtn.setText("发送验证码");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops ticks from updating views after the activity is destroyed.
        if(null != timerDisposable){
            timerDisposable.dispose();
        }
        super.onDestroy();
    }
}
