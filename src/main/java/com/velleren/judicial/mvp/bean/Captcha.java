package com.velleren.judicial.mvp.bean;

/**
 * Reply of api/message/getSMS: msg is "success" when the code was sent. The SMS verification code
 * itself goes only to the phone; code is set only by a failed request.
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
