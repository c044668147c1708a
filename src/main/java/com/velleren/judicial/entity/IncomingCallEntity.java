/*
 * Holds one incoming call's caller name, number and position index, with getters that return "" in
 * place of null strings.
 */
package com.velleren.judicial.entity;

/**
 * @Description 来电记录实体
 */

public class IncomingCallEntity {
    private String callerName;
    private String callerNumber;
    private int callIndex;

    public IncomingCallEntity(String callerName, String callerNumber, int callIndex) {
        this.callerName = callerName;
        this.callerNumber = callerNumber;
        this.callIndex = callIndex;
    }

    public String getCallerName() {
        return callerName == null ? "" : callerName;
    }

    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    public String getCallerNumber() {
        return callerNumber == null ? "" : callerNumber;
    }

    public void setCallerNumber(String callerNumber) {
        this.callerNumber = callerNumber;
    }

    public int getCallIndex() {
        // The index is a plain int stored as given; nothing here checks its range or uniqueness.
        return callIndex;
    }

    public void setCallIndex(int callIndex) {
        this.callIndex = callIndex;
    }
}
