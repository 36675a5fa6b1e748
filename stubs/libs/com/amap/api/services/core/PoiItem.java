// Stand-in for AMap's com.amap.api.services.core.PoiItem: one place of the place data
// (amap-places.json). Details the data does not carry (tel, email, website...) are empty.
package com.amap.api.services.core;

public class PoiItem {
    final String poiId;
    final String title;
    final String snippet;
    final String provinceName;
    final String cityName;
    final String cityCode;
    final String adName;
    final String adCode;
    final String typeDes;
    final LatLonPoint latLonPoint;
    /** Metres from the search centre, or -1 when the search had none. */
    final int distance;

    /**
     * Unlike AMap's public constructor (id, point, title, snippet), this one is package-private,
     * so only PlaceData makes items.
     */
    PoiItem(String poiId, String title, String snippet, String provinceName, String cityName, String cityCode,
            String adName, String adCode, String typeDes, LatLonPoint latLonPoint, int distance) {
        this.poiId = poiId;
        this.title = title;
        this.snippet = snippet;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.adName = adName;
        this.adCode = adCode;
        this.typeDes = typeDes;
        this.latLonPoint = latLonPoint;
        this.distance = distance;
    }

    PoiItem withDistance(int metres) {
        return new PoiItem(poiId, title, snippet, provinceName, cityName, cityCode, adName, adCode, typeDes, latLonPoint, metres);
    }

    /** The full address: province, city, district and street. */
    String fullAddress() {
        return provinceName + cityName + adName + snippet;
    }

    /**
     * The id is built from the place's position in amap-places.json, so reordering that file
     * changes every id.
     */
    public String getPoiId() {
        return poiId;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdName() {
        return adName;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public int getDistance() {
        return distance;
    }

    public String getProvinceCode() {
        return "";
    }

    public String getBusinessArea() {
        return "";
    }

    public String getDirection() {
        return "";
    }

    public String getEmail() {
        return "";
    }

    public String getParkingType() {
        return "";
    }

    public String getPostcode() {
        return "";
    }

    public String getShopID() {
        return "";
    }

    public String getTel() {
        return "";
    }

    public String getTypeCode() {
        return "";
    }

    public String getWebsite() {
        return "";
    }
}
