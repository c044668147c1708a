// Part of the replacement server standing in for the app's backend: judicial appraisal (sfjd).
package stubserver;

import com.google.gson.JsonObject;

/** Appraisal offices and their appraisers; orders: add, the user's list (sent with the phone), details. */
final class AppraisalHandler extends Group {
    static final String T = "appraisalOrders";

    @Override
    protected void routes() {
        on("api/lawAid/appraisalOffice/findUserList", r -> page(r, filter(all("sfjdOffices"), r, "status"), "sfjdOffice"));
        on("api/lawAid/appraisalPerson/findlist", r -> page(r, filter(all("sfjdPersons"), r, "appraisalOfficeId", "status"), "sfjdPerson"));
        on("api/lawAid/appraisalOrder/add", r -> {
            JsonObject o = create(r, T);
            o.addProperty("orderNumber", "JD" + Store.s(o, "id"));
            o.addProperty("status", 0);
            o.add("appraisalFilesList", fileList(r, null, null));
            return ok(o.get("id"));
        });
        on("api/lawAid/appraisalOrder/findUserList", r -> {
            JsonObject u = r.need();
            String uid = Store.s(u, "userId"), phone = r.p("phone").isEmpty() ? Store.s(u, "phone") : r.p("phone");
            return page(r, where(T, o -> uid.equals(Store.s(o, "_owner")) || phone.equals(Store.s(o, "phone"))), "sfjdOrder");
        });
        on("api/lawAid/appraisalOrder/findById", r -> details(T, "sfjdOrder", r, "id"));
    }
}
