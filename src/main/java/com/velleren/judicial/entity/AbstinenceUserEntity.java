/*
 * Holds one applicant's profile and account data as fields with plain getters and setters. Every
 * String getter returns "" instead of null, and the balance getter returns zero instead of null,
 * so callers can read values without null checks.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Description 脱毒申请用户实体
 */
public class AbstinenceUserEntity implements Serializable {
    private String student_name;
    private String student_idcard;
    private String student_no;
    /**
     * Kept as BigDecimal, so amounts are not rounded the way double values would be.
     */
    private BigDecimal account_balance;
    private String account_no;
    private String entey_time;
    private String state;
    private String group;
    private String photo;

    public String getStudent_name() {
        return student_name == null ? "" : student_name;
    }

    /**
     * Setters store null as given; only the getters substitute defaults.
     */
    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getStudent_idcard() {
        return student_idcard == null ? "" : student_idcard;
    }

    public void setStudent_idcard(String student_idcard) {
        this.student_idcard = student_idcard;
    }

    public String getStudent_no() {
        return student_no == null ? "" : student_no;
    }

    public void setStudent_no(String student_no) {
        this.student_no = student_no;
    }

    public BigDecimal getAccount_balance() {
        // The fallback new BigDecimal("0.0") has scale 1: compareTo(BigDecimal.ZERO) gives 0, but
        // equals(BigDecimal.ZERO) is false, so compare amounts with compareTo.
        return account_balance == null ? new BigDecimal("0.0") : account_balance;
    }

    public void setAccount_balance(BigDecimal account_balance) {
        this.account_balance = account_balance;
    }

    public String getAccount_no() {
        return account_no == null ? "" : account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public String getEntey_time() {
        return entey_time == null ? "" : entey_time;
    }

    public void setEntey_time(String entey_time) {
        this.entey_time = entey_time;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getGroup() {
        return group == null ? "" : group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getPhoto() {
        return photo == null ? "" : photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
