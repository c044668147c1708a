/*
 * Wraps a Paho MqttAndroidClient. init builds a client with a time-based id, connect options and a
 * will message, then connects. A successful connect subscribes to the shared update topic and this
 * instance's topic, and each arriving message is decoded to a String and passed to the
 * CallBackListener. Failed connects, lost connections and an offline network all loop back into
 * doClientConnection, the last after a 3 second delay. The client, options and topic are shared
 * state: setTopic should come before init because init writes the topic into the will, and publish
 * needs init to have created the client.
 */
package com.sky.kotlin.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import java.util.Random;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class ConnectionUtils {
    public static String HOST = "tcp://203.0.113.10:61613";
    public static String appVersionUpdateTopic = "appVersionUpdateTopic";
    public static String USERNAME = "admin";
    public static String PASSWORD = "password";
    /**
     * Passed to MqttConnectOptions, which reads it as seconds.
     */
    public static int connectionTimeout = 60;
    /**
     * Defaults to the construction time in milliseconds as a string; used for publish, the will,
     * the subscription and the unsubscribe.
     */
    private String topic = "" + System.currentTimeMillis();

    private MqttAndroidClient mqttAndroidClient;
    private MqttConnectOptions mMqttConnectOptions;

    private Context context;
    private CallBackListener listener = null;

    public interface CallBackListener {
        public void onMsgResult(String topic, String msg);
    }

    public ConnectionUtils(Context context, CallBackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    /**
     * 向MQTT服务器发布消息
     */
    public void publish(String msg) {
        try {
            // QoS 2 asks for exactly-once delivery, and retained false means the broker does not
            // keep the message for later subscribers.
            mqttAndroidClient.publish(topic, msg.getBytes(), 2, false);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 连接服务器，并初始化MQTT
     */
    public void init() {
        boolean flag = false;
        try {
            MCommonSystemUtils.INSTANCE.printlnStr("===================参数配置=====================" + HOST);
            // Time in milliseconds followed by a random 0 to 999; for example, time 5000 and
            // random 7 give the id "50007".
            String clientId = "" + System.currentTimeMillis() + new Random().nextInt(1000);
            // The old client is released before being replaced, so its callback can no longer
            // trigger a reconnect and its service resources are unregistered.
            if (mqttAndroidClient != null) {
                disconnectAndRelease(mqttAndroidClient);
            }
            mqttAndroidClient = new MqttAndroidClient(context, HOST, clientId);
            mqttAndroidClient.setCallback(mqttCallback);
            mMqttConnectOptions = new MqttConnectOptions();
            // With a clean session the broker keeps no subscriptions across connects, which is why
            // subscribeMqtt runs again after every successful connect.
            mMqttConnectOptions.setCleanSession(true);
            mMqttConnectOptions.setConnectionTimeout(connectionTimeout);
            mMqttConnectOptions.setKeepAliveInterval(20);
            mMqttConnectOptions.setUserName(USERNAME);
            mMqttConnectOptions.setPassword(PASSWORD.toCharArray());
            // The broker publishes this JSON, carrying the client id, to the topic at QoS 2 if the
            // client drops without disconnecting; it must be set before connect.
            String message = "{\"terminal_uid\":\"" + clientId + "\"}";
            mMqttConnectOptions.setWill(topic, message.getBytes(), 2, false);
            MCommonSystemUtils.INSTANCE.printlnStr("===================参数配置成功=====================");
            flag = true;
        } catch (Exception e) {
            // Setup errors are only logged; no connection is attempted with incomplete options.
            e.printStackTrace();
            MCommonSystemUtils.INSTANCE.printlnStr("===================参数配置失败=====================" + e.getMessage());
        }
        if (flag) {
            doClientConnection();
        }
    }

    /**
     * 链接服务器
     */
    private void doClientConnection() {
        // Does nothing if already connected; when offline, isConnectNetwork has already scheduled
        // another attempt.
        if (!mqttAndroidClient.isConnected() && isConnectNetwork()) {
            MCommonSystemUtils.INSTANCE.printlnStr("==============连接MQTT服务器=================");
            try {
                mqttAndroidClient.connect(mMqttConnectOptions, null, iMqttActionListener);
            } catch (MqttException e) {
                e.printStackTrace();
                MCommonSystemUtils.INSTANCE.printlnStr("==============连接MQTT服务器异常=================" + e.getMessage());
            }
        }
    }

    /**
     * On success the topics are subscribed; on failure doClientConnection is called again straight
     * away.
     */
    private IMqttActionListener iMqttActionListener = new IMqttActionListener() {

        @Override
        public void onSuccess(IMqttToken token) {
            MCommonSystemUtils.INSTANCE.printlnStr("=============连接成功===================");
            subscribeMqtt();
        }

        @Override
        public void onFailure(IMqttToken token, Throwable error) {
            error.printStackTrace();
            MCommonSystemUtils.INSTANCE.printlnStr("=============连接失败===================" + (error == null ? "" : error.getMessage()));
            doClientConnection();
        }
    };

    /**
     * 订阅消息
     */
    public void subscribeMqtt() {
        try {
            // The topics and qos arrays are parallel, so each topic is subscribed at QoS 2.
            String[] topics = new String[]{appVersionUpdateTopic, topic};
            int[] qos = new int[]{2, 2};
            mqttAndroidClient.subscribe(topics, qos);
            MCommonSystemUtils.INSTANCE.printlnStr("=================订阅主题成功============================" + topic);
        } catch (MqttException e) {
            e.printStackTrace();
            MCommonSystemUtils.INSTANCE.printlnStr("=============订阅主题失败===================" + e.getMessage());
        }
    }

    /**
     * 取消订阅
     */
    public void cancelSubscribe() {
        try {
            mqttAndroidClient.unsubscribe(topic);
            MCommonSystemUtils.INSTANCE.printlnStr("==============取消订阅成功=================" + topic);
            // The topic is cleared only when unsubscribe did not throw.
            topic = null;
        } catch (MqttException e) {
            e.printStackTrace();
            MCommonSystemUtils.INSTANCE.printlnStr("==============取消订阅失败=================" + e.getMessage());
        }
    }

    /**
     * 关闭链接服务器
     */
    public void disconnectMqtt() {
        try {
            // Unsubscribing first sends it through the still-connected client before that client
            // is disconnected and released.
            cancelSubscribe();
            if (mqttAndroidClient != null) {
                disconnectAndRelease(mqttAndroidClient);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If connected, the client is released once the disconnect finishes, whether it succeeds or
     * fails; the return keeps it from also being released right away. If not connected, or if
     * disconnect throws, it is released immediately.
     */
    private void disconnectAndRelease(final MqttAndroidClient client) {
        // A deliberate disconnect reports connectionLost too; without the callback it does not
        // reconnect the released client.
        client.setCallback(null);
        try {
            if (client.isConnected()) {
                client.disconnect(null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken token) {
                        releaseClient(client);
                    }

                    @Override
                    public void onFailure(IMqttToken token, Throwable error) {
                        releaseClient(client);
                    }
                });
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        releaseClient(client);
    }

    /**
     * Closes the client, then unregisters its resources from the context; a failure here is only
     * logged.
     */
    private void releaseClient(MqttAndroidClient client) {
        try {
            client.close();
            client.unregisterResources();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * MQTT服务器回调，接收消息
     */
    private MqttCallback mqttCallback = new MqttCallback() {

        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {
            try {
                // The payload bytes are decoded with the platform default charset, and any
                // exception, including one from the listener, is logged and not rethrown.
                String msg = new String(message.getPayload());
                MCommonSystemUtils.INSTANCE.printlnStr("=============收到消息===================" + msg);
                if (null != listener) {
                    listener.onMsgResult(topic, msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }

        @Override
        public void connectionLost(Throwable cause) {
            try {
                MCommonSystemUtils.INSTANCE.printlnStr("=============连接断开===================" + (cause == null ? "" : cause.getMessage()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the current client reaches this, since released clients have had their callback
            // set to null.
            doClientConnection();
        }
    };

    /**
     * 判断网络是否连接
     */
    private boolean isConnectNetwork() {
        // Returns true only when there is an active network that reports itself available; an
        // exception counts as offline.
        boolean flag = false;
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = manager.getActiveNetworkInfo();
            if (ni != null && ni.isAvailable()) {
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When offline, a new doClientConnection attempt is posted 3000 ms later on the current
        // thread's Handler, so retries keep going until the network returns.
        if (!flag) {
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doClientConnection();
                }
            }, 3000);
        }
        return flag;
    }
}
