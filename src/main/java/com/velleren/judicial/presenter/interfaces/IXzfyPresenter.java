/*
 * Declares one void request, reqXzfyDetailList, fed by header and body maps.
 */
package com.velleren.judicial.presenter.interfaces;

import java.util.Map;

public interface IXzfyPresenter {
    /**
     * 请求小镇调解员列表数据
     */
    void reqXzfyDetailList(Map<String, String> head, Map<String, Object> body);

}
