// Part of the replacement server standing in for the app's backend: payment (answers unpaid, never reports a payment made).
package stubserver;

import com.google.gson.JsonObject;

/** WeChat prepay parameters for a recharge: the order is stored as unpaid and stays so. */
final class PaymentHandler extends Group {
    @Override
    protected void routes() {
        on("api/cloudService/wxPay/appPay", r -> {
            if (Group.num(r.p("payMoney"), 0) <= 0) return fail(400, "金额不正确");
            if (db.find("students", "student_no", r.p("studentNo")) == null) return fail(404, "没有该人员");
            JsonObject o = create(r, "payments");
            o.addProperty("payStatus", "unpaid");
            JsonObject p = new JsonObject();
            p.addProperty("appid", "stub-appid");
            p.addProperty("partnerid", "stub-partner");
            p.addProperty("prepayid", "unpaid-" + Store.s(o, "id"));
            p.addProperty("packageValue", "Sign=WXPay");
            p.addProperty("noncestr", Integer.toHexString(Store.s(o, "id").hashCode()));
            p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            p.addProperty("sign", "unsigned");
            return ok(db.shape("wxpay", p));
        });
    }
}
