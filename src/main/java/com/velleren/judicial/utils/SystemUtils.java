package com.velleren.judicial.utils;

/**
 * Console output wrappers that print only while isDebug is true. Otherwise every call does
 * nothing.
 */
public class SystemUtils {

    /**
     * Defaults to false, so nothing is printed until it is set.
     */
    public static boolean isDebug;

    /**
     * @return void
     * @Description: 打印有换行 字符串
     */
    public static void println(String msg) {
        // Output goes to System.out only, not to a tagged log.
        if (isDebug) {
            System.out.println(msg);
        } else {
            return;
        }
    }

    /**
     * @return void
     * @Description: 打印有换行 布尔类型
     */
    public static void println(boolean msg) {
        if (isDebug) {
            System.out.println(msg);
        } else {
            return;
        }
    }

    /**
     * @return void
     * @Description: 打印有换行 字符
     */
    public static void println(char msg) {
        if (isDebug) {
            System.out.println(msg);
        } else {
            return;
        }
    }

    /**
     * @return void
     * @Description: 打印有换行 整型
     */
    public static void println(int msg) {
        if (isDebug) {
            System.out.println(msg);
        } else {
            return;
        }
    }

    /**
     * @return void
     * @Description: 打印不换行  字符串
     */
    public static void print(String msg) {
        // The print variants add no line break, so consecutive calls join on one line.
        if (isDebug) {
            System.out.print(msg);
        } else {
            return;
        }
    }

    /**
     * @return void
     * @Description: 打印不换行 布尔类型
     */
    public static void print(boolean msg) {
        if (isDebug) {
            System.out.print(msg);
        } else {
            return;
        }
    }

    /**
     * @return void
     * @Description: 打印不换行 字符
     */
    public static void print(char msg) {
        if (isDebug) {
            System.out.print(msg);
        } else {
            return;
        }
    }

    /**
     * @return void
     * @Description: 打印不换行 整形
     */
    public static void print(int msg) {
        if (isDebug) {
            System.out.print(msg);
        } else {
            return;
        }
    }
}
