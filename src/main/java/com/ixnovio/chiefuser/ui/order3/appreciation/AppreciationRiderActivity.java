/*
 * Shows a paged list of reward records for one rider. The records are fetched with form POSTs and
 * appended into one shared list, which a one-column RecyclerView displays. initParms reads the
 * rider id from the launch bundle. initView starts the page-1 request and wires pull-to-refresh
 * and load-more. Each successful response appends its records, then either creates the adapter
 * over the shared list or notifies the existing one, and its page count bounds load-more.
 */
package com.ixnovio.chiefuser.ui.order3.appreciation;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.Origin3DaikinAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.AppreciationModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import okhttp3.Request;

public class AppreciationRiderActivity extends BaseActivity {
    @BindView(R.id.rv_daikin)
    RecyclerView rvDaikin;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    /**
     * Sent as riderId with every request.
     */
    private String riderId;
    /**
     * Shared, growing list. The adapter is built over this same instance, so appends and clears
     * show up once notifyDataSetChanged runs.
     */
    private List<AppreciationModel.JsonObjectListBean> list;
    private Origin3DaikinAdapter origin3DaikinAdapter;
    /**
     * Page count reported by the last successful response. It is 0 until a response arrives, so
     * load-more before then takes the no-more branch.
     */
    private int pageMax;
    /**
     * Last page asked for by load-more. The page parameter of appreciationList is a separate
     * value.
     */
    private int page = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_appreciation_rider;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                AppManager.finishActivity(AppreciationRiderActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void setListener() {
        llReturn.setOnClickListener(this);
    }

    @Override
    public void initParms(Bundle parms) {
        riderId = parms.getString("riderId");
    }

    @Override
    public void initView(View view) {
        // Must exist before the first request, because the success callback appends to it.
        list = new ArrayList<>();
        appreciationList(1);
        dropDown();
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * Page 1 stands for a refresh and any higher page for load-more, with ten records per page.
     * The callbacks read this same page value, so finishLoading closes the indicator that started
     * the request.
     */
    public void appreciationList(int page) {
        // Turns back on the indicator that matches this request.
        if (page == 1) {
            srlRefresh.setEnableRefresh(true);
        } else {
            srlRefresh.setEnableLoadmore(true);
        }

        Map<String, String> params = new HashMap();
        params.put("token", SPUtils.getToken(getMContext()));
        params.put("pageIndex", page + "");
        params.put("pageNum", 10 + "");
        params.put("riderId", riderId);
        System.out.println("------------pageIndex=" + page + ", riderId=" + riderId);
        // The host comes from stored preferences, and the path is fixed.
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUserrewardrecord.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("------------" + result);
                AppreciationModel json = JSON.parseObject(result, AppreciationModel.class);
                // Only msg 1 changes the list. Codes 0, -1 and -3 only show a toast, and any other
                // code shows nothing. In every case the loading indicator is still closed below.
                switch (json.getMsg()) {
                    case 1:
                        T.showShort(getMContext(), "查询收藏列表成功");
                        pageMax = json.getPageCount();
                        // Appends rather than replaces. For example, after pages 1 and 2 of ten
                        // records each, the list holds 20.
                        for (int i = 0; i < json.getJsonObjectList().size(); i++) {
                            list.add(json.getJsonObjectList().get(i));
                        }
                        data(list);
                        break;
                    case 0:
                        T.showShort(getMContext(), "暂无打赏历史哦... ");
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
                // Passes success as true for every parsed response, whatever msg code it carries.
                finishLoading(page, true);

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询收藏列表", e.toString());
                // A network failure closes the header or footer in its failed state.
                finishLoading(page, false);
            }
        });
    }

    /**
     * Page 1 closes the refresh header, and any other page closes the load-more footer.
     */
    private void finishLoading(int page, boolean success) {
        if (page == 1) {
            srlRefresh.finishRefresh(success);
        } else {
            srlRefresh.finishLoadmore(success);
        }
    }

    /**
     * The first call creates the adapter over lists and sets up the RecyclerView; a grid with a
     * span of 1 is a single column, and nested scrolling is turned off. Later calls only notify
     * the adapter, so lists must be the same instance the adapter was built with.
     */
    public void data(List<AppreciationModel.JsonObjectListBean> lists) {
        if (origin3DaikinAdapter == null) {
            origin3DaikinAdapter = new Origin3DaikinAdapter(getMContext(), lists);
            rvDaikin.setLayoutManager(new GridLayoutManager(getMContext(), 1));
            rvDaikin.setAdapter(origin3DaikinAdapter);
            rvDaikin.setNestedScrollingEnabled(false);
            rvDaikin.setItemAnimator(new DefaultItemAnimator());
        } else {
            origin3DaikinAdapter.notifyDataSetChanged();
        }
    }
    public void dropDown() {
        // Empties the shared list and notifies the adapter before page 1 is fetched, so the old
        // rows disappear at once.
        srlRefresh.setOnRefreshListener(refreshLayout -> { //刷新监听
            list.clear();
            data(list);
            appreciationList(1);
            page = 1;
        });

        srlRefresh.setOnLoadmoreListener(refreshLayout -> { //加载监听
            // With pageMax 3, page steps 1 to 2 to 3. The next pull then shows the no-more toast.
            if (page < pageMax) {
                page++;
                appreciationList(page);
            } else {
                T.showShort(getMContext(), "没数据了");
                // No request is made on this branch, so the footer is closed here.
                srlRefresh.finishLoadmore(true);
            }
        });
    }
}
