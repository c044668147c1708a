// Part of the replacement server standing in for the app's backend: one parsed HTTP request.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Query, form, JSON and multipart fields of one request, and the signed-in user if any. */
public final class Req {
    public final String method, path, host, auth;
    public final byte[] body;
    public final Map<String, List<String>> params = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Map<String, String> fileNames = new LinkedHashMap<>();
    public JsonObject json = new JsonObject();
    final HttpExchange ex;
    private final Store db;

    Req(HttpExchange ex, Store db) throws IOException {
        this.ex = ex;
        this.db = db;
        method = ex.getRequestMethod();
        String p = ex.getRequestURI().getPath();
        path = p == null ? "" : p.trim().replaceAll("^/+", "").replaceAll("/{2,}", "/").trim();
        host = String.valueOf(ex.getRequestHeaders().getFirst("Host"));
        String a = ex.getRequestHeaders().getFirst("Authorization");
        auth = a == null ? "" : a.trim();
        body = ex.getRequestBody().readAllBytes();
        parseForm(ex.getRequestURI().getRawQuery());
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (body.length == 0) return;
        if (ct.startsWith("multipart/")) parseMultipart(ct);
        else if (ct.contains("x-www-form-urlencoded")) parseForm(new String(body, StandardCharsets.UTF_8));
        else if (ct.contains("json") || body[0] == '{') {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) json = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON after all: keep the raw body only
            }
        }
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            add(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;  // a raw value (encoded=true query maps) that is not valid percent-encoding
        }
    }

    private void add(String k, String v) {
        params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
    }

    private void parseMultipart(String ct) {
        int b = ct.indexOf("boundary=");
        if (b < 0) return;
        String boundary = ex.getRequestHeaders().getFirst("Content-Type").substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;  // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file != null) {
                if (files.containsKey(name)) name = name + "#" + files.size();   // a repeated part (several "myfiles") keeps each file
                files.put(name, data);
                fileNames.put(name, file);
            } else if (name != null) add(name, new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    /**
     * Only quoted values match here. A Content-Disposition parameter written as name=value without
     * quotes, which that header also allows, gives null, so such a form field is not stored.
     */
    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] n, int from) {
        outer:
        for (int i = from; i <= a.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (a[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** First value of a form/query field, else a top-level JSON primitive, else "". */
    public String p(String k) {
        List<String> v = params.get(k);
        if (v != null && !v.isEmpty()) return v.get(0);
        JsonElement e = json.get(k);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    public boolean has(String k) {
        return params.containsKey(k) || json.has(k);
    }

    public List<String> all(String k) {
        List<String> out = new ArrayList<>();
        for (String v : params.getOrDefault(k, List.of())) if (!v.isEmpty()) out.add(v);
        return out;
    }

    /** Every key received (form fields, repeated ones as arrays, then JSON body entries). */
    public JsonObject form() {
        JsonObject o = new JsonObject();
        params.forEach((k, v) -> {
            if (v.size() == 1) o.addProperty(k, v.get(0));
            else {
                JsonArray a = new JsonArray();
                v.forEach(a::add);
                o.add(k, a);
            }
        });
        json.entrySet().forEach(e -> o.add(e.getKey(), e.getValue().deepCopy()));
        return o;
    }

    /** The user of the Authorization token ("<type> <token>", any case of the type), or null. */
    public JsonObject user() {
        String t = auth.contains(" ") ? auth.substring(auth.lastIndexOf(' ') + 1) : auth;
        String uid = db.tokens.get(t);
        return uid == null ? null : db.find("users", "userId", uid);
    }

    /** The signed-in user; a request without one is refused with code 412. */
    public JsonObject need() {
        JsonObject u = user();
        if (u == null) throw new Group.Fail(412, "登录已过期，请重新登录");
        return u;
    }

    public String uid() {
        return Store.s(need(), "userId");
    }
}
