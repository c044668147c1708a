/*
 * Generic response wrapper holding a result code, a typed payload, and a message that reads ""
 * when null.
 */
package com.velleren.judicial.entity;

public class BaseResEntity<T> {
    public int code;
    public T data;
    public String msg;

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg == null ? "" : msg;
    }

    public T getData() {
        return this.data;
    }
}
