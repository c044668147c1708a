/*
 * Holds one work-news item as nine string fields and implements Serializable for Java
 * serialization. Getters map null to an empty string, and setters store values unchanged.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;

public class SmartCollaborationWorkNewsEntity implements Serializable {
    private String id;
    private String imgUrl;
    private String title;
    private String informationType;
    private String status;
    private String createTime;
    /**
     * smartCollaborationId is stored as given, and no check here ties it to an existing record.
     */
    private String smartCollaborationId;
    /**
     * content is returned exactly as stored; this class applies no length limit or escaping.
     */
    private String content;
    /**
     * click is a string, so callers must parse any count it holds, and a missing value reads as an
     * empty string, not 0.
     */
    private String click;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getInformationType() {
        return informationType == null ? "" : informationType;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getSmartCollaborationId() {
        return smartCollaborationId == null ? "" : smartCollaborationId;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getClick() {
        return click == null ? "" : click;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setInformationType(String informationType) {
        this.informationType = informationType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setSmartCollaborationId(String smartCollaborationId) {
        this.smartCollaborationId = smartCollaborationId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setClick(String click) {
        this.click = click;
    }
}
