/*
 * Describes one day offered for booking and decides, from its time intervals and the
 * already-reserved ones, whether that day can still be booked. isCanApply chains the checks: the
 * day must not be before today, it must list at least one interval, and isHasNumberSource must
 * find an interval that timeIntervalIsReserved does not match. The boolean fields only cache the
 * last result, because each query method recomputes from dateTimeStr and the two lists, so values
 * set later through setters take effect on the next query.
 */
package com.velleren.judicial.entity;

import com.sky.kotlin.common.utils.MCommonDateUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @Description 脱毒申请 - 预约日期实体
 */
public class AbstinenceAppointmentDateEntity implements Serializable {
    /**
     * 预约日期字符串
     */
    private String dateTimeStr;

    /**
     * 日期时间字符串
     */
    private String dayTimeStr;

    /**
     * 日期-星期几
     */
    private String currentWeekDay;

    /**
     * 当前日期是否小于今天（说明当前日期已经过了）
     */
    private boolean isLessThanCurrentDay = false;

    /**
     * 是否可以申请
     */
    private boolean isCanApply = false;

    /**
     * 是否有号源
     */
    private boolean isHasNumberSource = false;

    /**
     * 已预约的时间段数据
     */
    private List<Map<String, String>> reservedTimeIntervalList;

    /**
     * 申请时间段数据
     */
    private List<Map<String, String>> timeIntervalList;

    public AbstinenceAppointmentDateEntity(String dateTimeStr, String dayTimeStr, List<Map<String, String>> reservedTimeIntervalList, List<Map<String, String>> timeIntervalList) {
        this.dateTimeStr = dateTimeStr;
        this.dayTimeStr = dayTimeStr;
        this.reservedTimeIntervalList = reservedTimeIntervalList;
        this.timeIntervalList = timeIntervalList;
    }

    public String getDateTimeStr() {
        return dateTimeStr == null ? "" : dateTimeStr;
    }

    public String getDayTimeStr() {
        return dayTimeStr == null ? "" : dayTimeStr;
    }

    /**
     * Returns the getDayOfWeek result as text, or "" when dateTimeStr is empty; the result is
     * stored in currentWeekDay on every call.
     */
    public String getCurrentWeekDay() {
        if (MCommonStringUtils.INSTANCE.isEmpty(getDateTimeStr())) {
            return "";
        }
        currentWeekDay = MCommonDateUtils.INSTANCE.getDayOfWeek(dateTimeStr) + "";
        return currentWeekDay;
    }

    public boolean isLessThanCurrentDay() {
        // dateTimeStr must be in yyyy-MM-dd form, because " 00:00:00" is appended and the result
        // is parsed with the full pattern. Today is cut to midnight in the same way, so only
        // calendar days are compared, and a positive compareDate(today, day) result marks the day
        // as past.
        long compareResult = MCommonDateUtils.INSTANCE.compareDate(
                MCommonDateUtils.INSTANCE.convertToDate(MCommonDateUtils.INSTANCE.getFormatDate(new Date(), "yyyy-MM-dd") + " 00:00:00", "yyyy-MM-dd HH:mm:ss"),
                MCommonDateUtils.INSTANCE.convertToDate(dateTimeStr + " 00:00:00", "yyyy-MM-dd HH:mm:ss"));
        isLessThanCurrentDay = false;
        if (compareResult > 0) {
            isLessThanCurrentDay = true;
        }
        return isLessThanCurrentDay;
    }

    public boolean isHasApplyTimeInterval() {
        List<Map<String, String>> list = getTimeIntervalList();
        return list.size() > 0;
    }

    public boolean isCanApply() {
        // A past day fails first, then a day with no intervals, and only then are intervals
        // matched against reservations. For example, a future day with 3 intervals, 2 of them
        // reserved, returns true; with all 3 reserved it returns false.
        if (isLessThanCurrentDay()) {
            isCanApply = false;
            return false;
        }
        if (!isHasApplyTimeInterval()) {
            isCanApply = false;
            return false;
        }
        isCanApply = isHasNumberSource();
        return isCanApply;
    }

    public boolean isHasNumberSource() {
        int reserved = 0;
        List<Map<String, String>> timeIntervalList = getTimeIntervalList();
        for (Map<String, String> map : timeIntervalList) {
            if (timeIntervalIsReserved(map)) {
                reserved++;
            }
        }
        // An empty interval list gives 0 == 0, so the result is false.
        isHasNumberSource = reserved != timeIntervalList.size();
        return isHasNumberSource;
    }

    public boolean timeIntervalIsReserved(Map<String, String> map) {
        for (Map<String, String> temp : getReservedTimeIntervalList()) {
            // Matches on the text "startTime-endTime" built from both maps; a missing key appears
            // as "null" in that text.
            if (MCommonStringUtils.INSTANCE.equals(map.get("startTime") + "-" + map.get("endTime"), temp.get("startTime") + "-" + temp.get("endTime"))) {
                return true;
            }
        }
        return false;
    }

    public List<Map<String, String>> getReservedTimeIntervalList() {
        // A null field yields a new empty list that is not stored, so items added to it are lost;
        // use the setter instead.
        return reservedTimeIntervalList == null ? new ArrayList<>() : reservedTimeIntervalList;
    }

    public List<Map<String, String>> getTimeIntervalList() {
        return timeIntervalList == null ? new ArrayList<>() : timeIntervalList;
    }

    public void setDateTimeStr(String dateTimeStr) {
        this.dateTimeStr = dateTimeStr;
    }

    public void setDayTimeStr(String dayTimeStr) {
        this.dayTimeStr = dayTimeStr;
    }

    public void setReservedTimeIntervalList(List<Map<String, String>> reservedTimeIntervalList) {
        this.reservedTimeIntervalList = reservedTimeIntervalList;
    }

    public void setTimeIntervalList(List<Map<String, String>> timeIntervalList) {
        this.timeIntervalList = timeIntervalList;
    }
}
