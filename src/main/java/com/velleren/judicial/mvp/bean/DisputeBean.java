/*
 * Holds one dispute type option with its label; the selected flag is the only field that can
 * change after construction, through setSelect.
 */
package com.velleren.judicial.mvp.bean;

/**
 * 纠纷类型选项：名称与是否选中
 */
public class DisputeBean {
    private String name;
    private boolean select;

    public DisputeBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
