// Part of the replacement server standing in for the app's backend: app-version check (XUpdate's JSON).
package stubserver;

/** getNewAPP answers the stored version in XUpdate's default format (GET or POST); UpdateStatus 0 = no new version. */
final class VersionHandler extends Group {
    @Override
    protected void routes() {
        on("api/admin/sysappversion/getNewAPP", r -> db.data.getAsJsonObject("version"));
    }
}
