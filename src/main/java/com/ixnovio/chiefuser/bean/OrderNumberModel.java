/*
 * Carries the answer to placing an order: a status int, a free-text info string and a wrapper
 * holding only the new order's number. The wrapper is null until set, so callers should check it
 * before reading the number.
 */
package com.ixnovio.chiefuser.bean;

/**
 * Answer of placing an order: the new order's number.
 */
public class OrderNumberModel {

    private int msg;
    private String info;
    private UsertoorderBean usertoorder;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public UsertoorderBean getUsertoorder() {
        return usertoorder;
    }

    public void setUsertoorder(UsertoorderBean usertoorder) {
        this.usertoorder = usertoorder;
    }

    public static class UsertoorderBean {

        private String number;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
