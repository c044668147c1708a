// Part of the replacement server standing in for the app's backend: publicity content, static resources, questionnaires.
package stubserver;

import com.google.gson.JsonObject;

/** Banners, laws, propaganda, counsel, live and recorded lessons, enforcement staff/offices, static resources, questionnaires. */
final class ContentHandler extends Group {
    @Override
    protected void routes() {
        on("api/government/banner/findByTime", r -> page(r, filter(all("banners"), r, "status", "remark"), "banner"));
        on("api/government/banner/findbyid", r -> details("banners", "banner", r, "id"));
        on("api/government/legalGovernment/findlist", r -> page(r, filter(all("laws"), r, "areaCode", "status"), "article"));
        on("api/government/legalGovernment/findbyid", r -> details("laws", "article", r, "id"));
        on("api/government/lawPropaganda/findLawPro", r -> page(r, filter(where("propaganda", o -> "pro".equals(Store.s(o, "kind"))), r, "status"), "article"));
        on("api/government/lawPropaganda/findLawRural", r -> page(r, filter(where("propaganda", o -> "rural".equals(Store.s(o, "kind"))),
                r, "lawRuralType", "areaCode"), "article"));
        on("api/government/lawPropaganda/findbyid", r -> details("propaganda", "article", r, "id"));
        on("api/government/lawPropagandaPerson/findUserList", r -> page(r, filter(all("counsels"), r, "areaCode"), "counsel"));
        on("api/government/administrativeReview/findlist", r -> page(r, filter(all("reviews"), r, "areaCode", "status"), "review"));
        on("api/government/ryjs/selectAll", r -> page(r, filter(all("ryjs"), r, "did"), "ryjs"));
        on("api/government/zfs/selectAll", r -> page(r, filter(all("zfs"), r, "areaCode"), "zfs"));
        on("api/government/sysStaticResouse/findlist", r -> ok(db.shapeAll("resource", filter(all("resources"), r, "resourceType"))));
        on("api/government/zhibo/selectAll", r -> page(r, filter(all("lives"), r, "zstatus"), "live"));
        on("api/government/zhibo/findById", r -> details("lives", "live", r, "id"));
        on("api/government/FzxtJxsp/all", r -> page(r, filter(all("videos"), r, "vstatus"), "video"));
        on("api/government/opinion-polls/selectAllByTime", r -> page(r, filter(all("questionnaires"), r, "type", "areaCode", "city"), "question"));
        on("api/government/opinion-polls/selectOne", r -> details("questionnaires", "paper", r, "id=questionnaireId", "questionnaireId"));
        on("api/government/answer/add", r -> {
            rec("questionnaires", "questionnaireId", r.p("questionnaireId"));
            JsonObject a = r.form();
            a.remove("id");
            JsonObject u = r.user();
            if (u != null) a.addProperty("_owner", Store.s(u, "userId"));
            return ok(db.add("answers", a).get("id"));
        });
    }
}
