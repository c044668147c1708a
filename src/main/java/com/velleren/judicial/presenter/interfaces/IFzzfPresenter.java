/*
 * Declares five void request calls, each given a header map and a body map: reqFkfwDetail and the
 * other calls differ in body type, String-valued for the former and Object-valued for the rest, so
 * any result must reach callers some other way than a return value.
 */
package com.velleren.judicial.presenter.interfaces;

import java.util.Map;

public interface IFzzfPresenter {
    /**
     * 请求回也访问列表数据
     */
    void reqFkfwDetail(Map<String, String> head, Map<String, String> body);

    /**
     * 请求房租租房列表数据
     */
    void reqFzzfList(Map<String, String> head, Map<String, Object> body);

    /**
     * 请求房租详情
     * @param head
     * @param body
     */
    void reqFzzfDetail(Map<String, String> head, Map<String, Object> body);

    /**
     * 请求结对调解纠纷信列表
     */
    void reqFzxcList(Map<String, String> head, Map<String, Object> body);

    /**
     * 请求新采详情
     * @param head
     * @param body
     */
    void reqFzxcDetail(Map<String, String> head, Map<String, Object> body);
}
