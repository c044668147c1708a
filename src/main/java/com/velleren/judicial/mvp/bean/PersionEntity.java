/*
 * Plain mutable holder for a list entry's name, icon, subtitle and unread-message count; every
 * getter returns its field exactly as stored, null included.
 */
package com.velleren.judicial.mvp.bean;

import android.graphics.drawable.Drawable;

public class PersionEntity {
    private String name;// 名称
    /**
     * Keeps a reference to the Drawable object itself. The class is not Serializable, so it cannot
     * be written by Java serialization.
     */
    private Drawable icons;
    private String subTitle;// 描述
    private int unreadMsgNum;// 未读消息数量

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Drawable getIcons() {
        return icons;
    }

    public void setIcons(Drawable icons) {
        this.icons = icons;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getUnreadMsgNum() {
        return unreadMsgNum;
    }

    public void setUnreadMsgNum(int unreadMsgNum) {
        this.unreadMsgNum = unreadMsgNum;
    }
}
