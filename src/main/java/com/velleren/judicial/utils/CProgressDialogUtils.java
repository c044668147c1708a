/*
 * Keeps at most one spinner dialog per activity in a weak-keyed map, so an entry drops once its
 * activity is collected. showProgressDialog creates or reuses the dialog and updates its text.
 * cancelProgressDialog removes the entry and dismisses it, so the next show builds a new dialog.
 */
package com.velleren.judicial.utils;

import android.app.Activity;
import android.app.ProgressDialog;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A plain spinner dialog per activity, shown while a check runs (e.g. the version check).
 */
public class CProgressDialogUtils {

    private static final Map<Activity, ProgressDialog> DIALOGS = new WeakHashMap<>();

    public static void showProgressDialog(Activity activity, String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ProgressDialog dialog = DIALOGS.get(activity);
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setCanceledOnTouchOutside(false);
            DIALOGS.put(activity, dialog);
        }
        dialog.setMessage(msg);
        // A second call while the dialog is visible only changes its message.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void cancelProgressDialog(Activity activity) {
        ProgressDialog dialog = DIALOGS.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
