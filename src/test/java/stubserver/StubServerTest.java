// Tests of the replacement server standing in for the app's backend (stubs/server), through HTTP and MQTT.
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class StubServerTest {
    private static StubServer server;

    @BeforeClass
    public static void up() throws Exception {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void down() {
        server.stop();
    }

    @Test
    public void userCallsNeedATokenButCatalogsDoNot() throws Exception {
        assertEquals(412, post("api/dmc/rmtj/getMyAffair", "", "resourcesFrom=1").get("code").getAsInt());
        assertEquals(412, post("api/dmc/rmtj/getMyAffair", "bearer no-such-token", "resourcesFrom=1").get("code").getAsInt());
        assertEquals(200, post("api/admin/publicDisputeType/getDisputeTypeList", "", "disputeClass=1").get("code").getAsInt());
        assertEquals("401", post("api/auth/oauth/token", "", "grant_type=password&username=13800000001&password=bad").get("code").getAsString());
    }

    @Test
    public void applicationShowsInMyListsAndDetails() throws Exception {
        String citizen = login("13800000001");
        String rn = apply(citizen);
        JsonObject mine = post("api/dmc/rmtj/getMyAffair", citizen, "resourcesFrom=1,5,6").getAsJsonObject("data");
        assertTrue(mine.getAsJsonArray("proposer").toString().contains(rn));
        JsonObject one = post("api/dmc/rmtj/selectReconcileOne", citizen, "reservationNumber=" + rn).getAsJsonObject("data");
        assertEquals(0, one.get("applyForStatus").getAsInt());
        assertEquals("噪音扰民", one.get("reconcileContent").getAsString());
        String respondent = login("13800000003");
        JsonObject theirs = post("api/dmc/rmtj/getMyAffair", respondent, "resourcesFrom=1").getAsJsonObject("data");
        assertTrue(theirs.getAsJsonArray("respondent").toString().contains(rn));
    }

    @Test
    public void statusChangeReachesDetailsMessagesAndMqtt() throws Exception {
        String citizen = login("13800000001");
        String rn = apply(citizen);
        BlockingQueue<String> got = new ArrayBlockingQueue<>(10);
        MqttClient app = new MqttClient("tcp://127.0.0.1:" + server.mqttPort(), "app-test", new MemoryPersistence());
        MqttConnectOptions o = new MqttConnectOptions();
        o.setUserName("admin");
        o.setPassword("password".toCharArray());
        app.connect(o);
        app.subscribe("1", 2, (topic, m) -> got.add(new String(m.getPayload(), StandardCharsets.UTF_8)));

        String mediator = login("13800000002");
        post("api/dmc/rmtj/updateReconcileStatus", mediator, "reservationNumber=" + rn + "&applyForStatus=2");
        assertEquals(2, post("api/dmc/rmtj/selectReconcileOne", citizen, "reservationNumber=" + rn).getAsJsonObject("data").get("applyForStatus").getAsInt());
        JsonObject pushed = JsonParser.parseString(got.poll(5, TimeUnit.SECONDS)).getAsJsonObject();
        assertTrue(pushed.get("msgContent").getAsString().contains(rn));
        JsonObject msg = post("api/message/sysMsg/findByUserId", citizen, "id=" + pushed.get("id").getAsInt()).getAsJsonObject("data");
        assertEquals("审批", msg.getAsJsonObject("sysMsg").get("msgType").getAsString());
        app.disconnect();
        app.close();
    }

    @Test
    public void objectPutComesBackAtTheObjectUrl() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "zhsf/1700000000000%2Fa%20b.png").openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.getOutputStream().write("png-bytes".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        HttpURLConnection g = (HttpURLConnection) new URL(server.baseUrl() + "zhsf/1700000000000%2Fa+b.png").openConnection();
        assertEquals("png-bytes", new String(g.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static String apply(String token) throws Exception {
        String body = "{\"areaCode\":\"450102\",\"disputeType\":\"邻里纠纷\",\"reconcileContent\":\"噪音扰民\",\"resourcesFrom\":\"1\","
                + "\"rmtjProposerList\":[{\"proposerName\":\"张三\",\"phone\":\"13800000001\"}],"
                + "\"rmtjRespondentList\":[{\"respondentName\":\"王专家\",\"phone\":\"13800000003\"}]}";
        JsonObject r = send("api/dmc/rmtj/reservationReconcile", token, body, "application/json; charset=utf-8");
        assertEquals(200, r.get("code").getAsInt());
        return r.get("data").getAsString();
    }

    private static String login(String phone) throws Exception {
        JsonObject u = post("api/auth/oauth/token", "", "grant_type=password&username=" + phone + "&password=123456&client_id=android");
        return u.get("token_type").getAsString() + " " + u.get("access_token").getAsString();
    }

    private static JsonObject post(String path, String token, String form) throws Exception {
        return send(path, token, form, "application/x-www-form-urlencoded");
    }

    private static JsonObject send(String path, String token, String body, String type) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        c.setRequestProperty("Authorization", token);
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
