/*
 * Legal-aid presenter contract: each method takes request headers and one string, either a
 * parameter string or, for queryLegalAidDetails, a regulation id.
 */
package com.velleren.judicial.presenter.interfaces;

import java.util.Map;

public interface ILegalAidProcessPresenter {
    // 申请流程列表
    void reqLegalAidProcessList(Map<String, String> headers, String params);

    // 提交申请
    void submitLegalAidApplyForm(Map<String, String> headers, String params);

    // 法律援助申请详情
    void queryLegalAidDetails(Map<String, String> headers, String regulationId);

    // 申请表及附件列表
    void queryLegalAidImgAndFile(Map<String, String> headers, String params);
}
