/*
 * Holds one page of wallet records. msg and pageCount describe the page, and jsonObjectList holds
 * one JsonObjectListBean per record. Values are only stored and returned, with ints at 0 and the
 * texts and list at null until set.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * A page of wallet records; type 0 income, 1 expense; amount and amountOf in cents.
 */
public class BillModle {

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

        private int id;
        /**
         * Only 0 and 1 have a stated meaning, so a display that branches on this field needs a
         * default branch for any other int.
         */
        private int type;
        /**
         * source is a bare int, and this class gives no mapping of its values.
         */
        private int source;
        private int amount;
        /**
         * Also in cents, alongside amount. Each is shown through its own division by 100; for
         * example, 1050 becomes 10.50.
         */
        private int amountOf;
        /**
         * The modify time is kept as text, so ordering records by it needs parsing first.
         */
        private String gmtModify;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getAmountOf() {
            return amountOf;
        }

        public void setAmountOf(int amountOf) {
            this.amountOf = amountOf;
        }

        public String getGmtModify() {
            return gmtModify;
        }

        public void setGmtModify(String gmtModify) {
            this.gmtModify = gmtModify;
        }
    }
}
