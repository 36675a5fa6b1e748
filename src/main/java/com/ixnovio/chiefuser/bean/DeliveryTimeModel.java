/*
 * Sorts a store's bookable time slots into three day lists plus a result code. Each slot holds its
 * start and end as text and its own delivery price. The bean only holds data, and callers pick the
 * list for the day they need.
 */
package com.ixnovio.chiefuser.bean;

import java.util.List;

/**
 * Booking times of a store for today (list1), tomorrow (list2) and the day after (list3).
 */
public class DeliveryTimeModel {

    private int msg;
    /**
     * The three lists are independent, and any of them may be null or empty. Slots keep the order
     * of the list that was set.
     */
    private List<TimeBean> list1;
    private List<TimeBean> list2;
    private List<TimeBean> list3;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public List<TimeBean> getList1() {
        return list1;
    }

    public void setList1(List<TimeBean> list1) {
        this.list1 = list1;
    }

    public List<TimeBean> getList2() {
        return list2;
    }

    public void setList2(List<TimeBean> list2) {
        this.list2 = list2;
    }

    public List<TimeBean> getList3() {
        return list3;
    }

    public void setList3(List<TimeBean> list3) {
        this.list3 = list3;
    }

    public static class TimeBean {

        private String stime;
        private String etime;
        /**
         * Kept per slot, so two slots on the same day can carry different prices; it reads 0 when
         * never set.
         */
        private int deliveryPrice;

        public String getStime() {
            return stime;
        }

        public void setStime(String stime) {
            this.stime = stime;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public int getDeliveryPrice() {
            return deliveryPrice;
        }

        public void setDeliveryPrice(int deliveryPrice) {
            this.deliveryPrice = deliveryPrice;
        }
    }
}
