// Part of the replacement server standing in for the app's backend: smart collaboration / protect rights.
package stubserver;

import com.google.gson.JsonObject;

/** Partner units, their news and live lessons; protect-rights orders: add, the user's list, details. */
final class SmartCollaborationHandler extends Group {
    static final String T = "smartOrders";

    @Override
    protected void routes() {
        on("api/government/smartCollaboration/findUserList", r -> page(r, filter(all("smartUnits"), r, "collaborationType", "unitType"), "smartUnit"));
        on("api/government/smartCollaboration/findUnitList", r -> page(r, filter(all("smartUnits"), r, "collaborationType", "areaCode"), "smartUnit"));
        on("api/government/smartCollaborationInformation/findUserList",
                r -> page(r, filter(all("smartNews"), r, "smartCollaborationId", "informationType"), "smartNews"));
        on("api/government/smartCollaborationInformation/findById", r -> details("smartNews", "smartNews", r, "id"));
        on("api/government/smartLive/selectAll", r -> page(r, filter(all("lives"), r, "liveType", "zstatus"), "live"));
        on("api/government/smartOrder/add", r -> {
            if (r.p("unitId").isEmpty()) return fail(400, "请选择受理单位");
            JsonObject o = create(r, T);
            o.addProperty("orderNumber", "WQ" + Store.s(o, "id"));
            o.addProperty("status", 0);
            o.add("userId", o.get("_owner"));
            o.add("smartFilesList", fileList(r, "smartOrderId", Store.s(o, "id")));
            return ok(o.get("id"));
        });
        on("api/government/smartOrder/findUserList", r -> page(r, owned(r, T), "smartOrder"));
        on("api/government/smartOrder/findById", r -> details(T, "smartOrder", r, "id"));
    }
}
