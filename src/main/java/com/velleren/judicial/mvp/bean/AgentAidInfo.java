/*
 * Holds the agent and case part of a legal aid form as plain strings, each with a getter and a
 * setter and no checks. Values are stored exactly as given. Any trimming, format rule or
 * required-field check must therefore happen in the form code before a submission is built.
 */
package com.velleren.judicial.mvp.bean;

/**
 * 法律援助申请表的代理人及案情部分；agentType "0" 法定代理人，"1" 委托代理人
 */
public class AgentAidInfo {
    private String aidType;//援助类型
    /**
     * A String code rather than an enum, so compare it with the literals from the class comment,
     * putting the literal first because the field may be null.
     */
    private String agentType;
    private String agentName;
    private String agentCard;
    private String employer;//工作单位
    /**
     * postcode and phone are Strings, so leading zeros are kept.
     */
    private String postcode;
    private String phone;
    /**
     * A String rather than a number, so it keeps whatever the user typed, and converting it needs
     * parsing that can fail on empty or non-numeric text.
     */
    private String caseMoney;//涉案金额
    private String desc;//案情介绍

    public String getAidType() {
        return aidType;
    }

    public void setAidType(String aidType) {
        this.aidType = aidType;
    }

    public String getAgentType() {
        return agentType;
    }

    public void setAgentType(String agentType) {
        this.agentType = agentType;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentCard() {
        return agentCard;
    }

    public void setAgentCard(String agentCard) {
        this.agentCard = agentCard;
    }

    public String getEmployer() {
        return employer;
    }

    public void setEmployer(String employer) {
        this.employer = employer;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCaseMoney() {
        return caseMoney;
    }

    public void setCaseMoney(String caseMoney) {
        this.caseMoney = caseMoney;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
