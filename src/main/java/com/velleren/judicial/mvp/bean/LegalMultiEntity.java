/*
 * Wraps one legal aid form section; getItemType hands its type to a multi-type adapter to pick a
 * layout, and nothing checks that data matches that type.
 */
package com.velleren.judicial.mvp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 法律援助申请表的一段：itemType 0 基本信息（LegalAidBaseInfo），1 代理人（AgentAidInfo），2 材料（MaterialBean）
 */
public class LegalMultiEntity<T> implements MultiItemEntity {
    private int itemType;
    private T data;

    public LegalMultiEntity(int itemType, T data) {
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
