package com.ixnovio.chiefuser.bean;

/**
 * One opening period of a store, times as "HH:mm".
 */
public class OpenTimeModel {

    private String stime;
    private String etime;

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
}
