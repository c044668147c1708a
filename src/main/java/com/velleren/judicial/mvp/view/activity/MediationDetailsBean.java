/*
 * Carries the details of one mediation case as plain fields with a getter and setter for each. The
 * class does no checking or conversion of its own: each getter returns its field as stored, and
 * each setter replaces it. Because it implements Serializable, an instance can be put into an
 * Intent extra or Bundle and read back as a copy.
 */
package com.velleren.judicial.mvp.view.activity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding or removing a
 * field changes it, and then data serialized with the old form cannot be read back.
 */
public  class MediationDetailsBean implements Serializable {

    /**
     * The String fields are null until they are set, so callers must allow for null in any of
     * them.
     */
    private String applyForAddress;
    /**
     * The int fields default to 0 when they are never set, so 0 cannot be told apart from a
     * missing value.
     */
    private int applyForStatus;
    private String applyForTime;
    /**
     * The byyr fields and the yyr fields below form two matching sets of name, phone and Sfzhm.
     * They are separate, and nothing here links or compares them.
     */
    private String byyrName;
    private String byyrPhone;
    private String byyrSfzhm;
    private String comeToAnAgreement;
    private int dataStatus;
    private String disputeTransaction;
    private String disputeType;
    private String endTime;
    private String fulfilWayAddressTime;
    /**
     * A numeric id, unlike reconcileId further down, which is held as a String.
     */
    private int id;
    private String notReach;
    /**
     * The three signature fields are held as Strings. Whether a value is a path, a link or encoded
     * data is not decided here.
     */
    private String recipientSignature;
    private String peacemakerSignature;
    private String proposerSignature;
    private String reconcileAddress;
    private String reconcileContent;
    private String reconcileMan;
    private String reconcileProtocol;
    private String reconcileProtocolb;
    private String reconcileTime;
    private String recordAffiliation;
    private String refuseReason;
    private String reservationNumber;
    /**
     * These two list fields hold a single String. Turning one into a list is left to the caller.
     */
    private String rmtjByyrList;
    private String rmtjYyrList;
    private String testifyMaterials;
    private String yyrName;
    private String yyrPhone;
    private String yyrSfzhm;
    /**
     * An int with the same 0 default as the other int fields.
     */
    private int additional1;
    private String reconcileRoom;
    private String reconcileId;
    private String protocolPushTime;
    private String reconcileWay;
    private String notekeeper;

    /**
     * The getters and setters come in a different order from the fields, but every field except
     * the time-related ones listed below has its own pair.
     */
    public String getByyrSfzhm() {
        return byyrSfzhm;
    }

    public void setByyrSfzhm(String byyrSfzhm) {
        this.byyrSfzhm = byyrSfzhm;
    }

    public String getReconcileWay() {
        return reconcileWay;
    }

    public void setReconcileWay(String reconcileWay) {
        this.reconcileWay = reconcileWay;
    }

    public String getReconcileAddress() {
        return reconcileAddress;
    }

    public void setReconcileAddress(String reconcileAddress) {
        this.reconcileAddress = reconcileAddress;
    }

    public String getTestifyMaterials() {
        return testifyMaterials;
    }

    public void setTestifyMaterials(String testifyMaterials) {
        this.testifyMaterials = testifyMaterials;
    }

    public String getDisputeType() {
        return disputeType;
    }

    public void setDisputeType(String disputeType) {
        this.disputeType = disputeType;
    }

    public String getProposerSignature() {
        return proposerSignature;
    }

    public void setProposerSignature(String proposerSignature) {
        this.proposerSignature = proposerSignature;
    }

    public String getNotekeeper() {
        return notekeeper;
    }

    public void setNotekeeper(String notekeeper) {
        this.notekeeper = notekeeper;
    }

    public String getYyrName() {
        return yyrName;
    }

    public void setYyrName(String yyrName) {
        this.yyrName = yyrName;
    }

    public String getProtocolPushTime() {
        return protocolPushTime;
    }

    public void setProtocolPushTime(String protocolPushTime) {
        this.protocolPushTime = protocolPushTime;
    }

    public String getReconcileId() {
        return reconcileId;
    }

    public void setReconcileId(String reconcileId) {
        this.reconcileId = reconcileId;
    }

    public String getByyrPhone() {
        return byyrPhone;
    }

    public void setByyrPhone(String byyrPhone) {
        this.byyrPhone = byyrPhone;
    }

    public String getYyrSfzhm() {
        return yyrSfzhm;
    }

    public void setYyrSfzhm(String yyrSfzhm) {
        this.yyrSfzhm = yyrSfzhm;
    }

    public int getAdditional1() {
        return additional1;
    }

    public void setAdditional1(int additional1) {
        this.additional1 = additional1;
    }

    public String getRmtjYyrList() {
        return rmtjYyrList;
    }

    public void setRmtjYyrList(String rmtjYyrList) {
        this.rmtjYyrList = rmtjYyrList;
    }

    public int getApplyForStatus() {
        return applyForStatus;
    }

    public void setApplyForStatus(int applyForStatus) {
        this.applyForStatus = applyForStatus;
    }

    public String getReconcileProtocolb() {
        return reconcileProtocolb;
    }

    public void setReconcileProtocolb(String reconcileProtocolb) {
        this.reconcileProtocolb = reconcileProtocolb;
    }

    public String getNotReach() {
        return notReach;
    }

    public void setNotReach(String notReach) {
        this.notReach = notReach;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getYyrPhone() {
        return yyrPhone;
    }

    public void setYyrPhone(String yyrPhone) {
        this.yyrPhone = yyrPhone;
    }

    public String getRecordAffiliation() {
        return recordAffiliation;
    }

    public void setRecordAffiliation(String recordAffiliation) {
        this.recordAffiliation = recordAffiliation;
    }

    public String getReconcileTime() {
        return reconcileTime;
    }

    public void setReconcileTime(String reconcileTime) {
        this.reconcileTime = reconcileTime;
    }

    public String getPeacemakerSignature() {
        return peacemakerSignature;
    }

    public void setPeacemakerSignature(String peacemakerSignature) {
        this.peacemakerSignature = peacemakerSignature;
    }

    public String getRmtjByyrList() {
        return rmtjByyrList;
    }

    public void setRmtjByyrList(String rmtjByyrList) {
        this.rmtjByyrList = rmtjByyrList;
    }

    public String getComeToAnAgreement() {
        return comeToAnAgreement;
    }

    public void setComeToAnAgreement(String comeToAnAgreement) {
        this.comeToAnAgreement = comeToAnAgreement;
    }

    public String getRecipientSignature() {
        return recipientSignature;
    }

    public void setRecipientSignature(String recipientSignature) {
        this.recipientSignature = recipientSignature;
    }

    public String getReconcileProtocol() {
        return reconcileProtocol;
    }

    public void setReconcileProtocol(String reconcileProtocol) {
        this.reconcileProtocol = reconcileProtocol;
    }

    public String getApplyForAddress() {
        return applyForAddress;
    }

    public void setApplyForAddress(String applyForAddress) {
        this.applyForAddress = applyForAddress;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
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

    public String getReconcileContent() {
        return reconcileContent;
    }

    public void setReconcileContent(String reconcileContent) {
        this.reconcileContent = reconcileContent;
    }

    public String getApplyForTime() {
        return applyForTime;
    }

    public void setApplyForTime(String applyForTime) {
        this.applyForTime = applyForTime;
    }

    public String getDisputeTransaction() {
        return disputeTransaction;
    }

    public void setDisputeTransaction(String disputeTransaction) {
        this.disputeTransaction = disputeTransaction;
    }

    public String getByyrName() {
        return byyrName;
    }

    public void setByyrName(String byyrName) {
        this.byyrName = byyrName;
    }

    public String getFulfilWayAddressTime() {
        return fulfilWayAddressTime;
    }

    public void setFulfilWayAddressTime(String fulfilWayAddressTime) {
        this.fulfilWayAddressTime = fulfilWayAddressTime;
    }

    public String getReservationNumber() {
        return reservationNumber;
    }

    public void setReservationNumber(String reservationNumber) {
        this.reservationNumber = reservationNumber;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
}
