package com.velleren.judicial.api;

import android.content.Context;
import android.net.Uri;

import com.sky.kotlin.common.utils.ConnectionUtils;
import com.sky.payment.api.PaymentUrl;

import java.io.InputStream;
import java.util.Properties;

/**
 * The one place that says where the app's servers are. At start it reads assets/server.properties
 * ("server" = base URL of the app's REST server, "mqtt" = MQTT broker, "websocket" = WebSocket
 * channel, by default ws on the server's address), lets the system properties stub.server / stub.mqtt /
 * stub.websocket override them, and points every base address of the app at them: the
 * Url fields, the MQTT host and the object storage (OBS) endpoint.
 */
public final class ServerConfig {

    private static final String FILE = "server.properties";
    private static final String DEFAULT_SERVER = "http://127.0.0.1:8080/";
    private static final String DEFAULT_MQTT = "tcp://127.0.0.1:1883";

    private static String server = DEFAULT_SERVER;
    private static String mqtt = DEFAULT_MQTT;

    private ServerConfig() {
    }

    public static void apply(Context context) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(FILE)) {
            properties.load(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        server = withSlash(System.getProperty("stub.server", properties.getProperty("server", DEFAULT_SERVER)));
        mqtt = System.getProperty("stub.mqtt", properties.getProperty("mqtt", DEFAULT_MQTT));

        Url.BASE_URL = server;
        Url.APP_VERSION_BASE_URL = server;
        Url.SPARE_APP_VERSION_BASE_URL = server;
        Url.SPARE_DOMAIN_APP_VERSION_BASE_URL = server;
        Url.BASE_XY_URL = server;
        Url.BASE_WEB_SOCKET_URL = System.getProperty("stub.websocket",
                properties.getProperty("websocket", server.replaceFirst("^http", "ws") + "websocket/"));
        Url.BASE_MEDIATE_H5_URL = server + "h5/";
        ConnectionUtils.HOST = mqtt;
        PaymentUrl.BASE_URL = server;
    }

    /** Base URL of the REST server, ending in "/". */
    public static String server() {
        return server;
    }

    /** MQTT broker address (tcp://host:port). */
    public static String mqtt() {
        return mqtt;
    }

    /** Host of the object storage (the REST server serves it too). */
    public static String obsHost() {
        return Uri.parse(server).getHost();
    }

    /** HTTP port of the object storage. */
    public static int obsPort() {
        int port = Uri.parse(server).getPort();
        return port > 0 ? port : 80;
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
