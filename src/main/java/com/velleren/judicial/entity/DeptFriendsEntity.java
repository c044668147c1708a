/*
 * Holds a reply with a code, a message and the list of department members, each with a user id,
 * real name, phone and call number. Every String getter turns null into an empty string, so names
 * and numbers can be shown as they are. getData() returns the list as stored, however, and may be
 * null.
 */
package com.velleren.judicial.entity;

import java.util.List;

/**
 * 部门成员（通讯录好友）查询结果
 */
public class DeptFriendsEntity {
    private int code;
    private String msg;
    private List<FriendBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public List<FriendBean> getData() {
        return data;
    }

    /**
     * 部门成员：terminalNumber 为小鱼易连呼叫号码
     */
    public static class FriendBean {
        private String userId;
        private String realName;
        private String phone;
        private String terminalNumber;

        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public String getRealName() {
            return realName == null ? "" : realName;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public String getTerminalNumber() {
            return terminalNumber == null ? "" : terminalNumber;
        }
    }
}
