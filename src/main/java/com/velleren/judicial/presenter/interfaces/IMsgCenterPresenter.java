package com.velleren.judicial.presenter.interfaces;

import java.util.Map;

/**
 * @description: 信息中心相关业务接口
 */
public interface IMsgCenterPresenter {
    //调用消息列表接口

    void reqMessageList(Map<String, String> headers, String params);

    //获取消息详情接口

    void reqMsgDetails(Map<String, String> headers, String params);

}
