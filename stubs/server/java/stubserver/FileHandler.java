// Part of the replacement server standing in for the app's backend: static files, downloads, object storage, back-office.
package stubserver;

import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GET api/{any}/static/{name} (uploads and data.json files; an image name not stored gets a plain generated picture),
 * the OBS client's PUT/GET /{bucket}/{key} (path style; virtual-host style too), and stub/admin/set, which moves a
 * record (orders, applications; never a payment) to a new state as the missing back office would, notifying its users.
 */
final class FileHandler extends Group {
    private static final Pattern STATIC = Pattern.compile("^api/[^/]+/static/(.+)$");

    @Override
    protected void routes() {
        on("stub/admin/set", r -> {
            String table = r.p("table");
            JsonObject f = r.form();
            f.remove("table");
            f.remove("key");
            f.remove("value");
            if (table.equals("version")) {
                merge(db.data.getAsJsonObject("version"), f);
                JsonObject m = new JsonObject();
                m.addProperty("msgContent", Store.s(db.data.getAsJsonObject("version"), "ModifyContent"));
                s.publishRaw("appVersionUpdateTopic", m.toString());
                return ok(db.data.get("version"));
            }
            if (table.equals("payments")) return fail(403, "支付记录不可更改");  // a payment stays unpaid
            String key = r.p("key").isEmpty() ? "id" : r.p("key");
            JsonObject rec = rec(table, key, r.p("value"));
            String old = Store.s(rec, "status") + "/" + Store.s(rec, "applyForStatus");
            merge(rec, f, "id");
            if (!old.equals(Store.s(rec, "status") + "/" + Store.s(rec, "applyForStatus"))) {
                rec.addProperty("examineTime", Store.now());
                notifyParties(rec, "办理进度更新", "您的申请（" + Store.s(rec, rec.has("orderNumber") ? "orderNumber" : "reservationNumber")
                        + "）已更新，请查看。");
            }
            return ok(rec);
        });
        s.fallback = r -> {
            Matcher m = STATIC.matcher(r.path);
            String key = m.matches() ? m.group(1) : objectKey(r);
            if (r.method.equals("PUT")) {
                db.files.put(key, r.body);
                return new StubServer.Raw(200, "text/plain", new byte[0]);
            }
            if (!r.method.equals("GET") && !r.method.equals("HEAD")) return null;
            byte[] b = db.files.get(key);
            String type = URLConnection.guessContentTypeFromName(key);
            if (b == null && m.matches() && key.matches("(?i).+\\.(png|jpe?g|gif)$")) b = picture(key);
            if (b == null) return null;
            return new StubServer.Raw(200, type == null ? "application/octet-stream" : type, b);
        };
    }

    /** bucket/key: path style (/zhsf/123/a.png), or virtual-host style (Host zhsf.example:port, path /123/a.png). */
    private static String objectKey(Req r) {
        String h = r.host.replaceAll(":\\d+$", "");
        boolean vhost = h.contains(".") && !h.matches("[\\d.]+") && !h.startsWith("localhost");
        String key = r.path.replace('+', ' ');  // the object URL writes a space as '+', the PUT as %20
        return vhost ? h.substring(0, h.indexOf('.')) + "/" + key : key;
    }

    /** A plain picture for an image name that data.json points at but nobody uploaded. */
    private static byte[] picture(String name) throws java.io.IOException {
        BufferedImage img = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(0x3060A0 ^ (name.hashCode() & 0x3F3F3F));
        for (int x = 0; x < 96; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
