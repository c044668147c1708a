// Part of the replacement server standing in for the app's backend: the WebSocket message channel that the app's
// WebSocketService opens at Url.BASE_WEB_SOCKET_URL + userId (a port of its own: the JDK HttpServer cannot upgrade).
package stubserver;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A small RFC 6455 server on 127.0.0.1: GET /websocket/{userId} is upgraded and the socket kept under that user;
 * the server pushes text frames to a user's open sockets, answers pings and echoes a close.
 */
final class WebSocketEndpoint {
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final String PATH = "/websocket/";

    private final ServerSocket listener;
    private final Map<String, List<OutputStream>> open = new ConcurrentHashMap<>();

    WebSocketEndpoint() throws IOException {
        listener = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(this::accept);
    }

    /** ws://127.0.0.1:port/websocket/ : the value for Url.BASE_WEB_SOCKET_URL. */
    String url() {
        return "ws://127.0.0.1:" + listener.getLocalPort() + PATH;
    }

    void stop() {
        try {
            listener.close();
        } catch (IOException ignored) {
            // closing anyway
        }
    }

    /** Sends text to every open socket of userId; returns how many it reached. */
    int push(String userId, String text) {
        int reached = 0;
        for (OutputStream out : open.getOrDefault(userId, List.of())) {
            try {
                send(out, 1, text.getBytes(StandardCharsets.UTF_8));
                reached++;
            } catch (IOException e) {
                open.get(userId).remove(out);
            }
        }
        return reached;
    }

    private static void daemon(Runnable work) {
        Thread t = new Thread(work, "stub-websocket");
        t.setDaemon(true);
        t.start();
    }

    private void accept() {
        while (!listener.isClosed()) {
            try {
                Socket socket = listener.accept();
                daemon(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        String user = null;
        OutputStream out = null;
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            out = s.getOutputStream();
            String[] request = line(in).split(" ");
            String key = null;
            for (String header; !(header = line(in)).isEmpty(); ) {
                int colon = header.indexOf(':');
                if (colon > 0 && header.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                    key = header.substring(colon + 1).trim();
                }
            }
            // The handshake check only needs a Sec-WebSocket-Key and a path with a user id after
            // /websocket/. Unlike the RFC 6455 opening handshake, it does not check the Upgrade,
            // Connection or Sec-WebSocket-Version headers.
            if (key == null || request.length < 2 || !request[1].startsWith(PATH) || request[1].length() == PATH.length()) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            user = request[1].substring(PATH.length());
            String accept = Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.US_ASCII)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            open.computeIfAbsent(user, u -> new CopyOnWriteArrayList<>()).add(out);
            while (true) {
                int head = in.read();
                int size = in.read();
                if (head < 0 || size < 0) {
                    return;
                }
                long length = size & 0x7f;
                if (length >= 126) {
                    byte[] ext = in.readNBytes(length == 126 ? 2 : 8);
                    length = 0;
                    for (byte b : ext) length = (length << 8) | (b & 0xff);
                }
                byte[] mask = (size & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] data = in.readNBytes((int) length);
                for (int i = 0; mask != null && i < data.length; i++) data[i] ^= mask[i % 4];
                // Only ping (opcode 9) and close (opcode 8) get an answer. Text, binary and
                // continuation frames are read and dropped, so fragmented messages are never
                // reassembled. Client frames without a mask are also accepted, although RFC 6455
                // has a server close the connection on them.
                int opcode = head & 0x0f;
                if (opcode == 9) {
                    send(out, 10, data);
                } else if (opcode == 8) {
                    send(out, 8, data);
                    return;
                }
            }
        } catch (Exception e) {
            // the app went away
        } finally {
            if (user != null) open.get(user).remove(out);
        }
    }

    /** One unmasked, unfragmented frame (server to client). */
    private static void send(OutputStream out, int opcode, byte[] data) throws IOException {
        synchronized (out) {
            out.write(0x80 | opcode);
            if (data.length < 126) {
                out.write(data.length);
            } else if (data.length < 65536) {
                out.write(126);
                out.write(data.length >> 8);
                out.write(data.length & 0xff);
            } else {
                out.write(127);
                for (int shift = 56; shift >= 0; shift -= 8) out.write((int) ((long) data.length >> shift) & 0xff);
            }
            out.write(data);
            out.flush();
        }
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int c; (c = in.read()) >= 0 && c != '\n'; ) {
            if (c != '\r') sb.append((char) c);
        }
        return sb.toString();
    }
}
