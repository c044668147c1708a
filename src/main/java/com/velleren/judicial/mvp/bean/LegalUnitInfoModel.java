/*
 * Keeps only the reply's status code and message; other reply keys are not held.
 */
package com.velleren.judicial.mvp.bean;

/**
 * 法律咨询单位信息查询结果
 */
public class LegalUnitInfoModel {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
