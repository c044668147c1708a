/*
 * Presenter for a message center. One method requests the message list and one a message's
 * details, both with headers and a string body, and the replies are reported under tags equal to
 * the method names.
 */
package com.velleren.judicial.presenter;

import com.velleren.judicial.presenter.interfaces.IMsgCenterPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;

import java.util.Map;

public class MsgCenterPresenterImpl extends MvpBasePresenter<CommonBaseView, Object> implements IMsgCenterPresenter {


    public MsgCenterPresenterImpl(CommonBaseView view) {
        attachView(view);
    }

    @Override
    public void reqMessageList(Map<String, String> headers, String body) {
        addObjectObservable("reqMessageList", httpApi
                .getMessageListClassify(headers, body));
    }

    @Override
    public void reqMsgDetails(Map<String, String> headers, String body) {
        addObjectObservable("reqMsgDetails", httpApi
                .reqMessageDetail(headers, body));
    }
}
