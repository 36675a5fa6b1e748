/*
 * Lists system messages page by page, eight per request, with pull-down refresh, pull-up loading
 * and a fresh page-1 load on each resume. newsSystem posts the request and, on a success code,
 * copies the items into list and calls data. data builds the adapter and RecyclerView setup once
 * and afterwards only notifies the adapter. Tapping an item opens NewsSystemDetailsActivity with
 * the item's id. The fields page and pageMax are shared by the load-more listener and the response
 * handling.
 */
package com.ixnovio.chiefuser.ui.my4.news;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.Origin4NewsSystemAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.NewsSystemModel;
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

import okhttp3.Request;

public class NewsSystemActivity extends BaseActivity {


    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;

    /**
     * Created in initView and passed to the adapter by reference, so refills must change this
     * object rather than replace it.
     */
    private List<NewsSystemModel.JsonObjectListBean> list;
    private Origin4NewsSystemAdapter origin4NewsSystemAdapter;
    private int page = 1;
    private int pageMax;

    @Override
    public int bindLayout() {
        return R.layout.activity_news_system;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle bundle) {

    }

    @Override
    public void initView(View view) {
        list = new ArrayList<>();
        dropDown();
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
            case R.id.iv_ourist:
                //返回
                AppManager.finishActivity(NewsSystemActivity.class);
                break;
        }
    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's views once the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming reloads page 1; old rows stay until the response clears them.
        page = 1;
        newsSystem(page);
    }

    //查询系统消息列表
    public void newsSystem(int page) {
        Map<String,String>map=new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("pageIndex",page+"");
        map.put("pageNum","8");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getSysmessage.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(final String result) {
                // Here page is the method's argument, not the field, so each callback closes the
                // indicator that matches its own request.
                if (page == 1) {
                    srlData.finishRefresh(true);
                } else {
                    srlData.finishLoadmore(true);
                }
                System.out.println("----------------------"+result);
                NewsSystemModel newsSystemModel = JSON.parseObject(result, NewsSystemModel.class);   //用jar包解析
                // msg codes: -1 is a parameter error, -3 means not logged in or timed out, 0 means
                // no data, and 1 is success. Only 1 touches the list, and any other value is
                // ignored.
                switch (newsSystemModel.getMsg()){
                    case -1:
                        T.showShort(getMContext(),"参数错误");
                        break;
                    case -3:
                        T.showShort(getMContext(),"未登录或超时");
                        break;
                    case 0:
                        T.showShort(getMContext(),"查询系统消息暂无数据 ");
                        break;
                    case 1:
                        // A page-1 response replaces the rows and later pages append; for example,
                        // page 2 of 3 adds up to eight more.
                        pageMax=newsSystemModel.getPageCount();
                        if (page == 1) {
                            list.clear();
                        }
                        for (int i=0;i<newsSystemModel.getJsonObjectList().size();i++){
                            list.add(newsSystemModel.getJsonObjectList().get(i));
                        }
                        data(list);
                        break;
                }
            }
            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询系统消息列表",e.toString());
                if (page == 1) {
                    srlData.finishRefresh(false);
                } else {
                    srlData.finishLoadmore(false);
                }
            }
        });
    }


    public void  data(List<NewsSystemModel.JsonObjectListBean> list){
        // Once created, the adapter already holds list, so a notify is enough.
        if (origin4NewsSystemAdapter != null) {
            origin4NewsSystemAdapter.notifyDataSetChanged();
            return;
        }

        origin4NewsSystemAdapter = new Origin4NewsSystemAdapter(getMContext(), list, (type, position) -> {
            Bundle bundle = new Bundle();
            // The tapped item is looked up by the callback's first argument, and its id goes out
            // as the newsId string.
            bundle.putString("newsId", list.get(type).getId() + "");
            startActivity(NewsSystemDetailsActivity.class, bundle);
        });
        rvNews.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvNews.setAdapter(origin4NewsSystemAdapter);
        rvNews.setNestedScrollingEnabled(false);
    }

    public void dropDown(){
        //刷新
        srlData.setOnRefreshListener(refreshLayout -> {
            // The request for page 1 is issued before the field is reset; the callback uses its
            // own argument, so the field's later change does not affect it.
            newsSystem(1);
            page=1;
        });
        //加载
        srlData.setOnLoadmoreListener(refreshLayout -> {
            // Load-more advances only while page is below pageMax. pageMax is 0 until a success
            // response arrives, so an early pull-up shows the no-more-data toast.
            if (page < pageMax) {
                page = page + 1;
                newsSystem(page);
            } else {
                T.showShort(getMContext(), "没数据了");
                srlData.finishLoadmore(true);
            }

        });

    }
}
