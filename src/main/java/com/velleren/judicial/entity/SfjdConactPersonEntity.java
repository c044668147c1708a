/*
 * Carries one page of contact people as code, msg, totals and a list of PersonBean, all read
 * through getters only. PersonBean is Serializable, so a single entry can be passed on whole.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 鉴定机构的鉴定人（联系人）分页结果
 */
public class SfjdConactPersonEntity {
    private int code;
    private String msg;
    /**
     * A plain int that reads as 0 when the reply omits it.
     */
    private int totals;
    private List<PersonBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotals() {
        return totals;
    }

    public List<PersonBean> getData() {
        return data;
    }

    public static class PersonBean implements Serializable {
        /**
         * No getter here guards against null, so a missing phone, image URL or license number
         * reaches callers as null.
         */
        private String nickname;
        private String phone;
        private String imgUrl;
        private String licenseNumber;//执业证号

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }
    }
}
