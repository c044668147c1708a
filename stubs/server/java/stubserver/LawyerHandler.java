// Part of the replacement server standing in for the app's backend: lawyer services.
package stubserver;

import com.google.gson.JsonObject;

/** Law firms and their lawyers; lawyer orders: add, the user's list, details. */
final class LawyerHandler extends Group {
    static final String T = "lawyerOrders";

    @Override
    protected void routes() {
        on("api/lawAid/lawyerServices/findlist", r -> page(r, filter(all("lawOffices"), r, "lawyerType", "areaCode", "status"), "lawOffice"));
        on("api/lawAid/lawyerManagement/findlist", r -> page(r, filter(all("lawyers"), r, "lawyerServerId", "status"), "lawyer"));
        on("api/lawAid/lawyerOrder/add", r -> {
            JsonObject o = create(r, T);
            o.addProperty("orderNumber", "LS" + Store.s(o, "id"));
            o.addProperty("status", 0);
            JsonObject office = db.find("lawOffices", "id", Store.s(o, "lawyerServerId"));
            if (office != null) o.addProperty("orderType", Store.s(office, "lawyerType"));
            o.add("lawyerFilesList", fileList(r, null, null));
            JsonObject lawyer = db.find("lawyers", "lawyerServerId", Store.s(o, "lawyerServerId"));
            if (lawyer != null) o.add("lawyerManagement", lawyer.deepCopy());
            return ok(o.get("id"));
        });
        on("api/lawAid/lawyerOrder/findUserList", r -> page(r, filter(owned(r, T), r, "orderType"), "lawOrder"));
        on("api/lawAid/lawyerOrder/findById", r -> details(T, "lawOrder", r, "id"));
    }
}
