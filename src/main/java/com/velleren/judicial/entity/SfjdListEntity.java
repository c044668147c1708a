/*
 * Carries one page of institutions as code, msg, totals and a list of SfjdBean entries read
 * through getters. Each SfjdBean holds contact data, an image URL, an introduction and a room
 * number. Because SfjdBean is Serializable, it can be placed whole into a route argument.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 司法鉴定机构分页结果
 */
public class SfjdListEntity {
    private int code;
    private String msg;
    /**
     * A plain int, so it reads as 0 when the reply omits it.
     */
    private int totals;
    private List<SfjdBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotals() {
        return totals;
    }

    public List<SfjdBean> getData() {
        return data;
    }

    /**
     * 鉴定机构；作为路由参数传给机构详情和在线委托页面，roomNumber 为可视化咨询室房间号
     */
    public static class SfjdBean implements Serializable {
        private String id;
        private String appraisalOfficeName;
        private String address;
        private String phone;
        /**
         * Kept as a String, so a caller that needs a number must parse it and handle null first.
         */
        private String roomNumber;
        private String imgUrl;
        /**
         * Passed through as is, with no trimming, length limit or null guard.
         */
        private String introduction;

        public String getId() {
            return id;
        }

        public String getAppraisalOfficeName() {
            return appraisalOfficeName;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getIntroduction() {
            return introduction;
        }
    }
}
