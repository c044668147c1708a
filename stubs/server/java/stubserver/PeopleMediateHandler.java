// Part of the replacement server standing in for the app's backend: people mediation (rmtj).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Applications (citizen, mediator entering, verbal record, legacy), lists, details, signatures, status, expert booking. */
final class PeopleMediateHandler extends Group {
    static final String T = "rmtj";

    @Override
    protected void routes() {
        on("api/dmc/rmtj/reservationReconcile", r -> ok(newCase(r, "1", 0).get("reservationNumber")));
        on("api/dmc/rmtj/reservationReconcileEntering", r -> ok(newCase(r, "2", 0).get("reservationNumber")));
        on("api/dmc/rmtj/verbalEntering", r -> ok(newCase(r, "3", 4).get("reservationNumber")));
        on("api/rmtj/rmtj/reservationReconcile", r -> {
            JsonObject o = ok(""), c = newCase(r, "1", 0);
            o.add("data", c.get("reservationNumber"));
            o.add("id", c.get("id"));
            o.add("name", c.get("proposerName"));
            return o;
        });
        on("api/rmtj/dyrmtj/tjjlInput", r -> ok(newCase(r, "2", 4).get("reservationNumber")));
        on("api/rmtj/dyrmtj/upfile", r -> ok(saveUpload(r)));

        on("api/dmc/rmtj/selectReconcile", r -> page(r, filter(all(T), r, "applyForStatus", "areaCode", "resourcesFrom"), "reservation"));
        on("api/dmc/rmtj/getMyAffair", r -> {
            JsonObject u = r.need(), o = new JsonObject();
            String uid = Store.s(u, "userId");
            o.add("proposer", db.shapeAll("reservation", filter(where(T, c -> uid.equals(Store.s(c, "_owner"))
                    || isParty(c.get("rmtjProposerList"), u)), r, "resourcesFrom")));
            o.add("respondent", db.shapeAll("reservation", filter(where(T, c -> !uid.equals(Store.s(c, "_owner"))
                    && isParty(c.get("rmtjRespondentList"), u)), r, "resourcesFrom")));
            return ok(o);
        });
        on("api/dmc/rmtj/reconcileMan", r -> {
            String uid = r.uid();
            return page(r, filter(where(T, c -> uid.equals(Store.s(c, "reconcileManUserId")) || uid.equals(Store.s(c, "expertClientUserId"))),
                    r, "reconcileWay", "resourcesFrom", "applyForStatus"), "reservation");
        });
        on("api/dmc/rmtj/selectReconcileOne", r -> {
            JsonObject c = caseOf(r, T), out = db.shape("reservation", c).getAsJsonObject();
            out.add("reconcileId", c.get("reconcileManUserId"));   // legacy key: the mediator's user id
            for (String k : new String[]{"rmtjYyrList", "rmtjByyrList"}) if (out.has(k)) out.addProperty(k, Store.s(out, k));  // legacy text fields
            return ok(out);
        });
        on("api/dmc/rmtj/selectMorYyrAndByyr", r -> {
            JsonObject c = db.shape("reservation", caseOf(r, T)).getAsJsonObject(), o = new JsonObject();
            o.add("moreProposer", c.get("rmtjProposerList"));
            o.add("moreRespondent", c.get("rmtjRespondentList"));
            return ok(o);
        });

        on("api/dmc/rmtj/updateReconcileStatus", r -> ok(update(caseOf(r, T), r, "applyForStatus").get("reservationNumber")));
        on("api/dmc/rmtj/updateReconcile", r -> ok(update(caseOf(r, T), r, "applyForStatus").get("reservationNumber")));
        on("api/dmc/rmtj/verifyMaterialUpload", r -> {
            JsonObject c = caseOf(r, T);
            String had = Store.s(c, "testifyMaterials");
            c.addProperty("testifyMaterials", had.isEmpty() ? r.p("testifyMaterials") : had + "," + r.p("testifyMaterials"));
            return ok("");
        });
        on("api/dmc/rmtj/signatureUpload", r -> {
            if (r.files.containsKey("myfiles")) {   // the legacy multi-upload (Url.U_MULTIUPSIGN): the stored name of each file
                JsonArray names = new JsonArray();
                for (String part : new java.util.ArrayList<>(r.files.keySet())) {
                    names.add(saveUpload(r));
                    r.files.remove(part);
                }
                return ok(names);
            }
            JsonObject c = caseOf(r, T, XzMediateHandler.T);
            String sign = r.files.isEmpty() ? r.p("sign") : s.base + "api/dmc/static/" + saveUpload(r);
            String man = r.p("signMan").isEmpty() ? "proposerSignature" : r.p("signMan");
            c.addProperty(man, sign);
            if ("peacemakerSignature".equals(man)) c.addProperty("reconcileManSignature", sign);
            setPartySign(c, r.p("phone"), sign);
            return ok(sign);
        });
        on("api/dmc/rmtj/checkSignature", r -> {
            JsonObject c = caseOf(r, T, XzMediateHandler.T);
            merge(c, r.form(), "id", "phone", "signMan", "oppositeManPhone");
            if (!r.p("signMan").isEmpty()) c.addProperty(r.p("signMan"), "");
            setPartySign(c, r.p("phone").isEmpty() ? r.p("oppositeManPhone") : r.p("phone"), "");
            return ok("");
        });
        on("api/dmc/rmtj/entrustMediationNoticeSignature", r -> noticeSign(r, T));
        on("api/dmc/court/rmtjUnProceedCauseSignature", r -> {
            JsonObject c = caseOf(r, T);
            if (!r.has("applyForStatus") && !r.has("status")) c.addProperty("applyForStatus", 10);
            return ok(update(c, r, "applyForStatus").get("reservationNumber"));
        });
        on("api/dmc/court/inputPartyInfo", r -> {
            JsonObject c = caseOf(r, "2".equals(r.p("bizType")) ? IndustryMediateHandler.T : T);
            merge(c, r.form(), "id", "reservationNumber", "historyId");
            return ok("");
        });
        on("api/admin/publicAudio/add", r -> ok(create(r, "audios").get("id")));

        on("api/dmc/rmtj/expertTimeGet", r -> page(r, filter(where("users", u -> "10".equals(Store.s(u, "userType"))), r, "areaCode"), "user"));
        on("api/dmc/rmtj/expertTimeGetOneUser", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject slot : where("expertSlots", o -> r.p("userId").isEmpty() || r.p("userId").equals(Store.s(o, "expertUserId")))) {
                JsonObject o = db.shape("slot", slot).getAsJsonObject();
                String id = Store.s(slot, "timeQuantumId");
                boolean booked = !where(T, c -> id.equals(Store.s(c, "expertTimeId")) && r.p("dateDay").equals(Store.s(c, "dateDay"))
                        && !"1".equals(Store.s(c, "applyForStatus"))).isEmpty();
                o.addProperty("is_beiyy", booked ? 1 : 0);
                a.add(o);
            }
            return ok(a);
        });
    }

    /** Stores an application as received, plus its numbers, status, owner and summary fields. */
    private JsonObject newCase(Req r, String from, int status) {
        JsonObject c = create(r, T), u = r.need();
        copyLegacy(c, "rmtjYyrList", "rmtjProposerList", "yyr", "proposerName");
        copyLegacy(c, "rmtjByyrList", "rmtjRespondentList", "byyr", "respondentName");
        c.addProperty("reservationNumber", "RM" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + Store.s(c, "id"));
        c.addProperty("historyId", db.id());
        c.addProperty("applyForTime", Store.s(c, "createTime"));
        c.addProperty("createBy", Store.s(u, "userId"));
        if (Store.s(c, "applyForStatus").isEmpty()) c.addProperty("applyForStatus", status);
        if (Store.s(c, "resourcesFrom").isEmpty()) c.addProperty("resourcesFrom", from);
        if (!"1".equals(from) && Store.s(c, "reconcileManUserId").isEmpty()) {
            c.addProperty("reconcileManUserId", Store.s(u, "userId"));
            c.addProperty("reconcileMan", Store.s(u, "realName"));
        }
        summary(c, "rmtjProposerList", "proposer", "proposerId");
        summary(c, "rmtjRespondentList", "respondent", "respondentId");
        return c;
    }

    /** Gives each party an id and copies the first party's name, phone and id card to the record. */
    private void summary(JsonObject c, String list, String who, String idKey) {
        if (!c.has(list) || !c.get(list).isJsonArray()) return;
        JsonArray a = c.getAsJsonArray(list);
        a.forEach(p -> p.getAsJsonObject().addProperty(idKey, db.id()));
        if (a.size() == 0) return;
        JsonObject first = a.get(0).getAsJsonObject();
        c.addProperty(who + "Name", Store.s(first, who + "Name"));
        c.addProperty(who + "Phone", Store.s(first, "phone"));
        c.addProperty(who + "IdCardNo", Store.s(first, "idCardNo"));
    }

    /** Old keys (yyrName/yyrPhone, byyrName/byyrPhone) to the current party list. */
    private static void copyLegacy(JsonObject c, String from, String to, String prefix, String nameKey) {
        if (c.has(to) || !c.has(from) || !c.get(from).isJsonArray()) return;
        JsonArray a = new JsonArray();
        c.getAsJsonArray(from).forEach(e -> {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty(nameKey, Store.s(p, prefix + "Name"));
            p.addProperty("phone", Store.s(p, prefix + "Phone"));
            p.addProperty("personType", "1");  // the legacy form adds natural persons only
            a.add(p);
        });
        c.add(to, a);
    }

    /** True when user u is one of the parties (by user id, phone or ID card). */
    static boolean isParty(JsonElement list, JsonObject u) {
        if (list == null || !list.isJsonArray()) return false;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            for (String[] k : new String[][]{{"clientUserId", "userId"}, {"userId", "userId"}, {"phone", "phone"}, {"proposerPhone", "phone"},
                    {"respondentPhone", "phone"}, {"idCardNo", "idCardNo"}, {"idCard", "idCardNo"}})
                if (!Store.s(u, k[1]).isEmpty() && Store.s(u, k[1]).equals(Store.s(p, k[0]))) return true;
        }
        return false;
    }

    /** Sets the signature of every party (of any list) whose phone is phone. */
    static void setPartySign(JsonObject c, String phone, String sign) {
        if (phone.isEmpty()) return;
        for (String list : new String[]{"rmtjProposerList", "rmtjRespondentList", "xztjProposers"})
            if (c.has(list) && c.get(list).isJsonArray())
                c.getAsJsonArray(list).forEach(e -> {
                    if (phone.equals(Store.s(e.getAsJsonObject(), "phone"))) e.getAsJsonObject().addProperty("signature", sign);
                });
    }
}
