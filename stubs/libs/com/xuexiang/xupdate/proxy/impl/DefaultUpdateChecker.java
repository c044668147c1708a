// Stand-in for XUpdate (not served): fetches the update URL and reads XUpdate's JSON
// {Code, Msg, UpdateStatus, VersionCode, VersionName, ModifyContent, DownloadUrl}: a newer version is offered in
// a dialog (forced when UpdateStatus is 2), otherwise the failure listener gets UpdateError 2004 (or 2000/2006).
package com.xuexiang.xupdate.proxy.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class DefaultUpdateChecker {
    private final Handler main = new Handler(Looper.getMainLooper());

    public void onBeforeCheck() {
    }

    public void onAfterCheck() {
    }

    public void checkVersion(Context context, String url) {
        onBeforeCheck();
        new Thread(() -> {
            String json;
            try {
                json = fetch(url);
            } catch (IOException e) {
                main.post(() -> {
                    onAfterCheck();
                    fail(UpdateError.CHECK_NET_REQUEST, "查询更新失败: " + e.getMessage());
                });
                return;
            }
            main.post(() -> {
                onAfterCheck();
                processCheckResult(context, json);
            });
        }, "XUpdate").start();
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } finally {
            connection.disconnect();
        }
    }

    private void processCheckResult(Context context, String json) {
        JSONObject answer;
        long current;
        try {
            answer = new JSONObject(json);
            current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (JSONException | android.content.pm.PackageManager.NameNotFoundException e) {
            fail(UpdateError.CHECK_PARSE, "更新信息解析失败: " + e.getMessage());
            return;
        }
        if (answer.optInt("Code") != 0) {
            fail(UpdateError.CHECK_PARSE, "查询更新失败: " + answer.optString("Msg"));
            return;
        }
        int status = answer.optInt("UpdateStatus");
        if (status == 0 || answer.optLong("VersionCode") <= current) {
            fail(UpdateError.CHECK_NO_NEW_VERSION, "已经是最新版本啦~");
            return;
        }
        String downloadUrl = answer.optString("DownloadUrl");
        // The upgrade button only hands DownloadUrl to whatever app views that link, where XUpdate
        // downloads and installs the package itself.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setTitle("是否升级到" + answer.optString("VersionName") + "版本？")
                .setMessage(answer.optString("ModifyContent"))
                .setCancelable(status != 2)
                .setPositiveButton("升级", (d, which) ->
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))));
        if (status != 2) {
            dialog.setNegativeButton("取消", null);
        }
        dialog.show();
    }

    private static void fail(int code, String message) {
        XUpdate.get().getOnUpdateFailureListener().onFailure(new UpdateError(code, message));
    }
}
