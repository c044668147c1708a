package com.velleren.judicial.mvp.bean;

/**
 * Reply of api/message/getSMS: code is the SMS verification code itself, msg is "success" when
 * the code was sent.
 */
public class Captcha {
    private String code;
    private String msg;

    /**
     * A request that failed on the client carries only its message.
     */
    public Captcha(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
