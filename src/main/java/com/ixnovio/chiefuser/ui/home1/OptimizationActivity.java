/*
 * Shows a recommended-store screen with two parts: a banner of up to five images from
 * getSysimage.do, and a paged list of nearby stores from getStoreForYou.do, ten per page, sent
 * with the stored longitude and latitude. initView creates the helpers, starts both requests and
 * wires pull-to-refresh and load-more. Each store page is appended to one shared list, which the
 * single adapter created in business() keeps showing. Refresh clears that list and restarts at
 * page one, while load-more advances the page field until it reaches the server's page count.
 * Banner taps open WebUrlActivity and store taps open ShopActivity.
 */
package com.ixnovio.chiefuser.ui.home1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.Origin1StoreAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.BannerModel;
import com.ixnovio.chiefuser.bean.BusinessModle;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.home1.shop.ShopActivity;
import com.ixnovio.chiefuser.utils.image.BannerFilletCildeUtils;
import com.ixnovio.chiefuser.utils.image.GlideUtil;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Request;

/**
 * 为你优选
 */
public class OptimizationActivity extends BaseActivity {

    /**
     * Receives a blurred copy of the current banner image; it and the other view fields are
     * assigned by OptimizationActivity_ViewBinding.
     */
    ImageView ivBack;
    ImageView ivOurist;

    Banner banner;

    /**
     * 优选店铺列表
     */
    RecyclerView rvOptimization;
    SmartRefreshLayout srlData;

    private PromptDialog promptDialog;
    /**
     * Page count from the last successful store response; load-more stops once page reaches it,
     * and it stays 0 until a page arrives.
     */
    private int pageMax;
    /**
     * Last page asked for by load-more, reset to 1 on refresh; queryBusiness's parameter of the
     * same name shadows it inside that method.
     */
    private int page = 1;
    /**
     * Holds stores from every loaded page; the adapter is built on this same list object, so the
     * list is cleared and appended to but never replaced.
     */
    private List<BusinessModle.JsonObjectListBean> list;
    private Origin1StoreAdapter origin1StoreAdapter;
    private GlideUtil glideUtil;

    @Override
    public int bindLayout() {
        return R.layout.activity_optimization;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ourist:
                // Closes this screen through AppManager by class instead of calling finish() here.
                AppManager.finishActivity(OptimizationActivity.class);
                break;
        }
    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
    }

    @Override
    public void initView(final View view) {
        glideUtil = new GlideUtil();
        promptDialog = getPromptDialog();

        chooseBanner();

        // The list must exist before the first query, because the success callback appends to it.
        list = new ArrayList<>();
        list.clear();
        // Loads page 1 directly; the page field already starts at 1, so the first load-more asks
        // for page 2.
        queryBusiness(1);

        dropDown();
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    /**
     * 查詢首頁輪撥
     */
    public void chooseBanner(){
        Map<String, String> map = new HashMap<>();
        // The request host comes from SPUtils, while the image URLs built in banner() use a fixed
        // host.
        String registerdUrl = "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getSysimage.do";
        map.put("pageIndex", "1");
        map.put("pageNum", "5");
        // pageIndex 1 with pageNum 5 asks for a single page of at most five entries.
        map.put("type", "4");
        NetRequest.postFormRequest(getMContext(), registerdUrl, map, new NetRequest.DataCallBack() {

            @Override
            public void requestSuccess(String result) {
                final BannerModel bannerModel = JSON.parseObject(result, BannerModel.class);
                // Only msg 1 builds the banner; a code with no case here, such as -2, ends the
                // callback with no message.
                switch (bannerModel.getMsg()) {
                    case 1: // 請求正常
                        banner(bannerModel.getJsonObjectList());
                        break;
                    case 0: // 空數據
                        T.showShort(getMContext(), "空数据 ");
                        break;
                    case -1: // 參數錯誤
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -3://未登錄或超時
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询首页轮播", e.toString());
            }
        });
    }

    private void banner(final List<BannerModel.JsonObjectListBean> jsonObjectList) {
        List<String> photo = new ArrayList<>();
        for (int i = 0; i < jsonObjectList.size(); i++) {
            // Each URL is the fixed prefix plus the entry's imgs value, so photo indexes match
            // jsonObjectList indexes, which the click and page listeners rely on.
            photo.add("http://www.takeaway.example/ChiefTOFile/" + jsonObjectList.get(i).getImgs());
        }
        // The first URL is read before the banner is set up, so this needs at least one entry;
        // onPageSelected then keeps the blurred background in step.
        glideUtil.vagueImage(getMContext(), photo.get(0), ivBack);
        banner.setImageLoader(new BannerFilletCildeUtils())//設置圖片加載器，（必須首先）
                .setBannerAnimation(Transformer.Default)//設置切換樣式
                .setDelayTime(2000)//設置滑動間隔時間
                .isAutoPlay(true)//設置是否自動輪播
                .setImages(photo)//設置所需圖片
                .setOnBannerListener(position -> {
                    // Taps on entries without an href do nothing; otherwise the href and name go
                    // out as the extras WebUrlActivity reads.
                    if (!TextUtils.isEmpty(jsonObjectList.get(position).getHrefurl())) {
                        Intent intent = new Intent(getMContext(), WebUrlActivity.class);
                        intent.putExtra("hrefurl", jsonObjectList.get(position).getHrefurl());
                        intent.putExtra("name", jsonObjectList.get(position).getName());
                        startActivity(intent);
                    }
                })//設置監聽
                .start()
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        L.d("page---------onPageScrolled", "" + position);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Re-blurs the background from the selected slide; for example, moving to
                        // the third slide loads photo.get(2).
                        glideUtil.vagueImage(getMContext(), photo.get(position), ivBack);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        L.d("page---------onPageScrollStateChanged", "" + state);
                    }
                });//設置播放停留改變監聽
    }

    /**
     * 查詢店鋪列表
     */
    public void queryBusiness(final int page) {
        promptDialog.showLoading("查询数据");
        // Enables the gesture that fits the request: refresh for page 1, load-more for any other
        // page; finishLoading later ends the same gesture.
        if (page == 1) {
            srlData.setEnableRefresh(true);
        } else {
            srlData.setEnableLoadmore(true);
        }
        Map<String, String> map = new HashMap<>();
        String registerdUrl = "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getStoreForYou.do";
        map.put("pageIndex", page + "");
        map.put("pageNum", "10");
        // Location values are read from SPUtils as stored strings, so results follow whatever
        // position was last saved there.
        map.put("longitude", SPUtils.getLongitude(getMContext()));
        map.put("latitude", SPUtils.getLatitude(getMContext()));
        NetRequest.postFormRequest(getMContext(), registerdUrl, map, new NetRequest.DataCallBack() {

            @Override
            public void requestSuccess(String result) {
                final BusinessModle businessModle = JSON.parseObject(result, BusinessModle.class);
                switch (businessModle.getMsg()) {
                    case 1: // 請求正常
                        // pageMax is updated on every successful page, so load-more compares
                        // against the newest count.
                        pageMax = businessModle.getPageCount();
                        // Rows are appended, not replaced; a refresh depends on dropDown having
                        // cleared the list first.
                        list.addAll(businessModle.getJsonObjectList());
                        business(list);
                        break;
                    case 0: // 空數據
                        T.showShort(getMContext(), "空数据 ");
                        break;
                    case -1: // 參數錯誤
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -3://未登錄或超時
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
                // The success and failure paths both dismiss the dialog and end the matching
                // gesture, so the indicator stops after a response or a network error.
                promptDialog.dismiss();
                finishLoading(page);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询商家列表", e.toString());
                promptDialog.dismiss();
                finishLoading(page);
            }
        });
    }

    private void finishLoading(int page) {
        if (page == 1) {
            srlData.finishRefresh(true);
        } else {
            srlData.finishLoadmore(true);
        }
    }

    public void business(final List<BusinessModle.JsonObjectListBean> journalArticleListBeans) {
        // After the first call the adapter already wraps the shared list, so added rows only need
        // a change notification.
        if (origin1StoreAdapter != null) {
            origin1StoreAdapter.notifyDataSetChanged();
            return;
        }
        origin1StoreAdapter = new Origin1StoreAdapter(getMContext(), journalArticleListBeans, (pos,
                                                                                              viewType, data) -> {
            Intent intent = new Intent(getMContext(), ShopActivity.class);
            Bundle bundle = new Bundle();
            // The id is read from the list at click time, so it matches the current rows after
            // later pages are added.
            bundle.putString("businessId", "" + journalArticleListBeans.get(pos).getId());
            intent.putExtras(bundle);
            startActivity(intent);
        });
        // A one-column grid lays the stores out as a single vertical column, and nested scrolling
        // is turned off for this list.
        rvOptimization.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvOptimization.setAdapter(origin1StoreAdapter);
        rvOptimization.setNestedScrollingEnabled(false);
    }

    public void dropDown() {
        srlData.setOnRefreshListener(refreshlayout -> {
            // Emptying the list before requesting page 1 makes the refreshed page replace the old
            // rows; page is reset so the next load-more asks for page 2.
            list.clear();
            queryBusiness(1);
            this.page = 1;
        });
        srlData.setOnLoadmoreListener(refreshlayout -> {
            // Example: with pageMax 3 and page 1, two load-mores request pages 2 and 3; a third
            // finds page equal to pageMax and only shows the end-of-data prompt and closes the
            // gesture.
            if (page < pageMax) {
                queryBusiness(++page);
            } else {
                promptDialog.showLoading("数据到底");
                srlData.finishLoadmore(true);
                promptDialog.dismiss();
            }
        });
    }
}
