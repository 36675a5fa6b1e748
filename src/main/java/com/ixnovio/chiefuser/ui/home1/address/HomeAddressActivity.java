/*
 * Lets the user choose the address the app works from: a saved delivery address fetched from the
 * server, a point of interest near the stored coordinates, or a keyword search within the chosen
 * city. onCreate inflates and binds the layout, then initView starts the saved-address request and
 * a nearby POI search. All POI results come back through onPoiSearched, and the checkInCity flag
 * set by the last search call decides which list they fill. Each selection path writes the address
 * and coordinates (and, for POI picks, the city) into SPUtils, then finishes with result code 1002
 * carrying the chosen text under "Address". Returning from the add or edit screen goes through
 * onActivityResult, which reloads page 1 of the saved list.
 */
package com.ixnovio.chiefuser.ui.home1.address;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.AddressAdapter;
import com.ixnovio.chiefuser.adapter.AddressHomeAdapter;
import com.ixnovio.chiefuser.adapter.AddressHomeInCityAdapter;
import com.ixnovio.chiefuser.interfaces.AddressInterface;
import com.ixnovio.chiefuser.bean.AddressModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.my4.origin4one.address.AddAdressActivity;
import com.ixnovio.chiefuser.ui.my4.origin4one.address.EditAddressActivity;
import com.ixnovio.chiefuser.utils.data.StringUtils;
import com.ixnovio.chiefuser.utils.location.LocationModel;
import com.ixnovio.chiefuser.utils.location.MyLocation;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.widget.SignInTips;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Request;

/**
 * The activity is its own click listener and POI search listener, so button clicks arrive through
 * widgetClick and search results through onPoiSearched.
 */
public class HomeAddressActivity extends FragmentActivity implements PoiSearch.OnPoiSearchListener, View.OnClickListener {
    /**
     * Base context cached in onCreate and returned by getMContext; SPUtils, the network request
     * and the saved-list adapter all receive it.
     */
    public Context context;
    /**
     * The view fields are package-private so the binding class can assign them directly; they are
     * non-null only after ButterKnife.bind in onCreate.
     */
    ImageView ivOurist;
    TextView tvAddAddress;
    LinearLayout clOurist;
    LinearLayout llSearch;
    TextView tvAddress;
    TextView tvNewAddress;
    LinearLayout llView;
    TextView tvView;
    RecyclerView rvAddress;
    SmartRefreshLayout srlRefresh;
    TextView tvSearch;
    EditText etSearch;
    TextView tvSearchAddress;
    RecyclerView rvSearchAddress;
    LinearLayout llCity;
    TextView tvCity;
    RecyclerView rvInCityAddress;

    /**
     * Backing list for the saved-address adapter; each load clears and refills it in place, and
     * data passes this same list to the adapter.
     */
    private List<AddressModel.JsonObjectListBean> list = new ArrayList<>();
    /**
     * Becomes true only once the saved-address reply carries msg 1, 0 or -1; until then the
     * add-address button shows a sign-in tip instead of opening the add screen.
     */
    private boolean signIn = false;
    private PromptDialog promptDialog;
    private AddressAdapter addressAdapter;
    private LocationModel locationModel;
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    /**
     * Parallel lists rebuilt by every successful POI callback, where index i refers to the same
     * POI in each; the click callbacks read these fields, so they always see the lists from the
     * most recent search.
     */
    private List<String> address;
    private List<LatLonPoint> latLonPoints;
    private ArrayList<PoiItem> items;
    private AddressHomeAdapter addressHomeAdapter;
    private AddressHomeInCityAdapter addressHomeInCityAdapter;
    /**
     * Selects how onPoiSearched shows its results: searchInCity sets it to true (keyword list),
     * and onSearch sets it to false (nearby list).
     */
    private boolean checkInCity = false;
    /**
     * Counts location callbacks after the relocate button; only the callback that sees 0 stores
     * the fix and starts the nearby search, and later ones just increment it.
     */
    private int cnt = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hooks run in order: initParms, then bindView; because bindView returns null, the
        // layout from bindLayout is inflated.
        initParms(getIntent().getExtras());
        View rootView = bindView();
        if (rootView == null) {
            mContextView = LayoutInflater.from(this).inflate(bindLayout(), null);
        } else {
            mContextView = rootView;
        }
        // 设置无标题
        if (mAllowFullScreen) {
            // This must run before setContentView below, because Android rejects window feature
            // requests once content has been set.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // 设置状态栏透明
        if (isSetStatusBar) {
            steepStatusBar();
        }
        context = getBaseContext();
        setContentView(mContextView);
        // Binding has to follow setContentView so the views exist; initView and setListener below
        // dereference the bound fields.
        ButterKnife.bind(this);
        promptDialog = new PromptDialog(this);
        initView(mContextView);
        setListener();
        doBusiness(this);
        AppManager.addActivity(this);
    }

    public PromptDialog getPromptDialog() {
        return promptDialog;
    }

    /**
     * 使状态栏透明
     */
    private void steepStatusBar() {
        // The translucent status flag exists only from KitKat on; older versions keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    public Context getMContext() {
        return context;

    }

    /**
     * Dispatches on view id; ll_search and tv_address are registered in setListener but fall
     * through to default and do nothing.
     */
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist:
                // The back button returns the displayed address only when it is non-empty and does
                // not contain 定位; otherwise result 1002 carries no data, and nothing is written to
                // SPUtils on this path.
                if(!StringUtils.isEmpty(tvAddress.getText().toString()) && !tvAddress.getText().toString().contains("定位")) {
                    Intent intent = new Intent();
                    intent.putExtra("Address", tvAddress.getText().toString());
                    setResult(1002, intent);
                }else{
                    setResult(1002, null);
                }
                finish();
                break;
            case R.id.tv_add_address:
                // Returns early when AppUtils.isFastDoubleClick reports a repeated click, so a
                // quick double tap does not open the screen twice.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                if (signIn) {
                    // Request code 1; onActivityResult reloads the saved list for any request
                    // code.
                    startActivityForResult(new Intent(this, AddAdressActivity.class), 1);
                } else {
                    SignInTips.tipsSignIn(this, ivOurist);
                }
                break;
            case R.id.ll_city:
                CityPicker.from(this)
                        //启用动画效果，默认无
                        .enableAnimation(true)
                        //动画效果
                        .setAnimationStyle(R.style.DefaultCityPickerAnimation)
                        //APP自身已定位的城市，传null会自动定位（默认）
                        .setLocatedCity(null)
                        //指定热门城市
                        .setHotCities(null)
                        //监听选择点击事件及返回结果
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                // Picking a city only changes the label; later keyword searches
                                // read tvCity, but nothing is stored and no search is rerun here.
                                tvCity.setText(data.getName());
                            }

                            @Override
                            public void onLocate() {
                                //开始定位，这里模拟一下定位
                                locationModel = MyLocation.locationModel;
                                if (locationModel != null && locationModel.getPoiName() != null) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            CityPicker.from(HomeAddressActivity.this).locateComplete(new LocatedCity(locationModel.getCity(), locationModel.getProvince(), locationModel.getCityCode()), LocateState.SUCCESS);
                                        }
                                    }, 1000);
                                }
                                // Starts a fresh location request with an empty callback, then
                                // reruns the nearby search using the city and coordinates already
                                // stored.
                                new MyLocation(getMContext(), (longitude, latitude, addr) -> {

                                });
                                onSearch("", SPUtils.getCity(getMContext()));
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .show();
                break;
            case R.id.tv_new_address:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // The loading dialog is dismissed only inside the first location callback below.
                getPromptDialog().showLoading("正在定位...");
                locationModel = MyLocation.locationModel;
                // A cached fix updates the labels and SPUtils right away and broadcasts
                // "getPosition" with the POI name, so listeners get an address before the fresh
                // fix arrives.
                if (locationModel != null && locationModel.getPoiName() != null) {
                    tvAddress.setText(locationModel.getPoiName());
                    SPUtils.setAddress(locationModel.getPoiName(), getMContext());
                    tvCity.setText(locationModel.getCity());
                    SPUtils.setCity(locationModel.getCity(), getMContext());
                    SPUtils.setLongitude(locationModel.getLongitude() + "", getMContext());
                    SPUtils.setLatitude(locationModel.getLatitude() + "", getMContext());
                    L.e("正在写入经纬度0:", locationModel.getLongitude() + "" + "  ---  " + locationModel.getLatitude() + "");
                    Intent intent = new Intent("getPosition");
                    intent.putExtra("address", locationModel.getPoiName());
                    sendBroadcast(intent);
                } else {
                    tvAddress.setText("");
                }
                // Reset before each request so the first callback of this MyLocation is the one
                // acted on.
                cnt = 0;
                new MyLocation(getMContext(), (longitude, latitude, addr) -> {
                    if (cnt == 0) {
                        SPUtils.setAddress(addr, getMContext());
                        SPUtils.setLongitude(longitude + "", getMContext());
                        SPUtils.setLatitude(latitude + "", getMContext());
                        L.e("正在写入经纬度1:", longitude + "" + "  ---  " + latitude + "");
                        getPromptDialog().dismiss();
                        // The fresh fix overwrites the address and coordinates but not the city,
                        // so the nearby search runs in the city stored earlier.
                        onSearch(addr, SPUtils.getCity(getMContext()));
                        L.e("正在查询附近地址", addr + " --- " + SPUtils.getCity(getMContext()));
                    }
                    cnt++;
                });
                break;
            case R.id.tv_search:
                // An empty box shows a toast instead of searching; otherwise the keyword search
                // runs in the city shown in tvCity.
                if (etSearch.getText().toString().length() == 0) {
                    T.showShort(getMContext(), "请输入搜索内容");
                } else {
                    searchInCity(etSearch.getText().toString(), tvCity.getText().toString());
                }
                break;
            default:
                break;
        }


    }

    public void setListener() {
        ivOurist.setOnClickListener(this);
        tvAddAddress.setOnClickListener(this);
        llSearch.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvNewAddress.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        llCity.setOnClickListener(this);


    }

    /**
     * Order matters here: refresh listeners first, then the cached location (starting a MyLocation
     * if none exists), then the text watcher, and finally the nearby search and page 1 of saved
     * addresses.
     */
    public void initView(View view) {
        dropDown();
        locationModel = MyLocation.locationModel;
        if (locationModel == null) {
            // locationModel is read again afterwards; if it is still null, searchInCity skips its
            // bound.
            new MyLocation(this);
            locationModel = MyLocation.locationModel;
        }

        inputMonitoring();
        // The initial address label comes from the "address" extra of the starting intent.
        tvAddress.setText(getIntent().getStringExtra("address"));
        tvCity.setText(SPUtils.getCity(getMContext()));
        onSearch("", SPUtils.getCity(getMContext()));
        address(1);
    }

    /**
     * Posts the token, the page, a fixed page size of 20 and the stored coordinates. The reply's
     * msg decides the outcome: 1 replaces the list, 0 empties it with a toast, and -1 only shows a
     * toast. Every parsed reply ends the refresh as successful, while a network failure only logs,
     * ends it as failed and leaves signIn unchanged.
     */
    private void address(int pageIndex) {
        srlRefresh.setEnableRefresh(true);
//查询用户收货地址列表
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("pageIndex", pageIndex + "");
        map.put("pageNum", "20");
        map.put("longitude", SPUtils.getLongitude(getMContext()));
        map.put("latitude", SPUtils.getLatitude(getMContext()));
        // The host part of the URL comes from SPUtils.getUrl.
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUseraddress.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                AddressModel addressModel = JSON.parseObject(result, AddressModel.class);
                switch (addressModel.getMsg()) {
                    case 1:
                        list.clear();
                        signIn = true;
                        list.addAll(addressModel.getJsonObjectList());
                        data(list);
                        break;
                    case 0:
                        T.showShort(getMContext(), "空数据 ");
                        signIn = true;
                        list.clear();
                        data(list);
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        signIn = true;
                        break;
                }
                srlRefresh.finishRefresh(true);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询用户收货地址列表", e.toString());
                srlRefresh.finishRefresh(false);
            }
        });
    }

    /**
     * Builds a new adapter over the given list on each call rather than notifying the old one. The
     * first callback opens the edit screen with every field concatenated to a string, so null
     * fields arrive as "null". The second callback selects the address.
     */
    public void data(List<AddressModel.JsonObjectListBean> list) {

        addressAdapter = new AddressAdapter(getMContext(), list, new AddressInterface() {
            @Override
            public void EditAddress(int position) {
                Bundle bundle = new Bundle();
                AddressModel.JsonObjectListBean listBean = list.get(position);
                bundle.putString("id", listBean.getId() + "");
                bundle.putString("address", listBean.getAddress() + "");
                bundle.putString("location", listBean.getLocation() + "");
                bundle.putString("longitude", listBean.getLongitude() + "");
                bundle.putString("latitude", listBean.getLatitude() + "");
                bundle.putString("contactName", listBean.getContactName() + "");
                bundle.putString("gender", listBean.getGender() + "");
                bundle.putString("contactPhone", listBean.getContactPhone() + "");

                // Request code 1; the list is reloaded when the edit screen returns.
                startActivityForResult(new Intent(HomeAddressActivity.this, EditAddressActivity.class).putExtras(bundle), 1);
            }
        }, new AddressInterface() {
            @Override
            public void EditAddress(int position) {
                AddressModel.JsonObjectListBean listBean = list.get(position);

                SPUtils.setLongitude(listBean.getLongitude() + "", getMContext());
                SPUtils.setLatitude(listBean.getLatitude() + "", getMContext());
                // Choosing a saved address stores its location text and coordinates but leaves the
                // stored city as it was.
                SPUtils.setAddress(listBean.getLocation(), getMContext());
                L.e("正在写入经纬度2:", listBean.getLongitude() + "" + "  ---  " + listBean.getLatitude() + "");
                Intent intent = new Intent();
                intent.putExtra("Address", listBean.getLocation());
                setResult(1002, intent);
                finish();
            }
        });
        rvAddress.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvAddress.setAdapter(addressAdapter);
        rvAddress.setNestedScrollingEnabled(false);

    }

    /**
     * Empty hook, called last in onCreate.
     */
    public void doBusiness(Context mContext) {

    }


    /**
     * Pull-to-refresh reloads page 1. The load-more handler is empty, so no shown call requests a
     * page past 1.
     */
    public void dropDown() {
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                address(1);
            }
        });
        srlRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {

            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    public void inputMonitoring() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change that leaves text starts a keyword search in the tvCity city;
                // clearing the box hides the keyword list and shows the saved and nearby sections
                // again.
                if (s.length() > 0) {
                    searchInCity("" + s.toString(), tvCity.getText().toString());
                } else {
                    rvInCityAddress.setVisibility(View.GONE);
                    llView.setVisibility(View.VISIBLE);
                    tvView.setVisibility(View.VISIBLE);
                    rvAddress.setVisibility(View.VISIBLE);
                    tvSearchAddress.setVisibility(View.VISIBLE);
                    rvSearchAddress.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Paged search with up to 30 results per page and no bound; it does not touch checkInCity, so
     * onPoiSearched handles its reply under whichever mode was last set.
     */
    private void search(String key, String city, int page) {
        query = new PoiSearch.Query(key, "", city);
        query.setPageSize(30);//设置每页最多返回多少条POIitem
        query.setPageNum(page);//设置查询页码
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Nearby search limited to 20 results, bounded to a 20000-metre circle around the stored
     * coordinates; an empty key searches by city and bound alone.
     */
    private void onSearch(String key, String city) {
        checkInCity = false;
        System.out.println("----------SPUtils.getLanguage(getMContext()))------------" + SPUtils.getLatitude(getMContext()) + ";" + SPUtils.getLanguage(getMContext()));
        if (!StringUtils.isEmpty(key)) {
            query = new PoiSearch.Query(key, "", city);
        } else {
            query = new PoiSearch.Query("", "", city);
        }
        query.setPageSize(20);
        poiSearch = new PoiSearch(this, query);
        // SPUtils stores the coordinates as strings, so they are parsed here; LatLonPoint takes
        // latitude first, then longitude.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(Double.valueOf(SPUtils.getLatitude(getMContext())), Double.valueOf(SPUtils.getLongitude(getMContext()))), 20000));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Keyword search within the given city; when a cached fix exists, the bound is centred on it,
     * and without one only the key and city limit the search.
     */
    private void searchInCity(String key, String city) {
        checkInCity = true;
        if (!StringUtils.isEmpty(key)) {
            query = new PoiSearch.Query(key, "", city);
        } else {
            query = new PoiSearch.Query("", "", city);
        }
        query.setPageSize(20);
        poiSearch = new PoiSearch(this, query);
        if (locationModel != null) {
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(locationModel.getLatitude(), locationModel.getLongitude()), 0));
        }
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Only result code 1000 is processed; any other code leaves the lists and views as they
        // were.
        if (i != 1000) {
            return;
        }
        // The lists are created fresh on each callback. The click lambdas read the name, far, city
        // and cityName locals of this callback, but read the address and latLonPoints fields at
        // click time.
        address = new ArrayList<>();
        latLonPoints = new ArrayList<>();
        items = poiResult.getPois();
        List<String> name = new ArrayList<>();
        List<Integer> far = new ArrayList<>();
        List<String> city = new ArrayList<>();
        List<String> cityName = new ArrayList<>();
        // A null or empty POI list leaves every list empty, so the adapter shows no rows.
        if (items != null && items.size() > 0) {
            for (int j = 0, size = items.size(); j < size; j++) {
                PoiItem poiItem = items.get(j);
                System.out.println("---------------------" + poiItem.getAdName());
                System.out.println("---------------------" + poiItem);
                latLonPoints.add(poiItem.getLatLonPoint());
                address.add(poiItem.getTitle());
                name.add(poiItem.getSnippet());
                far.add(poiItem.getDistance());
                // The region label joins the province and city names with no separator; for
                // example, province "A" and city "B" give "AB".
                city.add(poiItem.getProvinceName() + poiItem.getCityName());
                cityName.add(poiItem.getCityName());
            }
        }
        if (checkInCity) {
            // Keyword results are shown only if the box still has text when the reply arrives; a
            // reply to text that has since been erased restores the default sections instead.
            if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                llView.setVisibility(View.GONE);
                tvView.setVisibility(View.GONE);
                rvAddress.setVisibility(View.GONE);
                tvSearchAddress.setVisibility(View.GONE);
                rvSearchAddress.setVisibility(View.GONE);
                rvInCityAddress.setVisibility(View.VISIBLE);
                addressHomeInCityAdapter = new AddressHomeInCityAdapter(this, address, city, name, far, new AddressInterface() {
                    @Override
                    public void EditAddress(int position) {
                        SPUtils.setAddress(address.get(position), getMContext());
                        SPUtils.setLongitude(latLonPoints.get(position).getLongitude() + "", getMContext());
                        SPUtils.setLatitude(latLonPoints.get(position).getLatitude() + "", getMContext());
                        // A keyword pick stores the city from the tvCity label, while a nearby
                        // pick stores the POI's own city name.
                        SPUtils.setCity(tvCity.getText().toString(), getMContext());
                        L.e("正在写入经纬度3:", latLonPoints.get(position).getLongitude() + "" + "  ---  " + latLonPoints.get(position).getLatitude() + "");
                        Intent intent = new Intent();
                        intent.putExtra("Address", address.get(position));
                        setResult(1002, intent);
                        finish();
                    }
                });
                rvInCityAddress.setLayoutManager(new GridLayoutManager(this, 1));
                rvInCityAddress.setAdapter(addressHomeInCityAdapter);
                rvInCityAddress.setNestedScrollingEnabled(false);
            } else {
                rvInCityAddress.setVisibility(View.GONE);
                llView.setVisibility(View.VISIBLE);
                tvView.setVisibility(View.VISIBLE);
                rvAddress.setVisibility(View.VISIBLE);
                tvSearchAddress.setVisibility(View.VISIBLE);
                rvSearchAddress.setVisibility(View.VISIBLE);
            }
        } else {
            // Nearby results replace the adapter of rvSearchAddress and leave the keyword list
            // untouched.
            addressHomeAdapter = new AddressHomeAdapter(this, address, new AddressInterface() {
                @Override
                public void EditAddress(int position) {
                    System.out.println("------------------------=" + address.get(position));
                    SPUtils.setAddress(address.get(position), getMContext());
                    SPUtils.setLongitude(latLonPoints.get(position).getLongitude() + "", getMContext());
                    SPUtils.setLatitude(latLonPoints.get(position).getLatitude() + "", getMContext());
                    SPUtils.setCity(cityName.get(position), getMContext());
                    L.e("正在写入经纬度4:", latLonPoints.get(position).getLongitude() + "" + "  ---  " + latLonPoints.get(position).getLatitude() + "");

                    System.out.println("------------------------==" + SPUtils.getAddress(getMContext()));
                    Intent intent = new Intent();
                    intent.putExtra("Address", address.get(position));
                    setResult(1002, intent);
                    finish();

                }
            });
            rvSearchAddress.setLayoutManager(new GridLayoutManager(this, 1));
            rvSearchAddress.setAdapter(addressHomeAdapter);
            rvSearchAddress.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Reloads page 1 whenever any started screen returns, whatever the request or result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //查询用户收货地址列表
        address(1);
    }

    /**
     * 绑定布局文件id
     * <p>
     * return 布局id
     */
    public int bindLayout() {
        return R.layout.activity_home_address;
    }


    /**
     * 初始化参数
     * <p>
     * param bundle 参数
     */
    public void initParms(Bundle bundle) {

    }

    /**
     * 绑定view，为null时使用bindLayout的布局
     */
    public View bindView() {
        // Returning null makes onCreate inflate bindLayout instead.
        return null;
    }

    // 根视图
    private View mContextView = null;

    // 是否全屏
    private boolean mAllowFullScreen = true;
    // 是否设置状态栏
    private boolean isSetStatusBar = true;
    // 是否允许旋转屏幕
    private boolean isAllowScreenRoate = true;
}
