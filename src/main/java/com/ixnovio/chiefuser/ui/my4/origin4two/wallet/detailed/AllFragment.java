/*
 * Shows the account record list for the "all" tab: a single-column RecyclerView filled page by
 * page from the getUseraccountrecord endpoint, with SmartRefreshLayout pull-to-refresh and
 * load-more. initView wires the adapter over the shared list, requests page 1 and then registers
 * the refresh listeners. Every response clears or appends to that same list and calls
 * notifyDataSetChanged, so the adapter and the list must stay the same object. The page field
 * tracks the last page requested and pageMax the server's page count, and together they gate
 * load-more.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.wallet.detailed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.BillAdapter;
import com.ixnovio.chiefuser.base.BaseFragment;
import com.ixnovio.chiefuser.bean.BillModle;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.account0.SigninCodeActivity;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import okhttp3.Request;

/**
 * Describe:全部明细
 */
public class AllFragment extends BaseFragment {


    @BindView(R.id.rv_bill)
    RecyclerView rvBill;
    @BindView(R.id.srl_bill)
    SmartRefreshLayout srlBill;

    private BillAdapter billAdapter;
    /**
     * Backing list shared with billAdapter; it is only changed in place through clear and addAll
     * and never replaced, so the adapter always sees the current rows.
     */
    private List<BillModle.JsonObjectListBean> list = new ArrayList<>();
    /**
     * Page count from the last successful response; it stays 0 until one arrives, so a load-more
     * before that shows the no-more-data toast.
     */
    private int pageMax;
    /**
     * Last page requested; load-more advances it and a failed request steps it back so the same
     * page can be asked for again.
     */
    private int page = 1;


    @Override
    protected int bindLayout() {
        return R.layout.fragment_detailed_all;
    }

    @Override
    public void initView(View view) {
        // The adapter must exist before the first request, because the success callback calls
        // billAdapter.notifyDataSetChanged.
        billData(list);
        getUserrideraccountrecord(1);
        dropDown();
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * 查询账户明细列表
     */
    public void getUserrideraccountrecord(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("pageIndex", page + "");
        map.put("pageNum", "10");
        System.out.println("----------getUserrideraccountrecord-----" + page);
        // Posts token, pageIndex and a fixed page size of 10 as a form; inside the callback, page
        // means this method's argument, while AllFragment.this.page is the field.
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUseraccountrecord.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                // The indicator is stopped before the code is inspected, so refresh or load-more
                // ends whatever message code comes back.
                finishLoading(page, true);
                BillModle modle = JSON.parseObject(result, BillModle.class);
                System.out.println("----------getUserrideraccountrecord-----" + result);
                // Only code 1 changes the list; 0, -1 and -3 show a toast, -3 also clears the
                // stored token and opens the sign-in screen, and any other code does nothing
                // further.
                switch (modle.getMsg()) {
                    case 1:
                        pageMax = modle.getPageCount();
                        // Page 1 replaces the rows and later pages append; with pageCount 3, pages
                        // 1, 2 and 3 leave up to 30 rows.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(modle.getJsonObjectList());
                        billAdapter.notifyDataSetChanged();
                        break;
                    case 0:
                        T.showShort(getMContext(), "查询账户明细列表空数据 ");
                        break;
                    case -1:
                        T.showShort(getMContext(), "查询账户明细列表参数错误");
                        break;
                    case -3:
                        SPUtils.setToken("", getMContext());
                        startActivity(new Intent(getMContext(), SigninCodeActivity.class));
                        T.showShort(getMContext(), "查询账户明细列表未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询账户明细列表", e.toString());
                finishLoading(page, false);
                // Rolls the field back so the next load-more asks for the failed page again: if
                // page 3 fails, the field returns to 2 and the next pull requests 3.
                if (page > 1) {
                    AllFragment.this.page = page - 1;
                }
                T.showShort(getMContext(), "查询账户明细列表失败");
            }
        });
    }

    /**
     * Page 1 belongs to pull-to-refresh and later pages to load-more, so the matching indicator is
     * closed with the request's outcome.
     */
    private void finishLoading(int page, boolean success) {
        if (page == 1) {
            srlBill.finishRefresh(success);
        } else {
            srlBill.finishLoadmore(success);
        }
    }

    /**
     * The click handler reads the id at the clicked position and sends it as the string extra
     * "id", which DetailsActivity reads in initParms. A GridLayoutManager with one span lays the
     * rows out as a single column.
     */
    public void billData(List<BillModle.JsonObjectListBean> list) {
        billAdapter = new BillAdapter(getMContext(), list, position -> {
            Intent intent = new Intent(getMContext(), DetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", list.get(position).getId() + "");
            intent.putExtras(bundle);
            startActivity(intent);
        });
        rvBill.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvBill.setAdapter(billAdapter);
        rvBill.setNestedScrollingEnabled(false);
    }

    /**
     * 监听刷新和加载更多事件
     */
    public void dropDown() {
        // Refresh empties the visible list at once, resets the page field and reloads from page 1.
        srlBill.setOnRefreshListener((layout) -> {
            list.clear();
            billAdapter.notifyDataSetChanged();
            page = 1;
            getUserrideraccountrecord(1);
        });

        srlBill.setOnLoadmoreListener((layout) -> {
            // Requests the next page only while below pageMax: page 2 of pageMax 3 requests page
            // 3, and the next pull after that shows the toast and closes load-more as successful.
            if (page < pageMax) {
                getUserrideraccountrecord(++page);
            } else {
                T.showShort(getMContext(), "没数据了");
                srlBill.finishLoadmore(true);
            }
        });
    }
}
