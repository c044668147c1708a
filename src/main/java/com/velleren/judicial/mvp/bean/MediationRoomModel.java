/*
 * Keeps only the reply's status code and message; no room list is held.
 */
package com.velleren.judicial.mvp.bean;

/**
 * 调解室列表结果
 */
public class MediationRoomModel {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
