/*
 * Holds the cart bar of a store screen as display-ready text, together with its goods lines. Both
 * this class and UsershoppingcartsBean get all their values at once through their only constructor
 * and may then be changed field by field with setters; neither one checks, converts or formats
 * anything.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * The cart bar of a store screen, built from CartSettlementModel: the discount text and the totals
 * (in cents) as text.
 */
public class ShopCartModel {

    /**
     * Discount text is stored as given; it is not computed from the prices here.
     */
    private String fullReduction;
    /**
     * The totals are text in cents, so display needs conversion: "1250" means 12.50 yuan, as in
     * Integer.parseInt("1250") / 100.0.
     */
    private String deliveryPrice;
    private String payPrice;
    private String discountPrice;
    private String realPrice;
    /**
     * Holds the caller's list itself, not a copy, so later changes to that list show through
     * getUsershoppingcarts, and the reverse.
     */
    private List<UsershoppingcartsBean> usershoppingcarts;

    /**
     * Declaring this constructor removes Java's default no-argument one, so every instance starts
     * with all six values supplied.
     */
    public ShopCartModel(String fullReduction, String deliveryPrice, String payPrice, String discountPrice,
            String realPrice, List<UsershoppingcartsBean> usershoppingcarts) {
        this.fullReduction = fullReduction;
        this.deliveryPrice = deliveryPrice;
        this.payPrice = payPrice;
        this.discountPrice = discountPrice;
        this.realPrice = realPrice;
        this.usershoppingcarts = usershoppingcarts;
    }

    public String getFullReduction() {
        return fullReduction;
    }

    public void setFullReduction(String fullReduction) {
        this.fullReduction = fullReduction;
    }

    public String getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(String deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public List<UsershoppingcartsBean> getUsershoppingcarts() {
        return usershoppingcarts;
    }

    public void setUsershoppingcarts(List<UsershoppingcartsBean> usershoppingcarts) {
        this.usershoppingcarts = usershoppingcarts;
    }

    /**
     * One goods item of the cart bar: goods id, name, prices in yuan, number, specification and
     * properties, all as text.
     */
    public static class UsershoppingcartsBean {

        private String id;
        private String name;
        /**
         * Unlike the outer totals in cents, these prices are yuan text: the same amount reads
         * "12.5" here and "1250" there, so convert before comparing or adding them.
         */
        private String pirce;
        private String realPirce;
        /**
         * The count is text too; arithmetic needs Integer.parseInt, which throws
         * NumberFormatException on null, empty or non-digit text.
         */
        private String number;
        private String sizes;
        private String propertys;

        /**
         * This is the only constructor, so each goods line is built with all seven values.
         */
        public UsershoppingcartsBean(String id, String name, String pirce, String realPirce, String number, String sizes,
                String propertys) {
            this.id = id;
            this.name = name;
            this.pirce = pirce;
            this.realPirce = realPirce;
            this.number = number;
            this.sizes = sizes;
            this.propertys = propertys;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPirce() {
            return pirce;
        }

        public void setPirce(String pirce) {
            this.pirce = pirce;
        }

        public String getRealPirce() {
            return realPirce;
        }

        public void setRealPirce(String realPirce) {
            this.realPirce = realPirce;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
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
    }
}
