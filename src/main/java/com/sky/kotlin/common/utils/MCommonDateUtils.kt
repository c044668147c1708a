/*
 * Date helpers built on Calendar and SimpleDateFormat, with convertToDate as the parser most other
 * methods use. Each call builds a new SimpleDateFormat with the default locale and time zone, so
 * no formatter is shared. Parse errors propagate from most methods, while formatStrDate and
 * verDate catch them.
 */
package com.sky.kotlin.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Function: 时间
 */
object MCommonDateUtils {

    /**
     * 根据日期计算周几
     *
     * @param dateTime
     * 日期（年月日）
     * @return %u 0...6[周日...周六]
     */
    fun getDayOfWeek(dateTime: String): Int {
        val instance = Calendar.getInstance()
        instance.time = convertToDate("$dateTime 00:00:00", "yyyy-MM-dd HH:mm:ss")
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0 to 6. For
        // example, "2018-02-04" is a Sunday and returns 0.
        return instance[Calendar.DAY_OF_WEEK] - 1
    }

    /**
     * 获取月份天数
     *
     * @param dateTime "2018-02"
     */
    fun getDayOfMonth(dateTime: String): Int {
        val instance = Calendar.getInstance()
        // Appending day 20 makes a complete date inside the given month, and getActualMaximum then
        // gives that month's length. For example, "2018-02" yields 28.
        instance.time = convertToDate("$dateTime-20 00:00:00", "yyyy-MM-dd HH:mm:ss")
        return instance.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * 获取指定格式日期
     */
    fun getFormatDate(date: Date, dateFormat: String): String {
        return SimpleDateFormat(dateFormat).format(date)
    }

    /**
     * 获取默认（"yyyy-MM-dd HH:mm:ss"）格式日期 yyyy-MM-dd HH:mm:ss
     *
     * @param date
     * 日期
     * @return 指定默认格式日期
     */
    fun getDefaultFormatDate(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
    }

    /**
     * 时间字符串转 Date
     */
    fun convertToDate(date: String, format: String): Date {
        return SimpleDateFormat(format).parse(date)
    }

    /**
     * 格式化时间
     */
    fun formatStrDate(date: String, format: String, targetFormat: String): String {
        return try {
            SimpleDateFormat(format).parse(date).run {
                getFormatDate(this, targetFormat)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 比较两个日期的大小
     *
     * @param firstDate
     * 日期1
     * @param secondDate
     * 日期2
     * 等于0 说明两个日期相等 顺序无关
     */
    fun compareDate(firstDate: Date, secondDate: Date): Long {
        // The difference is in milliseconds: positive when firstDate is later, negative when it is
        // earlier.
        return firstDate.time - secondDate.time
    }

    /**
     * 获取指定日期之后或之前 num 天的日期
     */
    fun getDateRange(num: Int, date: Date): String {
        Calendar.getInstance().run {
            time = date
            // A negative num moves backward across month ends. For example, -1 from 2018-03-01
            // gives "2018-02-28".
            add(Calendar.DATE, num)
            return getFormatDate(time, "yyyy-MM-dd")
        }
    }

    /**
     * 是否可解析成指定格式日期
     */
    fun verDate(date: String, format: String): Boolean {
        return try {
            convertToDate(date, format)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 获取日期指定标记
     */
    fun getDayTime(date: String, dateTag: String): Int {
        Calendar.getInstance().apply {
            time = convertToDate(date, "yyyy-MM-dd HH:mm:ss")
            // Month adds 1 because Calendar months start at 0. Any tag not listed falls through to
            // -1.
            when (dateTag) {
                "year" -> return get(Calendar.YEAR)
                "month" -> return get(Calendar.MONTH) + 1
                "day" -> return get(Calendar.DAY_OF_MONTH)
                "hour" -> return get(Calendar.HOUR_OF_DAY)
                "minute" -> return get(Calendar.MINUTE)
            }
            return -1
        }
    }
}
