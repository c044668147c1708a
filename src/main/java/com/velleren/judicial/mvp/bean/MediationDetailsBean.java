/*
 * Holds one mediation record as a mutable, Serializable set of String and int fields with plain
 * getters and setters. Setters store whatever they are given, null included. Most String getters
 * then turn a stored null into an empty string, so a bean filled from partial data still yields
 * usable text. Three String getters, for protocolPushTime, rmtjYyrList and rmtjByyrList, return
 * the field untouched and can hand back null. The int fields start at 0 and are returned as
 * stored, so 0 also stands for a value that was never set.
 */
package com.velleren.judicial.mvp.bean;

import java.io.Serializable;

/**
 * Every field is a String or an int, so Java serialization can write the whole object without
 * custom code. No method here checks or links one field to another, so any consistency between
 * fields is up to the caller.
 */
public class MediationDetailsBean implements Serializable {

    /**
     * An int field like this one cannot be null; a record built without it reads back as 0 from
     * getAdditional1.
     */
    private int additional1;
    private String applyForAddress;
    private int applyForStatus;
    private String applyForTime;
    private String byyrName;
    private String byyrPhone;
    private String byyrSfzhm;
    private String comeToAnAgreement;
    /**
     * dataStatus, applyForStatus and protocolNumber are bare ints; this class gives their values
     * no meaning or range and accepts any int, negatives included.
     */
    private int dataStatus;
    private String disputeTransaction;
    private String disputeType;
    private String endTime;
    private String fulfilWayAddressTime;
    private int id;
    private String notReach;
    private String notekeeper;
    private String peacemakerSignature;
    private String proposerSignature;
    private int protocolNumber;
    /**
     * Unlike most String fields, this one has no empty-string fallback in its getter.
     */
    private String protocolPushTime;
    private String recipientSignature;
    private String reconcileAddress;
    private String reconcileContent;
    private String reconcileId;
    private String reconcileMan;
    private String reconcileProtocol;
    private String reconcileProtocolb;
    private String reconcileRoom;
    private String reconcileTime;
    private String reconcileWay;
    private String recordAffiliation;
    private String refuseReason;
    private String reservationNumber;
    /**
     * rmtjByyrList and rmtjYyrList are each kept as a single String, and their getters, unlike
     * most here, pass a null straight through.
     */
    private String rmtjByyrList;
    private String rmtjYyrList;
    private String testifyMaterials;
    private String yyrName;
    private String yyrPhone;
    private String yyrSfzhm;

    public int getProtocolNumber() {
        return protocolNumber;
    }

    public void setProtocolNumber(int protocolNumber) {
        this.protocolNumber = protocolNumber;
    }

    /**
     * Returns "" in place of null, so a bean whose byyrSfzhm was never set gives an empty string
     * that can be measured or displayed without a null check. Every getter written with the same
     * ternary behaves alike.
     */
    public String getByyrSfzhm() {
        return byyrSfzhm==null?"":byyrSfzhm;
    }

    /**
     * Stores the argument as is: a null passed here stays null in the field and in serialized
     * form, and only the getter masks it.
     */
    public void setByyrSfzhm(String byyrSfzhm) {
        this.byyrSfzhm = byyrSfzhm;
    }

    public String getReconcileWay() {
        return reconcileWay==null?"":reconcileWay;
    }

    public void setReconcileWay(String reconcileWay) {
        this.reconcileWay = reconcileWay;
    }

    public String getReconcileAddress() {
        return reconcileAddress==null?"":reconcileAddress;
    }

    public void setReconcileAddress(String reconcileAddress) {
        this.reconcileAddress = reconcileAddress;
    }

    public String getTestifyMaterials() {
        return testifyMaterials==null?"":testifyMaterials;
    }

    public void setTestifyMaterials(String testifyMaterials) {
        this.testifyMaterials = testifyMaterials;
    }

    public String getDisputeType() {
        return disputeType==null?"":disputeType;
    }

    public void setDisputeType(String disputeType) {
        this.disputeType = disputeType;
    }

    public String getProposerSignature() {
        return proposerSignature==null?"":proposerSignature;
    }

    public void setProposerSignature(String proposerSignature) {
        this.proposerSignature = proposerSignature;
    }

    public String getNotekeeper() {
        return notekeeper==null?"":notekeeper;
    }

    public void setNotekeeper(String notekeeper) {
        this.notekeeper = notekeeper;
    }

    public String getYyrName() {
        return yyrName==null?"":yyrName;
    }

    public void setYyrName(String yyrName) {
        this.yyrName = yyrName;
    }

    /**
     * Returns the raw field, so on a fresh bean this is null, not "", and callers must check it
     * before calling String methods on it.
     */
    public String getProtocolPushTime() {
        return protocolPushTime;
    }

    public void setProtocolPushTime(String protocolPushTime) {
        this.protocolPushTime = protocolPushTime;
    }

    public String getReconcileId() {
        return reconcileId==null?"":reconcileId;
    }

    public void setReconcileId(String reconcileId) {
        this.reconcileId = reconcileId;
    }

    public String getByyrPhone() {
        return byyrPhone==null?"":byyrPhone;
    }

    public void setByyrPhone(String byyrPhone) {
        this.byyrPhone = byyrPhone;
    }

    public String getYyrSfzhm() {
        return yyrSfzhm==null?"":yyrSfzhm;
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

    /**
     * Returns null when rmtjYyrList was never set; there is no empty-string fallback as in
     * getYyrName.
     */
    public String getRmtjYyrList() {
        return rmtjYyrList;
    }

    public void setRmtjYyrList(String rmtjYyrList) {
        this.rmtjYyrList = rmtjYyrList;
    }

    /**
     * Returns 0 on a bean where setApplyForStatus was never called, which cannot be told apart
     * from an explicit 0.
     */
    public int getApplyForStatus() {
        return applyForStatus;
    }

    public void setApplyForStatus(int applyForStatus) {
        this.applyForStatus = applyForStatus;
    }

    /**
     * getReconcileProtocolb and getReconcileProtocol read two separate fields. Setting one leaves
     * the other as it was, and an unset one reads as an empty string.
     */
    public String getReconcileProtocolb() {
        return reconcileProtocolb==null?"":reconcileProtocolb;
    }

    public void setReconcileProtocolb(String reconcileProtocolb) {
        this.reconcileProtocolb = reconcileProtocolb;
    }

    public String getNotReach() {
        return notReach==null?"":notReach;
    }

    public void setNotReach(String notReach) {
        this.notReach = notReach;
    }

    /**
     * The int id stays 0 until setId is called.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getYyrPhone() {
        return yyrPhone==null?"":yyrPhone;
    }

    public void setYyrPhone(String yyrPhone) {
        this.yyrPhone = yyrPhone;
    }

    public String getRecordAffiliation() {
        return recordAffiliation==null?"":recordAffiliation;
    }

    public void setRecordAffiliation(String recordAffiliation) {
        this.recordAffiliation = recordAffiliation;
    }

    public String getReconcileTime() {
        return reconcileTime==null?"":reconcileTime;
    }

    public void setReconcileTime(String reconcileTime) {
        this.reconcileTime = reconcileTime;
    }

    public String getPeacemakerSignature() {
        return peacemakerSignature==null?"":peacemakerSignature;
    }

    public void setPeacemakerSignature(String peacemakerSignature) {
        this.peacemakerSignature = peacemakerSignature;
    }

    /**
     * May return null, the same as getRmtjYyrList.
     */
    public String getRmtjByyrList() {
        return rmtjByyrList;
    }

    public void setRmtjByyrList(String rmtjByyrList) {
        this.rmtjByyrList = rmtjByyrList;
    }

    public String getComeToAnAgreement() {
        return comeToAnAgreement==null?"":comeToAnAgreement;
    }

    public void setComeToAnAgreement(String comeToAnAgreement) {
        this.comeToAnAgreement = comeToAnAgreement;
    }

    public String getRecipientSignature() {
        return recipientSignature==null?"":recipientSignature;
    }

    public void setRecipientSignature(String recipientSignature) {
        this.recipientSignature = recipientSignature;
    }

    public String getReconcileProtocol() {
        return reconcileProtocol==null?"":reconcileProtocol;
    }

    public void setReconcileProtocol(String reconcileProtocol) {
        this.reconcileProtocol = reconcileProtocol;
    }

    public String getApplyForAddress() {
        return applyForAddress==null?"":applyForAddress;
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
        return reconcileMan==null?"":reconcileMan;
    }

    public void setReconcileMan(String reconcileMan) {
        this.reconcileMan = reconcileMan;
    }

    public String getReconcileRoom() {
        return reconcileRoom==null?"":reconcileRoom;
    }

    public void setReconcileRoom(String reconcileRoom) {
        this.reconcileRoom = reconcileRoom;
    }

    public String getReconcileContent() {
        return reconcileContent==null?"":reconcileContent;
    }

    public void setReconcileContent(String reconcileContent) {
        this.reconcileContent = reconcileContent;
    }

    public String getApplyForTime() {
        return applyForTime==null?"":applyForTime;
    }

    public void setApplyForTime(String applyForTime) {
        this.applyForTime = applyForTime;
    }

    public String getDisputeTransaction() {
        return disputeTransaction==null?"":disputeTransaction;
    }

    public void setDisputeTransaction(String disputeTransaction) {
        this.disputeTransaction = disputeTransaction;
    }

    public String getByyrName() {
        return byyrName==null?"":byyrName;
    }

    public void setByyrName(String byyrName) {
        this.byyrName = byyrName;
    }

    public String getFulfilWayAddressTime() {
        return fulfilWayAddressTime==null?"":fulfilWayAddressTime;
    }

    public void setFulfilWayAddressTime(String fulfilWayAddressTime) {
        this.fulfilWayAddressTime = fulfilWayAddressTime;
    }

    public String getReservationNumber() {
        return reservationNumber==null?"":reservationNumber;
    }

    public void setReservationNumber(String reservationNumber) {
        this.reservationNumber = reservationNumber;
    }

    /**
     * The time is kept as a String with no parsing or format check; an unset value reads back as
     * "" rather than null.
     */
    public String getEndTime() {
        return endTime==null?"":endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns an empty string when no refuseReason was set.
     */
    public String getRefuseReason() {
        return refuseReason==null?"":refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
}
