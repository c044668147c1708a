/*
 * Requests a face-verification id for a user from a remote endpoint and reports the outcome
 * through a ReqResultListener. On success the listener gets a map of order number, sign, app id,
 * user id and face id. The face id stays empty when certType is "none" and is otherwise filled
 * from the response. Errors arrive as a String in the second argument and success as that Map, so
 * listeners must check the status before casting.
 */
package com.velleren.judicial.utils.face;

import com.sky.kotlin.common.listener.ReqResultListener;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.webank.mbank.wehttp2.WeOkHttp;
import com.webank.mbank.wehttp2.WeReq;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FaceUtils {

    public static void reqFaceId(WeOkHttp weOkHttp, String webankAppId, String userId, String name, String idNo, String sign, String certType, String mVersion, ReqResultListener reqResultListener) {
        // The order number is a fixed prefix plus the current time in milliseconds. The same value
        // goes both into the request and into the map returned to the caller.
        String orderNo = "testReflect" + System.currentTimeMillis();

        GetFaceId.GetFaceIdParam getFaceIdParam;

        Map<String, String> rep = new HashMap<>();
        rep.put("order", orderNo);
        rep.put("sign", sign);
        rep.put("appId", webankAppId);
        rep.put("userId", userId);
        rep.put("faceId", "");

        //认证方式为 none 时不请求 faceId
        if (certType.equals("none")) {
            reqResultListener.reqResult("success", rep);
            return;
        }
        getFaceIdParam = new GetFaceId.GetFaceIdParam();
        getFaceIdParam.orderNo = orderNo;
        getFaceIdParam.webankAppId = webankAppId;
        getFaceIdParam.version = mVersion;
        getFaceIdParam.userId = userId;
        getFaceIdParam.sign = sign;

        // Name and idNo are sent only for "idCard"; any other type posts without them.
        if (certType.equals("idCard")) {
            getFaceIdParam.name = name;
            getFaceIdParam.idNo = idNo;
        }

        weOkHttp.post("https://idasc.webank.com/api/server/getfaceid")
                .body(getFaceIdParam)
                .execute(new WeReq.Callback<GetFaceId.GetFaceIdResponse>() {
                    @Override
                    public void onStart(WeReq weReq) {
                    }

                    @Override
                    public void onSuccess(WeReq weReq, GetFaceId.GetFaceIdResponse GetFaceIdResponse) {
                        // Four checks run in order: missing body, a code other than "0", missing
                        // result, and empty faceId. Each one reports its own error text and stops.
                        if (GetFaceIdResponse == null) {
                            String errMsg = "登录异常(faceId请求失败:getFaceIdResponse is null)";
                            reqResultListener.reqResult("error", errMsg);
                            return;
                        }

                        String infocode = GetFaceIdResponse.code;
                        if (!MCommonStringUtils.INSTANCE.equals("0", infocode)) {
                            String errMsg = "登录异常(faceId请求失败:code=" + infocode + "msg=" + GetFaceIdResponse.msg + ")";
                            reqResultListener.reqResult("error", errMsg);
                            return;
                        }

                        GetFaceId.Result result = GetFaceIdResponse.result;
                        if (result == null) {
                            String errMsg = "登录异常(faceId请求失败:getFaceIdResponse result is null)";
                            reqResultListener.reqResult("error", errMsg);
                            return;
                        }
                        String faceId = result.faceId;
                        if (MCommonStringUtils.INSTANCE.isEmpty(faceId)) {
                            String errMsg = "登录异常(faceId为空)";
                            reqResultListener.reqResult("error", errMsg);
                            return;
                        }
                        // The faceId is added to the map built before the request, replacing the
                        // empty placeholder.
                        rep.put("faceId", faceId);
                        reqResultListener.reqResult("success", rep);
                    }

                    @Override
                    public void onFailed(WeReq weReq, WeReq.ErrType errType, int errorCode, String errorMsg, IOException e) {
                        // Transport failures carry the library's error code and message in the
                        // error text; errType and the exception are not passed on.
                        String errMsg = "登录异常(faceId请求失败:code=" + errorCode + ",message=" + errorMsg + ")";
                        reqResultListener.reqResult("error", errMsg);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
