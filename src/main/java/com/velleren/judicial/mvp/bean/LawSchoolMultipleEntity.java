package com.velleren.judicial.mvp.bean;

/**
 * One row of the law school page: the row type (1 banner, 2 live lectures, 3 recorded lectures)
 * and the list its provider binds.
 */
public class LawSchoolMultipleEntity<T> {
    public int itemType;
    public T data;

    public LawSchoolMultipleEntity(int itemType, T data) {
        this.itemType = itemType;
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
