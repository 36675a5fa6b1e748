/*
 * Stand-in for the app's backend: a plain JDK HTTP server on the loopback address that answers the
 * app's form POSTs to /ChiefTOUser/...do and /ChiefTOConsole/...do with the JSON its beans read.
 * State lives in memory, seeded on each start from chief-data.json on the class path (stubs/server/data).
 * The SMS gateway is a plain stand-in too: a sent code is printed to the log and kept for lastSmsCode(phone).
 * Tests and the start run use it as: ChiefServer server = ChiefServer.start(0);
 * SPUtils.setUrl("127.0.0.1:" + server.port(), context); ... server.stop();  main() takes the port.
 */
package chiefserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ChiefServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer http;
    private final JSONObject data;
    final Map<String, JSONObject> users = new HashMap<>();   // phone -> user
    final Map<String, JSONObject> tokens = new HashMap<>();  // token -> user
    private final Map<String, String> smsCodes = new HashMap<>();    // phone -> last code sent
    final Map<String, byte[]> uploads = new HashMap<>();              // url -> uploaded picture
    private final Map<String, Function<Map<String, String>, JSONObject>> routes = new HashMap<>();
    /** What paying a record does, by its collection (orders, topuporders, viporders): filled by each area. */
    final Map<String, BiConsumer<JSONObject, JSONObject>> onPaid = new HashMap<>();

    private ChiefServer(int port) throws IOException {
        try (InputStream in = ChiefServer.class.getResourceAsStream("/chief-data.json")) {
            data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        }
        for (JSONObject u : list("users")) {
            users.put(u.getString("phone"), u);
        }
        routes();
        // The default executor runs one exchange at a time, so the state needs no locking.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server on the loopback address; port 0 takes a free port. */
    public static ChiefServer start(int port) throws IOException {
        return new ChiefServer(port);
    }

    public static void main(String[] args) throws IOException {
        ChiefServer server = start(Integer.parseInt(args[0]));
        System.out.println("[chief] serving on 127.0.0.1:" + server.port());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The live state, seeded from chief-data.json, for tests to read or change. */
    public JSONObject data() {
        return data;
    }

    /** Signs the user with this phone in and returns the new token, as a sign-in does. */
    public String login(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, users.get(phone));
        return token;
    }

    /** The last SMS code the gateway stand-in sent to this phone, or null. */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Moves the order one step along as its store and rider would (taken, given a rider, picked up, done); returns it. */
    public JSONObject advance(String number) {
        return Orders.advance(this, number);
    }

    String sendSmsCode(String phone) {
        String code = String.format("%06d", new Random().nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[chief] SMS to " + phone + ": " + code);
        return code;
    }

    /** Adds an endpoint: the areas' classes register theirs through this. */
    void route(String path, Function<Map<String, String>, JSONObject> handler) {
        routes.put(path, handler);
    }

    /** Books a change of the user's balance: type 0 income, 1 expense; source as BillAdapter names it. */
    JSONObject account(JSONObject user, int type, int source, int amount) {
        user.put("amount", user.getIntValue("amount") + (type == 0 ? amount : -amount));
        JSONArray records = data.getJSONArray("accountrecords");
        JSONObject r = new JSONObject(true).fluentPut("id", records.size() + 1).fluentPut("userId", user.getIntValue("id"))
                .fluentPut("type", type).fluentPut("source", source).fluentPut("amount", amount)
                .fluentPut("amountOf", user.getIntValue("amount")).fluentPut("gmtCreated", now()).fluentPut("gmtModify", now());
        records.add(r);
        return r;
    }

    private void routes() {
        route("/ChiefTOUser/uploadImgByBase64.do", f -> {
            byte[] img = java.util.Base64.getMimeDecoder().decode(f.get("img"));
            if (img.length == 0) {
                return msg(0);
            }
            String url = "upload/image/" + UUID.randomUUID().toString().replace("-", "") + ".png";
            uploads.put(url, img);
            return msg(1).fluentPut("url", url);
        });
        route("/ChiefTOUser/userGetInfo/addUserfeedback.do", f -> signedIn(f, (u, g) -> {
            JSONArray feedbacks = data.getJSONArray("feedbacks");
            feedbacks.add(new JSONObject(new LinkedHashMap<>(f)).fluentPut("id", feedbacks.size() + 1)
                    .fluentPut("userId", u.getIntValue("id")).fluentPut("gmtCreated", now()).fluentPut("token", null));
            return msg(1);
        }));
        route("/ChiefTOUser/getSysvip.do", f -> page(list("sysvips"), f));
        // The user's addresses; with a position, the nearest first.
        route("/ChiefTOUser/userGetInfo/getUseraddress.do", f -> signedIn(f, (u, g) -> {
            List<JSONObject> mine = new ArrayList<>(objects(u.getJSONArray("addresses")));
            if (f.containsKey("latitude") && f.containsKey("longitude")) {
                double[] at = at(f);
                mine.sort(Comparator.comparingDouble(a -> distance(at, a)));
            }
            return page(mine, f);
        }));
        Payments.routes(this);
        Accounts.routes(this);
        Home.routes(this);
        Stores.routes(this);
        Orders.routes(this);
        Places.routes(this);
        My.routes(this);
        Wallet.routes(this);
        Cart.routes(this);
        routes.put("/ChiefTOUser/getSysimage.do", f -> {
            int type = Integer.parseInt(f.get("type"));
            return page(sorted(list("sysimages").stream().filter(i -> i.getIntValue("type") == type)), f);
        });
        routes.put("/ChiefTOUser/getSyslabel.do", f -> page(sorted(list("syslabels").stream()
                .filter(l -> !f.containsKey("naviBarStatus") || l.getString("naviBarStatus").equals(f.get("naviBarStatus")))), f));
        routes.put("/ChiefTOUser/getSysadvert.do", f -> page(sorted(list("sysadverts").stream()), f));
        routes.put("/ChiefTOUser/getSysnotice.do", f -> page(list("sysnotices").stream()
                .sorted(Comparator.comparing((JSONObject n) -> n.getString("gmtCreated")).reversed()).collect(Collectors.toList()), f));
        routes.put("/ChiefTOUser/getStore.do", this::getStore);
        routes.put("/ChiefTOUser/getStoreForYou.do", f -> {
            double[] at = at(f);
            return page(list("stores").stream().filter(s -> s.getIntValue("selectStatus") == 1)
                    .sorted(Comparator.comparingDouble(s -> distance(at, s))).collect(Collectors.toList()), f);
        });
        routes.put("/ChiefTOUser/getAllSyssetredpacket.do", f -> signedIn(f, this::redPackets));
        routes.put("/ChiefTOUser/userGetInfo/getUserPersonalInfo.do", f -> signedIn(f, (u, g) -> {
            JSONObject info = copy(u);
            info.keySet().removeAll(List.of("password", "payPwd", "cart", "redpackets", "vouchers"));
            info.put("img", u.getString("headImg"));
            info.put("vipStatus", isVip(u) ? 1 : 0);
            info.put("userpayPwd", u.getString("payPwd").isEmpty() ? "" : "******");
            return msg(1).fluentPut("jsonObject", info);
        }));
        routes.put("/ChiefTOUser/userGetInfo/checkSpcartAllNum.do", f -> {
            JSONObject u = tokens.get(f.get("token"));
            if (u == null) {
                return msg(0); // a guest has no cart: the badge hides
            }
            return msg(1).fluentPut("allCount", objects(u.getJSONArray("cart")).stream().mapToInt(c -> c.getIntValue("num")).sum());
        });
        routes.put("/ChiefTOUser/userGetInfo/getStorevoucher.do", f -> signedIn(f, this::vouchers));
        routes.put("/ChiefTOUser/userGetInfo/getUsertoorder.do", f -> signedIn(f, this::orders));
        routes.put("/ChiefTOConsole/appGetSysuplineInfo.do", f -> {
            int type = Integer.parseInt(f.get("systemType"));
            return list("sysuplines").stream()
                    .filter(v -> v.getIntValue("systemType") == type && v.getIntValue("upLineState") == 1 && v.getIntValue("delStatus") == 0)
                    .max((a, b) -> compareVersions(a.getString("systemVersion"), b.getString("systemVersion")))
                    .map(v -> msg(1).fluentPut("jsonObject", v)).orElse(msg(0));
        });
    }

    // Stores filtered by the home screen's screen options, label and name, ordered by the sort it sends.
    private JSONObject getStore(Map<String, String> f) {
        double[] at = at(f);
        String name = f.get("name");
        List<JSONObject> stores = new ArrayList<>();
        for (JSONObject s : list("stores")) {
            List<Integer> activities = objects(s.getJSONArray("sysactivities")).stream().map(a -> a.getIntValue("type")).collect(Collectors.toList());
            boolean keep = (!f.containsKey("labelId") || s.getJSONArray("labelIds").contains(Integer.parseInt(f.get("labelId"))))
                    && (name == null || s.getString("name").contains(name) || list("goods").stream()
                        .anyMatch(g -> g.getIntValue("storeId") == s.getIntValue("id") && g.getString("name").contains(name)))
                    && (!on(f, "redPacket") || s.getIntValue("redPacket") == 1)
                    && (!on(f, "hightScore") || s.getDoubleValue("score") >= 4.5)
                    && (!on(f, "noDeliveryCost") || s.getIntValue("deliveryCost") == 0)
                    && (!on(f, "noDeliveryPrice") || s.getIntValue("deliveryPrice") == 0)
                    && (!on(f, "openBillStatus") || openNow(s))
                    && (!on(f, "deliveryType") || s.getIntValue("deliveryType") == 1)
                    && (!on(f, "sysNewUser") || activities.contains(0))
                    && (!on(f, "storeNewUser") || activities.contains(1))
                    && (!on(f, "fullReduction") || activities.contains(2))
                    && (!on(f, "autoTake") || s.getIntValue("autoTake") == 1);
            if (keep) {
                stores.add(s);
            }
        }
        Comparator<JSONObject> order = (a, b) -> 0;
        // The chosen sort first, then recommended stores, then the nearest.
        for (String key : new String[]{"monthSale", "distance", "score", "deliveryPrice", "estimateDeliverTime", "deliveryCost", "recStatus"}) {
            if (f.containsKey(key)) {
                Comparator<JSONObject> by = Comparator.comparingDouble(s -> key.equals("distance") ? distance(at, s) : s.getDoubleValue(key));
                order = order.thenComparing("desc".equals(f.get(key)) ? by.reversed() : by);
            }
        }
        stores.sort(order.thenComparingDouble(s -> distance(at, s)));
        return page(stores, f);
    }

    // The platform's red packets still running, each with this user's state: 0 can receive,
    // 4 holds an unused one, 2 received up to the limit, 1 none left.
    private JSONObject redPackets(JSONObject user, Map<String, String> f) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : list("redpackets")) {
            if (r.getIntValue("delStatus") != 0 || r.getString("gmtEnd").compareTo(now()) < 0) {
                continue;
            }
            int id = r.getIntValue("id");
            List<JSONObject> mine = objects(user.getJSONArray("redpackets")).stream().filter(p -> p.getIntValue("redpacketId") == id).collect(Collectors.toList());
            long taken = users.values().stream().flatMap(u -> objects(u.getJSONArray("redpackets")).stream()).filter(p -> p.getIntValue("redpacketId") == id).count();
            int state = 0;
            if (mine.size() >= r.getIntValue("recNum")) {
                state = mine.stream().anyMatch(p -> p.getIntValue("status") == 0) ? 4 : 2;
            } else if (taken >= r.getIntValue("openNum")) {
                state = 1;
            }
            out.add(copy(r).fluentPut("state", state));
        }
        return out.isEmpty() ? msg(0) : msg(1).fluentPut("jsonObjectList", out);
    }

    // The voucher centre: store vouchers nearest first (platform ones first), each with this
    // user's state: 0 can receive, 1 none left, 2 used, 3 expired, 4 holds one.
    private JSONObject vouchers(JSONObject user, Map<String, String> f) {
        double[] at = at(f);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject v : list("vouchers")) {
            if (v.getIntValue("delStatus") != 0) {
                continue;
            }
            JSONObject mine = objects(user.getJSONArray("vouchers")).stream().filter(m -> m.getIntValue("voucherId") == v.getIntValue("id")).findFirst().orElse(null);
            int status = mine != null ? (mine.getIntValue("status") == 1 ? 2 : 4)
                    : v.getString("gmtEnd").compareTo(now()) < 0 ? 3 : v.getIntValue("ramainNum") == 0 ? 1 : 0;
            out.add(copy(v).fluentPut("userHaveStatus", status));
        }
        out.sort(Comparator.comparingDouble(v -> v.getIntValue("storeId") == 0 ? 0 : distance(at, store(v.getIntValue("storeId")))));
        return page(out, f);
    }

    // With a number: that order or top-up of the user (msg 1 once paid; the top-up result page asks this way); without: the user's orders, newest first.
    private JSONObject orders(JSONObject user, Map<String, String> f) {
        List<JSONObject> mine = list("orders").stream().filter(o -> o.getIntValue("userId") == user.getIntValue("id"))
                .sorted(Comparator.comparing((JSONObject o) -> o.getString("gmtCreated")).reversed())
                .map(o -> copy(o).fluentPut("store", store(o.getIntValue("storeId")))).collect(Collectors.toList());
        if (f.containsKey("number")) {
            Stream<JSONObject> topUps = list("topuporders").stream().filter(t -> t.getIntValue("userId") == user.getIntValue("id") && t.getIntValue("status") == 1);
            return Stream.concat(mine.stream().filter(o -> o.getIntValue("status") != -1), topUps).filter(o -> o.getString("number").equals(f.get("number")))
                    .findFirst().map(o -> msg(1).fluentPut("jsonObject", o)).orElse(msg(0));
        }
        return page(mine, f);
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String path = ex.getRequestURI().getPath();
        System.out.println("[chief] " + path + " " + form);
        Function<Map<String, String>, JSONObject> route = routes.get(path);
        String answer;
        try {
            answer = route == null ? "{}" : JSON.toJSONString(route.apply(form), SerializerFeature.DisableCircularReferenceDetect);
        } catch (NumberFormatException | NullPointerException e) {
            System.out.println("[chief] bad request: " + e);
            answer = msg(-1).toJSONString(); // a missing or malformed field: 参数错误
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(route == null ? 404 : 200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    JSONObject signedIn(Map<String, String> f, BiFunction<JSONObject, Map<String, String>, JSONObject> then) {
        JSONObject user = tokens.get(f.get("token"));
        return user == null ? msg(-3) : then.apply(user, f); // the guest "token" or an unknown one: 未登录或超时
    }

    // One page of the list: msg 1 with the page and the page count, msg 0 when the page is empty.
    static JSONObject page(List<JSONObject> all, Map<String, String> f) {
        int index = Integer.parseInt(f.getOrDefault("pageIndex", "1"));
        int size = Integer.parseInt(f.getOrDefault("pageNum", "10"));
        List<JSONObject> slice = all.subList(Math.min(all.size(), (index - 1) * size), Math.min(all.size(), index * size));
        if (slice.isEmpty()) {
            return msg(0);
        }
        return msg(1).fluentPut("pageCount", (all.size() + size - 1) / size).fluentPut("jsonObjectList", new ArrayList<>(slice));
    }

    /** Whether the user's VIP term runs now. */
    static boolean isVip(JSONObject user) {
        String end = user.getString("vipEndTime");
        return end != null && end.compareTo(now()) > 0;
    }

    /** An id above those of the list (records may have been taken out of it). */
    static int nextId(JSONArray list) {
        return objects(list).stream().mapToInt(x -> x.getIntValue("id")).max().orElse(0) + 1;
    }

    static List<JSONObject> sorted(Stream<JSONObject> items) {
        return items.sorted(Comparator.comparingInt(i -> i.getIntValue("sortNumber"))).collect(Collectors.toList());
    }

    static JSONObject msg(int msg) {
        return new JSONObject(true).fluentPut("msg", msg);
    }

    static JSONObject copy(JSONObject o) {
        return new JSONObject(new LinkedHashMap<>(o));
    }

    static boolean on(Map<String, String> f, String key) {
        return "1".equals(f.get(key));
    }

    List<JSONObject> list(String key) {
        return objects(data.getJSONArray(key));
    }

    static List<JSONObject> objects(JSONArray array) {
        return array.toJavaList(JSONObject.class);
    }

    JSONObject store(int id) {
        return list("stores").stream().filter(s -> s.getIntValue("id") == id).findFirst().orElse(null);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // Open now: not resting and the time of day falls in one of its windows (a window may pass midnight).
    static boolean openNow(JSONObject store) {
        String t = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
        return store.getIntValue("openStatus") == 1 && objects(JSON.parseArray(store.getString("openTimes"))).stream().anyMatch(w -> {
            String s = w.getString("stime"), e = w.getString("etime");
            return s.compareTo(e) <= 0 ? s.compareTo(t) <= 0 && t.compareTo(e) <= 0 : s.compareTo(t) <= 0 || t.compareTo(e) <= 0;
        });
    }

    static double[] at(Map<String, String> f) {
        return new double[]{Double.parseDouble(f.get("latitude")), Double.parseDouble(f.get("longitude"))};
    }

    // Great-circle distance in metres from the sent position to the store (haversine).
    static double distance(double[] at, JSONObject store) {
        double lat1 = Math.toRadians(at[0]), lat2 = Math.toRadians(store.getDoubleValue("latitude"));
        double dLat = lat2 - lat1, dLon = Math.toRadians(store.getDoubleValue("longitude") - at[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
