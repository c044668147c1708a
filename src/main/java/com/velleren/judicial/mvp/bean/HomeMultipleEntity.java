package com.velleren.judicial.mvp.bean;

/**
 * One row of the home page list: the row type (1 banner, 2 legal services, 3 law services,
 * 4 tools, 5 links, 6 disputes) and the data its provider binds.
 */
public class HomeMultipleEntity<T> {
    public int itemType;
    public T data;

    public HomeMultipleEntity(int itemType, T data) {
        this.itemType = itemType;
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
