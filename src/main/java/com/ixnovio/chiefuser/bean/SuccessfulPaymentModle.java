/*
 * Holds the answer for a paid order: a result code and one JsonObjectBean with the nested store,
 * the price, the time and the order number, each stored as set.
 */
package com.ixnovio.chiefuser.bean;

/**
 * A paid order: its store, price in cents, time and number.
 */
public class SuccessfulPaymentModle {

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

        /**
         * Null until setStore is called, so getStore().getName() needs a null check.
         */
        private StoreBean store;
        /**
         * Price in cents as an int; divide by 100.0, not 100, for display, since 1999 / 100 gives
         * 19 while 1999 / 100.0 gives 19.99.
         */
        private int price;
        private String gmtModify;
        /**
         * The order number is text, so leading zeros are kept.
         */
        private String number;

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getGmtModify() {
            return gmtModify;
        }

        public void setGmtModify(String gmtModify) {
            this.gmtModify = gmtModify;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public static class StoreBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
