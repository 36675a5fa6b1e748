/*
 * Mutable holder for one location result: longitude and latitude plus province, city, city code
 * and the AOI and POI names. MyLocation creates one shared instance on the first successful fix
 * and overwrites every field on each later fix, so callers keep seeing the same object. Until a
 * field is set it keeps its default, 0.0 for the coordinates and null for the strings.
 */
package com.ixnovio.chiefuser.utils.location;

/**
 * description：一次定位的结果
 */
public class LocationModel {

    private double longitude;
    private double latitude;
    private String province;
    private String city;
    private String cityCode;
    private String aoiName;
    private String poiName;

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAoiName() {
        return aoiName;
    }

    public void setAoiName(String aoiName) {
        this.aoiName = aoiName;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }
}
