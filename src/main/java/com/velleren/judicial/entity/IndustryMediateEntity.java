/*
 * Holds one serializable mediation case record: identifiers, area, court and case numbers, the
 * main and listed parties, mediator, times, signatures, notices, protocol texts and attached
 * material entries, all written through setters and read back through getters. Many String getters
 * turn a null field into "" so callers can use the value directly, while the rest return the field
 * as stored and may yield null. getContent falls back to getMediationContent,
 * getCourtJudicialCheckProtocolPath falls back to a fresh empty list, and
 * isSubmitJudicialConfirmation combines two of the null-safe getters. Two nested serializable
 * types hold party entries and material entries; the party type derives a sex label and a
 * formatted birth date from its idCard string.
 */
package com.velleren.judicial.entity;

import com.velleren.judicial.mvp.view.activity.mediator.JudicialConfirmationActivity;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Because the class is Serializable, writing an instance also writes every non-transient field,
 * including the lists and the nested and outside element types they hold, so each runtime list and
 * element must itself be serializable or serialization fails with NotSerializableException.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class IndustryMediateEntity implements Serializable {

    // getId returns this as stored, so it is null until set, whereas reservationNumber's getter
    // substitutes "".
    private String id;

    /**
     * 区域
     */
    private String area;

    private String areaCode;

    /**
     * 预约编号
     */
    private String reservationNumber;

    // This and the next two fields are read through getters that copy the field to a local and
    // return "" when it is null, the pattern every null-safe getter in this class follows.
    private String centerRejectReason;

    private String courtRejectReason;

    private String lawCaseCode;

    // getCenterPassTime returns this field unchanged, so unlike the two reject reasons above it
    // can come back null.
    private String centerPassTime;

    /**
     * 委托调解通知书
     */
    private String proposerEntrustMediationNotice;
    /**
     * 申请人签名
     */
    private String proposerEntrustMediationNoticeSignature;
    // The proposer's signature getter returns null when unset, but this time field's getter
    // returns "" instead; the respondent pair below behaves the same way.
    private String proposerEntrustMediationNoticeSignatureTime;


    private String respondentEntrustMediationNotice;
    /**
     * 被申请人签名
     */
    private String respondentEntrustMediationNoticeSignature;
    private String respondentEntrustMediationNoticeSignatureTime;


    /**
     * 调解类型
     */
    private String councilType;

    /**
     * 申请时间
     */
    private String applyForTime;

    /**
     * 法院id
     */
    private String courtId;

    private String courtName;

    private String caseNo;

    /**
     * 申请地址
     */
    private String applyForAddress;

    /**
     * 主申请人姓名
     */
    private String masterProposerName;

    /**
     * 主申请人电话
     */
    private String masterProposerPhone;

    /**
     * 主被申请人姓名
     */
    private String masterRespondentName;

    /**
     * 主被申请人电话
     */
    private String masterRespondentPhone;

    /**
     * 调解方式
     */
    private String mediationWay;

    /**
     * 调解室
     */
    private String mediationRoom;

    /**
     * 调解时间
     */
    private String mediationTime;

    /**
     * 备注
     */
    private String mediationContent;

    private String content;

    /**
     * 调解员姓名
     */
    private String mediatorName;

    private String createBy;

    /**
     * 调解员id
     */
    private String mediatorId;

    private String caseType;
    /**
     * 纠纷类型
     */
    private String inputDisputeType;

    private String inputAgentName;

    private String inputCouncilName;

    private String unProceedCause;

    // Primitive int, so an entity whose status was never set reports 0 rather than null.
    private int status;

    private String refuseTime;

    private String caseLevel;

    private String comeToAnAgreement;

    private String fulfilWayAddressTime;

    private String mediationAddress;

    private String pactionNumber;

    /**
     * 驳回原因
     */
    private String refuseReason;

    private String withdrawLawsuitReason;

    /**
     * 是否司法确认
     */
    private String isJudicialConfirm;


    /**
     * 申请人签名
     */
    private String proposerSignature;

    /**
     * 被申请人签名
     */
    private String respondentSignature;

    /**
     * 调解员签名
     */
    private String mediatorSignature;

    /**
     * 调解完成时间
     */
    private String completionTime;

    /**
     * 调解失败原因
     */
    private String reasonForFailure;

    // Of the protocol fields, judicialCheckProtocol and reconcileProtocolClient read back as ""
    // when null, while reconcileProtocolManagement is returned as stored and may be null;
    // reconcileReward also reads back as "".
    private String judicialCheckProtocol;

    private String reconcileProtocolClient;

    private String reconcileProtocolManagement;

    private String reconcileReward;

    // Both party lists share the nested IndustryMediateUserInfo type, and their getters hand back
    // the stored reference, so callers get null when unset and any change to the returned list
    // changes this entity.
    private List<IndustryMediateUserInfo> proposers;

    private List<IndustryMediateUserInfo> respondents;

    // Unlike the other lists, its getter never returns null; see getCourtJudicialCheckProtocolPath
    // for what that fallback means for callers who add to the result.
    private List<String> courtJudicialCheckProtocolPath;

    private List<IndustryMediateMaterials> materials;

    // These three fields and their getters pass values through unchanged, so null stays null.
    private String logicDelete;
    private String bizType;
    private String historyId;

    // The element type is declared inside JudicialConfirmationActivity, so this entity class
    // depends on that activity class to compile.
    private List<JudicialConfirmationActivity.ApplyUserInfo> infoList;

    private String protocolPushTime;

    // Starts false, the same as the default for a boolean field; it is read through
    // isNeedSetDisagreeReason and written through setNeedSetDisagreeReason.
    private boolean isNeedSetDisagreeReason=false;

    public String getCenterRejectReason() {
        // Copies the field into a local before testing it, so the null check and the returned
        // value use the same read; null becomes "".
        String centerRejectReason = this.centerRejectReason;
        return centerRejectReason == null ? "" : centerRejectReason;
    }

    public void setCenterRejectReason(String centerRejectReason) {
        this.centerRejectReason = centerRejectReason;
    }

    public String getCourtRejectReason() {
        String courtRejectReason = this.courtRejectReason;
        return courtRejectReason == null ? "" : courtRejectReason;
    }

    public void setCourtRejectReason(String courtRejectReason) {
        this.courtRejectReason = courtRejectReason;
    }

    public String getLawCaseCode() {
        String lawCaseCode = this.lawCaseCode;
        return lawCaseCode == null ? "" : lawCaseCode;
    }

    public void setLawCaseCode(String lawCaseCode) {
        this.lawCaseCode = lawCaseCode;
    }

    public String getCenterPassTime() {
        return centerPassTime;
    }

    public void setCenterPassTime(String centerPassTime) {
        this.centerPassTime = centerPassTime;
    }

    public String getProposerEntrustMediationNotice() {
        String proposerEntrustMediationNotice = this.proposerEntrustMediationNotice;
        return proposerEntrustMediationNotice == null ? "" : proposerEntrustMediationNotice;
    }

    public void setProposerEntrustMediationNotice(String proposerEntrustMediationNotice) {
        this.proposerEntrustMediationNotice = proposerEntrustMediationNotice;
    }

    public String getProposerEntrustMediationNoticeSignature() {
        return proposerEntrustMediationNoticeSignature;
    }

    public void setProposerEntrustMediationNoticeSignature(String proposerEntrustMediationNoticeSignature) {
        this.proposerEntrustMediationNoticeSignature = proposerEntrustMediationNoticeSignature;
    }

    public String getProposerEntrustMediationNoticeSignatureTime() {
        String proposerEntrustMediationNoticeSignatureTime = this.proposerEntrustMediationNoticeSignatureTime;
        return proposerEntrustMediationNoticeSignatureTime == null ? "" : proposerEntrustMediationNoticeSignatureTime;
    }

    public void setProposerEntrustMediationNoticeSignatureTime(String proposerEntrustMediationNoticeSignatureTime) {
        this.proposerEntrustMediationNoticeSignatureTime = proposerEntrustMediationNoticeSignatureTime;
    }

    public String getRespondentEntrustMediationNotice() {
        String respondentEntrustMediationNotice = this.respondentEntrustMediationNotice;
        return respondentEntrustMediationNotice == null ? "" : respondentEntrustMediationNotice;
    }

    public void setRespondentEntrustMediationNotice(String respondentEntrustMediationNotice) {
        this.respondentEntrustMediationNotice = respondentEntrustMediationNotice;
    }

    public String getRespondentEntrustMediationNoticeSignature() {
        return respondentEntrustMediationNoticeSignature;
    }

    public void setRespondentEntrustMediationNoticeSignature(String respondentEntrustMediationNoticeSignature) {
        this.respondentEntrustMediationNoticeSignature = respondentEntrustMediationNoticeSignature;
    }

    public String getRespondentEntrustMediationNoticeSignatureTime() {
        String respondentEntrustMediationNoticeSignatureTime = this.respondentEntrustMediationNoticeSignatureTime;
        return respondentEntrustMediationNoticeSignatureTime == null ? "" : respondentEntrustMediationNoticeSignatureTime;
    }

    public void setRespondentEntrustMediationNoticeSignatureTime(String respondentEntrustMediationNoticeSignatureTime) {
        this.respondentEntrustMediationNoticeSignatureTime = respondentEntrustMediationNoticeSignatureTime;
    }

    public String getContent() {
        String content = this.content;
        // When content is null the mediation note is used instead, and that getter turns null into
        // "", so this method never returns null: with content null and mediationContent "abc" it
        // returns "abc", and with both null it returns "". An empty string in content is not null
        // and is returned as is.
        return content == null ? getMediationContent() : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHistoryId() {
        return historyId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public List<JudicialConfirmationActivity.ApplyUserInfo> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<JudicialConfirmationActivity.ApplyUserInfo> infoList) {
        this.infoList = infoList;
    }

    /**
     * 验证录入司法确认的信息是否提交
     */
    public boolean isSubmitJudicialConfirmation() {

        // Both getters map a null field to "", so a missing value reaches isEmpty as "" rather
        // than null; the result is true only when neither inputCouncilName nor inputDisputeType is
        // judged empty, so a council name that is set with a null dispute type gives false. It
        // reads inputCouncilName, not the separate councilName field.
        return !(MCommonStringUtils.INSTANCE.isEmpty(getInputCouncilName())
                || MCommonStringUtils.INSTANCE.isEmpty(getInputDisputeType()));
    }

    public boolean isNeedSetDisagreeReason() {
        // Plain accessor for the flag; within this class only setNeedSetDisagreeReason changes it.
        return isNeedSetDisagreeReason;
    }

    public void setNeedSetDisagreeReason(boolean needSetDisagreeReason) {
        isNeedSetDisagreeReason = needSetDisagreeReason;
    }

    public List<String> getCourtJudicialCheckProtocolPath() {
        List<String> courtJudicialCheckProtocolPath = this.courtJudicialCheckProtocolPath;
        // When the field is null, a new ArrayList is created on every call and not stored, so
        // items added to that returned list are lost and the next call returns another empty list;
        // call setCourtJudicialCheckProtocolPath to keep a list. When the field is set, the stored
        // list itself is returned.
        return courtJudicialCheckProtocolPath == null ? new ArrayList<>() : courtJudicialCheckProtocolPath;
    }

    public String getWithdrawLawsuitReason() {
        String withdrawLawsuitReason = this.withdrawLawsuitReason;
        return withdrawLawsuitReason == null ? "" : withdrawLawsuitReason;
    }

    public void setWithdrawLawsuitReason(String withdrawLawsuitReason) {
        this.withdrawLawsuitReason = withdrawLawsuitReason;
    }

    public void setCourtJudicialCheckProtocolPath(List<String> courtJudicialCheckProtocolPath) {
        this.courtJudicialCheckProtocolPath = courtJudicialCheckProtocolPath;
    }

    public String getInputAgentName() {
        String inputAgentName = this.inputAgentName;
        return inputAgentName == null ? "" : inputAgentName;
    }

    public void setInputAgentName(String inputAgentName) {
        this.inputAgentName = inputAgentName;
    }

    public String getUnProceedCause() {
        String unProceedCause = this.unProceedCause;
        return unProceedCause == null ? "" : unProceedCause;
    }

    public void setUnProceedCause(String unProceedCause) {
        this.unProceedCause = unProceedCause;
    }

    public String getCourtName() {
        String courtName = this.courtName;
        return courtName==null?"":courtName;
    }
    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }
    public String getCaseNo() {
        String caseNo = this.caseNo;
        return caseNo==null?"":caseNo;
    }
    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    // isSubmitJudicialConfirmation relies on this getter mapping null to "", so a missing dispute
    // type reaches isEmpty as an empty string.
    public String getInputDisputeType() {
        String inputDisputeType = this.inputDisputeType;
        return inputDisputeType==null?"":inputDisputeType;
    }

    public void setInputDisputeType(String inputDisputeType) {
        this.inputDisputeType = inputDisputeType;
    }

    public String getJudicialCheckProtocol() {
        String judicialCheckProtocol = this.judicialCheckProtocol;
        return judicialCheckProtocol==null?"":judicialCheckProtocol;
    }

    public void setJudicialCheckProtocol(String judicialCheckProtocol) {
        this.judicialCheckProtocol = judicialCheckProtocol;
    }

    // The same null-to-"" mapping feeds isSubmitJudicialConfirmation; returning the raw field here
    // would pass null into that check.
    public String getInputCouncilName() {
        String inputCouncilName = this.inputCouncilName;
        return inputCouncilName==null?"":inputCouncilName;
    }

    public void setInputCouncilName(String inputCouncilName) {
        this.inputCouncilName = inputCouncilName;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCourtId() {
        return courtId;
    }

    public void setCourtId(String courtId) {
        this.courtId = courtId;
    }



    public String getCaseType() {
        String caseType = this.caseType;
        return caseType == null ? "" : caseType;    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    // Separate from inputCouncilName: isSubmitJudicialConfirmation checks the input field only, so
    // setting this one does not affect that check.
    private String councilName;

    public String getCouncilName() {
        String councilName = this.councilName;
        return councilName == null ? "" : councilName;
    }

    public void setCouncilName(String councilName) {
        this.councilName = councilName;
    }

    public String getProtocolPushTime() {
        String protocolPushTime = this.protocolPushTime;
        return protocolPushTime == null ? "" : protocolPushTime;
    }

    public void setProtocolPushTime(String protocolPushTime) {
        this.protocolPushTime = protocolPushTime;
    }

    public String getComeToAnAgreement() {
        String comeToAnAgreement = this.comeToAnAgreement;
        return comeToAnAgreement == null ? "" :comeToAnAgreement;
    }

    public void setComeToAnAgreement(String comeToAnAgreement) {
        this.comeToAnAgreement = comeToAnAgreement;
    }

    public String getFulfilWayAddressTime() {
        String fulfilWayAddressTime = this.fulfilWayAddressTime;
        return fulfilWayAddressTime == null ? "" : fulfilWayAddressTime;
    }

    public void setFulfilWayAddressTime(String fulfilWayAddressTime) {
        this.fulfilWayAddressTime = fulfilWayAddressTime;
    }

    public String getMediationAddress() {
        String mediationAddress = this.mediationAddress;
        return  mediationAddress == null ? "" :mediationAddress;
    }

    public void setMediationAddress(String mediationAddress) {
        this.mediationAddress = mediationAddress;
    }

    public String getPactionNumber() {
        String pactionNumber = this.pactionNumber;
        return pactionNumber == null ? "" :pactionNumber;
    }

    public void setPactionNumber(String pactionNumber) {
        this.pactionNumber = pactionNumber;
    }

    // Returned as stored, as is caseLevel below, so both may be null.
    public String getRefuseTime() {
        return refuseTime;
    }

    public void setRefuseTime(String refuseTime) {
        this.refuseTime = refuseTime;
    }

    public String getCaseLevel() {
        return caseLevel;
    }

    public void setCaseLevel(String caseLevel) {
        this.caseLevel = caseLevel;
    }

    public String getReconcileReward() {
        String reconcileReward = this.reconcileReward;
        return reconcileReward == null ? "" :reconcileReward;
    }

    public void setReconcileReward(String reconcileReward) {
        this.reconcileReward = reconcileReward;
    }

    // Kept as a String rather than a boolean and returned as stored, so the result may be null.
    public String getIsJudicialConfirm() {
        return isJudicialConfirm;
    }

    public void setIsJudicialConfirm(String isJudicialConfirm) {
        this.isJudicialConfirm = isJudicialConfirm;
    }

    public String getReconcileProtocolClient() {
        String reconcileProtocolClient = this.reconcileProtocolClient;
        return reconcileProtocolClient == null ? "" :reconcileProtocolClient;    }

    public void setReconcileProtocolClient(String reconcileProtocolClient) {
        this.reconcileProtocolClient = reconcileProtocolClient;
    }

    public String getReconcileProtocolManagement() {
        return reconcileProtocolManagement;
    }

    public void setReconcileProtocolManagement(String reconcileProtocolManagement) {
        this.reconcileProtocolManagement = reconcileProtocolManagement;
    }

    // Returns the stored list, null when never set, with no empty-list fallback such as
    // getCourtJudicialCheckProtocolPath has.
    public List<IndustryMediateUserInfo> getProposers() {
        return proposers;
    }

    public void setProposers(List<IndustryMediateUserInfo> proposers) {
        this.proposers = proposers;
    }

    public List<IndustryMediateUserInfo> getRespondents() {
        return respondents;
    }

    public void setRespondents(List<IndustryMediateUserInfo> respondents) {
        this.respondents = respondents;
    }

    public List<IndustryMediateMaterials> getMaterials() {
        return materials;
    }

    public void setMaterials(List<IndustryMediateMaterials> materials) {
        this.materials = materials;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReservationNumber() {
        String reservationNumber = this.reservationNumber;
        return reservationNumber == null ? "" :reservationNumber;
    }

    public void setReservationNumber(String reservationNumber) {
        this.reservationNumber = reservationNumber;
    }

    public String getCouncilType() {
        String councilType = this.councilType;
        return councilType == null ? "" : councilType;
    }

    public void setCouncilType(String councilType) {
        this.councilType = councilType;
    }

    public String getApplyForTime() {
        return applyForTime;
    }

    public void setApplyForTime(String applyForTime) {
        this.applyForTime = applyForTime;
    }

    public String getApplyForAddress() {
        return applyForAddress;
    }

    public void setApplyForAddress(String applyForAddress) {
        this.applyForAddress = applyForAddress;
    }

    // The four main-party getters return their fields unchanged, so each may be null, unlike the
    // per-party getters in IndustryMediateUserInfo, which return "".
    public String getMasterProposerName() {
        return masterProposerName;
    }

    public void setMasterProposerName(String masterProposerName) {
        this.masterProposerName = masterProposerName;
    }

    public String getMasterProposerPhone() {
        return masterProposerPhone;
    }

    public void setMasterProposerPhone(String masterProposerPhone) {
        this.masterProposerPhone = masterProposerPhone;
    }

    public String getMasterRespondentName() {
        return masterRespondentName;
    }

    public void setMasterRespondentName(String masterRespondentName) {
        this.masterRespondentName = masterRespondentName;
    }

    public String getMasterRespondentPhone() {
        return masterRespondentPhone;
    }

    public void setMasterRespondentPhone(String masterRespondentPhone) {
        this.masterRespondentPhone = masterRespondentPhone;
    }

    // Returned as stored and may be null, whereas the room, time and note getters below substitute
    // "".
    public String getMediationWay() {
        return mediationWay;
    }

    public void setMediationWay(String mediationWay) {
        this.mediationWay = mediationWay;
    }

    public String getMediationRoom() {
        String mediationRoom = this.mediationRoom;
        return mediationRoom == null ? "" :mediationRoom;
    }

    public void setMediationRoom(String mediationRoom) {
        this.mediationRoom = mediationRoom;
    }

    public String getMediationTime() {
        String mediationTime = this.mediationTime;
        return mediationTime == null ? "" : mediationTime;
    }

    public void setMediationTime(String mediationTime) {
        this.mediationTime = mediationTime;
    }

    // getContent falls back to this getter, so a null here also ends up as "" there.
    public String getMediationContent() {
        String mediationContent = this.mediationContent;
        return mediationContent == null ? "" :mediationContent;
    }

    public void setMediationContent(String mediationContent) {
        this.mediationContent = mediationContent;
    }

    public String getMediatorName() {
        String mediatorName = this.mediatorName;
        return mediatorName == null ? "" :mediatorName;
    }

    public void setMediatorName(String mediatorName) {
        this.mediatorName = mediatorName;
    }

    public String getMediatorId() {
        return mediatorId;
    }

    public void setMediatorId(String mediatorId) {
        this.mediatorId = mediatorId;
    }

    // Returns 0 when setStatus has never been called.
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public String getProposerSignature() {
        return proposerSignature;
    }

    public void setProposerSignature(String proposerSignature) {
        this.proposerSignature = proposerSignature;
    }

    public String getRespondentSignature() {
        return respondentSignature;
    }

    public void setRespondentSignature(String respondentSignature) {
        this.respondentSignature = respondentSignature;
    }

    public String getMediatorSignature() {
        return mediatorSignature;
    }

    public void setMediatorSignature(String mediatorSignature) {
        this.mediatorSignature = mediatorSignature;
    }

    public String getCompletionTime() {
        String completionTime = this.completionTime;
        return completionTime == null ? "" : completionTime;
    }

    public void setCompletionTime(String completionTime) {
        this.completionTime = completionTime;
    }

    // Returned as stored and may be null, though completionTime above reads back as "".
    public String getReasonForFailure() {
        return reasonForFailure;
    }

    public void setReasonForFailure(String reasonForFailure) {
        this.reasonForFailure = reasonForFailure;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getLogicDelete() {
        return logicDelete;
    }

    public void setLogicDelete(String logicDelete) {
        this.logicDelete = logicDelete;
    }

    /**
     * 申请人详情
     */
    @SuppressWarnings("WeakerAccess")
    public static class IndustryMediateUserInfo implements Serializable {

        /**
         * One type serves both the proposers and the respondents lists, so it carries proposer and
         * respondent name, phone and id fields side by side; every getter in it returns "" for a
         * null field, except getId.
         */
        private String id;

        private String proposerName;

        private String proposerPhone;

        /**
         * getSex and getBirthDay read this field directly rather than through getIdCard, so they
         * see null when it is unset and pass it to isEmpty; any exception in those methods is
         * caught and turned into "".
         */
        private String idCard;

        private String userId;

        private String createTime;

        private String reservationNumber;

        private String respondentName;

        private String respondentPhone;

        private String respondentId;

        private String proposerId;

        private String contactName;

        private String signature;

        public String getSex() {
            try {
                // An empty or missing value yields "" before any length check.
                if (MCommonStringUtils.INSTANCE.isEmpty(idCard)) {
                    return "";
                }
                int idCardLength = idCard.length();
                // Only lengths 18 and 15 are parsed; any other length, such as a 16-character
                // value, returns "".
                if (idCardLength != 18 && idCardLength != 15) {
                    return "";
                }

                int sex;
                if (idCardLength == 18) {
                    // For 18 characters the second-to-last character decides, and for 15 the last;
                    // String.valueOf turns the char into a one-character string so parseInt can
                    // read it, and a non-digit there throws NumberFormatException, which the catch
                    // below turns into "".
                    sex = Integer.parseInt(String.valueOf(idCard.charAt(idCard.length() - 2)));
                } else {
                    sex = Integer.parseInt(String.valueOf(idCard.charAt(idCard.length() - 1)));
                }

                // Parity decides the label: a digit 3 gives 3 % 2 = 1 and returns "男", and a digit
                // 4 gives 0 and returns "女".
                if (sex % 2 == 0) {
                    return "女";
                } else {
                    return "男";
                }
            } catch (Exception e) {
                // Failures are printed and swallowed, so callers get "" rather than an exception.
                e.printStackTrace();
            }
            return "";
        }

        public String getBirthDay() {
            try {
                if (MCommonStringUtils.INSTANCE.isEmpty(idCard)) {
                    return "";
                }
                int idCardLength = idCard.length();
                // The same length gate as getSex; with length 18 or 15 every substring below stays
                // in range, since the highest end index used is 14 or 12.
                if (idCardLength != 18 && idCardLength != 15) {
                    return "";
                }
                String year;
                // start of the two-digit month, right after the year
                int monthStart;

                if (idCardLength == 18) {
                    // Takes characters 6 through 9, the same as substring(6, 10), as a
                    // four-character year.
                    year = idCard.substring(6).substring(0, 4);
                    monthStart = 10;
                } else {
                    // The 15-character form holds only two year characters at positions 6 and 7,
                    // and "19" is prepended to them.
                    year = "19" + idCard.substring(6, 8);
                    monthStart = 8;
                }

                // Characters are copied without checking that they are digits. A 15-character
                // value with "850312" at positions 6 to 11 yields year "1985", month "03" and day
                // "12", giving "1985年03月12日"; an 18-character value with "19850312" at positions 6
                // to 13 gives the same text.
                return year + "年" +
                        idCard.substring(monthStart, monthStart + 2) + "月" +
                        idCard.substring(monthStart + 2, monthStart + 4) + "日";
            } catch (Exception e) {
                // As in getSex, any exception is printed and the method falls through to return
                // "".
                e.printStackTrace();
            }

            return "";
        }

        public String getRespondentId() {
            String respondentId = this.respondentId;
            return respondentId == null ? "" :respondentId;
        }

        public void setRespondentId(String respondentId) {
            this.respondentId = respondentId;
        }

        public String getProposerId() {
            String proposerId = this.proposerId;
            return proposerId == null ? "" :proposerId;
        }

        public void setProposerId(String proposerId) {
            this.proposerId = proposerId;
        }

        public String getSignature() {
            String signature = this.signature;
            return signature == null ? "" : signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProposerName() {
            String proposerName = this.proposerName;
            return proposerName == null ? "" :proposerName;
        }

        public void setProposerName(String proposerName) {
            this.proposerName = proposerName;
        }

        public String getProposerPhone() {
            String proposerPhone = this.proposerPhone;
            return proposerPhone == null ? "" :proposerPhone;
        }

        public void setProposerPhone(String proposerPhone) {
            this.proposerPhone = proposerPhone;
        }

        public String getIdCard() {
            String idCard = this.idCard;
            return idCard == null ? "" :idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getUserId() {
            String userId = this.userId;
            return userId == null ? "" :userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCreateTime() {
            String createTime = this.createTime;
            return createTime == null ? "" :createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getReservationNumber() {
            String reservationNumber = this.reservationNumber;
            return reservationNumber == null ? "" :reservationNumber;
        }

        public void setReservationNumber(String reservationNumber) {
            this.reservationNumber = reservationNumber;
        }

        public String getRespondentName() {
            String respondentName = this.respondentName;
            return respondentName == null ? "" :respondentName;
        }

        public void setRespondentName(String respondentName) {
            this.respondentName = respondentName;
        }

        public String getRespondentPhone() {
            String respondentPhone = this.respondentPhone;
            return respondentPhone == null ? "" :respondentPhone;
        }

        public void setRespondentPhone(String respondentPhone) {
            this.respondentPhone = respondentPhone;
        }

        public String getContactName() {
            String contactName = this.contactName;
            return contactName == null ? "" :contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }
    }

    // Plain serializable holder for one attached material; all three getters return their fields
    // as stored, so each may be null.
    public static class IndustryMediateMaterials implements Serializable {

        private String id;

        private String reservationNumber;

        private String path;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReservationNumber() {
            return reservationNumber;
        }

        public void setReservationNumber(String reservationNumber) {
            this.reservationNumber = reservationNumber;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
