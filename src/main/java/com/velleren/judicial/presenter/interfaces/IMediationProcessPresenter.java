package com.velleren.judicial.presenter.interfaces;

import java.util.Map;

/**
 * @description: 人民调解流程相关业务接口
 */
public interface IMediationProcessPresenter {


    //调用申请人信息列表接口
    void reqApplyPeopleList(Map<String, String> headers, String params);

    //调用申请详情列表接口
    void reqApplyMediateDetails(Map<String, String> headers, String params);

}
