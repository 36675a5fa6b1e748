/*
 * Groups the cart for the edit screen: one CartEditModel per store, holding its name and a list of
 * Commidity lines. Every value in a Commidity is a String, so the int values from CartModel are
 * turned into text when the list is built and must be parsed back for any arithmetic.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * One store of the cart on the edit screen, built by CartEditActivity from CartModel.
 */
public class CartEditModel {

    private String name;
    /**
     * Null until set, so check it before iterating over a store's lines.
     */
    private List<Commidity> commidityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Commidity> getCommidityList() {
        return commidityList;
    }

    public void setCommidityList(List<Commidity> commidityList) {
        this.commidityList = commidityList;
    }

    /**
     * One cart line: its cart id, image, name, number and prices in cents, all as text.
     */
    public static class Commidity {

        /**
         * This is the text form of the id, so compare ids with equals; == on two Strings compares
         * references, not content.
         */
        private String goodsId;
        private String goodsImage;
        private String goodsName;
        /**
         * Stored as text, so changing the count means parse, add and write back; for example, "2"
         * becomes 2, then 3, then "3". Integer.parseInt throws on null or non-numeric text.
         */
        private String num;
        private String realPirce;
        private String pirce;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getRealPirce() {
            return realPirce;
        }

        public void setRealPirce(String realPirce) {
            this.realPirce = realPirce;
        }

        public String getPirce() {
            return pirce;
        }

        public void setPirce(String pirce) {
            this.pirce = pirce;
        }
    }
}
