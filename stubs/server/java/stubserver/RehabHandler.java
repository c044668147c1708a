// Part of the replacement server standing in for the app's backend: drug-rehab centre (family, account, remote meetings).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/** Relatives found by the family member's ID card, their account records, centres, and meeting booking from free slots. */
final class RehabHandler extends Group {
    static final String T = "appointments";

    @Override
    protected void routes() {
        on("api/cloudService/forcedRehab/family/search", r -> {
            r.need();
            String id = r.p("idCard");
            return ok(db.shapeAll("student", where("students", o -> !id.isEmpty() && Store.s(o, "familyIdCards").contains(id))));
        });
        on("api/cloudService/forcedRehab/account/details", r -> {
            r.need();
            String from = r.p("startTime"), to = r.p("endTime");
            return page(r, filter(where("consumes", o -> (from.isEmpty() || Store.s(o, "time").compareTo(from) >= 0)
                    && (to.isEmpty() || Store.s(o, "time").substring(0, 10).compareTo(to) <= 0)), r, "userNo", "type"), "consume");
        });
        on("api/lawAid/drugTreatmentOffice/findUserList", r -> page(r, all("centres"), "centre"));
        on("api/lawAid/drugTreatmentOffice/findById", r -> details("centres", "centre", r, "id"));
        on("api/cloudService/appointmentTimeQuantum/selectUserList", r -> {
            JsonObject out = new JsonObject();
            JsonArray free = new JsonArray(), booked = new JsonArray();
            LocalDate d = date(r.p("startTime"), LocalDate.now()), end = date(r.p("endTime"), d.plusDays(30));
            if (d.isBefore(LocalDate.now())) d = LocalDate.now();
            for (int n = 0; !d.isAfter(end) && n < 62; d = d.plusDays(1), n++) {
                String day = d.toString();
                JsonArray f = new JsonArray(), b = new JsonArray();
                for (JsonObject slot : all("meetingSlots")) (taken(day, Store.s(slot, "startTime"), r.p("type")) ? b : f).add(slot.deepCopy());
                free.add(day(day, f));
                if (b.size() > 0) booked.add(day(day, b));
            }
            out.add("appointmentTimeQuantums", free);
            out.add("appointmentDateVos", booked);
            return ok(out);
        });
        on("api/cloudService/drugAppointmentOrder/add", r -> {
            if (taken(r.p("appointmentPeriod"), r.p("appointmentStartTime"), r.p("type"))) return fail(500, "该时段已被预约");
            if (db.find("students", "student_no", r.p("studentNo")) == null) return fail(404, "没有该人员");
            JsonObject o = create(r, T), u = r.need();
            o.addProperty("orderNumber", "YY" + Store.s(o, "id"));
            o.addProperty("status", 0);
            o.add("userId", u.get("userId"));
            o.add("familyName", u.get("realName"));
            return ok(o.get("id"));
        });
        on("api/cloudService/drugAppointmentOrder/findUserList", r -> page(r, filter(owned(r, T), r, "type"), "appointment"));
        on("api/cloudService/drugAppointmentOrder/revoke", r -> {
            JsonObject o = rec(T, "id", r.p("id"));
            if (!Store.s(o, "_owner").equals(r.uid())) return fail(403, "不是您的预约");
            if (!"0".equals(Store.s(o, "status")) && !"1".equals(Store.s(o, "status"))) return fail(500, "该预约不能撤销");
            o.addProperty("status", 3);
            o.addProperty("revokeCase", r.p("revokeCase"));
            o.addProperty("updateTime", Store.now());
            return ok("");
        });
    }

    private boolean taken(String day, String start, String type) {
        return !where(T, o -> day.equals(Store.s(o, "appointmentPeriod")) && start.equals(Store.s(o, "appointmentStartTime"))
                && type.equals(Store.s(o, "type")) && !"2".equals(Store.s(o, "status")) && !"3".equals(Store.s(o, "status"))).isEmpty();
    }

    private static JsonObject day(String date, JsonArray times) {
        JsonObject o = new JsonObject();
        o.addProperty("date", date);
        o.add("times", times);
        return o;
    }

    private static LocalDate date(String s, LocalDate dflt) {
        try {
            return LocalDate.parse(s.length() >= 10 ? s.substring(0, 10) : s);
        } catch (Exception e) {
            return dflt;
        }
    }
}
