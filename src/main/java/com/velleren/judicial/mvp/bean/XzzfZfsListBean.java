/*
 * Serializable holder whose nested DataBean pairs a String id with zfsname. The outer class
 * declares no fields, and both types are Serializable, so a DataBean can be passed as a
 * Serializable extra.
 */
package com.velleren.judicial.mvp.bean;

import java.io.Serializable;

/**
 * Law-enforcement offices of an area.
 */
public class XzzfZfsListBean implements Serializable {

    public static class DataBean implements Serializable {
        private String id;
        private String zfsname;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getZfsname() {
            return zfsname;
        }

        public void setZfsname(String zfsname) {
            this.zfsname = zfsname;
        }
    }
}
