/*
 * Shows the server's question-and-answer entries ten per page. Pulling down reloads from page 1,
 * and pulling up appends the next page. initView creates the shared list, requests page 1 and
 * registers both gestures in dropDown. question() posts one page request and merges a successful
 * reply into list, then data() attaches or refreshes the adapter. page and pageMax carry paging
 * state between requests, and each reply ends the matching refresh or load-more animation.
 */
package com.ixnovio.chiefuser.ui.my4.origin4two.help;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.Origin4QuestionOneAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.QuestionOneModel;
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

public class QuestionOneActivity extends BaseActivity {
    ImageView ivOurist;
    RecyclerView rvQuestion;
    /**
     * The last page loaded successfully; it moves forward only when a reply with msg 1 arrives.
     */
    private int page = 1;
    /**
     * The page count from the latest successful reply. It is 0 until then, so a pull-up before the
     * first success shows the no-more-data toast.
     */
    private int pageMax;
    /**
     * The single list instance given to the adapter. After initView it is cleared and appended to
     * but never reassigned, which is what lets notifyDataSetChanged show new items.
     */
    private List<QuestionOneModel.JsonObjectListBean> list;
    private Origin4QuestionOneAdapter origin4QuestionOneAdapter;
    SmartRefreshLayout srlRefresh;

    @Override
    public int bindLayout() {
        return R.layout.activity_question_one;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
//            返回上一页
            case R.id.iv_ourist:
                AppManager.finishActivity(QuestionOneActivity.class);
                break;
        }

    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        list = new ArrayList<>();
        // srlRefresh and rvQuestion must already be bound here, because question() and dropDown()
        // use them right away.
        question(1);
//        上下拉刷新
        dropDown();
    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 问答
     */
    public void question(int currentPager) {
        // Page 1 re-enables pull-down refresh; any other page re-enables pull-up loading.
        if (currentPager==1){
            srlRefresh.setEnableRefresh(true);//启用刷新
        }else{
            srlRefresh.setEnableLoadmore(true);//启用加载
        }
        Map<String, String> _mapParams = new HashMap<>();
        _mapParams.put("pageIndex", "" + currentPager);
        // The page size is fixed at 10, and pageIndex is 1-based to match page.
        _mapParams.put("pageNum", "10");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getSyssetqa.do", _mapParams, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                QuestionOneModel _questionOneModel = JSON.parseObject(result, QuestionOneModel.class);
                int msg = _questionOneModel.getMsg();
                switch (msg) {
//                请求成功
                    case 1:
                        pageMax = _questionOneModel.getPageCount();
//                清空缓冲区
                        if (currentPager == 1) {
                            list.clear();
                        }
                        // page is set only here. After a failed reply, or one with a code other
                        // than 1, page keeps its previous value, so the next pull-up asks for the
                        // same page again.
                        page = currentPager;
                        for (int i = 0; i < _questionOneModel.getJsonObjectList().size(); i++) {
                            list.add(_questionOneModel.getJsonObjectList().get(i));
                        }
                        data(list);
                        break;
                    case 0:
                        T.showShort(getMContext(), "空数据 ");
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
                // The animation is closed on every server reply and marked successful only when
                // msg is 1.
                if (currentPager==1){
                    srlRefresh.finishRefresh(msg == 1);
                }else{
                    srlRefresh.finishLoadmore(msg == 1);
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询收藏列表", e.toString());
                if (currentPager==1){
                    srlRefresh.finishRefresh(false);
                }else{
                    srlRefresh.finishLoadmore(false);
                }
            }
        });
    }

    /**
     * 适配器
     *
     * @param questionOneModelsList
     */
    public void data(List<QuestionOneModel.JsonObjectListBean> questionOneModelsList) {
        // The first call creates the adapter over the passed list. Later calls only notify it,
        // relying on the adapter still holding that same list.
        if (origin4QuestionOneAdapter == null) {
            origin4QuestionOneAdapter = new Origin4QuestionOneAdapter(getMContext(), questionOneModelsList);
            rvQuestion.setLayoutManager(new GridLayoutManager(getMContext(), 1));
            rvQuestion.setAdapter(origin4QuestionOneAdapter);
            rvQuestion.setNestedScrollingEnabled(false);
            rvQuestion.setItemAnimator(new DefaultItemAnimator());
        } else {
            origin4QuestionOneAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 上下拉刷新
     */
    public void dropDown() {
//        下拉刷新
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            question(1);
        });
//        上拉加载
        srlRefresh.setOnLoadmoreListener(refreshLayout -> {
            // Example: with pageCount 3, pulls after page 1 request page 2 and then page 3. At
            // page 3 the check 3 < 3 fails, so the toast shows and the load-more animation is
            // closed as successful.
            if (page < pageMax) {
                question(page + 1);
            } else {
                T.showShort(getMContext(), "没数据了");
                srlRefresh.finishLoadmore(true);
            }

        });
    }
}
