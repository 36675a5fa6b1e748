/*
 * Part of the stand-in for the app's backend (see ChiefServer): the endpoints of accounts: sign-in, registration, passwords, QQ and WeChat sign-in.
 * Accounts are kept by phone, with their password, the device last signed in from and a token a sign-in. An SMS code
 * is the last one the gateway stand-in sent to the phone, good once. A QQ or WeChat openid gets a record ("userqqs",
 * "userwechats") that is bound to an account by perfectInfo (a phone and its SMS code); then it signs straight in.
 */
package chiefserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import static chiefserver.ChiefServer.msg;

final class Accounts {
    private Accounts() {
    }

    static void routes(ChiefServer s) {
        Map<String, String> usedCodes = new HashMap<>(); // phone -> the code last used up
        s.data().putIfAbsent("userqqs", new JSONArray());
        s.data().putIfAbsent("userwechats", new JSONArray());

        s.route("/ChiefTOUser/phonePwdLogin.do", f -> {
            JSONObject u = s.users.get(f.get("phone"));
            if (u == null || !u.getString("password").equals(f.get("password"))) {
                return msg(0); // 手机或帐号密码错误
            }
            return signIn(s, u, f);
        });
        s.route("/ChiefTOUser/phoneCodeLoginSendCode.do", f -> sendCode(s, f, true));
        s.route("/ChiefTOUser/phoneCodeLogin.do", f -> {
            JSONObject u = s.users.get(f.get("phone"));
            int code = u == null ? 0 : useCode(s, usedCodes, f);
            return code == 1 ? signIn(s, u, f) : msg(code);
        });
        s.route("/ChiefTOUser/registerSendPhoneCode.do", f -> s.users.containsKey(f.get("phone")) ? msg(-4) : sendCode(s, f, false));
        s.route("/ChiefTOUser/userRegister.do", f -> {
            String phone = f.get("phone"), password = f.get("password");
            if (phone.isEmpty() || password.isEmpty()) {
                return msg(-1);
            }
            if (s.users.containsKey(phone)) {
                return msg(-4); // 手机用户已被注册
            }
            int code = useCode(s, usedCodes, f);
            if (code == 1) {
                register(s, phone, password, f.get("deviceId"));
            }
            return msg(code);
        });
        s.route("/ChiefTOUser/editPasswordSendCode.do", f -> sendCode(s, f, true));
        s.route("/ChiefTOUser/editPassword.do", f -> {
            JSONObject u = s.users.get(f.get("phone"));
            if (f.get("password").isEmpty()) {
                return msg(-1);
            }
            int code = u == null ? 0 : u.getIntValue("delStatus") == 1 ? -6 : useCode(s, usedCodes, f);
            if (code == 1) {
                u.put("password", f.get("password"));
            }
            return msg(code);
        });
        s.route("/ChiefTOUser/qqLogin.do", f -> threeSignIn(s, "userqqs", "userqqId", f));
        s.route("/ChiefTOUser/wechatLogin.do", f -> threeSignIn(s, "userwechats", "userwechatId", f));
        s.route("/ChiefTOUser/perfectSendCode.do", f -> sendCode(s, f, false));
        // Binds the QQ or WeChat record to the account of this phone and signs it in.
        s.route("/ChiefTOUser/perfectInfo.do", f -> {
            boolean qq = f.containsKey("userqqId");
            JSONObject record = find(s, qq ? "userqqs" : "userwechats", "id", f.get(qq ? "userqqId" : "userwechatId"));
            JSONObject u = s.users.get(f.get("phone"));
            if (record == null) {
                return msg(-1);
            }
            int code = u == null ? 0 : u.getIntValue("delStatus") == 1 ? -6 : useCode(s, usedCodes, f);
            if (code != 1) {
                return msg(code);
            }
            record.put("userId", u.getIntValue("id"));
            return signIn(s, u, f);
        });
    }

    // Sends an SMS code to the phone: 1 sent, -1 no phone, 0 no account with it (where one is needed).
    private static JSONObject sendCode(ChiefServer s, Map<String, String> f, boolean account) {
        String phone = f.get("phone");
        if (phone.isEmpty()) {
            return msg(-1);
        }
        if (account && !s.users.containsKey(phone)) {
            return msg(0); // 手机号不存在
        }
        s.sendSmsCode(phone);
        return msg(1);
    }

    // Checks the sent code against the last one sent to the phone: 1 right (used up), -5 none sent or used, -7 wrong.
    private static int useCode(ChiefServer s, Map<String, String> usedCodes, Map<String, String> f) {
        String phone = f.get("phone"), sent = s.lastSmsCode(phone);
        if (sent == null || sent.equals(usedCodes.get(phone))) {
            return -5; // 未进行短信验证
        }
        if (!sent.equals(f.get("code"))) {
            return -7; // 验证码错误
        }
        usedCodes.put(phone, sent);
        return 1;
    }

    // A new token for the account, the device noted; -6 for a cancelled account.
    private static JSONObject signIn(ChiefServer s, JSONObject u, Map<String, String> f) {
        if (u.getIntValue("delStatus") == 1) {
            return msg(-6); // 帐号异常
        }
        u.put("deviceId", f.get("deviceId"));
        return msg(1).fluentPut("token", s.login(u.getString("phone")));
    }

    // A new account shaped as the seeded ones, with nothing in its lists yet.
    private static void register(ChiefServer s, String phone, String password, String deviceId) {
        JSONArray users = s.data().getJSONArray("users");
        int id = ChiefServer.nextId(users);
        JSONObject u = new JSONObject(true).fluentPut("id", id).fluentPut("phone", phone).fluentPut("password", password)
                .fluentPut("nickname", phone).fluentPut("headImg", "").fluentPut("gender", 0).fluentPut("birthdayDay", "")
                .fluentPut("amount", 0).fluentPut("payPwd", "").fluentPut("vipEndTime", null).fluentPut("gmtCreated", ChiefServer.now())
                .fluentPut("deviceId", deviceId);
        for (String list : new String[]{"cart", "redpackets", "vouchers", "addresses", "collections", "reads"}) {
            u.put(list, new JSONArray());
        }
        users.add(u);
        s.users.put(phone, u);
    }

    // QQ or WeChat sign-in by openid: 1 with a token once the record is bound to an account, else -30 with the
    // record's id (a record is made on the first sign-in) for the app to bind it to a phone.
    private static JSONObject threeSignIn(ChiefServer s, String collection, String idName, Map<String, String> f) {
        String openid = f.get("openid");
        if (openid.isEmpty()) {
            return msg(-1);
        }
        JSONObject record = find(s, collection, "openid", openid);
        if (record == null) {
            JSONArray records = s.data().getJSONArray(collection);
            record = new JSONObject(true).fluentPut("id", records.size() + 1).fluentPut("openid", openid)
                    .fluentPut("unionid", f.get("unionid")).fluentPut("userId", null).fluentPut("gmtCreated", ChiefServer.now());
            records.add(record);
        }
        Integer userId = record.getInteger("userId");
        JSONObject u = userId == null ? null : s.users.values().stream().filter(x -> x.getIntValue("id") == userId).findFirst().orElse(null);
        return u == null ? msg(-30).fluentPut(idName, record.getIntValue("id")) : signIn(s, u, f);
    }

    private static JSONObject find(ChiefServer s, String collection, String key, String value) {
        return s.list(collection).stream().filter(r -> r.getString(key).equals(value)).findFirst().orElse(null);
    }
}
