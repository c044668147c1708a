/*
 * Holds a room's institution name, room number and status as plain strings, each with a getter and
 * a setter and no checks. roomStatus is a String rather than a number or enum, so any value is
 * accepted.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;

/**
 * A video mediation room of an institution.
 */
public class MediateRoom implements Serializable {
    private String institutionalName;
    private String roomNumber;
    private String roomStatus;

    public String getInstitutionalName() {
        return institutionalName;
    }

    public void setInstitutionalName(String institutionalName) {
        this.institutionalName = institutionalName;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getRoomStatus() {
        return roomStatus;
    }

    public void setRoomStatus(String roomStatus) {
        this.roomStatus = roomStatus;
    }
}
