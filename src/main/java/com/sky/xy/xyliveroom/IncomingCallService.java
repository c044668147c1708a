/*
 * A background service that listens for incoming video calls and pushed messages, and hands both
 * to a provider looked up by route path. Both paths pass the provider callbacks that reach back
 * into this service's sendNotify and getNotification. onStartCommand shows a service notification,
 * then queues a handler message that removes it and starts a five-minute loop of cache handling on
 * the provider. Bus-tagged methods open and close the per-user message subscription and
 * WebSocketService on login and logout. connectionUtils is created in onCreate, and the bus
 * methods and onDestroy use it after that.
 */
package com.sky.xy.xyliveroom;

import android.app.Notification;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.ainemo.sdk.otf.NemoSDK;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.google.gson.Gson;
import com.sky.kotlin.common.provider.IXYLinkIncomingCallProvider;
import com.sky.kotlin.common.provider.XYLinkIncomingListener;
import com.sky.kotlin.common.service.BaseService;
import com.sky.kotlin.common.utils.ConnectionUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.sky.kotlin.common.utils.MCommonSystemUtils;
import com.velleren.judicial.service.WebSocketService;

import java.util.Map;
import java.util.UUID;

public class IncomingCallService extends BaseService {
    /**
     * A random id, which may be negative, reused for the service notification in sendNotifyMsg and
     * for its later cancel in the handler, so the cancel reaches the same notification.
     */
    private int emptyNotifyId = UUID.randomUUID().hashCode();
    /**
     * Resolved once when the service is constructed; every provider call in this class goes
     * through this field.
     */
    IXYLinkIncomingCallProvider xyLinkIncomingCallProvider = (IXYLinkIncomingCallProvider) ARouter.getInstance().build("/xyLinkProvider/IXYLinkIncomingCallProvider").navigation();

    private void handleMediateAudioCache() {
        xyLinkIncomingCallProvider.handleMediateAudioCache();
    }


    /**
     * Failures are caught and logged, so the handler still reaches its reschedule after this step.
     */
    private void handleClickNumDataStatisticsCache() {
        try {
            xyLinkIncomingCallProvider.handleClickNumDataStatistics();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleXYRecordCache() {
        try {
            xyLinkIncomingCallProvider.handleXYRecordCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public IncomingCallService() {
    }

    @Override
    public void onCreate() {
        BusUtils.register(this);
        super.onCreate();
        initMqttConnection();
        // For each incoming call, the provider gets the caller name, number and call id. Its
        // callbacks delegate to this service, so any notification it raises is built by the
        // service.
        NemoSDK.getInstance().setNemoReceivedCallListener((numberName, numberId, callID) -> {
            //处理接听通知
            try {
                MCommonSystemUtils.INSTANCE.printlnStr("========来电提醒======name==" + numberName + "==number==" + numberId + "===callIndex==" + callID);
                xyLinkIncomingCallProvider.callIncoming(numberName, numberId, callID, new XYLinkIncomingListener() {
                    @Override
                    public void sendNotify() {
                        IncomingCallService.this.sendNotify();
                    }

                    @Override
                    public Notification getNotification(String title, String text, Intent intent, long timeoutAfter) {
                        return IncomingCallService.this.getNotification(title, text, intent, timeoutAfter);
                    }
                });
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        });
    }

    /*
     * mqtt 消息连接初始化
     * */
    private void initMqttConnection() {
        // Every pushed message arrives here with its topic and raw content, and is routed by
        // topic.
        connectionUtils = new ConnectionUtils(this, ((topic, msgContent) -> {
            MCommonSystemUtils.INSTANCE.printlnStr("======新消息到达====topic:===" + topic + "===消息内容===" + msgContent);
            if (MCommonStringUtils.INSTANCE.equals(ConnectionUtils.appVersionUpdateTopic, topic)) {
                //版本更新
                try {
                    // Only a JSON object with a msgContent key triggers the update event. For
                    // example, {"msgContent":"x"} posts it, while {} or a null parse result does
                    // nothing. Malformed JSON is caught below.
                    Map map = new Gson().fromJson(msgContent, Map.class);
                    if (map != null && map.containsKey("msgContent")) {
                        BusUtils.post("new.version.update");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Any other topic first posts a generic bus event, then gives the raw content to
                // the provider to notify.
                BusUtils.post("new_message_received");
                xyLinkIncomingCallProvider.sendMsgNotify(msgContent, new XYLinkIncomingListener() {
                    @Override
                    public void sendNotify() {
                        IncomingCallService.this.sendNotify();
                    }

                    @Override
                    public Notification getNotification(String title, String text, Intent intent, long timeoutAfter) {
                        return IncomingCallService.this.getNotification(title, text, intent, timeoutAfter);
                    }
                });
            }
        }));
        // Runs after the assignment, so the field is set before any connection work starts.
        connectionUtils.init();
    }

    /**
     * On Android 8.0 and above the notification puts the service in the foreground. On older
     * versions the provider shows it as an ordinary notification with the same id.
     */
    protected void sendNotifyMsg() {
        super.sendNotify();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(emptyNotifyId, getNormalNotification("通知", "服务通知"));
            } else {
                xyLinkIncomingCallProvider.showNotify(getNormalNotification("通知", "服务通知"), emptyNotifyId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        sendNotifyMsg();
        // The first message has what = startId, which handleMessage ignores. It fires after 5000
        // ms to remove the notification and start the cache loop.
        serviceHandler.sendEmptyMessageDelayed(startId, 5 * 1000);
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    protected void setChannel() {
        channelId = "IncomingCallServiceId";
        channelName = "IncomingCallService";
    }

    private ConnectionUtils connectionUtils;


    @Override
    public void onDestroy() {
        // Pending messages are removed first, so the five-minute loop cannot run after teardown.
        serviceHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        try {
            // Clearing the SDK listener stops calls from reaching this destroyed service.
            NemoSDK.getInstance().setNemoReceivedCallListener(null);
            BusUtils.unregister(this);
            stopForeground(true);
            connectionUtils.cancelSubscribe();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 连接mqtt
     * */
    @BusUtils.Bus(tag = "login.connect.mq")
    public void connectMqtt() {
        try {
            String userId = xyLinkIncomingCallProvider.getLoginUserId();
            // The user's WebSocket channel too, opened anew for each login.
            stopService(new Intent(this, WebSocketService.class));
            startService(new Intent(this, WebSocketService.class).putExtra("userId", userId));
            // The topic is set to the user id before subscribing, so the subscription is for the
            // user who just logged in.
            connectionUtils.setTopic(userId);
            connectionUtils.subscribeMqtt();
        } catch (Exception e) {
            e.printStackTrace();
            // A failure is only logged. There is no retry, so the user stays unsubscribed until
            // the next login event.
            System.out.println("==============设置主题失败=================" + e.getMessage());
        }
    }

    /*
     * 断开MQTT
     * */
    @BusUtils.Bus(tag = "login.disconnect.mq")
    public void disConnectMq() {
        try {
            // Undoes connectMqtt: stops the WebSocket service and ends the subscription. The topic
            // is left as it was.
            stopService(new Intent(this, WebSocketService.class));
            connectionUtils.cancelSubscribe();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the service, the
     * main thread for a service.
     */
    private Handler serviceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            xyLinkIncomingCallProvider.cancelNotify(emptyNotifyId);
            handleMediateAudioCache();
            handleXYRecordCache();
            handleClickNumDataStatisticsCache();
            // Each run schedules the next one 300000 ms (five minutes) later. Only onDestroy's
            // removeCallbacksAndMessages stops the chain.
            sendEmptyMessageDelayed(1, 5 * 60 * 1000);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }


    /**
     * A plain holder for a message id and content. As a non-static inner class, each instance
     * belongs to an instance of the service.
     */
    public class MqttMsgBean {
        private int id;
        private String msgContent;

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }


}
