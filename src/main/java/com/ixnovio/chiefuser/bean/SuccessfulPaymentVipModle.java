/*
 * Holds the answer for a paid VIP order: a result code and one JsonObjectBean with the plan name,
 * amount, creation time and order number, stored without checks.
 */
package com.ixnovio.chiefuser.bean;

/**
 * A paid VIP order: plan name, amount in cents, time and number.
 */
public class SuccessfulPaymentVipModle {

    private int msg;
    /**
     * Null until setJsonObject is called.
     */
    private JsonObjectBean jsonObject;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public JsonObjectBean getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JsonObjectBean jsonObject) {
        this.jsonObject = jsonObject;
    }

    public static class JsonObjectBean {

        private String vipName;
        /**
         * Amount in cents as an int, so 3000 shows as 30.00 only with 3000 / 100.0; integer
         * division by 100 drops the fraction.
         */
        private int amount;
        /**
         * The creation time is raw text and is not parsed here.
         */
        private String gmtCreated;
        private String number;

        public String getVipName() {
            return vipName;
        }

        public void setVipName(String vipName) {
            this.vipName = vipName;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public void setGmtCreated(String gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
