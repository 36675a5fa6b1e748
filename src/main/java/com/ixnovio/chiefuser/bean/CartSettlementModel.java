/*
 * Holds one store's cart answer: msg plus a StoreBean with the delivery price, totals, packing fee
 * and the same line and activity types that CartModel nests, so both answers share one set of
 * record classes. AddOrEditCommodityModel extends this class, so any field added here also appears
 * in that answer. Nothing is computed; values are stored and returned as set.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * The cart of one store with its totals in cents; packagePrice is the store's own packing fee.
 */
public class CartSettlementModel {

    private int msg;
    /**
     * Null until set, so check it before reading any total; calling getStore().getRealPrice() on a
     * null store throws NullPointerException.
     */
    private StoreBean store;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public static class StoreBean {

        private int deliveryPrice;
        /**
         * payPrice and packagePrice are boxed, unlike the other totals, so both can be null. For
         * example, getRealPrice() + getPackagePrice() throws NullPointerException when the packing
         * fee is null.
         */
        private Integer payPrice;
        private int discountPrice;
        private int realPrice;
        private Integer packagePrice;
        /**
         * The line and activity lists use CartModel's nested types and are null until set.
         */
        private List<CartModel.CanorderstoresBean.UsershoppingcartsBean> usershoppingcarts;
        private List<CartModel.CanorderstoresBean.ActivitydetailsBean> activitydetails;

        public int getDeliveryPrice() {
            return deliveryPrice;
        }

        public void setDeliveryPrice(int deliveryPrice) {
            this.deliveryPrice = deliveryPrice;
        }

        public Integer getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(Integer payPrice) {
            this.payPrice = payPrice;
        }

        public int getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(int discountPrice) {
            this.discountPrice = discountPrice;
        }

        public int getRealPrice() {
            return realPrice;
        }

        public void setRealPrice(int realPrice) {
            this.realPrice = realPrice;
        }

        public Integer getPackagePrice() {
            return packagePrice;
        }

        public void setPackagePrice(Integer packagePrice) {
            this.packagePrice = packagePrice;
        }

        public List<CartModel.CanorderstoresBean.UsershoppingcartsBean> getUsershoppingcarts() {
            return usershoppingcarts;
        }

        public void setUsershoppingcarts(List<CartModel.CanorderstoresBean.UsershoppingcartsBean> usershoppingcarts) {
            this.usershoppingcarts = usershoppingcarts;
        }

        public List<CartModel.CanorderstoresBean.ActivitydetailsBean> getActivitydetails() {
            return activitydetails;
        }

        public void setActivitydetails(List<CartModel.CanorderstoresBean.ActivitydetailsBean> activitydetails) {
            this.activitydetails = activitydetails;
        }
    }
}
