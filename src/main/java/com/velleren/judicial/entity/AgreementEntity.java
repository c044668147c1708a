package com.velleren.judicial.entity;

import java.io.Serializable;

/**
 * Text of an agreement or notice (findNotarialText): its HTML is in notificationValue.
 */
public class AgreementEntity implements Serializable {
    private String content;
    private String notificationValue;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNotificationValue() {
        return notificationValue;
    }

    public void setNotificationValue(String notificationValue) {
        this.notificationValue = notificationValue;
    }
}
