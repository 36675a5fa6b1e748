// Stand-in for AMap's com.amap.api.services.geocoder.GeocodeSearch: geocoding and reverse geocoding,
// done over the stand-ins' place data (PlaceData); answers come on the main thread, code 1000.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    /** Coordinate system of a query point: AMap's own. */
    public static final String AMAP = "amap";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** The place the address text names best; none when no place matches. */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        PoiItem place = PlaceData.geocode(query.locationName);
        List<GeocodeAddress> addresses = new ArrayList<>();
        if (place != null) {
            addresses.add(new GeocodeAddress(place));
        }
        handler.post(() -> listener.onGeocodeSearched(new GeocodeResult(addresses), 1000));
    }

    /** The address of the nearest place, with the places within the query's radius, nearest first. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        RegeocodeAddress address = new RegeocodeAddress(PlaceData.nearest(query.point),
                PlaceData.search("", "", "", query.point, Math.round(query.radius)));
        handler.post(() -> listener.onRegeocodeSearched(new RegeocodeResult(address), 1000));
    }
}
