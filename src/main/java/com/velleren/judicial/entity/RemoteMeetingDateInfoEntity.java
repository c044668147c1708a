/*
 * Holds appointment scheduling data as two lists of TimeIntervalInfoBean, and each bean pairs a
 * date string with a list of string-to-string maps of times. The list getters and getTimes return
 * a fresh empty list when their field is null, and getDate returns an empty string.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RemoteMeetingDateInfoEntity implements Serializable {
    /**
     * This is a non-static inner class, so each instance belongs to an enclosing
     * RemoteMeetingDateInfoEntity, and creating one in plain Java code needs an outer instance.
     */
    public class TimeIntervalInfoBean implements Serializable{
        private String date;
        private List<Map<String,String>> times;

        public String getDate() {
            return date == null ? "":date ;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<Map<String, String>> getTimes() {
            if (times == null) {
                return new ArrayList<>();
            }
            return times;
        }

        public void setTimes(List<Map<String, String>> times) {
            this.times = times;
        }
    }

    private List<TimeIntervalInfoBean> appointmentTimeQuantums;
    private List<TimeIntervalInfoBean> appointmentDateVos;

    /**
     * The empty list returned for a null field is new on each call and is not stored, so adding to
     * it changes nothing here.
     */
    public List<TimeIntervalInfoBean> getAppointmentTimeQuantums() {
        if (appointmentTimeQuantums == null) {
            return new ArrayList<>();
        }
        return appointmentTimeQuantums;
    }

    public void setAppointmentTimeQuantums(List<TimeIntervalInfoBean> appointmentTimeQuantums) {
        this.appointmentTimeQuantums = appointmentTimeQuantums;
    }

    public List<TimeIntervalInfoBean> getAppointmentDateVos() {
        if (appointmentDateVos == null) {
            return new ArrayList<>();
        }
        return appointmentDateVos;
    }

    public void setAppointmentDateVos(List<TimeIntervalInfoBean> appointmentDateVos) {
        this.appointmentDateVos = appointmentDateVos;
    }
}
