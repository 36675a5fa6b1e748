/*
 * Requests a single high-accuracy fix from the AMap location client as soon as it is constructed.
 * On success it copies the result into the static locationModel and passes it to the optional
 * callback. onLocationChanged destroys the client on its first call, so each instance delivers at
 * most one result. A failed fix is only logged: locationModel keeps its previous value, or null if
 * no fix has succeeded yet, and the callback is not called.
 */
package com.ixnovio.chiefuser.utils.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixnovio.chiefuser.utils.tl.L;

/**
 * description：高德定位一次, 结果写进 locationModel (还没定位到时为 null; 之后每次定位都更新同一个对象)
 */
public class MyLocation implements AMapLocationListener {

    public static LocationModel locationModel;

    private LocationCallBack callBack;

    private AMapLocationClient client;

    public interface LocationCallBack {
        void location(double longitude, double latitude, String addr);
    }

    public MyLocation(Context context) {
        this(context, null);
    }

    public MyLocation(Context context, LocationCallBack callBack) {
        this.callBack = callBack;
        // The client only ever receives the application context, never an Activity passed in by
        // the caller.
        client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(this);
        client.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The client is released before the error code is checked, so a failed fix frees it too.
        // The null check keeps a repeated callback from destroying it twice.
        if (client != null) {
            client.onDestroy();
            client = null;
        }
        if (aMapLocation.getErrorCode() != 0) {
            L.e("定位失败", "errorCode " + aMapLocation.getErrorCode());
            return;
        }
        if (locationModel == null) {
            locationModel = new LocationModel();
        }
        locationModel.setLongitude(aMapLocation.getLongitude());
        locationModel.setLatitude(aMapLocation.getLatitude());
        locationModel.setProvince(aMapLocation.getProvince());
        locationModel.setCity(aMapLocation.getCity());
        locationModel.setCityCode(aMapLocation.getCityCode());
        locationModel.setAoiName(aMapLocation.getAoiName());
        locationModel.setPoiName(aMapLocation.getPoiName());
        if (callBack != null) {
            // The addr argument carries the POI name, not a full address.
            callBack.location(aMapLocation.getLongitude(), aMapLocation.getLatitude(), aMapLocation.getPoiName());
        }
    }
}
