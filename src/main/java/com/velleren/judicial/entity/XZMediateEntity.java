/*
 * Carries the data of one mediation case as a mutable JavaBean: parties, agent, mediator,
 * signatures, agreement text, region, timing and status values, plus a list of applicant maps. It
 * has no logic beyond paired getters and setters, so callers fill it field by field in any order
 * and read it back without any required call sequence. Most String getters turn a null field into
 * an empty string. A minority of String getters, and both int getters, return the raw value
 * instead, so callers must know which kind they are reading. Field declarations are spread among
 * the accessors, which Java allows because a field's position does not limit where methods can use
 * it.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Implements Serializable with no custom hooks, so Java serialization writes every non-static
 * field. That includes the xztjProposers list and its maps, which can only be written when the
 * concrete List and Map objects stored there are themselves serializable, because the declared
 * types are interfaces.
 */
public class XZMediateEntity implements Serializable{

    /**
     * These String fields, like most others here, start as null. Their getters below report null
     * as "", so a reader cannot tell an unset opinion from one explicitly set to "".
     */
    private String xztjDytczxSp ;  //调委会调解或省厅调解审批意见
    private String xztjPtdwSp ;  //派调对外委托委员会调解审批意见
    private String xztjApplyFor ;  //申请人自行调解
    private String xztjJjsq ;  //仲裁接裁请求
    private String xztjWwc ;  //未完成
    private String oppositeManAppeal;   //被申请人意见

    private String proposerSignature ;   //申请人签名
    private String reconcileManSignature ;   //调解员签名
    private String respondentSignature ;   //被申请人的签名
    private String expertSignature ;  //专家签名
    private String notekeeper ;   //调解记录员


    private String agentSignature ;  //经纪人签名
    private String dytczxSignature ;  //调委会调解申请中心签名
    private String agentName ;  //经纪人名称
    private String agentIDCard ;  //经纪人身份证
    private String agentType ;  //经纪人类型
    private String areaCode ;  //区划id
    private String area ;  //区划名称
    private String recordAffiliation;   //所属部门
    private String compromiseProtocol;   // 调解协议
    private String reconcileProtocol;  //保存调解协议
    /**
     * As an int field it starts at 0 and has no null state. getDataStatus returns it directly, so
     * 0 means either never set or set to zero.
     */
    private int dataStatus;     // 状态
    private String refuseReason;   //申请人不同意并说明理由
    private String notReach;        //逾期未录入原因
    private String protocolPushTime;            //记录推送时间


    /**
     * Kept as a String that this class never parses or checks for format. getRefusedTime returns
     * exactly what the caller stored, including null.
     */
    private String refusedTime;        //不同意截止时间
    private String fulfilWayAddressTime; //付款方式、地址及时间
    private String comeToAnAgreement; //协商一致同意
    /**
     * Its getter maps null to "", so callers never see null for this field.
     */
    private String xzDisputeSidestep;
    private String xzDisputeContent; //申请人(被申请人)诉求
    /**
     * Held as a String rather than a boolean, so any text can be stored. getIsAssist yields ""
     * when the field is unset.
     */
    private String isAssist;
    private String historyId; //巡回调解 历史id
    private String reservationNumber; //调解编号
    private String itIsKnown;   //已知
    private String dytczxName;
    private String resourcesFrom;   //来源渠道
    private String reconcileRoom;         //调解室
    private String applyForAddress;         //申请地址
    private String applyForTime;            //申请时间
    private String reconcileWay;    //调解方式(当面调解、庭审调解)
    private String reconcileMan;    //调解员
    private String reconcileManUserId;          //调解员userId
    private String reconcileAddress;            //调解地址
    private String reconcileTime;   //执行时间
    private String reconcileReward;    //酬劳
    /**
     * Distinct from endTimeStr, declared further down. The two are never linked: setting one
     * leaves the other untouched, and only this field's getter substitutes "" for null.
     */
    private String endTime;
    private String pactionNumber;
    private String caseLevel;      //案件等级

    /**
     * Most getters follow this pattern: a null field yields "" and a non-null one is returned
     * unchanged. For example, after setXztjApplyFor(null) this returns "", and after
     * setXztjApplyFor(" ") it returns " ".
     */
    public String getXztjApplyFor() {
        return xztjApplyFor == null ? "" : xztjApplyFor;
    }

    /**
     * Setters store the argument as given, including null, with no trimming or validation. The
     * empty-string default is applied only when the value is read.
     */
    public void setXztjApplyFor(String xztjApplyFor) {
        this.xztjApplyFor = xztjApplyFor;
    }

    public String getXztjDytczxSp() {
        return xztjDytczxSp == null ? "" : xztjDytczxSp;
    }

    public void setXztjDytczxSp(String xztjDytczxSp) {
        this.xztjDytczxSp = xztjDytczxSp;
    }

    public String getXztjPtdwSp() {
        return xztjPtdwSp == null ? "" : xztjPtdwSp;
    }

    public void setXztjPtdwSp(String xztjPtdwSp) {
        this.xztjPtdwSp = xztjPtdwSp;
    }

    public String getXztjJjsq() {
        return xztjJjsq == null ? "" : xztjJjsq;
    }

    public void setXztjJjsq(String xztjJjsq) {
        this.xztjJjsq = xztjJjsq;
    }

    public String getXztjWwc() {
        return xztjWwc == null ? "" : xztjWwc;
    }

    public void setXztjWwc(String xztjWwc) {
        this.xztjWwc = xztjWwc;
    }

    public String getAgentSignature() {
        return agentSignature == null ? "" : agentSignature;
    }

    public void setAgentSignature(String agentSignature) {
        this.agentSignature = agentSignature;
    }

    public String getDytczxSignature() {
        return dytczxSignature == null ? "" : dytczxSignature;
    }

    public void setDytczxSignature(String dytczxSignature) {
        this.dytczxSignature = dytczxSignature;
    }

    public String getItIsKnown() {
        return itIsKnown == null ? "" : itIsKnown;
    }

    public void setItIsKnown(String itIsKnown) {
        this.itIsKnown = itIsKnown;
    }

    public String getAgentName() {
        return agentName == null ? "" : agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentIDCard() {
        return agentIDCard == null ? "" : agentIDCard;
    }

    public void setAgentIDCard(String agentIDCard) {
        this.agentIDCard = agentIDCard;
    }

    public String getAgentType() {
        return agentType == null ? "" : agentType;
    }

    public void setAgentType(String agentType) {
        this.agentType = agentType;
    }

    /**
     * The field read here is declared after this getter. Java resolves it anyway because instance
     * fields are visible throughout the class body, wherever they are declared.
     */
    public String getRefuseWaysOfResolution() {   //拒绝调解原因
        return refuseWaysOfResolution == null ? "" : refuseWaysOfResolution;
    }

    public void setRefuseWaysOfResolution(String refuseWaysOfResolution) {
        this.refuseWaysOfResolution = refuseWaysOfResolution;
    }
    private String refuseWaysOfResolution;

    public String getHistoryId() {
        return historyId == null ? "" : historyId;
    }


    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    public String getReservationNumber() {
        return reservationNumber == null ? "" : reservationNumber;
    }

    public void setReservationNumber(String reservationNumber) {
        this.reservationNumber = reservationNumber;
    }

    /**
     * Reads oppositeManPhone, which is declared just after setOppositeManName. Like its
     * neighbours, this getter never returns null.
     */
    public String getOppositeManPhone() {
        return oppositeManPhone == null ? "" : oppositeManPhone;
    }

    public void setOppositeManPhone(String oppositeManPhone) {
        this.oppositeManPhone = oppositeManPhone;
    }

    public String getOppositeManName() {
        return oppositeManName == null ? "" : oppositeManName;
    }

    public void setOppositeManName(String oppositeManName) {
        this.oppositeManName = oppositeManName;
    }

    private String oppositeManPhone;   //对方电话

    public String getReconcileManUserId() {
        return reconcileManUserId == null ? "" : reconcileManUserId;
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

    public String getReconcileWay() {
        return reconcileWay == null ? "" : reconcileWay;
    }

    public void setReconcileWay(String reconcileWay) {
        this.reconcileWay = reconcileWay;
    }

    private String oppositeManName;  //对方姓名

    /**
     * Returns the raw int with no substitute value. An entity on which setApplyForStatus was never
     * called reports 0.
     */
    public int getApplyForStatus() {
        return applyForStatus;
    }

    public void setApplyForStatus(int applyForStatus) {
        this.applyForStatus = applyForStatus;
    }

    private int applyForStatus;

    /**
     * Unlike getXzDisputeType just below, this getter does no null check, so an unset id reaches
     * the caller as null.
     */
    public String getXzDisputeTypeId() {
        return xzDisputeTypeId;
    }

    public void setXzDisputeTypeId(String xzDisputeTypeId) {
        this.xzDisputeTypeId = xzDisputeTypeId;
    }

    private String xzDisputeTypeId;  //纠纷类型id

    public String getOppositeManAppeal() {
        return oppositeManAppeal == null ? "" : oppositeManAppeal;
    }

    public void setOppositeManAppeal(String oppositeManAppeal) {
        this.oppositeManAppeal = oppositeManAppeal;
    }

    public String getXzDisputeType() {
        return xzDisputeType == null ? "" : xzDisputeType;
    }

    public void setXzDisputeType(String xzDisputeType) {
        this.xzDisputeType = xzDisputeType;
    }

    private String xzDisputeType; //纠纷类别
    private String testifyMaterials; //身份证明

    /**
     * Returns the stored reference directly. Unlike the empty-string getters around it, it gives
     * back null if testifyMaterials was never set.
     */
    public String getTestifyMaterials() {
        return testifyMaterials;
    }

    public void setTestifyMaterials(String testifyMaterials) {
        this.testifyMaterials = testifyMaterials;
    }


    public String getReconcileRoom() {
        return reconcileRoom;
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

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }


    /**
     * Returns null when unset, whereas getRespondentSignature and getReconcileManSignature return
     * "". Code that concatenates or compares the three signatures has to handle this difference.
     */
    public String getProposerSignature() {
        return proposerSignature;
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

    /**
     * Also passes null through, as getNotekeeper below does.
     */
    public String getExpertSignature() {
        return expertSignature;
    }

    public void setExpertSignature(String expertSignature) {
        this.expertSignature = expertSignature;
    }

    public String getNotekeeper() {
        return notekeeper;
    }

    public void setNotekeeper(String notekeeper) {
        this.notekeeper = notekeeper;
    }


    public String getCompromiseProtocol() {
        return compromiseProtocol == null ? "" : compromiseProtocol;
    }

    public void setCompromiseProtocol(String compromiseProtocol) {
        this.compromiseProtocol = compromiseProtocol;
    }

    public String getReconcileProtocol() {
        return reconcileProtocol == null ? "" : reconcileProtocol;
    }

    public void setReconcileProtocol(String reconcileProtocol) {
        this.reconcileProtocol = reconcileProtocol;
    }

    /**
     * Follows the same zero-default rule as applyForStatus: the field is primitive, so no unset
     * marker exists apart from 0.
     */
    public int getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    /**
     * refuseReason has no null default, so a caller that only tests for "" will treat an unset
     * reason as present.
     */
    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public String getNotReach() {
        return notReach == null ? "" : notReach;
    }

    public void setNotReach(String notReach) {
        this.notReach = notReach;
    }

    public String getProtocolPushTime() {
        return protocolPushTime;
    }

    public void setProtocolPushTime(String protocolPushTime) {
        this.protocolPushTime = protocolPushTime;
    }

    /**
     * The reward is kept as free text. This class does no numeric parsing or range check on it.
     */
    public String getReconcileReward() {
        return reconcileReward;
    }

    public void setReconcileReward(String reconcileReward) {
        this.reconcileReward = reconcileReward;
    }

    public String getCaseLevel() {
        return caseLevel;
    }

    public void setCaseLevel(String caseLevel) {
        this.caseLevel = caseLevel;
    }

    public String getRecordAffiliation() {
        return recordAffiliation == null ? "" : recordAffiliation;
    }

    public void setRecordAffiliation(String recordAffiliation) {
        this.recordAffiliation = recordAffiliation;
    }

    /**
     * area and areaCode are independent fields with raw getters. Nothing here keeps the name
     * consistent with the code, so setting one does not update the other.
     */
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

    public String getRefusedTime() {
        return refusedTime;
    }

    public void setRefusedTime(String refusedTime) {
        this.refusedTime = refusedTime;
    }

    /**
     * Null-safe like most getters here, returning "" when pactionNumber is unset.
     */
    public String getPactionNumber() {
        return pactionNumber == null ? "" : pactionNumber;
    }

    public void setPactionNumber(String pactionNumber) {
        this.pactionNumber = pactionNumber;
    }

    public String getResourcesFrom() {
        return resourcesFrom;
    }

    public void setResourcesFrom(String resourcesFrom) {
        this.resourcesFrom = resourcesFrom;
    }

    public String getReconcileAddress() {
        return reconcileAddress;
    }

    public void setReconcileAddress(String reconcileAddress) {
        this.reconcileAddress = reconcileAddress;
    }

    public String getIsAssist() {
        return isAssist == null ? "" : isAssist;
    }

    public void setIsAssist(String isAssist) {
        this.isAssist = isAssist;
    }

    /**
     * dytczxName and dytczxSignature are separate fields, and both getters default to "".
     */
    public String getDytczxName() {
        return dytczxName == null ? "" : dytczxName;
    }

    public void setDytczxName(String dytczxName) {
        this.dytczxName = dytczxName;
    }

    public String getXzDisputeContent() {
        return xzDisputeContent == null ? "" : xzDisputeContent;
    }

    public void setXzDisputeContent(String xzDisputeContent) {
        this.xzDisputeContent = xzDisputeContent;
    }

    public String getXzDisputeSidestep() {
        return xzDisputeSidestep == null ? "" : xzDisputeSidestep;
    }

    public void setXzDisputeSidestep(String xzDisputeSidestep) {
        this.xzDisputeSidestep = xzDisputeSidestep;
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

    public String getXzdwName() {
        return xzdwName;
    }

    public void setXzdwName(String xzdwName) {
        this.xzdwName = xzdwName;
    }

    /**
     * xzdwId and xzdwName, declared below, are read raw. This class does not keep them in step
     * with each other.
     */
    public String getXzdwId() {
        return xzdwId;
    }

    public void setXzdwId(String xzdwId) {
        this.xzdwId = xzdwId;
    }

    private String xzdwId;
    private String xzdwName;   //联合调解委员会名字 或者 专家团名字

    /**
     * Returns the same List instance the setter stored, not a copy. Changes a caller makes to the
     * returned list or its maps therefore show up in this entity. The value is null until the
     * setter is called.
     */
    public List<Map<String, String>> getXztjProposers() {
        return xztjProposers;
    }

    /**
     * Stores the caller's list reference directly, so the caller and this entity share the same
     * list afterwards.
     */
    public void setXztjProposers(List<Map<String, String>> xztjProposers) {
        this.xztjProposers = xztjProposers;
    }

    /**
     * roleDataArea, startTimeStr and endTimeStr are returned raw, so each is null when unset.
     */
    public String getRoleDataArea() {
        return roleDataArea;
    }

    public void setRoleDataArea(String roleDataArea) {
        this.roleDataArea = roleDataArea;
    }

    /**
     * startTimeStr is not parsed here or compared with endTimeStr, so no ordering between the two
     * is checked.
     */
    public String getStartTimeStr() {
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

    private String startTimeStr;
    private String endTimeStr;
    private String roleDataArea;

    /**
     * Each element is a Map from String to String. The class imposes no required keys, no size
     * limit and no non-null rule on the list or its entries.
     */
    private List<Map<String, String>> xztjProposers;
}
