// Part of the replacement server standing in for the app's backend: shared helpers of the handler groups.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/** Base of one resource group: registers its routes and offers the generic list/details/create/update helpers. */
public abstract class Group {
    /** An error answered inside the wrapper (HTTP stays 200). */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    protected StubServer s;
    protected Store db;

    final void register(StubServer server) {
        s = server;
        db = server.db;
        routes();
    }

    protected abstract void routes();

    protected void on(String path, StubServer.Route r) {
        s.route(path, r);
    }

    // ---- wrappers ----

    /** {code:200,msg,page,totals,data}: the shape of NetworkBaseEntity and of the legacy beans alike. */
    public static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "success");
        o.addProperty("page", 1);
        JsonElement d = data instanceof JsonElement ? (JsonElement) data : StubServer.GSON.toJsonTree(data);
        o.addProperty("totals", d.isJsonArray() ? d.getAsJsonArray().size() : 1);
        o.add("data", d);
        return o;
    }

    public static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** One page (fields page, limit; 1-based) of l shaped by template t, totals = all matches. */
    protected JsonObject page(Req r, List<JsonObject> l, String t) {
        int page = Math.max(1, num(r.p("page"), 1)), limit = num(r.p("limit"), 0);
        List<JsonObject> part = l;
        if (limit > 0) part = l.subList(Math.min(l.size(), (page - 1) * limit), Math.min(l.size(), page * limit));
        JsonObject o = ok(db.shapeAll(t, part));
        o.addProperty("page", page);
        o.addProperty("totals", l.size());
        return o;
    }

    static int num(String v, int dflt) {
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (Exception e) {
            return dflt;
        }
    }

    // ---- look-ups ----

    protected List<JsonObject> all(String table) {
        synchronized (db.t(table)) {
            return new ArrayList<>(db.t(table));
        }
    }

    protected List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(table)) if (p.test(o)) out.add(o);
        return out;
    }

    /**
     * Keeps the records that match every given request field: a field the request leaves empty, or the record
     * lacks, does not filter; "a,b" matches either; area codes match along the region tree; "*Name" fields match by part.
     */
    protected List<JsonObject> filter(List<JsonObject> l, Req r, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) {
            boolean keep = true;
            for (String k : keys) {
                String want = r.p(k).trim(), have = Store.s(o, k);
                if (want.isEmpty() || have.isEmpty() || want.equals("全部")) continue;
                if (k.toLowerCase().endsWith("areacode")) {
                    String a = want.replaceAll("(00)+$", ""), b = have.replaceAll("(00)+$", "");
                    keep = a.startsWith(b) || b.startsWith(a);
                } else if (k.endsWith("Name") || k.equals("titles")) keep = have.contains(want);
                else keep = Arrays.asList(want.split(",")).contains(have) || want.equals(have);
                if (!keep) break;
            }
            if (keep) out.add(o);
        }
        return out;
    }

    /** The record whose field key equals value, else a wrapped "not found" error. */
    protected JsonObject rec(String table, String key, String value) {
        JsonObject o = db.find(table, key, value);
        if (o == null) throw new Fail(404, "记录不存在: " + key + "=" + value);
        return o;
    }

    /** The record found by the first request field (in order) that is sent and matches. */
    protected JsonObject rec(String table, Req r, String... keys) {
        for (String k : keys) {
            String[] kk = k.split("=");  // "param=field" reads param and looks up field
            JsonObject o = db.find(table, kk[kk.length - 1], r.p(kk[0]));
            if (o != null) return o;
        }
        throw new Fail(404, "记录不存在");
    }

    /** Wrapped details of the record found by the first matching request field. */
    protected JsonObject details(String table, String t, Req r, String... keys) {
        return ok(db.shape(t, rec(table, r, keys)));
    }

    /** A new record of every key received, owned by the signed-in user (412 when none). */
    protected JsonObject create(Req r, String table) {
        JsonObject o = r.form(), u = r.need();
        o.remove("id");
        o.addProperty("_owner", Store.s(u, "userId"));
        return db.add(table, o);
    }

    /** The signed-in user's records of a table. */
    protected List<JsonObject> owned(Req r, String table) {
        String uid = r.uid();
        return where(table, o -> uid.equals(Store.s(o, "_owner")));
    }

    /** Overlays the received keys on a record (except the given keys) and returns it. */
    protected static JsonObject merge(JsonObject rec, JsonObject form, String... keep) {
        List<String> k = Arrays.asList(keep);
        form.entrySet().forEach(e -> {
            if (!k.contains(e.getKey()) && !e.getKey().startsWith("_")) rec.add(e.getKey(), e.getValue());
        });
        return rec;
    }

    /** [{id,fileUrl,fileKey}] of the repeated files/imgs fields an order form carries: fileKey "img" for imgs, else the file name. */
    protected JsonArray fileList(Req r, String parentKey, String parentId) {
        JsonArray a = new JsonArray();
        List<String> urls = new ArrayList<>(r.all("files"));
        int files = urls.size();
        urls.addAll(r.all("imgs"));
        for (int i = 0; i < urls.size(); i++) {
            for (String one : urls.get(i).split(",")) {
                if (one.isBlank()) continue;
                JsonObject f = new JsonObject();
                f.addProperty("id", db.id());
                f.addProperty("fileUrl", one.trim());
                f.addProperty("fileKey", i >= files ? "img" : one.substring(one.lastIndexOf('/') + 1).trim());
                if (parentKey != null) f.addProperty(parentKey, parentId);
                a.add(f);
            }
        }
        return a;
    }

    // ---- shared mediation steps (rmtj and hytj) ----

    /** Finds a record by reservationNumber or historyId (or id, either one matched against both) among the given tables. */
    protected JsonObject caseOf(Req r, String... tables) {
        for (String t : tables)
            for (String k : new String[]{"reservationNumber", "historyId", "id", "yyNumber"}) {
                JsonObject o = db.find(t, k.equals("yyNumber") ? "reservationNumber" : k, r.p(k));
                if (o == null && k.equals("id")) o = db.find(t, "historyId", r.p("id"));
                if (o == null && k.equals("historyId")) o = db.find(t, "id", r.p("historyId"));  // industry notices send the case id
                if (o != null) return o;
            }
        throw new Fail(404, "记录不存在");
    }

    /** Merges the received keys; a changed status (applyForStatus / status) creates messages for the parties. */
    protected JsonObject update(JsonObject rec, Req r, String statusKey) {
        String old = Store.s(rec, statusKey);
        JsonObject f = r.form();
        if (!f.has(statusKey) && f.has("status")) f.add(statusKey, f.get("status"));
        merge(rec, f, "id", "reservationNumber", "historyId", "_owner");
        String now = Store.s(rec, statusKey);
        if (!now.equals(old)) {
            rec.addProperty("updateTime", Store.now());
            notifyParties(rec, "办理进度更新", "您的申请（" + Store.s(rec, "reservationNumber") + "）状态已更新为：" + statusName(now));
        }
        return rec;
    }

    /** Entrusted-mediation notice signature: type 1 proposer, 2 respondent. */
    protected JsonObject noticeSign(Req r, String table) {
        JsonObject rec = caseOf(r, table);
        String who = "2".equals(r.p("type")) ? "respondent" : "proposer";
        rec.addProperty(who + "EntrustMediationNoticeSignature", r.p("signature"));
        rec.addProperty(who + "EntrustMediationNoticeSignatureTime", Store.now());
        return ok("");
    }

    /** A stored upload (first file part): its name under api/dmc/static/. */
    protected String saveUpload(Req r) {
        if (r.files.isEmpty()) throw new Fail(400, "没有文件");
        String part = r.files.keySet().iterator().next();
        String name = db.id() + "_" + r.fileNames.get(part).replaceAll("[/\\\\]", "_");
        db.files.put(name, r.files.get(part));
        return name;
    }

    // ---- notifications ----

    /** Creates a message for each user the record names (owner, or a party by phone/id) and pushes it over MQTT. */
    protected void notifyParties(JsonObject rec, String title, String content) {
        String text = rec.toString(), owner = Store.s(rec, "_owner");
        for (JsonObject u : all("users")) {
            String phone = Store.s(u, "phone"), uid = Store.s(u, "userId");
            if (uid.equals(owner) || (!phone.isEmpty() && text.contains("\"" + phone + "\""))) notify(u, "审批", title, content);
        }
    }

    /** Stores a message for user u and publishes {"id":..,"msgContent":..} on the MQTT topic of u's userId. */
    protected JsonObject notify(JsonObject u, String type, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("status", 0);
        m.addProperty("msgType", type);
        m.addProperty("msgTitle", title);
        m.addProperty("msgContent", content);
        m.addProperty("userId", Store.s(u, "userId"));
        m.addProperty("userPhone", Store.s(u, "phone"));
        db.add("msgs", m);
        s.publish(Store.s(u, "userId"), Store.s(m, "id"), content);
        return m;
    }

    /** Status names the mediation screens use (applyForStatus / status). */
    protected static String statusName(String st) {
        switch (st) {
            case "0": return "待审批";
            case "1": return "已拒绝";
            case "2": return "已审批";
            case "3": return "调解中";
            case "4": return "已达成";
            case "5": return "未达成";
            case "9": return "待司法确认";
            case "10": return "未进行调解";
            case "16": return "已撤诉";
            default: return "状态 " + st;
        }
    }
}
