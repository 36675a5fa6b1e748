// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), written from the app's callers. Alipay is
// a billing service that cannot be reached here: every payment answers unpaid, with Alipay's
// "network error" status 6002 (only 9000 means paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6002");
        result.put("memo", "无法连接支付宝");
        result.put("result", "");
        return result;
    }
}
