/*
 * Models a single order as one answer delivers it: a status int wrapping one order record, which
 * nests the store, the delivery, the goods lines and the discounts. Every type here only stores
 * and returns values through getters and setters, with no validation or derived fields, so any
 * check, total or time conversion happens in the code that reads them. Because OrderListModel's
 * element subclasses the record, renaming or retyping a record field also changes every order in
 * that list.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * One order of the user; prices in cents, times "yyyy-MM-dd HH:mm:ss".
 */
public class OrderModel {

    /**
     * Status of the answer as a bare int; the class attaches no meaning to its values, and an
     * unset field reads 0.
     */
    private int msg;
    /**
     * Null until set, so check it before reading any of the record's fields.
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

    /**
     * The order record, also the element of OrderListModel.
     */
    public static class JsonObjectBean {

        /**
         * Numeric id of the order, distinct from the String number below; both are kept and
         * neither is derived from the other.
         */
        private int id;
        /**
         * Kept as a String, so leading zeros and digits beyond the int range survive exactly as
         * given.
         */
        private String number;
        /**
         * Stored apart from the nested store, so it can be read even when store is null; nothing
         * here checks that the two ids agree.
         */
        private int storeId;
        /**
         * Order state as a bare int; like refundStatus and appraiseStatus below, its codes are not
         * decoded anywhere in this class, and an absent value reads 0.
         */
        private int status;
        private int refundStatus;
        private String refundReason;
        private int appraiseStatus;
        /**
         * An int flag rather than a boolean, so any code is possible; which value marks a VIP is
         * not fixed by this class.
         */
        private int isVip;
        /**
         * Both delivery kinds are ints whose codes this class does not name; dateDeliveryTime
         * holds the booked time as text in the order's time pattern.
         */
        private int deliveryType;
        private int dateDeliveryType;
        private String dateDeliveryTime;
        /**
         * The amounts are independent ints in cents, for example 1999 is 19.99; nothing here sums
         * them or checks them against price, and keeping whole cents avoids floating-point
         * rounding.
         */
        private int goodsPrice;
        private int packPrice;
        private int deliveryPrice;
        private int discountPrice;
        /**
         * Total in cents as delivered, stored on its own and not computed from the amounts above.
         */
        private int price;
        /**
         * Free text; null when never set.
         */
        private String memo;
        /**
         * Name, phone and address are plain Strings with no format check.
         */
        private String userName;
        private String userPhone;
        private String userAddress;
        /**
         * Coordinates arrive as Strings, so map or distance code must parse them, for example with
         * Double.parseDouble, and handle null or text that is not a number.
         */
        private String userLatitude;
        private String userLongitude;
        /**
         * Times are text in the order's pattern; comparing the strings matches time order only
         * while every value keeps that exact fixed-width pattern, so parse with a matching
         * formatter before doing arithmetic on them.
         */
        private String payTime;
        private String gmtCreated;
        private String gmtModify;
        /**
         * Null until set, so guard before reading the store's name, logo or phone.
         */
        private StoreBean store;
        /**
         * A single delivery object, not a list; null until set, so check it before reading the
         * rider or the finish times.
         */
        private UsertoorderdeliveryBean usertoorderdelivery;
        /**
         * The list is never created here, so an order whose goods were not set reads as null
         * rather than as an empty list.
         */
        private List<UsertoordergoodsBean> usertoordergoods;
        /**
         * Each discount carries its own type code; null until set, like the goods list.
         */
        private List<UsertoorderdiscountsBean> usertoorderdiscounts;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }

        public int getAppraiseStatus() {
            return appraiseStatus;
        }

        public void setAppraiseStatus(int appraiseStatus) {
            this.appraiseStatus = appraiseStatus;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(int deliveryType) {
            this.deliveryType = deliveryType;
        }

        public int getDateDeliveryType() {
            return dateDeliveryType;
        }

        public void setDateDeliveryType(int dateDeliveryType) {
            this.dateDeliveryType = dateDeliveryType;
        }

        public String getDateDeliveryTime() {
            return dateDeliveryTime;
        }

        public void setDateDeliveryTime(String dateDeliveryTime) {
            this.dateDeliveryTime = dateDeliveryTime;
        }

        public int getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(int goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public int getPackPrice() {
            return packPrice;
        }

        public void setPackPrice(int packPrice) {
            this.packPrice = packPrice;
        }

        public int getDeliveryPrice() {
            return deliveryPrice;
        }

        public void setDeliveryPrice(int deliveryPrice) {
            this.deliveryPrice = deliveryPrice;
        }

        public int getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(int discountPrice) {
            this.discountPrice = discountPrice;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }

        public String getUserLatitude() {
            return userLatitude;
        }

        public void setUserLatitude(String userLatitude) {
            this.userLatitude = userLatitude;
        }

        public String getUserLongitude() {
            return userLongitude;
        }

        public void setUserLongitude(String userLongitude) {
            this.userLongitude = userLongitude;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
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

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public UsertoorderdeliveryBean getUsertoorderdelivery() {
            return usertoorderdelivery;
        }

        public void setUsertoorderdelivery(UsertoorderdeliveryBean usertoorderdelivery) {
            this.usertoorderdelivery = usertoorderdelivery;
        }

        public List<UsertoordergoodsBean> getUsertoordergoods() {
            return usertoordergoods;
        }

        public void setUsertoordergoods(List<UsertoordergoodsBean> usertoordergoods) {
            this.usertoordergoods = usertoordergoods;
        }

        public List<UsertoorderdiscountsBean> getUsertoorderdiscounts() {
            return usertoorderdiscounts;
        }

        public void setUsertoorderdiscounts(List<UsertoorderdiscountsBean> usertoorderdiscounts) {
            this.usertoorderdiscounts = usertoorderdiscounts;
        }

        /**
         * Holds only the store's id, name, logo, phone and address; nothing else about the store
         * travels with an order.
         */
        public static class StoreBean {

            private int id;
            private String name;
            private String logo;
            private String phone;
            private String address;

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

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * The delivery: rider (userId), deliveryStatus 1 not yet picked up, 2 picked up;
         * deliveryCostTime in seconds.
         */
        public static class UsertoorderdeliveryBean {

            /**
             * An int id that reads 0 when the answer leaves it unset.
             */
            private int userId;
            /**
             * Only 1 and 2 are given meaning in the comment above; any other value, including the
             * default 0, has no meaning in this class.
             */
            private int deliveryStatus;
            /**
             * Separate from the phone in StoreBean; nothing here keeps the two in step.
             */
            private String storePhone;
            /**
             * Both finish times are text in the order's time pattern and are neither compared nor
             * derived here.
             */
            private String predictFinishTime;
            private String deliveryFinishTime;
            /**
             * Seconds as an int, so 1500 becomes 25 minutes after dividing by 60; that conversion
             * is left to display code.
             */
            private int deliveryCostTime;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getDeliveryStatus() {
                return deliveryStatus;
            }

            public void setDeliveryStatus(int deliveryStatus) {
                this.deliveryStatus = deliveryStatus;
            }

            public String getStorePhone() {
                return storePhone;
            }

            public void setStorePhone(String storePhone) {
                this.storePhone = storePhone;
            }

            public String getPredictFinishTime() {
                return predictFinishTime;
            }

            public void setPredictFinishTime(String predictFinishTime) {
                this.predictFinishTime = predictFinishTime;
            }

            public String getDeliveryFinishTime() {
                return deliveryFinishTime;
            }

            public void setDeliveryFinishTime(String deliveryFinishTime) {
                this.deliveryFinishTime = deliveryFinishTime;
            }

            public int getDeliveryCostTime() {
                return deliveryCostTime;
            }

            public void setDeliveryCostTime(int deliveryCostTime) {
                this.deliveryCostTime = deliveryCostTime;
            }
        }

        /**
         * One goods line of the order; its own id and timestamps are separate from the order's,
         * and goodsId is kept apart from the line's id.
         */
        public static class UsertoordergoodsBean {

            private int id;
            private int goodsId;
            private String name;
            /**
             * Images, sizes and properties are each one String, never split here; any structure
             * inside them is for the reader to parse.
             */
            private String imgs;
            private String sizes;
            private String propertys;
            /**
             * Amounts in cents held apart from num; no product or line total is computed here.
             */
            private int price;
            private int packPrice;
            private int num;
            /**
             * A bare int state with no meaning given in this class; it reads 0 when unset.
             */
            private int delStatus;
            private String gmtCreated;
            private String gmtModify;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImgs() {
                return imgs;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public String getSizes() {
                return sizes;
            }

            public void setSizes(String sizes) {
                this.sizes = sizes;
            }

            public String getPropertys() {
                return propertys;
            }

            public void setPropertys(String propertys) {
                this.propertys = propertys;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getPackPrice() {
                return packPrice;
            }

            public void setPackPrice(int packPrice) {
                this.packPrice = packPrice;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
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
        }

        /**
         * A discount of the order; type 6 is the platform's.
         */
        public static class UsertoorderdiscountsBean {

            /**
             * Only type 6 is given a meaning above; any other type code is not named in this
             * class.
             */
            private int id;
            private String name;
            private int type;
            /**
             * Int amounts, taken in cents like the order's prices; no rule linking overPrice and
             * deductPrice is applied here.
             */
            private int overPrice;
            private int deductPrice;
            /**
             * An int whose values this class does not interpret.
             */
            private int platformPay;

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

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getOverPrice() {
                return overPrice;
            }

            public void setOverPrice(int overPrice) {
                this.overPrice = overPrice;
            }

            public int getDeductPrice() {
                return deductPrice;
            }

            public void setDeductPrice(int deductPrice) {
                this.deductPrice = deductPrice;
            }

            public int getPlatformPay() {
                return platformPay;
            }

            public void setPlatformPay(int platformPay) {
                this.platformPay = platformPay;
            }
        }
    }
}
