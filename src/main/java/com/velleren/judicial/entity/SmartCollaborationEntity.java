/*
 * Holds one collaboration unit record as sixteen string fields, and implements Serializable so it
 * can go whole through Java serialization. The setters come first and store values unchanged, and
 * every getter maps a null field to an empty string, so reads never return null.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;

public class SmartCollaborationEntity implements Serializable {

    private String id;

    private String imgUrl;

    private String unitType;

    private String unitName;

    /**
     * Names and their codes (city and cityNumber, area and areaCode) are stored independently, and
     * nothing here keeps a name consistent with its code.
     */
    private String city;

    private String cityNumber;

    private String chargePerson;

    private String phone;

    /**
     * Post code and phone are strings, so leading zeros survive, and no format is checked.
     */
    private String postCode;

    private String address;

    private String status;

    private String createTime;

    private String collaborationType;

    private String area;

    private String areaCode;

    private String roleDataArea;

    /**
     * Setters do no validation or trimming and accept null, which the matching getter later
     * returns as an empty string.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityNumber(String cityNumber) {
        this.cityNumber = cityNumber;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setChargePerson(String chargePerson) {
        this.chargePerson = chargePerson;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCollaborationType(String collaborationType) {
        this.collaborationType = collaborationType;
    }

    public void setRoleDataArea(String roleDataArea) {
        this.roleDataArea = roleDataArea;
    }

    /**
     * Because null and an empty string read the same through these getters, a caller cannot tell
     * an unset field from one set to empty.
     */
    public String getArea() {
        return area == null ? "" : area;
    }

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public String getUnitType() {
        return unitType == null ? "" : unitType;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getCityNumber() {
        return cityNumber == null ? "" : cityNumber;
    }

    public String getUnitName() {
        return unitName == null ? "" : unitName;
    }

    public String getChargePerson() {
        return chargePerson == null ? "" : chargePerson;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getPostCode() {
        return postCode == null ? "" : postCode;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getCollaborationType() {
        return collaborationType == null ? "" : collaborationType;
    }

    public String getRoleDataArea() {
        return roleDataArea == null ? "" : roleDataArea;
    }
}
