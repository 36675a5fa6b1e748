/*
 * Wraps an int msg and one JsonObjectBean of order settings, each reached through plain getters
 * and setters that store and return values unchanged. JsonObjectBean is a static nested class, so
 * it can be filled on its own and then attached with setJsonObject; until then getJsonObject
 * returns null. Each settings field is an int or a String with no validation and no defaults
 * beyond Java's 0 and null. No relation between fields is kept, so a reader must treat 0 as
 * possibly unset and apply any limits itself.
 */
package com.ixnovio.chiefuser.bean;

/**
 * Only the implicit no-argument constructor exists, so a fresh instance has msg 0 and jsonObject
 * null.
 */
public class SyssetorderModel {
    private int msg;
    private JsonObjectBean jsonObject;

    /**
     * Returns the stored bean reference, not a copy; edits through it change the settings this
     * model holds.
     */
    public JsonObjectBean getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JsonObjectBean jsonObject) {
        this.jsonObject = jsonObject;
    }

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    /**
     * Groups the settings as independent fields. Nothing here compares noticeStoreMinute,
     * noticeStoreEvery and noticeStoreCount with one another, does the same for the delivery
     * notice trio, or rejects zero or negative values.
     */
    public static class JsonObjectBean {
        private int id;
        private int delStatus;
        private String gmtCreated;
        private String gmtModify;
        private int openStatus;
        private int noticeStoreMinute;
        private int noticeStoreEvery;
        private int noticeStoreCount;
        private int noticeDeliveryMinute;
        private int noticeDeliveryEvery;
        private int noticeDeliveryCount;
        /**
         * The timeout fields carry no unit in code; each stores the int given, including 0 or a
         * negative value.
         */
        private int payTimeout;
        private int storeAcceptTimeOut;
        private int deliveryAcceptTimeOut;
        private int autoFinishOtOrderTime;
        /**
         * storeCancelOrder, cancelAutoRefund and the int fields named Sign or Address below have
         * no allowed set of values checked here; an unset one reads as 0.
         */
        private int storeCancelOrder;
        private int cancelAutoRefund;
        /**
         * Each reason text is held as one String; any list inside it is not split here.
         */
        private String changeDeliveryReason;
        private String cancelDeliveryReason;
        private int grabOrderShowAddress;
        private int orderTimeOutSign;
        private int deliveryAdvanceTimeSign;
        private int deliveryAferTimeSign;
        /**
         * The Show fields are free text; nothing ties grabShow, getGoodsShow or deliveryShow to
         * the timeout ints stored next to them.
         */
        private String grabShow;
        /**
         * Because the field name itself starts with get, its accessors are getGetGoodsTimeOut and
         * setGetGoodsTimeOut; getGoodsShow has the same doubled prefix.
         */
        private int getGoodsTimeOut;
        private String getGoodsShow;
        private int deliveryTimeOut;
        private String deliveryShow;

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

        public int getOpenStatus() {
            return openStatus;
        }

        public void setOpenStatus(int openStatus) {
            this.openStatus = openStatus;
        }

        public int getNoticeStoreMinute() {
            return noticeStoreMinute;
        }

        public void setNoticeStoreMinute(int noticeStoreMinute) {
            this.noticeStoreMinute = noticeStoreMinute;
        }

        public int getNoticeStoreEvery() {
            return noticeStoreEvery;
        }

        public void setNoticeStoreEvery(int noticeStoreEvery) {
            this.noticeStoreEvery = noticeStoreEvery;
        }

        public int getNoticeStoreCount() {
            return noticeStoreCount;
        }

        public void setNoticeStoreCount(int noticeStoreCount) {
            this.noticeStoreCount = noticeStoreCount;
        }

        public int getNoticeDeliveryMinute() {
            return noticeDeliveryMinute;
        }

        public void setNoticeDeliveryMinute(int noticeDeliveryMinute) {
            this.noticeDeliveryMinute = noticeDeliveryMinute;
        }

        public int getNoticeDeliveryEvery() {
            return noticeDeliveryEvery;
        }

        public void setNoticeDeliveryEvery(int noticeDeliveryEvery) {
            this.noticeDeliveryEvery = noticeDeliveryEvery;
        }

        public int getNoticeDeliveryCount() {
            return noticeDeliveryCount;
        }

        public void setNoticeDeliveryCount(int noticeDeliveryCount) {
            this.noticeDeliveryCount = noticeDeliveryCount;
        }

        public int getPayTimeout() {
            return payTimeout;
        }

        public void setPayTimeout(int payTimeout) {
            this.payTimeout = payTimeout;
        }

        public int getStoreAcceptTimeOut() {
            return storeAcceptTimeOut;
        }

        public void setStoreAcceptTimeOut(int storeAcceptTimeOut) {
            this.storeAcceptTimeOut = storeAcceptTimeOut;
        }

        public int getDeliveryAcceptTimeOut() {
            return deliveryAcceptTimeOut;
        }

        public void setDeliveryAcceptTimeOut(int deliveryAcceptTimeOut) {
            this.deliveryAcceptTimeOut = deliveryAcceptTimeOut;
        }

        public int getAutoFinishOtOrderTime() {
            return autoFinishOtOrderTime;
        }

        public void setAutoFinishOtOrderTime(int autoFinishOtOrderTime) {
            this.autoFinishOtOrderTime = autoFinishOtOrderTime;
        }

        public int getStoreCancelOrder() {
            return storeCancelOrder;
        }

        public void setStoreCancelOrder(int storeCancelOrder) {
            this.storeCancelOrder = storeCancelOrder;
        }

        public int getCancelAutoRefund() {
            return cancelAutoRefund;
        }

        public void setCancelAutoRefund(int cancelAutoRefund) {
            this.cancelAutoRefund = cancelAutoRefund;
        }

        public String getChangeDeliveryReason() {
            return changeDeliveryReason;
        }

        public void setChangeDeliveryReason(String changeDeliveryReason) {
            this.changeDeliveryReason = changeDeliveryReason;
        }

        public String getCancelDeliveryReason() {
            return cancelDeliveryReason;
        }

        public void setCancelDeliveryReason(String cancelDeliveryReason) {
            this.cancelDeliveryReason = cancelDeliveryReason;
        }

        public int getGrabOrderShowAddress() {
            return grabOrderShowAddress;
        }

        public void setGrabOrderShowAddress(int grabOrderShowAddress) {
            this.grabOrderShowAddress = grabOrderShowAddress;
        }

        public int getOrderTimeOutSign() {
            return orderTimeOutSign;
        }

        public void setOrderTimeOutSign(int orderTimeOutSign) {
            this.orderTimeOutSign = orderTimeOutSign;
        }

        public int getDeliveryAdvanceTimeSign() {
            return deliveryAdvanceTimeSign;
        }

        public void setDeliveryAdvanceTimeSign(int deliveryAdvanceTimeSign) {
            this.deliveryAdvanceTimeSign = deliveryAdvanceTimeSign;
        }

        public int getDeliveryAferTimeSign() {
            return deliveryAferTimeSign;
        }

        public void setDeliveryAferTimeSign(int deliveryAferTimeSign) {
            this.deliveryAferTimeSign = deliveryAferTimeSign;
        }

        public String getGrabShow() {
            return grabShow;
        }

        public void setGrabShow(String grabShow) {
            this.grabShow = grabShow;
        }

        public int getGetGoodsTimeOut() {
            return getGoodsTimeOut;
        }

        public void setGetGoodsTimeOut(int getGoodsTimeOut) {
            this.getGoodsTimeOut = getGoodsTimeOut;
        }

        public String getGetGoodsShow() {
            return getGoodsShow;
        }

        public void setGetGoodsShow(String getGoodsShow) {
            this.getGoodsShow = getGoodsShow;
        }

        public int getDeliveryTimeOut() {
            return deliveryTimeOut;
        }

        public void setDeliveryTimeOut(int deliveryTimeOut) {
            this.deliveryTimeOut = deliveryTimeOut;
        }

        public String getDeliveryShow() {
            return deliveryShow;
        }

        public void setDeliveryShow(String deliveryShow) {
            this.deliveryShow = deliveryShow;
        }
    }
}
