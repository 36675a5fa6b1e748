/*
 * Shows the user's chat-session list page by page: pull-down refreshes it, pull-up extends it, and
 * it reloads on every resume and whenever a broadcast arrives. getUsersession posts a form
 * request. Its success callback closes the refresh or load indicator and hands the raw JSON to
 * handler, which parses it, records the page count and appends rows to jsonObjectList. The adapter
 * shares that list object, so each change to it is followed by notifyDataSetChanged. The field
 * page is the request cursor shared by the listeners, the callbacks and the handler.
 */
package com.ixnovio.chiefuser.ui.my4.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.NewsListAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.UsersessionModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.tl.T;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class NewsMyActivity extends BaseActivity {


    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.srl_news)
    SmartRefreshLayout srlNews;

    @Override
    public int bindLayout() {
        return R.layout.activity_news_my;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle bundle) {

    }

    /**
     * Form parameters, reused and cleared by each getUsersession call.
     */
    private Map<String, String> map = new HashMap<>();
    private UsersessionModel usersessionModel;
    /**
     * Current page, starting at 1; pageMax comes from the last parsed response and stays 0 until
     * one arrives.
     */
    private int page = 1;
    private int pageMax;
    /**
     * Rows shown by the adapter, which holds this same object, so it is cleared and refilled in
     * place and never reassigned.
     */
    private List<UsersessionModel.JsonObjectList> jsonObjectList = new ArrayList<>();

    @Override
    public void initView(View view) {

        //消息列表
        newsListAdapter = new NewsListAdapter(getMContext(), (position) -> {
            // Tapping a row opens ChatActivity with that row's id, other user name and other user
            // id as strings; the "" + concatenation turns a null value into the text null.
            Bundle bundle = new Bundle();
            bundle.putString("sessionId", "" + jsonObjectList.get(position).getId());
            bundle.putString("OtherUserName", "" + jsonObjectList.get(position).getOtherUserName());
            bundle.putString("OtherUserId", "" + jsonObjectList.get(position).getOtherUserId());
            startActivity(ChatActivity.class, bundle);
        }, jsonObjectList);
        rvNews.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvNews.setAdapter(newsListAdapter);
        rvNews.setNestedScrollingEnabled(false);
        dropDown();


        //通信注册
        recevier = new myreceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.mymessage");
        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        registerReceiver(recevier, intentFilter);
    }


    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void setListener() {
        llReturn.setOnClickListener(this);
    }


    private NewsListAdapter newsListAdapter;
    private myreceiver recevier;
    private IntentFilter intentFilter;

    //下拉刷新
    public void dropDown() {
        //刷新
        srlNews.setOnRefreshListener(refreshLayout -> {
            jsonObjectList.clear();
            newsListAdapter.notifyDataSetChanged();
            page = 1;
            getUsersession(page);
        });
        //加载
        srlNews.setOnLoadmoreListener(refreshLayout -> {
            // Pull-up asks for the next page only while the cursor is below pageMax. With pageMax
            // 3, pages 2 and 3 load, and the next pull-up shows the no-more-data toast and closes
            // the indicator as successful.
            if (page < pageMax) {
                page = ++page;
                getUsersession(page);
            } else {
                T.showShort(getMContext(), "没数据了");
                srlNews.finishLoadmore(true);
            }

        });

    }

    //获取聊天列表
    public void getUsersession(int page) {
        // Asks for ten sessions of the given page with the stored token; the result reaches the
        // adapter only through the message sent to handler on success.
        map.clear();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("pageIndex", "" + page);
        map.put("pageNum", "10");
        System.out.println("--------------------------" + page);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUsersession.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                System.out.println("--------------------------" + result);
                // The field page, not the argument, picks the indicator to close: page 1 ends a
                // refresh, and any later page ends a load-more.
                if (NewsMyActivity.this.page == 1) {
                    srlNews.finishRefresh(true);//传入false表示刷新失败
                } else {
                    srlNews.finishLoadmore(true);//传入false表示加载失败
                }

                // Parsing and list updates go to handler with what 0, so they run on the looper of
                // the thread that constructed the activity.
                Message message = new Message();
                message.obj = result;
                message.what = 0;
                handler.sendMessage(message);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                if (NewsMyActivity.this.page == 1) {
                    srlNews.finishRefresh(false);
                } else {
                    srlNews.finishLoadmore(false);
                }
                T.showShort(getMContext(), "加载失败");
            }
        });

    }

    /**
     * A page-1 response replaces the rows and later pages append. A null or empty row list leaves
     * the rows as they are but still notifies the adapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                usersessionModel = new Gson().fromJson(msg.obj.toString(), UsersessionModel.class);
                pageMax = usersessionModel.getPageCount();
                if (page == 1) {
                    jsonObjectList.clear();
                }
                if (usersessionModel.getJsonObjectList() != null && usersessionModel.getJsonObjectList().size() > 0) {
                    jsonObjectList.addAll(usersessionModel.getJsonObjectList());
                }
                newsListAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onResume() {
        // Every resume discards the rows and reloads page 1 before the base onResume runs.
        jsonObjectList.clear();
        newsListAdapter.notifyDataSetChanged();
        page = 1;
        getUsersession(page);
        super.onResume();
    }


    public class myreceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast resets the cursor to 1 without clearing the list; the handler clears it
            // when that page-1 response arrives.
            page = 1;
            getUsersession(page);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(recevier);
    }

    @OnClick(R.id.IvReturn)
    public void onViewClicked(View view) {
        // A click on IvReturn finishes this activity through AppManager.
        switch (view.getId()) {
            case R.id.IvReturn:
                //返回
                AppManager.finishActivity(NewsMyActivity.class);
                break;
        }
    }

    @BindView(R.id.IvReturn)
    ImageView IvReturn;
}
