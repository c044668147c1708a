/*
 * Wraps one LegalAidModel.LegalAidBean with code and msg, so a detail screen reads the same fields
 * as a list item.
 */
package com.velleren.judicial.mvp.bean;

/**
 * 一条法律援助申请的详情（按 id 查询）
 */
public class LegalAdiDetailsModel {
    private int code;
    private String msg;
    private LegalAidModel.LegalAidBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public LegalAidModel.LegalAidBean getData() {
        return data;
    }
}
