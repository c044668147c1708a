// Part of the replacement server standing in for the app's backend: dispute investigation.
package stubserver;

import com.google.gson.JsonObject;

/** Disputes a mediator records: add, the mediator's list, details, status update. */
final class DisputeCheckHandler extends Group {
    static final String T = "disputes";

    @Override
    protected void routes() {
        on("api/lawAid/rmtjDisputeInvestigation/add", r -> {
            if (r.p("title").isBlank()) return fail(400, "标题不能为空");
            return ok(create(r, T).get("id"));
        });
        on("api/lawAid/rmtjDisputeInvestigation/findUserList", r -> page(r, owned(r, T), "dispute"));
        on("api/lawAid/rmtjDisputeInvestigation/findById", r -> details(T, "dispute", r, "id"));
        on("api/lawAid/rmtjDisputeInvestigation/update", r -> {
            JsonObject o = rec(T, "id", r.p("id"));
            if (!Store.s(o, "_owner").equals(r.uid())) return fail(403, "不是您登记的纠纷");
            merge(o, r.form(), "id");
            return ok("");
        });
    }
}
