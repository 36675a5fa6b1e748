/*
 * Holds an id and four int amounts as a plain mutable bean. Each getter returns its field as
 * stored, and each setter overwrites it with no range or consistency check, so every field reads
 * zero until it is set.
 */
package com.ixnovio.chiefuser.bean;

public class CartDiscountModel {

    private int overPrice;
    private int deductPrice;
    private int id;
    private int storePay;
    private int platformPay;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getStorePay() {
        return storePay;
    }

    public void setStorePay(int storePay) {
        this.storePay = storePay;
    }

    public int getPlatformPay() {
        return platformPay;
    }

    public void setPlatformPay(int platformPay) {
        this.platformPay = platformPay;
    }
}
