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
    }

    // The named form fields, or null when one is missing or empty.
    private static JSONObject fields(Map<String, String> f, List<String> names) {
        JSONObject out = new JSONObject(true);
        for (String name : names) {
            String v = f.get(name);
            if (v == null || v.isEmpty()) {
                return null;
            }
            out.put(name, name.equals("gender") ? Integer.parseInt(v) : v);
        }
        return out;
    }
}
