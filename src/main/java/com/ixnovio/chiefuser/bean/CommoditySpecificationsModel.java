package com.ixnovio.chiefuser.bean;

/**
 * One specification of a goods item: name and price in cents.
 */
public class CommoditySpecificationsModel {

    private String name;
    private int price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
