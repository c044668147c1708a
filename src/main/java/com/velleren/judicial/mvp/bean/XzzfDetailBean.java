/*
 * Serializable container whose nested DataBean carries one officer record: four String fields and
 * an int sex, each with a plain getter and setter. The outer class declares no fields of its own,
 * so only DataBean instances hold data. Both types implement Serializable, so a DataBean can be
 * put into a Bundle or Intent as a Serializable extra.
 */
package com.velleren.judicial.mvp.bean;

import java.io.Serializable;

/**
 * Law-enforcement officers of an office.
 */
public class XzzfDetailBean implements Serializable {

    public static class DataBean implements Serializable {
        private String id;
        private String rylogo;
        private String ryname;
        private String rynumber;
        /**
         * Kept as an int code; this class gives its values no meaning.
         */
        private int sex;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRylogo() {
            return rylogo;
        }

        public void setRylogo(String rylogo) {
            this.rylogo = rylogo;
        }

        public String getRyname() {
            return ryname;
        }

        public void setRyname(String ryname) {
            this.ryname = ryname;
        }

        public String getRynumber() {
            return rynumber;
        }

        public void setRynumber(String rynumber) {
            this.rynumber = rynumber;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }
}
