/*
 * Presenter with a single request that sends a feedback message, given headers and a body map,
 * through the base-class path and reports the reply under the tag "commitFeedBackMsg".
 */
package com.velleren.judicial.presenter;

import com.velleren.judicial.presenter.interfaces.IMassLetterPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;

import java.util.Map;

public class MassLetterPresenterImpl extends MvpBasePresenter<CommonBaseView, Object> implements IMassLetterPresenter {

    public MassLetterPresenterImpl(CommonBaseView view) {
        attachView(view);
    }

    @Override
    public void commitFeedBackMsg(Map<String, String> headers, Map<String, Object> body) {
        addObjectObservable("commitFeedBackMsg", httpApi
                .commitFeedBackMsg(headers, body));
    }


}
