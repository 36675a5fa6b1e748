// Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptor: a marker or location icon, kept as
// the bitmap given or the drawable resource named (nothing draws it here).
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
