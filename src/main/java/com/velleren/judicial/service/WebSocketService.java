/*
 * Android service that holds one OkHttp WebSocket to a per-user URL built from the userId extra,
 * forwarding open, message and close events to a single registered WebSocketCallback.
 * onStartCommand rebuilds the URL and calls connect, which on a background task closes any
 * existing socket before opening a new one; onBind only sets the URL and never connects. When the
 * socket closes or fails, the listener clears connected and reconnect polls on the Handler every
 * reconnectTimeout milliseconds, reopening with the last request until onOpen sets connected
 * again.
 */
package com.velleren.judicial.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import com.velleren.judicial.api.Url;
import com.velleren.judicial.utils.AsyncTaskUtils;
import com.velleren.judicial.utils.LogUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * websocket 连接服务
 *
 */
public class WebSocketService extends Service {
    private static final String TAG = "webSocketService";
    private OkHttpClient client;
    /**
     * Starts as the bare base URL; onBind and onStartCommand replace it with the base URL plus the
     * userId extra.
     */
    private String WS = Url.BASE_WEB_SOCKET_URL;
    private WebSocketListener webSocketListener;
    private WebSocket webSocket;
    private WebSocketCallback webSocketCallback;
    /**
     * Delay in milliseconds before the first reconnect attempt and between later attempts; 5000
     * means one try every five seconds.
     */
    private int reconnectTimeout = 5000;
    /**
     * Set true only in onOpen and false on close or failure; reconnect reads it to decide whether
     * to keep retrying.
     */
    private boolean connected = false;
    /**
     * Built when the service instance is created, so posted reconnect runnables run on that
     * thread's looper.
     */
    private Handler handler = new Handler();

    @Override
    public IBinder onBind(Intent intent) {
        try {
            String userId = intent.getStringExtra("userId");
            // getStringExtra gives null when the extra is absent, which appends the text "null";
            // WS is rebuilt from the base URL, so each bind or start appends only once.
            WS = Url.BASE_WEB_SOCKET_URL + userId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Binding alone opens no socket; the client gets the service through LocalBinder, and only
        // onStartCommand calls connect.
        return new LocalBinder();
    }

    /**
     * Lets a same-process client reach the service instance, for example to call
     * setWebSocketCallback or sendSocketMsg.
     */
    class LocalBinder extends Binder {
        WebSocketService getService() {
            return WebSocketService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Created once here and reused for every connect and reconnect.
            webSocketListener = new WebSocketHandler();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            String userId = intent.getStringExtra("userId");
            WS = Url.BASE_WEB_SOCKET_URL + userId;
            connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // START_STICKY asks Android to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webSocket != null) close();
    }

    private void connect() {
        LogUtils.d(TAG, "connect===" + WS);
        try{
            AsyncTaskUtils.getInstance().executeTask(new Runnable() {
                @Override
                public void run() {
                    // Closing first means each connect replaces the previous socket instead of
                    // leaving two open; close nulls webSocket before the new one is assigned.
                    close();
                    // A fresh client is built per connect; reconnect later reuses this client.
                    client = new OkHttpClient.Builder().build();
                    Request request = new Request.Builder().url(WS).build();
                    // newWebSocket returns at once; whether the handshake succeeds arrives later
                    // through webSocketListener.
                    webSocket = client.newWebSocket(request, webSocketListener);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e(TAG, "connect 异常："+"====="+e.getMessage());
        }
    }

    private void reconnect() {
        try{
            // Clearing pending callbacks first keeps at most one reconnect loop scheduled, even if
            // close or failure events arrive repeatedly.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d(TAG, "reconnect...");
                    // Keeps rescheduling itself until onOpen sets connected or webSocket is null; a
                    // new socket reuses the last request, so no attempt is made while webSocket is null.
                    if (!connected) {
                        if (webSocket != null) {
                            if (webSocketListener == null) {
                                webSocketListener = new WebSocketHandler();
                            }
                            AsyncTaskUtils.getInstance().executeTask(new Runnable() {
                                @Override
                                public void run() {
                                    // Reuses the request of the socket that just dropped, so the
                                    // URL is the one last connected, not a freshly rebuilt WS.
                                    webSocket = client.newWebSocket(webSocket.request(), webSocketListener);
                                }
                            });
                            // Attempts fall at 5000, 10000, 15000 ms after the drop and so on, and
                            // each socket assigned above is what the next tick checks.
                            handler.postDelayed(this, reconnectTimeout);
                        }
                    }
                }
            }, reconnectTimeout);
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e(TAG, "reconnect 异常："+"==== "+e.getMessage());
        }
    }

    public void sendSocketMsg(final String text) {
        LogUtils.d(TAG, "send " + text);
        try{
            // While no socket exists, such as before onStartCommand or after close, the message is
            // dropped without notice.
            if (webSocket != null) {

                AsyncTaskUtils.getInstance().executeTask(new Runnable() {
                    @Override
                    public void run() {
                        webSocket.send(text);
                    }
                });

            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e(TAG, "sendSocketMsg 异常："+"==== "+e.getMessage());
        }
    }

    public void close() {
        try{
            if (webSocket != null) {
                // 1000 is the WebSocket normal-closure status; OkHttp returns false when the
                // socket is already closing or closed.
                boolean shutDownFlag = webSocket.close(1000, "manual close");
                LogUtils.d(TAG, "shutDownFlag " + shutDownFlag);
                // With the reference null, sendSocketMsg skips sends and a running reconnect loop
                // stops at its next tick.
                webSocket = null;
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e(TAG, "close 异常："+"====== "+e.getMessage());
        }
    }

    /**
     * Only one callback is held; setting another replaces the previous one, and null stops
     * forwarding.
     */
    public void setWebSocketCallback(WebSocketCallback webSocketCallback) {
        this.webSocketCallback = webSocketCallback;
    }


    private class WebSocketHandler extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            LogUtils.d(TAG, "onOpen");
            try{
                if (webSocketCallback != null) {
                    webSocketCallback.onOpen();
                }
                // Set only after the callback runs; if the callback throws, the catch keeps it
                // false, so a running reconnect loop keeps trying.
                connected = true;
            }catch (Exception e){
                LogUtils.e(TAG, "onOpen 异常："+"===="+e.getMessage());
                connected = false;
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            LogUtils.d(TAG, "收到消息："+"======== " + text);
            if (webSocketCallback != null) {
                webSocketCallback.onMessage(text);
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            LogUtils.d(TAG, "onClosed");
            try{
                if (webSocketCallback != null) {
                    webSocketCallback.onClosed();
                }
                connected = false;
                // Every close, including one started by close(), schedules reconnect; the loop
                // ends without an attempt when webSocket is already null.
                reconnect();
            }catch (Exception e){
                e.printStackTrace();
                LogUtils.e(TAG, "onClosed 异常："+"===="+e.getMessage());
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            LogUtils.d(TAG, "onFailure " + t.getMessage());
            // Failure gets the same recovery as close, but webSocketCallback is not told about it.
            connected = false;
            reconnect();
        }
    }

    /**
     * Invoked from OkHttp's listener callbacks, which run off the main thread.
     */
    public interface WebSocketCallback {
        void onOpen();

        void onMessage(String msg);

        void onClosed();
    }
}
