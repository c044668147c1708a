// Stand-in for the WeBank face verification SDK (host SDK, not served): there is no camera and no WeBank service here, so a login with
// input data succeeds and the face check reports a match; the app's real-name flow then goes on to its server.
package com.webank.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.webank.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.webank.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.webank.facelight.api.result.WbFaceError;
import com.webank.facelight.api.result.WbFaceVerifyResult;
import com.webank.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private final Handler main = new Handler(Looper.getMainLooper());
    private InputData input;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        input = data == null ? null : (InputData) data.getSerializable("inputData");
        main.post(() -> {
            if (input == null || input.faceId == null || input.faceId.isEmpty()) {
                listener.onLoginFailed(new WbFaceError("传入参数有误: faceId 为空"));
            } else {
                listener.onLoginSuccess();
            }
        });
    }

    /**
     * The context is not used and no screen opens: the result is a match whenever initSdk was
     * given input data, even if its login failed on an empty faceId, where the WeBank SDK films
     * and checks the user's face.
     */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        main.post(() -> listener.onFinish(input != null ? new WbFaceVerifyResult(true, null)
                : new WbFaceVerifyResult(false, new WbFaceError("未初始化"))));
    }

    public static class InputData implements Serializable {
        public final String faceId;
        public final String orderNo;
        public final String appId;
        public final String version;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final FaceVerifyStatus.Mode mode;
        public final String keyLicence;

        public InputData(String faceId, String orderNo, String appId, String version, String nonce, String userId,
                         String sign, FaceVerifyStatus.Mode mode, String keyLicence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.mode = mode;
            this.keyLicence = keyLicence;
        }
    }
}
