/*
 * Sends messages to android.util.Log or standard output, with each overload gated by the DEBUG
 * constant; with DEBUG false every call does nothing. Overloads without a tag derive one from the
 * caller's simple class name.
 */
package com.velleren.judicial.utils;

import android.util.Log;

/**
 * 打印工具
 */
public class LogUtils {
    /**
     * 是否打印
     */
    private static final boolean DEBUG = false;

    public static void e(String message) {
        if (DEBUG) {
            // Appending "" turns a null message into the text "null".
            Log.e(getClassName(), message + "");
        }
    }

    public static void e(String className, String message) {
        if (DEBUG) {
            Log.e(className, message + "");
        }
    }

    public static void i(String message) {
        if (DEBUG) {
            Log.i(getClassName(), message + "");
        }
    }

    public static void i(String className, String message) {
        if (DEBUG) {
            Log.i(className, message + "");
        }
    }

    public static void d(String message) {
        if (DEBUG) {
            Log.d(getClassName(), message + "");
        }
    }

    public static void d(String className, String message) {
        if (DEBUG) {
            Log.d(className, message + "");
        }
    }

    public static void print(String message) {
        if (DEBUG) {
            System.out.println(message + "");
        }
    }


    public static void print(String className, String message) {
        if (DEBUG) {
            System.out.println(className + ":" + message);
        }
    }

    public static void w(String message) {
        if (DEBUG) {
            Log.w(getClassName(), message + "");
        }
    }

    public static void w(String className, String message) {
        if (DEBUG) {
            Log.w(className, message + "");
        }
    }

    /**
     * 获取输出类信息
     *
     * @return className
     */
    private static String getClassName() {
        String result;
        // Frame 0 is this method, 1 the LogUtils overload and 2 its caller, so this is correct
        // only when reached directly through one of those overloads.
        StackTraceElement[] sts = new Exception().getStackTrace();
        result = sts[2].getClassName();
        int lastIndex = result.lastIndexOf(".");//去掉包名路径
        // Example: com.example.ui.MainActivity becomes MainActivity; a name without a dot is kept
        // whole, since lastIndexOf gives -1.
        result = result.substring(lastIndex + 1, result.length());
        return result;
    }
}
