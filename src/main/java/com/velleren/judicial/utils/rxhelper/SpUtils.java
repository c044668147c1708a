/*
 * Reads and writes boolean flags in the private "config" preferences file; each call looks the
 * file up again through the given context.
 */
package com.velleren.judicial.utils.rxhelper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences helper: one preferences file for the app's flags (e.g. "first_open").
 */
public class SpUtils {

    private static final String SP_NAME = "config";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getBoolean already sees the new value.
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }
}
