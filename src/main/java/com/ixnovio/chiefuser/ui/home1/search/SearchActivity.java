/*
 * Builds the search screen. On start it fetches hot shops for the stored longitude and latitude
 * and shows each name as a tappable tag, and it loads a paged "guess you like" shop list into a
 * RecyclerView. Tapping a tag or the search button opens the results screen with that text, and
 * tapping a list item opens the shop screen by business id. Pull-to-refresh clears the shared list
 * and reloads page 1. Load-more asks for the next page until it reaches the page count from the
 * last response.
 */
package com.ixnovio.chiefuser.ui.home1.search;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.Origin1SearchAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.BusinessModle;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.home1.shop.ShopActivity;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.widget.FlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import okhttp3.Request;

/**
 * describe：搜索
 */
public class SearchActivity extends BaseActivity {

    /**
     * 返回按钮
     */
    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    /**
     * 输入框
     */
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * 搜索按钮
     */
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * 热门搜索
     */
    @BindView(R.id.fl_popular)
    FlowLayout flPopular;
    /**
     * 猜你喜欢
     */
    @BindView(R.id.rv_guess)
    RecyclerView rvGuess;
    /**
     * 页面分页控件
     */
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * Page number of the last "guess you like" request; refresh sets it back to 1 and load-more
     * raises it by one before each request.
     */
    private int page = 1;
    private BusinessModle businessModle;
    TextView textView = null;
    /**
     * Created once in initView and only cleared or appended to afterwards, so the adapter built on
     * it sees every page.
     */
    private List<BusinessModle.JsonObjectListBean> list;
    private Origin1SearchAdapter origin1SearchAdapter;
    /**
     * Total page count from the last successful response; it stays 0 until one arrives, so
     * load-more before that shows the no-more-data toast.
     */
    private int pageMax;
    String[] welfare;

    @Override
    public int bindLayout() {
        return R.layout.activity_search;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
    }

    @Override
    public void initView(View view) {
        //热门搜索
        hotStore();

        // The list must exist before lookingFor(1), because its success handler appends to it.
        list = new ArrayList<>();
        //猜你喜欢
        lookingFor(1);
        //下拉刷新
        dropDown();


    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_ourist:
                AppManager.finishActivity(SearchActivity.class);
                break;
            case R.id.tv_search:
                // A fast second tap returns here, so only one results screen opens.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The input text is passed as it is, so an empty box still opens the results
                // screen with an empty query.
                bundle.putString("searchData", etSearch.getText().toString());
                startActivity(SearchResultActivity.class, bundle);
                break;
            default:
                break;
        }

    }

    /**
     * 查询热门商家列表
     */
    public void hotStore() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageIndex", "1");
        map.put("pageNum", "10");
        map.put("longitude", SPUtils.getLongitude(getMContext()));
        map.put("latitude", SPUtils.getLatitude(getMContext()));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getHotStore.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String resultJson) {
                businessModle = JSON.parseObject(resultJson, BusinessModle.class);
                // Only msg -3, which shows a not-logged-in or timed-out toast, and msg 1, which
                // shows the names, are handled; any other value leaves the tags empty.
                int dataState = businessModle.getMsg();
                switch (dataState) {
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case 1:
                        // Copies each shop name in list order, so three shops give a three-element
                        // array shown as three tags.
                        welfare = new String[businessModle.getJsonObjectList().size()];
                        for (int i = 0; i < businessModle.getJsonObjectList().size(); i++) {
                            welfare[i] = businessModle.getJsonObjectList().get(i).getName();
                        }
                        hotStoreData(welfare);
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询热门商家列表", e.toString());
            }
        });

    }

    /**
     * 热门搜索数据
     */
    public void hotStoreData(String[] welfares) {
        for (int i = 0; i < welfares.length; i++) {
            textView = (TextView) LayoutInflater.from(context).inflate(R.layout.view_popular_search, flPopular, false);
            textView.setText(welfares[i]);
            // The loop index is copied to an effectively final local so the click lambda can
            // capture which name it opens.
            int finalI = i;
            textView.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("searchData", welfares[finalI]);
                startActivity(SearchResultActivity.class, bundle);
            });
            flPopular.addView(textView);
        }
    }

    /**
     * 猜你喜欢
     *
     * @param page 页数
     */
    public void lookingFor(int page) {
        // Page 1 comes from refresh and later pages come from load-more; both callbacks finish the
        // matching header or footer.
        if (page == 1) {
            srlRefresh.setEnableRefresh(true);
        } else {
            srlRefresh.setEnableLoadmore(true);
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("pageIndex", "" + page);
        map.put("pageNum", "10");
        map.put("longitude", SPUtils.getLongitude(getMContext()));
        map.put("latitude", SPUtils.getLatitude(getMContext()));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getGuessForYou.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String resultJson) {
                // Parsed into a local that shadows the field, so the hot-shop response held in
                // businessModle is left unchanged.
                BusinessModle businessModle = JSON.parseObject(resultJson, BusinessModle.class);
                int dataState = businessModle.getMsg();
                switch (dataState) {
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case 1:
                        // For example, pageCount 3 after page 1 lets load-more fetch pages 2 and
                        // 3, and then the check in dropDown stops further requests.
                        pageMax = businessModle.getPageCount();
                        // Appending keeps earlier pages visible; a refresh empties the list first
                        // in dropDown.
                        list.addAll(businessModle.getJsonObjectList());
                        lookingForData(list);
                        break;
                }
                // Finished as a success even for msg -3 or an unknown msg, so the spinner stops
                // once a response is parsed.
                if (page == 1) {
                    srlRefresh.finishRefresh(true);
                } else {
                    srlRefresh.finishLoadmore(true);
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询猜你在找", e.toString());
                // On a network failure the same header or footer is finished as failed.
                if (page == 1) {
                    srlRefresh.finishRefresh(false);
                } else {
                    srlRefresh.finishLoadmore(false);
                }
            }
        });
    }

    /**
     * 猜你喜欢数据
     */
    public void lookingForData(List<BusinessModle.JsonObjectListBean> list) {
        // After the first call the adapter already holds this same list object, so a notify is
        // enough to show appended or cleared items.
        if (origin1SearchAdapter != null) {
            origin1SearchAdapter.notifyDataSetChanged();
            return;
        }
        origin1SearchAdapter = new Origin1SearchAdapter(getMContext(), list, (position, id) -> {
            Bundle bundle = new Bundle();
            // The id is read at the clicked position and sent as text under "businessId".
            bundle.putString("businessId", "" + list.get(position).getId());
            startActivity(ShopActivity.class, bundle);
        });
        // A grid of one column lays the items out as a single vertical list.
        rvGuess.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvGuess.setAdapter(origin1SearchAdapter);
        rvGuess.setNestedScrollingEnabled(true);
    }

    /**
     * 设置下拉刷新控件基础信息
     */
    public void dropDown() {
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            // Emptied before page 1 is requested so fresh items do not follow stale ones.
            list.clear();
            lookingFor(1);
            // lookingFor uses its argument rather than this field, so resetting page after the
            // call does not change the request.
            page = 1;
        });
        srlRefresh.setOnLoadmoreListener(refreshLayout -> {
            // Loads the next page only while page is below pageMax; for example, page 3 with
            // pageMax 3 shows the toast instead.
            if (page < pageMax) {
                lookingFor(++page);
            } else {
                T.showShort(getMContext(), "没数据了");
                // Finished as a success so the load-more footer stops without sending a request.
                srlRefresh.finishLoadmore(true);
            }
        });
    }
}
