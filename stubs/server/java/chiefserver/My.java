/*
 * Part of the stand-in for the app's backend (see ChiefServer): the endpoints of the My tab: collections, footprints, comments, messages, sessions, Q&A and profile.
 */
package chiefserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static chiefserver.ChiefServer.copy;
import static chiefserver.ChiefServer.msg;
import static chiefserver.ChiefServer.now;
import static chiefserver.ChiefServer.objects;
import static chiefserver.ChiefServer.page;

final class My {
    private static final String USER = "/ChiefTOUser/userGetInfo/";
    private static final Comparator<JSONObject> NEWEST = Comparator.comparing((JSONObject o) -> o.getString("gmtCreated"))
            .thenComparingInt(o -> o.getIntValue("id")).reversed();

    private My() {
    }

    static void routes(ChiefServer s) {
        // Collected stores and footprints: the user's "collections" and "reads", newest first, each with its store.
        for (String[] r : new String[][]{{"getUsercollection", "delUsercollectionByIds", "collections"}, {"getUserread", "delUserreadByIds", "reads"}}) {
            s.route(USER + r[0] + ".do", f -> s.signedIn(f, (u, g) -> page(objects(mine(u, r[2])).stream().sorted(NEWEST)
                    .map(c -> copy(c).fluentPut("store", s.store(c.getIntValue("storeId")))).collect(Collectors.toList()), f)));
            s.route(USER + r[1] + ".do", f -> s.signedIn(f, (u, g) -> removed(mine(u, r[2]), ids(f))));
        }
        // The user's own comments, newest first, with the store and the order's delivery.
        s.route(USER + "userGetUserorderappraise.do", f -> s.signedIn(f, (u, g) -> page(s.list("appraises").stream()
                .filter(a -> a.getIntValue("userId") == u.getIntValue("id")).sorted(NEWEST).map(a -> {
                    JSONObject order = s.list("orders").stream().filter(o -> o.getIntValue("id") == a.getIntValue("orderId")).findFirst().orElse(new JSONObject());
                    return copy(a).fluentPut("store", s.store(a.getIntValue("storeId"))).fluentPut("usertoorderdelivery", order.get("usertoorderdelivery"));
                }).collect(Collectors.toList()), f)));
        s.route(USER + "delUserorderappraiseByIds.do", f -> s.signedIn(f, (u, g) -> {
            Set<Integer> ids = ids(f);
            return removed(s.data().getJSONArray("appraises"), a -> a.getIntValue("userId") == u.getIntValue("id") && ids.contains(a.getIntValue("id")));
        }));
        // System messages (to everyone, userId 0, or to this user), newest first; state 1 once read.
        s.route(USER + "getSysmessage.do", f -> s.signedIn(f, (u, g) -> page(sysmessages(s, u).stream()
                .sorted(Comparator.comparing((JSONObject m) -> m.getString("gmtModify")).reversed())
                .map(m -> copy(m).fluentPut("state", mine(u, "readSysmessages").contains(m.getIntValue("id")) ? 1 : 0)).collect(Collectors.toList()), f)));
        s.route(USER + "getSysmessageById.do", f -> s.signedIn(f, (u, g) -> {
            int id = Integer.parseInt(f.get("id"));
            return sysmessages(s, u).stream().filter(m -> m.getIntValue("id") == id).findFirst().map(m -> {
                if (!mine(u, "readSysmessages").contains(id)) {
                    mine(u, "readSysmessages").add(id);
                }
                return msg(1).fluentPut("jsonObject", m);
            }).orElse(msg(0));
        }));
        s.route(USER + "getUnreadCount.do", f -> s.signedIn(f, (u, g) -> msg(1)
                .fluentPut("unreadSysmessageCount", sysmessages(s, u).stream().filter(m -> !mine(u, "readSysmessages").contains(m.getIntValue("id"))).count())
                .fluentPut("unreadSessionmsgCount", unread(s, u, null))));
        // Sessions of this user, the last changed first, each named after the other side.
        s.route(USER + "getUsersession.do", f -> s.signedIn(f, (u, g) -> page(s.list("sessions").stream()
                .filter(c -> c.getIntValue("delStatus") == 0 && other(c, u) != 0)
                .sorted(Comparator.comparing((JSONObject c) -> c.getString("gmtModify")).reversed()).map(c -> {
                    JSONObject other = person(s, other(c, u));
                    List<JSONObject> said = said(s, c);
                    return copy(c).fluentPut("otherUserId", other(c, u)).fluentPut("otherUserName", other.getString("name"))
                            .fluentPut("otherUserImgs", other.getString("img")).fluentPut("unReadNum", unread(s, u, c))
                            .fluentPut("lastMessageContent", said.isEmpty() ? null : said.get(said.size() - 1).getString("content"));
                }).collect(Collectors.toList()), f)));
        // The latest page of a session's messages in the order they were said; those to this user are read after.
        s.route(USER + "getUsersessionmsg.do", f -> s.signedIn(f, (u, g) -> {
            JSONObject session = session(s, u, f);
            if (session == null) {
                return msg(-1);
            }
            List<JSONObject> said = said(s, session);
            Collections.reverse(said);
            JSONObject answer = page(said, f);
            if (answer.getIntValue("msg") == 1) {
                List<JSONObject> shown = new ArrayList<>(objects(answer.getJSONArray("jsonObjectList")));
                Collections.reverse(shown);
                answer.put("jsonObjectList", shown.stream().map(m -> {
                    if (m.getIntValue("otherUserId") == u.getIntValue("id")) {
                        m.put("userRead", 1);
                    }
                    JSONObject who = person(s, m.getIntValue("userId"));
                    return copy(m).fluentPut("userName", who.getString("name")).fluentPut("userImgs", who.getString("img"))
                            .fluentPut("isMySay", m.getIntValue("userId") == u.getIntValue("id") ? 1 : 0);
                }).collect(Collectors.toList()));
            }
            return answer;
        }));
        s.route(USER + "addUsersessionmsg.do", f -> s.signedIn(f, (u, g) -> {
            JSONObject session = session(s, u, f);
            String content = f.get("content");
            if (session == null || content == null || content.isEmpty()) {
                return msg(-1);
            }
            JSONArray msgs = s.data().getJSONArray("sessionmsgs");
            msgs.add(new JSONObject(true).fluentPut("id", msgs.size() + 1).fluentPut("sessionId", session.getIntValue("id"))
                    .fluentPut("content", content).fluentPut("userId", u.getIntValue("id")).fluentPut("otherUserId", other(session, u))
                    .fluentPut("userRead", 0).fluentPut("msgType", Integer.parseInt(f.getOrDefault("msgType", "0")))
                    .fluentPut("delStatus", 0).fluentPut("gmtCreated", now()).fluentPut("gmtModify", now()));
            session.put("gmtModify", now());
            return msg(1);
        }));
        s.route("/ChiefTOUser/getSyssetqa.do", f -> page(s.list("qas"), f));
        // The profile: nickname, head picture, password (the old one checked when sent: -6), or closing the account.
        s.route(USER + "editUser.do", f -> s.signedIn(f, (u, g) -> {
            if (f.containsKey("oldPassword") && !f.get("oldPassword").equals(u.getString("password"))) {
                return msg(-6);
            }
            for (String[] field : new String[][]{{"nickname", "nickname"}, {"img", "headImg"}, {"password", "password"}}) {
                if (f.containsKey(field[0])) {
                    if (f.get(field[0]).isEmpty()) {
                        return msg(-1);
                    }
                    u.put(field[1], f.get(field[0]));
                }
            }
            if ("1".equals(f.get("delStatus"))) {
                u.put("delStatus", 1);
                s.tokens.values().removeIf(u::equals);
            }
            return msg(1);
        }));
        // The payment password: a code sent to the user's phone, then the new password with that code.
        s.route(USER + "editUserpayPwdSendCode.do", f -> s.signedIn(f, (u, g) -> {
            s.sendSmsCode(u.getString("phone"));
            return msg(1);
        }));
        s.route(USER + "editUserpayPwd.do", f -> s.signedIn(f, (u, g) -> {
            String code = s.lastSmsCode(u.getString("phone"));
            if (code == null) {
                return msg(-5);
            }
            if (!code.equals(f.get("code"))) {
                return msg(-7);
            }
            if (!f.get("userpayPwd").matches("\\d{6}")) {
                return msg(-1);
            }
            u.put("payPwd", f.get("userpayPwd"));
            return msg(1);
        }));
    }

    // The user's list under this key, made when the user has none yet.
    private static JSONArray mine(JSONObject user, String key) {
        if (user.getJSONArray(key) == null) {
            user.put(key, new JSONArray());
        }
        return user.getJSONArray(key);
    }

    private static Set<Integer> ids(Map<String, String> f) {
        return Arrays.stream(f.get("ids").split(",")).filter(i -> !i.isBlank()).map(i -> Integer.parseInt(i.trim())).collect(Collectors.toSet());
    }

    private static JSONObject removed(JSONArray items, Set<Integer> ids) {
        return removed(items, i -> ids.contains(i.getIntValue("id")));
    }

    // Removes the matching items: msg 1 when any went, 0 when none matched.
    private static JSONObject removed(JSONArray items, java.util.function.Predicate<JSONObject> which) {
        return msg(items.removeIf(i -> which.test((JSONObject) i)) ? 1 : 0);
    }

    private static List<JSONObject> sysmessages(ChiefServer s, JSONObject u) {
        return s.list("sysmessages").stream().filter(m -> m.getIntValue("userId") == 0 || m.getIntValue("userId") == u.getIntValue("id")).collect(Collectors.toList());
    }

    // The other side of a session of this user; 0 when the user is not in it.
    private static int other(JSONObject session, JSONObject u) {
        int me = u.getIntValue("id");
        return session.getIntValue("userId") == me ? session.getIntValue("receUserId") : session.getIntValue("receUserId") == me ? session.getIntValue("userId") : 0;
    }

    private static JSONObject session(ChiefServer s, JSONObject u, Map<String, String> f) {
        int id = Integer.parseInt(f.get("sessionId"));
        return s.list("sessions").stream().filter(c -> c.getIntValue("id") == id && other(c, u) != 0).findFirst().orElse(null);
    }

    // A session's messages in the order they were said.
    private static List<JSONObject> said(ChiefServer s, JSONObject session) {
        return s.list("sessionmsgs").stream().filter(m -> m.getIntValue("sessionId") == session.getIntValue("id") && m.getIntValue("delStatus") == 0)
                .sorted(NEWEST.reversed()).collect(Collectors.toList());
    }

    // Messages to this user not read yet, in one session or (null) in all.
    private static long unread(ChiefServer s, JSONObject u, JSONObject session) {
        return s.list("sessionmsgs").stream().filter(m -> m.getIntValue("otherUserId") == u.getIntValue("id") && m.getIntValue("userRead") == 0
                && m.getIntValue("delStatus") == 0 && (session == null || m.getIntValue("sessionId") == session.getIntValue("id"))).count();
    }

    // A user or a rider by user id: name and picture.
    private static JSONObject person(ChiefServer s, int userId) {
        JSONObject user = s.users.values().stream().filter(u -> u.getIntValue("id") == userId).findFirst().orElse(null);
        if (user != null) {
            return new JSONObject().fluentPut("name", user.getString("nickname")).fluentPut("img", user.getString("headImg"));
        }
        return s.list("riders").stream().filter(r -> r.getIntValue("userId") == userId).findFirst()
                .map(r -> new JSONObject().fluentPut("name", r.getString("name")).fluentPut("img", r.getString("imgs"))).orElse(new JSONObject());
    }
}
