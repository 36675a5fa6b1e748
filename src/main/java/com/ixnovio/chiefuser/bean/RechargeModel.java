/*
 * Carries the answer to opening a top-up order: a status int and a wrapper whose only field is the
 * order number, kept as a String. The wrapper stays null until set, so check it before reading the
 * number.
 */
package com.ixnovio.chiefuser.bean;

/**
 * Answer of opening a top-up order: the order's number.
 */
public class RechargeModel {

    private int msg;
    private UsertopuporderBean usertopuporder;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public UsertopuporderBean getUsertopuporder() {
        return usertopuporder;
    }

    public void setUsertopuporder(UsertopuporderBean usertopuporder) {
        this.usertopuporder = usertopuporder;
    }

    public static class UsertopuporderBean {

        private String number;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
