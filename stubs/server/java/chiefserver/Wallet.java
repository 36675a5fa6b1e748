/*
 * Part of the stand-in for the app's backend (see ChiefServer): the endpoints of the wallet: records, top-ups, withdrawals, red packets, vouchers and VIP.
 */
package chiefserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Wallet {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Wallet() {
    }

    static void routes(ChiefServer s) {
        String user = "/ChiefTOUser/userGetInfo/";
        // The user's balance records, newest first; type 0 income or 1 expense when sent.
        s.route(user + "getUseraccountrecord.do", f -> s.signedIn(f, (u, g) -> ChiefServer.page(s.list("accountrecords").stream()
                .filter(r -> r.getIntValue("userId") == u.getIntValue("id") && (!f.containsKey("type") || r.getString("type").equals(f.get("type"))))
                .sorted(Comparator.comparing((JSONObject r) -> r.getIntValue("id")).reversed()).collect(Collectors.toList()), f)));
        s.route(user + "getUseraccountrecordById.do", f -> s.signedIn(f, (u, g) -> s.list("accountrecords").stream()
                .filter(r -> r.getIntValue("userId") == u.getIntValue("id") && r.getString("id").equals(f.get("id")))
                .findFirst().map(r -> ChiefServer.msg(1).fluentPut("jsonObject", r)).orElse(ChiefServer.msg(0))));
        // A top-up waits unpaid until Payments pays it; paying books the income.
        s.route(user + "addUsertopuporder.do", f -> s.signedIn(f, (u, g) -> {
            int amount = Integer.parseInt(f.get("amount"));
            if (amount <= 0) {
                return ChiefServer.msg(-1);
            }
            return ChiefServer.msg(1).fluentPut("usertopuporder", add(s, "topuporders", u, amount));
        }));
        s.onPaid.put("topuporders", (u, r) -> s.account(u, 0, 0, r.getIntValue("price")));
        // The service charge of a withdrawal: withdrawalRate per thousand of the amount (sent in cents, maybe as "1000.0").
        s.route("/ChiefTOUser/computerWithdrawalCost.do", f -> ChiefServer.msg(1).fluentPut("costAmount", cost(s, (int) Double.parseDouble(f.get("amount")))));
        // A withdrawal of more than the balance is refused (0); else the money leaves the balance at once.
        s.route(user + "addOUserwithdrawal.do", f -> s.signedIn(f, (u, g) -> {
            int money = Integer.parseInt(f.get("money"));
            if (money <= 0 || !f.containsKey("type")) {
                return ChiefServer.msg(-1);
            }
            if (money > u.getIntValue("amount")) {
                return ChiefServer.msg(0).fluentPut("info", "余额不足");
            }
            JSONArray withdrawals = s.data().getJSONArray("withdrawals");
            withdrawals.add(new JSONObject(true).fluentPut("id", withdrawals.size() + 1).fluentPut("userId", u.getIntValue("id"))
                    .fluentPut("type", Integer.parseInt(f.get("type"))).fluentPut("account", f.get("account")).fluentPut("money", money)
                    .fluentPut("costAmount", cost(s, money)).fluentPut("status", 0).fluentPut("gmtCreated", ChiefServer.now()));
            s.account(u, 1, 2, money);
            return ChiefServer.msg(1);
        }));
        // The user's red packets and vouchers, as RedModel reads them: useStatus 0 usable, 1 used, 2 expired.
        s.route(user + "getUserredpacket.do", f -> s.signedIn(f, (u, g) -> ChiefServer.page(held(s, u, "redpackets", "redpacketId"), f)));
        s.route(user + "getUservoucher.do", f -> s.signedIn(f, (u, g) -> ChiefServer.page(held(s, u, "vouchers", "voucherId"), f)));
        // Receiving a red packet: -4 once the user holds as many as it allows; 0 when none is left or it has ended.
        s.route(user + "addUserredpacket.do", f -> s.signedIn(f, (u, g) -> {
            int id = Integer.parseInt(f.get("redpacketId"));
            JSONObject r = byId(s, "redpackets", id);
            long mine = ChiefServer.objects(u.getJSONArray("redpackets")).stream().filter(p -> p.getIntValue("redpacketId") == id).count();
            if (r != null && mine >= r.getIntValue("recNum")) {
                return ChiefServer.msg(-4);
            }
            long taken = s.users.values().stream().flatMap(o -> ChiefServer.objects(o.getJSONArray("redpackets")).stream())
                    .filter(p -> p.getIntValue("redpacketId") == id).count();
            if (r == null || r.getIntValue("delStatus") != 0 || r.getString("gmtEnd").compareTo(ChiefServer.now()) < 0 || taken >= r.getIntValue("openNum")) {
                return ChiefServer.msg(0);
            }
            return receive(u, "redpackets", "redpacketId", id);
        }));
        // Receiving a voucher: 0 when the user holds it already, none is left or it has ended.
        s.route(user + "addUservoucher.do", f -> s.signedIn(f, (u, g) -> {
            int id = Integer.parseInt(f.get("id"));
            JSONObject v = byId(s, "vouchers", id);
            boolean mine = ChiefServer.objects(u.getJSONArray("vouchers")).stream().anyMatch(m -> m.getIntValue("voucherId") == id);
            if (v == null || mine || v.getIntValue("delStatus") != 0 || v.getIntValue("ramainNum") <= 0 || v.getString("gmtEnd").compareTo(ChiefServer.now()) < 0) {
                return ChiefServer.msg(0);
            }
            v.put("ramainNum", v.getIntValue("ramainNum") - 1);
            return receive(u, "vouchers", "voucherId", id);
        }));
        // The paid VIP order that the user's term ends with, while it runs.
        s.route(user + "getNowUservip.do", f -> s.signedIn(f, (u, g) -> s.list("viporders").stream()
                .filter(o -> o.getIntValue("userId") == u.getIntValue("id") && o.getIntValue("status") == 1 && o.getString("gmtEnd").compareTo(ChiefServer.now()) > 0)
                .max(Comparator.comparing((JSONObject o) -> o.getString("gmtEnd"))).map(o -> ChiefServer.msg(1).fluentPut("jsonObject", o)).orElse(ChiefServer.msg(0))));
        s.route(user + "addUserviporder.do", f -> s.signedIn(f, (u, g) -> {
            JSONObject plan = byId(s, "sysvips", Integer.parseInt(f.get("sysvipId")));
            if (plan == null) {
                return ChiefServer.msg(0);
            }
            return ChiefServer.msg(1).fluentPut("jsonObject", add(s, "viporders", u, plan.getIntValue("price")).fluentPut("sysvipId", plan.getIntValue("id"))
                    .fluentPut("vipName", plan.getString("name")).fluentPut("validDay", plan.getIntValue("validDay")));
        }));
        // A paid VIP order extends the term from its end, or from now when it has ended.
        s.onPaid.put("viporders", (u, o) -> {
            String end = u.getString("vipEndTime");
            LocalDateTime start = end == null || end.compareTo(ChiefServer.now()) < 0 ? LocalDateTime.now() : LocalDateTime.parse(end, TIME);
            u.put("vipEndTime", start.plusDays(o.getIntValue("validDay")).format(TIME));
            o.fluentPut("gmtStart", start.format(TIME)).fluentPut("gmtEnd", u.getString("vipEndTime")).fluentPut("gmtModify", ChiefServer.now());
        });
        s.route("/ChiefTOConsole/getNowSyssetbase.do", f -> ChiefServer.msg(1).fluentPut("jsonObject", s.data().getJSONObject("syssetbase")));
    }

    private static int cost(ChiefServer s, int amount) {
        return amount * s.data().getJSONObject("syssetbase").getIntValue("withdrawalRate") / 1000;
    }

    private static JSONObject byId(ChiefServer s, String collection, int id) {
        return s.list(collection).stream().filter(o -> o.getIntValue("id") == id).findFirst().orElse(null);
    }

    // A new record of the collection that waits for payment (status 0), numbered by time and id.
    private static JSONObject add(ChiefServer s, String collection, JSONObject user, int price) {
        JSONArray records = s.data().getJSONArray(collection);
        int id = records.size() + 1;
        JSONObject r = new JSONObject(true).fluentPut("id", id)
                .fluentPut("number", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", id))
                .fluentPut("userId", user.getIntValue("id")).fluentPut("price", price).fluentPut("status", 0)
                .fluentPut("gmtCreated", ChiefServer.now()).fluentPut("gmtModify", ChiefServer.now());
        records.add(r);
        return r;
    }

    private static JSONObject receive(JSONObject user, String held, String key, int id) {
        JSONArray mine = user.getJSONArray(held);
        mine.add(new JSONObject(true).fluentPut("id", mine.size() + 1).fluentPut(key, id).fluentPut("status", 0).fluentPut("gmtCreated", ChiefServer.now()));
        return ChiefServer.msg(1);
    }

    // The user's red packets or vouchers joined with what they are; a red packet ends getLoseDay days after it was received.
    private static List<JSONObject> held(ChiefServer s, JSONObject user, String collection, String key) {
        return ChiefServer.objects(user.getJSONArray(collection)).stream().map(m -> {
            JSONObject what = byId(s, collection, m.getIntValue(key));
            String end = what.containsKey("getLoseDay")
                    ? LocalDateTime.parse(m.getString("gmtCreated"), TIME).plusDays(what.getIntValue("getLoseDay")).format(TIME) : what.getString("gmtEnd");
            int status = m.getIntValue("status") == 1 ? 1 : end.compareTo(ChiefServer.now()) < 0 ? 2 : 0;
            return new JSONObject(true).fluentPut("id", m.getIntValue("id")).fluentPut("storeId", what.getIntValue("storeId"))
                    .fluentPut("useStatus", status).fluentPut("price", what.getIntValue("price")).fluentPut("usePrice", what.getIntValue("usePrice"))
                    .fluentPut("name", what.getString("name")).fluentPut("gmtEnd", end)
                    .fluentPut("gmtModify", m.getString(m.containsKey("gmtModify") ? "gmtModify" : "gmtCreated"));
        }).collect(Collectors.toList());
    }
}
