/*
 * Declares one void request taking string headers and Object-valued body.
 */
package com.velleren.judicial.presenter.interfaces;

import java.util.Map;

public interface IHomeBannerPresenter {
    void reqHomeBannerList(Map<String, String> mHead,Map<String, Object> mBody);
}
