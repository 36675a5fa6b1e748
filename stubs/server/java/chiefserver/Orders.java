/*
 * Part of the stand-in for the app's backend (see ChiefServer): the endpoints of the order form, orders and their states, riders, evaluations and tips.
 */
package chiefserver;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class Orders {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Orders() {
    }

    static void routes(ChiefServer s) {
        // One order of the user, in any state, with its store. While it waits for payment and has no
        // delivery yet, the delivery's predicted time is the payment's deadline (the state page shows the time left).
        s.route("/ChiefTOUser/userGetInfo/getUsertoorderById.do", f -> s.signedIn(f, (u, g) -> {
            JSONObject o = mine(s, u, f.get("number"));
            if (o == null) {
                return ChiefServer.msg(0);
            }
            JSONObject answer = ChiefServer.copy(o).fluentPut("store", s.store(o.getIntValue("storeId")));
            if (o.getIntValue("status") == -1 && o.get("usertoorderdelivery") == null) {
                int minutes = s.data().getJSONObject("syssetorder").getIntValue("payTimeout");
                answer.put("usertoorderdelivery", new JSONObject(true).fluentPut("predictFinishTime",
                        LocalDateTime.parse(o.getString("gmtModify"), TIME).plusMinutes(minutes).format(TIME)));
            }
            return ChiefServer.msg(1).fluentPut("jsonObject", answer);
        }));
        // The platform's order settings (payTimeout in minutes).
        s.route("/ChiefTOUser/getNowSyssetorder.do", f -> ChiefServer.msg(1).fluentPut("jsonObject", s.data().getJSONObject("syssetorder")));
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
}
