package com.ixnovio.chiefuser.bean;

/**
 * Plain answer of the backend: an int msg code and, on some errors, an info text.
 */
public class CodeModel {

    private int msg;
    private String info;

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
}
