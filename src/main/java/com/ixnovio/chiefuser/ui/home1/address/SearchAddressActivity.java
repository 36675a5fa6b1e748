/*
 * Lets the user pick an address from map-based point-of-interest (POI) searches and hands it back
 * to the caller. On start it searches for the saved place name in the saved city, asks for coarse
 * location and takes one location fix that moves the camera. After that, every edit in the text
 * field starts a new search. When the map stops moving without a zoom change, the centre is
 * reverse-geocoded and the resulting street text becomes the next search. Results fill six
 * index-aligned lists that back the list view. Tapping a row returns that row's title,
 * coordinates, province, city and district names through setResult and closes the screen.
 */
package com.ixnovio.chiefuser.ui.home1.address;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.Origin1AddressAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.utils.data.StringUtils;
import com.ixnovio.chiefuser.utils.system.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchAddressActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener,
        AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, LocationSource {
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult only starts location
     * when it sees this same value.
     */
    private static final int REQUEST_LOCATION = 100;

    ImageView ivOurist;
    EditText etAddress;
    LinearLayout clOurist;
    MapView mvMap;
    RecyclerView rvAddress;
    SmartRefreshLayout srlRefresh;
    /**
     * Last zoom seen by onCameraChangeFinish, starting at the same 16 that onLocationChanged zooms
     * to, so a move that ends at that zoom is treated as a pan.
     */
    private float getZoomB = 16;

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // The back icon also returns RESULT_OK with the same six keys as a row pick, all set
            // to empty strings, so the caller must treat empty values as "nothing chosen".
            case R.id.iv_ourist:
                Intent data = new Intent();
                data.putExtra("title", "");
                data.putExtra("longitude", "");
                data.putExtra("latitude", "");
                data.putExtra("poiItem12", "");
                data.putExtra("poiItem5", "");
                data.putExtra("poiItem2", "");
                SearchAddressActivity.this.setResult(RESULT_OK, data);
                SearchAddressActivity.this.finish();
                break;
        }
    }

    @Override
    public void setListener() {
        // Registers the activity itself as the click handler, so the icon's taps go through
        // widgetClick's id switch.
        ivOurist.setOnClickListener(this);
    }


    private AMap aMap;
    private MarkerOptions moRider;
    private LatLng latLng;
    //透明
    private static final int STROKE_COLOR = Color.argb(0, 0, 0, 0);
    private static final int FILL_COLOR = Color.argb(0, 0, 0, 0);
    /**
     * Map-supplied callback stored by activate; onLocationChanged forwards fixes through it so the
     * map draws the location dot.
     */
    private LocationSource.OnLocationChangedListener listener;

    //定位
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    Marker marker;
    //搜索地址
    private GeocodeSearch geocoderSearch;
    String city;
    double latitude;
    double longitude;
    private Origin1AddressAdapter origin1AddressAdapter;
    //搜索结果
    private ArrayList<PoiItem> items;
    /**
     * Pixel position of half the screen width, used with ht as the fixed point where the marker
     * stays while the camera moves.
     */
    private int wd;
    private int ht;


    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_search_address;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(final View view) {
        // Example: on a 1080 px wide screen wd is 540; ht is half of 280 dp converted to pixels.
        wd = ScreenUtils.getScreenWidth(SearchAddressActivity.this) / 2;
        ht = DensityUtil.dp2px(280) / 2;
        inputMonitoring();
        //初始化地图
        if (aMap == null) {
            aMap = mvMap.getMap();
        }
        city = SPUtils.getCity(getMContext());
        setUpMap();
        setListeners();
        inspectPermission();
        // First search uses the saved place name; if it is empty, search falls back to using the
        // city as the keyword.
        search(SPUtils.getPoiName(getMContext()), city, 0);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Only result code 1000 is processed; any other code leaves the lists and the list view as
        // they were.
        if (i != 1000) {
            return;
        }
        items = poiResult.getPois();
        // Lists are cleared only when new POIs arrive, so an empty result keeps the previous list
        // on screen.
        if (items != null && items.size() > 0) {
            address.clear();
            title.clear();
            latLonPoints.clear();
            poiItem12.clear();
            poiItem5.clear();
            poiItem2.clear();
            for (int j = 0, size = items.size(); j < size; j++) {
                PoiItem poiItem = items.get(j);
                // A POI is added to all six lists or to none, which keeps them index-aligned for
                // the row callback.
                if (!TextUtils.isEmpty(poiItem.getTitle()) && !TextUtils.isEmpty(poiItem.getSnippet())) {
                    title.add(poiItem.getTitle());
                    latLonPoints.add(poiItem.getLatLonPoint());
                    address.add(poiItem.getSnippet());
                    poiItem12.add(poiItem.getProvinceName());
                    poiItem5.add(poiItem.getCityName());
                    poiItem2.add(poiItem.getAdName());
                }
                Log.e("poiItem1", "" + poiItem.getAdCode());
                Log.e("poiItem2", "" + poiItem.getAdName());
                Log.e("poiItem3", "" + poiItem.getBusinessArea());
                Log.e("poiItem4", "" + poiItem.getCityCode());
                Log.e("poiItem5", "" + poiItem.getCityName());
                Log.e("poiItem6", "" + poiItem.getDirection());
                Log.e("poiItem7", "" + poiItem.getEmail());
                Log.e("poiItem8", "" + poiItem.getParkingType());
                Log.e("poiItem9", "" + poiItem.getPoiId());
                Log.e("poiItem10", "" + poiItem.getPostcode());
                Log.e("poiItem11", "" + poiItem.getProvinceCode());
                Log.e("poiItem12", "" + poiItem.getProvinceName());
                Log.e("poiItem13", "" + poiItem.getShopID());
                Log.e("poiItem14", "" + poiItem.getSnippet());
                Log.e("poiItem15", "" + poiItem.getTel());
                Log.e("poiItem16", "" + poiItem.getTitle());
                Log.e("poiItem17", "" + poiItem.getTypeCode());
                Log.e("poiItem18", "" + poiItem.getTypeDes());
                Log.e("poiItem19", "" + poiItem.getWebsite());
            }
        }

        if (address != null && address.size() > 0 && title.size() > 0) {

            // The info window always shows title.get(0), the first result of the latest search,
            // whatever marker it is opened on.
            AMap.ImageInfoWindowAdapter infoWindowAdapter = new AMap.ImageInfoWindowAdapter() {

                @Override
                public long getInfoWindowUpdateTime() {
                    return 0;
                }

                @Override
                public View getInfoWindow(Marker marker) {
                    View view = LayoutInflater.from(SearchAddressActivity.this.context).inflate(R.layout.view_marker_address, null);
                    TextView tv_marker_title = view.findViewById(R.id.tv_marker_title);
                    tv_marker_title.setText(title.get(0));
                    return view;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    return null;
                }
            };

            aMap.setInfoWindowAdapter(infoWindowAdapter);
            if (marker != null) {
                marker.showInfoWindow();
            }

            // A new adapter is built over the shared lists on each successful search, replacing
            // the previous one.
            origin1AddressAdapter = new Origin1AddressAdapter(SearchAddressActivity.this, title, address, (position, result) -> {
                // Guards against a row position past the end of the current lists.
                if (position < title.size()) {
                    //返回经纬度
                    Intent data = new Intent();
                    data.putExtra("title", title.get(position));
                    data.putExtra("longitude", "" + latLonPoints.get(position).getLongitude());
                    data.putExtra("latitude", "" + latLonPoints.get(position).getLatitude());
                    data.putExtra("poiItem12", "" + poiItem12.get(position));
                    data.putExtra("poiItem5", "" + poiItem5.get(position));
                    data.putExtra("poiItem2", "" + poiItem2.get(position));
                    SearchAddressActivity.this.setResult(RESULT_OK, data);
                    SearchAddressActivity.this.finish();
                }
            });
            rvAddress.setLayoutManager(new GridLayoutManager(SearchAddressActivity.this, 1));
            rvAddress.setAdapter(origin1AddressAdapter);
            rvAddress.setNestedScrollingEnabled(false);
        }

    }

    private void inspectPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When the permission is missing, both branches below only request it; location() then
            // starts from onRequestPermissionsResult once it is granted.
            if (ContextCompat.checkSelfPermission(SearchAddressActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Both branches make the same request, so the rationale check does not change what
                // happens.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                            REQUEST_LOCATION);
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                            REQUEST_LOCATION);
                }
            } else {
                location();
            }
        } else {
            location();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Location starts only when the first result is granted; if it is denied, no fix is
            // taken and the map stays where it is.
            location();
        }
    }

    /**
     * Builds a new client for a single high-accuracy fix, and the result arrives in
     * onLocationChanged. The client is kept in mLocationClient so onDestroy can stop and release
     * it.
     */
    private void location() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener((AMapLocationListener) this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 启动定位
     */
    private void setUpMap() {
        // Setting the location source and enabling the location layer makes the map call activate,
        // which supplies the listener that onLocationChanged feeds.
        aMap.setLocationSource(this);// 设置定位监听
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 可触发定位并显示定位层
        aMap.setOnCameraChangeListener(cameraChangeListener);
        setupLocationStyle();
    }

    /**
     * 设置自定义定位蓝点
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.mipmap.gps_point));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(STROKE_COLOR);
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * 初始化逆地理编码搜索
     */
    private void setListeners() {
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * 在指定位置添加标记，替换旧标记
     */
    private void addMarker(LatLng latLng) {
        // Keeps at most one marker on the map: the previous one is removed before the new one is
        // added.
        if (null != marker) {
            marker.remove();
        }
        MarkerOptions options = new MarkerOptions();
        //位置
        options.position(new LatLng(latLng.latitude, latLng.longitude));
//标题
        options.title("当前位置");
        options.visible(true);
//图标
        options.icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_dizhi)));
        marker = aMap.addMarker(options);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife fills the view fields here, and mvMap.onCreate must follow; the other
        // lifecycle methods forward to the map view in the same way.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mvMap.onCreate(savedInstanceState);

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        mvMap.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        mvMap.onPause();
    }
    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        mvMap.onSaveInstanceState(outState);
    }
    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The location client exists only if location() ran, which needs permission, so it is
        // released only when it is not null.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        mvMap.onDestroy();
    }

    //拖动地图获取中心点位置信息
    AMap.OnCameraChangeListener cameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // While the camera moves, the marker is pinned to screen pixel (wd, ht) instead of a
            // map coordinate.
            if (marker != null) {
                marker.setPositionByPixels(wd, ht);
            }
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // A camera stop that changes zoom only records the new zoom and skips the search.
            // Example: after a pinch from 16 to 17 nothing is searched; the next pan that ends at
            // 17 reverse-geocodes the centre.
            if (getZoomB != cameraPosition.zoom) {
                getZoomB = cameraPosition.zoom;
            } else {
                System.out.println("------------aMapLocation------" + cameraPosition.target);
                LatLng latLng = cameraPosition.target;
                //地图中心点
                latitude = latLng.latitude;
                longitude = latLng.longitude;
                LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
                //添加marker
                addMarker(latLng);
                // Reverse-geocodes the new centre within a 1000 m radius; the answer comes back in
                // onRegeocodeSearched.
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 1000, GeocodeSearch.AMAP);
                geocoderSearch.getFromLocationAsyn(query);
            }

        }
    };

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location or a non-zero error code is ignored, so the camera and location dot stay
        // unchanged.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            return;
        }
        latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        //初始化marker对象
        moRider = new MarkerOptions();
        //把上面的坐标设置到maker里面
        moRider.position(latLng);
        //设置地图的中心点，传入经纬度坐标，然后再设置一个放大的比例，比例值设置之后方便我们看到人
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        if (listener != null && aMapLocation != null) {
            listener.onLocationChanged(aMapLocation);
            aMapLocation.getErrorCode();
        }
        System.out.println("------------aMapLocation------" + aMapLocation.getAoiName());
    }

    //搜索
    private List<String> title = new ArrayList<>();
    private List<String> address = new ArrayList<>();
    private List<String> poiItem12 = new ArrayList<>();
    private List<String> poiItem5 = new ArrayList<>();
    private List<String> poiItem2 = new ArrayList<>();
    private List<LatLonPoint> latLonPoints = new ArrayList<>();

    private void search(String keyWord, String city, int page) {
        System.out.println("--------------keyWord---" + keyWord);
        // With no keyword, the city name itself becomes the keyword and no city limit is set;
        // otherwise the keyword is limited to the city.
        if (StringUtils.isEmpty(keyWord)) {
            query = new PoiSearch.Query(city, "", "");
        } else {
            query = new PoiSearch.Query(keyWord, "", city);
        }
        // Only one page of up to 20 results is requested; callers always pass page 0.
        query.setPageSize(20);
        query.setPageNum(page);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    private void inputMonitoring() {
        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke starts a new search; clearing the field searches by city name.
                search("" + charSequence.toString(), city, 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if (i == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                String placeAddress = regeocodeAddress.getFormatAddress();
                String placeProvince = regeocodeAddress.getProvince();
                String placeCity = regeocodeAddress.getCity();
                String placeCountry = regeocodeAddress.getCountry();
                // Strips the province, city and country text from the formatted address. Example:
                // province "P", city "C", formatted "PC Road 1" gives keyword " Road 1". If
                // nothing is left, search falls back to the city.
                String keyWord = placeAddress.replace(placeProvince, "").replace(placeCity, "").replace(placeCountry, "");
                System.out.println("------------aMapLocation------" + regeocodeAddress);
                List<PoiItem> pois = regeocodeAddress.getPois();
                if (pois != null && !pois.isEmpty()) {
                    // The city for later searches, including typed ones, is updated from the first
                    // nearby POI; without POIs the previous city is kept.
                    city = pois.get(0).getCityName();
                }
                search(keyWord, city, 0);

            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // 设置定位监听
        System.out.println("------------aMapLocation------" + 12);
        // Called by the map once the location layer is enabled; until then onLocationChanged moves
        // the camera but cannot draw the dot.
        listener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {

    }
}
