/*
 * Holds the status code and message of a reply that has no payload; both fields can be read and
 * set.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;

/**
 * Plain {code, msg} reply of a submission.
 */
public class ResponseEntity implements Serializable {
    private int code;
    private String msg;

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
}
