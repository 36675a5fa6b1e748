// Stand-in for AMap's com.amap.api.location.AMapLocation: a device fix, named after the nearest place
// of the stand-ins' place data (PlaceData).
package com.amap.api.location;

import android.location.Location;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;
import com.amap.api.services.core.PoiItem;

public class AMapLocation extends Location {
    private final PoiItem place;

    AMapLocation(Location fix) {
        super(fix);
        place = PlaceData.nearest(new LatLonPoint(fix.getLatitude(), fix.getLongitude()));
    }

    public String getAoiName() {
        return place.getTitle();
    }

    public String getPoiName() {
        return place.getTitle();
    }

    public String getCity() {
        return place.getCityName();
    }

    public String getProvince() {
        return place.getProvinceName();
    }

    public String getCityCode() {
        return place.getCityCode();
    }

    /** 0: success. The client hands on only real fixes, so there is no error to report. */
    public int getErrorCode() {
        return 0;
    }
}
