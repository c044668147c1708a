// Part of the replacement server standing in for the app's backend: legal aid.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Legal-aid applications: submit (userId carries the phone), the user's list, details, files, signature upload. */
final class LegalAidHandler extends Group {
    static final String T = "lawAid";

    @Override
    protected void routes() {
        on("api/lawAid/lawAidApplyFormOBS/add", r -> {
            JsonObject c = create(r, T), person = new JsonObject();
            for (String k : db.templates.get("aidPerson").keySet()) person.add(k, c.get(k));
            c.add("lawAidApplyPerson", person);
            c.addProperty("reservationNumber", "FY" + Store.s(c, "id"));
            c.addProperty("status", 0);
            c.add("applyName", c.get("applyPerson"));
            JsonObject o = ok(c.get("id"));  // BaseModel {code,msg,data,id,name}
            o.add("id", c.get("id"));
            o.add("name", c.get("applyPerson"));
            return o;
        });
        on("api/lawAid/lawAidApplyForm/findUserList", r -> page(r, owned(r, T), "legalAid"));
        on("api/lawAid/lawAidApplyForm/findbyid", r -> details(T, "legalAid", r, "id"));
        on("api/lawAid/lawAidApplyFile/findlist", r -> {
            JsonArray a = new JsonArray();
            for (String f : Store.s(rec(T, "id", r.p("id")), "fileIds").split(",")) {
                if (f.isBlank()) continue;
                JsonObject o = new JsonObject();
                o.addProperty("fileUrl", f.trim());
                o.addProperty("fileKey", f.substring(f.lastIndexOf('/') + 1).trim());
                a.add(db.shape("file", o));
            }
            return ok(a);
        });
        on("api/lawAid/lawAidApplyForm/upSignFile", r -> {
            r.need();
            return ok(saveUpload(r));
        });
    }
}
