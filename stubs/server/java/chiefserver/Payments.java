/*
 * Part of the stand-in for the app's backend (see ChiefServer): paying an order, a top-up or a VIP order.
 * Alipay and WeChat Pay get their order string or signed parameters here (their SDKs then answer unpaid);
 * the balance pays for real, with the payment password.
 */
package chiefserver;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.Map;
import java.util.UUID;

final class Payments {
    private Payments() {
    }

    static void routes(ChiefServer s) {
        // orderType of the Alipay and WeChat calls: 0 an order, 1 a top-up, 2 a VIP order.
        String[] online = {"orders", "topuporders", "viporders"};
        s.route("/ChiefTOUser/userGetInfo/appAlipayGetOrderString.do", f -> s.signedIn(f, (u, g) -> {
            JSONObject o = unpaid(s, u, online[Integer.parseInt(f.get("orderType"))], f.get("number"));
            return o == null ? ChiefServer.msg(0) : ChiefServer.msg(1).fluentPut("orderString",
                    "out_trade_no=" + o.getString("number") + "&total_amount=" + o.getIntValue("price") / 100.0 + "&sign=" + sign(o));
        }));
        s.route("/ChiefTOUser/userGetInfo/appWeChatPayGetSign.do", f -> s.signedIn(f, (u, g) -> {
            JSONObject o = unpaid(s, u, online[Integer.parseInt(f.get("orderType"))], f.get("number"));
            return o == null ? ChiefServer.msg(0) : ChiefServer.msg(1).fluentPut("jsonObject", new JSONObject(true)
                    .fluentPut("mchId", "stand-in").fluentPut("orderId", o.getString("number"))
                    .fluentPut("nonceStr", UUID.randomUUID().toString().replace("-", ""))
                    .fluentPut("timeStamp", System.currentTimeMillis() / 1000).fluentPut("sign", sign(o)));
        }));
        // orderType of the balance payment: 0 an order, 1 a VIP order. Refusals come as -6 with their reason.
        String[] balance = {"orders", "viporders"};
        s.route("/ChiefTOUser/userGetInfo/amountPayOtOrder.do", f -> s.signedIn(f, (u, g) -> {
            String collection = balance[Integer.parseInt(f.get("orderType"))];
            JSONObject o = unpaid(s, u, collection, f.get("number"));
            if (o == null) {
                return ChiefServer.msg(0);
            }
            if (u.getString("payPwd").isEmpty()) {
                return ChiefServer.msg(-6).fluentPut("info", "请先设置支付密码");
            }
            if (!u.getString("payPwd").equals(f.get("userpayPwd"))) {
                return ChiefServer.msg(-6).fluentPut("info", "支付密码错误");
            }
            if (u.getIntValue("amount") < o.getIntValue("price")) {
                return ChiefServer.msg(-6).fluentPut("info", "余额不足");
            }
            s.account(u, 1, 3, o.getIntValue("price"));
            paid(s, u, collection, o);
            return ChiefServer.msg(1);
        }));
    }

    /** The user's record of that number in the collection, while it waits for payment; else null. */
    static JSONObject unpaid(ChiefServer s, JSONObject user, String collection, String number) {
        int waiting = collection.equals("orders") ? -1 : 0;
        for (JSONObject o : s.list(collection)) {
            if (o.getString("number").equals(number) && o.getIntValue("userId") == user.getIntValue("id") && o.getIntValue("status") == waiting) {
                return o;
            }
        }
        return null;
    }

    /** Marks the record paid (an order then waits to be taken) and does what paying it does in its area. */
    static void paid(ChiefServer s, JSONObject user, String collection, JSONObject record) {
        record.put("status", collection.equals("orders") ? 0 : 1);
        record.put("payTime", ChiefServer.now());
        s.onPaid.getOrDefault(collection, (u, r) -> { }).accept(user, record);
    }

    private static String sign(JSONObject o) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest((o.getString("number") + o.getIntValue("price")).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(d);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
