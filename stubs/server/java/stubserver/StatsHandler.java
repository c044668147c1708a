// Part of the replacement server standing in for the app's backend: complaints and statistics (write-only).
package stubserver;

import com.google.gson.JsonObject;

/** Complaints about enforcement staff, reconsideration consultations and click statistics: stored and logged. */
final class StatsHandler extends Group {
    @Override
    protected void routes() {
        on("api/government/xzzfComplaint/add", r -> {
            if (r.p("describe").isBlank()) return fail(400, "投诉内容不能为空");
            return ok(create(r, "complaints").get("id"));
        });
        on("api/government/administrativeReviewConsult/add", r -> ok(log("reviewConsults", r)));
        on("api/admin/systemDataStatistics/insert", r -> ok(log("statistics", r)));
    }

    private String log(String table, Req r) {
        JsonObject o = r.form();
        o.remove("id");
        db.add(table, o);
        System.out.println("stub server: " + table + " " + o);
        return Store.s(o, "id");
    }
}
