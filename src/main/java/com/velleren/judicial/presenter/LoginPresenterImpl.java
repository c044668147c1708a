/*
 * Presenter for password login, SMS login, registration, SMS codes and user lookups. Password
 * login, SMS login and registration first show a progress view with a status text. Every method
 * then queues an httpApi request through addObjectObservable under its own tag.
 */
package com.velleren.judicial.presenter;

import com.velleren.judicial.presenter.interfaces.ILoginPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;

import java.util.Map;

import okhttp3.RequestBody;

@SuppressWarnings("all")
public class LoginPresenterImpl extends MvpBasePresenter<CommonBaseView, Object> implements ILoginPresenter {

    public LoginPresenterImpl(CommonBaseView uiView) {
        attachView(uiView);
    }

    @Override
    public void loginAccount(Map<String, String> options) {
        // The progress view is shown before the request is queued; the SMS login below reuses the
        // same text.
        uiView.showProgressView("登录中...");
        addObjectObservable("loginAccount", httpApi.getLoginClassify(options));
    }

    @Override
    public void verification(Map<String, String> options) {
        uiView.showProgressView("登录中...");
        addObjectObservable("verification", httpApi.getSMSLoginClassify(options));
    }

    @Override
    public void registerUser(Map<String, String> options) {
        uiView.showProgressView("注册中...");
        addObjectObservable("registerUser", httpApi.getRegisterClassify(options));
    }

    @Override
    public void getSmsCode(RequestBody params) {
        addObjectObservable("getSmsCode", httpApi.getCaptchaClassify(params));
    }

    @Override
    public void reqUsersInfo(Map<String, String> headers, String token) {
        addObjectObservable("reqUsersInfo", httpApi.getPersionClassify(headers, token));
    }

    @Override
    public void updateUserXYEndPoint(Map<String, String> options, String token) {
        addObjectObservable("updateUserXYEndPoint", httpApi.getPersionClassify(options, token));
    }

}
