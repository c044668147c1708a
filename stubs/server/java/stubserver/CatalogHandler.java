// Part of the replacement server standing in for the app's backend: regions, organisation trees and catalogs.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/** Region and committee trees, rooms, mediators, dispute types, courts, departments and the address book. */
final class CatalogHandler extends Group {
    @Override
    protected void routes() {
        on("api/admin/systemDepartment/getList", r -> page(r, filter(all("departments"), r, "departmentType", "areaCode"), "department"));
        on("api/admin/publicAdminUnit/getAdminUnitListTree", r -> ok(db.shapeAll("area", all("areas"))));
        on("api/system-management/sysunit/getUnitTree", r -> ok(db.shapeAll("area", all("areas"))));
        on("api/admin/publicAdminUnitTjwyh/getAdminUnitTjwyhListTree", r -> ok(db.shapeAll("area", filter(all("committees"), r, "areaCode"))));
        on("api/admin/systemRoom/listByConditionForUser", r -> page(r, filter(all("rooms"), r, "roomType"), "room"));
        on("api/admin/publicAdminUnitTjwyh/getMediatorListByAreaCode",
                r -> page(r, filter(where("users", u -> "1".equals(Store.s(u, "userType"))), r, "realName"), "user"));
        on("api/admin/XzDisputeType/getList", r -> ok(all("xzDisputeTypes")));
        on("api/dmc/courtOffice/findUserList", r -> page(r, all("courts"), "court"));
        on("api/admin/publicDisputeType/getDisputeTypeList", r -> ok(db.shapeAll("disputeType", filter(all("disputeTypes"), r, "disputeClass", "areaCode"))));
        on("api/lawConsult/dispute/queryDispute", r -> {
            JsonArray a = new JsonArray();
            JsonObject region = find(all("areas"), r.p("regionCode"));
            for (JsonObject t : all("disputeTypes")) {
                JsonObject o = new JsonObject();
                o.add("regionDisputeId", t.get("disputeTypeId"));
                o.add("disputeTypeId", t.get("disputeTypeId"));
                o.add("disputeTypeName", t.get("disputeTypeName"));
                o.addProperty("regionCode", r.p("regionCode"));
                o.addProperty("regionName", Store.s(region, "institutionalName"));
                a.add(db.shape("regionDispute", o));
            }
            return ok(a);
        });
        // msg: the ids of the departments the user may see, comma separated (the app reads its permissions from it)
        on("api/admin/sysOrganizationUnit/findlist", r -> {
            JsonObject o = ok(db.shapeAll("org", all("orgUnits")));
            o.addProperty("msg", "101,102,103");
            return o;
        });
        on("api/admin/sysOrganizationUnit/findForUser", r -> ok(db.shapeAll("friend",
                filter(where("users", u -> r.p("id").isEmpty() || r.p("id").equals(Store.s(u, "orgUnitId"))), r, "realName"))));
        on("api/admin/sysOrganizationUnit/findLikeUser", r -> ok(db.shapeAll("friend", where("users",  // realName: a name or phone number
                u -> Store.s(u, "realName").contains(r.p("realName").trim()) || Store.s(u, "phone").contains(r.p("realName").trim())))));
    }

    /** The node of a tree whose id is code, or null. */
    static JsonObject find(List<JsonObject> nodes, String code) {
        for (JsonObject n : nodes) {
            if (code.equals(Store.s(n, "id"))) return n;
            if (n.has("children")) {
                List<JsonObject> kids = new java.util.ArrayList<>();
                n.getAsJsonArray("children").forEach(c -> kids.add(c.getAsJsonObject()));
                JsonObject f = find(kids, code);
                if (f != null) return f;
            }
        }
        return null;
    }
}
