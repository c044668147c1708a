/*
 * Holds one legal-counsel list entry as nine string fields with plain getters and setters, and
 * implements Serializable so an instance can go through Java serialization. Reads never yield
 * null, because each getter maps a null field to an empty string, while each setter stores
 * whatever it is given, including null.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;

public class LegalCounselItemEntity implements Serializable {

    private String area;
    private String areaCode;
    private String id;
    private String name;
    private String imgUrl;
    private String phone;
    private String licenseNumber;
    private String unit;
    private String createTime;

    /**
     * Returns "" instead of null, so callers can call String methods or compare without a null
     * check; an unset area and one set to an empty string read the same.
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

    public String getName() {
        return name == null ? "" : name;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getLicenseNumber() {
        return licenseNumber == null ? "" : licenseNumber;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    /**
     * Stores the value as given, with no trimming or validation; passing null is allowed and later
     * reads back as an empty string.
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

    public void setName(String name) {
        this.name = name;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
