/*
 * Questionnaire presenter: three query methods forward their headers and data maps to httpApi
 * unchanged. submitAnswer first serialises its bean into a JSON body. Every resulting observable
 * goes to addObjectObservable under a tag named after the method.
 */
package com.velleren.judicial.presenter;

import com.google.gson.Gson;
import com.velleren.judicial.entity.SubmitQuestionBean;
import com.velleren.judicial.presenter.interfaces.IQuestionnairePresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 问卷调查相关接口
 */

public class QuestionnairePresenterImpl extends MvpBasePresenter<CommonBaseView, Object> implements IQuestionnairePresenter {
    /**
     * Attaching in the constructor binds the view before any request method can run.
     */
    public QuestionnairePresenterImpl(CommonBaseView view) {
        attachView(view);//绑定view
    }

    @Override
    public void queryPFQuestionList(Map<String, String> headers, Map<String, Object> data) {
        addObjectObservable("queryPFQuestionList", httpApi.queryPFQuestionList(headers, data));//添加observable到集合
    }

    @Override
    public void queryMycpQuestionList(Map<String, String> headers, Map<String, Object> data) {
        addObjectObservable("queryMycpQuestionList", httpApi.queryMycpQuestionList(headers, data));//添加observable到集合
    }

    @Override
    public void queryQuestionDetail(Map<String, String> headers, Map<String, Object> data) {
        addObjectObservable("queryQuestionDetail", httpApi.queryQuestionDetail(headers, data));//添加observable到集合
    }

    /**
     * A new Gson instance serialises the whole bean to JSON on each call. The text is wrapped in a
     * request body typed application/json with UTF-8, and the headers pass through unchanged.
     */
    @Override
    public void submitAnswer(Map<String, String> headers, SubmitQuestionBean submitQuestionBean) {
        String strEntity = new Gson().toJson(submitQuestionBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        addObjectObservable("submitAnswer", httpApi.submitAnswer(headers,body));//添加observable到集合
    }
}
