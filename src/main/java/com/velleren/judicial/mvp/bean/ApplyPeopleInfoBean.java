/*
 * Holds one party's details and turns each into a labeled display line, while the matching show*
 * methods tell a view whether that field was ever set. The type label is chosen from the type code
 * and from whether the party is the applicant. showQueryMoreBtn is fixed at construction but can
 * be changed later.
 */
package com.velleren.judicial.mvp.bean;

import com.sky.kotlin.common.utils.MCommonStringUtils;

/**
 * 申请人信息bean
 */
public class ApplyPeopleInfoBean {

    /**
     * 是否申请人
     */
    private boolean isApplyPeople = false;
    /**
     * 申请人类型 1---自然人 2---法人 其他---非法人组织
     */
    private String applyPeopleType;
    /**
     * 申请人名称
     */
    private String applyPeopleName;
    /**
     * 申请人身份证号
     */
    private String applyPeopleIdCard;
    /**
     * 申请人联系方式
     */
    private String applyPeoplePhone;
    /**
     * 企业名称
     */
    private String enterpriseName;
    /**
     * 法人代表
     */
    private String enterpriseDb;
    /**
     * 社会信用代码
     */
    private String socialCreditCode;
    /**
     * 企业地址
     */
    private String enterpriseAddress;

    /**
     * Read by the view to decide whether to offer the button for more of this party's records; it
     * is independent of every other field.
     */
    public boolean isShowQueryMoreBtn() {
        return showQueryMoreBtn;
    }

    public void setShowQueryMoreBtn(boolean showQueryMoreBtn) {
        this.showQueryMoreBtn = showQueryMoreBtn;
    }

    /**
     * 是否显示更多本申请人申请记录按钮
     */
    private boolean showQueryMoreBtn = false;

    /**
     * The only constructor. All string fields start null, so every show* method returns false
     * until its setter runs, and isApplyPeople starts false, so labels read as 被申请人 until
     * setApplyPeople(true) is called.
     */
    public ApplyPeopleInfoBean(boolean showQueryMoreBtn) {
        this.showQueryMoreBtn = showQueryMoreBtn;
    }

    public String getApplyPeopleType() {

        // Example: code "2" with isApplyPeople true gives "申请人类型：法人", and with false gives
        // "被申请人类型：法人".
        if (MCommonStringUtils.INSTANCE.equals("1", applyPeopleType)) {
            return isApplyPeople ? "申请人类型：自然人" : "被申请人类型：自然人";
        }
        if (MCommonStringUtils.INSTANCE.equals("2", applyPeopleType)) {
            return isApplyPeople ? "申请人类型：法人" : "被申请人类型：法人";
        }

        // Every code other than "1" and "2", for example "3", lands here as a non-legal-person
        // organization.
        return isApplyPeople ? "申请人类型：非法人组织" : "被申请人类型：非法人组织";
    }

    public boolean isApplyPeople() {
        return isApplyPeople;
    }

    public void setApplyPeople(boolean applyPeople) {
        isApplyPeople = applyPeople;
    }

    public void setApplyPeopleType(String applyPeopleType) {
        this.applyPeopleType = applyPeopleType;
    }

    /**
     * A null name is concatenated as the text "null"; showApplyPeopleName lets the view hide the
     * line instead, and the same holds for every labeled getter below.
     */
    public String getApplyPeopleName() {
        // &#8194; is the HTML en-space entity, so this label only shows spaces when rendered as
        // HTML.
        return "申&#8194;请&#8194;人："+applyPeopleName;
    }

    public void setApplyPeopleName(String applyPeopleName) {
        this.applyPeopleName = applyPeopleName;
    }

    public String getApplyPeopleIdCard() {
        return "身份证号："+applyPeopleIdCard;
    }

    public void setApplyPeopleIdCard(String applyPeopleIdCard) {
        this.applyPeopleIdCard = applyPeopleIdCard;
    }

    public String getApplyPeoplePhone() {
        return "联系电话："+applyPeoplePhone;
    }

    public void setApplyPeoplePhone(String applyPeoplePhone) {
        this.applyPeoplePhone = applyPeoplePhone;
    }

    public String getEnterpriseName() {
        return "企业名称："+enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getEnterpriseDb() {
        return "法人代表："+enterpriseDb;
    }

    public void setEnterpriseDb(String enterpriseDb) {
        this.enterpriseDb = enterpriseDb;
    }

    public String getSocialCreditCode() {
        return "社会统一信用代码："+socialCreditCode;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }

    public String getEnterpriseAddress() {
        return "企业地址："+enterpriseAddress;
    }

    public void setEnterpriseAddress(String enterpriseAddress) {
        this.enterpriseAddress = enterpriseAddress;
    }


    public boolean showApplyPeopleType() {
        // Tests only for null: an empty string counts as set, so its label line shows with no
        // value after the colon.
        return applyPeopleType == null ? false : true;
    }

    public boolean showApplyPeopleName() {
        return applyPeopleName == null ? false : true;
    }

    public boolean showApplyPeopleIdCard() {
        return applyPeopleIdCard == null ? false : true;
    }
    public boolean showApplyPeoplePhone() {
        return applyPeoplePhone == null ? false : true;
    }

    public boolean showEnterpriseName() {
        return enterpriseName == null ? false : true;
    }
    public boolean showEnterpriseDb() {
        return enterpriseDb == null ? false : true;
    }

    public boolean showSocialCreditCode() {
        return socialCreditCode == null ? false : true;
    }

    public boolean showEnterpriseAddress() {
        return enterpriseAddress == null ? false : true;
    }

}
