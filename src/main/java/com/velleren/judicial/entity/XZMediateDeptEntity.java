/*
 * Holds one department record as seven plain string fields whose getters and setters store and
 * return values unchanged. An unset field therefore reads as null, unlike the entities here that
 * map null to an empty string.
 */
package com.velleren.judicial.entity;

/**
 * 行政调解部门
 */
public class XZMediateDeptEntity {

    /**
     * The four xzdw fields and the area and user fields below are independent; nothing here checks
     * that areaCode matches area or that any id is non-empty.
     */
    private String xzdwId;
    private String xzdwName;
    private String xzdwPhone;
    private String xzdwContact;

    private String area;
    private String areaCode;
    private String systemUserId;

    public String getXzdwId() {
        return xzdwId;
    }

    public void setXzdwId(String xzdwId) {
        this.xzdwId = xzdwId;
    }

    public String getXzdwName() {
        return xzdwName;
    }

    public void setXzdwName(String xzdwName) {
        this.xzdwName = xzdwName;
    }

    public String getXzdwPhone() {
        return xzdwPhone;
    }

    public void setXzdwPhone(String xzdwPhone) {
        this.xzdwPhone = xzdwPhone;
    }

    public String getXzdwContact() {
        return xzdwContact;
    }

    public void setXzdwContact(String xzdwContact) {
        this.xzdwContact = xzdwContact;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getSystemUserId() {
        return systemUserId;
    }

    public void setSystemUserId(String systemUserId) {
        this.systemUserId = systemUserId;
    }
}
