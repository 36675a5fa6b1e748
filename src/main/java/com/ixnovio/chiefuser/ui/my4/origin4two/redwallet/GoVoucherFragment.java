/*
 * Lists shop vouchers page by page with pull-to-refresh and load-more, and lets the user claim
 * one. coupon(num) posts the token, page index, a page size of 10 and the stored coordinates, then
 * stops the matching refresh or load-more animation. On success it appends the page to the shared
 * list, clearing the list first when the page field is 1. data() creates the adapter once and
 * afterwards only notifies it. dropDown() makes refresh restart at page 1 and load-more step page
 * up to pageMax. receive() claims a voucher and updates that row's views in place.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.redwallet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.Origin4VoucherAdapter;
import com.ixnovio.chiefuser.base.BaseFragment;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.bean.CouponModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class GoVoucherFragment extends BaseFragment {

    /**
     * These three views are set by GoVoucherFragment_ViewBinding; initView reaches srlRefresh
     * through coupon(1), so binding must come first.
     */
    RecyclerView rvVoucher;
    SmartRefreshLayout srlRefresh;
    TextView tvReceive;

    private List<CouponModel.JsonObjectListBean> list = new ArrayList<>();
    /**
     * Last page requested; refresh resets it to 1 and load-more increments it, and coupon() tests
     * it to decide whether to clear the list.
     */
    private int page = 1;
    /**
     * pageCount from the latest successful response; it is 0 until one arrives, so a load-more
     * before then (1 < 0 is false) just shows the no-more-data toast.
     */
    private int pageMax;
    private Origin4VoucherAdapter origin4VoucherAdapter;

    @Override
    protected int bindLayout() {
        return R.layout.fragment_red_voucher;
    }

    @Override
    public void initView(View view) {
        // Requests page 1, then installs the refresh and load-more listeners.
        coupon(1);
        dropDown();
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void setListener() {
        tvReceive.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.tv_receive:
                // Ignores a rapid repeat tap so VoucherActivity is not opened twice.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                } else {
                    startActivity(new Intent(getMContext(), VoucherActivity.class));
                }
                break;
        }
    }

    //获取卷类接口
    public void coupon(int num) {
        // num 1 counts as a refresh and any other value as load-more; the same test picks which
        // animation to finish in both callbacks.
        if (num == 1) {
            srlRefresh.setEnableRefresh(true);
        } else {
            srlRefresh.setEnableLoadmore(true);
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("pageIndex", num + "");
        map.put("pageNum", "10");
        map.put("longitude", SPUtils.getLongitude(getMContext()));
        map.put("latitude", SPUtils.getLatitude(getMContext()));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getStorevoucher.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("-----------------" + result);
                // The animation is finished before parsing, so it stops even when the msg code is
                // an error.
                if (num == 1) {
                    srlRefresh.finishRefresh(true);
                } else {
                    srlRefresh.finishLoadmore(true);
                }
                CouponModel couponModel = JSON.parseObject(result, CouponModel.class);
                switch (couponModel.getMsg()) {
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case 1:
                        // Clearing is decided by the page field, not num. Page 1 replaces the
                        // rows, and after load-more sets page to 2 the next up to 10 rows are
                        // appended.
                        if (page == 1) {
                            list.clear();
                        }
                        // pageMax is refreshed from every successful response, so load-more uses
                        // the newest page count.
                        pageMax = couponModel.getPageCount();
                        list.addAll(couponModel.getJsonObjectList());
                        data(list);
                        break;
                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查领卷中心列表", e.toString());
                if (num == 1) {
                    srlRefresh.finishRefresh(false);
                } else {
                    srlRefresh.finishLoadmore(false);
                }
            }
        });

    }

    //填充数据
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public void data(List<CouponModel.JsonObjectListBean> list) {

        // Created only once, with the shared list; later calls just notify it, which works because
        // the list is cleared and refilled in place.
        if (origin4VoucherAdapter == null) {
            origin4VoucherAdapter = new Origin4VoucherAdapter(getMContext(), list, (position, id, Lin_ok, Tv_receive) -> {
                // A voucher whose remaining count is 0 is not sent to the server. Instead, the
                // list is emptied, redrawn, and page 1 is fetched again to get current counts.
                if (list.get(position).getRamainNum() != 0) {
                    receive(id, Lin_ok, Tv_receive);
                } else {
                    T.showLong(getMContext(), "代金券已领完");
                    list.clear();
                    origin4VoucherAdapter.notifyDataSetChanged();
                    // page is set to 1 before coupon(1), so the response clears the list instead
                    // of appending to it.
                    page = 1;
                    coupon(1);
                }
            });
            rvVoucher.setLayoutManager(new LinearLayoutManager(getMContext()));
            rvVoucher.setAdapter(origin4VoucherAdapter);
            rvVoucher.setNestedScrollingEnabled(false);
            rvVoucher.setItemAnimator(new DefaultItemAnimator());
        } else {
            origin4VoucherAdapter.notifyDataSetChanged();
        }

    }

    //滑动加载
    public void dropDown() {
        // Refresh shows an empty list at once, asks for page 1, and sets page back to 1 so the
        // next load-more asks for page 2.
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            list.clear();
            data(list);
            coupon(1);
            page = 1;
        });
        srlRefresh.setOnLoadmoreListener(refreshLayout -> {
            // With pageMax 3, two load-mores fetch pages 2 and 3; a third only shows the toast and
            // stops the animation itself, since no request would finish it.
            if (page < pageMax) {
                page++;
                coupon(page);
            } else {
                T.showShort(getMContext(), "没数据了");
                srlRefresh.finishLoadmore(true);
            }
        });
    }

    //受领取接口
    public void receive(int id, LinearLayout Lin_ok, TextView Tv_receive) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        // The voucher id is sent under the key id, unlike the red-packet claim.
        map.put("id", id + "");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addUservoucher.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("------------receive---------" + result);
                CodeModel registerModel = JSON.parseObject(result, CodeModel.class);
                switch (registerModel.getMsg()) {
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    // On success only this row changes: its claimed marker is shown and its claim
                    // button hidden, with no refetch.
                    case 1:
                        Lin_ok.setVisibility(View.VISIBLE);
                        Tv_receive.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A failed claim is only logged, and the row keeps its claim button.
                L.e("领取代金卷", e.toString());
            }
        });
    }
}
