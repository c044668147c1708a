package com.velleren.judicial.mvp.bean;

import java.io.Serializable;

/**
 * Reply of the token request api/auth/oauth/token. A login that went through carries no code;
 * a failed one carries code and msg. The last account used is also kept in this form.
 */
public class UserBean implements Serializable {
    private String code;
    private String msg;
    private String access_token;
    private String token_type;
    private String userId;
    private String realName;
    private String username;
    private String phone;

    /**
     * A failed login: its code and message.
     */
    public UserBean(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * The account last logged in with.
     */
    public UserBean(String userId, String username, String phone) {
        this.userId = userId;
        this.username = username;
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getUserId() {
        return userId;
    }

    public String getRealName() {
        return realName;
    }

    public String getUsername() {
        return username;
    }
}
