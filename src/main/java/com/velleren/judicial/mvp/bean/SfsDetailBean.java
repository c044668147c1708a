/*
 * Only the nested DetailBean holds data: one judicial office with its head, contacts, image, room
 * number and map position.
 */
package com.velleren.judicial.mvp.bean;

import java.io.Serializable;

/**
 * 司法所
 */
public class SfsDetailBean {

    /**
     * 一个司法所；latitude/longitude 为百度坐标（BD-09），用于地图导航；roomNumber 为可视化咨询室房间号
     */
    public static class DetailBean implements Serializable {
        private String id;
        private String judicialName;
        private String chargePerson;//负责人
        private String postalCode;
        private String address;
        private String phone;
        /**
         * A string, like the room numbers in SortModel and UnitDetailModel.Department.
         */
        private String roomNumber;
        private String imgUrl;
        /**
         * Both coordinates are strings, so they must be parsed to numbers before use on a map; a
         * null or blank value fails that parse.
         */
        private String latitude;
        private String longitude;

        public String getId() {
            return id;
        }

        public String getJudicialName() {
            return judicialName;
        }

        public String getChargePerson() {
            return chargePerson;
        }

        public String getPostalCode() {
            return postalCode;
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

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
