/*
 * Declares a single void request taking string headers and Object-valued body.
 */
package com.velleren.judicial.presenter.interfaces;

import java.util.Map;

public interface ISfsPresenter {
    /**
     * 请求省份列表信息
     */
    void reqSfsList(Map<String, String> head, Map<String, Object> body);
}
