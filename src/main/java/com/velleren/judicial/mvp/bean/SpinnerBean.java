/*
 * Holds one drop-down option as a key and a shown value.
 */
package com.velleren.judicial.mvp.bean;

import java.io.Serializable;

/**
 * An option of a drop-down: key (id) and the shown value.
 */
public class SpinnerBean implements Serializable {
    /**
     * An Object, so callers must cast it back to the type they stored; Java serialization of the
     * bean fails if the key is not Serializable.
     */
    private Object key;
    private String value;

    public SpinnerBean() {
    }

    public SpinnerBean(Object key, String value) {
        this.key = key;
        this.value = value;
    }

    public Object getKey() {
        return key;
    }

    public void setKey(Object key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
