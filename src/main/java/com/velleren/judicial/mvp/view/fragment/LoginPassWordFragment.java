/*
 * Drives account-and-password login through the activity-scoped UserLoginViewModel, following the
 * same chain as LoginCaptchaFragment but without an SMS code. Clicking the login button validates
 * the fields and calls userLogin. The login observer stores the response in loginUserBean and
 * hands off to LoginUtils.checkLogin, whose success key triggers the user-info request. The
 * user-info observer caches the result, saves the last account to MMKV and notifies the
 * ReqResultListener, routing to /act/home first for some user types. Values from setParams are
 * held in fields and copied into the inputs on each resume.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.velleren.judicial.JusticeApplication;
import com.velleren.judicial.R;
import com.velleren.judicial.databinding.FragmentLoginByPasswordBinding;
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

import java.util.HashMap;
import java.util.Map;

public class LoginPassWordFragment extends BasicCommonFragment implements View.OnClickListener {

    private FragmentLoginByPasswordBinding loginByPasswordBinding;
    private UserLoginViewModel userLoginViewModel;
    private String cachePhone = "";
    private String cachePassword = "";
    /**
     * Filled by the login observer on state 2 and read by loginSuccess, queryUserInfo and
     * loginXYSuccess, so those methods only run after a successful login.
     */
    private UserBean loginUserBean;
    /**
     * Set only through newInstance; receives the "userLoginSuccess" and "closeLoginNewActivity"
     * events.
     */
    private ReqResultListener reqResultListener;

    public LoginPassWordFragment() {
    }

    private LoginPassWordFragment(ReqResultListener reqResultListener) {
        this.reqResultListener = reqResultListener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // With activity scope, the LiveData outlives this fragment's view. The observers use the
        // fragment as lifecycle owner, so they detach when it is destroyed.
        userLoginViewModel = new ViewModelProvider(this.getActivity()).get(UserLoginViewModel.class);
    }

    public static LoginPassWordFragment newInstance(ReqResultListener reqResultListener) {
        return new LoginPassWordFragment(reqResultListener);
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
        return R.layout.fragment_login_by_password;
    }

    @Override
    public void initView() {
        BusUtils.register(this);
        super.initView();
        loginByPasswordBinding = (FragmentLoginByPasswordBinding) getViewDataBinding();
        MCommonSoftKeyBoardUtils.INSTANCE.showSoftInput(loginByPasswordBinding.actLoginPhone);
    }

    /**
     * Each argument is kept only when non-empty, so a null or empty value leaves the earlier one
     * in place; nothing touches the view here.
     */
    public void setParams(String cachePhone, String cachePassword) {
        if (!MCommonStringUtils.INSTANCE.isEmpty(cachePhone)) {
            this.cachePhone = cachePhone;
        }
        if (!MCommonStringUtils.INSTANCE.isEmpty(cachePassword)) {
            this.cachePassword = cachePassword;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on each resume, when the binding set in initView is available.
        if (!MCommonStringUtils.INSTANCE.isEmpty(cachePhone)) {
            loginByPasswordBinding.actLoginPhone.setText(cachePhone);
        }
        if (!MCommonStringUtils.INSTANCE.isEmpty(cachePassword)) {
            loginByPasswordBinding.actLoginPw.setText(cachePassword);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        loginByPasswordBinding.loginRegister.setOnClickListener(this);
        loginByPasswordBinding.forgetPw.setOnClickListener(this);
        loginByPasswordBinding.actLgBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The login observer handles the user's submit; the user-info observer handles the request
        // that the login chain starts later.
        loginAccountListener();
        queryUserInfoListener();
    }

    private void queryUserInfoListener() {
        try {
            // State 2 dismisses the loading dialog left open by the login observer and finishes
            // login, and states 3 and 4 show the error prompt. State 1 and any other state are
            // ignored.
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

    private void loginAccountListener() {
        try {
            // State 1 opens the loading dialog, which stays up through the user-info request.
            // State 2 stores the response before loginSuccess reads it.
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

    private void loginAccount(View v) {
        // A null result means validation failed and a toast was already shown.
        Map<String, String> reqParams = checkReqParams();
        if (reqParams != null) {
            //隐藏软键盘
            MCommonSoftKeyBoardUtils.INSTANCE.hideSoftInput(v);
            userLoginViewModel.userLogin(reqParams);
        }
    }

    private void loginSuccess() {
        // The callback's string key selects the branch. Both branches post onto the phone field's
        // view, so the dialog and the request run on the UI thread.
        LoginUtils.getInstance().checkLogin((str, obj) -> {
            if (MCommonStringUtils.INSTANCE.equals(str, "loginFailed")) {
                loginByPasswordBinding.actLoginPhone.post(() -> {
                    MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(
                            getActivity(), "登录失败", 1500);
                });
            } else if (MCommonStringUtils.INSTANCE.equals(str, "loginSuccess")) {
                LoginUtils.XYLoginResultBean xyLoginResultBean = (LoginUtils.XYLoginResultBean) obj;
                loginByPasswordBinding.actLoginPhone.post(() -> {
                    queryUserInfo(xyLoginResultBean.getCallNumber());
                });
            }
        }, loginUserBean.getUserId(), loginUserBean.getRealName());
    }

    private void queryUserInfo(String callNumber) {
        // The authorization value is token type, one space, then token. The call number from
        // checkLogin is sent as terminalNumber.
        String access_token = loginUserBean.getToken_type() + " " + loginUserBean.getAccess_token();
        Map<String, String> reqParam = new HashMap<>();
        reqParam.put("userId", loginUserBean.getUserId());
        reqParam.put("terminalNumber", callNumber);
        userLoginViewModel.reqUsersInfo(access_token, reqParam);
    }

    private void loginXYSuccess(UserInfoEntity resultData) {
        // Copies the login token into the user info before it is cached under "userInfoKey".
        resultData.setAccess_token(loginUserBean.getAccess_token());
        resultData.setToken_type(loginUserBean.getToken_type());
        CacheDoubleUtils.getInstance().put("userInfoKey", resultData);
        UserBean lastAccountInfoBean = new UserBean(
                resultData.getUserId(), resultData.getUserName(), resultData.getPhone());
        // Stores only id, name and phone as JSON under "lastLoginUserAccount"; the password is not
        // stored.
        JusticeApplication.getApp().getMmkv().
                encode("lastLoginUserAccount", GsonUtils.toJson(lastAccountInfoBean));
        reqResultListener.reqResult("userLoginSuccess", "");

        // Opens home only when the platform flag is false and the user type is neither "1" nor
        // "10"; the close event follows either way.
        if (!JusticeApplication.isNormalUserPlatform && !MCommonStringUtils.INSTANCE.equals("1", resultData.getUserType())
                && !MCommonStringUtils.INSTANCE.equals("10", resultData.getUserType())) {
            //原生用户接入登录
            ARouter.getInstance().build("/act/home").navigation();
        }

        reqResultListener.reqResult("closeLoginNewActivity", "");
    }

    private Map<String, String> checkReqParams() {
        String accountNum = loginByPasswordBinding.actLoginPhone.getText().toString().trim();
        String accountPassword = loginByPasswordBinding.actLoginPw.getText().toString().trim();

        // The account is only checked for emptiness, not format, so any non-empty user name
        // passes.
        if (MCommonStringUtils.INSTANCE.isEmpty(accountNum)) {
            ToastUtils.show("账号不能为空");
            return null;
        }
        // Length is measured after trimming, so " 12345 " counts as 5 and is rejected, while
        // "123456" passes.
        if (accountPassword.length() < 6) {
            ToastUtils.show("密码至少未6位");
            return null;
        }
        // The trimmed values go out as username and password with grant_type "password".
        Map<String, String> reqParam = new HashMap<>();
        reqParam.put("password", accountPassword);
        reqParam.put("username", accountNum);
        reqParam.put("grant_type", "password");
        reqParam.put("client_id", "android");
        reqParam.put("client_secret", "android");
        reqParam.put("scope", "all");
        return reqParam;
    }

    @Override
    public void onClick(View v) {

        // There is no code button here: the login button starts the request, and the other two
        // leave through ARouter routes.
        switch (v.getId()) {
            case R.id.act_lg_btn:
                loginAccount(v);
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
        // Only the bus needs releasing, because this fragment runs no timer.
        BusUtils.unregister(this);
    }
}
