/*
 * Holds a contact for a letter-indexed list: id, name, index letter, phone and room number.
 * Nothing here derives the letter from the name; it stays null until setLetter is called.
 */
package com.velleren.judicial.mvp.bean;

import java.io.Serializable;

/**
 * A contact sorted by the first letter of its name.
 */
public class SortModel implements Serializable {
    private String id;
    private String name;
    private String letter;
    private String phoneNum;
    private String roomNumber;

    /**
     * The empty constructor leaves every field null, to be filled through the setters.
     */
    public SortModel() {
    }

    /**
     * Sets only id and name; letter, phone and room number stay null.
     */
    public SortModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }
}
