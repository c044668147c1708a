/*
 * List item for a multi-type adapter. getItemType returns the type fixed at construction, for
 * which the constants TYPE (1), YY_INFO (2), BYY_INFO (3) and RES_INFO (4) are provided. Each item
 * carries a payload of type T, an optional payload of type V and a span size.
 */
package com.velleren.judicial.mvp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MdionProcessDetailsEntity<T,V> implements MultiItemEntity {
    /**
     *  类型
     */
    public static final int TYPE=1;
    /**
     *  预约人信息
     */
    public static final int YY_INFO=2;
    /**
     *  被预约人信息
     */
    public static final int BYY_INFO=3;
    /**
     *  结果信息
     */
    public static final int RES_INFO=4;


    private T data;

    private V imageData;

    /**
     * Set only through a constructor; there is no setter, so an item's type never changes.
     */
    private int itemType;
    private int spanSize;

    /**
     * imageData stays null with this constructor until setImageData is called.
     */
    public MdionProcessDetailsEntity(int itemType, int spanSize, T data) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.data = data;
    }

    public MdionProcessDetailsEntity(int itemType, int spanSize, T data,V imageData) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.data = data;
        this.imageData = imageData;
    }

    public T getData() {
        return data;
    }

    public V getImageData() {
        return imageData;
    }

    public void setImageData(V imageData) {
        this.imageData = imageData;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


    public static int getTYPE() {
        return TYPE;
    }

    public static int getResInfo() {
        return RES_INFO;
    }
}
