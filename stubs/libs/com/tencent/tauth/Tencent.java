// Stand-in for the QQ Connect SDK (host SDK, not served): QQ is not installed here, so a share reports an
// error to its listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        activity.runOnUiThread(() -> listener.onError(new UiError("未安装QQ，无法分享 (appId " + appId + ")")));
    }

    /** No QQ screen ever answers here, so no result is handled. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
