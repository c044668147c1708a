package com.velleren.judicial.utils.rxhelper;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Maps a request failure to an exception whose message can be shown: an HTTP error carries the
 * response body (callers parse its code/msg), network and parse failures get a fixed text.
 */
public class RxException {

    public static Exception handleException(Throwable e) {
        String msg;
        if (e instanceof HttpException) {
            msg = null;
            try {
                retrofit2.Response<?> response = ((HttpException) e).response();
                if (response != null && response.errorBody() != null) {
                    msg = response.errorBody().string();
                }
            } catch (Exception ignored) {
            }
            if (msg == null || msg.length() == 0) {
                msg = "网络错误(" + ((HttpException) e).code() + ")";
            }
        } else if (e instanceof SocketTimeoutException) {
            msg = "网络连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            msg = "网络连接失败";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            msg = "数据解析错误";
        } else {
            msg = e == null || e.getMessage() == null ? "未知错误" : e.getMessage();
        }
        return new Exception(msg, e);
    }
}
