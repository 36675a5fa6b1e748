// Stand-in for AMap's com.amap.api.services.geocoder.RegeocodeAddress: the address found for a point
// (that of the nearest place of the place data) and the places around it.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {
    private final PoiItem place;
    private final List<PoiItem> pois;

    RegeocodeAddress(PoiItem place, List<PoiItem> pois) {
        this.place = place;
        this.pois = pois;
    }

    /** Province, city, district and street, as one text. */
    public String getFormatAddress() {
        return place.getProvinceName() + place.getCityName() + place.getAdName() + place.getSnippet();
    }

    public String getProvince() {
        return place.getProvinceName();
    }

    public String getCity() {
        return place.getCityName();
    }

    /** The place data holds places in China only. */
    public String getCountry() {
        return "中国";
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
