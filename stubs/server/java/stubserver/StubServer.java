// Part of the replacement server standing in for the app's backend: start, routing and the MQTT broker.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's backend on 127.0.0.1: every path the app calls, answered from an in-memory store,
 * plus an embedded MQTT broker (Moquette) on which messages for a user are published to topic userId.
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One endpoint: returns a JSON-able answer, or a {@link Raw} body. */
    public interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A non-JSON answer (files, objects). */
    public static final class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        public Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    final Map<String, Route> routes = new LinkedHashMap<>();
    final Map<String, Route> prefixes = new LinkedHashMap<>();
    Route fallback;
    Store db;
    String base;
    private HttpServer http;
    private ExecutorService pool;
    private Server broker;
    private MqttClient mqtt;
    private int mqttPort;
    WebSocketEndpoint webSocket;

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.base = "http://127.0.0.1:" + s.port() + "/";
        s.db = new Store(loadData().replace("{base}", s.base).replace("{month}", java.time.YearMonth.now().toString()));
        for (Group g : new Group[]{new AuthHandler(), new CatalogHandler(), new PeopleMediateHandler(), new IndustryMediateHandler(),
                new XzMediateHandler(), new LegalAidHandler(), new NotaryHandler(), new LawyerHandler(), new AppraisalHandler(),
                new JudicialOfficeHandler(), new MessageHandler(), new ContentHandler(), new StatsHandler(),
                new SmartCollaborationHandler(), new RehabHandler(), new DisputeCheckHandler(), new PaymentHandler(),
                new VersionHandler(), new FileHandler()}) g.register(s);
        s.startMqtt();
        s.webSocket = new WebSocketEndpoint();
        s.pool = Executors.newCachedThreadPool();
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::dispatch);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public int mqttPort() {
        return mqttPort;
    }

    /** http://127.0.0.1:port/ : the value for Url.BASE_URL and every other base address of the app. */
    public String baseUrl() {
        return base;
    }

    /** ws://127.0.0.1:port/websocket/ : the value for Url.BASE_WEB_SOCKET_URL (the app appends the user id). */
    public String webSocketUrl() {
        return webSocket.url();
    }

    public void stop() {
        http.stop(0);
        webSocket.stop();
        pool.shutdownNow();
        try {
            mqtt.disconnect();
            mqtt.close();
        } catch (Exception ignored) {
            // the broker goes down next anyway
        }
        broker.stopServer();
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on " + s.base);
        System.out.println("mqtt broker on tcp://127.0.0.1:" + s.mqttPort());
        System.out.println("websocket on " + s.webSocketUrl());
        Thread.currentThread().join();
    }

    /** data.json from stubs/server/ under the working directory, else from the classpath (stubserver/data.json). */
    static String loadData() throws IOException {
        Path p = Path.of("stubs/server/data.json");
        if (Files.exists(p)) return Files.readString(p);
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/data.json")) {
            if (in == null) throw new IOException("data.json not found (stubs/server/data.json or classpath stubserver/data.json)");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    void route(String path, Route r) {
        routes.put(path.trim().replaceAll("^/+", ""), r);
    }

    void prefix(String path, Route r) {
        prefixes.put(path, r);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        Object out;
        Req r = null;
        try {
            r = new Req(ex, db);
            Route route = routes.get(r.path);
            if (route == null) for (Map.Entry<String, Route> e : prefixes.entrySet()) if (r.path.startsWith(e.getKey())) route = e.getValue();
            if (route == null) route = fallback;
            synchronized (db) {
                out = route.handle(r);
            }
        } catch (Group.Fail f) {
            out = Group.fail(f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            out = Group.fail(500, String.valueOf(e));
        }
        if (out == null) {
            System.err.println("stub server: no route for " + (r == null ? ex.getRequestURI() : r.method + " " + r.path));
            out = new Raw(404, "application/json; charset=utf-8", "{\"code\":404,\"msg\":\"no route\"}".getBytes(StandardCharsets.UTF_8));
        }
        Raw raw = out instanceof Raw ? (Raw) out
                : new Raw(200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(raw.bytes)) + "\"");
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(raw.status, head || raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!head) os.write(raw.bytes);
        }
    }

    // ---- MQTT ----

    private void startMqtt() throws IOException {
        try (ServerSocket ss = new ServerSocket(0)) {
            mqttPort = ss.getLocalPort();
        }
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(mqttPort));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("netty.epoll", "false");
        broker = new Server();
        broker.startServer(new MemoryConfig(p));
        try {
            mqtt = new MqttClient("tcp://127.0.0.1:" + mqttPort, "stubserver-" + port(), new MemoryPersistence());
            MqttConnectOptions o = new MqttConnectOptions();
            o.setCleanSession(true);
            o.setAutomaticReconnect(true);
            mqtt.connect(o);
        } catch (Exception e) {
            throw new IOException("mqtt publisher", e);
        }
    }

    /** Publishes {"id":msgId,"msgContent":text} (the app's IncomingCallService.MqttMsgBean) on the topic of userId. */
    void publish(String topic, String msgId, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Group.num(msgId, 0));
        o.addProperty("msgContent", text);
        publishRaw(topic, o.toString());
    }

    void publishRaw(String topic, String payload) {
        try {
            mqtt.publish(topic, payload.getBytes(StandardCharsets.UTF_8), 1, false);
        } catch (Exception e) {
            System.err.println("stub server: mqtt publish on " + topic + " failed: " + e);
        }
    }
}
