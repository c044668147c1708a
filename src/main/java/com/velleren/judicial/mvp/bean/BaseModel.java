/*
 * Holds the generic reply fields code, msg, data, id and name, each with a getter and a setter.
 * data is typed Object, so its real type depends on how the reply was parsed, and a caller must
 * check and cast it before use.
 */
package com.velleren.judicial.mvp.bean;

import java.io.Serializable;

/**
 * Plain reply of the older (Rx) endpoints.
 */
public class BaseModel implements Serializable {
    /**
     * An int, so a reply without a code reads as 0.
     */
    private int code;
    private String msg;
    private Object data;
    private String id;
    private String name;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
