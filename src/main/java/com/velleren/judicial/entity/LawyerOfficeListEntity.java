/*
 * Holds one page of offices: code, msg, a totals count and the OfficeBean list. Each OfficeBean
 * carries its id, name, address, phone, room number, image URL and introduction as strings, behind
 * getters only.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 律师事务所 / 基层法律服务所分页结果
 */
public class LawyerOfficeListEntity {
    private int code;
    private String msg;
    /**
     * An int, so a count missing from the data reads as 0 rather than null.
     */
    private int totals;
    private List<OfficeBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotals() {
        return totals;
    }

    public List<OfficeBean> getData() {
        return data;
    }

    /**
     * 律所；作为路由参数在列表、详情、在线办理页面之间传递，roomNumber 为可视化咨询室房间号
     */
    public static class OfficeBean implements Serializable {
        private String id;
        private String lawFirmName;
        private String address;
        private String phone;
        /**
         * Kept as a String even if it looks numeric, so leading zeros and letters are preserved.
         */
        private String roomNumber;
        private String imgUrl;
        private String introduction;

        public String getId() {
            return id;
        }

        public String getLawFirmName() {
            return lawFirmName;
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
