/*
 * Wraps one row of the mediation detail list with its type, a span size and its data; getItemType
 * gives the type to a multi-type adapter to choose the row layout.
 */
package com.velleren.judicial.mvp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 调解详情列表的一行：itemType 1 基本信息，2 协议书（双方），3 协议内容
 */
public class MediationDetailsEntity<T> implements MultiItemEntity {
    private int itemType;
    private int spanSize;
    private T data;

    public MediationDetailsEntity(int itemType, int spanSize, T data) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
