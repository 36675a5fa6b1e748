/*
 * Carries the settlement answer for a cart before an order is placed: status and info, the store's
 * open state, name and address, two totals, the delivery terms and the lists of cart lines,
 * activities, red packets and vouchers. Cart lines and activities reuse the nested types of
 * CartModel, so their shape follows that class. Red packets and vouchers share one shape because
 * the voucher type adds nothing to the red packet type. Nothing here computes a total; both order
 * prices are taken as given.
 */
package com.ixnovio.chiefuser.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The settlement of a cart before an order is placed; prices in cents, estimateDeliverTime
 * "yyyy-MM-dd HH:mm:ss".
 */
public class PlaceOrderModel {

    private int msg;
    private String info;
    /**
     * Open state as an int; the class gives no meaning to its codes, and an unset value reads 0.
     */
    private int openStatus;
    private String estimateDeliverTime;
    private String storeName;
    private String storeAddress;
    /**
     * Both totals are in cents and come as given, so 3250 shows as 32.50; neither is recomputed
     * from the lists below.
     */
    private int orderDiscountPrice;
    private int orderNeedPayPrice;
    private DeliveryInfoBean deliveryInfo;
    /**
     * Element types come from CartModel, so a change to those nested classes changes what this
     * answer holds.
     */
    private List<CartModel.CanorderstoresBean.UsershoppingcartsBean> usershoppingcarts;
    private List<CartModel.CanorderstoresBean.ActivitydetailsBean> activitydetails;
    /**
     * Null until set, like the voucher list, so check before iterating.
     */
    private List<UserredpacketsBean> userredpackets;
    private List<UservouchersBean> uservouchers;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public String getEstimateDeliverTime() {
        return estimateDeliverTime;
    }

    public void setEstimateDeliverTime(String estimateDeliverTime) {
        this.estimateDeliverTime = estimateDeliverTime;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public int getOrderDiscountPrice() {
        return orderDiscountPrice;
    }

    public void setOrderDiscountPrice(int orderDiscountPrice) {
        this.orderDiscountPrice = orderDiscountPrice;
    }

    public int getOrderNeedPayPrice() {
        return orderNeedPayPrice;
    }

    public void setOrderNeedPayPrice(int orderNeedPayPrice) {
        this.orderNeedPayPrice = orderNeedPayPrice;
    }

    public DeliveryInfoBean getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(DeliveryInfoBean deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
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

    public List<UserredpacketsBean> getUserredpackets() {
        return userredpackets;
    }

    public void setUserredpackets(List<UserredpacketsBean> userredpackets) {
        this.userredpackets = userredpackets;
    }

    public List<UservouchersBean> getUservouchers() {
        return uservouchers;
    }

    public void setUservouchers(List<UservouchersBean> uservouchers) {
        this.uservouchers = uservouchers;
    }

    /**
     * deliveryType 2 is self pickup; vipFree is the delivery fee a VIP saves.
     */
    public static class DeliveryInfoBean {

        /**
         * Only 2 is named above; other delivery codes carry no meaning in this class.
         */
        private int deliveryType;
        /**
         * An int flag, not a boolean; which value marks a VIP is not fixed here.
         */
        private int userIsVip;
        /**
         * The fee and vipFree are held separately in cents; no reduced fee is computed here.
         */
        private int deliveryPrice;
        private int vipFree;
        /**
         * A bare int state whose codes are not named in this class.
         */
        private int openBillStatus;
        /**
         * An int amount held as given, not derived from the cart lines.
         */
        private int packetPrice;

        public int getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(int deliveryType) {
            this.deliveryType = deliveryType;
        }

        public int getUserIsVip() {
            return userIsVip;
        }

        public void setUserIsVip(int userIsVip) {
            this.userIsVip = userIsVip;
        }

        public int getDeliveryPrice() {
            return deliveryPrice;
        }

        public void setDeliveryPrice(int deliveryPrice) {
            this.deliveryPrice = deliveryPrice;
        }

        public int getVipFree() {
            return vipFree;
        }

        public void setVipFree(int vipFree) {
            this.vipFree = vipFree;
        }

        public int getOpenBillStatus() {
            return openBillStatus;
        }

        public void setOpenBillStatus(int openBillStatus) {
            this.openBillStatus = openBillStatus;
        }

        public int getPacketPrice() {
            return packetPrice;
        }

        public void setPacketPrice(int packetPrice) {
            this.packetPrice = packetPrice;
        }
    }

    /**
     * A red packet the order can use.
     */
    public static class UserredpacketsBean implements Serializable {

        /**
         * Because the class is Serializable and holds only ints and a String, default Java
         * serialization covers every field, and the voucher subclass inherits this.
         */
        private int id;
        /**
         * Both are int amounts in cents like the other prices; this class applies no rule between
         * them.
         */
        private int price;
        private int usePrice;
        /**
         * End time as text; nothing here parses it or checks expiry.
         */
        private String gmtEnd;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getGmtEnd() {
            return gmtEnd;
        }

        public void setGmtEnd(String gmtEnd) {
            this.gmtEnd = gmtEnd;
        }
    }

    /**
     * A voucher the order can use.
     */
    public static class UservouchersBean extends UserredpacketsBean {
    }
}
