/*
 * Builds month-view calendar data for appointment booking. The grid is made of whole weeks
 * covering the given "yyyy-MM" month, padded with trailing days of the previous month and leading
 * days of the next. Each day is paired with its reserved time intervals and its open ones.
 * getDateTimeInterval returns the first and last dates of that same grid, so data can be fetched
 * for exactly the span shown. makeWeekTimeIntervalList builds a randomly thinned list of fixed
 * daily slots. Map keys are "yyyy-MM-dd" strings.
 */
package com.velleren.judicial.utils

import com.velleren.judicial.entity.AbstinenceAppointmentDateEntity
import com.sky.kotlin.common.utils.MCommonDateUtils
import com.sky.kotlin.common.utils.MCommonSystemUtils
import java.util.Random

object AbstinenceCenterUtils {

    /**
     * Adds one entity per day in display order, in three passes: previous-month padding, the month
     * itself, then next-month padding. Reserved intervals come from reservedTimeIntervalMap by
     * date. Open intervals come from onlineDateTimeIntervalList by date when isOnline is true.
     * Otherwise they come from weekList, keyed by the day's getDayOfWeek value as a string, so one
     * weekly template repeats on every matching weekday. Days missing from a map get null.
     */
    fun getAppointmentDateListData(currentYearMonth: String, weekList: Map<String, List<Map<String, String>>>,
                                   reservedTimeIntervalMap: Map<String, List<Map<String, String>>>,
                                   onlineDateTimeIntervalList: Map<String, List<Map<String, String>>>,
                                   isOnline: Boolean = false): ArrayList<AbstinenceAppointmentDateEntity> {
        val appointmentDateEntityList = ArrayList<AbstinenceAppointmentDateEntity>()
        val startDateStr = "$currentYearMonth-01"
        // The code treats this value as the number of cells before the 1st in its week row, so 0
        // means no previous-month padding is needed.
        val dayOfWeek = MCommonDateUtils.getDayOfWeek(startDateStr)
        if (dayOfWeek != 0) {
            // Trailing days of the previous month that fill the first week
            val startDate = MCommonDateUtils.convertToDate("$startDateStr 00:00:00", "yyyy-MM-dd HH:mm:ss")
            // Steps back dayOfWeek days to the grid's first cell, then counts its day number up.
            // Example: dayOfWeek 3 with a 30-day previous month gives days 28, 29 and 30.
            val beforeMonthDateStr = MCommonDateUtils.getDateRange(-dayOfWeek, startDate)
            val year = MCommonDateUtils.getDayTime("$beforeMonthDateStr 00:00:00", "year")
            val month = MCommonDateUtils.getDayTime("$beforeMonthDateStr 00:00:00", "month")
            var dayInt = MCommonDateUtils.getDayTime("$beforeMonthDateStr 00:00:00", "day")
            // The month is zero-padded so the built keys match the "yyyy-MM-dd" keys of the maps.
            val monthStr = if (month < 10) "0$month" else month.toString()
            for (day: Int in 1..dayOfWeek) {
                val dayStr = if (dayInt < 10) "0$dayInt" else dayInt.toString()
                appointmentDateEntityList.add(AbstinenceAppointmentDateEntity("$year-$monthStr-$dayStr",
                        dayInt.toString(), reservedTimeIntervalMap["$year-$monthStr-$dayStr"],
                        if (isOnline) onlineDateTimeIntervalList["$year-$monthStr-$dayStr"]
                        else weekList[MCommonDateUtils.getDayOfWeek("$year-$monthStr-$dayStr").toString()]))
                dayInt++
            }
        }

        val dayOfMonth = MCommonDateUtils.getDayOfMonth(currentYearMonth)
        for (dayInt: Int in 1..dayOfMonth) {
            // Pads the day so keys match the "yyyy-MM-dd" form used by the maps.
            val dayStr = if (dayInt < 10) "0$dayInt" else dayInt.toString()
            appointmentDateEntityList.add(AbstinenceAppointmentDateEntity("$currentYearMonth-$dayStr",
                    dayInt.toString(), reservedTimeIntervalMap["$currentYearMonth-$dayStr"],
                    if (isOnline) onlineDateTimeIntervalList["$currentYearMonth-$dayStr"]
                    else weekList[MCommonDateUtils.getDayOfWeek("$currentYearMonth-$dayStr").toString()]))
        }
        // This is the number of cells needed after the last day to finish its row. Example: if the
        // 1st has index 3 and the month has 30 days, the last day has index 4. Then 2 cells
        // follow, and the grid holds 3 + 30 + 2 = 35 days, which is five full weeks.
        val trailingDays = 6 - MCommonDateUtils.getDayOfWeek(currentYearMonth +
                "-" + dayOfMonth)
        if (trailingDays != 0) {
            // Leading days of the next month that fill the last week
            val startDate = MCommonDateUtils.convertToDate(currentYearMonth + "-" +
                    dayOfMonth + " 00:00:00", "yyyy-MM-dd HH:mm:ss")
            // This lands on the grid's last cell. Its day of month equals trailingDays, because
            // the padding starts at the next month's 1st, so the loop runs from 1 to day.
            val afterMonthDateStr = MCommonDateUtils.getDateRange(trailingDays, startDate)
            val year = MCommonDateUtils.getDayTime("$afterMonthDateStr 00:00:00", "year")
            val month = MCommonDateUtils.getDayTime("$afterMonthDateStr 00:00:00", "month")
            val day = MCommonDateUtils.getDayTime("$afterMonthDateStr 00:00:00", "day")
            val monthStr = if (month < 10) "0$month" else month.toString()
            for (dayInt: Int in 1..day) {
                // The fixed "-0" prefix is enough because at most six leading days are added, so
                // dayInt stays between 1 and 6.
                appointmentDateEntityList.add(AbstinenceAppointmentDateEntity("$year-" + monthStr + "-0$dayInt",
                        dayInt.toString(), reservedTimeIntervalMap["$year-" + monthStr + "-0$dayInt"],
                        if (isOnline) onlineDateTimeIntervalList["$year-" + monthStr + "-0$dayInt"]
                        else weekList[MCommonDateUtils.getDayOfWeek("$year-" + monthStr + "-0$dayInt").toString()]))
            }
        }
        return appointmentDateEntityList
    }

    /**
     * Returns "startTime" and "endTime" as the first and last dates of the grid that
     * getAppointmentDateListData builds, using the same padding rules. When the month already
     * starts or ends a row, the month's own first or last date is used instead.
     */
    fun getDateTimeInterval(currentYearMonth: String): Map<String, String> {
        val dateTimeIntervalMap = HashMap<String, String>()
        val startDateStr = "$currentYearMonth-01"
        val dayOfWeek = MCommonDateUtils.getDayOfWeek(startDateStr)
        val startDate: String
        if (dayOfWeek != 0) {
            val startDateTime = MCommonDateUtils.convertToDate("$startDateStr 00:00:00", "yyyy-MM-dd HH:mm:ss")
            startDate = MCommonDateUtils.getDateRange(-dayOfWeek, startDateTime)
        } else {
            startDate = startDateStr
        }
        val dayOfMonth = MCommonDateUtils.getDayOfMonth(currentYearMonth)
        val endDateStr = "$currentYearMonth-" + dayOfMonth
        val trailingDays = 6 - MCommonDateUtils.getDayOfWeek(currentYearMonth +
                "-" + dayOfMonth)
        val endDate: String
        if (trailingDays != 0) {
            val endDateTime = MCommonDateUtils.convertToDate(currentYearMonth + "-" +
                    dayOfMonth + " 00:00:00", "yyyy-MM-dd HH:mm:ss")
            endDate = MCommonDateUtils.getDateRange(trailingDays, endDateTime)
        } else {
            endDate = endDateStr
        }
        dateTimeIntervalMap["startTime"] = startDate
        dateTimeIntervalMap["endTime"] = endDate
        MCommonSystemUtils.printlnStr("===========DateTimeInterval==========" + GsonUtils.toJson(dateTimeIntervalMap))
        return dateTimeIntervalMap
    }

    /**
     * Starts from five fixed "HH:mm" slots in time order and removes random ones until
     * timeIntervalNum remain; a value of 5 or more keeps all five. Example: timeIntervalNum 2
     * causes three removals. Each removal picks an index below the list's current size, and the
     * two slots left keep their original order.
     */
    fun makeWeekTimeIntervalList(timeIntervalNum: Int): MutableList<Map<String, String>> {
        val weekTimeIntervalList = ArrayList<Map<String, String>>()
        val timeIntervalMap = HashMap<String, String>()
        timeIntervalMap["startTime"] = "08:30"
        timeIntervalMap["endTime"] = "09:30"
        weekTimeIntervalList.add(timeIntervalMap)

        val timeIntervalMap1 = HashMap<String, String>()
        timeIntervalMap1["startTime"] = "09:40"
        timeIntervalMap1["endTime"] = "10:30"
        weekTimeIntervalList.add(timeIntervalMap1)

        val timeIntervalMap2 = HashMap<String, String>()
        timeIntervalMap2["startTime"] = "11:30"
        timeIntervalMap2["endTime"] = "14:30"
        weekTimeIntervalList.add(timeIntervalMap2)

        val timeIntervalMap3 = HashMap<String, String>()
        timeIntervalMap3["startTime"] = "15:00"
        timeIntervalMap3["endTime"] = "16:30"
        weekTimeIntervalList.add(timeIntervalMap3)

        val timeIntervalMap4 = HashMap<String, String>()
        timeIntervalMap4["startTime"] = "17:00"
        timeIntervalMap4["endTime"] = "17:30"
        weekTimeIntervalList.add(timeIntervalMap4)

        // Randomly drop intervals until only timeIntervalNum remain
        if (weekTimeIntervalList.size - timeIntervalNum > 0) {
            for (dayInt: Int in 0 until weekTimeIntervalList.size - timeIntervalNum) {
                weekTimeIntervalList.removeAt(Random().nextInt(weekTimeIntervalList.size))
            }
        }
        return  weekTimeIntervalList
    }

}
