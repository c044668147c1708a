/*
 * Models an address book reply as code, msg and a list of AddressBook entries, with a getter and
 * setter on every field, so a list can be built or edited in code as well as parsed. Neither class
 * is Serializable, so an entry cannot be put into an Intent as a Serializable extra.
 */
package com.velleren.judicial.mvp.bean;

import java.util.List;

/**
 * Address book reply: each entry carries a name, a phone number and a meeting room number.
 */
public class AddressBookModel {

    private int code;
    private String msg;
    private List<AddressBook> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<AddressBook> getData() {
        return data;
    }

    public void setData(List<AddressBook> data) {
        this.data = data;
    }

    public static class AddressBook {
        private String name;
        private String phone;
        /**
         * Held as a String with no null guard, so a caller that starts a call from it must first
         * check for null or empty.
         */
        private String meetingRoomNumber;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMeetingRoomNumber() {
            return meetingRoomNumber;
        }

        public void setMeetingRoomNumber(String meetingRoomNumber) {
            this.meetingRoomNumber = meetingRoomNumber;
        }
    }
}
