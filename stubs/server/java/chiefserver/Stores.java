/*
 * Part of the stand-in for the app's backend (see ChiefServer): the endpoints of a store page: its goods, evaluations, the cart per store, collections and reports.
 */
package chiefserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static chiefserver.ChiefServer.copy;
import static chiefserver.ChiefServer.msg;
import static chiefserver.ChiefServer.nextId;
import static chiefserver.ChiefServer.now;
import static chiefserver.ChiefServer.objects;
import static chiefserver.ChiefServer.page;

final class Stores {
    private Stores() {
    }

    static void routes(ChiefServer s) {
        // The store with its qualification, activities and notice; a signed-in visit is kept in the user's "reads".
        s.route("/ChiefTOUser/getStoreById.do", f -> {
            JSONObject store = s.store(Integer.parseInt(f.get("id")));
            if (store == null) {
                return msg(0);
            }
            int id = store.getIntValue("id");
            JSONObject user = s.tokens.get(f.get("token"));
            JSONObject info = qualification(s, id);
            JSONObject out = copy(store).fluentPut("userCollectionStatus", user != null && mine(user, "collections", id) != null ? 1 : 0);
            List<JSONObject> appraises = appraises(s, a -> a.getIntValue("storeId") == id);
            for (String score : new String[]{"tasteScore", "packageScore", "deliveryScore"}) {
                out.put(score, appraises.stream().mapToDouble(a -> a.getDoubleValue(score)).average().orElse(store.getDoubleValue("score")));
            }
            if (user != null) {
                JSONObject read = mine(user, "reads", id);
                if (read == null) {
                    add(user, "reads", id);
                } else {
                    read.put("gmtCreated", now());
                }
            }
            JSONObject qualification = info == null ? new JSONObject() : copy(info);
            qualification.put("deliveryType", store.getIntValue("deliveryType"));
            return msg(1).fluentPut("jsonObject", out).fluentPut("shuffling", info == null ? null : info.getString("notice"))
                    .fluentPut("storequalification", qualification).fluentPut("sotreActivitys", store.getJSONArray("sysactivities"));
        });
        // The store's goods: hot ones, discounted ones, and each category with its goods and its sub-categories.
        s.route("/ChiefTOUser/getStoreGoodstypeTreeAndGoodsInfo.do", f -> {
            int storeId = Integer.parseInt(f.get("storeId"));
            // saleTimeout 1: on sale now (no goods here has sale hours of its own).
            List<JSONObject> goods = s.list("goods").stream().filter(g -> g.getIntValue("storeId") == storeId)
                    .map(g -> copy(g).fluentPut("saleTimeout", 1)).collect(Collectors.toList());
            if (goods.isEmpty()) {
                return msg(0);
            }
            List<JSONObject> types = ChiefServer.sorted(s.list("goodstypes").stream().filter(t -> t.getIntValue("storeId") == storeId));
            List<JSONObject> tree = new ArrayList<>();
            for (JSONObject t : types) {
                JSONObject type = copy(t).fluentPut("goodsList", ofType(goods, t));
                if (t.get("parentId") == null) {
                    type.put("childGoodstypes", types.stream().filter(c -> t.getString("id").equals(c.getString("parentId")))
                            .map(c -> copy(c).fluentPut("goodsList", ofType(goods, c))).collect(Collectors.toList()));
                    tree.add(type);
                }
            }
            return msg(1).fluentPut("jsonObjectList", tree)
                    .fluentPut("hotStatusGoods", goods.stream().filter(g -> g.getIntValue("hotStatus") == 1).map(ChiefServer::copy).collect(Collectors.toList()))
                    .fluentPut("discountStatusGoods", goods.stream().filter(g -> g.getIntValue("discountStatus") == 1).map(ChiefServer::copy).collect(Collectors.toList()));
        });
        s.route("/ChiefTOUser/getGoodsById.do", f -> {
            JSONObject goods = goods(s, Integer.parseInt(f.get("id")));
            return goods == null ? msg(0) : msg(1).fluentPut("jsonObject", goods);
        });
        // Evaluations of a store or of a goods item, newest first, optionally of one label.
        s.route("/ChiefTOUser/getUserorderappraise.do", f -> {
            Predicate<JSONObject> of = of(s, f);
            Predicate<JSONObject> label = f.containsKey("labelType") ? a -> labels(a)[Integer.parseInt(f.get("labelType"))] : a -> true;
            return page(appraises(s, of.and(label)), f);
        });
        s.route("/ChiefTOUser/getUserorderappraiseLabelTypeNum.do", f -> {
            List<JSONObject> appraises = appraises(s, of(s, f));
            if (appraises.isEmpty()) {
                return msg(0);
            }
            JSONObject out = msg(1);
            for (int i = 0; i < 5; i++) {
                int type = i;
                out.put("labelType" + i, appraises.stream().filter(a -> labels(a)[type]).count());
            }
            return out;
        });
        // Adds one of a goods item (type 0) or takes one away (type 1); answers the store's cart.
        s.route("/ChiefTOUser/userGetInfo/addOrEditUsershoppingcart.do", f -> s.signedIn(f, (u, g) -> {
            JSONObject goods = goods(s, Integer.parseInt(f.get("goodsId")));
            if (goods == null) {
                return msg(-1);
            }
            int goodsId = goods.getIntValue("id");
            String sizes = f.getOrDefault("sizes", ""), propertys = f.getOrDefault("propertys", "");
            JSONArray cart = u.getJSONArray("cart");
            List<JSONObject> lines = objects(cart).stream().filter(c -> c.getIntValue("goodsId") == goodsId).collect(Collectors.toList());
            JSONObject line = lines.stream().filter(c -> sizes.equals(c.getString("sizes")) && propertys.equals(c.getString("propertys"))).findFirst().orElse(null);
            if ("1".equals(f.get("type"))) {
                // The goods list takes one away without naming a spec: then the latest line of the goods.
                line = line != null ? line : lines.isEmpty() ? null : lines.get(lines.size() - 1);
                if (line == null) {
                    return msg(-1);
                }
                line.put("num", line.getIntValue("num") - 1);
                cart.removeIf(c -> ((JSONObject) c).getIntValue("num") <= 0);
            } else {
                if (goods.getIntValue("selloutStatus") == 1) {
                    return msg(-6).fluentPut("info", "商品已售罄");
                }
                if (!ChiefServer.openNow(s.store(goods.getIntValue("storeId")))) {
                    return msg(-6).fluentPut("info", "店铺休息中");
                }
                if (goods.getIntValue("inventory") < lines.stream().mapToInt(c -> c.getIntValue("num")).sum() + 1) {
                    return msg(-7);
                }
                if (line == null) {
                    cart.add(new JSONObject(true).fluentPut("id", nextId(cart)).fluentPut("storeId", goods.getIntValue("storeId")).fluentPut("goodsId", goodsId)
                            .fluentPut("num", 1).fluentPut("sizes", sizes).fluentPut("propertys", propertys));
                } else {
                    line.put("num", line.getIntValue("num") + 1);
                }
            }
            return msg(1).fluentPut("store", cart(s, u, goods.getIntValue("storeId"), Set.of()));
        }));
        // The store's cart and its totals, leaving out the lines the user chose not to buy.
        s.route("/ChiefTOUser/userGetInfo/checkUsershoppingcart.do", f -> s.signedIn(f, (u, g) -> {
            JSONObject store = s.store(Integer.parseInt(f.get("storeId")));
            if (store == null) {
                return msg(-1);
            }
            Set<String> nobuy = Set.of(f.getOrDefault("nobuySpcartIds", "").split(","));
            return msg(1).fluentPut("store", cart(s, u, store.getIntValue("id"), nobuy));
        }));
        s.route("/ChiefTOUser/userGetInfo/delAllUsershoppingcart.do", f -> s.signedIn(f, (u, g) -> {
            int storeId = Integer.parseInt(f.get("storeId"));
            u.getJSONArray("cart").removeIf(c -> ((JSONObject) c).getIntValue("storeId") == storeId);
            return msg(1);
        }));
        // Collects the store (type 0), or takes a collected one out.
        s.route("/ChiefTOUser/userGetInfo/addOrEditUsercollection.do", f -> s.signedIn(f, (u, g) -> {
            JSONObject store = s.store(Integer.parseInt(f.get("infoId")));
            if (store == null) {
                return msg(-1);
            }
            JSONObject collected = mine(u, "collections", store.getIntValue("id"));
            if (collected == null) {
                add(u, "collections", store.getIntValue("id"));
            } else {
                u.getJSONArray("collections").remove(collected);
            }
            return msg(1);
        }));
        s.route("/ChiefTOUser/getAllSyssetreportlabel.do", f -> {
            List<JSONObject> labels = s.list("reportlabels");
            return labels.isEmpty() ? msg(0) : msg(1).fluentPut("jsonObjectList", labels);
        });
    }

    /**
     * The user's cart at one store as CartSettlementModel reads it (cents): each line with its goods' name, price (the
     * goods' own or the chosen size's: pirce the unit price paid, realPirce the price before its discount) and packing
     * fee; payPrice the goods' total, that the store's minimum order (deliveryPrice) is held against; the activities
     * that apply (spend-and-save by the best tier reached, the store's new-customer and the platform's first-order
     * reductions) with their sum in discountPrice; realPrice what is to pay with the packing fees (each line's and the
     * store's own, packagePrice) and the delivery cost (none for a VIP).
     */
    static JSONObject cart(ChiefServer s, JSONObject user, int storeId, Set<String> nobuy) {
        JSONObject store = s.store(storeId);
        List<JSONObject> lines = new ArrayList<>();
        int goodsTotal = 0, packing = 0;
        for (JSONObject c : objects(user.getJSONArray("cart"))) {
            JSONObject goods = goods(s, c.getIntValue("goodsId"));
            if (c.getIntValue("storeId") != storeId || nobuy.contains(c.getString("id")) || goods == null) {
                continue;
            }
            Integer size = JSON.parseArray(Objects.toString(goods.getString("sizes"), "").isEmpty() ? "[]" : goods.getString("sizes")).stream()
                    .map(o -> (JSONObject) o).filter(z -> z.getString("name").equals(c.getString("sizes"))).map(z -> z.getInteger("price")).findFirst().orElse(null);
            JSONObject line = copy(c).fluentPut("goodsName", goods.getString("name")).fluentPut("goodsImgs", goods.getString("imgs"))
                    .fluentPut("pirce", size != null ? size : goods.getIntValue("pirce")).fluentPut("realPirce", size != null ? size : goods.getIntValue("realPirce"))
                    .fluentPut("packagePrice", goods.getIntValue("packagePrice")).fluentPut("delStatus", 0);
            goodsTotal += line.getIntValue("pirce") * c.getIntValue("num");
            packing += line.getIntValue("packagePrice") * c.getIntValue("num");
            lines.add(line);
        }
        List<JSONObject> applied = new ArrayList<>();
        List<JSONObject> orders = s.list("orders").stream().filter(o -> o.getIntValue("userId") == user.getIntValue("id") && o.getIntValue("status") >= 0)
                .collect(Collectors.toList());
        boolean customer = orders.stream().anyMatch(o -> o.getIntValue("storeId") == storeId), ordered = !orders.isEmpty();
        for (JSONObject a : objects(store.getJSONArray("sysactivities"))) {
            int type = a.getIntValue("type");
            int total = goodsTotal;
            JSONObject tier = objects(JSON.parseArray(a.getString("details"))).stream().filter(t -> t.getIntValue("overPrice") <= total)
                    .max(Comparator.comparingInt(t -> t.getIntValue("deductPrice"))).orElse(null);
            if (goodsTotal == 0 || tier == null || type == 3 || type == 1 && customer || type == 0 && ordered) {
                continue;
            }
            applied.add(new JSONObject(true).fluentPut("id", a.getIntValue("id")).fluentPut("activityName", a.getString("name")).fluentPut("activityType", type)
                    .fluentPut("details", a.getString("details")).fluentPut("overPrice", tier.getIntValue("overPrice")).fluentPut("deductPrice", tier.getIntValue("deductPrice"))
                    .fluentPut("storePay", type == 0 ? 0 : tier.getIntValue("deductPrice")).fluentPut("platformPay", type == 0 ? tier.getIntValue("deductPrice") : 0));
        }
        int discount = applied.stream().mapToInt(a -> a.getIntValue("deductPrice")).sum();
        int storePacking = lines.isEmpty() ? 0 : store.getIntValue("packagePrice");
        int delivery = ChiefServer.isVip(user) ? 0 : store.getIntValue("deliveryCost");
        return new JSONObject(true).fluentPut("id", storeId).fluentPut("name", store.getString("name"))
                .fluentPut("deliveryPrice", store.getIntValue("deliveryPrice")).fluentPut("deliveryCost", store.getIntValue("deliveryCost"))
                .fluentPut("packagePrice", storePacking).fluentPut("payPrice", goodsTotal).fluentPut("discountPrice", discount)
                .fluentPut("realPrice", goodsTotal + packing + storePacking + (lines.isEmpty() ? 0 : delivery) - discount)
                .fluentPut("usershoppingcarts", lines).fluentPut("activitydetails", applied);
    }

    // The labels an evaluation counts under, by labelType: 0 good, 1 bad, 2 with pictures, 3 tasty, 4 not tasty.
    static boolean[] labels(JSONObject a) {
        int score = a.getIntValue("score"), taste = a.getIntValue("tasteScore");
        return new boolean[]{score >= 4, score <= 2, !Objects.toString(a.getString("imgs"), "").isEmpty(), taste >= 4, taste <= 2};
    }

    // Of the store sent, or of the goods sent: the goods of the evaluation's order (or its goodsIds).
    private static Predicate<JSONObject> of(ChiefServer s, Map<String, String> f) {
        if (f.containsKey("goodsId")) {
            String goodsId = f.get("goodsId");
            return a -> Arrays.asList(Objects.toString(a.getString("goodsIds"), "").split(",")).contains(goodsId)
                    || s.list("orders").stream().anyMatch(o -> o.getIntValue("id") == a.getIntValue("orderId")
                    && objects(o.getJSONArray("usertoordergoods")).stream().anyMatch(g -> goodsId.equals(g.getString("goodsId"))));
        }
        int storeId = Integer.parseInt(f.get("storeId"));
        return a -> a.getIntValue("storeId") == storeId;
    }

    private static List<JSONObject> appraises(ChiefServer s, Predicate<JSONObject> which) {
        return s.list("appraises").stream().filter(which)
                .sorted(Comparator.comparing((JSONObject a) -> a.getString("gmtCreated")).reversed()).collect(Collectors.toList());
    }

    private static List<JSONObject> ofType(List<JSONObject> goods, JSONObject type) {
        // Copies: an item met twice in one answer would be written as a reference to the first.
        return ChiefServer.sorted(goods.stream().filter(g -> g.getIntValue("typeId") == type.getIntValue("id")).map(ChiefServer::copy));
    }

    private static JSONObject goods(ChiefServer s, int id) {
        return s.list("goods").stream().filter(g -> g.getIntValue("id") == id).findFirst().orElse(null);
    }

    private static JSONObject qualification(ChiefServer s, int storeId) {
        return s.list("storequalifications").stream().filter(q -> q.getIntValue("storeId") == storeId).findFirst().orElse(null);
    }

    // The user's record of this store in "collections" or "reads" ({id, storeId, gmtCreated}).
    private static JSONObject mine(JSONObject user, String key, int storeId) {
        JSONArray records = user.getJSONArray(key);
        return records == null ? null : objects(records).stream().filter(r -> r.getIntValue("storeId") == storeId).findFirst().orElse(null);
    }

    private static void add(JSONObject user, String key, int storeId) {
        if (user.getJSONArray(key) == null) {
            user.put(key, new JSONArray());
        }
        JSONArray records = user.getJSONArray(key);
        records.add(new JSONObject(true).fluentPut("id", nextId(records)).fluentPut("storeId", storeId).fluentPut("gmtCreated", now()));
    }
}
