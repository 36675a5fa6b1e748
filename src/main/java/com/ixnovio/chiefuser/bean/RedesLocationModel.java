/*
 * Holds one rider-location answer: a result code plus the rider's name, phone, head image and
 * coordinates. Each value sits in a private field behind a plain getter and setter, with no checks
 * or conversion.
 */
package com.ixnovio.chiefuser.bean;

/**
 * A rider: name, phone, head image and position (latitude and longitude as text).
 */
public class RedesLocationModel {

    private int msg;
    private String name;
    private String phone;
    private String imgs;
    /**
     * Latitude and longitude stay as text, so placing the rider needs parsing, for example
     * Double.parseDouble("31.23"); a null or non-numeric value throws there.
     */
    private String latitude;
    private String longitude;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
