/*
 * Keeps one process-wide loading dialog tied to the activity that shows it. showProgressDialog
 * reuses the dialog for the same activity and replaces it for another. dismissProgressDialog
 * closes it and drops the reference, so the next show builds a fresh one.
 */
package com.velleren.judicial.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import java.lang.ref.WeakReference;

import androidx.fragment.app.FragmentActivity;

import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

public class LoadingDialogUtils {
    private LoadingDialogUtils() {
    }

    public static final LoadingDialogUtils getInstance() {
        // The holder class is initialised on first access, which creates the single instance
        // lazily.
        return LoadingDialogUtils.SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final LoadingDialogUtils INSTANCE = new LoadingDialogUtils();
    }


    ZLoadingDialog loadingDialog = null;
    /**
     * Weak, so a finished activity can be collected; once cleared, get() returns null and the next
     * show creates a new dialog.
     */
    private WeakReference<Activity> dialogActivity = new WeakReference<>(null);

    public void showProgressDialog(FragmentActivity activity , String hintText) {
        try {
            if (!isValidContext(activity)) {
                return;
            }
            // A dialog stays bound to the activity that created it until dismissProgressDialog
            // clears the field or it is shown for a different activity, which first dismisses it.
            if (loadingDialog == null || dialogActivity.get() != activity) {
                dismissProgressDialog();
                loadingDialog = new ZLoadingDialog(activity);
                dialogActivity = new WeakReference<>(activity);
            }
            // Style and hint are reapplied on every call, so a reused dialog picks up the new hint
            // text.
            loadingDialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                    .setLoadingColor(Color.parseColor("#999999"))//颜色
                    .setCanceledOnTouchOutside(false)
                    .setHintText(hintText)
                    .setHintTextSize(14)  //设置字体大小 dp
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void dismissProgressDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // Skipped if dismiss throws, which leaves the old dialog in the field.
            loadingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isValidContext(Context c) {
        boolean isValidate = false;

        try {
            Activity a = (Activity) c;
            // A non-Activity context fails the cast and a null one fails here; both are caught and
            // give false.
            isValidate = !a.isDestroyed() && !a.isFinishing();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isValidate;
    }

}
