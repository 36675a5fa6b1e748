/*
 * Holds the VIP plans as an answer: a result code and a list of plans with id, name, price,
 * validity and a choice flag, all kept as set.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * The VIP plans: price in cents, validDay days; choice is the plan the user ticked.
 */
public class VipListModel {

    private int msg;
    private List<JsonObjectListBean> jsonObjectList;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public List<JsonObjectListBean> getJsonObjectList() {
        return jsonObjectList;
    }

    public void setJsonObjectList(List<JsonObjectListBean> jsonObjectList) {
        this.jsonObjectList = jsonObjectList;
    }

    public static class JsonObjectListBean {

        private int id;
        private String name;
        /**
         * Price in cents as an int; 1800 shows as 18.00 with 1800 / 100.0.
         */
        private int price;
        /**
         * Validity in days as an int; nothing stops zero or negative values.
         */
        private int validDay;
        /**
         * Defaults to false, so every plan starts unticked. Nothing here stops several plans from
         * being ticked at once, so code that ticks one must clear the others.
         */
        private boolean choice;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getValidDay() {
            return validDay;
        }

        public void setValidDay(int validDay) {
            this.validDay = validDay;
        }

        public boolean isChoice() {
            return choice;
        }

        public void setChoice(boolean choice) {
            this.choice = choice;
        }
    }
}
