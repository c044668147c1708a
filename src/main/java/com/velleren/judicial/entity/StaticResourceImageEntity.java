/*
 * Models a reply that lists resources as type and value string pairs, with a getter and setter on
 * every field. What resourceValue holds depends on resourceType: it may be an image address, a
 * link, a QR code or a notice. Callers must therefore check the type before they use the value.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Static resources of a type (banner images, web links, QR codes, notices).
 */
public class StaticResourceImageEntity implements Serializable {
    private int code;
    private String msg;
    private List<ResourceEntity> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ResourceEntity> getData() {
        return data;
    }

    public void setData(List<ResourceEntity> data) {
        this.data = data;
    }

    public static class ResourceEntity implements Serializable {
        /**
         * A free-form String; no constants or checks in this class limit which types can appear.
         */
        private String resourceType;
        private String resourceValue;

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public String getResourceValue() {
            return resourceValue;
        }

        public void setResourceValue(String resourceValue) {
            this.resourceValue = resourceValue;
        }
    }
}
