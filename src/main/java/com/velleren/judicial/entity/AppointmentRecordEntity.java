/*
 * Carries one appointment record: its order, the people involved, a time range, a room, a status,
 * and refusal or revocation text, plus appointmentPeriod and roomName as extra text values. Each
 * String getter maps null to "", so an unset field and an empty field read the same. status is a
 * primitive int and reads 0 when it was never set. Setters store values unchanged, with no parsing
 * or validation.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;

/**
 * @Description 预约记录实体
 */
public class AppointmentRecordEntity implements Serializable {
    private String id;
    private String orderNumber;
    private String drugName;
    private String familyName;
    private String userId;
    private String relationship;
    private String type;
    private String appointmentStartTime;
    private String appointmentEndTime;
    /**
     * As an int, status cannot be absent, so a record whose status was never set cannot be told
     * apart from one set to 0.
     */
    private int status;
    private String roomNumber;
    private String refusalCause;
    private String revokeCase;
    private String createTime;
    private String updateTime;

    private String appointmentPeriod;
    private String roomName;

    public String getRoomName() {
        return roomName == null ? "" : roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getAppointmentPeriod() {
        // Returns the stored text as is; it is not built from appointmentStartTime and
        // appointmentEndTime.
        return appointmentPeriod == null ? "" : appointmentPeriod;
    }

    public void setAppointmentPeriod(String appointmentPeriod) {
        this.appointmentPeriod = appointmentPeriod;
    }

    public String getId() {
        // A null id comes back as "", so a caller cannot detect an unset id by checking for null.
        return id == null ? "" : id;
    }

    public String getOrderNumber() {
        return orderNumber == null ? "" : orderNumber;
    }

    public String getDrugName() {
        return drugName == null ? "" : drugName;
    }

    public String getFamilyName() {
        return familyName == null ? "" : familyName;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getRelationship() {
        return relationship == null ? "" : relationship;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getAppointmentStartTime() {
        // Start and end times are plain strings, so ordering or comparing them depends on the
        // format the caller stored; nothing here parses them.
        return appointmentStartTime == null ? "" : appointmentStartTime;
    }

    public String getAppointmentEndTime() {
        return appointmentEndTime == null ? "" : appointmentEndTime;
    }

    public int getStatus() {
        // Returns the raw int; this class attaches no meaning to any particular value.
        return status;
    }

    public String getRoomNumber() {
        return roomNumber == null ? "" : roomNumber;
    }

    public String getRefusalCause() {
        return refusalCause == null ? "" : refusalCause;
    }

    public String getRevokeCase() {
        return revokeCase == null ? "" : revokeCase;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAppointmentStartTime(String appointmentStartTime) {
        this.appointmentStartTime = appointmentStartTime;
    }

    public void setAppointmentEndTime(String appointmentEndTime) {
        this.appointmentEndTime = appointmentEndTime;
    }

    public void setStatus(int status) {
        // Any int is stored, including negatives; no range is checked.
        this.status = status;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setRefusalCause(String refusalCause) {
        this.refusalCause = refusalCause;
    }

    public void setRevokeCase(String revokeCase) {
        this.revokeCase = revokeCase;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
