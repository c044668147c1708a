/*
 * Holds a reply listing an area's departments. Each UnitDetail gives one department's name,
 * address, email, phone, picture, principal and a list of Department entries, each an institution
 * name with a room number. Every class is Serializable with full getters and setters, so the tree
 * can be passed between screens as one object as long as its lists are serializable lists.
 */
package com.velleren.judicial.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Departments of an area: contacts and video rooms.
 */
public class UnitDetailModel implements Serializable {
    private int code;
    private String msg;
    /**
     * Null when the reply has no data key; the setter replaces the list reference rather than
     * copying it.
     */
    private List<UnitDetail> data;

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

    public List<UnitDetail> getData() {
        return data;
    }

    public void setData(List<UnitDetail> data) {
        this.data = data;
    }

    /**
     * One department; its fields stay null when absent from the reply, since none are initialised.
     */
    public static class UnitDetail implements Serializable {
        private String id;
        private String departmentName;
        private String address;
        private String email;
        private String phone;
        private String picture;
        private String principal;
        /**
         * Holds Department entries, not UnitDetail ones; null when the key is absent.
         */
        private List<Department> sysRoomManagements;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getPrincipal() {
            return principal;
        }

        public void setPrincipal(String principal) {
            this.principal = principal;
        }

        public List<Department> getSysRoomManagements() {
            return sysRoomManagements;
        }

        public void setSysRoomManagements(List<Department> sysRoomManagements) {
            this.sysRoomManagements = sysRoomManagements;
        }
    }

    /**
     * Carries just an institution name and a room number; the department's own details live in
     * UnitDetail.
     */
    public static class Department implements Serializable {
        private String institutionalName;
        /**
         * A string, matching roomNumber in SortModel and SfsDetailBean.DetailBean.
         */
        private String roomNumber;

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
    }
}
