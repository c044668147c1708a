/*
 * Fetches a signature string for an app id, user id and nonce with one GET request. The result
 * goes to a ReqResultListener as "success" with the sign text, or as "error" with a message that
 * carries a code.
 */
package com.velleren.judicial.utils.face;

import com.sky.kotlin.common.listener.ReqResultListener;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.webank.mbank.wehttp2.WeOkHttp;
import com.webank.mbank.wehttp2.WeReq;

import java.io.IOException;
import java.io.Serializable;

public class SignUtils {
    public static void reqSign(WeOkHttp weOkHttp, final String appid, final String mUserId, final String nonce, ReqResultListener reqListener) {
        // The three values are appended to the query string exactly as given.
        String url = "https://ida.webank.com/ems-partner/cert/signature?appid=" + appid + "&nonce=" + nonce + "&userid=" + mUserId;
        weOkHttp.get(url).execute(new WeReq.Callback<SignResponse>() {
            @Override
            public void onStart(WeReq weReq) {

            }

            @Override
            public void onSuccess(WeReq weReq, SignResponse signResponse) {

                // -400 and -404 are codes set here for a missing body and an empty sign; they are
                // not values from the server.
                if (signResponse == null) {
                    reqListener.reqResult("error", "errorCode:-400===errorMsg: signResponse is null");
                    return;
                }
                String sign = signResponse.sign;

                if (MCommonStringUtils.INSTANCE.isEmpty(sign)) {
                    reqListener.reqResult("error", "errorCode:-404===errorMsg: sign is empty");
                } else {
                    reqListener.reqResult("success", signResponse.sign);
                }
            }

            @Override
            public void onFailed(WeReq weReq, WeReq.ErrType errType, int errorCode, String errorMsg, IOException e) {
                reqListener.reqResult("error", "errorCode:" + errorCode + "===errorMsg:" + errorMsg);
            }

            @Override
            public void onFinish() {
            }
        });
    }


    /**
     * The response body is read into this type, and only its sign field is used.
     */
    public static class SignResponse implements Serializable {
        public String sign;

    }
}
