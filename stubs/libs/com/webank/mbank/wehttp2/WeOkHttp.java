// Stand-in for WeBank's WeHttp client (host SDK, not served): there is no WeBank server here, so this
// answers the app's two requests to it itself: a signature for appid/nonce/userid, and a faceId for an order.
package com.webank.mbank.wehttp2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.UUID;

public class WeOkHttp {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public Req get(String url) {
        return new Req(url);
    }

    public Req post(String url) {
        return new Req(url);
    }

    public class Req implements WeReq {
        private final String url;
        private Object body;

        Req(String url) {
            this.url = url;
        }

        public Req body(Object body) {
            this.body = body;
            return this;
        }

        public <T> void execute(WeReq.Callback<T> callback) {
            main.post(() -> {
                callback.onStart(this);
                String json = answer();
                if (json == null) {
                    // Any URL other than the two answered here fails at once with a made-up 404
                    // and no request leaves the device, where WeHttp would send it to the server.
                    callback.onFailed(this, ErrType.NETWORK, 404, "no such service: " + url, null);
                } else {
                    callback.onSuccess(this, gson.fromJson(json, resultType(callback)));
                }
                callback.onFinish();
            });
        }

        private String answer() {
            if (url.contains("/cert/signature")) {
                Uri uri = Uri.parse(url);
                String[] values = {uri.getQueryParameter("appid"), uri.getQueryParameter("nonce"), uri.getQueryParameter("userid")};
                Arrays.sort(values);
                return "{\"sign\":\"" + sha1(String.join("", values)) + "\"}";
            }
            if (url.contains("/getfaceid")) {
                JsonObject param = gson.toJsonTree(body).getAsJsonObject();
                JsonObject result = new JsonObject();
                result.add("orderNo", param.get("orderNo"));
                result.addProperty("faceId", UUID.randomUUID().toString().replace("-", ""));
                JsonObject answer = new JsonObject();
                answer.addProperty("code", "0");
                answer.addProperty("msg", "请求成功");
                answer.add("result", result);
                return answer.toString();
            }
            return null;
        }
    }

    private static Type resultType(WeReq.Callback<?> callback) {
        for (Type type : callback.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == WeReq.Callback.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }

    private static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
