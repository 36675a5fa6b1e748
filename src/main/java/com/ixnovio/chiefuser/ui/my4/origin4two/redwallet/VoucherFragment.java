/*
 * Lists the user's vouchers page by page with pull-to-refresh and load-more, following the same
 * flow as RedPackageFragment but using the getUservoucher endpoint. Each successful page is
 * appended to one shared list. The whole list is re-sorted by gmtModify in descending string order
 * and passed to data(), which creates the adapter once and later only notifies it. page and
 * pageMax decide when load-more stops. An item's action opens its store in ShopActivity when the
 * store id is nonzero, and OriginActivity otherwise.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.redwallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.Origin4RedAdapter;
import com.ixnovio.chiefuser.base.BaseFragment;
import com.ixnovio.chiefuser.bean.RedModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.home1.shop.ShopActivity;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import okhttp3.Request;

public class VoucherFragment extends BaseFragment {

    @BindView(R.id.rv_voucher)
    RecyclerView rvVoucher;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * Null until the first successful page; the refresh listener checks it before notifying.
     */
    private Origin4RedAdapter origin4RedAdapter;

    /**
     * Last page asked for by load-more; a failed load-more sets it back by one.
     */
    private int page = 1;
    /**
     * Stays 0 until a successful response, so a load-more before then shows the no-more-data
     * toast.
     */
    private int pageMax;
    /**
     * Same instance the adapter holds, so appends and clears here reach the screen after a notify.
     */
    private List<RedModel.JsonObjectListBean> list;

    @Override
    public void widgetClick(View v) {
        // Handles only tv_receive: after the double-click guard it opens VoucherActivity.
        switch (v.getId()) {
            case R.id.tv_receive:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(new Intent(getMContext(), VoucherActivity.class));
                break;
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_red_voucher;
    }


    @Override
    public void initView(View view) {
        list = new ArrayList<>();
        red(1);
        dropDown();
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void setListener() {

    }

    /**
     * Requests one page of ten items. Index 1 ends with finishRefresh and any other index ends
     * with finishLoadmore.
     */
    public void red(final int pageIndex) {
        if (pageIndex == 1) {
            srlRefresh.setEnableRefresh(true);
        } else {
            srlRefresh.setEnableLoadmore(true);
        }
        Map<String, String> map = new HashMap<>();
        // The token and the host come from SPUtils; pageNum is fixed at 10.
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("pageIndex", pageIndex + "");
        map.put("pageNum", "10");

        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUservoucher.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("--------------------" + result);
                RedModel redModel = JSON.parseObject(result, RedModel.class);
                // Only 1, -1 and -3 have cases here; msg 0 and unknown values show no toast and
                // leave the list unchanged.
                switch (redModel.getMsg()) {
                    case 1:
                        pageMax = redModel.getPageCount();
                        list.addAll(redModel.getJsonObjectList());
                        // Re-sorts the whole accumulated list. With lhs "1" and rhs "2",
                        // b.compareTo(a) > 0 returns 1, so "2" comes first.
                        Collections.sort(list, new Comparator<RedModel.JsonObjectListBean>() {
                            @Override
                            public int compare(RedModel.JsonObjectListBean lhs, RedModel.JsonObjectListBean rhs) {
                                String a = lhs.getGmtModify();
                                String b = rhs.getGmtModify();
                                if (b.compareTo(a) > 0) {
                                    return 1;
                                } else if (b.compareTo(a) == 0) {
                                    return 0;
                                } else {
                                    return -1;
                                }
                            }
                        });
                        data(list);
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
                // The layout is told success only when msg is 1; for 0, -1 or -3 the refresh or
                // load-more ends as failed.
                if (pageIndex == 1) {
                    srlRefresh.finishRefresh(redModel.getMsg() == 1);
                } else {
                    srlRefresh.finishLoadmore(redModel.getMsg() == 1);
                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // Handle request failure
                L.e("代金卷", e.toString());
                // Unlike the red-packet list, no toast is shown here; the failure is only logged
                // and reported to the layout.
                if (pageIndex == 1) {
                    srlRefresh.finishRefresh(false);
                } else {
                    // Sets page back, e.g. from 3 to 2 after page 3 fails, so the next pull asks
                    // for 3 again.
                    page = pageIndex - 1;
                    srlRefresh.finishLoadmore(false);
                }
            }
        });
    }

    public void data(List<RedModel.JsonObjectListBean> list) {
        if (origin4RedAdapter == null) {
            origin4RedAdapter = new Origin4RedAdapter(getMContext(), list, "去使用", (position, object) -> {
                // position indexes the same sorted list the adapter shows. A storeId of 0 takes
                // the else branch; storeId 42 starts ShopActivity with businessId "42".
                if (list.get(position).getStoreId() != 0) {
                    if (AppUtils.isFastDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(getMContext(), ShopActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("businessId", list.get(position).getStoreId() + "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    if (AppUtils.isFastDoubleClick()) {
                        return;
                    }
                    // Stores fragment "0" through SPUtils before starting OriginActivity.
                    SPUtils.setFragment("0", getMContext());
                    startActivity(new Intent(getMContext(), OriginActivity.class));
                }
            });
            rvVoucher.setLayoutManager(new LinearLayoutManager(getMContext()));
            rvVoucher.setAdapter(origin4RedAdapter);
            rvVoucher.setNestedScrollingEnabled(false);
            rvVoucher.setItemAnimator(new DefaultItemAnimator());
        } else {
            origin4RedAdapter.notifyDataSetChanged();
        }
    }

    public void dropDown() {
        srlRefresh.setOnRefreshListener(refreshlayout -> {
            // Clearing first keeps the refreshed page 1 from being appended after the old items.
            list.clear();
            if (origin4RedAdapter != null) {
                origin4RedAdapter.notifyDataSetChanged();
            }
            red(1);
            // Resets the counter so the next load-more requests page 2.
            page = 1;
        });
        srlRefresh.setOnLoadmoreListener(refreshlayout -> {
            // Example with pageMax 2: one pull requests page 2, and the next shows the toast and
            // finishes with success.
            if (page < pageMax) {
                page = page + 1;
                red(page);
            } else {
                T.showShort(getMContext(), "没数据了");
                srlRefresh.finishLoadmore(true);
            }
        });
    }

}
