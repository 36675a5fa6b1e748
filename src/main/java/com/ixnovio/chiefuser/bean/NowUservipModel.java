/*
 * Wraps one membership record, a JsonObject, together with an int msg. Readers call getJsonObject
 * and then read dates, amounts and counters off the inner object. The inner class is non-static,
 * so each instance needs an enclosing NowUservipModel to be created. No field is validated:
 * gmtStart is not checked against gmtEnd, and the amounts may be any int.
 */
package com.ixnovio.chiefuser.bean;

public class NowUservipModel{

    /**
     * jsonObject			对象
     */
    private JsonObject jsonObject;
    /**
     * Plain int stored beside the payload, with no link to jsonObject.
     */
    private int msg;

    public void setJsonObject(JsonObject jsonObject) {
        this.jsonObject=jsonObject;
    }
    public JsonObject getJsonObject() {
        return jsonObject;
    }

    public void setMsg(int msg) {
        this.msg=msg;
    }
    public int getMsg() {
        return msg;
    }

    /**
     * Non-static inner class, so it cannot be created with new unless an outer NowUservipModel
     * instance exists.
     */
    public class JsonObject {
        private int id;
        private int delStatus;
        private String gmtCreated;
        private String gmtModify;
        /**
         * userId			用户id
         */
        private int userId;

        /**
         * 价格
         */
        private int price;

        /**
         * Both are ints with no enumeration here, so any value is accepted and returned unchanged.
         */
        private int payType;
        private int status;
        /**
         * gmtStart			VIP开通时间
         */
        private String gmtStart;
        /**
         * gmtEnd			VIP到期时间
         */
        private String gmtEnd;
        /**
         * A plain int counter; nothing here increments it or resets it daily.
         */
        private int dayUseNum;

        /**
         * Spelled as it stands; its accessors use the same spelling, so a rename must update all
         * three together.
         */
        private int hightDeducePrice;
        /**
         * vipName			vip等级名称
         */
        private String vipName;



        public void setId(int id) {
            this.id=id;
        }
        public int getId() {
            return id;
        }

        public void setDelStatus(int delStatus) {
            this.delStatus=delStatus;
        }
        public int getDelStatus() {
            return delStatus;
        }

        public void setGmtCreated(String gmtCreated) {
            this.gmtCreated=gmtCreated;
        }
        public String getGmtCreated() {
            return gmtCreated;
        }

        public void setGmtModify(String gmtModify) {
            this.gmtModify=gmtModify;
        }
        public String getGmtModify() {
            return gmtModify;
        }

        public void setUserId(int userId) {
            this.userId=userId;
        }
        public int getUserId() {
            return userId;
        }

        public void setStatus(int status) {
            this.status=status;
        }
        public int getStatus() {
            return status;
        }

        /**
         * Takes the string as given; no date format is enforced.
         */
        public void setGmtStart(String gmtStart) {
            this.gmtStart=gmtStart;
        }
        public String getGmtStart() {
            return gmtStart;
        }

        public void setGmtEnd(String gmtEnd) {
            this.gmtEnd=gmtEnd;
        }
        public String getGmtEnd() {
            return gmtEnd;
        }

        public void setDayUseNum(int dayUseNum) {
            this.dayUseNum=dayUseNum;
        }
        public int getDayUseNum() {
            return dayUseNum;
        }

        public void setHightDeducePrice(int hightDeducePrice) {
            this.hightDeducePrice=hightDeducePrice;
        }
        public int getHightDeducePrice() {
            return hightDeducePrice;
        }

        public void setVipName(String vipName) {
            this.vipName=vipName;
        }
        public String getVipName() {
            return vipName;
        }

        /**
         * Price accessors sit at the end of the class but behave the same as the others.
         */
        public void setPrice(int price) {
            this.price=price;
        }
        public int getPrice() {
            return price;
        }

        public void setPayType(int payType) {
            this.payType=payType;
        }
        public int getPayType() {
            return payType;
        }
    }
}
