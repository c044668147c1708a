package com.velleren.judicial.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission;
import com.velleren.judicial.dialog.ConfirmFragmentDialog;

/**
 * App-level helpers: dial a number after a confirmation, check whether an app is installed.
 */
public class AppUtils {

    private AppUtils() {
    }

    private static class SingletonHolder {
        private static final AppUtils INSTANCE = new AppUtils();
    }

    public static AppUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Asks "确认拨打号码：…?" and places the call only on confirm (once CALL_PHONE is granted).
     */
    public void callPhone(String phoneNum, Context context, FragmentManager fragmentManager) {
        if (StringUtils.isEmpty(phoneNum)) {
            ToastUtils.show("电话号码为空!");
            return;
        }
        ConfirmFragmentDialog.build()
                .setDialogTitleView("温馨提示!")
                .setContentStr("确认拨打号码：" + phoneNum + "?")
                .setCallBackListener((result, v) -> {
                    if (StringUtils.equals(result, ConfirmFragmentDialog.CONFIRM)) {
                        dial(phoneNum, context);
                    }
                }).show(fragmentManager, "ConfirmFragmentDialog");
    }

    /** ACTION_CALL places the call without the dialer, so it runs only once CALL_PHONE is granted. */
    @NeedPermission(requestCode = 11, value = Manifest.permission.CALL_PHONE)
    private void dial(String phoneNum, Context context) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isHasApp(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
