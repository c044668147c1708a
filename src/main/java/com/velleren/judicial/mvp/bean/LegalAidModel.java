/*
 * Holds one parsed page of the user's legal aid applications. Each LegalAidBean carries the review
 * state, its times and any assigned help, and nests a LawAidApplyPerson with personal and case
 * details. The classes have only getters, so their fields are filled by reflection-based parsing
 * or keep their defaults.
 */
package com.velleren.judicial.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的法律援助申请分页结果；totals 为服务端记录总数
 */
public class LegalAidModel {
    private int code;
    private String msg;
    /**
     * Counts all records on the server, while data holds only this page, so totals can be larger
     * than data.size().
     */
    private int totals;
    /**
     * Null when the reply has no data key.
     */
    private List<LegalAidBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotals() {
        return totals;
    }

    public List<LegalAidBean> getData() {
        return data;
    }

    /**
     * 一条法律援助申请；status 0 待审核，1 已审核（aid* 为指派的援助律所、援助人），2 已拒绝，3 已转移
     */
    public static class LegalAidBean implements Serializable {
        /**
         * An int here, whereas FileBean, LiveBean, SortModel and others keep id as a String.
         */
        private int id;
        private String reservationNumber;//预约号
        /**
         * A primitive int, so a reply without status reads as 0, the pending state.
         */
        private int status;
        private String createTime;
        /**
         * examineTime and createTime are strings as received; no date parsing happens here.
         */
        private String examineTime;
        private String applyName;
        private String applyPersonType;//人员类型
        private String aidLawFirm;
        private String aidName;
        private String aidPhone;
        private String aidRemark;
        private String remarks;//审核备注
        /**
         * Null when the reply omits the nested object, so callers must check it before reading
         * applicant details.
         */
        private LawAidApplyPerson lawAidApplyPerson;

        public int getId() {
            return id;
        }

        public String getReservationNumber() {
            return reservationNumber;
        }

        public int getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getExamineTime() {
            return examineTime;
        }

        public String getApplyName() {
            return applyName;
        }

        public String getApplyPersonType() {
            return applyPersonType;
        }

        public String getAidLawFirm() {
            return aidLawFirm;
        }

        public String getAidName() {
            return aidName;
        }

        public String getAidPhone() {
            return aidPhone;
        }

        public String getAidRemark() {
            return aidRemark;
        }

        public String getRemarks() {
            return remarks;
        }

        public LawAidApplyPerson getLawAidApplyPerson() {
            return lawAidApplyPerson;
        }
    }

    /**
     * 申请人信息；sex 0 男，其余为女；applySign/agentSign 为签名文件在服务端的路径
     */
    public static class LawAidApplyPerson implements Serializable {
        /**
         * Any non-zero value reads as female here, whereas LegalAidBaseInfo uses 1 for female.
         */
        private int sex;
        private String idCard;
        /**
         * One string, whereas the form model LegalAidBaseInfo splits the birth date into year,
         * month and day.
         */
        private String birthday;
        private String nation;
        private String address;
        private String registeredAddress;//户口地址
        private String postalCode;
        private String phone;
        private String workUnit;
        private String lawaidType;//援助类型
        /**
         * Kept as a string, so no numeric parsing or rounding happens here.
         */
        private String amountInvolved;//涉案金额
        private String caseIntroduce;//案情介绍
        private String applySign;
        private String agentSign;

        public int getSex() {
            return sex;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getNation() {
            return nation;
        }

        public String getAddress() {
            return address;
        }

        public String getRegisteredAddress() {
            return registeredAddress;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getPhone() {
            return phone;
        }

        public String getWorkUnit() {
            return workUnit;
        }

        public String getLawaidType() {
            return lawaidType;
        }

        public String getAmountInvolved() {
            return amountInvolved;
        }

        public String getCaseIntroduce() {
            return caseIntroduce;
        }

        public String getApplySign() {
            return applySign;
        }

        public String getAgentSign() {
            return agentSign;
        }
    }
}
