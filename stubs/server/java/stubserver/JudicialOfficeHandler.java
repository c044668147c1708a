// Part of the replacement server standing in for the app's backend: judicial offices (sfs).
package stubserver;

/** Judicial offices, and materials handed to one of them. */
final class JudicialOfficeHandler extends Group {
    @Override
    protected void routes() {
        on("api/lawAid/judicialOffice/findlist", r -> page(r, filter(all("sfsOffices"), r, "areaCode", "type", "status"), "sfs"));
        on("api/lawAid/judicialOfficeFile/add", r -> {
            if (r.p("fileUrl").isEmpty()) return fail(400, "文件不能为空");
            rec("sfsOffices", "id", r.p("judicialOfficeId"));
            return ok(create(r, "sfsFiles").get("id"));
        });
    }
}
