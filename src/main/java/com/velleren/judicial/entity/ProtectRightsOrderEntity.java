/*
 * Models one rights-protection order with its identifiers, submitter contact details, status,
 * timestamps, reply text and attached files, and can go whole through Java serialization. String
 * getters turn null into an empty string, and getSmartFilesList turns a null list into an empty
 * one, so no getter here returns null. Attachments are SmartFileBean entries held in
 * smartFilesList, and each one carries its own id, file URL, file key and smartOrderId.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 维权诉求工单
 */
public class ProtectRightsOrderEntity implements Serializable {

    private String id;
    private String orderNumber;
    private String unitId;
    private String unit;
    private String entrustPerson;
    private String phone;
    private int status;
    /**
     * createTime and examineTime are kept as plain strings, and this class never parses or checks
     * their format.
     */
    private String createTime;
    private String examineTime;
    private String replyContent;
    private String userId;
    private String origin;
    private String content;
    private String idCard;
    private String address;
    private List<SmartFileBean> smartFilesList;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getOrderNumber() {
        return orderNumber == null ? "" : orderNumber;
    }

    public String getUnitId() {
        return unitId == null ? "" : unitId;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public String getEntrustPerson() {
        return entrustPerson == null ? "" : entrustPerson;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    /**
     * status is a primitive int, so it has no null case: an order whose status was never set reads
     * as 0, the same as an explicit 0.
     */
    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getExamineTime() {
        return examineTime == null ? "" : examineTime;
    }

    public String getReplyContent() {
        return replyContent == null ? "" : replyContent;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getOrigin() {
        return origin == null ? "" : origin;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getIdCard() {
        return idCard == null ? "" : idCard;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    /**
     * A null list yields a new empty ArrayList on every call, so anything added to that returned
     * list is not kept; attach files with setSmartFilesList. A list that has been set is returned
     * as the same reference, so edits made through it change this order.
     */
    public List<SmartFileBean> getSmartFilesList() {
        if (smartFilesList == null) {
            return new ArrayList<>();
        }
        return smartFilesList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setEntrustPerson(String entrustPerson) {
        this.entrustPerson = entrustPerson;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stores the reference as given, so later changes to the caller's list show through
     * getSmartFilesList; storing null falls back to the empty-list case.
     */
    public void setSmartFilesList(List<SmartFileBean> smartFilesList) {
        this.smartFilesList = smartFilesList;
    }

    /**
     * One attachment of an order. It is static and Serializable, which Java serialization needs
     * for the entries held in smartFilesList, and like the outer class its getters map null to an
     * empty string.
     */
    public static class SmartFileBean implements Serializable {
        private String id;
        private String fileUrl;
        private String fileKey;
        private String smartOrderId;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getFileUrl() {
            return fileUrl == null ? "" : fileUrl;
        }

        public String getFileKey() {
            return fileKey == null ? "" : fileKey;
        }

        public String getSmartOrderId() {
            return smartOrderId == null ? "" : smartOrderId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setFileKey(String fileKey) {
            this.fileKey = fileKey;
        }

        public void setSmartOrderId(String smartOrderId) {
            this.smartOrderId = smartOrderId;
        }

    }
}
