package com.velleren.judicial.presenter.interfaces;

import com.velleren.judicial.entity.SubmitQuestionBean;

import java.util.Map;

/**
 * @description: 问卷调查相关业务接口
 */
public interface IQuestionnairePresenter {
    //查询所有问题列表
    void queryPFQuestionList(Map<String, String> headers, Map<String, Object> data);

    //查询我的问题列表
    void queryMycpQuestionList(Map<String, String> headers, Map<String, Object> data);

    //查询问卷问题
    void queryQuestionDetail(Map<String, String> headers, Map<String, Object> data);

    //提交答案
    void submitAnswer(Map<String, String> headers,SubmitQuestionBean submitQuestionBean);

}
