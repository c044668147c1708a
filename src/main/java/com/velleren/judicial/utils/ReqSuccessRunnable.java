/*
 * Holds one deferred call. The constructor stores eleven strings, a map and an activity, and run
 * passes them to OpenXYRecordingUtils$2._lambda$reqSuccess$1, so that call can be handed to
 * anything that executes a Runnable. Nothing is done at construction time.
 */
package com.velleren.judicial.utils;

import android.app.Activity;

import java.util.Map;

// 将 OpenXYRecordingUtils$2 中 reqSuccess 的处理投递执行
public final class ReqSuccessRunnable implements Runnable {
    public final String arg0;
    public final String arg1;
    public final String arg10;
    public final String arg2;
    public final String arg3;
    public final String arg4;
    public final String arg5;
    public final String arg6;
    public final String arg7;
    public final String arg8;
    public final String arg9;
    public final Map map;

    public final Activity activity;

    /**
     * The k-th string parameter is stored in field arg(k-1), and run passes arg0 through arg10 in
     * that order, so the argument order is the same at both ends.
     */
    public ReqSuccessRunnable(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, Map map, Activity activity) {
        this.arg0 = str;
        this.arg1 = str2;
        this.arg2 = str3;
        this.arg3 = str4;
        this.arg4 = str5;
        this.arg5 = str6;
        this.arg6 = str7;
        this.arg7 = str8;
        this.arg8 = str9;
        this.arg9 = str10;
        this.arg10 = str11;
        this.map = map;
        this.activity = activity;
    }

    @Override
    public final void run() {
        OpenXYRecordingUtils$2._lambda$reqSuccess$1(this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, this.arg10, this.map, this.activity);
    }
}
