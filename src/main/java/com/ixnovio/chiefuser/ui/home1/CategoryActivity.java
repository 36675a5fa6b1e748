/*
 * Shows the stores for one category, taken from the launch bundle, under a banner carousel, and
 * lets the user re-sort and filter them. initParms reads labelId and name. initView sets the
 * title, requests the banner, creates the shared store list, asks for page 1 and wires
 * pull-to-refresh and load-more. queryBusiness builds its form from the shared sort and screen
 * fields, posts it, appends each successful page to the list and calls business, which builds the
 * adapter once and only notifies afterwards. Every sort or filter change, from the header bar or
 * the popup, goes through requestBackground, which empties the list and reloads page 1.
 */
package com.ixnovio.chiefuser.ui.home1;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.Origin1StoreAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.BannerModel;
import com.ixnovio.chiefuser.bean.BusinessModle;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.home1.search.SearchActivity;
import com.ixnovio.chiefuser.ui.home1.shop.ShopActivity;
import com.ixnovio.chiefuser.utils.image.BannerFilletCildeUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.utils.view.PopWinUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class CategoryActivity extends BaseActivity {

    /**
     * Back button, title, banner, store list and the second sort bar; setListener, initView and
     * the click handlers dereference these, so they must be non-null before those run.
     */
    ImageView ivOurist;
    TextView tvTitle;
    Banner banner;
    ConstraintLayout clOurist;
    RecyclerView rvCategory;
    SmartRefreshLayout srlData;
    TextView tvChooseAll2;
    ImageView ivChooseAll2;
    LinearLayout llView2;
    TextView chooseAmount2;
    TextView chooseDistance2;
    TextView tvChooseThis2;
    ImageView ivChooseThis2;
    LinearLayout chooseAll2;
    LinearLayout chooseThis2;
    /**
     * Stays null until the first successful page reaches business(); once set, later pages and
     * reloads only call notifyDataSetChanged on it.
     */
    private Origin1StoreAdapter origin1StoreAdapter;
    /**
     * business() hands this same list object to the adapter, and the code updates the screen by
     * clear/addAll on this field followed by notifyDataSetChanged.
     */
    private List<BusinessModle.JsonObjectListBean> list;
    /**
     * One-based index of the last page requested: reset to 1 by refresh and requestBackground,
     * raised by load-more, and lowered again when a load-more request fails.
     */
    private int page = 1;
    /**
     * Page count from the latest successful response; it is zero until then, so a load-more before
     * any success takes the "no more data" branch because 1 < 0 is false.
     */
    private int pageMax;
    private String labelId;
    private String name;
    /**
     * Values 0 to 5 each add one ordering parameter in queryBusiness; 6, the start value, adds
     * none.
     */
    private int sort = 6;//排序
    /**
     * Ten 0/1 flags, one per filter chip. Index i adds one fixed parameter in queryBusiness. The
     * flags outlive the popup, which is rebuilt on each opening and repainted from them.
     */
    private int[] screen = new int[10];//筛选内容
    /**
     * Replaced by every showPopwindow call; widgetClick shows whichever instance was built last.
     */
    private PopupWindow popupWindow;

    @Override
    public int bindLayout() {
        return R.layout.activity_category;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        // Every branch first drops rapid repeated taps through isFastDoubleClick.
        switch (v.getId()) {
            case R.id.iv_ourist:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                finish();
                break;
            case R.id.choose_all2://综合排序
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // showPopwindow must run first because it creates the popupWindow that is shown
                // just below.
                showPopwindow(0);
                WindowManager manager = (WindowManager) getMContext().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics metrics = new DisplayMetrics();
                manager.getDefaultDisplay().getMetrics(metrics);
                // The popup is MATCH_PARENT in both directions and placed at 0,0 with NO_GRAVITY,
                // so it covers the window that holds clOurist.
                popupWindow.showAtLocation(clOurist,
                        Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.choose_amount2:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // sort is set before requestBackground because queryBusiness reads it when it
                // builds the form. The bar is then recoloured so that only the sales label is red.
                sort = 0;
                requestBackground();
                tvChooseAll2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                ivChooseAll2.setImageResource(R.mipmap.h5_dd2);
                chooseAmount2.setTextColor(getMContext().getResources().getColor(R.color.red1));
                chooseDistance2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                tvChooseThis2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                ivChooseThis2.setImageResource(R.mipmap.icon_saixuan);
                break;
            case R.id.choose_distance2:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // Same flow as the sales choice, with sort 1, which sends distance=asc and turns
                // only the distance label red.
                sort = 1;
                requestBackground();
                tvChooseAll2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                ivChooseAll2.setImageResource(R.mipmap.h5_dd2);
                chooseAmount2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                chooseDistance2.setTextColor(getMContext().getResources().getColor(R.color.red1));
                tvChooseThis2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                ivChooseThis2.setImageResource(R.mipmap.icon_saixuan);
                break;
            case R.id.choose_this2://筛选
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // Type 1 opens the popup on its filter panel instead of the sort list.
                showPopwindow(1);
                WindowManager manager2 = (WindowManager) getMContext().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics metrics2 = new DisplayMetrics();
                manager2.getDefaultDisplay().getMetrics(metrics2);
                popupWindow.showAtLocation(clOurist,
                        Gravity.NO_GRAVITY, 0, 0);
                break;
        }
    }

    @Override
    public void setListener() {
        // The activity itself is the listener for all five views, and widgetClick switches on
        // exactly these five ids.
        ivOurist.setOnClickListener(this);
        chooseAll2.setOnClickListener(this);
        chooseAmount2.setOnClickListener(this);
        chooseDistance2.setOnClickListener(this);
        chooseThis2.setOnClickListener(this);
    }

    @Override
    public void initParms(Bundle parms) {
        // labelId is sent with every store query, and name becomes the title in initView.
        labelId = parms.getString("labelId");
        name = parms.getString("name");
    }

    @Override
    public void initView(View view) {
        tvTitle.setText(name);
        homebanner();//请求banner
        // The list is created before the first query, because the success callback calls addAll on
        // it.
        list = new ArrayList<>();
        queryBusiness(page);//请求商家接口
        dropDown();//下拉刷新加载更多
    }

    /**
     * 首页banner
     */
    public void homebanner() {
        // Requests the first page of five entries with type 4 from getSysimage.do. The host comes
        // from SPUtils on each call.
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "1");
        params.put("pageNum", "5");
        params.put("type", "4");
        NetRequest.postFormRequest(getMContext(), "http://"+ SPUtils.getUrl(getMContext())+"/ChiefTOUser/getSysimage.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                BannerModel bannerModel = JSON.parseObject(result, BannerModel.class);
                int msg = bannerModel.getMsg();
                // Codes -3, -1 and 0 each show a toast. Only 1 builds the banner, and any other
                // code is ignored.
                switch (msg) {
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case 0:
                        T.showShort(getMContext(), "空数据 ");
                        break;
                    case 1:
                        List<BannerModel.JsonObjectListBean> list1 = bannerModel.getJsonObjectList();
                        banner(list1);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure is only logged, so the banner keeps whatever it showed before.
                L.e("查询首页轮播", e.toString());
            }
        });
    }

    /**
     * banner
     */
    private void banner(final List<BannerModel.JsonObjectListBean> list) {
        // Each image URL is a fixed host prefix plus the entry's imgs value, not the SPUtils host
        // used by the requests. For example, imgs "a.png" gives the prefix followed by "a.png".
        // Images rotate every 2000 ms and autoplay.
        List<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            imageUrls.add("http://www.app.example/ChiefTOFile/" + list.get(i).getImgs());
        }
        //设置banner模式
        banner.setImageLoader(new BannerFilletCildeUtils()).setBannerAnimation(Transformer.Default)
                .setDelayTime(2000)//设置轮播时间
                .isAutoPlay(true)//设置自动轮播
                .setImages(imageUrls)//设置图片集合
                .setOnBannerListener(position -> {
                    // position indexes the same list the URLs were built from. An entry with an
                    // empty or null hrefurl ignores the tap. Otherwise WebUrlActivity opens with
                    // that entry's hrefurl and name.
                    if (!TextUtils.isEmpty(list.get(position).getHrefurl())) {
                        Intent intent = new Intent(getMContext(), WebUrlActivity.class);
                        intent.putExtra("hrefurl", list.get(position).getHrefurl());
                        intent.putExtra("name", list.get(position).getName());
                        CategoryActivity.this.startActivity(intent);
                    }

                })
                .start();
    }

    /**
     * 查询商家
     * sort: 0是销量最高 1是离我最近 2是评分最高 3是起送价最低 4是配送时间最短 5是配送费最少 6全部商家
     */
    public void queryBusiness(int index) {
        // Page 1 re-enables pull-to-refresh and any later page re-enables load-more before the
        // request goes out.
        if (index == 1) {
            srlData.setEnableRefresh(true);//启用刷新
        } else {
            srlData.setEnableLoadmore(true);//启用加载
        }
        Map<String, String> params = new HashMap<>();
        // The page size is fixed at 10 and the coordinates are read from SPUtils on each call, so
        // a new location takes effect on the next query.
        params.put("pageIndex", "" + index);
        params.put("pageNum", "10");
        params.put("longitude", SPUtils.getLongitude(getMContext()));
        params.put("latitude", SPUtils.getLatitude(getMContext()));
        params.put("labelId", labelId);
        System.out.println("---------queryBusiness---------" + sort);
        // Maps sort to at most one parameter; for example, sort 3 adds deliveryPrice=asc. Sort 6
        // or any value outside 0 to 5 adds nothing and leaves the order to the server.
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
        // Each set flag adds its own parameter with value "1"; for example, screen[2]=1 and
        // screen[8]=1 add noDeliveryCost and fullReduction. Cleared flags add nothing.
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
        // The token is added only when one is stored.
        if (SPUtils.getToken(getMContext()) != null) {
            params.put("token", SPUtils.getToken(getMContext()));
        }
        System.out.println("---------queryBusiness---------" + index);
        // The callbacks capture index rather than reading page, so each response closes the
        // indicator and handles the page it actually asked for.
        NetRequest.postFormRequest(getMContext(), "http://"+ SPUtils.getUrl(getMContext())+"/ChiefTOUser/getStore.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("----------queryBusiness--------" + result);
                // The indicator is closed before parsing, so the spinner also stops when the
                // server answers with an error code.
                if (index == 1) {
                    srlData.finishRefresh(true);//结束刷新
                } else {
                    srlData.finishLoadmore(true);//结束加载
                }
                BusinessModle businessModle = JSON.parseObject(result, BusinessModle.class);
                int msg = businessModle.getMsg();
                // -3 and -1 show toasts. 0 opens the tips dialog with type 1, where either button
                // closes this screen. Other codes are ignored.
                switch (msg) {
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case 0:
                        tips("温馨提示", "当前分类还没有数据，去别处看看吧！", 1);
                        break;
                    case 1:
                        // Results are appended, so page 1 after a reload lands on the list that
                        // requestBackground or refresh has just emptied, and page 2 extends it.
                        pageMax = businessModle.getPageCount();
                        list.addAll(businessModle.getJsonObjectList());
                        business(list);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询商家列表", e.toString());
                T.showShort(getMContext(), "网络异常，请稍后重试");
                // On a failed page 1 the adapter is notified so the already emptied list is drawn.
                // On a failed later page, page drops back to index - 1; for example, a failed page
                // 3 leaves page at 2, and the next load-more asks for 3 again.
                if (index == 1) {
                    if (origin1StoreAdapter != null) {
                        origin1StoreAdapter.notifyDataSetChanged();
                    }
                    srlData.finishRefresh(false);//结束刷新
                } else {
                    page = index - 1;
                    srlData.finishLoadmore(false);//结束加载
                }
            }
        });
    }

    /**
     * 商家
     */
    public void business(final List<BusinessModle.JsonObjectListBean> list) {
        // The adapter is created only once. Later calls just redraw, because the rows come from
        // the shared list that queryBusiness has already filled.
        if (origin1StoreAdapter != null) {
            origin1StoreAdapter.notifyDataSetChanged();
            return;
        }
        // A tap opens ShopActivity with businessId set to the id, as a string, of the store at
        // that position.
        origin1StoreAdapter = new Origin1StoreAdapter(getMContext(), list, (position, type, content) -> {//商家
            Intent intent = new Intent(getMContext(), ShopActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("businessId", "" + list.get(position).getId());
            intent.putExtras(bundle);
            startActivity(intent);
        });
        // A grid with a span of 1 gives a single column. Nested scrolling is switched off so the
        // list scrolls with its parent.
        rvCategory.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvCategory.setAdapter(origin1StoreAdapter);
        rvCategory.setNestedScrollingEnabled(false);
    }

    /**
     * 下拉刷新加载更多
     */
    public void dropDown() {
        // Pull-to-refresh empties the list and redraws it before asking for page 1, so stale rows
        // are not shown while the reload is in flight.
        srlData.setOnRefreshListener(refreshlayout -> {
            list.clear();
            if (origin1StoreAdapter != null) {
                origin1StoreAdapter.notifyDataSetChanged();
            }
            queryBusiness(1);
            page = 1;
        });
        srlData.setOnLoadmoreListener(refreshlayout -> {
            // Load-more runs only while page < pageMax. For example, with pageMax 3, pages 2 and 3
            // are fetched, and the next pull shows the toast and closes the indicator at once.
            if (page < pageMax) {
                ++page;
                queryBusiness(page);
            } else {
                T.showShort(getMContext(), "没数据了");
                srlData.finishLoadmore(true);//结束加载
            }

        });
    }

    /**
     * 筛选
     */
    public void showPopwindow(int type) {
        // A new popup view is inflated on every call, so the chip states are rebuilt from screen
        // by screens() and not kept in the views.
        View popView = LayoutInflater.from(getMContext()).inflate(R.layout.view_condition_shop, null);
        // 创建弹窗实例
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //获取屏幕宽高
        WindowManager manager = (WindowManager) getMContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        // 默认点击区域
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        LinearLayout llSearch = popView.findViewById(R.id.ll_search);
        TextView tvComprehensive = popView.findViewById(R.id.tv_comprehensive);
        ImageView ivComprehensive = popView.findViewById(R.id.iv_comprehensive);
        LinearLayout llComprehensive = popView.findViewById(R.id.ll_comprehensive);
        TextView sort0 = popView.findViewById(R.id.sort0);
        TextView sort1 = popView.findViewById(R.id.sort1);
        TextView tvScreenBig = popView.findViewById(R.id.tv_screen_big);
        ImageView ivScreenBig = popView.findViewById(R.id.iv_screen_big);
        LinearLayout llScreenBig = popView.findViewById(R.id.ll_screen_big);
        LinearLayout llView = popView.findViewById(R.id.ll_view2);
        TextView sort6 = popView.findViewById(R.id.sort6);
        TextView sort4 = popView.findViewById(R.id.sort4);
        TextView sort2 = popView.findViewById(R.id.sort2);
        TextView sort3 = popView.findViewById(R.id.sort3);
        TextView sort5 = popView.findViewById(R.id.sort5);
        LinearLayout llSort = popView.findViewById(R.id.ll_sort);
        TextView screen0 = popView.findViewById(R.id.screen0);
        TextView screen1 = popView.findViewById(R.id.screen1);
        TextView screen2 = popView.findViewById(R.id.screen2);
        TextView screen3 = popView.findViewById(R.id.screen3);
        TextView screen4 = popView.findViewById(R.id.screen4);
        TextView screen5 = popView.findViewById(R.id.screen5);
        TextView screen6 = popView.findViewById(R.id.screen6);
        TextView screen7 = popView.findViewById(R.id.screen7);
        TextView screen8 = popView.findViewById(R.id.screen8);
        TextView screen9 = popView.findViewById(R.id.screen9);
        TextView tvEmpty = popView.findViewById(R.id.tv_empty);
        TextView tvOk = popView.findViewById(R.id.tv_ok);
        LinearLayout llScreen = popView.findViewById(R.id.ll_screen);
        View llNull = popView.findViewById(R.id.ll_null);
        // Type 0 shows the sort list and turns the comprehensive tab red in both the popup and the
        // header bar. Type 1 shows the filter panel and turns the filter tabs red instead.
        if (type == 0) {
            llSort.setVisibility(View.VISIBLE);
            llScreen.setVisibility(View.GONE);
            tvComprehensive.setTextColor(getMContext().getResources().getColor(R.color.red1));
            ivComprehensive.setImageResource(R.mipmap.h5_dd);
            sort0.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            sort1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvScreenBig.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivScreenBig.setImageResource(R.mipmap.icon_saixuan);
            tvChooseAll2.setTextColor(getMContext().getResources().getColor(R.color.red1));
            ivChooseAll2.setImageResource(R.mipmap.h5_dd);
            chooseAmount2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            chooseDistance2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvChooseThis2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseThis2.setImageResource(R.mipmap.icon_saixuan);
        } else if (type == 1) {
            llSort.setVisibility(View.GONE);
            llScreen.setVisibility(View.VISIBLE);
            tvComprehensive.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivComprehensive.setImageResource(R.mipmap.h5_dd2);
            sort0.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            sort1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvScreenBig.setTextColor(getMContext().getResources().getColor(R.color.red1));
            ivScreenBig.setImageResource(R.mipmap.icon_shaixuan2);

            tvChooseAll2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseAll2.setImageResource(R.mipmap.h5_dd2);
            chooseAmount2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            chooseDistance2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvChooseThis2.setTextColor(getMContext().getResources().getColor(R.color.red1));
            ivChooseThis2.setImageResource(R.mipmap.icon_shaixuan2);
        }
        llSearch.setOnClickListener(view -> startActivity(SearchActivity.class));
        // Taps on the comprehensive tab are handled by a separate listener that receives this
        // activity and the popup's tab views.
        llComprehensive.setOnClickListener(new CategoryPopwindowClickListener(this, llSort, llScreen, tvComprehensive, ivComprehensive, sort0, sort1, tvScreenBig, ivScreenBig));//综合排序
        // Only switches to the filter panel and recolours the tabs; nothing is dismissed or
        // queried.
        llScreenBig.setOnClickListener(view -> {//筛选
            llSort.setVisibility(View.GONE);
            llScreen.setVisibility(View.VISIBLE);
            tvComprehensive.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivComprehensive.setImageResource(R.mipmap.h5_dd2);
            sort0.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            sort1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvScreenBig.setTextColor(getMContext().getResources().getColor(R.color.red1));
            ivScreenBig.setImageResource(R.mipmap.icon_shaixuan2);
            tvChooseAll2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseAll2.setImageResource(R.mipmap.h5_dd2);
            chooseAmount2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            chooseDistance2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvChooseThis2.setTextColor(getMContext().getResources().getColor(R.color.red1));
            ivChooseThis2.setImageResource(R.mipmap.icon_shaixuan2);
        });
        // Same effect as the header's sales choice: close the popup, set sort 0, reload, and turn
        // sort0 and the header sales label red.
        sort0.setOnClickListener(view -> {
            popupWindow.dismiss();
            sort = 0;
            requestBackground();
            tvComprehensive.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivComprehensive.setImageResource(R.mipmap.h5_dd2);
            sort0.setTextColor(getMContext().getResources().getColor(R.color.red1));
            sort1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvScreenBig.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivScreenBig.setImageResource(R.mipmap.icon_saixuan);
            tvChooseAll2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseAll2.setImageResource(R.mipmap.h5_dd2);
            chooseAmount2.setTextColor(getMContext().getResources().getColor(R.color.red1));
            chooseDistance2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvChooseThis2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseThis2.setImageResource(R.mipmap.icon_saixuan);
        });
        sort1.setOnClickListener(view -> {
            popupWindow.dismiss();
            sort = 1;
            requestBackground();
            tvComprehensive.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivComprehensive.setImageResource(R.mipmap.h5_dd2);
            sort0.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            sort1.setTextColor(getMContext().getResources().getColor(R.color.red1));
            tvScreenBig.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivScreenBig.setImageResource(R.mipmap.icon_saixuan);
            tvChooseAll2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseAll2.setImageResource(R.mipmap.h5_dd2);
            chooseAmount2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            chooseDistance2.setTextColor(getMContext().getResources().getColor(R.color.red1));
            tvChooseThis2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseThis2.setImageResource(R.mipmap.icon_saixuan);
        });
        // "All stores" clears all ten filter flags and chips before it sets sort 6, so the reload
        // goes out with no ordering and no filter parameters.
        sort6.setOnClickListener(view -> {//全部商家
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
        // Sorts 4, 2, 3 and 5 close the popup and reload, but they change no tab or label colours.
        sort4.setOnClickListener(view -> {
            popupWindow.dismiss();
            sort = 4;
            requestBackground();
        });
        sort2.setOnClickListener(view -> {
            popupWindow.dismiss();
            sort = 2;
            requestBackground();
        });
        sort3.setOnClickListener(view -> {
            popupWindow.dismiss();
            sort = 3;
            requestBackground();
        });
        sort5.setOnClickListener(view -> {
            popupWindow.dismiss();
            sort = 5;
            requestBackground();
        });
        // Binds each chip to its flag index and paints it from the current value.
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
        // Clearing only resets the flags and chips. No request is made until the confirm button is
        // tapped.
        tvEmpty.setOnClickListener(view -> {//清空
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
        // Confirm closes the popup and reloads with the current sort and flags.
        tvOk.setOnClickListener(view -> {//完成
            popupWindow.dismiss();
            requestBackground();
        });
        // Tapping the blank area closes the popup without reloading. Chips toggled before that
        // stay set and apply on the next reload.
        llNull.setOnClickListener(view -> {
            popupWindow.dismiss();
        });
    }

    /**
     * Shows the sort panel and turns the comprehensive tab red in both the popup and the header
     * bar, matching type 0 of showPopwindow. It sends no request.
     */
    public void showPopwindowClick(LinearLayout llSort, LinearLayout llScreen, TextView tvComprehensive, ImageView ivComprehensive, TextView sort0, TextView sort1, TextView tvScreenBig, ImageView ivScreenBig, View view) {
        llSort.setVisibility(View.VISIBLE);
        llScreen.setVisibility(View.GONE);
        tvComprehensive.setTextColor(getMContext().getResources().getColor(R.color.red1));
        ivComprehensive.setImageResource(R.mipmap.h5_dd);
        sort0.setTextColor(getMContext().getResources().getColor(R.color.gray3));
        sort1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
        tvScreenBig.setTextColor(getMContext().getResources().getColor(R.color.gray3));
        ivScreenBig.setImageResource(R.mipmap.icon_saixuan);
        tvChooseAll2.setTextColor(getMContext().getResources().getColor(R.color.red1));
        ivChooseAll2.setImageResource(R.mipmap.h5_dd);
        chooseAmount2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
        chooseDistance2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
        tvChooseThis2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
        ivChooseThis2.setImageResource(R.mipmap.icon_saixuan);
    }

    /**
     * 筛选
     */
    public void screens(TextView v, int i) {
        // Paints the chip from its flag. Each tap then flips the flag and the colours; for
        // example, screen[4] goes from 0 to 1 with red text and fillet_screen2.
        if (screen[i] == 1) {
            v.setTextColor(getMContext().getResources().getColor(R.color.red1));
            v.setBackground(getMContext().getResources().getDrawable(R.drawable.fillet_screen2));
        } else {
            v.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            v.setBackground(getMContext().getResources().getDrawable(R.drawable.fillet_screen1));
        }
        v.setOnClickListener(view -> {
            if (screen[i] == 1) {
                v.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                v.setBackground(getMContext().getResources().getDrawable(R.drawable.fillet_screen1));
                screen[i] = 0;
            } else {
                v.setTextColor(getMContext().getResources().getColor(R.color.red1));
                v.setBackground(getMContext().getResources().getDrawable(R.drawable.fillet_screen2));
                screen[i] = 1;
            }
        });
    }

    /**
     * 清空
     */
    public void emptys(TextView v, int i) {
        // Sets flag i to 0 and paints the chip grey whatever its previous state.
        v.setTextColor(getMContext().getResources().getColor(R.color.gray3));
        v.setBackground(getMContext().getResources().getDrawable(R.drawable.fillet_screen1));
        screen[i] = 0;
    }

    /**
     * 温馨提示
     */
    public void tips(String title, String content, int type) {
        //        加载弹窗要显示的内容
        View popTailorView = LayoutInflater.from(getMContext()).inflate(R.layout.view_box, null);
        //        获取弹窗控件的实例
        PopupWindow pop = PopWinUtils.popWin(getMContext(), popTailorView);
        // The left button always finishes CategoryActivity. The right one finishes it only when
        // type is 1, which is the value queryBusiness passes. Both buttons then dismiss the
        // dialog.
        TextView tv_title = (TextView) popTailorView.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) popTailorView.findViewById(R.id.tv_content);
        TextView tv_left = (TextView) popTailorView.findViewById(R.id.tv_left);
        TextView tv_right = (TextView) popTailorView.findViewById(R.id.tv_right);
        tv_title.setText(title);
        tv_content.setText(content);
        tv_left.setText("取消");
        tv_left.setOnClickListener(v -> {
            AppManager.finishActivity(CategoryActivity.class);
            pop.dismiss();
        });
        tv_right.setText("确定");
        tv_right.setOnClickListener(v -> {
            if (type == 1) {
                AppManager.finishActivity(CategoryActivity.class);
            }
            pop.dismiss();
        });
        // Shows the dialog anchored to the back button.
        PopWinUtils.popWin(getMContext(), pop, ivOurist, 0, 0, 0);
    }

    /**
     * The list is cleared and redrawn before page 1 is requested, so old rows vanish at once. page
     * is reset after the call, which is fine because queryBusiness uses its argument and not the
     * field.
     */
    public void requestBackground() {
        list.clear();
        if (origin1StoreAdapter != null) {
            origin1StoreAdapter.notifyDataSetChanged();
        }
        queryBusiness(1);//请求商家接口
        page = 1;
    }

}
