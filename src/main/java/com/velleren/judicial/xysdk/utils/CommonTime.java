/*
 * Formats a count of seconds as zero-padded hours:minutes:seconds, with hours not capped at 24, so
 * 90061 gives 25:01:01.
 */
package com.velleren.judicial.xysdk.utils;

/**
 * 时间转换类
 * **/

public class CommonTime {





    public static String formatTime(long times){
        long hour=times / 3600;
        String hours=hour>9?hour+"":"0"+hour;
        long minute=(times % 3600)/60;
        String minutes=minute>9?minute+"":"0"+minute;
        long second = (times % 3600) % 60;
        String seconds=second>9?second+"":"0"+second;
        return hours+":"+minutes+":"+seconds;



    }
}
