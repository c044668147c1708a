// Part of the replacement server standing in for the app's backend: expert consultation and user messages.
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

/** One message store: questions to experts and their replies, status-change notices, feedback; unread counts. */
final class MessageHandler extends Group {
    static final String T = "msgs";

    @Override
    protected void routes() {
        on("api/government/sysMsg/consulting", r -> {
            JsonObject u = r.need();
            JsonObject expert = rec("users", "userId", r.p("expertId"));
            if (r.p("replyContent").isBlank()) return fail(400, "咨询内容不能为空");
            JsonObject m = r.form();
            m.remove("id");
            m.addProperty("msgContent", r.p("replyContent"));
            m.addProperty("msgType", "咨询");
            m.addProperty("msgTitle", "向" + Store.s(expert, "realName") + "咨询");
            m.addProperty("status", 1);
            m.addProperty("userId", Store.s(u, "userId"));
            m.addProperty("userPhone", Store.s(u, "phone"));
            db.add(T, m);
            s.publish(Store.s(expert, "userId"), Store.s(m, "id"), Store.s(m, "msgContent"));
            return ok(m.get("id"));
        });
        on("api/message/sysMsg/findExpertMsg", r -> page(r, filter(expertMsgs(r), r, "msgType"), "msg"));
        on("api/message/sysMsg/findByExpertNum", r -> ok(filter(expertMsgs(r), r, "msgType").stream().filter(m -> "咨询".equals(Store.s(m, "msgType"))).count()));
        on("api/message/sysMsg/findById", r -> details(T, "msg", r, "id"));
        on("api/message/sysMsg/consultationReply", r -> {
            JsonObject m = rec(T, "id", r.p("id"));
            if (!r.uid().equals(Store.s(m, "expertId"))) return fail(403, "只能回复向您提出的咨询");
            if (r.p("msgContent").isBlank()) return fail(400, "回复内容不能为空");
            m.addProperty("msgContent", r.p("msgContent"));
            m.addProperty("msgType", "专家回复");
            m.addProperty("replyTime", Store.now());
            m.addProperty("status", 0);
            s.publish(Store.s(m, "userId"), Store.s(m, "id"), "专家已回复：" + r.p("msgContent"));
            return ok("");
        });
        on("api/message/sysMsg/findUserList", r -> {
            JsonObject o = page(r, userMsgs(r), "msg");
            com.google.gson.JsonArray a = new com.google.gson.JsonArray();
            o.getAsJsonArray("data").forEach(m -> a.add(center(m.getAsJsonObject())));
            o.add("data", a);
            return o;
        });
        on("api/message/sysMsg/findByUserId", r -> {
            JsonObject m = rec(T, "id", r.p("id"));
            m.addProperty("status", 1);
            return ok(center(db.shape("msg", m).getAsJsonObject()));
        });
        on("api/message/sysMsg/findByNum", r -> ok(userMsgs(r).stream().filter(m -> "0".equals(Store.s(m, "status"))).count()));
        on("api/government/sysMsg/add", r -> {
            JsonObject u = r.user(), m = r.form();
            if (r.p("replyContent").isBlank()) return fail(400, "留言内容不能为空");
            m.remove("id");
            if (Store.s(m, "msgType").isEmpty()) m.addProperty("msgType", "留言");
            m.addProperty("msgTitle", "留言反馈");
            m.addProperty("msgContent", r.p("replyContent"));
            m.addProperty("status", 1);
            m.addProperty("userPhone", u != null ? Store.s(u, "phone") : r.p("phone"));
            if (u != null) m.addProperty("userId", Store.s(u, "userId"));
            db.add(T, m);
            return ok(m.get("id"));
        });
    }

    private List<JsonObject> expertMsgs(Req r) {
        String uid = r.uid();
        return where(T, m -> uid.equals(Store.s(m, "expertId")));
    }

    private List<JsonObject> userMsgs(Req r) {
        JsonObject u = r.need();
        String uid = Store.s(u, "userId"), phone = Store.s(u, "phone");
        return where(T, m -> uid.equals(Store.s(m, "userId")) || (!phone.isEmpty() && phone.equals(Store.s(m, "userPhone"))));
    }

    /** MessageCenterBean: {id, status, sysMsg:{msgTitle, msgContent, msgType, createTime, replyContent, ...}}. */
    private static JsonObject center(JsonObject m) {
        JsonObject o = new JsonObject();
        o.add("id", m.get("id"));
        o.add("status", m.get("status"));
        o.add("sysMsg", m);
        return o;
    }
}
