package stubserver;

/** Test access to the stub server's in-memory store (what the app submitted, seed data). */
public final class StoreAccess {
    private StoreAccess() {
    }

    public static Store store(StubServer server) {
        return server.db;
    }

    /** Publishes {"id":msgId,"msgContent":text} on topic, as the server does for a new message. */
    public static void publish(StubServer server, String topic, String msgId, String text) {
        server.publish(topic, msgId, text);
    }

    public static void publishRaw(StubServer server, String topic, String payload) {
        server.publishRaw(topic, payload);
    }

    /** Pushes text over the WebSocket channel to the open sockets of userId; returns how many it reached. */
    public static int pushWebSocket(StubServer server, String userId, String text) {
        return server.webSocket.push(userId, text);
    }
}
