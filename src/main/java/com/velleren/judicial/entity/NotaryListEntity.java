/*
 * Holds a reply with code, msg and a list of notary offices, with no totals field, so the list is
 * not paged. NotaryBean has the same shape as LawyerOfficeListEntity.OfficeBean except that its
 * name field is notarialName. Like OfficeBean it offers getters only, so any field left unfilled
 * reads null.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 公证处列表；NotaryBean 作为路由参数在公证服务各页面之间传递，roomNumber 为可视化咨询室房间号
 */
public class NotaryListEntity {
    private int code;
    private String msg;
    private List<NotaryBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<NotaryBean> getData() {
        return data;
    }

    /**
     * Serializable, so the whole bean can be put into a Bundle or Intent.
     */
    public static class NotaryBean implements Serializable {
        private String id;
        private String notarialName;
        private String address;
        private String phone;
        private String roomNumber;
        private String imgUrl;
        private String introduction;

        public String getId() {
            return id;
        }

        public String getNotarialName() {
            return notarialName;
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
