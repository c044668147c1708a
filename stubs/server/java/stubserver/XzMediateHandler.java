// Part of the replacement server standing in for the app's backend: township / administrative mediation (xztj).
package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Applications, the user's and the mediator's lists, history, details, updates and the unit catalog. */
final class XzMediateHandler extends Group {
    static final String T = "xztj";

    @Override
    protected void routes() {
        on("api/dmc/xztj/add", r -> {
            JsonObject c = create(r, T), u = r.need();
            c.addProperty("reservationNumber", "XZ" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + Store.s(c, "id"));
            c.addProperty("historyId", db.id());
            c.addProperty("applyForTime", Store.s(c, "createTime"));
            c.addProperty("createBy", Store.s(u, "userId"));
            if (Store.s(c, "applyForStatus").isEmpty()) c.addProperty("applyForStatus", 0);
            if (Store.s(c, "dataStatus").isEmpty()) c.addProperty("dataStatus", 0);
            JsonObject dw = db.find("xzdw", "xzdwId", Store.s(c, "xzdwId"));
            if (dw != null && Store.s(c, "reconcileManUserId").isEmpty()) c.add("reconcileManUserId", dw.get("systemUserId"));
            return ok(c.get("reservationNumber"));
        });
        on("api/dmc/xztj/getMyItms", r -> {
            JsonObject u = r.need();
            String uid = Store.s(u, "userId");
            return page(r, where(T, c -> uid.equals(Store.s(c, "_owner")) || PeopleMediateHandler.isParty(c.get("xztjProposers"), u)
                    || (!Store.s(u, "phone").isEmpty() && Store.s(u, "phone").equals(Store.s(c, "oppositeManPhone")))), T);
        });
        on("api/dmc/xztj/tjygetMyItms", r -> {
            String uid = r.uid(), from = r.p("startTimeStr"), to = r.p("endTimeStr");
            return page(r, filter(where(T, c -> (uid.equals(Store.s(c, "reconcileManUserId")) || Store.s(c, "reconcileManUserId").isEmpty())
                    && (from.isEmpty() || Store.s(c, "createTime").compareTo(from) >= 0)
                    && (to.isEmpty() || Store.s(c, "createTime").substring(0, 10).compareTo(to) <= 0)
                    && (r.p("proposerName").isEmpty() || Store.s(c, "xztjProposers").contains(r.p("proposerName")))),
                    r, "applyForStatus", "reconcileWay"), T);
        });
        on("api/dmc/xztj/getHistoryList", r -> page(r, filter(all(T), r, "applyForStatus", "areaCode"), T));
        on("api/dmc/xztj/getHistoryOne", r -> ok(db.shape(T, caseOf(r, T))));
        on("api/dmc/xztj/updateHistory", r -> ok(update(caseOf(r, T), r, "applyForStatus").get("reservationNumber")));
        on("api/dmc/xztj/updateHistoryInformation", r -> {
            JsonObject c = caseOf(r, T);
            String opposite = Store.s(c, "oppositeManPhone");
            update(c, r, "applyForStatus");
            if (r.has("proposerSignature")) {   // a party's signature (rejected: empty), the party named by oppositeManPhone
                c.addProperty("oppositeManPhone", opposite);
                PeopleMediateHandler.setPartySign(c, r.p("oppositeManPhone"), r.p("proposerSignature"));
            }
            return ok(c.get("reservationNumber"));
        });
        on("api/dmc/xztj/getXzdwList", r -> ok(db.shapeAll("xzdw", filter(all("xzdw"), r, "areaCode"))));
    }
}
