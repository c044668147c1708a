/*
 * Serializable holder for a user's account, identity card and profile data. Every field is
 * private. Most fields have getters only, while the identity and display fields also have setters.
 * introMaxLines and expand hold list display state alongside the user data.
 */
package com.sky.kotlin.common.entity;

import java.io.Serializable;

/**
 * 用户信息实体，也作为调解员、专家列表的条目
 */
public class UserInfoEntity implements Serializable {

    // 登录令牌
    private String access_token;
    // 令牌类型
    private String token_type;
    // 用户记录id
    private String id;
    // 用户id
    private String userId;
    // 用户账号
    private String userName;
    // 昵称
    private String nickname;
    // 真实姓名
    private String realName;
    // 手机号
    private String phone;
    // 脱敏手机号
    private String vaguePhone;
    // 用户类型
    private String userType;
    // 身份证号
    private String idCardNo;
    // 性别
    private String sex;
    // 年龄
    private String age;
    // 出生日期
    private String birth;
    // 民族
    private String ethnicity;
    // 住址
    private String address;
    // 签发机关
    private String issue;
    // 证件有效期起
    private String validFrom;
    // 证件有效期止
    private String validTo;
    // 区域编码
    private String areaCode;
    // 区域
    private String area;
    // 头像
    private String headImage;
    // 视频平台登录状态，1为已登录
    private int loginState;
    // 纠纷排查权限
    private String disputeInvestigation;
    // 是否多元调处中心人员
    private String isDytczx;
    // 专家简介
    private String expertIntroduction;
    // 专家是否在岗，1为在岗
    private Integer isPosition;
    // 是否未成年，1为是
    private int isUnderAge;
    // 专家可预约时段数
    private String timeCount;
    // 简介完整行数
    private int introMaxLines;
    // 简介是否展开
    private boolean expand;

    /**
     * May return null, since this class gives the token no default.
     */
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

    /**
     * id and userId are separate fields with separate getters; neither has a setter in this class.
     */
    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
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

    /**
     * vaguePhone is stored apart from phone; this class does not derive one from the other.
     */
    public String getVaguePhone() {
        return vaguePhone;
    }

    public String getUserType() {
        return userType;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    /**
     * The identity card fields (number, sex, age, birth, ethnicity, address, issuer, validity from
     * and to) have setters, so they can be filled in after the object exists.
     */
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

    public String getArea() {
        return area;
    }

    public String getHeadImage() {
        return headImage;
    }

    /**
     * A value that was never set reads as 0, which callers cannot tell apart from an explicit 0.
     */
    public int getLoginState() {
        return loginState;
    }

    /**
     * disputeInvestigation and isDytczx are strings, not booleans, and this class sets no rule for
     * their values.
     */
    public String getDisputeInvestigation() {
        return disputeInvestigation;
    }

    public String getIsDytczx() {
        return isDytczx;
    }

    public String getExpertIntroduction() {
        return expertIntroduction;
    }

    /**
     * Unlike the primitive flags, isPosition is an Integer and returns null when never set, so
     * unboxing it into an int throws NullPointerException.
     */
    public Integer getIsPosition() {
        return isPosition;
    }

    /**
     * Named like a boolean getter but returns the raw int, so callers must compare it with 1
     * themselves.
     */
    public int isUnderAge() {
        return isUnderAge;
    }

    public String getTimeCount() {
        return timeCount;
    }

    /**
     * Both display fields are mutable and default to 0 and false, so each entity starts collapsed
     * with no recorded line count.
     */
    public int getIntroMaxLines() {
        return introMaxLines;
    }

    public void setIntroMaxLines(int introMaxLines) {
        this.introMaxLines = introMaxLines;
    }

    public boolean getExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
