/*
 * Carries an int msg and a list of JsonObjectListBean records. Callers iterate the list returned
 * by getJsonObjectList and read each entry's fields as they are stored. The list is null until it
 * is set, and it is passed in and out by reference, not copied. The nested bean validates nothing:
 * dates stay strings, and amounts and counts may be any int, negative included.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

public class RedGoModel {
    private int msg;
    /**
     * Null until setJsonObjectList runs, so callers must check it before iterating.
     */
    private List<JsonObjectListBean> jsonObjectList;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
    public List<JsonObjectListBean> getJsonObjectList() {
        return jsonObjectList;
    }

    public void setJsonObjectList(List<JsonObjectListBean> jsonObjectList) {
        this.jsonObjectList = jsonObjectList;
    }

    /**
     * Static nested, so entries can be created without an enclosing RedGoModel instance.
     */
    public static class JsonObjectListBean {
        private int id;

        private int delStatus;
        /**
         * Timestamps are kept as raw strings with no parsing.
         */
        private String gmtCreated;
        private String gmtModify;
        /**
         * An int with no enumeration here; any value is stored.
         */
        private int type;
        /**
         * name : 名字
         */
        private String name;
        /**
         * price : 金额
         */
        private int price;

        /**
         * Independent of price; nothing enforces any order or relation between the two amounts.
         */
        private int usePrice;
        /**
         * Because the field name begins with get, its accessors come out as getGetLoseDay and
         * setGetLoseDay.
         */
        private int getLoseDay;
        /**
         * gmtEnd : 过期时间
         */
        private String gmtEnd;
        /**
         * openNum : 可开启次数
         */
        private int openNum;
        /**
         * recNum : 可领取次数
         */
        private int recNum;

        /**
         * A plain int state with no transitions enforced here.
         */
        private int state;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDelStatus() {
            return delStatus;
        }

        public void setDelStatus(int delStatus) {
            this.delStatus = delStatus;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public void setGmtCreated(String gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public String getGmtModify() {
            return gmtModify;
        }

        public void setGmtModify(String gmtModify) {
            this.gmtModify = gmtModify;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public int getUsePrice() {
            return usePrice;
        }

        public void setUsePrice(int usePrice) {
            this.usePrice = usePrice;
        }

        /**
         * The doubled get comes from the field name; renaming either the field or this accessor
         * alone breaks the pairing.
         */
        public int getGetLoseDay() {
            return getLoseDay;
        }

        public void setGetLoseDay(int getLoseDay) {
            this.getLoseDay = getLoseDay;
        }

        public String getGmtEnd() {
            return gmtEnd;
        }

        public void setGmtEnd(String gmtEnd) {
            this.gmtEnd = gmtEnd;
        }

        public int getOpenNum() {
            return openNum;
        }

        public void setOpenNum(int openNum) {
            this.openNum = openNum;
        }

        public int getRecNum() {
            return recNum;
        }

        /**
         * Accepts any int, including zero or a negative count, without checking.
         */
        public void setRecNum(int recNum) {
            this.recNum = recNum;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
