/*
 * Holds three strings, byyrName, byyrPhone and idCardNo, all filled by the single constructor and
 * each replaceable through its own setter.
 */
package com.velleren.judicial.mvp.bean;

public class BeBookedBean {

    /**
     * byyrName : xx
     * byyrPhone : 152xxxxxxxx
     * idCardNo : 437xxxxxxxxxxxxx
     */

    private String byyrName;
    private String byyrPhone;
    private String idCardNo;

    /**
     * The only constructor takes the values in name, phone, ID card order; nothing is checked, so
     * nulls are stored as given.
     */
    public BeBookedBean(String byyrName, String byyrPhone, String idCardNo) {
        this.byyrName = byyrName;
        this.byyrPhone = byyrPhone;
        this.idCardNo = idCardNo;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getByyrName() {
        return byyrName;
    }

    public void setByyrName(String byyrName) {
        this.byyrName = byyrName;
    }

    public String getByyrPhone() {
        return byyrPhone;
    }

    public void setByyrPhone(String byyrPhone) {
        this.byyrPhone = byyrPhone;
    }
}
