/*
 * Presenter whose single method fetches an agreement from a caller-supplied url with the given
 * headers through the base-class request path, and reports the reply to the view under the tag
 * "reqAgreement".
 */
package com.velleren.judicial.presenter;

import com.velleren.judicial.presenter.interfaces.IAgreementPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;

import java.util.Map;

public class AgreementPresenterImpl extends MvpBasePresenter<CommonBaseView, Object> implements IAgreementPresenter {


    public AgreementPresenterImpl(CommonBaseView view) {
        attachView(view);
    }

    @Override
    public void reqAgreement(Map<String, String> headers, String url) {
        addObjectObservable("reqAgreement", httpApi
                .reqAgreement(headers, url));
    }

}
