/*
 * Stand-in for QQ's and WeChat's sign-in servers, which the app asks itself once the QQ or WeChat app has granted
 * a sign-in, and which cannot be reached here. Put in front of the app's OkHttp client (AppTestBase does so for every
 * run), it answers QQ's /oauth2.0/me with the openid that the QQ stand-in (com.tencent.tauth.Tencent) gave out with
 * the access token, and a unionid made from it (an unknown token gets QQ's error answer), and WeChat's
 * /sns/oauth2/access_token with an access token and an openid and unionid made from the sign-in code, so that one code
 * is the same WeChat user each time. Requests to any other host pass on untouched.
 */
package chiefserver;

import com.alibaba.fastjson.JSONObject;
import com.tencent.tauth.Tencent;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class SignInServers implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl url = chain.request().url();
        String answer;
        if (url.host().equals("graph.qq.com") && url.encodedPath().equals("/oauth2.0/me")) {
            String openid = Tencent.openidOf(url.queryParameter("access_token"));
            JSONObject me = openid == null
                    ? new JSONObject(true).fluentPut("error", 100016).fluentPut("error_description", "access token check failed")
                    : new JSONObject(true).fluentPut("openid", openid).fluentPut("unionid", "UID_" + openid);
            answer = "callback( " + me.toJSONString() + " );\n";
        } else if (url.host().equals("api.weixin.qq.com") && url.encodedPath().equals("/sns/oauth2/access_token")) {
            String code = url.queryParameter("code");
            if (code == null || code.isEmpty()) {
                answer = new JSONObject(true).fluentPut("errcode", 40029).fluentPut("errmsg", "invalid code").toJSONString();
            } else {
                String openid = hex("wechat/" + code);
                answer = new JSONObject(true).fluentPut("access_token", UUID.randomUUID().toString().replace("-", "")).fluentPut("expires_in", 7200)
                        .fluentPut("openid", openid).fluentPut("unionid", hex("wechat-union/" + openid)).toJSONString();
            }
        } else {
            return chain.proceed(chain.request());
        }
        return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.get("application/json"), answer)).build();
    }

    private static String hex(String seed) {
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
