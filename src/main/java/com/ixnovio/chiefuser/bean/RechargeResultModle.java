/*
 * Carries a status int and one top-up record whose only field is its price in cents, so 5000 means
 * 50.00. The record is null until set, and an absent price reads 0.
 */
package com.ixnovio.chiefuser.bean;

/**
 * A top-up order; price in cents.
 */
public class RechargeResultModle {

    private int msg;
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

        private int price;

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
