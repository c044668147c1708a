package com.velleren.judicial.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of a multi-type mediation form list: its item type and the row's data bean.
 */
public class PeopleMediateApplyMultiEntity implements MultiItemEntity {
    private int itemType;
    private Object data;

    public PeopleMediateApplyMultiEntity() {
    }

    public PeopleMediateApplyMultiEntity(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
