/*
 * Carries a directory tree reply: code, msg and a list of OrganizationBean nodes that nest through
 * their children lists. Most String getters turn null into an empty string, so callers can display
 * or compare them without a null check. getType and getChildren have no such guard. The second
 * constructor builds a person node from member fields alone and leaves id, pid, organizationName
 * and children at their defaults.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 通讯录机构树查询结果；msg 携带当前用户有权限的部门id（逗号分隔）
 */
public class OrganizationListEntity {
    private int code;
    private String msg;
    private List<OrganizationBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        // Never returns null; an absent msg reads as an empty string.
        return msg == null ? "" : msg;
    }

    public List<OrganizationBean> getData() {
        return data;
    }

    /**
     * 通讯录条目：type "1" 为部门，"2" 为人员；callNumber 为小鱼易连呼叫号码
     */
    public static class OrganizationBean implements Serializable {
        /**
         * id and pid are ints, so a missing value in the reply reads as 0.
         */
        private int id;
        private int pid;
        private String organizationName;
        /**
         * getType can return null, unlike the name and user getters, so a comparison should put
         * the literal first.
         */
        private String type;
        private String userId;
        private String userName;
        private String userPhone;
        private String callNumber;
        /**
         * The person constructor leaves this null, and a leaf may also have null here, so a tree
         * walk must check it before iterating.
         */
        private List<OrganizationBean> children;

        public OrganizationBean() {
        }

        /**
         * 由部门成员构建的人员条目
         */
        public OrganizationBean(String userId, String type, String userName, String userPhone, String callNumber) {
            this.userId = userId;
            this.type = type;
            this.userName = userName;
            this.userPhone = userPhone;
            this.callNumber = callNumber;
        }

        public int getId() {
            return id;
        }

        public int getPid() {
            return pid;
        }

        public String getOrganizationName() {
            return organizationName == null ? "" : organizationName;
        }

        public String getType() {
            return type;
        }

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public String getUserPhone() {
            return userPhone == null ? "" : userPhone;
        }

        public String getCallNumber() {
            return callNumber == null ? "" : callNumber;
        }

        public List<OrganizationBean> getChildren() {
            return children;
        }
    }
}
