/*
 * Carries the parameters for paying an order with WeChat: a status int, the info text and one
 * object holding the merchant id, order id, nonce, timestamp and signature. Nothing here builds or
 * checks the signature; the values are only held for the code that starts the payment, and the
 * object is null until set.
 */
package com.ixnovio.chiefuser.bean;

/**
 * WeChat pay parameters of an order; info carries the reason of a refusal.
 */
public class PayWechatModel {

    private int msg;
    private String info;
    private JsonObjectBean jsonObject;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public JsonObjectBean getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JsonObjectBean jsonObject) {
        this.jsonObject = jsonObject;
    }

    public static class JsonObjectBean {

        private String mchId;
        private String orderId;
        private String nonceStr;
        /**
         * A long rather than an int, so a seconds or milliseconds count fits without overflow; the
         * unit is not fixed by this class.
         */
        private long timeStamp;
        /**
         * Held as received and never recomputed here.
         */
        private String sign;

        public String getMchId() {
            return mchId;
        }

        public void setMchId(String mchId) {
            this.mchId = mchId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public long getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
