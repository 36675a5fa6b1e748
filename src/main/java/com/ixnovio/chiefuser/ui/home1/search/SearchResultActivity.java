/*
 * Shows a paged list of stores that match a search text, fetched from the server's getStore.do
 * endpoint and filtered and sorted by the user's choices. The search text arrives through
 * initParms and is put into the edit box by initView, which then loads page 1 and installs the
 * pull-to-refresh and load-more listeners. Every fresh query goes through requestBackground, which
 * clears the shared list and calls queryBusiness(1). queryBusiness turns the sort code and the ten
 * filter flags into form parameters, and its callback appends results to the list for business to
 * show. The sort bar and a full-screen popup both write the sort and screen fields, and both keep
 * the same highlight colours in step.
 */
package com.ixnovio.chiefuser.ui.home1.search;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.Origin1StoreAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.BusinessModle;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.home1.shop.ShopActivity;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class SearchResultActivity extends BaseActivity {
    @BindView(R.id.tv_on_click)
    TextView tvOnClick;
    @BindView(R.id.choose_amount2)
    TextView chooseAmount2;
    @BindView(R.id.choose_distance2)
    TextView chooseDistance2;
    @BindView(R.id.tv_choose_all2)
    TextView tvChooseAll2;
    @BindView(R.id.iv_choose_all2)
    ImageView ivChooseAll2;
    @BindView(R.id.choose_all2)
    LinearLayout chooseAll2;
    @BindView(R.id.tv_choose_this2)
    TextView tvChooseThis2;
    @BindView(R.id.iv_choose_this2)
    ImageView ivChooseThis2;
    @BindView(R.id.choose_this2)
    LinearLayout chooseThis2;
    @BindView(R.id.ll_view1)
    LinearLayout llView1;
    @BindView(R.id.ll_view2)
    LinearLayout llView2;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_x)
    LinearLayout llX;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * The 1-based number of the last page asked for. Load-more raises it before the request, a
     * failed load-more lowers it again, and every fresh query sets it back to 1.
     */
    private int page = 1;
    /**
     * Stores gathered across all loaded pages. It is created once in initView and after that only
     * cleared or appended to, never reassigned. That is why the adapter built from it in business
     * can be refreshed with notifyDataSetChanged alone.
     */
    private List<BusinessModle.JsonObjectListBean> list;
    /**
     * Total page count from the last successful response. It stays 0 until the first success, so a
     * load-more before then takes the "no more data" branch, because 1 < 0 is false.
     */
    private int pageMax;
    private Origin1StoreAdapter origin1StoreAdapter;
    /**
     * Replaced with a new window on each showPopwindow call. The dismiss listeners of a popup
     * close whichever window this field holds when they fire.
     */
    private PopupWindow popupWindow;
    /**
     * Search text passed in under the "searchData" extra. It is only copied into etSearch once.
     * Later queries read etSearch, not this field.
     */
    String search;
    /**
     * sort = 6  代表默认 排序
     * sort = 0 代表 月售 排序
     * sort = 1 代表 距离 排序
     * sort = 2 代表 评分 排序
     * sort = 3 代表 起送 排序
     * sort = 4 代表 平均 排序
     * sort = 5 代表 运费 排序
     */
    private int sort = 6;
    /**
     * screen = 0 为 0 将 9 个界面排除代表 不选择 该 条件的筛选
     * screen = 1 为 1 代表 该条件筛选被选中
     */
    private int[] screen = new int[10];


    /**
     * Layout inflated for this screen; bindView returns null, so the view comes only from this
     * resource id.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_search_result;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the activity's content view, so those fields are null
        // until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * Handles the seven views registered in setListener. Other ids fall through the switch and
     * nothing happens.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            //搜索
            case R.id.tv_on_click:
                // Searches again with the edit box's current text from page 1, keeping the current
                // sort and filter flags.
                requestBackground();
                break;
            //月售最高
            case R.id.choose_amount2:
                // Sort is set before requestBackground because queryBusiness reads it while
                // building the parameters. The recolouring below marks "monthly sales" in the bar
                // and resets the other three entries to gray, the same way the popup's sort0 does.
                sort = 0;
                requestBackground();
                tvChooseAll2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                ivChooseAll2.setImageResource(R.mipmap.h5_dd2);
                chooseAmount2.setTextColor(getMContext().getResources().getColor(R.color.red1));
                chooseDistance2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                tvChooseThis2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                ivChooseThis2.setImageResource(R.mipmap.icon_saixuan);
                break;
            //距离最近
            case R.id.choose_distance2:
                // Same pattern as above for the distance sort (sort = 1), which sends
                // distance=asc.
                sort = 1;
                requestBackground();
                tvChooseAll2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                ivChooseAll2.setImageResource(R.mipmap.h5_dd2);
                chooseAmount2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                chooseDistance2.setTextColor(getMContext().getResources().getColor(R.color.red1));
                tvChooseThis2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                ivChooseThis2.setImageResource(R.mipmap.icon_saixuan);
                break;
            //综合排序
            case R.id.choose_all2:
                // showPopwindow must run before showAtLocation, because it creates the popupWindow
                // this case then shows. On a first click the field would otherwise still be null.
                showPopwindow(0);
                WindowManager wm = (WindowManager) getMContext().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                // The popup is MATCH_PARENT in both directions, so placing it at (0, 0) with
                // NO_GRAVITY, anchored to the window through ivReturn, covers the whole screen.
                popupWindow.showAtLocation(ivReturn, Gravity.NO_GRAVITY, 0, 0);
                break;
            //筛选
            case R.id.choose_this2:
                WindowManager wm2 = (WindowManager) getMContext().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm2 = new DisplayMetrics();
                wm2.getDefaultDisplay().getMetrics(dm2);
                // Same as the sort case, but with chooseType 1 the popup opens on its filter panel
                // instead of the sort list.
                showPopwindow(1);
                popupWindow.showAtLocation(ivReturn, Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.ll_x:
                // Only empties the box. No request is made until the search button is tapped.
                etSearch.setText("");
                break;
            case R.id.iv_return:
                finish();
                break;
        }
    }

    @Override
    public void initParms(Bundle parms) {
        // Reads the search text from the launch extras; parms is dereferenced directly, so it must
        // not be null.
        search = parms.getString("searchData");
    }

    @Override
    public void initView(View view) {
        etSearch.setText(search);
        // The list must exist before queryBusiness runs, because the success callback appends to
        // it. dropDown then installs the refresh and load-more handlers on the same list.
        list = new ArrayList<>();
        queryBusiness(1);
        dropDown();
    }

    @Override
    public void setListener() {
        // These are the views widgetClick handles. A view with an id in the switch that is not
        // registered here never reaches it.
        ivReturn.setOnClickListener(this);
        llX.setOnClickListener(this);
        tvOnClick.setOnClickListener(this);
        chooseAmount2.setOnClickListener(this);
        chooseAll2.setOnClickListener(this);
        chooseDistance2.setOnClickListener(this);
        chooseThis2.setOnClickListener(this);
    }

    /**
     * Index is the 1-based page to fetch: 1 replaces the results, because callers clear the list
     * first, while higher values append. The request is asynchronous, so this method returns
     * before any data arrives.
     */
    public void queryBusiness(int Index) {
        if (Index == 1) {
            // Turns on the gesture whose finishRefresh or finishLoadmore call the callback below
            // will match, using the same Index == 1 test.
            srlRefresh.setEnableRefresh(true);
        } else {
            srlRefresh.setEnableLoadmore(true);
        }
        //URL
        String url = "http://" + SPUtils.getUrl(getMContext())
                + "/ChiefTOUser/getStore.do";
        //传参
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "" + Index);
        // Page size is fixed at 10 stores, so pageCount in the reply is counted in pages of this
        // size.
        params.put("pageNum", "10");
        params.put("longitude", SPUtils.getLongitude(getMContext()));
        params.put("latitude", SPUtils.getLatitude(getMContext()));
        // The name filter is read from the edit box when the request is built, so text typed but
        // not submitted is still sent by a refresh or load-more.
        params.put("name", etSearch.getText().toString());
        // Adds at most one sort key. Sort 6, the default, and any value outside 0 to 5 add
        // nothing, leaving the server's own order. For example, sort = 3 sends deliveryPrice=asc.
        switch (sort) {
            case 0:
                params.put("monthSale", "desc");
                break;
            case 1:
                params.put("distance", "asc");
                break;
            case 2:
                params.put("score", "desc");
                break;
            case 3:
                params.put("deliveryPrice", "asc");
                break;
            case 4:
                params.put("estimateDeliverTime", "asc");
                break;
            case 5:
                params.put("deliveryCost", "asc");
                break;
        }
        // Each screen flag at 1 adds one key with value "1", and flags at 0 are left out. Index 0
        // is redPacket and so on up to index 9, autoTake, so screen = {1,0,...,0,1} sends
        // redPacket and autoTake only.
        if (screen[0] == 1) {
            params.put("redPacket", "1");
        }
        if (screen[1] == 1) {
            params.put("hightScore", "1");
        }
        if (screen[2] == 1) {
            params.put("noDeliveryCost", "1");
        }
        if (screen[3] == 1) {
            params.put("noDeliveryPrice", "1");
        }
        if (screen[4] == 1) {
            params.put("openBillStatus", "1");
        }
        if (screen[5] == 1) {
            params.put("deliveryType", "1");
        }
        if (screen[6] == 1) {
            params.put("sysNewUser", "1");
        }
        if (screen[7] == 1) {
            params.put("storeNewUser", "1");
        }
        if (screen[8] == 1) {
            params.put("fullReduction", "1");
        }
        if (screen[9] == 1) {
            params.put("autoTake", "1");
        }
        // The token is sent only when SPUtils returns non-null, so the request also goes out
        // without one.
        if (SPUtils.getToken(getMContext()) != null) {
            params.put("token", SPUtils.getToken(getMContext()));
        }
        // Both callbacks run later and read sort, screen, list and page as they are then, not as
        // they were when the request was built.
        NetRequest.postFormRequest(getMContext(), url, params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                if (Index == 1) {
                    // The refresh or load-more indicator is finished as successful for every
                    // parsed reply, including the error codes below.
                    srlRefresh.finishRefresh(true);
                } else {
                    srlRefresh.finishLoadmore(true);
                }
                BusinessModle businessModle = JSON.parseObject(result, BusinessModle.class);
                // msg 1 carries data. 0, -1 and -3 only show a toast and leave the list unchanged,
                // and any other code is ignored without a message.
                switch (businessModle.getMsg()) {
                    case 1:
                        // Updated on every page, so a change in the server's page count during
                        // paging is picked up by the next load-more check.
                        pageMax = businessModle.getPageCount();
                        // Appends rather than replaces. The page-1 case relies on the caller
                        // having cleared the list before the request.
                        list.addAll(businessModle.getJsonObjectList());
                        business(list);
                        break;
                    case 0:
                        T.showShort(getMContext(), "空数据 ");
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询商家列表", e.toString());
                if (Index == 1) {
                    srlRefresh.finishRefresh(false);
                } else {
                    // Undoes the ++page done by the load-more listener. For example, page 2
                    // becomes 3 for the request, and when it fails page goes back to 2, so the
                    // next pull asks for page 3 again.
                    page--;
                    srlRefresh.finishLoadmore(false);
                }
                T.showShort(getMContext(), "网络请求失败");
            }
        });
    }

    //    RecyclerView填充数据
    public void business(List<BusinessModle.JsonObjectListBean> list) {
        // The adapter is built once with the list field and then only notified. This works because
        // the list is changed in place and never replaced.
        if (origin1StoreAdapter != null) {
            origin1StoreAdapter.notifyDataSetChanged();
            return;
        }
        // The click callback looks up the store by its position in the shared list and opens
        // ShopActivity with that store's id as the "businessId" string.
        origin1StoreAdapter = new Origin1StoreAdapter(getMContext(), list, (postion, pos, name) -> {
            Bundle ble = new Bundle();
            ble.putString("businessId", list.get(postion).getId() + "");
            startActivity(ShopActivity.class, ble);
        });
        // A grid with one span lays the stores out as a single column.
        rvSearch.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvSearch.setAdapter(origin1StoreAdapter);
        // Turns off nested scrolling for the RecyclerView, so it does not send nested-scroll
        // events to a scrolling parent.
        rvSearch.setNestedScrollingEnabled(false);
    }

    //刷新
    public void dropDown() {
        // Pull-to-refresh clears the list and tells the adapter before reloading, so old rows
        // disappear right away instead of after the reply. The adapter can still be null if no
        // page has loaded yet.
        srlRefresh.setOnRefreshListener(refreshlayout -> {
            list.clear();
            if (origin1StoreAdapter != null) {
                origin1StoreAdapter.notifyDataSetChanged();
            }
            queryBusiness(1);
            page = 1;
        });
        srlRefresh.setOnLoadmoreListener(refreshlayout -> {
            // Loads only while pages remain. With pageMax = 3, pulls request pages 2 and then 3.
            // At page 3, 3 < 3 is false, so a toast shows and the indicator is finished with no
            // request.
            if (page < pageMax) {
                queryBusiness(++page);
            } else {
                T.showShort(getMContext(), "没数据了");
                srlRefresh.finishLoadmore(true);
            }
        });
    }

    //弹窗
    public void showPopwindow(int chooseType) {
        // Inflates a new view and a new window on each call, so the popup's widgets hold no state.
        // Their look is rebuilt from sort-independent defaults and from the screen flags.
        View contentView = LayoutInflater.from(getMContext()).inflate(R.layout.view_condition_shop, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager wm = (WindowManager) getMContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        //设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setFocusable(true);
        // 点击其他地方消失
        popupWindow.setOutsideTouchable(true);//设置外部触摸
        popupWindow.setTouchable(true);
        // With clipping off, the window may be placed partly outside the screen bounds instead of
        // being pushed inside them.
        popupWindow.setClippingEnabled(false);
        popupWindow.update();
        //控件初始化
        LinearLayout ll_search = contentView.findViewById(R.id.ll_search);
        TextView tv_comprehensive = contentView.findViewById(R.id.tv_comprehensive);
        ImageView iv_comprehensive = contentView.findViewById(R.id.iv_comprehensive);
        LinearLayout ll_comprehensive = contentView.findViewById(R.id.ll_comprehensive);
        TextView sort0 = contentView.findViewById(R.id.sort0);
        TextView sort1 = contentView.findViewById(R.id.sort1);
        TextView tv_screen_big = contentView.findViewById(R.id.tv_screen_big);
        ImageView iv_screen_big = contentView.findViewById(R.id.iv_screen_big);
        LinearLayout ll_screen_big = contentView.findViewById(R.id.ll_screen_big);
        LinearLayout ll_view2 = contentView.findViewById(R.id.ll_view2);
        //综合排序弹窗的控件初始化
        TextView sort6 = contentView.findViewById(R.id.sort6);
        TextView sort4 = contentView.findViewById(R.id.sort4);
        TextView sort2 = contentView.findViewById(R.id.sort2);
        TextView sort3 = contentView.findViewById(R.id.sort3);
        TextView sort5 = contentView.findViewById(R.id.sort5);
        LinearLayout ll_sort = contentView.findViewById(R.id.ll_sort);
        //商家筛选弹窗的控件初始化
        TextView screen0 = contentView.findViewById(R.id.screen0);
        TextView screen1 = contentView.findViewById(R.id.screen1);
        TextView screen2 = contentView.findViewById(R.id.screen2);
        TextView screen3 = contentView.findViewById(R.id.screen3);
        TextView screen4 = contentView.findViewById(R.id.screen4);
        TextView screen5 = contentView.findViewById(R.id.screen5);
        TextView screen6 = contentView.findViewById(R.id.screen6);
        TextView screen7 = contentView.findViewById(R.id.screen7);
        TextView screen8 = contentView.findViewById(R.id.screen8);
        TextView screen9 = contentView.findViewById(R.id.screen9);
        TextView tv_empty = contentView.findViewById(R.id.tv_empty);
        TextView tv_ok = contentView.findViewById(R.id.tv_ok);
        LinearLayout ll_screen = contentView.findViewById(R.id.ll_screen);

        View ll_null = contentView.findViewById(R.id.ll_null);
        //判断弹窗的 显示
        if (chooseType == 0) {
            ll_sort.setVisibility(View.VISIBLE);
            ll_screen.setVisibility(View.GONE);
            tv_comprehensive.setTextColor(getMContext().getResources().getColor(R.color.red1));
            iv_comprehensive.setImageResource(R.mipmap.h5_dd);
            sort0.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            sort1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tv_screen_big.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            iv_screen_big.setImageResource(R.mipmap.icon_saixuan);
            tvChooseAll2.setTextColor(getMContext().getResources().getColor(R.color.red1));
            ivChooseAll2.setImageResource(R.mipmap.h5_dd);
            chooseAmount2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            chooseDistance2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvChooseThis2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseThis2.setImageResource(R.mipmap.icon_saixuan);
        } else if (chooseType == 1) {
            ll_sort.setVisibility(View.GONE);
            ll_screen.setVisibility(View.VISIBLE);
            tv_comprehensive.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            iv_comprehensive.setImageResource(R.mipmap.h5_dd2);
            sort0.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            sort1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tv_screen_big.setTextColor(getMContext().getResources().getColor(R.color.red1));
            iv_screen_big.setImageResource(R.mipmap.icon_shaixuan2);
            tvChooseAll2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseAll2.setImageResource(R.mipmap.h5_dd2);
            chooseAmount2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            chooseDistance2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvChooseThis2.setTextColor(getMContext().getResources().getColor(R.color.red1));
            ivChooseThis2.setImageResource(R.mipmap.icon_shaixuan2);
        }
        //关闭弹窗
        ll_search.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        //切换布局
        ll_comprehensive.setOnClickListener(v -> {
            ll_sort.setVisibility(View.VISIBLE);
            ll_screen.setVisibility(View.GONE);
            tv_comprehensive.setTextColor(getMContext().getResources().getColor(R.color.red1));
            iv_comprehensive.setImageResource(R.mipmap.h5_dd);
            sort0.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            sort1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tv_screen_big.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            iv_screen_big.setImageResource(R.mipmap.icon_saixuan);
            tvChooseAll2.setTextColor(getMContext().getResources().getColor(R.color.red1));
            ivChooseAll2.setImageResource(R.mipmap.h5_dd);
            chooseAmount2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            chooseDistance2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvChooseThis2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseThis2.setImageResource(R.mipmap.icon_saixuan);
        });
        //切换布局
        ll_screen_big.setOnClickListener(v -> {
            ll_sort.setVisibility(View.GONE);
            ll_screen.setVisibility(View.VISIBLE);
            tv_comprehensive.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            iv_comprehensive.setImageResource(R.mipmap.h5_dd2);
            sort0.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            sort1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tv_screen_big.setTextColor(getMContext().getResources().getColor(R.color.red1));
            iv_screen_big.setImageResource(R.mipmap.icon_shaixuan2);
            tvChooseAll2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseAll2.setImageResource(R.mipmap.h5_dd2);
            chooseAmount2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            chooseDistance2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvChooseThis2.setTextColor(getMContext().getResources().getColor(R.color.red1));
            ivChooseThis2.setImageResource(R.mipmap.icon_shaixuan2);
        });
        //综合排序弹窗的内容填充
        sort0.setOnClickListener(v -> {
            popupWindow.dismiss();
            sort = 0;
            requestBackground();
            tv_comprehensive.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            iv_comprehensive.setImageResource(R.mipmap.h5_dd2);
            sort0.setTextColor(getMContext().getResources().getColor(R.color.red1));
            sort1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tv_screen_big.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            iv_screen_big.setImageResource(R.mipmap.icon_saixuan);
            tvChooseAll2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseAll2.setImageResource(R.mipmap.h5_dd2);
            chooseAmount2.setTextColor(getMContext().getResources().getColor(R.color.red1));
            chooseDistance2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvChooseThis2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseThis2.setImageResource(R.mipmap.icon_saixuan);
        });
        // Matches the sort bar's distance button with sort 1, including the same highlight
        // changes.
        sort1.setOnClickListener(v -> {
            popupWindow.dismiss();
            sort = 1;
            requestBackground();
            tv_comprehensive.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            iv_comprehensive.setImageResource(R.mipmap.h5_dd2);
            sort0.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            sort1.setTextColor(getMContext().getResources().getColor(R.color.red1));
            tv_screen_big.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            iv_screen_big.setImageResource(R.mipmap.icon_saixuan);
            tvChooseAll2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseAll2.setImageResource(R.mipmap.h5_dd2);
            chooseAmount2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            chooseDistance2.setTextColor(getMContext().getResources().getColor(R.color.red1));
            tvChooseThis2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseThis2.setImageResource(R.mipmap.icon_saixuan);
        });
        // Default order also clears all ten filter flags through emptys, so this request carries
        // neither a sort key nor any filter.
        sort6.setOnClickListener(v -> {
            popupWindow.dismiss();
            emptys(screen0, 0);
            emptys(screen1, 1);
            emptys(screen2, 2);
            emptys(screen3, 3);
            emptys(screen4, 4);
            emptys(screen5, 5);
            emptys(screen6, 6);
            emptys(screen7, 7);
            emptys(screen8, 8);
            emptys(screen9, 9);
            sort = 6;
            requestBackground();
        });
        // Sorts 4, 2, 3 and 5 reload with the new order but leave both the popup's and the sort
        // bar's highlight colours as they were.
        sort4.setOnClickListener(v -> {
            popupWindow.dismiss();
            sort = 4;
            requestBackground();
        });
        sort2.setOnClickListener(v -> {
            popupWindow.dismiss();
            sort = 2;
            requestBackground();
        });
        sort3.setOnClickListener(v -> {
            popupWindow.dismiss();
            sort = 3;
            requestBackground();
        });
        sort5.setOnClickListener(v -> {
            popupWindow.dismiss();
            sort = 5;
            requestBackground();
        });
        //商家筛选弹窗的内容填充
        /**
         * screen = 0 为 0 将 9 个界面排除代表 不选择 该 条件的筛选
         * screen = 1 为 1 代表 该条件筛选被选中
         */
        screens(screen0, 0);
        screens(screen1, 1);
        screens(screen2, 2);
        screens(screen3, 3);
        screens(screen4, 4);
        screens(screen5, 5);
        screens(screen6, 6);
        screens(screen7, 7);
        screens(screen8, 8);
        screens(screen9, 9);
        // Clears every filter chip and flag without a request. The new state is sent only when OK
        // or another query trigger runs.
        tv_empty.setOnClickListener(v -> {
            emptys(screen0, 0);
            emptys(screen1, 1);
            emptys(screen2, 2);
            emptys(screen3, 3);
            emptys(screen4, 4);
            emptys(screen5, 5);
            emptys(screen6, 6);
            emptys(screen7, 7);
            emptys(screen8, 8);
            emptys(screen9, 9);
        });
        tv_ok.setOnClickListener(v -> {
            // Applies the filter flags by reloading from page 1 with the current sort.
            popupWindow.dismiss();
            requestBackground();
        });
        //空View点击事件
        ll_null.setOnClickListener(v -> popupWindow.dismiss());
    }

    //筛选 填充的View
    public void screens(TextView screenText, final int text) {
        if (screen[text] == 1) {
            screenText.setTextColor(getMContext().getResources().getColor(R.color.red1));
            screenText.setBackground(getMContext().getResources().getDrawable(R.drawable.fillet_screen2));//填充背景颜色
        } else {
            screenText.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            screenText.setBackground(getMContext().getResources().getDrawable(R.drawable.fillet_screen1));//填充背景颜色
        }
        screenText.setOnClickListener(v -> {
            if (screen[text] == 1) {
                screenText.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                screenText.setBackground(getMContext().getResources().getDrawable(R.drawable.fillet_screen1));//填充背景颜色
                screen[text] = 0;
            } else {
                screenText.setTextColor(getMContext().getResources().getColor(R.color.red1));
                screenText.setBackground(getMContext().getResources().getDrawable(R.drawable.fillet_screen2));//填充背景颜色
                screen[text] = 1;
            }
        });
    }

    //重置  填充的View
    public void emptys(TextView emptyText, final int text) {
        // Sets one chip to its unselected look and its flag to 0. It attaches no listener, so the
        // chip keeps the toggle set by screens.
        emptyText.setTextColor(getMContext().getResources().getColor(R.color.gray3));
        emptyText.setBackground(getMContext().getResources().getDrawable(R.drawable.fillet_screen1));//填充背景颜色
        screen[text] = 0;
    }

    //请求接口,刷新数据的方法抽取
    public void requestBackground() {
        // Every fresh query runs here: clear the results, tell the adapter so the old rows
        // disappear, then fetch page 1. page is reset after the call, but queryBusiness(1) does
        // not read it, so the order has no effect.
        list.clear();
        if (origin1StoreAdapter != null) {
            origin1StoreAdapter.notifyDataSetChanged();
        }
        queryBusiness(1);
        page = 1;
    }
}
