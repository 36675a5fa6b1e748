/*
 * Holds one wallet record as an answer: a result code and one JsonObjectBean whose fields are kept
 * as ints and text exactly as set.
 */
package com.ixnovio.chiefuser.bean;

/**
 * One record of the wallet; type 0 income, 1 expense; amount in cents.
 */
public class getUseraccountrecordByIdModel {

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
         * Only 0 and 1 are given meanings. Any other value is neither, so a plain if/else on 0
         * would mislabel it as an expense.
         */
        private int type;
        /**
         * Amount in cents as an int, so 250 shows as 2.50 with 250 / 100.0.
         */
        private int amount;
        /**
         * Source is a code whose values this class does not define.
         */
        private int source;
        /**
         * The creation and change times are raw text; nothing parses them.
         */
        private String gmtCreated;
        private String gmtModify;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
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
    }
}
