/*
 * Part of the stand-in for the app's backend (see ChiefServer): the endpoints of addresses and the rider and store applications.
 */
package chiefserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class Places {
    private static final List<String> ADDRESS = List.of("location", "address", "longitude", "latitude", "contactName", "gender", "contactPhone");
    private static final List<String> RIDER = List.of("name", "gender", "phone", "idNumber", "birthdayDay", "idFontImgs", "idBgImgs");
    private static final List<String> STORE = List.of("name", "phone", "storeName", "storeAddress", "longitude", "latitude", "province", "city", "area",
            "storeLogo", "businessImgs", "foodPermitImgs", "labelIds");
    /** The pictures among the applications' fields: each must be one sent through uploadImgByBase64. */
    private static final List<String> PICTURES = List.of("idFontImgs", "idBgImgs", "storeLogo", "businessImgs", "foodPermitImgs", "moreImgs1", "moreImgs2");

    private Places() {
    }

    static void routes(ChiefServer s) {
        // With an id: that address of the user changed; without: a new one. Every field is needed.
        s.route("/ChiefTOUser/userGetInfo/addOrEditUseraddress.do", f -> s.signedIn(f, (u, g) -> {
            JSONObject fields = fields(f, ADDRESS);
            if (fields == null) {
                return ChiefServer.msg(-1);
            }
            JSONArray mine = u.getJSONArray("addresses");
            if (f.containsKey("id")) {
                JSONObject a = ChiefServer.objects(mine).stream().filter(x -> x.getString("id").equals(f.get("id"))).findFirst().orElse(null);
                if (a == null) {
                    return ChiefServer.msg(0);
                }
                a.putAll(fields);
            } else {
                int id = s.users.values().stream().flatMap(x -> ChiefServer.objects(x.getJSONArray("addresses")).stream())
                        .mapToInt(x -> x.getIntValue("id")).max().orElse(0) + 1;
                mine.add(new JSONObject(true).fluentPut("id", id).fluentPutAll(fields));
            }
            return ChiefServer.msg(1);
        }));
        // The user's addresses with these ids (comma-separated) removed; msg 0 when none was the user's.
        s.route("/ChiefTOUser/userGetInfo/delUseraddressByIds.do", f -> s.signedIn(f, (u, g) -> {
            List<String> ids = Arrays.asList(f.get("ids").split(","));
            boolean removed = u.getJSONArray("addresses").removeIf(a -> ids.contains(((JSONObject) a).getString("id")));
            return ChiefServer.msg(removed ? 1 : 0);
        }));
        // Every store label, for a store application to choose from.
        s.route("/ChiefTOUser/getAllSyslabel.do", f -> s.list("syslabels").isEmpty() ? ChiefServer.msg(0)
                : ChiefServer.msg(1).fluentPut("jsonObjectList", ChiefServer.sorted(s.list("syslabels").stream())));
        application(s, "userrider", "Userrider", RIDER, false);
        application(s, "userstoreapply", "Userstoreapply", STORE, true);
    }

    /**
     * The endpoints of one kind of application, kept on the user under its key: the SMS code to the
     * phone, the application sent with that code (a new one waits, status 0; an approved one, status 1,
     * is refused -6 where the app names that code), and the user's own application (msg 0: none yet).
     */
    private static void application(ChiefServer s, String key, String name, List<String> needed, boolean approvedRefused) {
        s.route("/ChiefTOUser/userGetInfo/addOrEdit" + name + "SendCode.do", f -> s.signedIn(f, (u, g) -> {
            if (approvedRefused && approved(u, key)) {
                return ChiefServer.msg(-6).fluentPut("info", "商家信息已通过");
            }
            s.sendSmsCode(f.get("phone"));
            return ChiefServer.msg(1);
        }));
        s.route("/ChiefTOUser/userGetInfo/addOrEdit" + name + ".do", f -> s.signedIn(f, (u, g) -> {
            if (approvedRefused && approved(u, key)) {
                return ChiefServer.msg(-6);
            }
            String code = s.lastSmsCode(f.get("phone"));
            if (code == null) {
                return ChiefServer.msg(-5);
            }
            if (!code.equals(f.get("code"))) {
                return ChiefServer.msg(-7);
            }
            JSONObject fields = fields(f, needed);
            if (fields == null || PICTURES.stream().anyMatch(p -> f.containsKey(p) && !s.uploads.containsKey(f.get(p)))) {
                return ChiefServer.msg(-1);
            }
            PICTURES.stream().filter(f::containsKey).forEach(p -> fields.put(p, f.get(p)));
            u.put(key, fields.fluentPut("userId", u.getIntValue("id")).fluentPut("status", 0).fluentPut("gmtCreated", ChiefServer.now()));
            return ChiefServer.msg(1);
        }));
        s.route("/ChiefTOUser/userGetInfo/getMy" + name + ".do", f -> s.signedIn(f, (u, g) ->
                u.containsKey(key) ? ChiefServer.msg(1).fluentPut("jsonObject", u.getJSONObject(key)) : ChiefServer.msg(0)));
    }

    private static boolean approved(JSONObject user, String key) {
        return user.containsKey(key) && user.getJSONObject(key).getIntValue("status") == 1;
    }

    // The named form fields, or null when one is missing or empty; a position must be a number.
    private static JSONObject fields(Map<String, String> f, List<String> names) {
        JSONObject out = new JSONObject(true);
        for (String name : names) {
            String v = f.get(name);
            if (v == null || v.isEmpty()) {
                return null;
            }
            if (name.equals("longitude") || name.equals("latitude")) {
                Double.parseDouble(v);
            }
            out.put(name, name.equals("gender") ? Integer.parseInt(v) : v);
        }
        return out;
    }
}
