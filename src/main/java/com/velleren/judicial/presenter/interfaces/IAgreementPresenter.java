package com.velleren.judicial.presenter.interfaces;

import java.util.Map;

/**
 * @description: 协议相关业务接口
 */
public interface IAgreementPresenter {
    //获取协议
    void reqAgreement(Map<String, String> headers, String data);
}
