package com.velleren.judicial.mvp.bean;

import android.graphics.drawable.Drawable;

/**
 * A tile of a home grid: icon and name.
 */
public class HomePlateEntity {
    private Drawable icons;
    private String name;

    public Drawable getIcons() {
        return icons;
    }

    public void setIcons(Drawable icons) {
        this.icons = icons;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
