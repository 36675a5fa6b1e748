/*
 * Shows the reviews of one commodity, with a row of filter tags above a paged list. Once the view
 * is ready it loads the first page, sets up pull-to-refresh and load-more, and requests per-tag
 * counts to build the tags. The fields page, clas and pageMax are shared by the tag clicks, the
 * refresh listeners and the request callbacks, and every reload goes through commodityEvaluate.
 * Each fetch replaces the list on page 1 or appends to it on later pages. The list is one object
 * that the adapter also holds, so later pages only need a redraw.
 */
package com.ixnovio.chiefuser.ui.home1.shop;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.Origin1Shop2EvaluateAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.LabelModle;
import com.ixnovio.chiefuser.bean.StoreEvaluationModle;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.my4.LookImageActivity;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.widget.FlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Request;

/**
 * 评价列表
 */

public class EvaluateActivity extends BaseActivity {
    private PromptDialog promptDialog;
    ImageView ivOurist;
    ConstraintLayout clOurist;
    FlowLayout flEvaluate;
    RecyclerView rvEvaluate;
    SmartRefreshLayout srlRefresh;
    // 业务参数
    private List<StoreEvaluationModle.JsonObjectListBean> list = new ArrayList<>();
    private Origin1Shop2EvaluateAdapter origin1Shop2EvaluateAdapter;
    /**
     * Tag captions: index 0 is for all reviews, and 1 to 5 are the counted tags.
     */
    private String[] welfare;
    /**
     * Last page requested, starting at 1. It is rolled back when a later page fails to load.
     */
    private int page = 1;
    /**
     * Index of the selected tag. It stays -1 until a tag is clicked, and both -1 and 0 mean no
     * filter.
     */
    private int clas = -1;
    /**
     * Page count from the last successful list response. Load-more stops once page reaches it.
     */
    private int pageMax;
    private String commodityId;
    TextView textView = null;

    @Override
    public int bindLayout() {
        return R.layout.activity_evaluate;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // 关闭
            case R.id.iv_ourist:
                AppManager.finishActivity(EvaluateActivity.class);
                break;
        }
    }

    @Override
    public void setListener() {
        // 关闭
        ivOurist.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through EvaluateActivity_ViewBinding, which searches the window's
        // decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void initParms(Bundle parms) {
        // The commodity id is sent as goodsId in both the review request and the tag-count
        // request.
        commodityId = parms.getString("commodityId");
    }

    @Override
    public void initView(View view) {
        promptDialog = getPromptDialog();
        // The first load uses page 1 and the unfiltered tag value -1. The tag row is built
        // separately, when the count request returns.
        commodityEvaluate(1, clas);
        dropDown();
        queryLabel();
    }

    /**
     * 查询商家或商品评论列表
     *
     * @param page 页数
     * @param p    标签值
     */
    public void commodityEvaluate(int page, int p) {
        promptDialog.showLoading("查询数据");
        // Re-enables the gesture that matches this request: a page-1 load serves refresh, and
        // later pages serve load-more.
        if (page == 1) {
            srlRefresh.setEnableRefresh(true);
        } else {
            srlRefresh.setEnableLoadmore(true);
        }
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", page + "");
        map.put("pageNum", "10");
        map.put("goodsId", commodityId);
        // The server's labelType is one lower than the tag index, so tag 1 sends 0 and tag 5 sends
        // 4, matching getLabelType0 to getLabelType4 used for the captions. Values 0 and -1 send
        // no labelType, so all reviews come back.
        if (p == -1 || p == 0) {
        } else {
            map.put("labelType", (p - 1) + "");
        }
        System.out.println("---------------------" + map);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getUserorderappraise.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("---------------------" + result);
                StoreEvaluationModle storeEvaluationModel = JSON.parseObject(result, StoreEvaluationModle.class);
                int msg = storeEvaluationModel.getMsg();
                switch (msg) {
                    // -3未登录或超时
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    // 0未查询到相关数据
                    case 0:
                        rvEvaluate.setVisibility(View.GONE);
                        break;
                    // 1查询完成
                    case 1:
                        // Inside the callback, page is this call's argument, not the field. Only a
                        // first-page result clears the list before appending, so a later page adds
                        // its items below the ones already shown.
                        if (page == 1) {
                            EvaluateActivity.this.list.clear();
                        }
                        rvEvaluate.setVisibility(View.VISIBLE);
                        pageMax = storeEvaluationModel.getPageCount();
                        list.addAll(storeEvaluationModel.getJsonObjectList());
                        data(list);
                        break;
                }
                // Runs for every msg value, including ones the switch does not list, so the
                // loading dialog closes on any parsed reply.
                promptDialog.dismiss();
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询商家或商品评价列表", e.toString());
                // Rolls the field back only when the failed page is past the first and is still
                // the latest one requested. For example, a failed page 3 sets page to 2, so the
                // next load-more asks for page 3 again.
                if (page > 1 && EvaluateActivity.this.page == page) {
                    EvaluateActivity.this.page = page - 1;
                }
                promptDialog.dismiss();
            }
        });

        // These run right after the request is queued, not in the callbacks, so the indicator
        // closes before the result arrives.
        if (page == 1) {
            srlRefresh.finishRefresh(true);//传入false表示刷新失败
        } else {
            srlRefresh.finishLoadmore(true);//传入false表示刷新失败
        }

    }

    /**
     * 数据传递
     *
     * @param list
     */
    public void data(List<StoreEvaluationModle.JsonObjectListBean> list) {
        //显示数据
        if (origin1Shop2EvaluateAdapter == null) {
            // Created on the first result and handed the field list itself. Clicking an image in
            // an item opens LookImageActivity with type 1 and that image's URL.
            origin1Shop2EvaluateAdapter = new Origin1Shop2EvaluateAdapter(getMContext(), list, (position, ImageUrl) -> {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("imageUrl", ImageUrl);
                startActivity(LookImageActivity.class, bundle);
            });
            rvEvaluate.setLayoutManager(new LinearLayoutManager(getMContext()));
            rvEvaluate.setAdapter(origin1Shop2EvaluateAdapter);
            rvEvaluate.setNestedScrollingEnabled(false);
            rvEvaluate.setItemAnimator(new DefaultItemAnimator());
        } else {
            // Later calls only redraw, because the adapter already holds the list that was just
            // updated.
            origin1Shop2EvaluateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 查询商家评价各个标签数量
     */
    public void queryLabel() {
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", commodityId);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getUserorderappraiseLabelTypeNum.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("---------------------" + result);
                LabelModle labelModle = JSON.parseObject(result, LabelModle.class);
                int msg = labelModle.getMsg();
                switch (msg) {
                    // -3未登录或超时
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    // -1参数错误
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    // 0空数据
                    case 0:
                        T.showShort(getMContext(), "空数据 ");
                        break;
                    // 1查询完成
                    case 1:
                        // Six captions: index 0 has no count, and indexes 1 to 5 append labelType0
                        // to labelType4. For example, index 1 is 好评 followed by the labelType0
                        // count.
                        welfare = new String[6];
                        labelModle.getLabelType0();
                        labelModle.getLabelType1();
                        labelModle.getLabelType2();
                        labelModle.getLabelType3();
                        labelModle.getLabelType4();
                        welfare[0] = "全部 ";
                        welfare[1] = "好评 " + labelModle.getLabelType0();
                        welfare[2] = "差评 " + labelModle.getLabelType1();
                        welfare[3] = "有图 " + labelModle.getLabelType2();
                        welfare[4] = "好吃 " + labelModle.getLabelType3();
                        welfare[5] = "不好吃 " + labelModle.getLabelType4();
                        label(welfare);
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询商家评价各个标签数量", e.toString());
            }
        });

    }

    /**
     * 标签数据添加
     *
     * @param flowlayout
     */
    public void label(String[] flowlayout) {
        for (int i = 0; i < flowlayout.length; i++) {
            // Inflated with flEvaluate as parent for its layout params but not attached, then
            // added explicitly at the end of the loop.
            textView = (TextView) LayoutInflater.from(getMContext()).inflate(
                    R.layout.view_evaluate_list, flEvaluate, false);
            textView.setText(flowlayout[i]);
            // Index 0, the all-reviews tag, gets one style, indexes 2 and 5 share a second style,
            // and the rest get a third.
            if (i == 0) {
                textView.setBackgroundResource(R.drawable.fillet_evaluation_list1);
                textView.setTextColor(getResources().getColor(R.color.white1));
            } else if (i == 2 || i == 5) {
                textView.setBackgroundResource(R.drawable.fillet_evaluation_list3);
                textView.setTextColor(getResources().getColor(R.color.gray2));
            } else {
                textView.setTextColor(getResources().getColor(R.color.gray3));
                textView.setBackgroundResource(R.drawable.fillet_evaluation_list2);
            }
            // Copied on each pass because the click lambda needs an effectively final index.
            int newP = i;
            // 监听
            textView.setOnClickListener(v -> {
                // A tag click resets to page 1 and stores the tag in clas, so refresh and
                // load-more keep the same filter.
                page = 1;
                clas = newP;
                System.out.println("---------------------" + newP);
                commodityEvaluate(page, newP);
            });

            flEvaluate.addView(textView);
        }
    }

    /**
     * 下拉加载
     */
    public void dropDown() {
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            // Clears the list and redraws before the new page 1 arrives, so old items vanish
            // during the reload.
            list.clear();
            if (origin1Shop2EvaluateAdapter != null) {
                origin1Shop2EvaluateAdapter.notifyDataSetChanged();
            }
            page = 1;
            commodityEvaluate(page, clas);//刷新数据方法
        });
        srlRefresh.setOnLoadmoreListener(refreshLayout -> {
            // page starts at 1 and is incremented before the request. With pageMax 3, loads fetch
            // pages 2 and 3, and after that a pull only shows the toast.
            if (page < pageMax) {
                commodityEvaluate(++page, clas);//数据加载方法
            } else {
                T.showShort(getMContext(), "没数据了");
                // No request is made here, so the load-more indicator has to be closed directly.
                srlRefresh.finishLoadmore(true);//传入false表示刷新失败
            }
        });
    }
}
