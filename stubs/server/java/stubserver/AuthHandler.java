// Part of the replacement server standing in for the app's backend: users and auth.
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** SMS codes, registration, login (password / sms_code), password reset, user info, real-name check. */
final class AuthHandler extends Group {
    @Override
    protected void routes() {
        on("api/message/getSMS", r -> {
            String phone = r.p("phone");
            if (phone.isEmpty()) return fail(400, "手机号不能为空");
            // The six-digit code is only printed on this server's console and is never sent to the
            // phone by SMS, as a real SMS service would do. Registration, password reset and
            // sms_code login all compare their input against the code stored here for that phone.
            String code = String.format("%06d", new java.util.Random().nextInt(1_000_000));
            db.sms.put(phone, code);
            System.out.println("stub server: SMS code for " + phone + " (" + r.p("templateId") + "): " + code);
            JsonObject o = new JsonObject();
            o.addProperty("msg", "success");
            return o;
        });
        on("api/admin/bizUser/registry", r -> {
            String phone = r.p("phone").isEmpty() ? r.p("username") : r.p("phone");
            checkSms(phone, r.p("smsCode"));
            if (user(phone) != null) return fail(500, "该手机号已注册");
            if (r.p("password").isEmpty()) return fail(500, "密码不能为空");
            JsonObject u = new JsonObject();
            String id = db.id();
            u.addProperty("id", id);
            u.addProperty("userId", id);
            u.addProperty("username", phone);
            u.addProperty("userName", phone);
            u.addProperty("phone", phone);
            u.addProperty("_password", r.p("password"));
            u.addProperty("userType", "0");
            u.addProperty("loginState", 1);
            db.add("users", u);
            return ok(id);
        });
        on("api/admin/bizUser/forgetPassword", r -> {
            checkSms(r.p("phone"), r.p("smsCode"));
            JsonObject u = user(r.p("phone"));
            if (u == null) return fail(500, "该手机号未注册");
            u.addProperty("_password", r.p("password"));
            return ok("");
        });
        on("api/auth/oauth/token", r -> {
            JsonObject u;
            if ("sms_code".equals(r.p("grant_type"))) {
                u = user(r.p("phone"));
                String code = db.sms.get(r.p("phone"));
                if (u == null || code == null || !code.equals(r.p("smscode"))) return fail(401, "验证码错误或用户不存在");
            } else {
                u = user(r.p("username"));
                if (u == null || !Store.s(u, "_password").equals(r.p("password"))) return fail(401, "用户名或密码错误");
            }
            String token = UUID.randomUUID().toString();
            db.tokens.put(token, Store.s(u, "userId"));
            JsonObject o = new JsonObject();  // flat UserBean: success means no "code"
            o.addProperty("access_token", token);
            o.addProperty("token_type", "bearer");
            o.addProperty("refresh_token", UUID.randomUUID().toString());
            o.addProperty("expires_in", 43199);
            o.addProperty("scope", "all");
            for (String k : new String[]{"userId", "realName", "username", "phone", "userType"}) o.addProperty(k, Store.s(u, k));
            return o;
        });
        on("api/admin/appUser/info", r -> {
            JsonObject u = r.need();
            if (!r.p("terminalNumber").isEmpty()) u.addProperty("terminalNumber", r.p("terminalNumber"));
            JsonObject out = db.shape("user", u).getAsJsonObject();
            String[] a = r.auth.split(" ");
            out.addProperty("access_token", a[a.length - 1]);
            out.addProperty("token_type", a.length > 1 ? a[0] : "bearer");
            out.addProperty("loginState", 1);
            out.addProperty("vaguePhone", Store.s(u, "phone").replaceAll("^(\\d{3})\\d{4}(\\d{4})$", "$1****$2"));
            return ok(out);
        });
        on("api/admin/appUser/ocrIdCard", r -> {
            r.need();
            if (r.files.isEmpty()) return fail(400, "没有文件");
            // No OCR engine here: the card's fields (name, number, sex, ethnicity, birth, address / issue, valid_from,
            // valid_to) are read from the picture's PNG text chunks; a picture without them gives an empty result.
            JsonObject o = new JsonObject();
            o.addProperty("code", 200);
            o.add("result", pngText(r.files.values().iterator().next()));
            return o;
        });
        on("api/admin/appUser/update", r -> {
            JsonObject u = r.need();
            for (String k : new String[]{"nickname", "sex", "age", "idCardNo", "ethnicity", "birth", "issue", "validFrom", "validTo", "address"})
                if (!r.p(k).isEmpty()) u.addProperty(k, r.p(k));
            return ok("");
        });
        on("api/admin/systemUser/analysisArea", r -> {
            JsonObject u = r.need(), o = new JsonObject();
            o.addProperty("area", Store.s(u, "area"));
            o.addProperty("areaCode", Store.s(u, "areaCode"));
            return ok(o);
        });
        on("api/lawAid/getSign/getSign", r -> {
            JsonObject u = r.need(), o = new JsonObject();
            u.addProperty("_pendingIdNo", r.p("idNo"));
            u.addProperty("_pendingName", r.p("name"));
            String order = "ORD" + db.id();
            o.addProperty("orderNo", order);
            o.addProperty("sign", Integer.toHexString((order + r.p("idNo") + r.p("nonceStr")).hashCode()));
            o.addProperty("faceId", "face-" + order);
            o.addProperty("appId", "stub-app");
            o.addProperty("userId", Store.s(u, "userId"));
            o.addProperty("keyLicence", "stub-licence");
            o.addProperty("version", "1.0.0");
            o.addProperty("nonce", r.p("nonceStr"));
            return ok(o);
        });
        on("api/admin/systemUser/realNameAuthentication", r -> {
            JsonObject u = r.need();
            if (r.p("idCardNo").isEmpty() || r.p("realName").isEmpty()) return fail(500, "姓名和身份证号不能为空");
            u.addProperty("idCardNo", r.p("idCardNo"));
            u.addProperty("realName", r.p("realName"));
            if (Store.s(u, "nickname").isEmpty()) u.addProperty("nickname", r.p("realName"));
            return ok("");
        });
    }

    /** The tEXt and uncompressed iTXt chunks of a PNG picture, as keyword: text. */
    private static JsonObject pngText(byte[] png) {
        JsonObject o = new JsonObject();
        if (png.length < 8 || png[1] != 'P' || png[2] != 'N' || png[3] != 'G') return o;
        for (int at = 8; at + 12 <= png.length; ) {
            int len = java.nio.ByteBuffer.wrap(png, at, 4).getInt(), key = at + 8, end = key + len;
            if (len < 0 || end + 4 > png.length) break;
            String type = new String(png, at + 4, 4, StandardCharsets.ISO_8859_1);
            int z = zero(png, key, end), text = z + 1;
            if (type.equals("iTXt") && z > 0 && text + 2 <= end && png[text] == 0) text = zero(png, zero(png, text + 2, end) + 1, end) + 1;
            else if (!type.equals("tEXt")) text = 0;
            if (z > key && text > z && text <= end) o.addProperty(new String(png, key, z - key, StandardCharsets.ISO_8859_1),
                    new String(png, text, end - text, type.equals("iTXt") ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1));
            at = end + 4;
        }
        return o;
    }

    private static int zero(byte[] a, int from, int end) {
        for (int i = Math.max(from, 0); i < end; i++) if (a[i] == 0) return i;
        return -1;
    }

    private JsonObject user(String name) {
        JsonObject u = db.find("users", "username", name);
        return u != null ? u : db.find("users", "phone", name);
    }

    private void checkSms(String phone, String code) {
        String sent = db.sms.get(phone);
        if (sent == null || !sent.equals(code)) throw new Fail(500, "验证码错误");
    }
}
