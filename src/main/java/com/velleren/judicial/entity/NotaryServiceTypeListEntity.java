/*
 * Holds code, msg and a list whose items are NotaryTypeListEntity.NotaryTypeItemBean, so this
 * reply and that class share one item shape.
 */
package com.velleren.judicial.entity;

import java.util.List;

/**
 * 公证处全部业务子类（可按名称搜索）
 */
public class NotaryServiceTypeListEntity {
    private int code;
    private String msg;
    private List<NotaryTypeListEntity.NotaryTypeItemBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<NotaryTypeListEntity.NotaryTypeItemBean> getData() {
        return data;
    }
}
