// Stand-in for AMap's com.amap.api.maps.model.MarkerOptions: what a marker is made from.
package com.amap.api.maps.model;

/**
 * Each chained setter stores one option and returns this; visible starts true.
 */
public class MarkerOptions {
    LatLng position;
    String title;
    boolean visible = true;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
