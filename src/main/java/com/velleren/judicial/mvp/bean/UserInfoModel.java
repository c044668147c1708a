/*
 * Wraps a UserInfoEntity, this package's subclass of the shared common entity, with code and msg;
 * data is null when absent, and the setters allow building a reply by hand.
 */
package com.velleren.judicial.mvp.bean;

import java.io.Serializable;

/**
 * Reply carrying a user.
 */
public class UserInfoModel implements Serializable {
    private int code;
    private String msg;
    private UserInfoEntity data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public UserInfoEntity getData() {
        return data;
    }

    public void setData(UserInfoEntity data) {
        this.data = data;
    }
}
