/*
 * Holds Alipay's answer for paying an order: a status int and the signed order string, which is
 * passed on unchanged and never parsed here.
 */
package com.ixnovio.chiefuser.bean;

/**
 * Alipay's signed order string for an order.
 */
public class PayAlipayModel {

    private int msg;
    private String orderString;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public String getOrderString() {
        return orderString;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }
}
