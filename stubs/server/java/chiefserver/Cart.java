/*
 * Part of the stand-in for the app's backend (see ChiefServer): the cart of every store, the order form's
 * settlement (prices, packing and delivery fees, activity deductions, red packets, vouchers, a VIP card bought
 * with the order), placing an order, and what the payment result screen reads of a paid order or VIP order.
 */
package chiefserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static chiefserver.ChiefServer.isVip;

final class Cart {
    /**
     * Fixed-width pattern: strings in it sort as their times do, which lets usable compare a red
     * packet's end with ChiefServer.now() as plain strings.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Cart() {
    }

    /**
     * Each handler reads and changes the signed-in user's JSON record in place; a missing or
     * malformed form field throws NumberFormatException or NullPointerException, which the server
     * answers with msg -1.
     */
    static void routes(ChiefServer s) {
        // The whole cart by store: stores open now can take an order, the others cannot.
        s.route("/ChiefTOUser/userGetInfo/getAllUsershoppingcart.do", f -> s.signedIn(f, (u, g) -> {
            // LinkedHashSet keeps each store once, in the order its first line appears in the
            // cart, so both lists follow that order.
            Set<Integer> stores = ChiefServer.objects(u.getJSONArray("cart")).stream().map(c -> c.getIntValue("storeId"))
                    .collect(Collectors.toCollection(LinkedHashSet::new));
            // An empty cart answers msg 0 with neither list.
            if (stores.isEmpty()) {
                return ChiefServer.msg(0);
            }
            JSONArray can = new JSONArray(), cannot = new JSONArray();
            // Each store's cart with no line left out (the empty set); openness is tested per
            // request, so a store moves between the lists as its windows open and close.
            for (int id : stores) {
                (ChiefServer.openNow(s.store(id)) ? can : cannot).add(Stores.cart(s, u, id, Set.of()));
            }
            return ChiefServer.msg(1).fluentPut("isVip", isVip(u) ? 1 : 0).fluentPut("canorderstores", can).fluentPut("nocanorderstores", cannot);
        }));
        s.route("/ChiefTOUser/userGetInfo/delUsershoppingcartByIds.do", f -> s.signedIn(f, (u, g) -> {
            // A missing or blank spcarIds gives an empty set and msg -1 with nothing removed; a
            // non-numeric id throws and the server answers -1.
            Set<Integer> ids = ids(f.get("spcarIds"));
            if (ids.isEmpty()) {
                return ChiefServer.msg(-1);
            }
            // Ids not in the cart are passed over; lines of any store can go.
            u.getJSONArray("cart").removeIf(c -> ids.contains(((JSONObject) c).getIntValue("id")));
            return ChiefServer.msg(1);
        }));
        // Booking times for today, tomorrow and the day after: half hours in the store's opening windows,
        // today's from the time the store can deliver; none while the store rests.
        s.route("/ChiefTOUser/userGetInfo/checkStoreBooksTime.do", f -> s.signedIn(f, (u, g) -> {
            // An unknown storeId leaves store null, so the next line throws and the request gets
            // msg -1.
            JSONObject store = s.store(Integer.parseInt(f.get("storeId")));
            if (store.getIntValue("openStatus") != 1) {
                return ChiefServer.msg(0);
            }
            JSONObject answer = ChiefServer.msg(1);
            // The first bookable start is now plus the store's delivery minutes: at 10:50 with 40
            // minutes it is 11:30, so today's 11:00 slot is dropped and the 11:30 one kept, since
            // a slot counts when its start is not before this.
            LocalDateTime earliest = LocalDateTime.now().plusMinutes(store.getIntValue("estimateDeliverTime"));
            // Each slot carries the fee this user would pay: 0 for a VIP, else the store's
            // deliveryCost.
            int fee = isVip(u) ? 0 : store.getIntValue("deliveryCost");
            for (int day = 0; day < 3; day++) {
                LocalDate date = LocalDate.now().plusDays(day);
                JSONArray slots = new JSONArray();
                // openTimes is a JSON string of windows with stime and etime in HH:mm, parsed
                // afresh for each day.
                for (JSONObject w : ChiefServer.objects(JSON.parseArray(store.getString("openTimes")))) {
                    LocalTime t = LocalTime.parse(w.getString("stime")), end = LocalTime.parse(w.getString("etime"));
                    // Only whole half hours that end by the window's end: 10:00 to 11:15 gives
                    // 10:00-10:30 and 10:30-11:00. The first test stops once adding 30 minutes
                    // wraps past midnight (23:45 gives 00:15, not after 23:45); without it the
                    // loop would cycle through the day.
                    for (; t.plusMinutes(30).isAfter(t) && !t.plusMinutes(30).isAfter(end); t = t.plusMinutes(30)) {
                        if (!date.atTime(t).isBefore(earliest)) {
                            slots.add(new JSONObject(true).fluentPut("stime", t.toString()).fluentPut("etime", t.plusMinutes(30).toString()).fluentPut("deliveryPrice", fee));
                        }
                    }
                }
                // Today, tomorrow and the day after go out as list1, list2 and list3; a day with
                // no slot still gets an empty list.
                answer.put("list" + (day + 1), slots);
            }
            return answer;
        }));
        s.route("/ChiefTOUser/userGetInfo/readyToorder.do", f -> s.signedIn(f, (u, g) -> {
            JSONObject store = s.store(Integer.parseInt(f.get("storeId")));
            // No spcartIds means every line of this store in the cart.
            JSONObject sum = settle(s, u, store, chosen(u, store, f.get("spcartIds")), f.get("deliveryType"));
            // Tests the lines Stores.cart returned for the chosen ones; none answers msg 0.
            if (((List<?>) sum.get("lines")).isEmpty()) {
                return ChiefServer.msg(0);
            }
            // Runs before the answer is built because it changes sum in place: orderDiscountPrice
            // and orderNeedPayPrice below already include the red packet, voucher and VIP card.
            String refused = discounts(s, u, store, sum, f);
            if (refused != null) {
                return ChiefServer.msg(-6).fluentPut("info", refused);
            }
            // openStatus here is whether the store is open this minute, not its stored flag;
            // estimateDeliverTime turns the store's minutes into a time; packetPrice is the
            // store's packagePrice.
            return ChiefServer.msg(1).fluentPut("openStatus", ChiefServer.openNow(store) ? 1 : 0)
                    .fluentPut("estimateDeliverTime", LocalDateTime.now().plusMinutes(store.getIntValue("estimateDeliverTime")).format(TIME))
                    .fluentPut("storeName", store.getString("name")).fluentPut("storeAddress", store.getString("address"))
                    .fluentPut("orderDiscountPrice", sum.getIntValue("discountPrice")).fluentPut("orderNeedPayPrice", sum.getIntValue("price"))
                    .fluentPut("deliveryInfo", new JSONObject(true).fluentPut("deliveryType", store.getIntValue("deliveryType"))
                            .fluentPut("userIsVip", isVip(u) ? 1 : 0).fluentPut("deliveryPrice", sum.getIntValue("deliveryPrice"))
                            .fluentPut("vipFree", sum.getIntValue("vipFree")).fluentPut("openBillStatus", store.getIntValue("openBillStatus"))
                            .fluentPut("packetPrice", store.getIntValue("packagePrice")))
                    .fluentPut("usershoppingcarts", sum.get("lines")).fluentPut("activitydetails", sum.get("activities"))
                    .fluentPut("userredpackets", usable(s, u, "redpackets", sum, store)).fluentPut("uservouchers", usable(s, u, "vouchers", sum, store));
        }));
        // Places the order: it waits for payment (-1), and its goods leave the cart.
        s.route("/ChiefTOUser/userGetInfo/sureToorder.do", f -> s.signedIn(f, (u, g) -> {
            // The sums are worked out again from the cart as it stands now, with the same steps as
            // readyToorder.
            JSONObject store = s.store(Integer.parseInt(f.get("storeId")));
            String type = f.get("deliveryType");
            List<JSONObject> lines = chosen(u, store, f.get("spcartIds"));
            JSONObject sum = settle(s, u, store, lines, type);
            // The lines chosen from the cart, not those settle returned, decide the empty case.
            if (lines.isEmpty()) {
                return ChiefServer.msg(0);
            }
            String refused = discounts(s, u, store, sum, f);
            // The address is matched by its id as a string against userAddressId; an unmatched or
            // absent id leaves null.
            JSONObject address = type.equals("2") ? null : ChiefServer.objects(u.getJSONArray("addresses")).stream() // none when picked up
                    .filter(a -> a.getString("id").equals(f.get("userAddressId"))).findFirst().orElse(null);
            // The first refusal wins: a red packet or voucher that cannot be used, then a
            // delivered order with no address, then goods below the store's deliveryPrice, the
            // least an order must reach. Goods of 1500 against 2000 are refused; a pick-up skips
            // the last two checks.
            if (refused == null && !type.equals("2") && address == null) {
                refused = "请选择收货地址";
            } else if (refused == null && address != null && sum.getIntValue("goodsPrice") < store.getIntValue("deliveryPrice")) {
                refused = "未达到起送价";
            }
            if (refused != null) {
                return ChiefServer.msg(-6).fluentPut("info", refused);
            }
            JSONArray orders = s.data().getJSONArray("orders");
            int id = ChiefServer.nextId(orders);
            String now = ChiefServer.now();
            // The record starts waiting for payment. Pick-up is stored as deliveryType 2, else the
            // store's type; dateDeliveryType is 0 only for now. A pick-up takes the nickname and
            // the form's userPhone, a delivery the address's contact. A booked order needs
            // dateDeliveryTime (absent, it throws and the server answers -1), runs of spaces
            // squeezed to one. The number is the minute in twelve digits plus the id padded to
            // six: id 42 ends 000042.
            JSONObject order = new JSONObject(true).fluentPut("id", id)
                    .fluentPut("number", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmm")) + String.format("%06d", id))
                    .fluentPut("userId", u.getIntValue("id")).fluentPut("storeId", store.getIntValue("id")).fluentPut("status", -1)
                    .fluentPut("refundStatus", 0).fluentPut("appraiseStatus", 0).fluentPut("isVip", sum.getIntValue("isVip"))
                    .fluentPut("deliveryType", type.equals("2") ? 2 : store.getIntValue("deliveryType"))
                    .fluentPut("dateDeliveryType", type.equals("0") ? 0 : 1)
                    .fluentPut("goodsPrice", sum.getIntValue("goodsPrice")).fluentPut("packPrice", sum.getIntValue("packPrice"))
                    .fluentPut("deliveryPrice", sum.getIntValue("deliveryPrice")).fluentPut("discountPrice", sum.getIntValue("discountPrice"))
                    .fluentPut("price", sum.getIntValue("price")).fluentPut("memo", f.getOrDefault("memo", "")).fluentPut("bills", f.getOrDefault("bills", ""))
                    .fluentPut("userName", address == null ? u.getString("nickname") : address.getString("contactName"))
                    .fluentPut("userPhone", address == null ? f.get("userPhone") : address.getString("contactPhone")).fluentPut("payTime", "")
                    .fluentPut("dateDeliveryTime", type.equals("0") ? "立即送出" : f.get("dateDeliveryTime").trim().replaceAll("\\s+", " "))
                    .fluentPut("userAddress", address == null ? "" : address.getString("location") + " " + address.getString("address"))
                    .fluentPut("userLatitude", address == null ? "" : address.getString("latitude"))
                    .fluentPut("userLongitude", address == null ? "" : address.getString("longitude"))
                    .fluentPut("userredpacketId", f.get("userredpacketId")).fluentPut("uservoucherId", f.get("uservoucherId"))
                    .fluentPut("vipcardId", f.get("vipcardId")).fluentPut("gmtCreated", now).fluentPut("gmtModify", now);
            // Each settled line becomes an order goods entry; its price is read from the line's
            // "pirce" field and its packing from packagePrice.
            JSONArray goods = new JSONArray();
            for (Object l : (List<?>) sum.get("lines")) {
                JSONObject line = (JSONObject) l;
                goods.add(new JSONObject(true).fluentPut("goodsId", line.get("goodsId")).fluentPut("name", line.get("goodsName"))
                        .fluentPut("imgs", line.get("goodsImgs")).fluentPut("num", line.get("num")).fluentPut("price", line.get("pirce"))
                        .fluentPut("packPrice", line.get("packagePrice")).fluentPut("sizes", line.get("sizes")).fluentPut("propertys", line.get("propertys")));
            }
            order.put("usertoordergoods", goods);
            // The discount record holds the activities from settle and any red packet or voucher
            // that discounts added.
            order.put("usertoorderdiscounts", sum.get("discounts"));
            orders.add(order);
            // Only the ordered lines leave the cart, and only after the order is stored; other
            // stores' lines and unchosen ones stay.
            Set<Integer> ordered = lines.stream().map(c -> c.getIntValue("id")).collect(Collectors.toSet());
            u.getJSONArray("cart").removeIf(c -> ordered.contains(((JSONObject) c).getIntValue("id")));
            // The answer gets a new map over the same values, so its nested lists are the stored
            // ones.
            return ChiefServer.msg(1).fluentPut("usertoorder", ChiefServer.copy(order));
        }));
        // Paying an order uses up its red packet and voucher, and starts or lengthens the VIP card bought with it.
        s.onPaid.put("orders", (u, order) -> {
            // Runs with the paying user and the paid order record.
            order.put("gmtModify", ChiefServer.now());
            for (String kind : new String[]{"redpackets", "vouchers"}) {
                // The red packet and voucher are matched by the user's record id as the order
                // keeps it; an order without one matches none. Status 1 marks them used, so usable
                // no longer offers them.
                String mine = order.getString(kind.equals("redpackets") ? "userredpacketId" : "uservoucherId");
                ChiefServer.objects(u.getJSONArray(kind)).stream().filter(p -> p.getString("id").equals(mine)).forEach(p -> p.put("status", 1));
            }
            // The card is found by comparing ids as strings; an order without vipcardId finds none
            // and nothing more happens.
            JSONObject vip = s.list("sysvips").stream().filter(v -> v.getString("id").equals(order.getString("vipcardId"))).findFirst().orElse(null);
            if (vip != null) { // the card becomes a paid VIP order of its own, which sets the user's term
                JSONArray cards = s.data().getJSONArray("viporders");
                // The VIP order takes its id from the count and a number of the second in fourteen
                // digits plus the id padded to four; it starts with status 0 and goes to
                // Payments.paid under viporders, while payScuessGetUserviporder finds it only with
                // status 1.
                JSONObject card = new JSONObject(true).fluentPut("id", cards.size() + 1)
                        .fluentPut("number", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", cards.size() + 1))
                        .fluentPut("userId", u.getIntValue("id")).fluentPut("price", vip.getIntValue("price")).fluentPut("status", 0)
                        .fluentPut("gmtCreated", ChiefServer.now()).fluentPut("gmtModify", ChiefServer.now()).fluentPut("sysvipId", vip.getIntValue("id"))
                        .fluentPut("vipName", vip.getString("name")).fluentPut("validDay", vip.getIntValue("validDay"));
                cards.add(card);
                Payments.paid(s, u, "viporders", card);
            }
        });
        // Finds the order by number among the user's own, once it no longer waits for payment
        // (status -1); the answer is a copy with the store record added, else msg 0.
        s.route("/ChiefTOUser/userGetInfo/payScuessGetInfo.do", f -> s.signedIn(f, (u, g) -> s.list("orders").stream()
                .filter(o -> o.getString("number").equals(f.get("number")) && o.getIntValue("userId") == u.getIntValue("id") && o.getIntValue("status") != -1)
                .findFirst().map(o -> ChiefServer.msg(1).fluentPut("jsonObject", ChiefServer.copy(o).fluentPut("store", s.store(o.getIntValue("storeId")))))
                .orElse(ChiefServer.msg(0))));
        // Only a VIP order of this user with status 1 is found; its price goes out as amount.
        s.route("/ChiefTOUser/userGetInfo/payScuessGetUserviporder.do", f -> s.signedIn(f, (u, g) -> s.list("viporders").stream()
                .filter(o -> o.getString("number").equals(f.get("number")) && o.getIntValue("userId") == u.getIntValue("id") && o.getIntValue("status") == 1)
                .findFirst().map(o -> ChiefServer.msg(1).fluentPut("jsonObject", new JSONObject(true)
                        .fluentPut("vipName", o.getString("vipName"))
                        .fluentPut("amount", o.getIntValue("price")).fluentPut("gmtCreated", o.getString("gmtCreated")).fluentPut("number", o.getString("number"))))
                .orElse(ChiefServer.msg(0))));
    }

    /**
     * Parses a comma list of ids: null gives an empty set and empty pieces are skipped, so "3,,5,"
     * gives 3 and 5; a non-number throws NumberFormatException.
     */
    private static Set<Integer> ids(String list) {
        return list == null ? Set.of() : Arrays.stream(list.split(",")).filter(i -> !i.isBlank()).map(Integer::valueOf).collect(Collectors.toSet());
    }

    // The user's cart lines of the store: those named, or all of them when none are named.
    private static List<JSONObject> chosen(JSONObject user, JSONObject store, String spcartIds) {
        // Ids naming no line of this store are passed over; if every named id misses, the result
        // is empty, not the whole cart.
        Set<Integer> ids = ids(spcartIds);
        return ChiefServer.objects(user.getJSONArray("cart")).stream()
                .filter(c -> c.getIntValue("storeId") == store.getIntValue("id") && (ids.isEmpty() || ids.contains(c.getIntValue("id"))))
                .collect(Collectors.toList());
    }

    /**
     * The sums of these cart lines of the store for the delivery type (0 now, 1 booked, 2 picked up), on the store
     * page's cart of them (Stores.cart): lines, goodsPrice, packPrice (the goods' packing and the store's), the
     * activities that apply, the pick-up reduction among them when picked up, with their sum activityPrice and the
     * order's record of them (discounts), deliveryPrice (none picked up or for a VIP, who saves vipFree),
     * discountPrice and price.
     */
    static JSONObject settle(ChiefServer s, JSONObject user, JSONObject store, List<JSONObject> cart, String deliveryType) {
        // Every cart line not chosen, of any store, goes to Stores.cart as a line to leave out, so
        // its sums cover the chosen lines only.
        Set<String> chosen = cart.stream().map(c -> c.getString("id")).collect(Collectors.toSet());
        Set<String> nobuy = ChiefServer.objects(user.getJSONArray("cart")).stream().map(c -> c.getString("id"))
                .filter(id -> !chosen.contains(id)).collect(Collectors.toSet());
        JSONObject sum = Stores.cart(s, user, store.getIntValue("id"), nobuy);
        JSONArray activities = sum.getJSONArray("activitydetails");
        for (JSONObject a : ChiefServer.objects(store.getJSONArray("sysactivities"))) {
            // The pick-up reduction (type 3) joins only a pick-up order; its amount is the
            // deductPrice of the first entry of its details JSON, all of it store-paid. It is
            // appended to the array Stores.cart returned.
            if (a.getIntValue("type") == 3 && "2".equals(deliveryType)) {
                int deduct = JSON.parseArray(a.getString("details")).getJSONObject(0).getIntValue("deductPrice");
                activities.add(new JSONObject(true).fluentPut("id", a.getIntValue("id")).fluentPut("activityName", a.getString("name"))
                        .fluentPut("activityType", 3).fluentPut("details", a.getString("details")).fluentPut("overPrice", 0)
                        .fluentPut("deductPrice", deduct).fluentPut("storePay", deduct).fluentPut("platformPay", 0));
            }
        }
        JSONArray discounts = new JSONArray();
        // Every activity's deductPrice counts, the pick-up one included.
        int activityPrice = 0;
        for (JSONObject a : ChiefServer.objects(activities)) {
            activityPrice += a.getIntValue("deductPrice");
            discounts.add(new JSONObject(true).fluentPut("id", a.getIntValue("id")).fluentPut("name", a.getString("activityName"))
                    .fluentPut("type", a.getIntValue("activityType")).fluentPut("overPrice", a.getIntValue("overPrice"))
                    .fluentPut("deductPrice", a.getIntValue("deductPrice")).fluentPut("platformPay", a.getIntValue("platformPay")));
        }
        // goodsPrice is Stores.cart's payPrice; packPrice starts at its packagePrice and adds each
        // line's packing times its count: starting at 100 with lines of 50 x 2 and 30 x 1 it gives
        // 230.
        int goodsPrice = sum.getIntValue("payPrice"), packPrice = sum.getIntValue("packagePrice");
        for (JSONObject line : ChiefServer.objects(sum.getJSONArray("usershoppingcarts"))) {
            packPrice += line.getIntValue("packagePrice") * line.getIntValue("num");
        }
        // A pick-up pays no delivery; otherwise the store's deliveryCost, which a VIP is spared
        // and sees as vipFree.
        int cost = "2".equals(deliveryType) ? 0 : store.getIntValue("deliveryCost");
        // price is goods plus packing plus delivery, less activities: goods 3000, packing 230,
        // delivery 500 and activities 800 give 2930, or 2430 for a VIP with vipFree 500.
        // discountPrice starts as the activity sum; discounts adds to both.
        return new JSONObject(true).fluentPut("lines", sum.get("usershoppingcarts")).fluentPut("goodsPrice", goodsPrice).fluentPut("packPrice", packPrice)
                .fluentPut("activities", activities).fluentPut("discounts", discounts).fluentPut("activityPrice", activityPrice)
                .fluentPut("isVip", isVip(user) ? 1 : 0).fluentPut("deliveryPrice", isVip(user) ? 0 : cost).fluentPut("vipFree", isVip(user) ? cost : 0)
                .fluentPut("discountPrice", activityPrice).fluentPut("price", goodsPrice + packPrice + (isVip(user) ? 0 : cost) - activityPrice);
    }

    /**
     * Applies the red packet, the voucher and the VIP card that the form names to the sums (the card's price is
     * paid with the order and its delivery is free); the reason when one cannot be used, else null.
     */
    private static String discounts(ChiefServer s, JSONObject user, JSONObject store, JSONObject sum, Map<String, String> f) {
        // An absent id field skips that kind; a named one must be among usable's offers for these
        // sums, or its reason is returned at once.
        for (String kind : new String[]{"redpackets", "vouchers"}) {
            String id = f.get(kind.equals("redpackets") ? "userredpacketId" : "uservoucherId");
            if (id == null) {
                continue;
            }
            // The form's id is matched with the user's record id, both as strings.
            JSONObject p = usable(s, user, kind, sum, store).stream().filter(x -> x.getString("id").equals(id)).findFirst().orElse(null);
            if (p == null) {
                return kind.equals("redpackets") ? "红包不可用" : "代金券不可用";
            }
            // The packet's price is added to the discount and taken off the price; a red packet is
            // recorded as type 6 paid by the platform, a voucher as type 4 with platformPay 0.
            sum.put("discountPrice", sum.getIntValue("discountPrice") + p.getIntValue("price"));
            sum.put("price", sum.getIntValue("price") - p.getIntValue("price"));
            ((JSONArray) sum.get("discounts")).add(new JSONObject(true).fluentPut("id", p.getIntValue("id")).fluentPut("name", p.getString("name"))
                    .fluentPut("type", kind.equals("redpackets") ? 6 : 4).fluentPut("overPrice", p.getIntValue("usePrice"))
                    .fluentPut("deductPrice", p.getIntValue("price")).fluentPut("platformPay", kind.equals("redpackets") ? p.getIntValue("price") : 0));
        }
        // A card is taken only when the form names one and the user is not already a VIP; an id
        // matching no sysvip is ignored, not refused.
        JSONObject vip = f.get("vipcardId") == null || isVip(user) ? null
                : s.list("sysvips").stream().filter(v -> v.getString("id").equals(f.get("vipcardId"))).findFirst().orElse(null);
        if (vip != null) {
            // The settled delivery is dropped and the card's price added: price 2930 with delivery
            // 500 and a card of 1000 becomes 3430, with vipFree 500; for a pick-up the delivery is
            // already 0.
            int cost = sum.getIntValue("deliveryPrice");
            sum.fluentPut("isVip", 1).fluentPut("deliveryPrice", 0).fluentPut("vipFree", cost)
                    .fluentPut("price", sum.getIntValue("price") - cost + vip.getIntValue("price"));
        }
        return null;
    }

    /**
     * The user's unused red packets (platform) or vouchers (this store's or the platform's) that the goods reach,
     * each as the order form reads it: the user's record id, price, usePrice, name and gmtEnd. A red packet lasts
     * getLoseDay days from its receipt, as the wallet counts it.
     */
    private static List<JSONObject> usable(ChiefServer s, JSONObject user, String kind, JSONObject sum, JSONObject store) {
        // The user's record points to its definition in the platform list of the same name through
        // this key.
        String key = kind.equals("redpackets") ? "redpacketId" : "voucherId";
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : ChiefServer.objects(user.getJSONArray(kind))) {
            // Records whose definition is gone, or whose status is not 0 (used), are left out.
            JSONObject def = s.list(kind).stream().filter(d -> d.getIntValue("id") == p.getIntValue(key)).findFirst().orElse(null);
            if (def == null || p.getIntValue("status") != 0) {
                continue;
            }
            // A voucher ends at its gmtEnd; a red packet getLoseDay days after it was received, so
            // one received at 10:00 with 3 days ends three days on at 10:00.
            String end = kind.equals("vouchers") ? def.getString("gmtEnd")
                    : LocalDateTime.parse(p.getString("gmtCreated"), TIME).plusDays(def.getIntValue("getLoseDay")).format(TIME);
            // Red packets fit any store; a voucher fits when its storeId is 0 (the platform's) or
            // this store's.
            boolean storeOk = kind.equals("redpackets") || def.getIntValue("storeId") == 0 || def.getIntValue("storeId") == store.getIntValue("id");
            // It must end after now, compared as strings of the same pattern, and its usePrice
            // must not exceed goodsPrice alone, packing and delivery not counted: usePrice 2000 is
            // refused at goods of 1999.
            if (storeOk && end.compareTo(ChiefServer.now()) > 0 && def.getIntValue("usePrice") <= sum.getIntValue("goodsPrice")) {
                // id is the user's record id, which the form sends back as userredpacketId or
                // uservoucherId; name, price and usePrice come from the definition.
                out.add(new JSONObject(true).fluentPut("id", p.getIntValue("id")).fluentPut("name", def.getString("name"))
                        .fluentPut("price", def.getIntValue("price")).fluentPut("usePrice", def.getIntValue("usePrice")).fluentPut("gmtEnd", end));
            }
        }
        return out;
    }
}
