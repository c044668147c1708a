/*
 * Declares three void requests; the two list calls take Object-valued bodies, while reqXzzfRoomNum
 * takes a String-to-String body map.
 */
package com.velleren.judicial.presenter.interfaces;

import java.util.Map;

public interface IXzzfDetailPresenter {
    /**
     * 请求小镇调解员列表数据
     */
    void reqXzzfDetailList(Map<String, String> head, Map<String, Object> body);

    /**
     * 请求小镇补充列表
     */
    void reqXzzfDetailSpinnerList(Map<String, String> head, Map<String, Object> body);

    /**
     * 请求小镇房间号
     */
    void reqXzzfRoomNum(Map<String, String> head, Map<String, String> body);

}
