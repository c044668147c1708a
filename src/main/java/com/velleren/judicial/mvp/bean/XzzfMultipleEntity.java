package com.velleren.judicial.mvp.bean;

/**
 * One row of the law enforcement detail page: the row type (1 header with banner and office
 * spinner, 2 officer list) and the data its provider binds. getData() returns the data as the type
 * the caller assigns it to.
 */
public class XzzfMultipleEntity {
    private int itemType;
    private Object data;

    public XzzfMultipleEntity(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData() {
        return (T) data;
    }
}
