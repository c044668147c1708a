/*
 * Holds the applicant section of the legal aid form as plain mutable fields, each with a getter
 * and setter, so the form can fill it piece by piece. The birth date is split into three strings,
 * and two address sets sit side by side: the current one and the registered one. Nothing is
 * validated or defaulted here, so unset strings stay null.
 */
package com.velleren.judicial.mvp.bean;

/**
 * 法律援助申请人基本信息；sex 0 男，1 女；title 为受理的法律援助中心所在地名称
 */
public class LegalAidBaseInfo {
    private String title;
    private String realname;
    /**
     * A primitive int with no initial value, so a fresh object reads as 0, which the class note
     * maps to male, until setSex is called.
     */
    private int sex;
    /**
     * Keeps the underscore name; a reflection-based serializer would use card_num as the key.
     */
    private String card_num;
    /**
     * Year, month and day are strings, so no range or calendar check happens here; a day of 31 in
     * month 2 is kept as given.
     */
    private String year;
    private String month;
    private String day;
    private String nation;
    private String peopleType;//人群类型
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * The registered address fields are set on their own; nothing here copies the current address
     * into them.
     */
    private String registerProvince;
    private String registerCity;
    private String registerDistrict;
    private String registerAddress;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getPeopleType() {
        return peopleType;
    }

    public void setPeopleType(String peopleType) {
        this.peopleType = peopleType;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRegisterProvince() {
        return registerProvince;
    }

    public void setRegisterProvince(String registerProvince) {
        this.registerProvince = registerProvince;
    }

    public String getRegisterCity() {
        return registerCity;
    }

    public void setRegisterCity(String registerCity) {
        this.registerCity = registerCity;
    }

    public String getRegisterDistrict() {
        return registerDistrict;
    }

    public void setRegisterDistrict(String registerDistrict) {
        this.registerDistrict = registerDistrict;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }
}
