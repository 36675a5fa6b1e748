/*
 * Drives a home screen: on view setup it shows a location or saved address, then sends independent
 * form POSTs for the cart count, category grid, notices, carousel, advertisement image, featured
 * stores and the first page of the store list. Each response is parsed with fastjson and,
 * depending on its msg code, fills RecyclerViews, the Banner, the rolling notice text or the cart
 * badge. The store list is paged through page and pageMax and filtered by the shared fields sort
 * and screen. The sort/filter bars and a popup set those fields, and requestBackground then
 * restarts the list at page 1. Pull-to-refresh, the "getPosition" broadcast and the address
 * picker's reply each re-run the cart, category, carousel, store and featured requests, while
 * scrolling swaps search boxes and filter bars and slides the cart button aside until scrolling
 * pauses.
 */
package com.ixnovio.chiefuser.ui.origin;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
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

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.Origin1ClassAdapter;
import com.ixnovio.chiefuser.adapter.Origin1OptimizationAdapter;
import com.ixnovio.chiefuser.adapter.Origin1StoreAdapter;
import com.ixnovio.chiefuser.base.BaseFragment;
import com.ixnovio.chiefuser.bean.AdvertisementModle;
import com.ixnovio.chiefuser.bean.BannerModel;
import com.ixnovio.chiefuser.bean.BusinessModle;
import com.ixnovio.chiefuser.bean.CartNumberModel;
import com.ixnovio.chiefuser.bean.ClassificationModel;
import com.ixnovio.chiefuser.bean.NoticeModel;
import com.ixnovio.chiefuser.bean.OptimizationModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.home1.CategoryActivity;
import com.ixnovio.chiefuser.ui.home1.HeadlinesActivity;
import com.ixnovio.chiefuser.ui.home1.OptimizationActivity;
import com.ixnovio.chiefuser.ui.home1.WebUrlActivity;
import com.ixnovio.chiefuser.ui.home1.address.HomeAddressActivity;
import com.ixnovio.chiefuser.ui.home1.cart.CartActivity;
import com.ixnovio.chiefuser.ui.home1.search.SearchActivity;
import com.ixnovio.chiefuser.ui.home1.shop.ShopActivity;
import com.ixnovio.chiefuser.ui.my4.vip.VipActivity;
import com.ixnovio.chiefuser.utils.image.BannerFilletCildeUtils;
import com.ixnovio.chiefuser.utils.image.GlideUtil;
import com.ixnovio.chiefuser.utils.location.LocationModel;
import com.ixnovio.chiefuser.utils.location.MyLocation;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.utils.view.PopWinUtils;
import com.ixnovio.chiefuser.widget.AutoVerticalScrollTextView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Request;

public class Origin1Fragment extends BaseFragment {

    @BindView(R.id.tv_address_1)
    TextView tvAddress;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.rv_class)
    RecyclerView rvClass;
    @BindView(R.id.rv_optimization)
    RecyclerView rvOptimization;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.ll_our_is)
    LinearLayout llOurist;
    @BindView(R.id.ll_headlines)
    LinearLayout llHeadlines;
    @BindView(R.id.avstv)
    AutoVerticalScrollTextView avstv;
    @BindView(R.id.rv_store)
    RecyclerView rvStore;
    @BindView(R.id.nsv_view)
    NestedScrollView nsvView;
    @BindView(R.id.banner_central)
    Banner bannerCentral;
    /**
     * The sort/filter bar exists twice, with suffixes 1 and 2; highlight changes are applied to
     * both copies, so whichever copy is visible after scrolling shows the same state.
     */
    @BindView(R.id.choose_all1)
    LinearLayout chooseAll1;
    @BindView(R.id.choose_amount1)
    TextView chooseAmount1;
    @BindView(R.id.choose_distance1)
    TextView chooseDistance1;
    @BindView(R.id.choose_this1)
    LinearLayout chooseThis1;
    @BindView(R.id.choose_all2)
    LinearLayout chooseAll2;
    @BindView(R.id.choose_amount2)
    TextView chooseAmount2;
    @BindView(R.id.choose_distance2)
    TextView chooseDistance2;
    @BindView(R.id.choose_this2)
    LinearLayout chooseThis2;
    @BindView(R.id.ll_choose1)
    LinearLayout llChoose1;
    @BindView(R.id.ll_choose2)
    LinearLayout llChoose2;
    @BindView(R.id.tv_choose_all1)
    TextView tvChooseAll1;
    @BindView(R.id.iv_choose_all1)
    ImageView ivChooseAll1;
    @BindView(R.id.tv_choose_this1)
    TextView tvChooseThis1;
    @BindView(R.id.iv_choose_this1)
    ImageView ivChooseThis1;
    @BindView(R.id.tv_choose_all2)
    TextView tvChooseAll2;
    @BindView(R.id.iv_choose_all2)
    ImageView ivChooseAll2;
    @BindView(R.id.tv_choose_this2)
    TextView tvChooseThis2;
    @BindView(R.id.iv_choose_this2)
    ImageView ivChooseThis2;

    /**
     * Floating cart button: clicking it opens CartActivity, and the scroll listener slides it 30dp
     * sideways while the page moves.
     */
    @BindView(R.id.ll_veiw)
    ConstraintLayout llVeiw;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_slide)
    LinearLayout llSlide;
    @BindView(R.id.tv_optimization)
    TextView tvOptimization;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.ll_search_white)
    LinearLayout llSearchWhite;
    /**
     * llSearchRed is visible only at scroll offset 0 and llSearchWhite at every other offset;
     * llSearchRedLower is registered as its own click target.
     */
    @BindView(R.id.ll_search_red)
    LinearLayout llSearchRed;
    @BindView(R.id.ll_search_red_lower)
    LinearLayout llSearchRedLower;
    Unbinder unbinder;
    private OriginActivity activity;
    /**
     * Titles fed to the rolling notice view; the list is cleared and rebuilt on every notice
     * response that carries msg 0 or 1.
     */
    private List<String> notices = new ArrayList<>();
    /**
     * Holds only the latest page returned by the server: each successful store response replaces
     * it, and the rows already shown live in the store adapter.
     */
    private List<BusinessModle.JsonObjectListBean> shopList = new ArrayList<>();
    /**
     * 1-based index of the last requested store page; refresh, address changes and
     * requestBackground reset it to 1, and load-more increments it.
     */
    private int page = 1;
    /**
     * Sort code read by queryBusiness: 0 monthSale, 1 distance, 2 score, 3 deliveryPrice, 4
     * estimateDeliverTime, 5 deliveryCost; 6, the starting value, adds no ordering parameter.
     */
    private int sort = 6;
    /**
     * Ten on/off filter flags, where index i is toggled by chip screen{i} in the popup;
     * queryBusiness sends a matching parameter set to 1 for each flag equal to 1.
     */
    private int[] screen = new int[10];
    private PromptDialog promptDialog;
    /**
     * Last parsed notice response, null until the first one arrives; its list is filtered in place
     * so that positions in the rolling text index the same entries.
     */
    private NoticeModel noticeModel;
    private Origin1ClassAdapter origin1ClassAdapter;
    private Origin1OptimizationAdapter origin1OptimizationAdapter;
    private Origin1StoreAdapter origin1StoreAdapter;
    /**
     * Page count from the last successful store response; load-more stops once page reaches it.
     */
    private int pageMax;
    /**
     * Popup created by the most recent showPopwindow call; the sort, confirm and blank-area
     * handlers dismiss this instance.
     */
    private PopupWindow popupWindow;
    /**
     * True while the cart button is slid out; it keeps the slide-out animation from restarting on
     * each scroll event until the handler slides the button back.
     */
    private boolean isScrolling = false;
    /**
     * Location snapshot read from MyLocation's static field in initView; used here only to label
     * the address.
     */
    private LocationModel locationModel;

    private GlideUtil glideUtil;

    @Override
    protected int bindLayout() {
        return R.layout.fragment_origin1;
    }

    @Override
    public void widgetClick(View v) {
        // Handles clicks for the views registered in setListener. The navigation cases return
        // early when AppUtils.isFastDoubleClick reports a repeated tap.
        switch (v.getId()) {
            case R.id.iv_banner://banner
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // Tapping the advertisement image opens VipActivity.
                startActivity(new Intent(getMContext(), VipActivity.class));
                break;
            case R.id.ll_address://地址
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getMContext(), HomeAddressActivity.class);
                // Passes the current label to the picker. Request code 1001 is matched in
                // onActivityResult, which also requires result code 1002.
                intent.putExtra("address", tvAddress.getText().toString());
                startActivityForResult(intent, 1001);
                break;
            case R.id.ll_search_white://白色搜索框
            case R.id.ll_search_red_lower://变红搜索框
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // Both search boxes open the same search screen.
                startActivity(new Intent(getMContext(), SearchActivity.class));
                break;
            case R.id.tv_optimization://优选好店
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(new Intent(getMContext(), OptimizationActivity.class));
                break;
            case R.id.ll_veiw://查看购物车
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(new Intent(getMContext(), CartActivity.class));
                break;
            case R.id.avstv://头条
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                try {
                    intent = new Intent(getMContext(), HeadlinesActivity.class);
                    Bundle bundle = new Bundle();
                    // avstvI is the position last reported by the rolling notice view. If
                    // noticeModel or its list is null (no response yet, or a response without a
                    // list), a NullPointerException is raised and handled below.
                    bundle.putString("name", noticeModel.getJsonObjectList().get(avstvI).getName());
                    bundle.putString("introduce", noticeModel.getJsonObjectList().get(avstvI).getIntroduce());
                    bundle.putString("content", noticeModel.getJsonObjectList().get(avstvI).getContent());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (NullPointerException e) {
                    // Shown when there is no notice data to open.
                    T.showShort(getContext(), "暂无公告");
                }

                break;

            /**
             * 第一个筛选
             */
            case R.id.choose_all1://全部筛选1
            case R.id.choose_all2://全部筛选2
                // Builds a fresh popup with the sort panel showing. It is placed at (0, 0);
                // llAddress only supplies the window token, and the full-screen popup covers both
                // bars.
                showPopwindow(0);
                WindowManager wm1 = (WindowManager) getMContext().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics outMetrics1 = new DisplayMetrics();
                wm1.getDefaultDisplay().getMetrics(outMetrics1);
                popupWindow.showAtLocation(llAddress, Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.choose_amount1://销量优先1
            case R.id.choose_amount2://销量优先2
                // Sales-first sort: requestBackground reloads page 1 with sort 0, then the sales
                // option turns red in both bars and the other options turn gray.
                sort = 0;
                requestBackground();
                tvChooseAll2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                ivChooseAll2.setImageResource(R.mipmap.h5_dd2);
                chooseAmount2.setTextColor(getMContext().getResources().getColor(R.color.red1));
                chooseDistance2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                tvChooseThis2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                ivChooseThis2.setImageResource(R.mipmap.icon_saixuan);
                tvChooseAll1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                ivChooseAll1.setImageResource(R.mipmap.h5_dd2);
                chooseAmount1.setTextColor(getMContext().getResources().getColor(R.color.red1));
                chooseDistance1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                tvChooseThis1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                ivChooseThis1.setImageResource(R.mipmap.icon_saixuan);
                break;
            case R.id.choose_distance1://距离优先1
            case R.id.choose_distance2://距离优先2
                // Distance-first sort, following the same flow as the sales case but highlighting
                // the distance option.
                sort = 1;
                requestBackground();
                tvChooseAll2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                ivChooseAll2.setImageResource(R.mipmap.h5_dd2);
                chooseAmount2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                chooseDistance2.setTextColor(getMContext().getResources().getColor(R.color.red1));
                tvChooseThis2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                ivChooseThis2.setImageResource(R.mipmap.icon_saixuan);
                tvChooseAll1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                ivChooseAll1.setImageResource(R.mipmap.h5_dd2);
                chooseAmount1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                chooseDistance1.setTextColor(getMContext().getResources().getColor(R.color.red1));
                tvChooseThis1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                ivChooseThis1.setImageResource(R.mipmap.icon_saixuan);
                break;
            case R.id.choose_this1://商家筛选1
            case R.id.choose_this2://商家筛选2
                // Opening the filter panel highlights the filter tab in both bars but sends no
                // request. The list reloads only after the popup's confirm button or a sort option
                // is tapped.
                tvChooseAll2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                ivChooseAll2.setImageResource(R.mipmap.h5_dd2);
                chooseAmount2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                chooseDistance2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                tvChooseThis2.setTextColor(getMContext().getResources().getColor(R.color.red1));
                ivChooseThis2.setImageResource(R.mipmap.icon_shaixuan2);
                tvChooseAll1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                ivChooseAll1.setImageResource(R.mipmap.h5_dd2);
                chooseAmount1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                chooseDistance1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                tvChooseThis1.setTextColor(getMContext().getResources().getColor(R.color.red1));
                ivChooseThis1.setImageResource(R.mipmap.icon_shaixuan2);
                showPopwindow(1);
                WindowManager wm2 = (WindowManager) getMContext().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics outMetrics2 = new DisplayMetrics();
                wm2.getDefaultDisplay().getMetrics(outMetrics2);
                popupWindow.showAtLocation(llAddress, Gravity.NO_GRAVITY, 0, 0);
                break;
        }
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void initView(View v) {
        //实例化IntentFilter对象
        IntentFilter filter = new IntentFilter();
        filter.addAction("getPosition");
        getActivity().registerReceiver(receiver, filter);

        glideUtil = new GlideUtil();
        promptDialog = getPromptDialog();
        // Casts the host to OriginActivity; any other host throws ClassCastException here.
        activity = (OriginActivity) getActivity();
        System.out.println("------------------------===" + SPUtils.getAddress(getContext()));
        // If the static location is null, constructing MyLocation may fill it, and the field is
        // read again. If it is still null, the address saved in SPUtils is shown when non-empty;
        // otherwise the label keeps its layout text.
        locationModel = MyLocation.locationModel;

        if (locationModel == null) {
            new MyLocation(getMContext());
            locationModel = MyLocation.locationModel;
        }
        if (locationModel != null) {
            tvAddress.setText(locationModel.getPoiName());
        } else {
            if (!TextUtils.isEmpty(SPUtils.getAddress(getContext()))) {
                tvAddress.setText(SPUtils.getAddress(getContext()));
            }
        }

        // These requests run independently and their callbacks can arrive in any order; each
        // callback updates only its own views.
        checkSpcartAllNum();
        classification();
        notice();
        homebanner();
        advertisement();
        // The store list starts from page 1 using whatever sort and screen values are current.
        shopList.clear();
        page = 1;
        optimization();
        queryBusiness(page);
        // Installs the refresh and load-more listeners after the first page request has been sent.
        dropDown();

        //跟随滑动
        nsvView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v12, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //变红搜索框滑动显示
            if (scrollY == 0) {
                llSearchWhite.setVisibility(View.GONE);
                llSearchRed.setVisibility(View.VISIBLE);
            } else {
                llSearchWhite.setVisibility(View.VISIBLE);
                llSearchRed.setVisibility(View.GONE);
            }
            System.out.println("---------->>>>>>>>>>>>>>>>>" + scrollY);
            System.out.println("---------->>>>>>>>>>>>>>>>>====" + llSlide.getHeight());
            //筛选滑动显示
            if (scrollY >= 2701) {
                llChoose2.setVisibility(View.VISIBLE);
            } else if (2700 >= scrollY) {
                llRecommend.setVisibility(View.VISIBLE);
                llChoose1.setVisibility(View.VISIBLE);
                llChoose2.setVisibility(View.GONE);
            }

            //购物车
            int px = DensityUtil.dp2px(30);
            // Starts the 500 ms slide-out only on the first scroll event of a burst; later events
            // see isScrolling as true and skip it.
            if (!isScrolling) {
                ObjectAnimator anim = ObjectAnimator.ofFloat(llVeiw, "translationX", 0f, px);
                AnimatorSet set = new AnimatorSet();
                set.playTogether(anim);
                set.setDuration(500);
                set.start();
                isScrolling = true;
            }
            // Debounce: each scroll event cancels any pending slide-back and schedules a new one
            // 1000 ms later. For events at 0, 400 and 900 ms, the button returns at 1900 ms.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessageDelayed(1, 1000);
        });

    }

    @Override
    public void onResume() {
        // Refreshes the cart badge every time the fragment resumes, for example on return from the
        // cart or a shop screen.
        checkSpcartAllNum();
        super.onResume();
    }

    @Override
    public void setListener() {
        // Each of these views routes its click to widgetClick, because this fragment is passed as
        // the listener.
        llAddress.setOnClickListener(this);
        llSearchRedLower.setOnClickListener(this);
        llSearchWhite.setOnClickListener(this);
        tvOptimization.setOnClickListener(this);
        llVeiw.setOnClickListener(this);
        avstv.setOnClickListener(this);
        ivBanner.setOnClickListener(this);

        chooseAll1.setOnClickListener(this);
        chooseAmount1.setOnClickListener(this);
        chooseDistance1.setOnClickListener(this);
        chooseThis1.setOnClickListener(this);
        chooseAll2.setOnClickListener(this);
        chooseAmount2.setOnClickListener(this);
        chooseDistance2.setOnClickListener(this);
        chooseThis2.setOnClickListener(this);
    }

    public void optimization() {
        // Featured stores: requests page 1 with 4 items near the user.
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", "1");
        map.put("pageNum", "4");
        // For one fixed stored phone number, fixed coordinates are sent; every other user sends
        // the longitude and latitude saved in SPUtils. queryBusiness applies the same rule.
        if ("13000000000".equals(SPUtils.getTel(getMContext()))) {
            map.put("longitude", "113.263258");
            map.put("latitude", "23.125110");
        } else {
            map.put("longitude", SPUtils.getLongitude(getMContext()));
            map.put("latitude", SPUtils.getLatitude(getMContext()));
        }
        // The host comes from SPUtils and is prefixed with plain http; the callback updates views
        // directly from the response.
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getStoreForYou.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                L.e("小鹿精选", result);
                OptimizationModel model = JSON.parseObject(result, OptimizationModel.class);
                // msg 0 hides the featured grid, msg 1 hands the list to optimizationAdapter, and
                // other codes change nothing.
                switch (model.getMsg()) {
                    case 0:
                        rvOptimization.setVisibility(View.GONE);
                        break;
                    case 1:
                        optimizationAdapter(model.getJsonObjectList());
                        break;
                }
            }

            /**
             * 网络请求失败返回数据
             */
            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询首页优选", e.toString());
            }
        });
    }

    public void optimizationAdapter(List<OptimizationModel.JsonObjectListBean> list) {
        // A null or empty list hides the grid and disables the featured header, so the header
        // cannot open OptimizationActivity.
        if (list == null || list.size() <= 0) {
            rvOptimization.setVisibility(View.GONE);
            tvOptimization.setEnabled(false);
        } else {
            rvOptimization.setVisibility(View.VISIBLE);
            tvOptimization.setEnabled(true);
            // The adapter is rebuilt on every response. Tapping an item opens ShopActivity with
            // that store's id as the businessId string extra.
            origin1OptimizationAdapter = new Origin1OptimizationAdapter(getMContext(), list, (positions, other) -> {
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getMContext(), ShopActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("businessId", list.get(positions).getId() + "");
                intent.putExtras(bundle);
                startActivity(intent);
            });
            // Two columns. Nested scrolling is turned off so the grid moves with the outer
            // NestedScrollView rather than scrolling on its own.
            rvOptimization.setLayoutManager(new GridLayoutManager(getMContext(), 2));
            rvOptimization.setAdapter(origin1OptimizationAdapter);
            rvOptimization.setNestedScrollingEnabled(false);
        }
    }

    public void homebanner() {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", "1");
        map.put("pageNum", "5");
        // Carousel images: page 1, up to 5 items, type 1.
        map.put("type", "1");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getSysimage.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("--------banner-------" + result);
                BannerModel model = JSON.parseObject(result, BannerModel.class);
                // Only msg 1 fills the carousel; any other code leaves the earlier images in
                // place.
                switch (model.getMsg()) {
                    case 1:
                        banner(model.getJsonObjectList());
                        break;
                }
            }

            /**
             * 网络请求失败返回数据
             */
            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询首页轮播", e.toString());
            }
        });
    }

    /**
     * Rebuilds the carousel from the given list, replacing its images and click handler each time.
     */
    private void banner(List<BannerModel.JsonObjectListBean> list) {
        List<Object> images = new ArrayList<>();
        for (int a = 0; a < list.size(); a++) {
            // Each item's imgs value is appended to a fixed file-server prefix to form the image
            // address.
            images.add("http://www.files.example/ChiefTOFile/" + list.get(a).getImgs());
        }

        // Uses a rounded-corner Glide loader, 4500 ms per slide and autoplay; the argument to
        // setIndicatorGravity is passed through unchanged.
        bannerCentral.setImageLoader(new BannerFilletCildeUtils()).setBannerAnimation(Transformer.Default)
                .setDelayTime(4500).isAutoPlay(true).setIndicatorGravity(6).setImages(images).setOnBannerListener(position -> {
            // Slides with an empty link do nothing when tapped; slides with a link open
            // WebUrlActivity with the link and the slide name.
            if (!TextUtils.isEmpty(list.get(position).getHrefurl())) {
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getMContext(), WebUrlActivity.class);
                intent.putExtra("hrefurl", list.get(position).getHrefurl());
                intent.putExtra("name", list.get(position).getName());
                startActivity(intent);
            }
        }).start();
    }

    public void classification() {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", "1");
        map.put("pageNum", "10");
        // Category labels: page 1, up to 10 items, limited to naviBarStatus 1.
        map.put("naviBarStatus", "1");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getSyslabel.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                ClassificationModel model = JSON.parseObject(result, ClassificationModel.class);
                switch (model.getMsg()) {
                    case 1:
                        classAdapter(model.getJsonObjectList());
                        break;
                }
            }

            /**
             * 网络请求失败返回数据
             */
            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询首页分类", e.toString());
            }
        });
    }

    public void classAdapter(List<ClassificationModel.JsonObjectListBean> list) {
        origin1ClassAdapter = new Origin1ClassAdapter(getMContext(), list, (positions, other) -> {
            // The last cell opens VipActivity instead of a category. With 10 items, positions 0 to
            // 8 open CategoryActivity and position 9 opens VipActivity.
            if (positions == list.size() - 1) {
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(new Intent(getMContext(), VipActivity.class));
            } else {
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getMContext(), CategoryActivity.class);
                Bundle bundle = new Bundle();
                // labelId and name go out as strings; concatenating the empty string turns the
                // numeric id into text.
                bundle.putString("labelId", list.get(positions).getId() + "");
                bundle.putString("name", list.get(positions).getName() + "");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Five cells per row, so 10 labels fill two rows.
        rvClass.setLayoutManager(new GridLayoutManager(getMContext(), 5));
        rvClass.setAdapter(origin1ClassAdapter);
        rvClass.setNestedScrollingEnabled(false);
    }

    public void advertisement() {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", "1");
        // Requests a single advertisement.
        map.put("pageNum", "1");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getSysadvert.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("-------------------------" + result);
                AdvertisementModle modle = JSON.parseObject(result, AdvertisementModle.class);
                switch (modle.getMsg()) {
                    case 1:
                        // When msg is 1, the first entry must exist. Its imgUrl, appended to the
                        // same file prefix as the carousel, is loaded into ivBanner, and
                        // R.mipmap.banner is shown if loading fails.
                        System.out.println("-------------------------http://www.files.example/ChiefTOFile/" + modle.getJsonObjectList().get(0).getImgUrl());
                        Glide.with(getMContext())
                                .load("http://www.files.example/ChiefTOFile/" + modle.getJsonObjectList().get(0).getImgUrl())
                                .error(R.mipmap.banner)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE) // 磁盘缓存
                                .into(ivBanner);
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询首页广告", e.toString());
            }
        });
    }

    public void queryBusiness(int p) {
        // Page 1 re-enables pull-to-refresh and later pages re-enable load-more. The callback uses
        // the same p to end whichever spinner was started.
        if (p == 1) {
            srlRefresh.setEnableRefresh(true);
        } else {
            srlRefresh.setEnableLoadmore(true);
        }
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", p + "");
        map.put("pageNum", "10");//从高到低
        // recStatus desc is sent with every store request, alongside a page size of 10.
        map.put("recStatus", "desc");
        if ("13000000000".equals(SPUtils.getTel(getMContext()))) {
            map.put("longitude", "113.263258");
            map.put("latitude", "23.125110");
        } else {
            map.put("longitude", SPUtils.getLongitude(getMContext()));
            map.put("latitude", SPUtils.getLatitude(getMContext()));
        }
        L.e("当前经纬度：", SPUtils.getLongitude(getMContext()) + " --- " + SPUtils.getLatitude(getMContext()));
        // Adds at most one ordering parameter. Sort 6, or any value outside 0 to 5, adds none.
        switch (sort) {
            case 0:
                map.put("monthSale", "desc");
                break;
            case 1:
                map.put("distance", "asc");
                break;
            case 2://评分最高
                map.put("score", "desc");
                break;
            case 3://起送价最低
                map.put("deliveryPrice", "asc");
                break;
            case 4:
                map.put("estimateDeliverTime", "asc");
                break;
            case 5:
                map.put("deliveryCost", "asc");
                break;
        }
        // Each raised flag in screen adds its own parameter set to 1; a cleared flag adds nothing
        // rather than sending 0.
        if (screen[0] == 1) {//参与红包
            map.put("redPacket", "1");
        }
        if (screen[1] == 1) {//精品好店
            map.put("hightScore", "1");
        }
        if (screen[2] == 1) {//免费外卖
            map.put("noDeliveryCost", "1");
        }
        if (screen[3] == 1) {//无门槛
            map.put("noDeliveryPrice", "1");
        }
        if (screen[4] == 1) {//正在营业
            map.put("openBillStatus", "1");
        }
        if (screen[5] == 1) {//速递
            map.put("deliveryType", "1");
        }
        if (screen[6] == 1) {//平台新人专享
            map.put("sysNewUser", "1");
        }
        if (screen[7] == 1) {//店铺新人专享
            map.put("storeNewUser", "1");
        }
        if (screen[8] == 1) {//满减优惠
            map.put("fullReduction", "1");
        }
        if (screen[9] == 1) {//自动接单
            map.put("autoTake", "1");
        }
        // The token is added only when SPUtils returns a non-null value.
        if (SPUtils.getToken(getMContext()) != null) {
            map.put("token", SPUtils.getToken(getMContext()));
        }
        System.out.println("---------queryBusiness---------" + p);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getStore.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                // Marks the refresh or load-more spinner as successful before the body is parsed.
                if (p == 1) {
                    srlRefresh.finishRefresh(true);
                } else {
                    srlRefresh.finishLoadmore(true);
                }
                System.out.println("---------queryBusiness---------" + result);
                BusinessModle modle = JSON.parseObject(result, BusinessModle.class);
                switch (modle.getMsg()) {
                    case 0:
                        // An empty first page hides the list and shows a toast; an empty later
                        // page is ignored, and the rows already loaded stay.
                        if (p == 1) {
                            rvStore.setVisibility(View.GONE);
                            T.showShort(getMContext(), "当前区域暂无商家");
                        }
                        break;
                    case 1:
                        rvStore.setVisibility(View.VISIBLE);
                        // pageMax is updated from each response. business receives a copy of the
                        // page, so the adapter does not share shopList, which clear() empties on
                        // the next reload.
                        pageMax = modle.getPageCount();
                        shopList = modle.getJsonObjectList();
                        business(new ArrayList<>(shopList), p);
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询商家列表", e.toString());
                // Ends the same spinner as failed; page keeps whatever value it had when the
                // request was made.
                if (p == 1) {
                    srlRefresh.finishRefresh(false);
                } else {
                    srlRefresh.finishLoadmore(false);
                }
            }
        });
    }

    private void business(List<BusinessModle.JsonObjectListBean> list, int p) {
        // Page 1 builds a new one-column adapter, discarding earlier rows. Later pages are
        // appended through addData, which needs the page-1 adapter to exist already.
        if (p == 1) {
            origin1StoreAdapter = new Origin1StoreAdapter(getMContext(), list, (positions, open, openString) -> {
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getMContext(), ShopActivity.class);
                Bundle bundle = new Bundle();
                // openStatus is the text the adapter reports for the tapped store; it is forwarded
                // to ShopActivity with the store's id.
                bundle.putString("businessId", list.get(positions).getId() + "");
                bundle.putString("openStatus", openString);
                intent.putExtras(bundle);
                startActivity(intent);
            });
            rvStore.setLayoutManager(new GridLayoutManager(getMContext(), 1));
            rvStore.setAdapter(origin1StoreAdapter);
            rvStore.setNestedScrollingEnabled(false);
        } else {
            origin1StoreAdapter.addData(list);
        }
    }

    public void dropDown() {
        // Pull-to-refresh reloads the cart badge, categories, carousel, store list from page 1 and
        // featured stores; notices and the advertisement are not requested again.
        srlRefresh.setOnRefreshListener(refresh -> {
            checkSpcartAllNum();
            classification();
            homebanner();
            shopList.clear();
            page = 1;
            queryBusiness(page);
            optimization();
        });
        srlRefresh.setOnLoadmoreListener(refresh -> {
            // Stops at the last page. With pageMax 3 and page 1, two pulls load pages 2 and 3, and
            // the next pull only closes the spinner.
            if (page >= pageMax) {
                srlRefresh.finishLoadmore(true);
            } else {
                queryBusiness(++page);
            }
        });
    }

    /**
     * @param position 0 显示排序，1 显示筛选
     */
    public void showPopwindow(int position) {
        // Builds a new view and PopupWindow on every call, so the popup's state comes from the
        // sort and screen fields rather than from any earlier popup.
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_condition_shop, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager wm2 = (WindowManager) getMContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics2 = new DisplayMetrics();
        wm2.getDefaultDisplay().getMetrics(outMetrics2);
        //弹窗背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        LinearLayout llSearch = view.findViewById(R.id.ll_search);//搜索
        TextView tvComprehensive = view.findViewById(R.id.tv_comprehensive);//综合排序字体颜色
        ImageView ivComprehensive = view.findViewById(R.id.iv_comprehensive);//综合排序箭头
        LinearLayout llComprehensive = view.findViewById(R.id.ll_comprehensive);//综合排序
        TextView tvSort0 = view.findViewById(R.id.sort0);//销量优先字体
        TextView tvSort1 = view.findViewById(R.id.sort1);//距离优先字体
        TextView tvScreenBig = view.findViewById(R.id.tv_screen_big);//商家筛选
        ImageView ivScreenBig = view.findViewById(R.id.iv_screen_big);//商家筛选箭头
        LinearLayout llScreenBig = view.findViewById(R.id.ll_screen_big);//商家筛选框
        LinearLayout llView2 = view.findViewById(R.id.ll_view2);
        TextView tvSort6 = view.findViewById(R.id.sort6);//推荐排序字体
        TextView tvSort4 = view.findViewById(R.id.sort4);//时间最短字体
        TextView tvSort2 = view.findViewById(R.id.sort2);//评分最高字体
        TextView tvSort3 = view.findViewById(R.id.sort3);//起送价最低字体
        TextView tvSort5 = view.findViewById(R.id.sort5);//最低配送字体
        LinearLayout llSort = view.findViewById(R.id.ll_sort);//排序框
        //筛选项
        TextView tvScreen0 = view.findViewById(R.id.screen0);//参与红包
        TextView tvScreen1 = view.findViewById(R.id.screen1);//精品好店
        TextView tvScreen2 = view.findViewById(R.id.screen2);//免费外卖
        TextView tvScreen3 = view.findViewById(R.id.screen3);//无门槛
        TextView tvScreen4 = view.findViewById(R.id.screen4);//正在营业
        TextView tvScreen5 = view.findViewById(R.id.screen5);//速递
        TextView tvScreen6 = view.findViewById(R.id.screen6);//平台新人专享
        TextView tvScreen7 = view.findViewById(R.id.screen7);//店铺新人专享
        TextView tvScreen8 = view.findViewById(R.id.screen8);//满减优惠
        TextView tvScreen9 = view.findViewById(R.id.screen9);//自动接单
        TextView tvEmpty = view.findViewById(R.id.tv_empty);//清空
        TextView tvOk = view.findViewById(R.id.tv_ok);//确定
        LinearLayout llScreen = view.findViewById(R.id.ll_screen);//筛选框
        View llNull = view.findViewById(R.id.ll_null);

        // position 0 opens on the sort panel and turns the all/sort tab red in both bars. position
        // 1 opens on the filter panel and recolors the first bar; for this case, widgetClick has
        // already set both bars before the call.
        if (position == 0) {
            llSort.setVisibility(View.VISIBLE);
            llScreen.setVisibility(View.GONE);
            tvComprehensive.setTextColor(getMContext().getResources().getColor(R.color.red1));
            ivComprehensive.setImageResource(R.mipmap.h5_dd);
            tvSort0.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvSort1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvScreenBig.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivScreenBig.setImageResource(R.mipmap.icon_saixuan);
            tvChooseAll2.setTextColor(getMContext().getResources().getColor(R.color.red1));
            ivChooseAll2.setImageResource(R.mipmap.h5_dd);
            chooseAmount2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            chooseDistance2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvChooseThis2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseThis2.setImageResource(R.mipmap.icon_saixuan);
            tvChooseAll1.setTextColor(getMContext().getResources().getColor(R.color.red1));
            ivChooseAll1.setImageResource(R.mipmap.h5_dd);
            chooseAmount1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            chooseDistance1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvChooseThis1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseThis1.setImageResource(R.mipmap.icon_saixuan);
        } else if (position == 1) {
            llSort.setVisibility(View.GONE);
            llScreen.setVisibility(View.VISIBLE);
            tvComprehensive.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivComprehensive.setImageResource(R.mipmap.h5_dd2);
            tvSort0.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvSort1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvScreenBig.setTextColor(getMContext().getResources().getColor(R.color.red1));
            ivScreenBig.setImageResource(R.mipmap.icon_shaixuan2);
            tvChooseAll1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseAll1.setImageResource(R.mipmap.h5_dd2);
            chooseAmount1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            chooseDistance1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvChooseThis1.setTextColor(getMContext().getResources().getColor(R.color.red1));
            ivChooseThis1.setImageResource(R.mipmap.icon_shaixuan2);
        }

        //搜索
        llSearch.setOnClickListener(view1 -> {
            if (AppUtils.isFastDoubleClick()) {
                return;
            }
            startActivity(new Intent(getMContext(), SearchActivity.class));
        });
        //点击综合
        llComprehensive.setOnClickListener(view1 -> {
            llSort.setVisibility(View.VISIBLE);
            llScreen.setVisibility(View.GONE);
            tvComprehensive.setTextColor(getMContext().getResources().getColor(R.color.red1));
            ivComprehensive.setImageResource(R.mipmap.h5_dd);
            tvSort0.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvSort1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvScreenBig.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivScreenBig.setImageResource(R.mipmap.icon_saixuan);
            tvChooseAll2.setTextColor(getMContext().getResources().getColor(R.color.red1));
            ivChooseAll2.setImageResource(R.mipmap.h5_dd);
            chooseAmount2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            chooseDistance2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvChooseThis2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseThis2.setImageResource(R.mipmap.icon_saixuan);
            tvChooseAll1.setTextColor(getMContext().getResources().getColor(R.color.red1));
            ivChooseAll1.setImageResource(R.mipmap.h5_dd);
            chooseAmount1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            chooseDistance1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvChooseThis1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseThis1.setImageResource(R.mipmap.icon_saixuan);
        });
        //点击筛选
        llScreenBig.setOnClickListener(view1 -> {
            llSort.setVisibility(View.GONE);
            llScreen.setVisibility(View.VISIBLE);
            tvComprehensive.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivComprehensive.setImageResource(R.mipmap.h5_dd2);
            tvSort0.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvSort1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvScreenBig.setTextColor(getMContext().getResources().getColor(R.color.red1));
            ivScreenBig.setImageResource(R.mipmap.icon_shaixuan2);
            tvChooseAll2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseAll2.setImageResource(R.mipmap.h5_dd2);
            chooseAmount2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            chooseDistance2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvChooseThis2.setTextColor(getMContext().getResources().getColor(R.color.red1));
            ivChooseThis2.setImageResource(R.mipmap.icon_shaixuan2);
            tvChooseAll1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseAll1.setImageResource(R.mipmap.h5_dd2);
            chooseAmount1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            chooseDistance1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvChooseThis1.setTextColor(getMContext().getResources().getColor(R.color.red1));
            ivChooseThis1.setImageResource(R.mipmap.icon_shaixuan2);
        });

        //排序
        tvSort0.setOnClickListener(view1 -> {
            popupWindow.dismiss();
            sort = 0;
            requestBackground();
            tvComprehensive.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivComprehensive.setImageResource(R.mipmap.h5_dd2);
            tvSort0.setTextColor(getMContext().getResources().getColor(R.color.red1));
            tvSort1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvScreenBig.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivScreenBig.setImageResource(R.mipmap.icon_saixuan);
            tvChooseAll2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseAll2.setImageResource(R.mipmap.h5_dd2);
            chooseAmount2.setTextColor(getMContext().getResources().getColor(R.color.red1));
            chooseDistance2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvChooseThis2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseThis2.setImageResource(R.mipmap.icon_saixuan);
            tvChooseAll1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseAll1.setImageResource(R.mipmap.h5_dd2);
            chooseAmount1.setTextColor(getMContext().getResources().getColor(R.color.red1));
            chooseDistance1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvChooseThis1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseThis1.setImageResource(R.mipmap.icon_saixuan);
        });
        // Distance sort inside the popup, following the same steps as the sales option with sort
        // 1.
        tvSort1.setOnClickListener(view1 -> {
            popupWindow.dismiss();
            sort = 1;
            requestBackground();
            tvComprehensive.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivComprehensive.setImageResource(R.mipmap.h5_dd2);
            tvSort0.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            tvSort1.setTextColor(getMContext().getResources().getColor(R.color.red1));
            tvScreenBig.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivScreenBig.setImageResource(R.mipmap.icon_saixuan);
            tvChooseAll2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseAll2.setImageResource(R.mipmap.h5_dd2);
            chooseAmount2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            chooseDistance2.setTextColor(getMContext().getResources().getColor(R.color.red1));
            tvChooseThis2.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseThis2.setImageResource(R.mipmap.icon_saixuan);
            tvChooseAll1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseAll1.setImageResource(R.mipmap.h5_dd2);
            chooseAmount1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            chooseDistance1.setTextColor(getMContext().getResources().getColor(R.color.red1));
            tvChooseThis1.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            ivChooseThis1.setImageResource(R.mipmap.icon_saixuan);
        });
        // Recommended order clears all ten filter flags and their chips, sets sort 6 so that no
        // ordering parameter is sent, then reloads page 1.
        tvSort6.setOnClickListener(view1 -> {
            popupWindow.dismiss();
            emptys(tvScreen0, 0);
            emptys(tvScreen1, 1);
            emptys(tvScreen2, 2);
            emptys(tvScreen3, 3);
            emptys(tvScreen4, 4);
            emptys(tvScreen5, 5);
            emptys(tvScreen6, 6);
            emptys(tvScreen7, 7);
            emptys(tvScreen8, 8);
            emptys(tvScreen9, 9);
            sort = 6;
            requestBackground();
        });
        // These four sort options close the popup and reload page 1 with their sort code; they
        // leave the tab and bar highlights as they are.
        tvSort4.setOnClickListener(view1 -> {
            popupWindow.dismiss();
            sort = 4;
            requestBackground();
        });
        tvSort2.setOnClickListener(view1 -> {
            popupWindow.dismiss();
            sort = 2;
            requestBackground();
        });
        tvSort3.setOnClickListener(view1 -> {
            popupWindow.dismiss();
            sort = 3;
            requestBackground();
        });
        tvSort5.setOnClickListener(view1 -> {
            popupWindow.dismiss();
            sort = 5;
            requestBackground();
        });

        //筛选
        screens(tvScreen0, 0);
        screens(tvScreen1, 1);
        screens(tvScreen2, 2);
        screens(tvScreen3, 3);
        screens(tvScreen4, 4);
        screens(tvScreen5, 5);
        screens(tvScreen6, 6);
        screens(tvScreen7, 7);
        screens(tvScreen8, 8);
        screens(tvScreen9, 9);
        //清空
        tvEmpty.setOnClickListener(view1 -> {
            emptys(tvScreen0, 0);
            emptys(tvScreen1, 1);
            emptys(tvScreen2, 2);
            emptys(tvScreen3, 3);
            emptys(tvScreen4, 4);
            emptys(tvScreen5, 5);
            emptys(tvScreen6, 6);
            emptys(tvScreen7, 7);
            emptys(tvScreen8, 8);
            emptys(tvScreen9, 9);
        });
        //确定
        tvOk.setOnClickListener(view1 -> {
            popupWindow.dismiss();
            requestBackground();
        });

        // Tapping the ll_null view closes the popup without sending a request.
        llNull.setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * 筛选功能
     *
     * @param textView 筛选项
     * @param position 筛选项下标
     */
    public void screens(TextView textView, int position) {
        // The chip's first look follows its flag: 1 gives red text on fillet_screen2, and anything
        // else gives gray text on fillet_screen1.
        if (screen[position] == 1) {
            textView.setTextColor(getMContext().getResources().getColor(R.color.red1));
            textView.setBackground(getMContext().getResources().getDrawable(R.drawable.fillet_screen2));
        } else {
            textView.setTextColor(getMContext().getResources().getColor(R.color.gray3));
            textView.setBackground(getMContext().getResources().getDrawable(R.drawable.fillet_screen1));
        }
        // Each tap flips screen[position] between 0 and 1 and repaints the chip, sending no
        // request. position must be 0 to 9, the size of screen.
        textView.setOnClickListener(view -> {
            if (screen[position] == 1) {
                textView.setTextColor(getMContext().getResources().getColor(R.color.gray3));
                textView.setBackground(getMContext().getResources().getDrawable(R.drawable.fillet_screen1));
                screen[position] = 0;
            } else {
                textView.setTextColor(getMContext().getResources().getColor(R.color.red1));
                textView.setBackground(getMContext().getResources().getDrawable(R.drawable.fillet_screen2));
                screen[position] = 1;
            }
        });
    }

    /**
     * 清空
     *
     * @param textView 筛选项
     * @param position 筛选项下标
     */
    public void emptys(TextView textView, int position) {
        textView.setTextColor(getMContext().getResources().getColor(R.color.gray3));
        textView.setBackground(getMContext().getResources().getDrawable(R.drawable.fillet_screen1));
        // Changes only the flag and the chip; callers decide whether to reload.
        screen[position] = 0;
    }

    /**
     * 返回请求
     */
    public void requestBackground() {
        // Drops the previous page and requests page 1. queryBusiness(1) builds its parameters
        // immediately from sort and screen, and page is reset afterwards for later load-more
        // calls.
        shopList.clear();
        queryBusiness(1);
        page = 1;
    }

    /**
     * 公告
     */
    public void notice() {
        // Notices: page 1, up to 5 items.
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", "1");
        map.put("pageNum", "5");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getSysnotice.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                noticeModel = JSON.parseObject(result, NoticeModel.class);
                // msg -3 only shows a toast, msg 0 shows one placeholder line, msg 1 shows the
                // filtered titles, and other codes leave the rolling text unchanged.
                switch (noticeModel.getMsg()) {
                    case -3:
                        T.showShort(getMContext(), "系统公告未登录或超时");
                        break;
                    case 0:
                        notices.clear();
                        notices.add("暂无公告");
                        roundNotice(notices);
                        break;
                    case 1:
                        notices.clear();
                        // Removes entries with openStatus 1 or a type other than 1 from
                        // noticeModel's own list. Example: with types [1, 2, 1] and no openStatus
                        // 1, two remain, and rolling position 1 maps to the third original entry.
                        noticeModel.getJsonObjectList().removeIf(n -> n.getOpenStatus() == 1 || n.getType() != 1);
                        // Copies the remaining titles in list order.
                        for (int a = 0; a < noticeModel.getJsonObjectList().size(); a++) {
                            if (noticeModel.getJsonObjectList().get(a).getOpenStatus() != 1) {
                                if (noticeModel.getJsonObjectList().get(a).getType() == 1) {
                                    notices.add(noticeModel.getJsonObjectList().get(a).getName());
                                }
                            }
                        }
                        roundNotice(notices);
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询首页系统公告", e.toString());
            }
        });
    }

    /**
     * 滚动公告
     */
    public void roundNotice(List<String> list) {
        // Replaces the lines shown by the rolling text view and starts its automatic scrolling.
        avstv.setList(list);
        // Stores the position reported by the view; widgetClick reads it when opening
        // HeadlinesActivity.
        avstv.click((position, title) -> {
            avstvI = position;
        });
        // Each line stays for 2000 ms, and the change between lines animates over 200 ms.
        avstv.setTextStillTime(2000);
        avstv.setAnimTime(200);
        avstv.startAutoScroll();
    }

    /**
     * Receiver for the "getPosition" broadcast registered in initView.
     */
    public class AddressReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Shows the broadcast's address extra as the label, then runs the same reloads as
            // pull-to-refresh.
            String mData = intent.getStringExtra("address");
            tvAddress.setText(mData);

            checkSpcartAllNum();
            classification();
            homebanner();
            shopList.clear();
            page = 1;
            queryBusiness(page);
            optimization();
        }
    }

    /**
     * A single instance used for both registerReceiver in initView and unregisterReceiver in
     * onDestroy, since unregistering needs the same instance that was registered.
     */
    AddressReceiver receiver = new AddressReceiver();

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters from the host activity, the same object the receiver was registered on.
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the address picker's reply: request 1001 from widgetClick with result code
        // 1002.
        if (requestCode == 1001 && resultCode == 1002) {
            if (data != null) {
                // The reply's extra key is "Address" with a capital A, unlike the "address" key
                // sent to the picker; the same reloads as pull-to-refresh follow.
                tvAddress.setText(data.getStringExtra("Address"));

                checkSpcartAllNum();
                classification();
                homebanner();
                shopList.clear();
                page = 1;
                queryBusiness(page);
                optimization();
            }
        }
    }

    /**
     * Position last reported by the rolling notice view's click callback; it starts at -1 before
     * any report.
     */
    private int avstvI = -1;

    /**
     * 提示
     */
    public void tips(String msg, int num) {
        // Builds a two-button prompt from view_box with msg as its content; both buttons only
        // close it.
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_box, null);
        //弹出框
        PopupWindow popupWindow = PopWinUtils.popWin(getMContext(), view);
        //控件
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvLeft = view.findViewById(R.id.tv_left);
        TextView tvRight = view.findViewById(R.id.tv_right);
        //赋值
        tvTitle.setText("温馨提示");
        tvContent.setText(msg);
        tvLeft.setText("取消");
        tvLeft.setOnClickListener(v -> popupWindow.dismiss());
        tvRight.setText("确定");
        tvRight.setOnClickListener(v -> popupWindow.dismiss());

        // Shows the prompt through PopWinUtils with rvClass as the anchor and zero offsets.
        PopWinUtils.popWin(getMContext(), popupWindow, rvClass, 0, 0, 0);
    }

    /**
     * 检查购物车
     */
    public void checkSpcartAllNum() {
        // Asks the server for the total cart quantity, which drives the tvCarNumber badge.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/checkSpcartAllNum.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CartNumberModel model = JSON.parseObject(result, CartNumberModel.class);
                System.out.println("-----------------------" + result);
                // msg -9 and -1 only show a toast, msg 0 hides the badge, and msg 1 shows the
                // count or hides the badge when the count is 0.
                switch (model.getMsg()) {
                    case -9:
                        T.showShort(getMContext(), "系统已关闭");
                        break;
                    case -1:
                        T.showShort(getMContext(), "检查购物车总数量参数错误");
                        break;
                    case 0:
                        tvCarNumber.setVisibility(View.GONE);
                        break;
                    case 1:
                        if (model.getAllCount() == 0) {
                            tvCarNumber.setVisibility(View.GONE);
                        } else {
                            tvCarNumber.setVisibility(View.VISIBLE);
                            tvCarNumber.setText(model.getAllCount() + "");
                        }
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("检查购物车总数量", e.toString());
            }
        });

    }


    /**
     * Cart badge updated by checkSpcartAllNum.
     */
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;

    /**
     * Receives the delayed message 1 from the scroll listener; because the listener clears pending
     * messages first, only the last message posted in a scroll burst arrives.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Clears isScrolling so the next scroll can slide the button out again, then animates
            // it from 30dp back to 0 over 500 ms.
            if (msg.what == 1) {
                //停止滑动后购物车按钮移回
                isScrolling = false;
                //重新显示
                int px = DensityUtil.dp2px(30);
                ObjectAnimator anim = ObjectAnimator.ofFloat(llVeiw, "translationX", px, 0f);
                AnimatorSet set = new AnimatorSet();
                set.playTogether(anim);
                set.setDuration(500);
                set.start();
            }
        }
    };

}
