/*
 * Base item provider that adds an edit flag, true until setIsCanEdit changes it, which can be read
 * back through isCanEdit.
 */
package com.velleren.judicial.adapter.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public abstract class CustomBaseItemProvider <T>  extends BaseItemProvider<T> {
    /**
     * 是否可编辑，默认为 true
     */
    private boolean isCanEdit = true;

    public boolean isCanEdit() {
        return isCanEdit;
    }

    public void setIsCanEdit(boolean isCanEdit) {
        this.isCanEdit = isCanEdit;
    }
}
