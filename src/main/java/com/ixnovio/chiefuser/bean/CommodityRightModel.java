/*
 * Holds a three-level tree of goods: a named group holds named sub-groups, and each sub-group
 * holds goods items with their display, price, sale and stock data. Nothing here validates or
 * derives a value. Every getter returns the stored reference and every setter replaces it, so
 * lists handed in stay shared with whoever built them. None of the three classes declares a
 * no-argument constructor, so instances are made through the constructors shown.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * One group of the goods list of a store, built by CommodityFragment: its name (classA) and its
 * sub-groups.
 */
public class CommodityRightModel {

    private String classA;
    /**
     * The list is kept by reference, not copied: if the caller later adds to or clears its list,
     * this group's sub-groups change too. A null list stays null.
     */
    private List<ClassBBean> classB;

    public CommodityRightModel(String classA, List<ClassBBean> classB) {
        this.classA = classA;
        this.classB = classB;
    }

    public String getClassA() {
        return classA;
    }

    public void setClassA(String classA) {
        this.classA = classA;
    }

    public List<ClassBBean> getClassB() {
        return classB;
    }

    public void setClassB(List<ClassBBean> classB) {
        this.classB = classB;
    }

    /**
     * One sub-group inside a group, pairing its name with the goods listed under it.
     */
    public static class ClassBBean {

        private String name;
        /**
         * Stored by reference, so a change to an item, such as its nuber, is seen by every holder
         * of the same list.
         */
        private List<CommodityBean> commodity;

        public ClassBBean(String name, List<CommodityBean> commodity) {
            this.name = name;
            this.commodity = commodity;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CommodityBean> getCommodity() {
            return commodity;
        }

        public void setCommodity(List<CommodityBean> commodity) {
            this.commodity = commodity;
        }

        /**
         * A goods item: prices in yuan as text, inventory as text (-1 unlimited), nuber the count
         * in the cart.
         */
        public static class CommodityBean {

            private String id;
            private String image;
            private String name;
            private String specifications;
            private String propertys;
            /**
             * Both prices are text, so any sum or comparison must parse them first; "12.5" and
             * "12.50" differ as strings but are the same amount.
             */
            private String presentPrice;
            private String originalPrice;
            private String introduce;
            /**
             * monthSale, selloutStatus and saleTimeout are plain ints and read 0 when never set.
             */
            private int monthSale;
            private String praiseRate;
            private int selloutStatus;
            private int saleTimeout;
            /**
             * Held as text while nuber is an int, so comparing the two needs a parse. The -1 value
             * parses to a number below any cart count, so a plain numeric check that the count
             * fits the stock would fail for it.
             */
            private String inventory;
            /**
             * Not a constructor parameter, so every new item starts at 0 until setNuber is called.
             */
            private int nuber;

            /**
             * Takes every field except nuber, in declaration order. Ten of the thirteen parameters
             * are Strings, so swapping two text arguments still compiles, and call sites must keep
             * this order.
             */
            public CommodityBean(String id, String image, String name, String specifications, String propertys,
                    String presentPrice, String originalPrice, String introduce, int monthSale,
                    String praiseRate, int selloutStatus, int saleTimeout, String inventory) {
                this.id = id;
                this.image = image;
                this.name = name;
                this.specifications = specifications;
                this.propertys = propertys;
                this.presentPrice = presentPrice;
                this.originalPrice = originalPrice;
                this.introduce = introduce;
                this.monthSale = monthSale;
                this.praiseRate = praiseRate;
                this.selloutStatus = selloutStatus;
                this.saleTimeout = saleTimeout;
                this.inventory = inventory;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }

            public String getPropertys() {
                return propertys;
            }

            public void setPropertys(String propertys) {
                this.propertys = propertys;
            }

            public String getPresentPrice() {
                return presentPrice;
            }

            public void setPresentPrice(String presentPrice) {
                this.presentPrice = presentPrice;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public int getMonthSale() {
                return monthSale;
            }

            public void setMonthSale(int monthSale) {
                this.monthSale = monthSale;
            }

            public String getPraiseRate() {
                return praiseRate;
            }

            public void setPraiseRate(String praiseRate) {
                this.praiseRate = praiseRate;
            }

            public int getSelloutStatus() {
                return selloutStatus;
            }

            public void setSelloutStatus(int selloutStatus) {
                this.selloutStatus = selloutStatus;
            }

            public int getSaleTimeout() {
                return saleTimeout;
            }

            public void setSaleTimeout(int saleTimeout) {
                this.saleTimeout = saleTimeout;
            }

            public String getInventory() {
                return inventory;
            }

            public void setInventory(String inventory) {
                this.inventory = inventory;
            }

            public int getNuber() {
                return nuber;
            }

            /**
             * Stores the value as given, with no bound against inventory and no floor at zero.
             */
            public void setNuber(int nuber) {
                this.nuber = nuber;
            }
        }
    }
}
