package com.velleren.judicial.mvp.bean;

/**
 * Reply of the signature upload (api/lawAid/lawAidApplyForm/upSignFile): code 200 on success,
 * data holds the stored name of the signature image.
 */
public class SignatureModel {

    private int code;
    private String msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
