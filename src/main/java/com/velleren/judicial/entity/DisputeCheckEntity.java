/*
 * Carries one dispute as seven strings: id, title, content, level, type, time and status. There
 * are only getters and no constructor, so each field keeps whatever value was filled in and reads
 * null if none was.
 */
package com.velleren.judicial.entity;

/**
 * 矛盾纠纷排查：一条纠纷（列表项与详情）
 */
public class DisputeCheckEntity {
    private String id;
    private String title;
    private String content;
    private String level;
    private String disputeType;
    private String disputeTime;
    private String disputeStatus;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLevel() {
        return level;
    }

    public String getDisputeType() {
        return disputeType;
    }

    public String getDisputeTime() {
        return disputeTime;
    }

    public String getDisputeStatus() {
        return disputeStatus;
    }
}
