/*
 * Serializable holder for one page of records. The outer object carries a total, a page number, a
 * status code, a message and a list of MediateBean rows; each row is a flat set of string and int
 * fields with plain getters and setters. No value is validated, converted or interpreted here, so
 * callers read back exactly what was set, nulls and zeros included.
 */
package com.velleren.judicial.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object writes the row list too, which works only because MediateBean
 * is also Serializable and the stored List implementation is as well. No serialVersionUID is
 * declared, so one is computed from the class shape and changes when fields are added or renamed.
 */
public class MediateInfoBean implements Serializable {

    /**
     * Unset ints read as 0, so an absent total and a real total of zero look the same.
     */
    private int totals;

    /**
     * Kept as given; whether pages count from 0 or 1 is not decided in this class.
     */
    private int page;

    /**
     * Null until setData runs; a new instance's getData() returns null, not an empty list.
     */
    private List<MediateBean> data;

    /**
     * No code value is checked here; a missing code reads as 0 like the other ints.
     */
    private int code;

    private String msg;

    public int getTotals() {
        return totals;
    }

    public void setTotals(int totals) {
        this.totals = totals;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public List<MediateBean> getData() {
        return data;
    }

    public void setData(List<MediateBean> data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    /**
     * A static nested class holds no reference to an outer MediateInfoBean, so a row can be
     * created and serialized on its own.
     */
    public static class MediateBean implements Serializable {
        /**
         * Numeric id, kept apart from the string field reconcileId further down.
         */
        private int id;
        /**
         * A String, the same type as the reservationNumber parameter of
         * BasicCommonFragment.intoMeetingRoom.
         */
        private String reservationNumber;

        /**
         * Kept apart from the yyr* fields below; each group has its own name, phone and Sfzhm
         * field.
         */
        private String byyrName;

        private String byyrPhone;

        private String byyrSfzhm;
        /**
         * 申请人名称
         */
        private String yyrName;
        /**
         * 申请人联系方式
         */
        private String yyrPhone;
        /**
         * 申请人身份证号
         */
        private String yyrSfzhm;

        private String recordAffiliation;

        private String disputeType;

        private String applyForAddress;

        /**
         * Times such as this, reconcileTime, endTime and protocolPushTime are kept as strings; no
         * format is parsed or checked, so ordering or comparing them needs parsing by the caller.
         */
        private String applyForTime;

        /**
         * An int status with no values defined in this class; an absent value reads as 0.
         */
        private int applyForStatus;


        private String reconcileWay;

        private String testifyMaterials;

        private String reconcileMan;

        private String reconcileRoom;

        private String reconcileTime;

        private String endTime;

        /**
         * The three signature fields are plain strings; their content is neither checked nor
         * decoded here.
         */
        private String proposerSignature;

        private String recipientSignature;

        private String peacemakerSignature;

        private String notekeeper;

        private String reconcileProtocol;
        /**
         * Stored separately from reconcileProtocol; setting one never touches the other.
         */
        private String reconcileProtocolb;

        /**
         * Plain int; an absent value reads as 0.
         */
        private int additional1;

        private String reconcileContent;

        private String disputeTransaction;


        private String comeToAnAgreement;

        private String fulfilWayAddressTime;

        /**
         * A second int status, separate from applyForStatus; the two are never compared or synced
         * here.
         */
        private int dataStatus;

        private String refuseReason;

        private String notReach;

        private String reconcileAddress;

        private String reconcileId;

        private String protocolPushTime;

        /**
         * Held as a single String rather than a collection; whatever it encodes is not parsed in
         * this class, and the same goes for rmtjByyrList.
         */
        private String rmtjYyrList;

        private String rmtjByyrList;


        /**
         * Accessors below store and return values unchanged with no null or range checks, unlike
         * ApplyPeopleInfoBean, whose getters add labels.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getReservationNumber() {
            return reservationNumber;
        }

        public void setReservationNumber(String reservationNumber) {
            this.reservationNumber = reservationNumber;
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

        public String getByyrSfzhm() {
            return byyrSfzhm;
        }

        public void setByyrSfzhm(String byyrSfzhm) {
            this.byyrSfzhm = byyrSfzhm;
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

        public String getYyrSfzhm() {
            return yyrSfzhm;
        }

        public void setYyrSfzhm(String yyrSfzhm) {
            this.yyrSfzhm = yyrSfzhm;
        }

        public String getApplyForAddress() {
            return applyForAddress;
        }

        public void setApplyForAddress(String applyForAddress) {
            this.applyForAddress = applyForAddress;
        }

        public String getApplyForTime() {
            return applyForTime;
        }

        public void setApplyForTime(String applyForTime) {
            this.applyForTime = applyForTime;
        }

        public int getApplyForStatus() {
            return applyForStatus;
        }

        /**
         * Accepts any int, negative values included.
         */
        public void setApplyForStatus(int applyForStatus) {
            this.applyForStatus = applyForStatus;
        }

        public String getDisputeType() {
            return disputeType;
        }

        public void setDisputeType(String disputeType) {
            this.disputeType = disputeType;
        }

        public String getReconcileWay() {
            return reconcileWay;
        }

        public void setReconcileWay(String reconcileWay) {
            this.reconcileWay = reconcileWay;
        }

        public String getTestifyMaterials() {
            return testifyMaterials;
        }

        public void setTestifyMaterials(String testifyMaterials) {
            this.testifyMaterials = testifyMaterials;
        }

        public String getReconcileMan() {
            return reconcileMan;
        }

        public void setReconcileMan(String reconcileMan) {
            this.reconcileMan = reconcileMan;
        }

        public String getReconcileRoom() {
            return reconcileRoom;
        }

        public void setReconcileRoom(String reconcileRoom) {
            this.reconcileRoom = reconcileRoom;
        }

        public String getReconcileTime() {
            return reconcileTime;
        }

        public void setReconcileTime(String reconcileTime) {
            this.reconcileTime = reconcileTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getProposerSignature() {
            return proposerSignature;
        }

        public void setProposerSignature(String proposerSignature) {
            this.proposerSignature = proposerSignature;
        }

        public String getRecipientSignature() {
            return recipientSignature;
        }

        public void setRecipientSignature(String recipientSignature) {
            this.recipientSignature = recipientSignature;
        }

        public String getPeacemakerSignature() {
            return peacemakerSignature;
        }

        public void setPeacemakerSignature(String peacemakerSignature) {
            this.peacemakerSignature = peacemakerSignature;
        }

        public String getNotekeeper() {
            return notekeeper;
        }

        public void setNotekeeper(String notekeeper) {
            this.notekeeper = notekeeper;
        }

        public String getReconcileProtocol() {
            return reconcileProtocol;
        }

        public void setReconcileProtocol(String reconcileProtocol) {
            this.reconcileProtocol = reconcileProtocol;
        }

        public String getReconcileProtocolb() {
            return reconcileProtocolb;
        }

        public void setReconcileProtocolb(String reconcileProtocolb) {
            this.reconcileProtocolb = reconcileProtocolb;
        }

        public int getAdditional1() {
            return additional1;
        }

        public void setAdditional1(int additional1) {
            this.additional1 = additional1;
        }

        public String getRecordAffiliation() {
            return recordAffiliation;
        }

        public void setRecordAffiliation(String recordAffiliation) {
            this.recordAffiliation = recordAffiliation;
        }

        public String getReconcileContent() {
            return reconcileContent;
        }

        public void setReconcileContent(String reconcileContent) {
            this.reconcileContent = reconcileContent;
        }

        public String getDisputeTransaction() {
            return disputeTransaction;
        }

        public void setDisputeTransaction(String disputeTransaction) {
            this.disputeTransaction = disputeTransaction;
        }

        public String getComeToAnAgreement() {
            return comeToAnAgreement;
        }

        public void setComeToAnAgreement(String comeToAnAgreement) {
            this.comeToAnAgreement = comeToAnAgreement;
        }

        public String getFulfilWayAddressTime() {
            return fulfilWayAddressTime;
        }

        public void setFulfilWayAddressTime(String fulfilWayAddressTime) {
            this.fulfilWayAddressTime = fulfilWayAddressTime;
        }

        public int getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(int dataStatus) {
            this.dataStatus = dataStatus;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        public String getNotReach() {
            return notReach;
        }

        public void setNotReach(String notReach) {
            this.notReach = notReach;
        }

        public String getReconcileAddress() {
            return reconcileAddress;
        }

        public void setReconcileAddress(String reconcileAddress) {
            this.reconcileAddress = reconcileAddress;
        }

        public String getReconcileId() {
            return reconcileId;
        }

        public void setReconcileId(String reconcileId) {
            this.reconcileId = reconcileId;
        }

        public String getProtocolPushTime() {
            return protocolPushTime;
        }

        public void setProtocolPushTime(String protocolPushTime) {
            this.protocolPushTime = protocolPushTime;
        }

        public String getRmtjYyrList() {
            return rmtjYyrList;
        }

        /**
         * Stores the given string as is; passing null clears the field.
         */
        public void setRmtjYyrList(String rmtjYyrList) {
            this.rmtjYyrList = rmtjYyrList;
        }

        public String getRmtjByyrList() {
            return rmtjByyrList;
        }

        public void setRmtjByyrList(String rmtjByyrList) {
            this.rmtjByyrList = rmtjByyrList;
        }
    }


}
