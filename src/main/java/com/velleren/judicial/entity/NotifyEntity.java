/*
 * Wraps a list of integer notification ids in a Serializable holder; the getter returns the stored
 * list, or null if none was set.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;
import java.util.List;

public class NotifyEntity implements Serializable {
    private List<Integer> notifyIdList;

    public List<Integer> getNotifyIdList() {
        return notifyIdList;
    }

    public void setNotifyIdList(List<Integer> notifyIdList) {
        this.notifyIdList = notifyIdList;
    }
}
