/*
 * Holds the answer to opening a VIP order: a result code and one JsonObjectBean carrying the plan
 * name and order number as text.
 */
package com.ixnovio.chiefuser.bean;

/**
 * Answer of opening a VIP order: plan name and order number.
 */
public class VipOrderModel {

    private int msg;
    /**
     * Null until setJsonObject is called, so getJsonObject().getNumber() needs a null check first.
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
         * Kept as text, so any leading zeros survive.
         */
        private String number;

        public String getVipName() {
            return vipName;
        }

        public void setVipName(String vipName) {
            this.vipName = vipName;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
