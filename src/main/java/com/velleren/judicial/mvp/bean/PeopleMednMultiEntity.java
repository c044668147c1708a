/*
 * Wraps one section of the mediation booking form; getItemType gives its type to a multi-type
 * adapter, and nothing checks that data matches, such as a MaterialBean for type 3.
 */
package com.velleren.judicial.mvp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 人民调解预约表的一段：itemType 0 预约人，1 被预约人，2 纠纷（DisputeModel），3 材料（MaterialBean）
 */
public class PeopleMednMultiEntity<T> implements MultiItemEntity {
    private int itemType;
    private T data;

    public PeopleMednMultiEntity(int itemType, T data) {
        this.itemType = itemType;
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
