/*
 * Holds one record keyed by a uuid, with string fields for type, from, user, consult type, area,
 * status, an administrative review id and request parameters. Instances come from the constructor
 * or from build(), and both pick the uuid either from the argument or from UUID.randomUUID().
 * Every setter returns this so that calls chain, as in
 * XYRecordEntity.build().setType(t).setUserId(u), and every getter maps null to an empty string.
 */
package com.velleren.judicial.entity;

import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.io.Serializable;
import java.util.UUID;

public class XYRecordEntity implements Serializable {
    private String uuid;
    private String type;
    private String from;
    private String userId;
    private String consultTypeId;
    private String consultType;
    private String areaCode;
    private String area;
    private String status;
    private String administrativeReviewId;
    /**
     * 请求参数
     */
    private String reqParams;

    /**
     * 快速新建
     */
    public static XYRecordEntity build() {
        // Forwards "" to the constructor, so the uuid this record gets is decided by the same
        // emptiness test that setUuid uses.
        return new XYRecordEntity("");
    }

    /**
     * When MCommonStringUtils.INSTANCE.isEmpty reports the argument empty, a new random UUID is
     * used, and its toString form is 36 characters: five hex groups of 8-4-4-4-12 joined by
     * hyphens. Any other argument is kept as given, so two records built with the same string
     * share a uuid.
     */
    public XYRecordEntity(String uuid) {
        if (MCommonStringUtils.INSTANCE.isEmpty(uuid)) {
            this.uuid = UUID.randomUUID().toString();
        }else {
            this.uuid = uuid;
        }

    }

    public String getUuid() {
        return uuid == null ? "" : uuid;
    }

    /**
     * 传入空值时生成随机 uuid
     */
    public XYRecordEntity setUuid(String uuid) {
        if (MCommonStringUtils.INSTANCE.isEmpty(uuid)) {
            this.uuid = UUID.randomUUID().toString();
        }else {
            this.uuid = uuid;
        }
        return this;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public XYRecordEntity setType(String type) {
        this.type = type;
        return this;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public XYRecordEntity setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getConsultTypeId() {
        return consultTypeId == null ? "" : consultTypeId;
    }

    public XYRecordEntity setConsultTypeId(String consultTypeId) {
        this.consultTypeId = consultTypeId;
        return this;
    }

    public String getConsultType() {
        return consultType == null ? "" : consultType;
    }

    public XYRecordEntity setConsultType(String consultType) {
        this.consultType = consultType;
        return this;
    }

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public XYRecordEntity setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public XYRecordEntity setArea(String area) {
        this.area = area;
        return this;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public XYRecordEntity setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getAdministrativeReviewId() {
        return administrativeReviewId == null ? "" : administrativeReviewId;
    }

    public XYRecordEntity setAdministrativeReviewId(String administrativeReviewId) {
        this.administrativeReviewId = administrativeReviewId;
        return this;
    }

    public String getReqParams() {
        return reqParams == null ? "" : reqParams;
    }

    public XYRecordEntity setReqParams(String reqParams) {
        this.reqParams = reqParams;
        return this;
    }

    public String getFrom() {
        return from == null ? "" : from;
    }

    public XYRecordEntity setFrom(String from) {
        this.from = from;
        return this;
    }
}
