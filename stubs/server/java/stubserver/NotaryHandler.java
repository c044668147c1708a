// Part of the replacement server standing in for the app's backend: notary.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Notary offices, service types, notices; orders: add, the user's list, details, resubmit after rejection. */
final class NotaryHandler extends Group {
    static final String T = "notaryOrders";

    @Override
    protected void routes() {
        on("api/lawAid/notarialOffice/findUserList", r -> page(r, filter(all("notaryOffices"), r, "areaCode", "cityNumber", "status"), "notaryOffice"));
        on("api/lawAid/notarialType/findlist", r -> ok(db.shapeAll("notaryType", filter(all("notaryTypes"), r, "notarialId"))));
        on("api/lawAid/notarialType/findListNext", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : filter(all("notaryTypes"), r, "notarialId"))
                t.getAsJsonArray("notarialTypeCList").forEach(i -> {
                    if (Store.s(i.getAsJsonObject(), "typeName").contains(r.p("typeName"))) a.add(db.shape("notaryItem", i));
                });
            return ok(a);
        });
        on("api/lawAid/notarialOffice/findNotarialText", r -> {
            JsonObject t = db.find("agreements", "notificationType", r.p("notificationType"));
            if (t == null) return fail(404, "没有该须知: " + r.p("notificationType"));
            return ok(db.shape("agreement", t));
        });
        on("api/lawAid/notarialOrder/add", r -> {
            JsonObject o = create(r, T);
            o.addProperty("orderNumber", "GZ" + Store.s(o, "id"));
            o.addProperty("status", 0);
            o.add("notarialFilesList", fileList(r, null, null));
            return ok(o.get("id"));
        });
        on("api/lawAid/notarialOrder/rejectUpdate", r -> {
            JsonObject o = rec(T, "id", r.p("id"));
            if (!Store.s(o, "_owner").equals(r.uid())) return fail(403, "不是您的订单");
            merge(o, r.form(), "id", "files", "imgs", "orderNumber");
            o.addProperty("status", 0);
            o.addProperty("refusalCause", "");
            o.addProperty("rejectCause", "");
            o.add("notarialFilesList", fileList(r, null, null));
            return ok(o.get("id"));
        });
        on("api/lawAid/notarialOrder/findUserList", r -> page(r, owned(r, T), "notaryOrder"));
        on("api/lawAid/notarialOrder/findById", r -> details(T, "notaryOrder", r, "id"));
    }
}
