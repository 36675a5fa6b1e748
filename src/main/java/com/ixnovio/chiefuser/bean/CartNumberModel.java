/*
 * Carries the cart-count answer: msg and allCount, both plain ints that read 0 until set, so an
 * unset count looks the same as an empty cart.
 */
package com.ixnovio.chiefuser.bean;

/**
 * Number of goods in the user's cart.
 */
public class CartNumberModel {

    private int msg;
    private int allCount;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }
}
