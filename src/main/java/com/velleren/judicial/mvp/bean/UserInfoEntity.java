package com.velleren.judicial.mvp.bean;

import java.io.Serializable;

/**
 * The user as the older screens read it.
 */
public class UserInfoEntity implements Serializable {
    private String access_token;
    private String token_type;
    private String id;
    private String userId;
    private String userName;
    private String nickname;
    private String realName;
    private String phone;
    private String vaguePhone;
    private String userType;
    private String idCardNo;
    private String sex;
    private String age;
    private String birth;
    private String ethnicity;
    private String address;
    private String issue;
    private String validFrom;
    private String validTo;
    private String areaCode;
    private String area;
    private int loginState;
    private String disputeInvestigation;
    private String isDytczx;
    private int isUnderAge;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVaguePhone() {
        return vaguePhone;
    }

    public void setVaguePhone(String vaguePhone) {
        this.vaguePhone = vaguePhone;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getEthnicity() {
        return ethnicity;
    }

    public void setEthnicity(String ethnicity) {
        this.ethnicity = ethnicity;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getLoginState() {
        return loginState;
    }

    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }

    public String getDisputeInvestigation() {
        return disputeInvestigation;
    }

    public void setDisputeInvestigation(String disputeInvestigation) {
        this.disputeInvestigation = disputeInvestigation;
    }

    public String getIsDytczx() {
        return isDytczx;
    }

    public void setIsDytczx(String isDytczx) {
        this.isDytczx = isDytczx;
    }

    public int getIsUnderAge() {
        return isUnderAge;
    }

    public void setIsUnderAge(int isUnderAge) {
        this.isUnderAge = isUnderAge;
    }
}
