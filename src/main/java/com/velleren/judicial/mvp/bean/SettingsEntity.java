package com.velleren.judicial.mvp.bean;

/**
 * One settings row: its title and the text shown at its end (cache size, version...).
 */
public class SettingsEntity {
    private String title;
    private String num;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
