/*
 * Shares the app's download page to QQ and to WeChat friends or moments. QQ sharing fills a Bundle
 * and passes it to the given Tencent instance along with the caller's listener. Both WeChat
 * methods first check that WeChat is installed. They then send a request from buildWXShareReq,
 * which fills a webpage message and a thumbnail that bmpToByteArray crops to a square and encodes
 * as JPEG.
 */
package com.velleren.judicial.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;

import com.velleren.judicial.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.io.ByteArrayOutputStream;

/**
 * 分享工具类
 */
public class ShareUtils {

    /**
     * QQ分享
     */
    public static final String SHARE_QQ = "shareQQ";
    /**
     * 微信朋友分享
     */
    public static final String SHARE_WE_CHAT_FRIENDS = "shareWeChatFriends";
    /**
     * 微信朋友圈分享
     */
    public static final String SHARE_WE_CHAT_FRIEND_CIRCLE = "shareWeChatFriendCircle";

    private ShareUtils() {
    }

    /**
     * The holder class is loaded on the first call, so the single instance is created lazily.
     */
    public final static ShareUtils getInstance() {
        return ShareUtils.SingletonHolder.INSTANCE;
    }

    /**
     * 单例对象实例
     */
    private static class SingletonHolder {
        static final ShareUtils INSTANCE = new ShareUtils();
    }

    /**
     * Title, summary, link and app name are fixed, req_type and cflag are passed as given, and the
     * result reaches iUiListener.
     */
    public void shareToQQ(Tencent mTencent, final Activity activity, IUiListener iUiListener) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "智慧司法");
        params.putString("summary", "黔南智慧司法（安卓版）");
        params.putString("targetUrl", "http://app-share.example/download");
        params.putString("appName", "智慧司法");
        params.putInt("cflag", 0);
        mTencent.shareToQQ(activity, params, iUiListener);
    }

    /**
     * 分享到微信朋友
     */
    public void shareToWeChatFriends(IWXAPI iwxapi, Activity activity) {
        if (!AppUtils.isHasApp(activity, "com.tencent.mm")) {
            ToastUtils.show("您还未安装微信");
            return;
        }

        // The two WeChat methods differ only in the scene value passed here: WXSceneSession for
        // friends, WXSceneTimeline for the circle.
        iwxapi.sendReq(buildWXShareReq(activity, SendMessageToWX.Req.WXSceneSession));
    }

    /**
     * 分享到朋友圈
     */
    public void shareToWeChatCircle(IWXAPI iwxapi, Activity activity) {
        if (!AppUtils.isHasApp(activity, "com.tencent.mm")) {
            ToastUtils.show("您还未安装微信");
            return;
        }

        iwxapi.sendReq(buildWXShareReq(activity, SendMessageToWX.Req.WXSceneTimeline));
    }

    /**
     * 构建微信分享请求对象
     *
     * @param regScene 分享场景
     */
    private SendMessageToWX.Req buildWXShareReq(Activity activity, int regScene) {
        String url = "http://app-share.example/download";
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "智慧司法 ";
        msg.description = "黔南智慧司法（安卓版）";

        // The launcher icon is decoded on every share and then recycled inside bmpToByteArray,
        // because needRecycle is true.
        Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher);
        msg.thumbData = bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A millisecond timestamp serves as the transaction id, so two requests in the same
        // millisecond share one id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = regScene;
        return req;
    }

    /**
     * 压缩图片
     */
    private byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        int width;
        int height;
        // Takes a square whose side is the shorter dimension, starting at the top-left corner: a
        // 200x300 icon yields its top 200x200 part.
        if (bmp.getHeight() > bmp.getWidth()) {
            width = bmp.getWidth();
            height = bmp.getWidth();
        } else {
            width = bmp.getHeight();
            height = bmp.getHeight();
        }

        byte[] arrayOfByte = null;
        ByteArrayOutputStream localByteArrayOutputStream = null;
        try {
            // RGB_565 has no alpha channel, so any transparency is lost before JPEG encoding.
            Bitmap localBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas localCanvas = new Canvas(localBitmap);
            localCanvas.drawBitmap(bmp, new Rect(0, 0, width, height), new Rect(0, 0, width, height), null);
            // The source is recycled only after it has been drawn, and the caller must not use it
            // afterwards.
            if (needRecycle)
                bmp.recycle();
            localByteArrayOutputStream = new ByteArrayOutputStream();
            localBitmap.compress(Bitmap.CompressFormat.JPEG, 100, localByteArrayOutputStream);
            localBitmap.recycle();
            arrayOfByte = localByteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (localByteArrayOutputStream != null) {
                try {
                    localByteArrayOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Null when encoding failed, because arrayOfByte is set only as the last step of the try.
        return arrayOfByte;
    }
}
