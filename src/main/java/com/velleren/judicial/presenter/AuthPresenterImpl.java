/*
 * Presenter that turns ID-card OCR and user-info calls into httpApi requests. Each request goes to
 * addObjectObservable under a tag that names the call.
 */
package com.velleren.judicial.presenter;

import com.velleren.judicial.presenter.interfaces.IAuthPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;

import java.util.Map;

import okhttp3.MultipartBody;

@SuppressWarnings("all")
public class AuthPresenterImpl extends MvpBasePresenter<CommonBaseView, Object> implements IAuthPresenter {

    public AuthPresenterImpl(CommonBaseView uiView) {
        attachView(uiView);
    }

    @Override
    public void authIDCardNoOCR(MultipartBody.Part imgMulti, String token, int type) {
        addObjectObservable("authIDCardNoOCR" + type,
                httpApi.getOCRClassify(imgMulti, token));
    }

    @Override
    public void authUpdateUserInfo(Map<String, String> options, String token) {
        addObjectObservable("authUpdateUserInfo", httpApi.getModifyClassify(options, token));
    }

    @Override
    public void authQueryUserInfo(Map<String, String> options, String token) {
        addObjectObservable("authQueryUserInfo", httpApi.getPersionClassify(options, token));
    }

}
