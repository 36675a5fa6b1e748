// Stand-in for AMap's com.amap.api.maps.model.MyLocationStyle: how the location dot would be drawn.
package com.amap.api.maps.model;

public class MyLocationStyle {
    /**
     * These values are only stored: there are no getters, and nothing draws the dot here.
     */
    private BitmapDescriptor myLocationIcon;
    private int strokeColor;
    private float strokeWidth;
    private int radiusFillColor;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }
}
