/*
 * Shows a paged list of account records requested with type 0, ten per page, and opens a detail
 * screen for a tapped row. initView builds the adapter over the shared list, loads page 1 and
 * installs the refresh and load-more listeners. The load-more listener advances page itself before
 * it requests. Each response closes the matching spinner, sets pageMax, and then replaces or
 * extends the list according to its msg code.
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
import com.ixnovio.chiefuser.interfaces.Adapter1Interface;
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
 * 收入
 */

public class IncomeFragment extends BaseFragment{

    @BindView(R.id.rv_bill)
    RecyclerView rvBill;
    @BindView(R.id.srl_bill)
    SmartRefreshLayout srlBill;

    /**
     * Rows shared with BillAdapter; they are changed in place and followed by
     * notifyDataSetChanged, so the adapter reads this same object.
     */
    private List<BillModle.JsonObjectListBean> list = new ArrayList<>();
    private BillAdapter billAdapter;
    /**
     * Total page count from the last successful response; it is 0 until one arrives, so an early
     * load-more only shows the no-more toast.
     */
    private int pageMax;
    /**
     * Page most recently requested; only the two listeners change it, and the response handler
     * never does.
     */
    private int page = 1;

    @Override
    protected int bindLayout() {
        return R.layout.fragment_detailed_income;
    }

    @Override
    public void initView(View view) {
        // The adapter must exist before the first response, because the success callback calls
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

    // URL收入
    public void getUserrideraccountrecord(int p){
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        params.put("pageIndex", p+"");
        params.put("pageNum", "10");
        params.put("type", "0");
        String url = "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUseraccountrecord.do";
        NetRequest.postFormRequest(getMContext(), url, params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                // The spinner is closed before parsing, so it stops whatever msg comes back; p ==
                // 1 marks the initial load or a refresh.
                if(p==1){
                    srlBill.finishRefresh(true);
                }else{
                    srlBill.finishLoadmore(true);
                }
                BillModle billModle = JSON.parseObject(result , BillModle.class);
                // Codes other than 1, 0, -1 and -3 match no case, and nothing further happens.
                switch (billModle.getMsg()){
                    case 1:
                        pageMax = billModle.getPageCount();
                        // Page 1 replaces the rows and later pages append to them.
                        if(p==1) {
                            list.clear();
                        }
                        list.addAll(billModle.getJsonObjectList());
                        billAdapter.notifyDataSetChanged();
                        break;
                    case 0:
                        T.showShort(getMContext() , "查询账户明细列表空数据 ");
                        break;
                    case -1:
                        T.showShort(getMContext() , "查询账户明细列表参数错误");
                        break;
                    case -3:
                        // Clears the stored token and opens the sign-in screen when the server
                        // reports the user is not logged in or has timed out.
                        SPUtils.setToken("" , getMContext());
                        startActivity(new Intent(getMContext() , SigninCodeActivity.class));
                        T.showShort(getMContext() , "查询账户明细列表未登录或超时");
                        break;
                }
            }
            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询账户明细列表" , e.toString());
                // A network failure closes the same spinner, marked as failed.
                if(p==1){
                    srlBill.finishRefresh(false);
                }else{
                    srlBill.finishLoadmore(false);
                }
            }
        });
    }

    //加载账单数据
    public void billData(List<BillModle.JsonObjectListBean> list) {
        billAdapter = new BillAdapter(getMContext(), list, new Adapter1Interface() {
            @Override
            public void clickItem(int position) {
                Intent intent = new Intent(getMContext() , DetailsActivity.class);
                Bundle bundle = new Bundle();
                // This list is the same object as the field, so position indexes the displayed
                // rows; the id is passed as a string extra.
                bundle.putString("id" , list.get(position).getId()+"");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // A one-column grid lays the rows out as a vertical list.
        rvBill.setLayoutManager(new GridLayoutManager(getMContext() , 1));
        rvBill.setAdapter(billAdapter);
        rvBill.setNestedScrollingEnabled(false);
    }

    //刷新与加载
    public void dropDown(){
        // 下拉刷新
        srlBill.setOnRefreshListener(refreshLayout -> {
            // Empties the rows at once so old records disappear while page 1 reloads.
            list.clear();
            billAdapter.notifyDataSetChanged();
            getUserrideraccountrecord(1);
            page = 1;
        });

        // 上拉加载
        srlBill.setOnLoadmoreListener(refreshLayout -> {
            if (page < pageMax) {
                // Increments page before sending: with pageMax 3 and page 1 this requests page 2
                // and sets page to 2; once page reaches 3, the else branch shows the no-more
                // toast.
                getUserrideraccountrecord(++page);
            }else {
                T.showShort(getMContext() , "没数据了");
                srlBill.finishLoadmore(true);
            }
        });
    }

}
