/*
 * Presenter for legal aid: a list, form submission, details, and images and files. Each method
 * takes headers and a string body and sends them through the base-class request path. Every reply
 * reaches the view under a tag equal to the method name, even where the endpoint name differs; for
 * example, reqLegalAidProcessList calls getLawAidListClassify.
 */
package com.velleren.judicial.presenter;

import com.velleren.judicial.presenter.interfaces.ILegalAidProcessPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;

import java.util.Map;

public class LegalAidProcessPresenterImpl extends MvpBasePresenter<CommonBaseView, Object> implements ILegalAidProcessPresenter {

    public LegalAidProcessPresenterImpl(CommonBaseView view) {
        attachView(view);
    }

    @Override
    public void reqLegalAidProcessList(Map<String, String> headers, String body) {
        addObjectObservable("reqLegalAidProcessList", httpApi
                .getLawAidListClassify(headers, body));
    }

    @Override
    public void submitLegalAidApplyForm(Map<String, String> headers, String paramter) {
        // Submission takes a plain string parameter rather than a map and hands it directly to the
        // endpoint.
        addObjectObservable("submitLegalAidApplyForm", httpApi
                .submitLegalAidApplyForm(headers, paramter));    }

    @Override
    public void queryLegalAidDetails(Map<String, String> headers, String body) {
        addObjectObservable("queryLegalAidDetails", httpApi
                .getLegalAdiDetailClassify(headers, body));
    }

    @Override
    public void queryLegalAidImgAndFile(Map<String, String> headers, String body) {
        addObjectObservable("queryLegalAidImgAndFile", httpApi
                .getImageAdFileClassify(headers, body));
    }
}
