/*
 * Holds one page of tips as plain data. msg and pageCount describe the page, and jsonObjectList
 * holds the entries as JsonObjectListBean. Getters and setters only store and return, so unset
 * ints read 0 and the unset texts and list read null.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * A page of tips given to a rider: giver's image and name, time and amount in cents.
 */
public class AppreciationModel {

    private int msg;
    private int pageCount;
    private List<JsonObjectListBean> jsonObjectList;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public List<JsonObjectListBean> getJsonObjectList() {
        return jsonObjectList;
    }

    public void setJsonObjectList(List<JsonObjectListBean> jsonObjectList) {
        this.jsonObjectList = jsonObjectList;
    }

    public static class JsonObjectListBean {

        private String userImg;
        private String name;
        /**
         * The time is kept as ready-made text, not a timestamp, so sorting or comparing entries by
         * it needs parsing first.
         */
        private String timeString;
        /**
         * An int in cents, so showing it in units means dividing by 100; for example, 250 becomes
         * 2.50, with the remainder giving the fractional part.
         */
        private int amount;

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTimeString() {
            return timeString;
        }

        public void setTimeString(String timeString) {
            this.timeString = timeString;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }
    }
}
