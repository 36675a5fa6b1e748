// Stand-in for AMap's com.amap.api.maps.model.Marker: a marker kept on its AMap with its options.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;

public class Marker {
    private final AMap map;
    private final MarkerOptions options;
    private Point positionByPixels;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    /** Pins the marker to a screen point, so it stays there while the map moves under it. */
    public void setPositionByPixels(int x, int y) {
        positionByPixels = new Point(x, y);
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void remove() {
        map.getMapScreenMarkers().remove(this);
    }
}
