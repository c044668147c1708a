/*
 * Serves only as a namespace for DetailListBean, which holds one department's contact data and
 * introduction. Besides the parsed fields, each bean also keeps a line limit and an expand flag
 * that a list can set on the same object it displays.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;

/**
 * 行政复议部门列表
 */
public class XzfyDetailListEntity {

    /**
     * 一个复议部门；roomNumber 为可视化咨询室房间号。introMaxLines 与 expand 只在列表里记录简介的展开状态
     */
    public static class DetailListBean implements Serializable {
        private String id;
        private String department;
        private String address;
        private String phone;
        private String chargePerson;
        private String roomNumber;
        private String introduction;
        /**
         * Defaults to 0 until setIntroMaxLines is called, because the reply does not supply it.
         */
        private int introMaxLines;
        /**
         * Starts as false, so every entry begins collapsed until setExpand changes it.
         */
        private boolean expand;

        public String getId() {
            return id;
        }

        public String getDepartment() {
            return department;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getChargePerson() {
            return chargePerson;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getIntroMaxLines() {
            return introMaxLines;
        }

        public void setIntroMaxLines(int introMaxLines) {
            this.introMaxLines = introMaxLines;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }
    }
}
