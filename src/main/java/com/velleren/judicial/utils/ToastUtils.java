/*
 * Shows short toasts through one shared Toast and cancels the previous one first, so only the
 * latest message is on screen. The context is taken from the application when the class loads.
 */
package com.velleren.judicial.utils;

import android.content.Context;
import android.widget.Toast;

import com.velleren.judicial.JusticeApplication;

public class ToastUtils {

    private static Toast toast;
    private static Context context = JusticeApplication.getAppContext();

    public static void show(int resId) {
        show(context.getResources().getString(resId));
    }


    public static void show(CharSequence text) {

        // Null, empty or "null" text is replaced with a generic request-failed message.
        if (text == null || StringUtils.isEmpty(text.toString())) {
            text = "请求失败!";
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.show();
    }


}
