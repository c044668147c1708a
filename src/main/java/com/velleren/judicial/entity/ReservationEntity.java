/*
 * Holds one mediation and judicial-confirmation record: the parties, their ID numbers and phones,
 * signatures, schedule, protocol files, review results and court or center outcomes. Java
 * serialization can carry a whole record, nested lists included. Fields are exposed through getter
 * and setter pairs. Many String getters turn null into an empty string when read, while others
 * return the stored value as it is, so callers must check which kind they use. A few getters
 * derive values: content falls back to the mediation content, the court check combines two input
 * fields, and the nested MediateApplyPeople reads sex and birth date out of an ID number.
 */
package com.velleren.judicial.entity;

import com.velleren.judicial.mvp.view.activity.mediator.JudicialConfirmationActivity;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable means default Java serialization writes every non-static, non-transient field. This
 * includes infoList, the two MediateApplyPeople lists and the path list, so the list classes and
 * their elements must be Serializable too or writing throws NotSerializableException. Fields are
 * declared in several places among the accessors. Some appear only after the methods that use
 * them, which Java allows.
 */
public class ReservationEntity implements Serializable {
    private String reservationNumber;
    /**
     * The element type is nested in an activity class, so this entity depends on that class being
     * on the classpath. The getter returns null when the list was never set; it has no empty-list
     * fallback.
     */
    private List<JudicialConfirmationActivity.ApplyUserInfo> infoList;
    /**
     * Boxed Integer, so it is null until set. getApplyForStatus returns it unchanged, and unboxing
     * that null into an int or comparing it with == against an int throws NullPointerException.
     */
    private Integer applyForStatus;//申请受理状态，0待受理，1已受理，2不予受理，被申请人自己不受理，3不受理
    /**
     * Boxed like applyForStatus: getTimeTikId returns null when unset, so unbox it only after a
     * null check.
     */
    private Integer timeTikId;
    private String testifyMaterials;//证据材料
    /**
     * Read through getContent, which substitutes the mediation content when this field is null. An
     * empty string set here is returned as is and does not trigger that fallback.
     */
    private String content;
    private String resourcesFrom;//来源
    /**
     * Unlike most String fields, a null here reads back as a string of four spaces rather than "".
     * A caller testing for an empty string treats an unset number as present.
     */
    private String pactionNumber;//编号

    private String inputAgentName;
    /**
     * 案号
     */
    private String caseNo;

    /**
     * getCaseType turns null into "", so the 1/2 codes can be compared without a null check.
     */
    private String caseType;//1调解2复议
    private String withdrawLawsuitReason;//撤诉内容
    private String unProceedCause;//主动撤案理由
    /**
     * Six fields form two parallel groups, proposer and respondent, each holding the notice path,
     * the signature and the signature time. Every one of their getters returns "" for null.
     */
    private String proposerEntrustMediationNotice;
    private String proposerEntrustMediationNoticeSignature;
    private String proposerEntrustMediationNoticeSignatureTime;
    private String respondentEntrustMediationNotice;
    private String respondentEntrustMediationNoticeSignature;
    private String respondentEntrustMediationNoticeSignatureTime;

    /**
     * 相对人身份证号
     */
    private String respondentIdCardNo;
    /**
     * 申请人身份证号
     */
    private String proposerIdCardNo;
    /**
     * 受理原因 0普通 1专家
     */
    private String expertAppForStatus;
    /**
     * 法院在线司法确认协议pdf
     */
    private String judicialCheckProtocol;
    /**
     * 申请人线上时间
     */
    private String applyForTime;

    /**
     * 调解员电子签名
     */
    private String reviewerSignature;
    /**
     * 调解员姓名
     */
    private String reviewerName;

    /**
     * 回访时间
     */
    private String reviewTime;

    /**
     * 申请人线上地址
     */
    private String applyForAddress;

    /**
     * 业务类型：线下登记 "XXDJ", 线上登记 "XSDJ"
     */
    private String bizType;

    /**
     * 法院线上司法确认id
     */
    private String historyId;

    /**
     * 相对人名字
     */
    private String respondentName;
    /**
     * 申请人名字
     */
    private String proposerName;
    /**
     * 相对人手机号
     */
    private String respondentPhone;

    /**
     * 申请人手机号
     */
    private String proposerPhone;

    /**
     * 创建者
     */
    private String createBy;

    /**
     * getCourtId returns null when unset, unlike getCourtName, which returns "".
     */
    private String courtId;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 调解类型 1人民调解 2行政调解 3以结束调解 4交通仲裁 5已撤诉  6申诉
     * <p>
     * 已取消  的现在复议
     * 此时的已结束调解  已取消
     * 已撤诉 的现在是委托调解
     * 调解完成  已完成
     */
    private String disputeType;
    /**
     * 纠纷类型id  4000 1001 1034 1003 1004 1005 1006 1010 1011 1014
     */
    private String disputeTypeId;
    /**
     * 期望调解方式：前台  1；短信  0 ；网络  2；上门   3
     */
    private String reconcileWay;
    /**
     * 调解地址
     */
    private String reconcileAddress;
    /**
     * 调解室
     */
    private String reconcileRoom;

    /**
     * 调解时间
     */
    private String reconcileTime;
    /**
     * 申请人电子签名
     */
    private String proposerSignature;
    /**
     * 法院
     */
    private String courtName;
    /**
     * 被申请人电子签名
     */
    private String respondentSignature;
    /**
     * 调解人电子签名
     */
    private String reconcileManSignature;
    /**
     * 调解人
     */
    private String reconcileMan;

    /**
     * 调解人id
     */
    private String reconcileManUserId;

    /**
     * 专家姓名
     */
    private String expertName;

    /**
     * 专家电子签名
     */
    private String expertSignature;

    /**
     * 记录人
     */
    private String notekeeper;

    /**
     * 调解协议
     */
    private String reconcileProtocol;
    /**
     * 线上协议上传
     */
    private String reconcileProtocolb;

    /**
     * 纠纷标的
     */
    private String lawCaseMoney;

    /**
     * 撤销拒绝理由
     */
    private String refuseReason;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 状态 0已调解 1不予调解（调解反馈、）
     */
    private String dataStatus;
    /**
     * 不予调解原因(1,不属于,不属于,2,双方当事人不愿意,长时间联系不到当事人,1,不,4,双方自行协商,未调解机构受理)
     */
    private String notReach;

    /**
     * 撤诉时间
     */
    private String refusedTime;

    /**
     * 推送协议时间
     */
    private String protocolPushTime;

    /**
     * 调解报酬
     */
    private String reconcileReward;

    /**
     * 兑现情况
     */
    private String carryOutCondition;

    /**
     * 回访情况
     */
    private String returnVisitCondition;

    //调解阶段 1 正常 0线上调解点击调解发起超时
    private String isJudiciaryOk;

    //调解方式
    private String agreementWay;
    //预约日期
    private String dateDay;
    //工作人员保存 是否达成 未达成intNo 达成intYes
    private String comeToAnAgreement;

    //履行方式 地点时间
    private String fulfilWayAddressTime;
    //调解内容
    private String reconcileContent;


    /**
     * Null becomes "" only when the field is read. The field itself still holds null until a
     * setter stores a value.
     */
    public String getReviewerName() {
        return reviewerName == null ? "" : reviewerName;
    }

    /**
     * 法院驳回理由
     */
    private String courtRejectReason;

    /**
     * 案子的级别
     */
    private String caseLevel;

    /**
     * Stores the argument unchanged, null included. Only the getter hides the null, so code that
     * reads the field directly can still see it.
     */
    public void setReviewerName(String reviewerName) {
        this.reviewerName = reviewerName;
    }

    public String getReviewTime() {
        return reviewTime == null ? "" : reviewTime;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public String getReviewerSignature() {
        return reviewerSignature == null ? "" : reviewerSignature;
    }

    public void setReviewerSignature(String reviewerSignature) {
        this.reviewerSignature = reviewerSignature;
    }

    /**
     * centerRejectReason is declared further down, below getCourtRejectReason's setter. Java
     * allows a field to be used before its declaration inside methods.
     */
    public String getCenterRejectReason() {
        return centerRejectReason == null ? "" : centerRejectReason;
    }

    public void setCenterRejectReason(String centerRejectReason) {
        this.centerRejectReason = centerRejectReason;
    }

    public String getCourtRejectReason() {
        return courtRejectReason == null ? "" : courtRejectReason;
    }

    public void setCourtRejectReason(String courtRejectReason) {
        this.courtRejectReason = courtRejectReason;
    }

    /**
     * 中心审核通过时间
     */
    private String centerPassTime;

    /**
     * 中心驳回理由
     */
    private String centerRejectReason;

    /**
     * Returns "" for null, like the reject-reason getters beside it.
     */
    public String getCenterPassTime() {
        return centerPassTime == null ? "" : centerPassTime;
    }

    public void setCenterPassTime(String centerPassTime) {
        this.centerPassTime = centerPassTime;
    }

    /**
     * 人调申请人委托调解函 word 手写签名路径
     */
    public String getProposerEntrustMediationNotice() {
        return proposerEntrustMediationNotice == null ? "" : proposerEntrustMediationNotice;
    }

    public void setProposerEntrustMediationNotice(String proposerEntrustMediationNotice) {
        this.proposerEntrustMediationNotice = proposerEntrustMediationNotice;
    }

    public String getProposerEntrustMediationNoticeSignature() {
        return proposerEntrustMediationNoticeSignature == null ? "" : proposerEntrustMediationNoticeSignature;
    }

    public void setProposerEntrustMediationNoticeSignature(String proposerEntrustMediationNoticeSignature) {
        this.proposerEntrustMediationNoticeSignature = proposerEntrustMediationNoticeSignature;
    }


    public String getProposerEntrustMediationNoticeSignatureTime() {
        return proposerEntrustMediationNoticeSignatureTime == null ? "" : proposerEntrustMediationNoticeSignatureTime;
    }

    public void setProposerEntrustMediationNoticeSignatureTime(String proposerEntrustMediationNoticeSignatureTime) {
        this.proposerEntrustMediationNoticeSignatureTime = proposerEntrustMediationNoticeSignatureTime;
    }


    /**
     * 人调被申请人委托调解函 word 手写签名路径
     */
    public String getRespondentEntrustMediationNotice() {
        return respondentEntrustMediationNotice == null ? "" : respondentEntrustMediationNotice;
    }

    public void setRespondentEntrustMediationNotice(String respondentEntrustMediationNotice) {
        this.respondentEntrustMediationNotice = respondentEntrustMediationNotice;
    }

    public String getRespondentEntrustMediationNoticeSignature() {
        return respondentEntrustMediationNoticeSignature == null ? "" : respondentEntrustMediationNoticeSignature;
    }

    public void setRespondentEntrustMediationNoticeSignature(String respondentEntrustMediationNoticeSignature) {
        this.respondentEntrustMediationNoticeSignature = respondentEntrustMediationNoticeSignature;
    }

    public String getRespondentEntrustMediationNoticeSignatureTime() {
        return respondentEntrustMediationNoticeSignatureTime == null ? "" : respondentEntrustMediationNoticeSignatureTime;
    }

    public void setRespondentEntrustMediationNoticeSignatureTime(String respondentEntrustMediationNoticeSignatureTime) {
        this.respondentEntrustMediationNoticeSignatureTime = respondentEntrustMediationNoticeSignatureTime;
    }


    public String getContent() {
        // Two-level fallback. If content is null, getReconcileContent is used, and it returns
        // reconcileContent or "" when that is null too. The result is therefore never null.
        // Example: content null and reconcileContent "abc" give "abc". Content "" gives "" even
        // when reconcileContent is set, because only null triggers the fallback.
        return content == null ? getReconcileContent() : content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public String getBizType() {
        // Returns the raw value, so an unset bizType comes back as null. Write comparisons as
        // constant.equals(getBizType()) to avoid a NullPointerException.
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public List<JudicialConfirmationActivity.ApplyUserInfo> getInfoList() {
        // May return null; this getter has no empty-list substitute.
        return infoList;
    }

    public void setInfoList(List<JudicialConfirmationActivity.ApplyUserInfo> infoList) {
        this.infoList = infoList;
    }

    /**
     * 是否满足法院在线司法确认
     */
    public boolean isSubmitJudicialConfirmation() {
        // True only when MCommonStringUtils reports neither the court name nor the dispute type as
        // empty. Both getters already turn null into "", so the utility never receives null from
        // here. Example: inputCouncilName set and inputDisputeType null gives "" for the type,
        // which counts as empty, so the result is false.
        return !MCommonStringUtils.INSTANCE.isEmpty(getInputCouncilName()) && !MCommonStringUtils.INSTANCE.isEmpty(getInputDisputeType());
    }

    public boolean isNeedSetDisagreeReason() {
        // Starts false from the field initializer and changes only through
        // setNeedSetDisagreeReason.
        return isNeedSetDisagreeReason;
    }

    public String getCourtName() {
        return courtName == null ? "" : courtName;
    }

    public String getWithdrawLawsuitReason() {
        return withdrawLawsuitReason == null ? "" : withdrawLawsuitReason;
    }

    public void setWithdrawLawsuitReason(String withdrawLawsuitReason) {
        this.withdrawLawsuitReason = withdrawLawsuitReason;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setNeedSetDisagreeReason(boolean needSetDisagreeReason) {
        isNeedSetDisagreeReason = needSetDisagreeReason;
    }

    public List<String> getCourtJudicialCheckProtocolPath() {
        // When the field is null, a new empty ArrayList is returned but not stored. Items added to
        // that list are lost, so call setCourtJudicialCheckProtocolPath to keep them. When the
        // field is set, the stored list itself is returned and changes to it affect this entity.
        return courtJudicialCheckProtocolPath == null ? new ArrayList<>() : courtJudicialCheckProtocolPath;
    }

    public void setCourtJudicialCheckProtocolPath(List<String> courtJudicialCheckProtocolPath) {
        this.courtJudicialCheckProtocolPath = courtJudicialCheckProtocolPath;
    }

    /**
     * Declared after its accessors and null until set. Read it through
     * getCourtJudicialCheckProtocolPath for a non-null list.
     */
    private List<String> courtJudicialCheckProtocolPath;

    /**
     * The setter is named setNeedSetDisagreeReason, without the "is" prefix, while the getter
     * keeps the field name.
     */
    private boolean isNeedSetDisagreeReason = false;

    //代理人姓名
    public String getInputAgentName() {
        return inputAgentName == null ? "" : inputAgentName;
    }

    public void setInputAgentName(String inputAgentName) {
        this.inputAgentName = inputAgentName;
    }

    public String getUnProceedCause() {
        return unProceedCause == null ? "" : unProceedCause;
    }

    public void setUnProceedCause(String unProceedCause) {
        this.unProceedCause = unProceedCause;
    }

    //案号
    public String getCaseNo() {
        return caseNo == null ? "" : caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    //纠纷类型
    public String getInputDisputeType() {
        // Its "" fallback is what isSubmitJudicialConfirmation relies on when the type was never
        // filled in.
        return inputDisputeType == null ? "" : inputDisputeType;
    }

    public void setInputDisputeType(String inputDisputeType) {
        this.inputDisputeType = inputDisputeType;
    }

    //司法确认协议
    public String getJudicialCheckProtocol() {
        return judicialCheckProtocol == null ? "" : judicialCheckProtocol;
    }

    public void setJudicialCheckProtocol(String judicialCheckProtocol) {
        this.judicialCheckProtocol = judicialCheckProtocol;
    }

    //法院名称
    public String getInputCouncilName() {
        // Read by isSubmitJudicialConfirmation together with getInputDisputeType. An unset name
        // yields "" and makes that check false.
        return inputCouncilName == null ? "" : inputCouncilName;
    }


    public void setInputCouncilName(String inputCouncilName) {
        this.inputCouncilName = inputCouncilName;
    }

    /**
     * 纠纷类型
     */
    private String inputDisputeType;

    /**
     * 法院名称
     */
    private String inputCouncilName;

    public String getCreateBy() {
        // Returns null when unset; no "" fallback.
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
        return caseType == null ? "" : caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    /**
     * 受理原因 0普通 1专家
     */
    public String getExpertAppForStatus() {
        return expertAppForStatus == null ? "" : expertAppForStatus;
    }

    public void setExpertAppForStatus(String expertAppForStatus) {
        this.expertAppForStatus = expertAppForStatus;
    }


    public String getProposerIdCardNo() {
        return proposerIdCardNo == null ? "" : proposerIdCardNo;
    }

    public void setProposerIdCardNo(String proposerIdCardNo) {
        this.proposerIdCardNo = proposerIdCardNo;
    }

    public String getRespondentIdCardNo() {
        return respondentIdCardNo == null ? "" : respondentIdCardNo;
    }

    public void setRespondentIdCardNo(String respondentIdCardNo) {
        this.respondentIdCardNo = respondentIdCardNo;
    }

    /**
     * UI 拓展0 申请人类型 1个人  2法人
     */
    private int applyPeopleType = 0;

    /**
     * Primitive int, so it is never null. It starts at 0, which is neither of the documented 1
     * (individual) or 2 (legal person) codes, until setApplyPeopleType is called.
     */
    public int getApplyPeopleType() {
        return applyPeopleType;
    }

    public void setApplyPeopleType(int applyPeopleType) {
        this.applyPeopleType = applyPeopleType;
    }

    public String getHistoryId() {
        return historyId == null ? "" : historyId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    /**
     * 调解记录所属（机构调解、个人调解、专家调解）中心调解 0 个人调解 1
     */
    private String recordAffiliation;

    /**
     * 区域
     */
    private String area;
    /**
     * 区域编码
     */
    private String areaCode;

    public String getCreateTime() {
        // Returns null when unset; no "" fallback.
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReservationNumber() {
        return reservationNumber == null ? "" : reservationNumber;
    }

    public void setReservationNumber(String reservationNumber) {
        this.reservationNumber = reservationNumber;
    }

    public Integer getApplyForStatus() {
        // May return null, since applyForStatus is a boxed Integer that nothing initialises.
        return applyForStatus;
    }

    public void setApplyForStatus(Integer applyForStatus) {
        this.applyForStatus = applyForStatus;
    }

    public String getProposerPhone() {
        return proposerPhone == null ? "" : proposerPhone;
    }

    public void setProposerPhone(String proposerPhone) {
        this.proposerPhone = proposerPhone;
    }

    public String getProposerName() {
        return proposerName == null ? "" : proposerName;
    }

    public void setProposerName(String proposerName) {
        this.proposerName = proposerName;
    }

    public String getRespondentPhone() {
        return respondentPhone == null ? "" : respondentPhone;
    }

    public void setRespondentPhone(String respondentPhone) {
        this.respondentPhone = respondentPhone;
    }

    public String getRespondentName() {
        return respondentName == null ? "" : respondentName;
    }

    public void setRespondentName(String respondentName) {
        this.respondentName = respondentName;
    }

    public String getReconcileManUserId() {
        // Returns null when unset, while getReconcileMan beside it returns "".
        return reconcileManUserId;
    }

    public void setReconcileManUserId(String reconcileManUserId) {
        this.reconcileManUserId = reconcileManUserId;
    }

    public String getReconcileMan() {
        return reconcileMan == null ? "" : reconcileMan;
    }

    public void setReconcileMan(String reconcileMan) {
        this.reconcileMan = reconcileMan;
    }

    public String getApplyForAddress() {
        return applyForAddress == null ? "" : applyForAddress;
    }

    public void setApplyForAddress(String applyForAddress) {
        this.applyForAddress = applyForAddress;
    }

    public String getApplyForTime() {
        return applyForTime == null ? "" : applyForTime;
    }

    public void setApplyForTime(String applyForTime) {
        this.applyForTime = applyForTime;
    }

    public String getDisputeType() {
        return disputeType == null ? "" : disputeType;
    }

    public void setDisputeType(String disputeType) {
        this.disputeType = disputeType;
    }

    public String getDisputeTypeId() {
        // Returns null when unset, unlike getDisputeType, which returns "".
        return disputeTypeId;
    }

    public void setDisputeTypeId(String disputeTypeId) {
        this.disputeTypeId = disputeTypeId;
    }

    public String getReconcileWay() {
        return reconcileWay == null ? "" : reconcileWay;
    }

    public void setReconcileWay(String reconcileWay) {
        this.reconcileWay = reconcileWay;
    }

    public String getTestifyMaterials() {
        return testifyMaterials == null ? "" : testifyMaterials;
    }

    public void setTestifyMaterials(String testifyMaterials) {
        this.testifyMaterials = testifyMaterials;
    }

    public String getReconcileRoom() {
        return reconcileRoom == null ? "" : reconcileRoom;
    }

    public void setReconcileRoom(String reconcileRoom) {
        this.reconcileRoom = reconcileRoom;
    }

    public String getReconcileTime() {
        return reconcileTime == null ? "" : reconcileTime;
    }

    public void setReconcileTime(String reconcileTime) {
        this.reconcileTime = reconcileTime;
    }

    public String getProposerSignature() {
        return proposerSignature == null ? "" : proposerSignature;
    }

    public void setProposerSignature(String proposerSignature) {
        this.proposerSignature = proposerSignature;
    }

    public String getRespondentSignature() {
        return respondentSignature == null ? "" : respondentSignature;
    }

    public void setRespondentSignature(String respondentSignature) {
        this.respondentSignature = respondentSignature;
    }


    public String getReconcileManSignature() {
        return reconcileManSignature == null ? "" : reconcileManSignature;
    }

    public void setReconcileManSignature(String reconcileManSignature) {
        this.reconcileManSignature = reconcileManSignature;
    }

    public String getExpertSignature() {
        return expertSignature == null ? "" : expertSignature;
    }

    public void setExpertSignature(String expertSignature) {
        this.expertSignature = expertSignature;
    }


    public String getNotekeeper() {
        return notekeeper == null ? "" : notekeeper;
    }

    public void setNotekeeper(String notekeeper) {
        this.notekeeper = notekeeper;
    }

    public String getReconcileProtocol() {
        return reconcileProtocol == null ? "" : reconcileProtocol;
    }

    public void setReconcileProtocol(String reconcileProtocol) {
        this.reconcileProtocol = reconcileProtocol;
    }

    public String getReconcileProtocolb() {
        // Returns null when unset, unlike getReconcileProtocol, which returns "".
        return reconcileProtocolb;
    }

    public void setReconcileProtocolb(String reconcileProtocolb) {
        this.reconcileProtocolb = reconcileProtocolb;
    }

    public String getRefuseReason() {
        return refuseReason == null ? "" : refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDataStatus() {
        // Returns null when unset, so compare the 0/1 codes with the constant on the left.
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getNotReach() {
        return notReach == null ? "" : notReach;
    }

    public void setNotReach(String notReach) {
        this.notReach = notReach;
    }

    public String getProtocolPushTime() {
        // Returns null when unset; no "" fallback.
        return protocolPushTime;
    }

    public void setProtocolPushTime(String protocolPushTime) {
        this.protocolPushTime = protocolPushTime;
    }

    public String getReconcileReward() {
        return reconcileReward == null ? "" : reconcileReward;
    }

    public void setReconcileReward(String reconcileReward) {
        this.reconcileReward = reconcileReward;
    }

    public String getCaseLevel() {
        // Returns null when unset; no "" fallback.
        return caseLevel;
    }

    public void setCaseLevel(String caseLevel) {
        this.caseLevel = caseLevel;
    }


    public String getRecordAffiliation() {
        // Returns null when unset, so a record with no affiliation code reads as null, not "".
        return recordAffiliation;
    }

    public void setRecordAffiliation(String recordAffiliation) {
        this.recordAffiliation = recordAffiliation;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getRefusedTime() {
        // Returns null when unset, unlike getEndTime, which returns "".
        return refusedTime;
    }

    public void setRefusedTime(String refusedTime) {
        this.refusedTime = refusedTime;
    }

    public String getPactionNumber() {
        // Returns four spaces for null, so the number keeps a fixed width even when absent. A
        // caller checking isEmpty or "" equality treats it as present.
        return pactionNumber == null ? "    " : pactionNumber;
    }

    public void setPactionNumber(String pactionNumber) {
        this.pactionNumber = pactionNumber;
    }

    public String getResourcesFrom() {
        // Returns null when unset; no "" fallback.
        return resourcesFrom;
    }

    public void setResourcesFrom(String resourcesFrom) {
        this.resourcesFrom = resourcesFrom;
    }

    public String getReconcileAddress() {
        return reconcileAddress == null ? "" : reconcileAddress;
    }

    public void setReconcileAddress(String reconcileAddress) {
        this.reconcileAddress = reconcileAddress;
    }

    public String getLawCaseMoney() {
        return lawCaseMoney == null ? "" : lawCaseMoney;
    }

    public void setLawCaseMoney(String lawCaseMoney) {
        this.lawCaseMoney = lawCaseMoney;
    }

    public String getReconcileContent() {
        // Also backs getContent, which reads this method when content is null. Its "" fallback
        // keeps that result non-null as well.
        return reconcileContent == null ? "" : reconcileContent;
    }

    public void setReconcileContent(String reconcileContent) {
        this.reconcileContent = reconcileContent;
    }

    public String getComeToAnAgreement() {
        return comeToAnAgreement == null ? "" : comeToAnAgreement;
    }

    public void setComeToAnAgreement(String comeToAnAgreement) {
        this.comeToAnAgreement = comeToAnAgreement;
    }

    public String getFulfilWayAddressTime() {
        return fulfilWayAddressTime == null ? "" : fulfilWayAddressTime;
    }

    public void setFulfilWayAddressTime(String fulfilWayAddressTime) {
        this.fulfilWayAddressTime = fulfilWayAddressTime;
    }

    public String getLawCaseCode() {
        // Returns "" for null; the field itself is declared just below.
        return lawCaseCode == null ? "" : lawCaseCode;
    }

    public void setLawCaseCode(String lawCaseCode) {
        this.lawCaseCode = lawCaseCode;
    }

    private String lawCaseCode;

    public String getExpertName() {
        return expertName == null ? "" : expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public String getExpertClientUserId() {
        // Returns null when unset; the field is declared a few lines further down.
        return expertClientUserId;
    }

    public void setExpertClientUserId(String expertClientUserId) {
        this.expertClientUserId = expertClientUserId;
    }

    public String getCarryOutCondition() {
        return carryOutCondition == null ? "" : carryOutCondition;
    }

    public void setCarryOutCondition(String carryOutCondition) {
        this.carryOutCondition = carryOutCondition;
    }

    public String getReturnVisitCondition() {
        return returnVisitCondition == null ? "" : returnVisitCondition;
    }

    public void setReturnVisitCondition(String returnVisitCondition) {
        this.returnVisitCondition = returnVisitCondition;
    }

    public String getIsJudiciaryOk() {
        // Raw String, null when unset. The 1/0 stage codes arrive as text, so compare with "1" or
        // "0", not numbers.
        return isJudiciaryOk;
    }

    public void setIsJudiciaryOk(String isJudiciaryOk) {
        this.isJudiciaryOk = isJudiciaryOk;
    }

    public String getAgreementWay() {
        return agreementWay;
    }

    public void setAgreementWay(String agreementWay) {
        this.agreementWay = agreementWay;
    }

    public String getExpertTimeId() {
        // Returns null when unset.
        return expertTimeId;
    }

    public void setExpertTimeId(String expertTimeId) {
        this.expertTimeId = expertTimeId;
    }

    /**
     * Declared after their accessors, along with expertClientUserId. Both stay null until their
     * setters are called.
     */
    private String expertTimeId;
    private String expertClientUserId;

    public String getStartTimeStr() {
        // Returns null when unset, like getEndTimeStr and getRoleDataArea.
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public String getRoleDataArea() {
        return roleDataArea;
    }

    public void setRoleDataArea(String roleDataArea) {
        this.roleDataArea = roleDataArea;
    }

    /**
     * 预约时段 开始
     */
    private String startTimeStr;

    /**
     * 预约时段 结束
     */
    private String endTimeStr;

    /**
     * 角色
     */
    private String roleDataArea;

    public String getDateDay() {
        // Returns null when unset; no "" fallback.
        return dateDay;
    }

    public void setDateDay(String dateDay) {
        this.dateDay = dateDay;
    }

    public Integer getTimeTikId() {
        return timeTikId;
    }

    public void setTimeTikId(Integer timeTikId) {
        this.timeTikId = timeTikId;
    }


    /**
     * 邀请申请人列表
     */
    public List<MediateApplyPeople> getRmtjProposerList() {
        // Returns the stored list or null; there is no empty-list fallback, unlike
        // getCourtJudicialCheckProtocolPath.
        return rmtjProposerList;
    }

    public void setRmtjProposerList(List<MediateApplyPeople> rmtjProposerList) {
        this.rmtjProposerList = rmtjProposerList;
    }

    /**
     * Parties are kept in two separate lists by side, each element a MediateApplyPeople. Both
     * lists are null until set.
     */
    private List<MediateApplyPeople> rmtjProposerList;//邀请申请人列表
    private List<MediateApplyPeople> rmtjRespondentList;//邀请被申请人列表

    public List<MediateApplyPeople> getRmtjRespondentList() {
        return rmtjRespondentList;
    }

    public void setRmtjRespondentList(List<MediateApplyPeople> rmtjRespondentList) {
        this.rmtjRespondentList = rmtjRespondentList;
    }

    /**
     * Static nested, so instances exist and serialize without an enclosing ReservationEntity. One
     * instance describes one party and carries both person fields and company fields. Its two
     * derived getters parse idCardNo, and a missing or malformed number yields "" instead of an
     * exception.
     */
    public static class MediateApplyPeople implements Serializable {
        /**
         * Proposer and respondent ids sit side by side. Both getters return "" for null.
         */
        private String proposerId; //申请人id
        private String respondentId; //被申请人id
        private String signature; //手写签名
        public String getProposerId() {
            return proposerId == null ? "" : proposerId;
        }

        public void setProposerId(String proposerId) {
            this.proposerId = proposerId;
        }

        public String getRespondentId() {
            return respondentId == null ? "" : respondentId;
        }

        public void setRespondentId(String respondentId) {
            this.respondentId = respondentId;
        }

        public String getSignature() {
            return signature == null ? "" : signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        /**
         * Stored as text codes, so compare with "1" and "2". getPersonType and getIsUnderAge
         * return null when unset.
         */
        private String personType;//角色 1 申请人 2 被申请人
        private String isUnderAge; // 是否未成年 1 成年人 2 未成年人
        private String proposerName; // 申请人姓名
        private String respondentName; // 被申请人姓名
        private String idCardNo; // 身份证
        private String phone; // 手机号码
        private String companyName; // 企业名称
        private String legalPersonName; // 法人姓名
        private String creditCode; // 社会信用代码
        private String companyAddress; // 企业地址
        private String clientUserId; // 用户id

        /**
         * Returns "女", "男" or "". An empty id or a length other than 15 or 18 gives "". For 18
         * characters the second-to-last character is parsed; for 15 the last. An even digit gives
         * "女" and an odd one "男". Example: a second-to-last character '3' gives 3 % 2 = 1, so "男".
         */
        public String getSex() {
            try {
                if (MCommonStringUtils.INSTANCE.isEmpty(idCardNo)) {
                    return "";
                }
                // Only 15 and 18 are accepted. Any other length, such as 17, returns "" before any
                // character is read, so charAt never goes out of range.
                int len = idCardNo.length();
                if (len != 18 && len != 15) {
                    return "";
                }
                int sexNum = 0;
                // Reading index len - 2 for 18 characters skips the last character, which may be a
                // letter. For 15 characters the last one is read instead.
                if (len == 18) {
                    //18位身份证取倒数第二位计算性别
                    sexNum = Integer.parseInt(String.valueOf(idCardNo.charAt(len - 2)));
                } else {
                    //15位身份证取最后一位计算性别
                    sexNum = Integer.parseInt(String.valueOf(idCardNo.charAt(len - 1)));
                }
                //偶数为女，奇数为男
                return sexNum % 2 == 0 ? "女" : "男";
            } catch (Exception e) {
                // Reached when the chosen character is not a digit, since Integer.parseInt then
                // throws NumberFormatException. The stack trace is printed and the method falls
                // through to return "".
                e.printStackTrace();
            }
            return "";
        }

        /**
         * Builds "YYYY年MM月DD日" from fixed positions in the ID number. Only emptiness and length
         * are checked. The characters are copied as they stand, without checking they are digits
         * or form a real date.
         */
        public String getBirthDay() {
            try {
                if (MCommonStringUtils.INSTANCE.isEmpty(idCardNo)) {
                    return "";
                }
                int len = idCardNo.length();
                if (len != 18 && len != 15) {
                    return "";
                }
                String year;
                String month;
                String day;
                if (len == 18) {
                    // substring(6).substring(0, 4) takes the same characters as substring(6, 10).
                    // Example: an 18-character id holding "19900512" at indices 6 to 13 gives year
                    // "1990", month "05" and day "12".
                    year = idCardNo.substring(6).substring(0, 4);
                    month = idCardNo.substring(10, 12);
                    day = idCardNo.substring(12, 14);
                } else {
                    //15位身份证只有两位年份
                    year = "19" + (idCardNo.substring(6, 8));
                    // The 15-character layout is shifted two places left of the 18-character one.
                    // Example: "850312" at indices 6 to 11 gives year "1985", month "03" and day
                    // "12".
                    month = idCardNo.substring(8, 10);
                    day = idCardNo.substring(10, 12);
                }
                // Example: year "1990", month "05" and day "12" join to "1990年05月12日".
                return year + "年" + month + "月" + day + "日";
            } catch (Exception e) {
                // The length check keeps every substring range in bounds, so this handler only
                // prints and falls through to return "".
                e.printStackTrace();
            }
            return "";
        }

        public String getPersonType() {
            return personType;
        }

        public void setPersonType(String personType) {
            this.personType = personType;
        }

        public String getIsUnderAge() {
            return isUnderAge;
        }

        public void setIsUnderAge(String isUnderAge) {
            this.isUnderAge = isUnderAge;
        }

        public String getProposerName() {
            // Returns "" for null, like the respondent name, id and phone getters below.
            return proposerName == null ? "" : proposerName;
        }

        public void setProposerName(String proposerName) {
            this.proposerName = proposerName;
        }

        public String getRespondentName() {
            return respondentName == null ? "" : respondentName;
        }

        public void setRespondentName(String respondentName) {
            this.respondentName = respondentName;
        }

        public String getIdCardNo() {
            return idCardNo == null ? "" : idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCompanyName() {
            // The company fields, companyName, legalPersonName, creditCode and companyAddress,
            // return null when unset, unlike the person fields above, which return "".
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getClientUserId() {
            // Returns null when unset; no "" fallback.
            return clientUserId;
        }

        public void setClientUserId(String clientUserId) {
            this.clientUserId = clientUserId;
        }
    }
}
