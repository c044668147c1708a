package com.velleren.judicial.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing in the formats the screens and the server use.
 */
public class DateUtils {

    public static final String DEFAULT_FORMAT = "yyyy-MM-dd";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String getFormatDate(Date date, String format) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    public static String getDefaultFormatDate(Date date) {
        return getFormatDate(date, DEFAULT_FORMAT);
    }

    public static String getNowDateString() {
        return getFormatDate(new Date(), DATE_TIME_FORMAT);
    }

    /**
     * Server date text (ISO "2021-10-12T08:30:00.000+0800", or already "yyyy-MM-dd HH:mm:ss") as
     * "yyyy-MM-dd HH:mm:ss"; text in no known format is returned unchanged, null as "".
     */
    public static String formatReqDateStr(String dateStr) {
        if (dateStr == null || dateStr.length() == 0) {
            return "";
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
                "yyyy-MM-dd'T'HH:mm:ss", DATE_TIME_FORMAT};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat parser = new SimpleDateFormat(pattern, Locale.CHINA);
                parser.setLenient(false);
                return getFormatDate(parser.parse(dateStr), DATE_TIME_FORMAT);
            } catch (ParseException ignored) {
            }
        }
        return dateStr;
    }

    /**
     * Parses the text with the format; null when it does not match.
     */
    public static Date convertToDate(String dateStr, String format) {
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(dateStr);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 1 when first is after second, -1 when before, 0 when equal (a null date counts as earliest).
     */
    public static int compareDate(Date first, Date second) {
        long a = first == null ? Long.MIN_VALUE : first.getTime();
        long b = second == null ? Long.MIN_VALUE : second.getTime();
        return Long.compare(a, b);
    }
}
