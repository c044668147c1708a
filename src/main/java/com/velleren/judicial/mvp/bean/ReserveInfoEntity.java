/*
 * Fields are set only by the constructor and have no setters, so changing a person means building
 * a new instance; being Serializable, it can travel in an Intent extra.
 */
package com.velleren.judicial.mvp.bean;

import java.io.Serializable;

/**
 * 预约人 / 被预约人：姓名、身份证号、电话
 */
public class ReserveInfoEntity implements Serializable {
    private String name;
    private String idCard;
    private String phoneNum;

    public ReserveInfoEntity(String name, String idCard, String phoneNum) {
        this.name = name;
        this.idCard = idCard;
        this.phoneNum = phoneNum;
    }

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}
