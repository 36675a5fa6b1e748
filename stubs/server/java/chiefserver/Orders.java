/*
 * Part of the stand-in for the app's backend (see ChiefServer): the endpoints of the order form, orders and their states, riders, evaluations and tips.
 */
package chiefserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

import static chiefserver.ChiefServer.copy;
import static chiefserver.ChiefServer.msg;
import static chiefserver.ChiefServer.nextId;
import static chiefserver.ChiefServer.now;
import static chiefserver.ChiefServer.objects;

final class Orders {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Orders() {
    }

    static void routes(ChiefServer s) {
        // One order of the user, in any state, with its store.
        s.route("/ChiefTOUser/userGetInfo/getUsertoorderById.do", f -> s.signedIn(f, (u, g) -> {
            JSONObject o = mine(s, u, f.get("number"));
            if (o == null) {
                return msg(0);
            }
            return msg(1).fluentPut("jsonObject", copy(o).fluentPut("store", s.store(o.getIntValue("storeId"))));
        }));
        // The platform's order settings (payTimeout in minutes).
        s.route("/ChiefTOUser/getNowSyssetorder.do", f -> msg(1).fluentPut("jsonObject", settings(s)));

        // Cancelling: an order not yet taken is cancelled (a paid one refunded to the balance); one the store
        // prepares or a rider delivers gets a refund application with its reason, for the store to decide.
        s.route("/ChiefTOUser/userGetInfo/cancelToOrder.do", f -> withOrder(s, f, (u, o) -> {
            int status = o.getIntValue("status");
            if (status == -1 || status == 0) {
                if (status == 0) {
                    s.account(u, 0, 4, o.getIntValue("price"));
                }
                o.fluentPut("status", -2).put("gmtModify", now());
            } else if ((status == 1 || status == 2) && o.getIntValue("refundStatus") != 1) {
                o.fluentPut("refundStatus", 1).fluentPut("refundReason", f.getOrDefault("refundReason", "")).put("gmtModify", now());
            } else {
                return msg(-6).fluentPut("info", o.getIntValue("refundStatus") == 1 ? "退款申请中" : "订单不能取消");
            }
            return msg(1);
        }));
        // Reminding the store or the rider, while the order is prepared or delivered.
        s.route("/ChiefTOUser/userGetInfo/remindToOrder.do", f -> withOrder(s, f, (u, o) -> {
            int status = o.getIntValue("status");
            if (status != 1 && status != 2) {
                return msg(-6).fluentPut("info", "订单未在备货或配送中");
            }
            o.fluentPut("remindNum", o.getIntValue("remindNum") + 1).put("remindTime", now());
            return msg(1);
        }));
        // Ordering again: the order's goods that are still sold go into the user's cart.
        s.route("/ChiefTOUser/userGetInfo/reorder.do", f -> withOrder(s, f, (u, o) -> {
            JSONArray cart = u.getJSONArray("cart");
            for (JSONObject item : objects(o.getJSONArray("usertoordergoods"))) {
                if (s.list("goods").stream().noneMatch(g -> g.getIntValue("id") == item.getIntValue("goodsId"))) {
                    continue;
                }
                JSONObject line = objects(cart).stream().filter(c -> c.getIntValue("goodsId") == item.getIntValue("goodsId")
                        && c.getString("sizes").equals(item.getString("sizes")) && c.getString("propertys").equals(item.getString("propertys")))
                        .findFirst().orElse(null);
                if (line != null) {
                    line.put("num", line.getIntValue("num") + item.getIntValue("num"));
                } else {
                    cart.add(new JSONObject(true).fluentPut("id", nextId(cart))
                            .fluentPut("storeId", o.getIntValue("storeId")).fluentPut("goodsId", item.getIntValue("goodsId"))
                            .fluentPut("num", item.getIntValue("num")).fluentPut("sizes", item.getString("sizes")).fluentPut("propertys", item.getString("propertys")));
                }
            }
            return msg(1);
        }));
        // Deleting an order that is over (cancelled, refunded or done).
        s.route("/ChiefTOUser/userGetInfo/delorder.do", f -> withOrder(s, f, (u, o) -> {
            int status = o.getIntValue("status");
            if (status != -2 && status != -3 && status != 3) {
                return msg(-6).fluentPut("info", "无删除权限");
            }
            s.data().getJSONArray("orders").remove(o);
            return msg(1);
        }));
        // A rider's name, phone, picture and position, by the rider's user id.
        s.route("/ChiefTOUser/userGetInfo/getRriderInfo.do", f -> s.signedIn(f, (u, g) -> {
            JSONObject r = rider(s, Integer.parseInt(f.get("riderId")));
            return r == null ? msg(0) : msg(1).fluentPut("name", r.getString("name")).fluentPut("phone", r.getString("phone"))
                    .fluentPut("imgs", r.getString("imgs")).fluentPut("latitude", r.getString("latitude")).fluentPut("longitude", r.getString("longitude"));
        }));
        // The rider of the user's order with the rider's totals: deliveries, late ones, evaluations, labels and tips.
        s.route("/ChiefTOUser/userGetInfo/getUserriderDescInfo.do", f -> withOrder(s, f, (u, o) -> {
            JSONObject delivery = o.getJSONObject("usertoorderdelivery");
            JSONObject r = delivery == null ? null : rider(s, delivery.getIntValue("userId"));
            if (r == null) {
                return msg(0);
            }
            int riderId = r.getIntValue("userId");
            List<JSONObject> done = s.list("orders").stream().filter(d -> d.getIntValue("status") == 3 && d.getJSONObject("usertoorderdelivery") != null
                    && d.getJSONObject("usertoorderdelivery").getIntValue("userId") == riderId).collect(Collectors.toList());
            JSONObject total = new JSONObject(true).fluentPut("userId", riderId).fluentPut("gmtCreated", r.getString("gmtCreated")).fluentPut("gmtModify", now())
                    .fluentPut("totalNum", done.size()).fluentPut("totalTimeoutNum", done.stream().filter(d -> d.getJSONObject("usertoorderdelivery")
                            .getString("deliveryFinishTime").compareTo(d.getJSONObject("usertoorderdelivery").getString("predictFinishTime")) > 0).count());
            Map<String, Integer> labels = new LinkedHashMap<>();
            for (JSONObject a : objects(shared(s, "appraises"))) {
                if (a.getIntValue("riderId") == riderId) {
                    String level = "totalLevel" + a.getIntValue("deliveryScore") + "appraiseNum";
                    total.put(level, total.getIntValue(level) + 1);
                    for (String label : split(a.getString("riderLabels"))) {
                        labels.merge(label, 1, Integer::sum);
                    }
                }
            }
            total.fluentPut("riderLabelsJson", JSON.toJSONString(labels))
                    .fluentPut("totalRewardNum", objects(shared(s, "rewardrecords")).stream().filter(t -> t.getIntValue("riderId") == riderId).count());
            long mineDone = done.stream().filter(d -> d.getIntValue("userId") == u.getIntValue("id")).count();
            return msg(1).fluentPut("userrider", r).fluentPut("sysridertotal", total).fluentPut("closeDeliverInfo", "已为您配送" + mineDone + "次");
        }));
        // The user's chat session with a rider (either side may have opened it), opened on the first call.
        s.route("/ChiefTOUser/userGetInfo/checkUsersession.do", f -> s.signedIn(f, (u, g) -> {
            JSONObject r = rider(s, Integer.parseInt(f.get("userId")));
            if (r == null) {
                return msg(0);
            }
            int me = u.getIntValue("id"), other = r.getIntValue("userId");
            JSONArray sessions = shared(s, "sessions");
            JSONObject session = objects(sessions).stream().filter(x -> x.getIntValue("delStatus") == 0
                    && (x.getIntValue("userId") == me && x.getIntValue("receUserId") == other || x.getIntValue("userId") == other && x.getIntValue("receUserId") == me))
                    .findFirst().orElse(null);
            if (session == null) {
                session = new JSONObject(true).fluentPut("id", nextId(sessions)).fluentPut("type", 0).fluentPut("userId", me)
                        .fluentPut("receUserId", other).fluentPut("sessionUserIds", "," + me + "," + other + ",").fluentPut("delStatus", 0)
                        .fluentPut("gmtCreated", now()).fluentPut("gmtModify", now());
                sessions.add(session);
            }
            return msg(1).fluentPut("sessionId", session.getIntValue("id"));
        }));
        // Changing the phone or the remarks of an order that the store has not taken yet.
        s.route("/ChiefTOUser/userGetInfo/editToOrderInfo.do", f -> withOrder(s, f, (u, o) -> {
            if (o.getIntValue("status") != -1 && o.getIntValue("status") != 0) {
                return msg(-6).fluentPut("info", "商家已接单，不能修改");
            }
            for (String key : new String[]{"userPhone", "memo"}) {
                if (f.containsKey(key)) {
                    o.put(key, f.get(key));
                }
            }
            o.put("gmtModify", now());
            return msg(1);
        }));
        // Evaluating a done order once: taste and packaging 1 to 5 stars, the delivery 1 to 5 (0 when picked up
        // at the store); it joins the store's evaluations.
        s.route("/ChiefTOUser/userGetInfo/addUserorderappraise.do", f -> s.signedIn(f, (u, g) -> {
            int orderId = Integer.parseInt(f.get("orderId"));
            JSONObject o = s.list("orders").stream().filter(x -> x.getIntValue("id") == orderId && x.getIntValue("userId") == u.getIntValue("id"))
                    .findFirst().orElse(null);
            if (o == null || o.getIntValue("status") != 3 || o.getIntValue("appraiseStatus") != 0) {
                return msg(0);
            }
            int taste = Integer.parseInt(f.get("tasteScore")), pack = Integer.parseInt(f.get("packageScore"));
            int delivery = Integer.parseInt(f.get("deliveryScore"));
            if (!stars(taste) || !stars(pack) || !(stars(delivery) || delivery == 0 && o.getIntValue("deliveryType") == 2)) {
                return msg(-1);
            }
            JSONObject rider = o.getJSONObject("usertoorderdelivery");
            JSONArray appraises = shared(s, "appraises");
            appraises.add(new JSONObject(true).fluentPut("id", nextId(appraises)).fluentPut("storeId", o.getIntValue("storeId")).fluentPut("orderId", orderId)
                    .fluentPut("userId", u.getIntValue("id")).fluentPut("userName", u.getString("nickname")).fluentPut("userImg", u.getString("headImg"))
                    .fluentPut("score", Math.round((taste + pack) / 2.0f)).fluentPut("tasteScore", taste).fluentPut("packageScore", pack)
                    .fluentPut("deliveryScore", delivery).fluentPut("anonymousStatus", Integer.parseInt(f.getOrDefault("anonymousStatus", "0")))
                    .fluentPut("content", f.getOrDefault("content", "")).fluentPut("imgs", String.join(",", split(f.get("imgs"))))
                    .fluentPut("riderId", rider == null ? 0 : rider.getIntValue("userId")).fluentPut("riderLabels", String.join(",", split(f.get("riderLabels"))))
                    .fluentPut("storeReply", "").fluentPut("gmtCreated", now()));
            o.put("appraiseStatus", 1);
            return msg(1);
        }));
        // A tip to a rider, paid from the balance with the payment password.
        s.route("/ChiefTOUser/userGetInfo/addUserrewardrecord.do", f -> s.signedIn(f, (u, g) -> {
            JSONObject r = rider(s, Integer.parseInt(f.get("riderId")));
            int amount = Integer.parseInt(f.get("amount"));
            if (r == null || amount <= 0) {
                return msg(-1);
            }
            if (u.getString("payPwd").isEmpty()) {
                return msg(-6).fluentPut("info", "请先设置支付密码");
            }
            if (!u.getString("payPwd").equals(f.get("userpayPwd"))) {
                return msg(-1); // 密码错误
            }
            if (u.getIntValue("amount") < amount) {
                return msg(-6).fluentPut("info", "余额不足");
            }
            s.account(u, 1, 5, amount);
            JSONArray records = shared(s, "rewardrecords");
            records.add(new JSONObject(true).fluentPut("id", nextId(records)).fluentPut("userId", u.getIntValue("id"))
                    .fluentPut("riderId", r.getIntValue("userId")).fluentPut("amount", amount).fluentPut("gmtCreated", now()));
            return msg(1);
        }));
        // A rider's tips, newest first, each with the tipping user's name and picture.
        s.route("/ChiefTOUser/userGetInfo/getUserrewardrecord.do", f -> s.signedIn(f, (u, g) -> {
            int riderId = Integer.parseInt(f.get("riderId"));
            List<JSONObject> tips = new ArrayList<>();
            for (JSONObject t : objects(shared(s, "rewardrecords"))) {
                if (t.getIntValue("riderId") == riderId) {
                    JSONObject from = s.users.values().stream().filter(x -> x.getIntValue("id") == t.getIntValue("userId")).findFirst().orElse(new JSONObject());
                    tips.add(new JSONObject(true).fluentPut("userImg", from.getString("headImg")).fluentPut("name", from.getString("nickname"))
                            .fluentPut("timeString", t.getString("gmtCreated")).fluentPut("amount", t.getIntValue("amount")));
                }
            }
            tips.sort(Comparator.comparing((JSONObject t) -> t.getString("timeString")).reversed());
            return ChiefServer.page(tips, f);
        }));
    }

    /**
     * Moves the order one step along as the store and the rider do: the store takes it (0 to 1), a rider near
     * the store is given it (2, not picked up yet), the rider picks it up (still 2), the rider hands it over (3).
     */
    static JSONObject advance(ChiefServer s, String number) {
        JSONObject o = s.list("orders").stream().filter(x -> x.getString("number").equals(number)).findFirst().orElseThrow();
        JSONObject store = s.store(o.getIntValue("storeId"));
        JSONObject delivery = o.getJSONObject("usertoorderdelivery");
        switch (o.getIntValue("status")) {
            case 0:
                o.put("status", 1);
                break;
            case 1:
                double[] at = {store.getDoubleValue("latitude"), store.getDoubleValue("longitude")};
                JSONObject r = s.list("riders").stream().filter(x -> x.getIntValue("status") == 1)
                        .min(Comparator.comparingDouble(x -> ChiefServer.distance(at, x))).orElseThrow();
                o.fluentPut("status", 2).put("usertoorderdelivery", new JSONObject(true).fluentPut("userId", r.getIntValue("userId"))
                        .fluentPut("type", 1).fluentPut("deliveryStatus", 1).fluentPut("storeName", store.getString("name"))
                        .fluentPut("storePhone", store.getString("phone")).fluentPut("predictFinishTime",
                                LocalDateTime.now().plusMinutes(store.getIntValue("estimateDeliverTime")).format(TIME)));
                break;
            case 2:
                if (delivery.getIntValue("deliveryStatus") == 1) {
                    delivery.put("deliveryStatus", 2);
                } else {
                    delivery.fluentPut("deliveryStatus", 3).fluentPut("deliveryFinishTime", now()).put("deliveryCostTime",
                            Duration.between(LocalDateTime.parse(o.getString("payTime"), TIME), LocalDateTime.now()).getSeconds());
                    o.put("status", 3);
                }
                break;
            default:
                throw new IllegalStateException("order " + number + " is over");
        }
        o.put("gmtModify", now());
        return o;
    }

    /** The user's order of that number, or null. */
    static JSONObject mine(ChiefServer s, JSONObject user, String number) {
        for (JSONObject o : s.list("orders")) {
            if (o.getString("number").equals(number) && o.getIntValue("userId") == user.getIntValue("id")) {
                return o;
            }
        }
        return null;
    }

    // Signed in and the user's order of the sent number: then the handler; no such order: msg 0.
    private static JSONObject withOrder(ChiefServer s, Map<String, String> f, BiFunction<JSONObject, JSONObject, JSONObject> then) {
        return s.signedIn(f, (u, g) -> {
            JSONObject o = mine(s, u, f.get("number"));
            return o == null ? msg(0) : then.apply(u, o);
        });
    }

    private static JSONObject settings(ChiefServer s) {
        return s.data().getJSONObject("syssetorder");
    }

    private static JSONObject rider(ChiefServer s, int userId) {
        return s.list("riders").stream().filter(r -> r.getIntValue("userId") == userId).findFirst().orElse(null);
    }

    // The shared list under that key, made empty when no area has seeded it yet.
    private static JSONArray shared(ChiefServer s, String key) {
        if (s.data().getJSONArray(key) == null) {
            s.data().put(key, new JSONArray());
        }
        return s.data().getJSONArray(key);
    }

    private static boolean stars(int n) {
        return n >= 1 && n <= 5;
    }

    // The non-empty parts of a comma list (the app sends "a,b," and ",a,b,").
    private static List<String> split(String list) {
        List<String> parts = new ArrayList<>();
        for (String p : (list == null ? "" : list).split(",")) {
            if (!p.isEmpty()) {
                parts.add(p);
            }
        }
        return parts;
    }
}
