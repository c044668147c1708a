// Part of the replacement server standing in for the app's backend: the in-memory store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** Named tables of JSON records (seeded from data.json), tokens, SMS codes, stored files and bean templates. */
public final class Store {
    final JsonObject data;
    final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    final Map<String, Map<String, String>> templates = new LinkedHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, String> sms = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final AtomicLong seq = new AtomicLong(1000);

    Store(String dataJson) {
        data = JsonParser.parseString(dataJson).getAsJsonObject();
        data.getAsJsonObject("templates").entrySet().forEach(e -> {
            Map<String, String> fields = new LinkedHashMap<>();
            for (String f : e.getValue().getAsString().trim().split("\\s+")) {
                int i = f.indexOf(':');
                fields.put(i < 0 ? f : f.substring(0, i), i < 0 ? "" : f.substring(i + 1));
            }
            templates.put(e.getKey(), fields);
        });
        data.getAsJsonObject("tables").entrySet().forEach(e -> {
            List<JsonObject> l = t(e.getKey());
            e.getValue().getAsJsonArray().forEach(x -> l.add(x.getAsJsonObject()));
        });
        data.getAsJsonObject("files").entrySet().forEach(e ->
                files.put(e.getKey(), e.getValue().getAsString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    public List<JsonObject> t(String name) {
        return tables.computeIfAbsent(name, n -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    public String id() {
        return String.valueOf(seq.incrementAndGet());
    }

    /** Adds a record in front (newest first), giving it an id and createTime when it has none. */
    public JsonObject add(String table, JsonObject o) {
        if (s(o, "id").isEmpty()) o.addProperty("id", id());
        if (s(o, "createTime").isEmpty()) o.addProperty("createTime", now());
        t(table).add(0, o);
        return o;
    }

    public JsonObject find(String table, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        synchronized (t(table)) {
            for (JsonObject o : t(table)) if (value.equals(s(o, key))) return o;
        }
        return null;
    }

    public static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A copy of o with every field of template t present (defaults for missing or unusable values); "_" keys stay hidden. */
    public JsonElement shape(String t, JsonElement e) {
        if (e == null || e.isJsonNull()) e = new JsonObject();
        if (!e.isJsonObject()) return e;
        if (t.contains("+")) {  // "a+b": every field of both beans
            for (String one : t.split("\\+")) e = shape(one, e);
            return e;
        }
        Map<String, String> spec = templates.get(t);
        JsonObject out = new JsonObject();
        if (spec == null) throw new IllegalStateException("no template " + t);
        e.getAsJsonObject().entrySet().forEach(x -> {
            if (!x.getKey().startsWith("_")) out.add(x.getKey(), x.getValue().deepCopy());
        });
        spec.forEach((f, kind) -> {
            JsonElement v = out.get(f);
            boolean missing = v == null || v.isJsonNull();
            if (kind.equals("i")) {
                if (missing || !v.isJsonPrimitive() || !v.getAsString().trim().matches("-?\\d+(\\.0+)?")) out.addProperty(f, 0);
            } else if (kind.equals("b")) {
                if (missing || !v.isJsonPrimitive()) out.addProperty(f, false);
            } else if (kind.startsWith("l")) {
                JsonArray a = new JsonArray();
                if (!missing && v.isJsonArray()) v.getAsJsonArray().forEach(x -> a.add(kind.startsWith("l/") ? shape(kind.substring(2), x) : x));
                out.add(f, a);
            } else if (kind.startsWith("o/")) {
                out.add(f, shape(kind.substring(2), missing || !v.isJsonObject() ? null : v));
            } else if (missing) {
                out.add(f, new JsonPrimitive(kind.equals("0") ? "0" : ""));
            } else if (kind.equals("0") && v.isJsonPrimitive() && v.getAsString().isEmpty()) {
                out.addProperty(f, "0");
            }
        });
        return out;
    }

    public JsonArray shapeAll(String t, List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(o -> a.add(shape(t, o)));
        return a;
    }
}
