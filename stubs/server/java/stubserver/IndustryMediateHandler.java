// Part of the replacement server standing in for the app's backend: industry mediation (hytj).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Applications, lists (the user's list is read as ReservationEntity), details, approval, signatures, materials, councils. */
final class IndustryMediateHandler extends Group {
    static final String T = "hytj";

    @Override
    protected void routes() {
        on("api/dmc/hytj/add", r -> ok(newCase(r, 0).get("reservationNumber")));
        on("api/dmc/hytj/verbalEntering", r -> ok(newCase(r, 4).get("reservationNumber")));
        on("api/dmc/hytj/getList", r -> page(r, filter(all(T), r, "areaCode", "status", "resourcesFrom"), T));
        on("api/dmc/hytj/listByUser", r -> {
            JsonObject u = r.need();
            String uid = Store.s(u, "userId");
            JsonObject o = page(r, filter(where(T, c -> uid.equals(Store.s(c, "_owner")) || PeopleMediateHandler.isParty(c.get("proposers"), u)
                    || PeopleMediateHandler.isParty(c.get("respondents"), u)), r, "resourcesFrom"), T + "+reservation");
            o.getAsJsonArray("data").forEach(e -> e.getAsJsonObject().add("applyForStatus", e.getAsJsonObject().get("status")));
            return o;
        });
        on("api/dmc/hytj/getInfo", r -> details(T, T, r, "reservationNumber", "id"));
        on("api/dmc/hytj/update", r -> ok(update(caseOf(r, T), r, "status").get("reservationNumber")));
        on("api/dmc/hytj/approval", r -> {
            JsonObject c = caseOf(r, T);
            update(c, r, "status");
            c.addProperty("applyForStatus", Store.s(c, "status"));
            return ok(c.get("reservationNumber"));
        });
        on("api/dmc/hytj/signatureUpload", r -> {
            JsonObject c = caseOf(r, T);
            String man = r.p("signMan").isEmpty() ? "proposerSignature" : r.p("signMan");
            c.addProperty(man, r.p("sign"));
            setPartySign(c, r.p("phone"), r.p("sign"));
            return ok(r.p("sign"));
        });
        on("api/dmc/hytj/dismissedSignature", r -> {
            JsonObject c = caseOf(r, T);
            if (!r.p("phone").isEmpty()) {
                setPartySign(c, r.p("phone"), "");
                return ok("");
            }
            for (String k : new String[]{"proposerSignature", "respondentSignature", "mediatorSignature"}) c.addProperty(k, "");
            for (String l : new String[]{"proposers", "respondents"})
                if (c.has(l) && c.get(l).isJsonArray()) c.getAsJsonArray(l).forEach(p -> p.getAsJsonObject().addProperty("signature", ""));
            return ok("");
        });
        on("api/dmc/hytj/addMaterials", r -> {
            JsonObject c = caseOf(r, T);
            if (!c.has("materials") || !c.get("materials").isJsonArray()) c.add("materials", new JsonArray());
            if (r.json.has("materials")) r.json.getAsJsonArray("materials").forEach(m -> c.getAsJsonArray("materials").add(material(c, m.getAsJsonObject())));
            return ok("");
        });
        on("api/dmc/hytj/entrustMediationNoticeSignature", r -> noticeSign(r, T));
        on("api/dmc/court/hytjUnProceedCauseSignature", r -> {
            JsonObject c = caseOf(r, T);
            if (!r.has("status") && !r.has("applyForStatus")) c.addProperty("status", 10);
            update(c, r, "status");
            c.addProperty("applyForStatus", Store.s(c, "status"));
            return ok(c.get("reservationNumber"));
        });
        on("api/dmc/hytj/listCouncilByArea", r -> ok(db.shapeAll("council", filter(all("councils"), r, "areaCode"))));
        on("api/dmc/hytj/selectCouncilUserList", r -> page(r, filter(where("users",
                u -> "1".equals(Store.s(u, "userType")) && (r.p("councilId").isEmpty() || r.p("councilId").equals(Store.s(u, "councilId")))),
                r, "realName"), "user"));
    }

    private JsonObject newCase(Req r, int status) {
        JsonObject c = create(r, T), u = r.need();
        c.addProperty("reservationNumber", "HY" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + Store.s(c, "id"));
        c.addProperty("historyId", db.id());
        c.addProperty("applyForTime", Store.s(c, "createTime"));
        c.addProperty("createBy", Store.s(u, "userId"));
        c.addProperty("bizType", "2");
        if (Store.s(c, "status").isEmpty()) c.addProperty("status", status);
        c.addProperty("applyForStatus", Store.s(c, "status"));
        if ("0".equals(Store.s(c, "status"))) c.addProperty("centerPassTime", Store.now());  // the centre passes it on to the committee
        if (status != 0 && Store.s(c, "mediatorId").isEmpty()) {
            c.addProperty("mediatorId", Store.s(u, "userId"));
            c.addProperty("mediatorName", Store.s(u, "realName"));
        }
        JsonObject council = db.find("councils", "id", Store.s(c, "councilId"));
        if (council == null) council = db.find("councils", "councilType", Store.s(c, "councilType"));
        if (council != null && Store.s(c, "councilName").isEmpty()) c.add("councilName", council.get("councilName"));
        for (String[] l : new String[][]{{"proposers", "proposer"}, {"respondents", "respondent"}}) {
            if (!c.has(l[0]) || !c.get(l[0]).isJsonArray()) continue;
            JsonArray a = c.getAsJsonArray(l[0]);
            a.forEach(p -> {
                p.getAsJsonObject().addProperty("id", db.id());
                p.getAsJsonObject().addProperty(l[1] + "Id", Store.s(p.getAsJsonObject(), "id"));
                p.getAsJsonObject().addProperty("reservationNumber", Store.s(c, "reservationNumber"));
            });
            if (a.size() > 0) {
                String M = "master" + Character.toUpperCase(l[1].charAt(0)) + l[1].substring(1);
                c.addProperty(M + "Name", Store.s(a.get(0).getAsJsonObject(), l[1] + "Name"));
                c.addProperty(M + "Phone", Store.s(a.get(0).getAsJsonObject(), l[1] + "Phone"));
            }
        }
        JsonArray ms = new JsonArray();
        if (c.has("materials") && c.get("materials").isJsonArray()) c.getAsJsonArray("materials").forEach(m -> {
            if (!Store.s(m.getAsJsonObject(), "path").isEmpty()) ms.add(material(c, m.getAsJsonObject()));  // the form sends [{path:""}] without files
        });
        for (String p : Store.s(c, "testifyMaterials").split(",")) {  // the mediator's record form sends its photos as text
            JsonObject m = new JsonObject();
            m.addProperty("path", p.trim());
            if (!p.isBlank()) ms.add(material(c, m));
        }
        c.add("materials", ms);
        return c;
    }

    /** Sets the signature of the parties (proposers or respondents) whose phone is phone. */
    private static void setPartySign(JsonObject c, String phone, String sign) {
        if (phone.isEmpty()) return;
        for (String[] l : new String[][]{{"proposers", "proposerPhone"}, {"respondents", "respondentPhone"}})
            if (c.has(l[0]) && c.get(l[0]).isJsonArray())
                c.getAsJsonArray(l[0]).forEach(p -> {
                    if (phone.equals(Store.s(p.getAsJsonObject(), l[1]))) p.getAsJsonObject().addProperty("signature", sign);
                });
    }

    private JsonObject material(JsonObject c, JsonObject m) {
        JsonObject o = m.deepCopy();
        o.addProperty("id", db.id());
        o.addProperty("reservationNumber", Store.s(c, "reservationNumber"));
        return o;
    }
}
