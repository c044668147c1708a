/*
 * Holds yyrName, yyrPhone and idCardNo strings, all filled by the single constructor and each
 * replaceable through a setter.
 */
package com.velleren.judicial.mvp.bean;

public class BookedBean {
    /**
     * yyrName : xxx
     * yyrPhone : 152xxxxxxx
     */

    private String yyrName;
    private String yyrPhone;
    /**
     * idCardNo sits beside the two fields in the sample above and is set by the constructor in the
     * same way.
     */
    private String idCardNo;

    public BookedBean(String yyrName, String yyrPhone, String idCardNo) {
        this.yyrName = yyrName;
        this.yyrPhone = yyrPhone;
        this.idCardNo = idCardNo;
    }

    public String getYyrName() {
        return yyrName;
    }

    public void setYyrName(String yyrName) {
        this.yyrName = yyrName;
    }

    public String getYyrPhone() {
        return yyrPhone;
    }

    public void setYyrPhone(String yyrPhone) {
        this.yyrPhone = yyrPhone;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }
}
