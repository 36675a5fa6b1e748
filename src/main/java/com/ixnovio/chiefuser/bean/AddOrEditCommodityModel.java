package com.ixnovio.chiefuser.bean;

/**
 * Answer of adding, changing or removing a goods item in the cart: the store's cart as in
 * CartSettlementModel, and info on a refusal.
 */
public class AddOrEditCommodityModel extends CartSettlementModel {

    private String info;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
