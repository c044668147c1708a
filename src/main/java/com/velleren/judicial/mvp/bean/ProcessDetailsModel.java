package com.velleren.judicial.mvp.bean;

/**
 * 人民调解：一件调解事项的详情
 */
public class ProcessDetailsModel {
    private int code;
    private String msg;
    private MediationDetailsBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public MediationDetailsBean getData() {
        return data;
    }
}
