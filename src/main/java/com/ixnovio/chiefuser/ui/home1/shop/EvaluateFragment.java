/*
 * Shows a store's ratings and its customer reviews. On view setup it sends three independent form
 * requests: one for the store's scores, one for the review count of each tag, and one for the
 * first page of reviews. The tag counts become six tappable tags in flAll, and tapping a tag
 * stores its index in clas and reloads page 1 filtered by that tag. Review pages build up in the
 * shared list, which data() hands to the adapter once and afterwards only refreshes.
 * Pull-to-refresh and load-more reuse clas and the page counter, and pageMax from the last
 * successful reply limits how far load-more goes.
 */
package com.ixnovio.chiefuser.ui.home1.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.Origin1Shop2EvaluateAdapter;
import com.ixnovio.chiefuser.base.BaseFragment;
import com.ixnovio.chiefuser.bean.LabelModle;
import com.ixnovio.chiefuser.bean.MerchantDetailsModel;
import com.ixnovio.chiefuser.bean.StoreEvaluationModle;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.my4.LookImageActivity;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.widget.FlowLayout;
import com.ixnovio.chiefuser.widget.StarBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Request;

public class EvaluateFragment extends BaseFragment {

    //商铺门店的ID
    private String businessId;
    /**
     * Filled by each successful merchantDetails reply, and null until the first one arrives.
     */
    public MerchantDetailsModel model;//商家详细信息

    TextView tvShop;//店铺评分
    StarBar rbStarFlavor;//口味星级显示
    StarBar rbStarPacking;//包装星级显示
    TextView tvFlavor;//口味评分
    TextView tvPacking;//包装评分
    TextView tvDelivery;//配送评分
    FlowLayout flAll;//全部标签，含全部0、好评1、差评2、有图3、好吃4、不好吃5，商家标签0-4
    RecyclerView rvShop2Evaluate;//食客评价
    SmartRefreshLayout srlRefresh;//下拉刷新

    /**
     * Created once in initView and afterwards only cleared or appended to, never reassigned, so
     * the reference passed to the adapter in data() is the same object that later pages are added
     * to.
     */
    private List<StoreEvaluationModle.JsonObjectListBean> list;//食客评价列表数据
    private String[] welfare;//标签名称数组
    private Origin1Shop2EvaluateAdapter origin1Shop2EvaluateAdapter;//店铺评价适配器

    /**
     * Page count from the latest successful reply. It stays 0 until then, so a load-more before
     * the first reply reports that there is no more data.
     */
    private int pageMax;//评价列表最大页数
    /**
     * Page most recently requested by load-more. Refresh and tag taps reset it to 1, and a failed
     * load-more steps it back.
     */
    private int page = 1;//页数

    /**
     * Tag index chosen in label(). Both -1 (before any tap) and 0 (全部) send no labelType filter.
     */
    private int clas = -1;//评价标签类型

    /**
     * label() reuses this field for each inflated tag, so after label() runs it refers to the last
     * tag added.
     */
    TextView textView = null;

    @Override
    protected int bindLayout() {
        return R.layout.fragment_shop2_evaluate;
    }

    //初始化View，以及数据
    @Override
    public void initView(View view) {
        // The three requests go out back to back, and their replies may arrive in any order; each
        // callback updates only its own views. All three read businessId, which onAttach sets
        // beforehand.
        merchantDetails();
        queryLabel();//查询评价标签

        rbStarFlavor.setClickAble(false);//设置是否可以手动选中
        rbStarPacking.setClickAble(false);//设置是否可以手动选中

        // Must exist before the first evaluate reply and before any refresh or load-more gesture,
        // because those callbacks clear the list and append to it.
        list = new ArrayList<>();

        evaluate(1, clas);//查询评价列表
        // Both listeners pass the current clas, so the gestures keep the chosen tag filter.
        dropDown();//下拉刷新
    }

    @Override
    public void setListener() {

    }

    /**
     * 从 ShopActivity 获取商铺ID
     *
     * @param activity Activity
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach runs before the view is created, so businessId is set by the time initView
        // sends its requests. Any other host activity leaves businessId null.
        if (activity instanceof ShopActivity) {
            businessId = ((ShopActivity) activity).businessId;
        }
    }


    /**
     * 查询商家详细信息
     */
    public void merchantDetails() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("id", businessId);

        // Sends the login token and the store id. A msg code of 1 carries the scores, -3 means the
        // session is missing or expired, and any other code is ignored.
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getStoreById.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                model = JSON.parseObject(result, MerchantDetailsModel.class);
                switch (model.getMsg()) {
                    case 1:
                        System.out.println("---------------查询商家详细信息Score---------------" + model.getJsonObject().getScore() + "--------" + model.getJsonObject().getName());

                        // Formats in the default locale, so a score of 4.26 shows as 4.3 or 4,3
                        // depending on the device.
                        tvShop.setText(String.format("%.1f", model.getJsonObject().getScore()));

                        // Uses Locale.US so the decimal separator is a dot, which Float.parseFloat
                        // accepts. Rounding to one decimal first means a taste score of 4.26 sets
                        // the star mark to 4.3.
                        rbStarFlavor.setStarMark(Float.parseFloat(String.format(Locale.US, "%.1f", model.getJsonObject().getTasteScore())));
                        rbStarPacking.setStarMark(Float.parseFloat(String.format(Locale.US, "%.1f", model.getJsonObject().getPackageScore())));

                        tvFlavor.setText(String.format("%.1f", model.getJsonObject().getTasteScore()));
                        tvPacking.setText(String.format("%.1f", model.getJsonObject().getPackageScore()));
                        tvDelivery.setText(String.format("%.1f", model.getJsonObject().getDeliveryScore()));
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询商家详细信息", e.toString());
            }
        });
    }

    /**
     * 查询评价标签
     */
    public void queryLabel() {
        Map<String, String> map = new HashMap<>();
        map.put("storeId", businessId);

        // Sends only the store id, with no token.
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getUserorderappraiseLabelTypeNum.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("----------------queryLabel-----" + result);
                LabelModle model = JSON.parseObject(result, LabelModle.class);
                switch (model.getMsg()) {
                    case 1:
                        // Slot 0 is 全部, and slot i (for i from 1 to 5) shows the count for
                        // labelType i-1, the same shift evaluate applies when it turns a tag index
                        // back into a labelType.
                        welfare = new String[6];
                        // The 全部 count is the sum of the five tag counts. For example, 3 good, 1
                        // bad, 2 with pictures and 0 for the others gives 全部 6.
                        int pp = (model.getLabelType0() + model.getLabelType1() + model.getLabelType2() + model.getLabelType3() + model.getLabelType4());
                        welfare[0] = "全部 " + pp;
                        welfare[1] = "好评 " + model.getLabelType0();
                        welfare[2] = "差评 " + model.getLabelType1();
                        welfare[3] = "有图 " + model.getLabelType2();
                        welfare[4] = "好吃 " + model.getLabelType3();
                        welfare[5] = "不好吃 " + model.getLabelType4();

                        label(welfare);//将标签添加到界面中
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询商家评价各个标签数量", e.toString());
            }
        });
    }

    //标签，含全部0、好评1、差评2、有图3、好吃4、不好吃5，商家标签0-4
    public void label(String[] welfares) {
        // flAll is never cleared here, so every call appends another full set of tags; queryLabel
        // calls this once per successful reply.
        for (int i = 0; i < welfares.length; i++) {
            textView = (TextView) LayoutInflater.from(getMContext()).inflate(R.layout.view_evaluate_list, flAll, false);
            textView.setText(welfares[i]);
            // Tag 0 gets the highlighted style, tags 2 and 5 (差评 and 不好吃) share a second style,
            // and the remaining tags get a third.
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
            // Copied into a local because a lambda cannot capture the changing loop variable; each
            // tag keeps its own index.
            int labelIndex = i;
            textView.setOnClickListener(v -> {
                // A tap starts again at page 1 even if load-more had moved page further on.
                page = 1;
                clas = labelIndex;//记住所选标签，供刷新和加载更多使用
                System.out.println("---------------------" + labelIndex);
                evaluate(page, labelIndex);//查询评价列表
            });
            flAll.addView(textView);
        }
    }


    /**
     * 查询商家或商品评价列表
     */
    public void evaluate(int pageNo, int labelIndex) {
        // Re-enables the gesture that this request will finish: page 1 ends a refresh, and later
        // pages end a load-more.
        if (pageNo == 1) {
            srlRefresh.setEnableRefresh(true);
        } else {
            srlRefresh.setEnableLoadmore(true);
        }

        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", pageNo + "");
        // Ten reviews per page.
        map.put("pageNum", "10");
        map.put("storeId", businessId + "");
        // The server's label types are the tag indices minus one: index 2 (差评) sends labelType 1,
        // while -1 and 0 send no filter.
        if (labelIndex != -1 && labelIndex != 0) {//-1为初始值，0为全部
            map.put("labelType", (labelIndex - 1) + "");
        }

        System.out.println("------------Imgs------" + map);

        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getUserorderappraise.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                StoreEvaluationModle model = JSON.parseObject(result, StoreEvaluationModle.class);
                System.out.println("------------Imgs------" + result);

                switch (model.getMsg()) {
                    case 1:

                        // Page 1 replaces the list and later pages append to it. After a tag tap,
                        // the old reviews stay on screen until the reply arrives.
                        if (pageNo == 1) {
                            list.clear();
                        }
                        pageMax = model.getPageCount();

                        list.addAll(model.getJsonObjectList());

                        System.out.println("-----------" + new Gson().toJson(list));

                        data(list);
                        break;
                    // Code 0 empties the view only for page 1; an empty later page leaves the list
                    // unchanged.
                    case 0:
                        if (pageNo == 1) {
                            list.clear();
                            data(list);
                        }
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }

                // Runs for every msg code, handled or not, so the refresh or load-more indicator
                // always stops.
                if (pageNo == 1) {
                    srlRefresh.finishRefresh(true);
                } else {
                    srlRefresh.finishLoadmore(true);
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询商家或商品评价列表", e.toString());
                if (pageNo == 1) {
                    srlRefresh.finishRefresh(false);
                } else {
                    // Steps page back only while it still equals the failed page, so the next
                    // load-more retries that page. For example, page goes from 2 to 3, the request
                    // fails, and page returns to 2. If a tag tap reset page to 1 in between, page
                    // is left as it is.
                    if (page == pageNo) {
                        page--;
                    }
                    srlRefresh.finishLoadmore(false);
                }
            }
        });

    }

    public void data(List<StoreEvaluationModle.JsonObjectListBean> list) {
        // The first call builds the adapter on the given list with an image-tap callback and sets
        // up the RecyclerView. Later calls only call notifyDataSetChanged, since the list field is
        // changed in place.
        if (origin1Shop2EvaluateAdapter == null) {
            origin1Shop2EvaluateAdapter = new Origin1Shop2EvaluateAdapter(getMContext(), list, (position, urlListAll) -> {
                Intent intent = new Intent(getMContext(), LookImageActivity.class);
                Bundle bundle = new Bundle();
                // Opens LookImageActivity with type 1 and the image URL string passed back by the
                // adapter.
                bundle.putInt("type", 1);
                bundle.putString("imageUrl", urlListAll);
                intent.putExtras(bundle);
                startActivity(intent);
            });
            rvShop2Evaluate.setLayoutManager(new LinearLayoutManager(getMContext()));//设置布局管理器
            rvShop2Evaluate.setAdapter(origin1Shop2EvaluateAdapter);//设置适配器
            rvShop2Evaluate.setNestedScrollingEnabled(false);//禁用嵌套滚动
            rvShop2Evaluate.setItemAnimator(new DefaultItemAnimator());//设置item的动画
        } else {
            origin1Shop2EvaluateAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 下拉刷新
     */
    public void dropDown() {
        //开始下拉刷新
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            // Clears and redraws at once, so old reviews disappear while page 1 loads. Resetting
            // page after the call is harmless because evaluate already received pageNo 1.
            list.clear();
            if (origin1Shop2EvaluateAdapter != null) {
                origin1Shop2EvaluateAdapter.notifyDataSetChanged();
            }
            evaluate(1, clas);//查询评价列表
            page = 1;
        });

        //开始上拉加载
        srlRefresh.setOnLoadmoreListener(refreshLayout -> {
            // pageMax limits loading. With pageMax 3, page 2 moves to 3 and loads it, while at
            // page 3 the user sees 没数据了 and the indicator stops.
            if (page < pageMax) {
                page++;
                //调用接口
                evaluate(page, clas);//查询评价列表
            } else {
                T.showShort(getMContext(), "没数据了");
                srlRefresh.finishLoadmore(true);
            }
        });
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void widgetClick(View v) {

    }

}
