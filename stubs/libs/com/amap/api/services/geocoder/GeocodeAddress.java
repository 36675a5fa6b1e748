// Stand-in for AMap's com.amap.api.services.geocoder.GeocodeAddress: a located address.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

public class GeocodeAddress {
    private final PoiItem place;

    GeocodeAddress(PoiItem place) {
        this.place = place;
    }

    /**
     * AMap's other getters, such as getFormatAddress, are absent here.
     */
    public LatLonPoint getLatLonPoint() {
        return place.getLatLonPoint();
    }

    public String getAdcode() {
        return place.getAdCode();
    }
}
