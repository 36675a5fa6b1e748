/*
 * Shows one store's goods as a category column beside a grouped goods list, and keeps a bottom
 * cart bar and a cart popup in step with the server's cart for that store. On start it loads the
 * store details and the goods tree, then fills two parallel lists: leftList of category titles and
 * rightlist of CommodityRightModel groups, in the same order, so index i in one names group i in
 * the other. onResume, and each add, remove or clear, reloads the cart, zeroes every goods count
 * in rightlist, then copies counts back from the cart lines. Goods with sizes or properties open a
 * chooser popup before being added, and checkout opens SubmitActivity with the cart line ids.
 */
package com.ixnovio.chiefuser.ui.home1.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.CartSettlementAdapter;
import com.ixnovio.chiefuser.adapter.CommodityAttributeAdapter;
import com.ixnovio.chiefuser.adapter.CommodityLeftAdapter;
import com.ixnovio.chiefuser.adapter.CommodityRightAdapter;
import com.ixnovio.chiefuser.adapter.CommoditySpecificationsAdapter;
import com.ixnovio.chiefuser.base.BaseFragment;
import com.ixnovio.chiefuser.bean.AddOrEditCommodityModel;
import com.ixnovio.chiefuser.bean.CartDiscountModel;
import com.ixnovio.chiefuser.bean.CartSettlementModel;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.bean.CommodityListModel;
import com.ixnovio.chiefuser.bean.CommodityRightModel;
import com.ixnovio.chiefuser.bean.CommoditySpecificationsModel;
import com.ixnovio.chiefuser.bean.MerchantDetailsModel;
import com.ixnovio.chiefuser.bean.ShopCartModel;
import com.ixnovio.chiefuser.bean.TestListModle;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.order3.submit.SubmitActivity;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.data.StringUtils;
import com.ixnovio.chiefuser.utils.image.GlideUtil;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.utils.view.PopWinUtils;
import com.ixnovio.chiefuser.widget.SignInTips;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Request;

//店铺
public class CommodityFragment extends BaseFragment {
    /**
     * Last parsed cart response from commodityCart, replaced on each successful refresh.
     */
    private CartSettlementModel cartSettlementModel;
    /**
     * Groups shown in the right list, each holding named sub-groups of goods; entry i matches
     * leftList entry i. The goods objects here also carry the per-goods cart count (setNuber) that
     * the right adapter displays, so cart refreshes write into this list and then notify the
     * adapter.
     */
    public List<CommodityRightModel> rightlist;
    /**
     * Parsed goods tree from queryCommodityList; kept after the lists are built.
     */
    private CommodityListModel model;
    /**
     * Category titles for the left column, one per rightlist group and in the same order.
     */
    private List<String> leftList;
    /**
     * Store id copied from ShopActivity in initView; sent as storeId or id in every request, so it
     * must be set before any request starts.
     */
    private String businessId;
    /**
     * Left column adapter; its selected position is driven both by taps and by scrolling the right
     * list.
     */
    private CommodityLeftAdapter commodityLeftAdapter;
    /**
     * Right list adapter; rebuilt only by rightAdapter, and notified whenever goods counts in
     * rightlist change.
     */
    public CommodityRightAdapter commodityRightAdapter;
    CommoditySpecificationsAdapter commoditySpecificationsAdapter;
    CommodityAttributeAdapter commodityAttributeAdapter;

    private GlideUtil glideUtil;
    /**
     * rvLeft also serves as the anchor view for every popup this fragment shows.
     */
    RecyclerView rvLeft, rvRight;
    LinearLayout llView, llCart;
    private CartSettlementAdapter cartSettlementAdapter;
    /**
     * Host activity cast from getActivity(); its businessId, type and commodityCart() are used, so
     * the fragment only works inside ShopActivity.
     */
    private ShopActivity activity;
    private String commodityId;
    //规格
    private PopupWindow popupWindowGuiGe;
    //购物车
    private PopupWindow popupWindow;
    /**
     * Latest cart summary, built by commodityCart or addOrEditCommodity. cartPopwin and delete
     * read it without a null check, so it must be filled by a successful cart response before the
     * popup opens.
     */
    public ShopCartModel shopCartModel;
    /**
     * True when the summed cart count is above zero; the cart icon and row open the popup only
     * while it is true.
     */
    boolean carts = false;
    TextView tvPriceNew;
    /**
     * The open popup's price view, kept so addOrEditCommodity can refresh it while the popup is
     * showing.
     */
    public TextView tvPriceNewPopWin;
    ImageView cart;
    /**
     * Id of the goods most recently opened in the detail screen.
     */
    private String commodity;
    TextView tvCartNumber, tvFree, tvDiscount, tvBtnGo, tvPackingPay;
    /**
     * Popup views saved by cartPopwin so a later addOrEditCommodity response can update the popup
     * in place.
     */
    private TextView tvBtnGoPopWin, tvPackingPayPopWin;
    private ShopCartModel.UsershoppingcartsBean usershoppingcartsBean;
    private List<ShopCartModel.UsershoppingcartsBean> usershoppingcartsBeanList;
    private LinearLayout llPackingPopWin;
    /**
     * Packing fee total in raw units: the sum of packagePrice times num over each cart line, plus
     * the store's own packagePrice. E.g. lines of 100×2 and 50×1 plus a store fee of 30 give 280,
     * shown after scaling by 0.01 as 2.8.
     */
    private int packingPay = 0;
    /**
     * Delivery type from merchantDetails, -1 until that request succeeds; passed to SubmitActivity
     * as the "type" extra.
     */
    public int Dtype = -1;
    /**
     * Set true only by checkout taps; commodityCart opens SubmitActivity only while it is true,
     * and onResume resets it so a plain refresh never navigates.
     */
    boolean isId = false;
    /**
     * Store state: "0" shows 休息中 and "2" shows 已打烊, both hiding the cart controls. initView
     * replaces the default "1" with the intent extra, which is null when the extra is absent, and
     * null is treated like an open store.
     */
    private String openStatus = "1";

    /**
     * Cart icon and cart row open the popup only when the cart has goods. The go button sets isId
     * and refreshes the cart; the refreshed result then decides whether to open checkout.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.cart:
            case R.id.ll_cart:
                if (carts) {
                    cartPopwin();
                }
                break;
            case R.id.tv_btn_go:
                // A tap that AppUtils.isFastDoubleClick reports as too quick is ignored, so one
                // tap cannot start two refreshes and two checkout screens.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                isId = true;
                commodityCart();
                break;
        }
    }

    @Override
    public void setListener() {
        // The fragment itself is the click listener for the three cart bar views; widgetClick
        // tells them apart by id.
        cart.setOnClickListener(this);
        tvBtnGo.setOnClickListener(this);
        llCart.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads the goods tree once the activity exists; this relies on businessId already having
        // been set by initView.
        queryCommodityList();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_shop1_commodity;
    }

    @Override
    public void initView(View convertView) {
        // Host must be ShopActivity; any other host fails on this cast.
        activity = ((ShopActivity) getActivity());
        glideUtil = new GlideUtil();
        leftList = new ArrayList<>();
        rightlist = new ArrayList<>();
        // businessId is read here before merchantDetails sends it as the store id.
        businessId = activity.businessId;
        merchantDetails();

        Intent intent = activity.getIntent();
        // openStatus comes from the activity's intent, so the same status is later passed on to
        // the goods detail screen.
        if (intent != null) {
            openStatus = intent.getStringExtra("openStatus");
        }
    }

    @Override
    public void fetchData() {
    }


    /**
     * Refreshes the cart each time the fragment becomes visible again, e.g. after returning from a
     * goods detail or the submit screen, so counts and totals match the server.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Cleared before the refresh so returning to this screen never reopens checkout.
        isId = false;
        commodityCart();
    }

    /**
     * 查询店铺商品分类和商品
     */
    public void queryCommodityList() {
        // Posts the store id and builds leftList and rightlist from the response; msg 1 fills the
        // lists and adapters, 0 shows a notice whose cancel closes the shop, -3 shows a login
        // toast, and other codes do nothing.
        Map<String, String> params = new HashMap<>();
        params.put("storeId", businessId);
        System.out.println("--------------------------" + businessId);
        System.out.println("--------------------------http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getStoreGoodstypeTreeAndGoodsInfo.do");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getStoreGoodstypeTreeAndGoodsInfo.do", params, new NetRequest.DataCallBack() {

            @Override
            public void requestSuccess(String result) {
                System.out.println("----------------------result----" + result);
                // Parsed with fastjson; the switch below branches on the msg code.
                model = JSON.parseObject(result, CommodityListModel.class);
                switch (model.getMsg()) {
                    case 1:
                        System.out.println("----------------------HotStatusGoods----" + new Gson().
                                toJson(model.getHotStatusGoods()));
                        System.out.println("----------------------DiscountStatusGoods----" + new Gson().
                                toJson(model.getDiscountStatusGoods()));
                        System.out.println("----------------------JsonObjectList----" + new Gson().
                                toJson(model.getJsonObjectList()));
                        try {
                            // Hot goods become one group titled 热销 holding a single sub-group of
                            // the same name. A null list throws at size() before anything is
                            // added, so the empty catch skips the group.
                            if (model.getHotStatusGoods().size() > 0) {
                                leftList.add("热销");
                                List<CommodityRightModel.ClassBBean> classBBeans = new ArrayList<>();
                                List<CommodityRightModel.ClassBBean.CommodityBean> commodityBeans = new ArrayList<>();
                                for (int j = 0; j < model.getHotStatusGoods().size(); j++) {
                                    String id1 = model.getHotStatusGoods().get(j).getId() + "";
                                    String image = model.getHotStatusGoods().get(j).getImgs();
                                    String name = model.getHotStatusGoods().get(j).getName();
                                    String specifications = model.getHotStatusGoods().get(j).getSizes();
                                    String propertys = model.getHotStatusGoods().get(j).getPropertys();
                                    // realPirce is the price charged and pirce the original price;
                                    // both are scaled by 0.01 for display, so a stored 1500 shows
                                    // as 15.
                                    String p = BigDecimalUtils.multiply(model.getHotStatusGoods().get(j).getRealPirce(), "0.01") + "";
                                    String originalPrice = BigDecimalUtils.multiply(model.getHotStatusGoods().get(j).getPirce(), "0.01") + "";
                                    String introduce = model.getHotStatusGoods().get(j).getIntroduce();
                                    int sale = model.getHotStatusGoods().get(j).getMonthSale();
                                    String praise = model.getHotStatusGoods().get(j).getPraiseRate();
                                    int state = model.getHotStatusGoods().get(j).getSelloutStatus();
                                    int timingState = model.getHotStatusGoods().get(j).getSaleTimeout();
                                    // Inventory is kept as a string in the goods bean.
                                    String openingOrclosing = model.getHotStatusGoods().get(j).getInventory() + "";
                                    CommodityRightModel.ClassBBean.CommodityBean commodityBean = new CommodityRightModel.ClassBBean.CommodityBean(id1, image, name, specifications, propertys, p, originalPrice, introduce, sale, praise, state, timingState, openingOrclosing);
                                    commodityBeans.add(commodityBean);
                                }

                                CommodityRightModel.ClassBBean classBBean = new CommodityRightModel.ClassBBean("热销",
                                        commodityBeans);
                                classBBeans.add(classBBean);

                                CommodityRightModel commodityRightModel = new CommodityRightModel("热销", classBBeans);

                                rightlist.add(commodityRightModel);
                            }
                        } catch (NullPointerException e) {
                        }

                        try {
                            // Discount goods form a second fixed group, 折扣, built the same way as
                            // 热销 and placed after it.
                            if (model.getDiscountStatusGoods().size() > 0) {
                                leftList.add("折扣");
                                List<CommodityRightModel.ClassBBean> classBBeans = new ArrayList<>();
                                List<CommodityRightModel.ClassBBean.CommodityBean> commodityBeans = new ArrayList<>();
                                for (int j = 0; j < model.getDiscountStatusGoods().size(); j++) {
                                    String id1 = model.getDiscountStatusGoods().get(j).getId() + "";
                                    String image = model.getDiscountStatusGoods().get(j).getImgs();
                                    String name = model.getDiscountStatusGoods().get(j).getName();
                                    String specifications = model.getDiscountStatusGoods().get(j).getSizes();
                                    String propertys = model.getDiscountStatusGoods().get(j).getPropertys();
                                    String p = BigDecimalUtils.multiply(model.getDiscountStatusGoods().get(j).getRealPirce(), "0.01") + "";
                                    String originalPrice =
                                            BigDecimalUtils.multiply(model.getDiscountStatusGoods().get(j).getPirce(),
                                                    "0.01") + "";
                                    String introduce = model.getDiscountStatusGoods().get(j).getIntroduce();
                                    int sale = model.getDiscountStatusGoods().get(j).getMonthSale();
                                    String praise = model.getDiscountStatusGoods().get(j).getPraiseRate();
                                    int state = model.getDiscountStatusGoods().get(j).getSelloutStatus();
                                    int timingState = model.getDiscountStatusGoods().get(j).getSaleTimeout();
                                    String openingOrclosing = model.getDiscountStatusGoods().get(j).getInventory() + "";
                                    CommodityRightModel.ClassBBean.CommodityBean commodityBean = new CommodityRightModel.ClassBBean.CommodityBean(id1, image, name, specifications, propertys, p, originalPrice, introduce, sale, praise, state, timingState, openingOrclosing);
                                    commodityBeans.add(commodityBean);
                                }

                                CommodityRightModel.ClassBBean classBBean = new CommodityRightModel.ClassBBean("折扣",
                                        commodityBeans);
                                classBBeans.add(classBBean);

                                CommodityRightModel commodityRightModel = new CommodityRightModel("折扣", classBBeans);
                                rightlist.add(commodityRightModel);
                            }
                        } catch (NullPointerException e) {
                        }
                        try {
                            // Each top-level type can add up to two groups: one whose sub-groups
                            // are its child types, and one made from its own goodsList. Both use
                            // the type's name, so a type that has both child types and direct
                            // goods appears twice in leftList, in that order.
                            if (model.getJsonObjectList().size() > 0) {
                                for (int i = 0; i < model.getJsonObjectList().size(); i++) {
                                    //遍历 childGoodstypes

                                    if (model.getJsonObjectList().get(i).getChildGoodstypes() != null &&
                                            model.getJsonObjectList().get(i).getChildGoodstypes().size() > 0) {
                                        leftList.add(model.getJsonObjectList().get(i).getName());
                                        List<CommodityRightModel.ClassBBean> classBBeans = new ArrayList<>();
                                        for (int j = 0; j < model.getJsonObjectList().get(i).getChildGoodstypes().size(); j++) {
                                            List<CommodityRightModel.ClassBBean.CommodityBean> commodityBeans = new ArrayList<>();
                                            // A child type with a null goodsList still adds a
                                            // sub-group, just an empty one.
                                            for (int k = 0; model.getJsonObjectList().get(i).getChildGoodstypes().get(j).getGoodsList() != null && k < model.getJsonObjectList().get(i).getChildGoodstypes().get(j).getGoodsList().size(); k++) {
                                                String id1 = model.getJsonObjectList().get(i).getChildGoodstypes().
                                                        get(j).getGoodsList().get(k).getId() + "";
                                                String image = model.getJsonObjectList().get(i).getChildGoodstypes().
                                                        get(j).getGoodsList().get(k).getImgs();
                                                String name = model.getJsonObjectList().get(i).getChildGoodstypes().
                                                        get(j).getGoodsList().get(k).getName();
                                                String specifications = model.getJsonObjectList().get(i).getChildGoodstypes().
                                                        get(j).getGoodsList().get(k).getSizes();
                                                String propertys = model.getJsonObjectList().get(i).getChildGoodstypes().
                                                        get(j).getGoodsList().get(k).getPropertys();
                                                String p = BigDecimalUtils.multiply(model.getJsonObjectList().get(i).getChildGoodstypes().
                                                        get(j).getGoodsList().get(k).getRealPirce(), "0.01") + "";
                                                String originalPrice = BigDecimalUtils.multiply(model.getJsonObjectList().get(i).getChildGoodstypes().
                                                        get(j).getGoodsList().get(k).getPirce(), "0.01") + "";
                                                String introduce = model.getJsonObjectList().get(i).getChildGoodstypes().
                                                        get(j).getGoodsList().get(k).getIntroduce();
                                                int sale = model.getJsonObjectList().get(i).getChildGoodstypes().
                                                        get(j).getGoodsList().get(k).getMonthSale();
                                                String praise = model.getJsonObjectList().get(i).getChildGoodstypes().
                                                        get(j).getGoodsList().get(k).getPraiseRate();
                                                int state = model.getJsonObjectList().get(i).getChildGoodstypes().
                                                        get(j).getGoodsList().get(k).getSelloutStatus();
                                                int timingState = model.getJsonObjectList().get(i).getChildGoodstypes().
                                                        get(j).getGoodsList().get(k).getSaleTimeout();
                                                String openingOrclosing = model.getJsonObjectList().get(i).getChildGoodstypes().
                                                        get(j).getGoodsList().get(k).getInventory() + "";
                                                CommodityRightModel.ClassBBean.CommodityBean commodityBean = new CommodityRightModel.ClassBBean.CommodityBean(id1, image, name, specifications, propertys, p, originalPrice, introduce, sale, praise, state, timingState, openingOrclosing);
                                                commodityBeans.add(commodityBean);
                                            }

                                            // Each child type becomes one sub-group named after
                                            // the child type, inside the parent type's group.
                                            String typeName2 = model.getJsonObjectList().get(i).getChildGoodstypes().get(j).getName();
                                            CommodityRightModel.ClassBBean classBBean = new CommodityRightModel.ClassBBean(typeName2,
                                                    commodityBeans);
                                            classBBeans.add(classBBean);
                                        }

                                        String typeName1 = model.getJsonObjectList().get(i).getName();
                                        CommodityRightModel commodityRightModel = new CommodityRightModel(typeName1, classBBeans);
                                        rightlist.add(commodityRightModel);
                                    }
                                    System.out.println("----------------------classBBeansListJsonObjectList----==" + new Gson().
                                            toJson(rightlist));

                                    System.out.println("----------------------classBBeansListJsonObjectList----==" + new Gson().
                                            toJson(model.getJsonObjectList().get(i).getGoodsList()));
                                    // Direct goods of the type form a group with one sub-group,
                                    // both named after the type.
                                    if (model.getJsonObjectList().get(i).getGoodsList() != null &&
                                            model.getJsonObjectList().get(i).getGoodsList().size() > 0) {
                                        leftList.add(model.getJsonObjectList().get(i).getName());
                                        List<CommodityRightModel.ClassBBean> classBBeans = new ArrayList<>();
                                        List<CommodityRightModel.ClassBBean.CommodityBean> commodityBeans = new ArrayList<>();
                                        for (int j = 0; j < model.getJsonObjectList().get(i).getGoodsList().size(); j++) {
                                            String id1 = model.getJsonObjectList().get(i).getGoodsList().get(j).getId() +
                                                    "";
                                            String image = model.getJsonObjectList().get(i).getGoodsList().get(j).getImgs();
                                            String name = model.getJsonObjectList().get(i).getGoodsList().get(j).getName();
                                            String specifications = model.getJsonObjectList().get(i).getGoodsList().get(j).getSizes();
                                            String propertys = model.getJsonObjectList().get(i).getGoodsList().get(j).getPropertys();
                                            String p = BigDecimalUtils.multiply(model.getJsonObjectList().get(i).getGoodsList().get(j).getRealPirce(), "0.01") + "";
                                            String originalPrice =
                                                    BigDecimalUtils.multiply(model.getJsonObjectList().get(i).getGoodsList().get(j).getPirce(), "0.01") + "";
                                            String introduce = model.getJsonObjectList().get(i).getGoodsList().get(j).getIntroduce();
                                            int sale = model.getJsonObjectList().get(i).getGoodsList().get(j).getMonthSale();
                                            String praise = model.getJsonObjectList().get(i).getGoodsList().get(j).getPraiseRate();
                                            int state = model.getJsonObjectList().get(i).getGoodsList().get(j).getSelloutStatus();
                                            int timingState = model.getJsonObjectList().get(i).getGoodsList().get(j).getSaleTimeout();
                                            String openingOrclosing = model.getJsonObjectList().get(i).getGoodsList().get(j).getInventory() + "";
                                            CommodityRightModel.ClassBBean.CommodityBean commodityBean = new CommodityRightModel.ClassBBean.CommodityBean(id1, image, name, specifications, propertys, p, originalPrice, introduce, sale, praise, state, timingState, openingOrclosing);
                                            commodityBeans.add(commodityBean);
                                        }

                                        String typeName2 = model.getJsonObjectList().get(i).getName();
                                        CommodityRightModel.ClassBBean classBBean = new CommodityRightModel.ClassBBean(typeName2,
                                                commodityBeans);
                                        classBBeans.add(classBBean);

                                        String typeName1 = model.getJsonObjectList().get(i).getName();
                                        CommodityRightModel commodityRightModel = new CommodityRightModel(typeName1, classBBeans);
                                        rightlist.add(commodityRightModel);
                                    }
                                }

                            }
                        } catch (NullPointerException e) {
                        }
                        System.out.println("----------------------classBBeansListJsonObjectList----==" + new Gson().
                                toJson(rightlist));
                        // Both adapters are built only after all groups are added, because the
                        // left and right lists are matched by index.
                        leftAdapter(leftList);
                        rightAdapter(rightlist);
                        // For a resting (0) or closed (2) store, the cart button, icon and
                        // free-delivery text are hidden and the price line shows the state text.
                        if ("0".equals(openStatus)||"2".equals(openStatus)) {
                            tvBtnGo.setVisibility(View.GONE);
                            cart.setVisibility(View.GONE);
                            tvFree.setVisibility(View.GONE);
                            if ("0".equals(openStatus))
                                tvPriceNew.setText("休息中");
                            else
                                tvPriceNew.setText("已打烊");
                        }
                        break;
                    case 0:
                        // No goods on sale: shows a notice; its cancel button finishes
                        // ShopActivity.
                        tips("温馨提示", "店铺商品未上架", 1);
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A failed request only logs, leaving both lists empty.
                L.e("查询商家商品分类和商品", e.toString());
            }
        });

    }

    /*
    显示左侧的分类
     */
    public void leftAdapter(List<String> aChildren) {
        // Tapping a category selects it in the left list and passes the same position to the right
        // adapter, which relies on leftList and rightlist sharing indexes.
        commodityLeftAdapter = new CommodityLeftAdapter(getMContext(), rvLeft, aChildren, (position, item) -> {
            commodityLeftAdapter.getSelectedPosition(position);
            commodityRightAdapter.getSelectedPosition(position);
        });
        // A one-column GridLayoutManager lays the categories out as a plain vertical list.
        rvLeft.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvLeft.setAdapter(commodityLeftAdapter);
    }

    /*
     * 显示商品详情数据
     */
    public void rightAdapter(List<CommodityRightModel> aGroups) {
        System.out.println("-------->>>>>>>>>>>>>>>>>" + new Gson().
                toJson(aGroups));

        // For each group, collects its sub-group names into a TestListModle list and appends it to
        // listTestList, so entry i describes the sub-groups of aGroups entry i for the right
        // adapter.
        for (int i = 0; i < aGroups.size(); i++) {
            list = new ArrayList<>();
            listTestListModle = new ArrayList<>();
            for (int j = 0; j < aGroups.get(i).getClassB().size(); j++) {
                TestListModle testListModle = new TestListModle();
                testListModle.setName(aGroups.get(i).getClassB().get(j).getName());
                listTestListModle.add(testListModle);

            }
            listsize.add(list);
            listTestList.add(listTestListModle);
            System.out.println("-------->>>>>>>>>>>>>>>>>" + new Gson().
                    toJson(listTestListModle));
            System.out.println("-------->>>>>>>>>>>>>>>>>" + new Gson().
                    toJson(listTestList));
        }
        // Three callbacks each receive groupPos, childPos and mTag, which locate the group, its
        // sub-group and the goods in it. The first adds one of the goods, the second removes one
        // by sending type "1", and the third opens the goods detail.
        commodityRightAdapter = new CommodityRightAdapter(getMContext(), openStatus, rvRight, aGroups, (groupPos, childPos, mTag) -> {
                    //添加购物车，判断是否有商品规格
                    try {
                        // Goods with a size or property string must be chosen through the chooser
                        // popup first; plain goods are added straight away with type "0".
                        if (!TextUtils.isEmpty(aGroups.get(groupPos).getClassB().get(childPos).getCommodity().get(mTag).getSpecifications()) || !TextUtils.isEmpty(aGroups.get(groupPos).getClassB().get(childPos).getCommodity().get(mTag).getPropertys())) {
                            //添加规格
                            System.out.println("--------------------OriginalPrice=" + aGroups.get(groupPos).getClassB().get(childPos).getCommodity().get(mTag).getOriginalPrice());
                            addCartSpecifications(aGroups.get(groupPos).getClassB().get(childPos).getCommodity().get(mTag), aGroups.get(groupPos).getClassB().get(childPos).getCommodity().get(mTag).getOriginalPrice());
                        } else {
                            addOrEditCommodity(aGroups.get(groupPos).getClassB().get(childPos).getCommodity().get(mTag).getId(), "0", aGroups.get(groupPos).getClassB().get(childPos).getCommodity().get(mTag).getSpecifications(), aGroups.get(groupPos).getClassB().get(childPos).getCommodity().get(mTag).getPropertys());
                            System.out.println("---------->>>>>>>>>>>>>>>>>>>>pay=添加");
                        }
                    } catch (NullPointerException e) {
                        // If reading the goods fields throws NullPointerException, the goods is
                        // added directly without the chooser.
                        addOrEditCommodity(aGroups.get(groupPos).getClassB().get(childPos).getCommodity().get(mTag).getId(), "0", aGroups.get(groupPos).getClassB().get(childPos).getCommodity().get(mTag).getSpecifications(), aGroups.get(groupPos).getClassB().get(childPos).getCommodity().get(mTag).getPropertys());
                    }
                }, (groupPos, childPos, mTag) -> {
                    //删除购物车
                    addOrEditCommodity(aGroups.get(groupPos).getClassB().get(childPos).getCommodity().get(mTag).getId(), "1", aGroups.get(groupPos).getClassB().get(childPos).getCommodity().get(mTag).getSpecifications(), aGroups.get(groupPos).getClassB().get(childPos).getCommodity().get(mTag).getPropertys());
                }, (groupPos, childPos, mTag) -> {
                    // Fast repeat taps are ignored so one goods opens only one detail screen.
                    if (AppUtils.isFastDoubleClick()) {
                        return;
                    }
                    commodity = aGroups.get(groupPos).getClassB().get(childPos).getCommodity().get(mTag).getId();
                    Intent intent = new Intent(getMContext(), CommodityActivity.class);
                    Bundle bundle = new Bundle();
                    // The detail screen receives the goods id, the store id and the store's open
                    // status.
                    bundle.putString("commodityId", aGroups.get(groupPos).getClassB().get(childPos).getCommodity().get(mTag).getId());
                    bundle.putString("businessId", businessId);
                    bundle.putString("openStatus", openStatus);
                    intent.putExtras(bundle);
                    startActivity(intent);

                }, 1,
                listTestList);

        rvRight.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        //垂直滚动的监听状态
        rvRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取滚动的位置，找到左边的位置变化一下
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The first visible adapter position of the right list is used directly as the
                // left list index, so the highlighted category follows scrolling.
                int firVisible = linearLayoutManager.findFirstVisibleItemPosition();
                commodityLeftAdapter.getSelectedPosition(firVisible);
            }
        });
        // The adapter is set after the layout manager, which the scroll listener casts to
        // LinearLayoutManager.
        rvRight.setAdapter(commodityRightAdapter);
    }

    ArrayList<String> list;
    ArrayList<ArrayList<String>> listsize = new ArrayList<>();
    ArrayList<TestListModle> listTestListModle = new ArrayList<>();
    /**
     * Per-group sub-group name lists handed to CommodityRightAdapter; rightAdapter appends one
     * entry for each group it receives.
     */
    ArrayList<ArrayList<TestListModle>> listTestList = new ArrayList<>();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /*
       查询购物车信息
        */
    public void commodityCart() {
        // Fetches this store's cart for the signed-in user, sending the token, store id and saved
        // location. Only msg 1 is handled: it rebuilds the cart summary, bar, goods counts and
        // packing fee, and may open checkout or the cart popup; other codes leave the views as
        // they were.
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        params.put("storeId", businessId);
        params.put("longitude", SPUtils.getLongitude(getMContext()));
        params.put("latitude", SPUtils.getLatitude(getMContext()));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/checkUsershoppingcart.do", params, new NetRequest.DataCallBack() {


            @Override
            public void requestSuccess(String result) {
                System.out.println("-------------commodityCart--------------" + result);
                cartSettlementModel = JSON.parseObject(result, CartSettlementModel.class);
                switch ((int) cartSettlementModel.getMsg()) {
                    case 1:
                        // Ids, lines and the packing fee are reset first so values do not stack up
                        // across refreshes.
                        commodityId = "";
                        StringBuilder id = new StringBuilder();
                        usershoppingcartsBeanList = new ArrayList<>();

                        packingPay = 0;
                        try {
                            for (int i = 0; i < cartSettlementModel.getStore().getUsershoppingcarts().size();i++) {
                                // Cart line ids are joined with a comma after each one, giving the
                                // trailing comma seen in spcartIds.
                                id.append(cartSettlementModel.getStore().getUsershoppingcarts().get(i).getId());
                                id.append(",");
                                // The bean's id is the goods id, not the cart line id, which lets
                                // the loops below match cart lines against goods in rightlist.
                                // Prices are scaled by 0.01 and the quantity is stored as a
                                // string.
                                usershoppingcartsBean = new ShopCartModel.UsershoppingcartsBean("" + cartSettlementModel.getStore().getUsershoppingcarts().get(i).getGoodsId(),
                                        cartSettlementModel.getStore().getUsershoppingcarts().get(i).getGoodsName(),
                                        BigDecimalUtils.multiply(cartSettlementModel.getStore().getUsershoppingcarts().get(i).getPirce(), "0.01") + "",
                                        BigDecimalUtils.multiply(cartSettlementModel.getStore().getUsershoppingcarts().get(i).getRealPirce(), "0.01") + "",
                                        cartSettlementModel.getStore().getUsershoppingcarts().get(i).getNum() + "",
                                        cartSettlementModel.getStore().getUsershoppingcarts().get(i).getSizes(),
                                        cartSettlementModel.getStore().getUsershoppingcarts().get(i).getPropertys());
                                commodityId = id.toString();
                                // Both values default to 0, so a NullPointerException while
                                // reading either leaves that line out of the fee total.
                                int packagePrice = 0;
                                int num = 0;
                                try {
                                    packagePrice = cartSettlementModel.getStore().getUsershoppingcarts().
                                            get(i).getPackagePrice();
                                    try {
                                        num = cartSettlementModel.getStore().getUsershoppingcarts().
                                                get(i).getNum();
                                    } catch (NullPointerException e) {
                                    }
                                } catch (NullPointerException e) {
                                }
                                //购物车单个盒子费
                                packingPay = packingPay + packagePrice * num;
                                // The line is added only after its fee is counted; an exception in
                                // the outer loop stops adding further lines.
                                usershoppingcartsBeanList.add(usershoppingcartsBean);
                            }
                        } catch (NullPointerException e) {
                        }
                        //增加打包费用
                        int packagePrice = 0;
                        try {
                            // A missing store or store fee leaves the store-level packing fee at
                            // 0.
                            packagePrice = cartSettlementModel.getStore().getPackagePrice();
                        } catch (NullPointerException e) {
                        }
                        packingPay = packingPay +
                                packagePrice;
                        //店铺满减
                        StringBuilder stringBuilder = new StringBuilder();
                        try {
                            // Only activities of type 2 are read here; their details are a JSON
                            // array of CartDiscountModel tiers. Each tier is appended as
                            // "over减deduct;", e.g. tiers 2000/500 and 4000/1200 give
                            // "20减5;40减12;".
                            for (int i = 0; i < cartSettlementModel.getStore().getActivitydetails().size(); i++) {
                                if (cartSettlementModel.getStore().getActivitydetails().get(i).getActivityType() == 2) {
                                    List<CartDiscountModel> cartDiscountModel = JSON.parseArray(cartSettlementModel.
                                            getStore().getActivitydetails().get(i).getDetails(), CartDiscountModel.class);
                                    for (int j = 0; j < cartDiscountModel.size(); j++) {
                                        stringBuilder.append("");
                                        stringBuilder.append(BigDecimalUtils.multiply(cartDiscountModel.get(j).getOverPrice(), "0.01"));
                                        stringBuilder.append("减");
                                        stringBuilder.append(BigDecimalUtils.multiply(cartDiscountModel.get(j).getDeductPrice(), "0.01"));
                                        stringBuilder.append(";");
                                    }
                                }
                            }
                        } catch (NullPointerException e) {
                        }

                        // getStore() is called outside any try here, so a msg 1 response without a
                        // store object throws at this point.
                        shopCartModel = new ShopCartModel(stringBuilder.toString(),
                                cartSettlementModel.getStore().getDeliveryPrice() + "",
                                cartSettlementModel.getStore().getPayPrice() + "",
                                cartSettlementModel.getStore().getDiscountPrice() + "",
                                cartSettlementModel.getStore().getRealPrice() + "",
                                usershoppingcartsBeanList);
                        // Updates the bottom bar before the goods counts are copied back.
                        shopCart(shopCartModel);
                        //数量归零，再按购物车设数量
                        for (int j = 0; j < rightlist.size(); j++) {
                            for (int m = 0; m < rightlist.get(j).getClassB().size(); m++) {
                                for (int n = 0; n < rightlist.get(j).getClassB().get(m).getCommodity().size(); n++) {
                                    rightlist.get(j).getClassB().get(m).getCommodity().get(n).setNuber(0);
                                }
                            }
                        }
                        commodityRightAdapter.notifyDataSetChanged();
                        // Each cart line's quantity is written to every goods in rightlist with
                        // the same id, so goods listed under 热销, 折扣 and their own type all show
                        // it. When several lines share one goods id, e.g. two sizes, the last
                        // line's quantity is the one shown.
                        for (int i = 0; i < shopCartModel.getUsershoppingcarts().size(); i++) {
                            if (shopCartModel.getUsershoppingcarts().get(i).getId().equals(shopCartModel.getUsershoppingcarts().get(i).getId())) {
                                for (int j = 0; j < rightlist.size(); j++) {
                                    for (int m = 0; m < rightlist.get(j).getClassB().size(); m++) {
                                        for (int n = 0; n < rightlist.get(j).getClassB().get(m).getCommodity().size(); n++) {
                                            if (shopCartModel.getUsershoppingcarts().get(i).getId().equals(rightlist.get(j).getClassB().get(m).getCommodity().get(n).getId())) {
                                                rightlist.get(j).getClassB().get(m).getCommodity().get(n).setNuber(Integer.valueOf(shopCartModel.getUsershoppingcarts().get(i).getNumber()));
                                                commodityRightAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    }

                                }
                            }
                        }

                        // Checkout opens only when a checkout tap set isId and the bar button
                        // reads 去结算, which shopCart sets only when the cart has goods and payPrice
                        // reaches deliveryPrice.
                        if (isId && tvBtnGo.getText().toString().equals("去结算")) {
                            Intent intent = new Intent(getMContext(), SubmitActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("storeId", businessId);
                            // Dtype is sent as a string, so "-1" goes out if merchantDetails has
                            // not yet succeeded.
                            bundle.putString("type", Dtype + "");
                            bundle.putString("spcartIds", commodityId);
                            intent.putExtras(bundle);
                            System.out.println("-------------typeFragmen-------------=>>>>>" + businessId);
                            startActivity(intent);
                        }
                        // When the host activity's type is "1", the cart popup opens after each
                        // successful refresh.
                        if ("1".equals(activity.type)) {
                            cartPopwin();
                        }
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A failed request only logs; the bar keeps its previous state.
                L.e("购物车小结算信息", e.toString());
            }
        });
    }

    /**
     * 更新底部购物车栏
     */
    public void shopCart(ShopCartModel shopCartModel) {
        // Rebuilds the bottom bar from the summary, but only for an open store; for "0" and "2"
        // the closed-state views set in queryCommodityList are left as they are.
        if (!"0".equals(openStatus)&&!"2".equals(openStatus)) {
            System.out.println("----------getPayPrice---->>>>>>>>>>>>>>>>>>>>>>" + shopCartModel.getPayPrice());
            // An empty reduction string hides the text with INVISIBLE, which keeps its space in
            // the layout.
            if (!"".equals(shopCartModel.getFullReduction())) {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(shopCartModel.getFullReduction());
            } else {
                tvDiscount.setVisibility(View.INVISIBLE);
            }
            //遍历数量
            int number = 0;
            // Quantities are stored as strings built from integers, so parseInt sums them, e.g.
            // lines of 2 and 3 give a badge of 5.
            for (int i = 0; i < shopCartModel.getUsershoppingcarts().size(); i++) {
                number = number + Integer.parseInt(shopCartModel.getUsershoppingcarts().get(i).getNumber());
            }
            //商家购物车是否有值
            if (number > 0) {
                cart.setImageResource(R.mipmap.icon_gwx_xz);
                carts = true;
                tvPriceNew.setVisibility(View.VISIBLE);
                tvPriceNew.setText("￥" + BigDecimalUtils.multiply(shopCartModel.getPayPrice(), "0.01"));
                // The shown price is payPrice minus discountPrice, scaled by 0.01, e.g. 3500 and
                // 500 show ￥30.
                tvPriceNew.setText("￥" + BigDecimalUtils.multiply(BigDecimalUtils.subtract(
                        shopCartModel.getPayPrice(), shopCartModel.getDiscountPrice()), "0.01"));
                tvCartNumber.setVisibility(View.VISIBLE);
                tvCartNumber.setText(number + "");
            } else {
                cart.setImageResource(R.mipmap.icon_gwx_mxz);
                carts = false;
                tvCartNumber.setText("0");
                tvCartNumber.setVisibility(View.GONE);
                tvPriceNew.setText("未选购商品");
                tvBtnGo.setText("请选购");
                tvBtnGo.setBackground(getMContext().getResources().getDrawable(R.color.color_5));
            }

            // Prices are compared in raw units as floats, and the cart must hold goods. E.g.
            // payPrice 1800 against deliveryPrice 2000 shows "￥20起送"; this button text later
            // decides whether commodityCart opens checkout.
            if (Float.parseFloat(shopCartModel.getPayPrice()) >= Float.parseFloat(shopCartModel.getDeliveryPrice()) && number > 0) {
                tvBtnGo.setText("去结算");
                tvBtnGo.setBackground(getMContext().getResources().getDrawable(R.drawable.back_account0_title));
            } else {
                tvBtnGo.setText("￥" + BigDecimalUtils.multiply(shopCartModel.getDeliveryPrice(), "0.01") + "起送");
                tvBtnGo.setBackground(getMContext().getResources().getDrawable(R.color.color_5));
            }
        }
    }

    /**
     * 购物车
     */
    public void cartPopwin() {
        // Builds a fresh popup on each call from shopCartModel and saves its views in fields, so
        // addOrEditCommodity can refresh the popup while it is showing. The popup's own minus and
        // plus buttons edit the cart and mirror counts into rightlist.
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_cart_settlement, null);
        popupWindow = PopWinUtils.popWin(getMContext(), view);
        LinearLayout ll_view_300 = view.findViewById(R.id.ll_view_300);
        TextView tvDiscount = view.findViewById(R.id.tv_discount);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        RecyclerView rvCommodity = view.findViewById(R.id.rv_commodity);
        TextView tvPriceNewPop = view.findViewById(R.id.tv_price_new);
        TextView tvBtnGo = view.findViewById(R.id.tv_btn_go);
        ImageView cart = view.findViewById(R.id.cart);
        TextView tvCartNumberPop = view.findViewById(R.id.tv_cart_number);
        LinearLayout llPacking = view.findViewById(R.id.ll_packing);
        // tvPackingPay now points at this popup's fee view rather than at a bottom bar view.
        tvPackingPay = view.findViewById(R.id.tv_packing_pay);
        tvPriceNewPopWin = tvPriceNewPop;
        tvBtnGoPopWin = tvBtnGo;
        tvPackingPayPopWin = tvPackingPay;
        llPackingPopWin = llPacking;
        //隐藏购物车
        ll_view_300.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        // The packing row shows only when packingPay is not 0, e.g. 280 shows 2.8.
        if (packingPay != 0) {
            llPacking.setVisibility(View.VISIBLE);
            tvPackingPay.setText("" + BigDecimalUtils.multiply(packingPay, "0.01"));
        } else {
            llPacking.setVisibility(View.GONE);
            packingPay = 0;
        }

        //活动满减
        if (!shopCartModel.getFullReduction().equals("") && shopCartModel.getFullReduction() != null) {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(shopCartModel.getFullReduction());
        } else {
            tvDiscount.setVisibility(View.INVISIBLE);
        }
        // Same summed count as the bottom bar, shown on the popup's own badge.
        int number = 0;
        for (int i = 0; i < shopCartModel.getUsershoppingcarts().size(); i++) {
            number = number + Integer.parseInt(shopCartModel.getUsershoppingcarts().get(i).getNumber());
        }
        if (number > 0) {
            cart.setImageResource(R.mipmap.icon_gwx_xz);
            carts = true;
            tvPriceNewPop.setVisibility(View.VISIBLE);
            tvPriceNewPop.setText("￥" + BigDecimalUtils
                    .multiply(BigDecimalUtils.subtract(
                            shopCartModel.getPayPrice(),
                            shopCartModel.getDiscountPrice()), "0.01"));
            tvCartNumberPop.setVisibility(View.VISIBLE);
            tvCartNumberPop.setText(number + "");
        } else {
            cart.setImageResource(R.mipmap.icon_gwx_mxz);
            carts = false;
            tvCartNumberPop.setText("0");
            tvCartNumberPop.setVisibility(View.GONE);
            tvPriceNewPop.setText("未选购商品");
        }
        // Unlike shopCart, this threshold check does not look at the item count.
        if (Float.parseFloat(shopCartModel.getPayPrice()) >= Float.parseFloat(shopCartModel.getDeliveryPrice())) {
            tvBtnGo.setText("去结算");
            tvBtnGo.setBackground(getMContext().getResources().getDrawable(R.drawable.back_account0_title));
        } else {
            tvBtnGo.setText("￥" + BigDecimalUtils.multiply(shopCartModel.getDeliveryPrice(), "0.01") + "起送");
            tvBtnGo.setBackground(getMContext().getResources().getDrawable(R.color.color_5));
        }
        // Checkout from the popup works like the bar button: isId is set, then the cart refresh
        // decides whether to open SubmitActivity.
        tvBtnGo.setOnClickListener(v -> {
            isId = true;
            commodityCart();
        });
        // Callbacks receive consumer, the cart line index, and integer, the quantity that is
        // written into rightlist for that goods. The first callback removes one, the second adds
        // one.
        cartSettlementAdapter = new CartSettlementAdapter(getMContext(),
                shopCartModel.getUsershoppingcarts(),
                (consumer, integer) -> {
                    // Minus works only while the cart has lines.
                    if (shopCartModel.getUsershoppingcarts() != null && shopCartModel.getUsershoppingcarts().size() > 0) {
                        String ID = shopCartModel.getUsershoppingcarts().get(consumer).getId();
                        String specifications = shopCartModel.getUsershoppingcarts().get(consumer).getSizes();
                        String attributes = shopCartModel.getUsershoppingcarts().get(consumer).getPropertys();
                        // number1 is the popup badge minus one; at 0 the bar is cleared and the
                        // popup closes before the server confirms.
                        int number1 = Integer.parseInt(tvCartNumberPop.getText().toString()) - 1;
                        System.out.println("--------------addOrEditCommodity--------->>>>>>>>jian" + integer);
                        if (number1 == 0) {
                            tvCartNumber.setText(number1 + "");
                            tvCartNumber.setVisibility(View.GONE);
                            tvPriceNew.setText("未选购商品");

                            if (popupWindow != null) {
                                popupWindow.setFocusable(true);
                                if (popupWindow.isShowing()) {
                                    popupWindow.dismiss();
                                }
                            }
                        } else {
                            tvCartNumberPop.setText(number1 + "");
                        }
                        // A new quantity of 0 removes the row from the popup list.
                        if (integer == 0) {
                            cartSettlementAdapter.removeRefresh(consumer);
                        }
                        // Sends type "1" to remove one of these goods with the line's size and
                        // property strings, so the matching cart line is changed.
                        addOrEditCommodity(ID, "1", specifications, attributes);
                        //商品-1，推荐列表商品变化
                        for (int i = 0; i < rightlist.size(); i++) {
                            for (int m = 0; m < rightlist.get(i).getClassB().size(); m++) {
                                for (int n = 0; n < rightlist.get(i).getClassB().get(m).getCommodity().size(); n++) {
                                    if (ID.equals(rightlist.get(i).getClassB().get(m).getCommodity().get(n).getId())) {
                                        System.out.println("------rightlist--------==" + rightlist.get(i).getClassB().get(m).getCommodity().get(n).getId());
                                        System.out.println("------rightlist--------==" + ID);
                                        rightlist.get(i).getClassB().get(m).getCommodity().get(n).setNuber(integer);
                                        commodityRightAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                }, (consumer, integer) -> {

            System.out.println("--------------addOrEditCommodity--------->>>>>>>>jia" + shopCartModel.getUsershoppingcarts().get(consumer).getNumber());
            // The add path runs only when the badge parsed minus one is at least 0, i.e. the badge
            // shows one or more.
            int number1 = Integer.parseInt(tvCartNumberPop.getText().toString()) - 1;
            if (number1 >= 0) {
                String ID = shopCartModel.getUsershoppingcarts().get(consumer).getId();
                String specifications = shopCartModel.getUsershoppingcarts().get(consumer).getSizes();
                String attributes = shopCartModel.getUsershoppingcarts().get(consumer).getPropertys();
                // Sends type "0" to add one more with the same size and property strings, then
                // raises the badge by one without waiting for the reply.
                addOrEditCommodity(ID, "0", specifications, attributes);
                tvCartNumberPop.setText(Integer.parseInt(tvCartNumberPop.getText().toString()) + 1 + "");
                for (int i = 0; i < rightlist.size(); i++) {
                    for (int m = 0; m < rightlist.get(i).getClassB().size(); m++) {
                        for (int n = 0; n < rightlist.get(i).getClassB().get(m).getCommodity().size(); n++) {
                            System.out.println("------rightlist--------==" + rightlist.get(i).getClassB().get(m).getCommodity().get(n).getId());
                            if (ID.equals(rightlist.get(i).getClassB().get(m).getCommodity().get(n).getId())) {
                                rightlist.get(i).getClassB().get(m).getCommodity().get(n).setNuber(integer);
                                commodityRightAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
        rvCommodity.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvCommodity.setAdapter(cartSettlementAdapter);
        // Nested scrolling is turned off on the popup's list.
        rvCommodity.setNestedScrollingEnabled(false);
        //全部删除
        tvEmpty.setOnClickListener(v -> {
            if (AppUtils.isFastDoubleClick()) {
                return;
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < shopCartModel.getUsershoppingcarts().size(); i++) {
                if (i == shopCartModel.getUsershoppingcarts().size() - 1) {
                    stringBuilder.append(shopCartModel.getUsershoppingcarts().get(i).getId());
                } else {
                    stringBuilder.append(shopCartModel.getUsershoppingcarts().get(i).getId());
                    stringBuilder.append(",");
                }
            }
            delete(stringBuilder.toString());
            popupWindow.dismiss();
        });
        // The popup is shown anchored on rvLeft.
        PopWinUtils.popWin(getMContext(), popupWindow, rvLeft, 0, 0, 0);
    }

    /*
  删除所有
   */
    public void delete(String cartIds) {
        // Empties this store's cart on the server, sending only the token and storeId. On msg 1 it
        // clears local lines, closes the popup, zeroes every goods count, then refreshes the cart
        // here and in the activity; -3 shows the sign-in tip.
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        params.put("storeId", businessId);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/delAllUsershoppingcart.do", params, new NetRequest.DataCallBack() {


            @Override
            public void requestSuccess(String result) {
                CodeModel codeModel = JSON.parseObject(result, CodeModel.class);
                switch ((int) codeModel.getMsg()) {
                    case 1:
                        shopCartModel.getUsershoppingcarts().clear();
                        if (popupWindow != null) {
                            popupWindow.setFocusable(true);
                            if (popupWindow.isShowing()) {
                                popupWindow.dismiss();
                            }
                        }
                        //数量归零
                        for (int i = 0; i < rightlist.size(); i++) {
                            for (int m = 0; m < rightlist.get(i).getClassB().size(); m++) {
                                for (int n = 0; n < rightlist.get(i).getClassB().get(m).getCommodity().size(); n++) {
                                    rightlist.get(i).getClassB().get(m).getCommodity().get(n).setNuber(0);
                                    // Counts are zeroed locally first so the list updates before
                                    // the refreshed cart arrives.
                                    commodityRightAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        commodityCart();
                        activity.commodityCart();
                        break;
                    case -3:
                        SignInTips.tipsSignIn(getMContext(), cart);
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("批量删除购物车信息", e.toString());
            }
        });
    }


    /**
     * Chosen value for each property key, in the map's entry order; null when the goods has no
     * properties, and reset after each add.
     */
    String[] attribute = new String[0];

    /*
    添加规格
     */
    public void addCartSpecifications(CommodityRightModel.ClassBBean.CommodityBean commodityBeans, String price) {
        // Opens the chooser for goods with sizes and/or properties. Sizes are a JSON array of
        // CommoditySpecificationsModel entries with a name and price; the first is preselected.
        // Properties are a JSON object of key to value string; the first value of each key is
        // preselected. The add button sends the chosen size as sizes and the joined values as
        // propertys.
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_commodity_specifications, null);
        popupWindowGuiGe = PopWinUtils.popWin(getMContext(), view);
        // Choice state is reset before the views are built, so a previous chooser's picks never
        // carry over.
        attribute = null;
        choice = "";
        ImageView image = view.findViewById(R.id.iv_image);
        TextView name = view.findViewById(R.id.tv_name);
        TextView tvChoice = view.findViewById(R.id.tv_choice);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        ImageView ivX = view.findViewById(R.id.iv_x);
        //规格
        RecyclerView rvSpecifications = view.findViewById(R.id.rv_specifications);
        //属性
        RecyclerView rv_attribute = view.findViewById(R.id.rv_attribute);
        Button add = view.findViewById(R.id.btn_add);
        TextView tvShuxing = view.findViewById(R.id.tv_shuxing);
        TextView tvGuige = view.findViewById(R.id.tv_guige);
        glideUtil.displayImage(getMContext(), "http://www.shop.example/ChiefTOFile/" + commodityBeans.getImage(), image);
        if (commodityBeans.getSpecifications() == null || commodityBeans.getSpecifications().length() <= 0) {
            tvGuige.setVisibility(View.GONE);

        } else {
            // If the bean's JSON contains the text "undefined", the size section is hidden and no
            // size is sent.
            if (new Gson().toJson(commodityBeans).contains("undefined")) {
                tvGuige.setVisibility(View.GONE);
            } else {
                List<CommoditySpecificationsModel> commoditySpecificationsModels = JSON.parseArray(commodityBeans.getSpecifications(), CommoditySpecificationsModel.class);
                if (commoditySpecificationsModels != null && commoditySpecificationsModels.size() > 0) {
                    // The first size is preselected; its price, scaled by 0.01, replaces the shown
                    // price.
                    choice = commoditySpecificationsModels.get(0).getName();
                    tvChoice.setText("已选：" + choice);//选择
                    tvPrice.setText(BigDecimalUtils.multiply(commoditySpecificationsModels.get(0).getPrice(), "0.01") + "");
                }
                commoditySpecificationsAdapter = new CommoditySpecificationsAdapter(getMContext(), commoditySpecificationsModels, (position, item) -> {
                    // Picking a size updates choice, the 已选 text and the price to that size's own
                    // price.
                    choice = commoditySpecificationsModels.get(position).getName();
                    tvChoice.setText("已选：" + choice);//选择
                    tvPrice.setText(BigDecimalUtils.multiply(commoditySpecificationsModels.get(position).getPrice(), "0.01") + "");
                });
                rvSpecifications.setLayoutManager(new GridLayoutManager(getMContext(), 3));
                rvSpecifications.setAdapter(commoditySpecificationsAdapter);
                rvSpecifications.setNestedScrollingEnabled(false);
            }
        }
        name.setText(commodityBeans.getName());
        // Without a property string the property section is hidden and attribute stays null, so no
        // propertys value is sent.
        if (commodityBeans.getPropertys() == null || commodityBeans.getPropertys().length() <= 0) {
            tvShuxing.setVisibility(View.GONE);
        } else {
            System.out.println("--------------------OriginalPrice=" + price);
            // The property JSON is parsed as a map; for each entry the value and the key are each
            // turned into a String[] with StringUtils.strings and ",".
            Map mpa = (Map) JSON.parse(commodityBeans.getPropertys());
            // One slot per property key, e.g. three keys give a length of 3.
            attribute = new String[mpa.size()];
            List<String[]> value = new ArrayList<>();
            List<String[]> keyTitle = new ArrayList<>();
            for (Map.Entry stringStringEntry : (Set<Map.Entry>) mpa.entrySet()) {
                value.add(StringUtils.strings(stringStringEntry.getValue().toString(), ","));
                keyTitle.add(StringUtils.strings(stringStringEntry.getKey().toString(), ","));
            }
            System.out.println("--------------------" + keyTitle);
            // For goods without sizes, the price passed in by the caller is shown.
            if (commodityBeans.getSpecifications() == null || commodityBeans.getSpecifications().length() <= 0) {
                tvPrice.setText(price);
            }
            for (int i = 0; i < attribute.length; i++) {
                // Each key's first value becomes its default, so the add button always has a value
                // per key.
                attribute[i] = value.get(i)[0];
            }
            commodityAttributeAdapter = new CommodityAttributeAdapter(getMContext(), keyTitle, value, (consumer, integer) -> {
                // consumer is the key index and integer the index of the value picked under that
                // key.
                attribute[consumer] = value.get(consumer)[integer];
                if (commodityBeans.getSpecifications() == null || commodityBeans.getSpecifications().length() <= 0) {
                    // The 已选 text shows the property pick only when the goods has no sizes.
                    tvChoice.setText("已选：" + commodityBeans.getName() + "/" + attribute[consumer]);
                }
            });
            rv_attribute.setLayoutManager(new GridLayoutManager(getMContext(), 1));
            rv_attribute.setAdapter(commodityAttributeAdapter);
            rv_attribute.setNestedScrollingEnabled(false);
        }

        ivX.setOnClickListener(v -> {
            popupWindowGuiGe.dismiss();
        });
        // Values are joined with commas and no trailing comma, e.g. values A and B give "A,B";
        // then the goods is added with type "0" and the choices are reset.
        add.setOnClickListener(v -> {
            StringBuilder builder = new StringBuilder();
            if (attribute != null) {
                for (int i = 0; i < attribute.length; i++) {
                    if (i == attribute.length - 1) {
                        builder.append(attribute[i]);
                    } else {
                        builder.append(attribute[i]);
                        builder.append(",");
                    }
                }
            }
            System.out.println("-----------------------" + builder.toString());
            System.out.println("-----------------------" + choice);
            addOrEditCommodity(commodityBeans.getId(), "0", choice, builder.toString());
            attribute = null;
            choice = "";
            popupWindowGuiGe.dismiss();
        });
        PopWinUtils.popWin(getMContext(), popupWindowGuiGe, rvLeft, 0, 0, 0);
    }

    /**
     * 先添加再修改数量(购物车)
     */
    public void addOrEditCommodity(String goodsId, String type, String specifications, String attributes) {
        // Adds (type "0") or removes (type "1") one of the goods, as the callers use them; empty
        // size and property strings are left out of the request. On msg 1 it refreshes the
        // activity cart, rebuilds the summary and fees from the response and updates the bar and
        // any open popup, but not the goods counts in rightlist.
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        params.put("goodsId", goodsId);
        params.put("type", type);
        if (!TextUtils.isEmpty(attributes)) {
            params.put("propertys", attributes);
        }
        if (!TextUtils.isEmpty(specifications)) {
            params.put("sizes", specifications);
        }
        params.put("longitude", SPUtils.getLongitude(getMContext()));
        params.put("latitude", SPUtils.getLatitude(getMContext()));
        System.out.println("---------->>>>>>>>>>>>>>>>>>>>CommodityFragment=" + goodsId);
        System.out.println("-----------------------http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addOrEditUsershoppingcart.do");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addOrEditUsershoppingcart.do", params, new NetRequest.DataCallBack() {


            @Override
            public void requestSuccess(String result) {
                System.out.println("--------------addOrEditCommodity---------" + result);
                AddOrEditCommodityModel addOrEditCommodityModel = JSON.parseObject(result, AddOrEditCommodityModel.class);

                switch ((int) addOrEditCommodityModel.getMsg()) {
                    case 1:
                        // The host activity's cart is refreshed as well, before this response is
                        // applied here.
                        activity.commodityCart();
                        usershoppingcartsBeanList = new ArrayList<>();

                        // Lines and the packing fee are rebuilt from this response just as
                        // commodityCart does, but commodityId is left unchanged.
                        packingPay = 0;
                        try {
                            for (int i = 0; i < addOrEditCommodityModel.getStore().getUsershoppingcarts().size(); i++) {
                                usershoppingcartsBean = new ShopCartModel.UsershoppingcartsBean("" + addOrEditCommodityModel.getStore().getUsershoppingcarts().get(i).getGoodsId(),
                                        addOrEditCommodityModel.getStore().getUsershoppingcarts().get(i).getGoodsName(),
                                        BigDecimalUtils.multiply(addOrEditCommodityModel.getStore().getUsershoppingcarts().get(i).getPirce(), "0.01") + "",
                                        BigDecimalUtils.multiply(addOrEditCommodityModel.getStore().getUsershoppingcarts().get(i).getRealPirce(), "0.01") + "",
                                        addOrEditCommodityModel.getStore().getUsershoppingcarts().get(i).getNum() + "",
                                        addOrEditCommodityModel.getStore().getUsershoppingcarts().get(i).getSizes(),
                                        addOrEditCommodityModel.getStore().getUsershoppingcarts().get(i).getPropertys());
                                int packagePrice = 0;
                                int num = 0;
                                try {
                                    packagePrice = addOrEditCommodityModel.getStore().getUsershoppingcarts().
                                            get(i).getPackagePrice();
                                    try {
                                        num = addOrEditCommodityModel.getStore().getUsershoppingcarts().
                                                get(i).getNum();
                                    } catch (NullPointerException e) {
                                    }
                                } catch (NullPointerException e) {
                                }

                                packingPay = packingPay + packagePrice * num;

                                usershoppingcartsBeanList.add(usershoppingcartsBean);
                            }
                        } catch (NullPointerException e) {
                        }

                        int packagePrice = 0;
                        try {
                            packagePrice = addOrEditCommodityModel.getStore().getPackagePrice();
                        } catch (NullPointerException e) {
                        }
                        packingPay = packingPay + packagePrice;
                        StringBuilder stringBuilder = new StringBuilder();
                        try {
                            for (int i = 0; i < addOrEditCommodityModel.getStore().getActivitydetails().size(); i++) {
                                if (addOrEditCommodityModel.getStore().getActivitydetails().get(i).getActivityType() == 2) {
                                    List<CartDiscountModel> cartDiscountModel = JSON.parseArray(addOrEditCommodityModel.
                                            getStore().getActivitydetails().get(i).getDetails(), CartDiscountModel.class);
                                    // Same "over减deduct;" text as in commodityCart, built from
                                    // this response's type 2 activities.
                                    for (int j = 0; j < cartDiscountModel.size(); j++) {
                                        stringBuilder.append("");
                                        stringBuilder.append(BigDecimalUtils.multiply(cartDiscountModel.get(j).getOverPrice(), "0.01"));
                                        stringBuilder.append("减");
                                        stringBuilder.append(BigDecimalUtils.multiply(cartDiscountModel.get(j).getDeductPrice(), "0.01"));
                                        stringBuilder.append(";");
                                    }
                                }
                            }
                        } catch (NullPointerException e) {
                        }
                        // getStore() is read outside any try, so a msg 1 reply without a store
                        // throws here.
                        double numable = addOrEditCommodityModel.getStore().getPayPrice();
                        int delPrice = addOrEditCommodityModel.getStore().getDeliveryPrice();
                        if (tvPackingPay != null) {
                            // The saved popup fee view receives the scaled payPrice here, before
                            // the popup block below may set it again.
                            tvPackingPay.setText(BigDecimalUtils.multiply(addOrEditCommodityModel.getStore().getPayPrice(), "0.01").toString());
                        }
                        System.out.println("---------->>>>>>>>>>>>>>>>>>>>CommodityFragment=" + addOrEditCommodityModel.getStore().getPayPrice());
                        shopCartModel = new ShopCartModel(stringBuilder.toString(),
                                delPrice + "",
                                numable + "",
                                addOrEditCommodityModel.getStore().getDiscountPrice() + "",
                                addOrEditCommodityModel.getStore().getRealPrice() + "",
                                usershoppingcartsBeanList);
                        shopCart(shopCartModel);
                        System.out.println("---------->>>>>>>>>>>>>>>>>>>>CommodityFragment=" + new Gson().toJson(shopCartModel));
                        // A showing popup gets its packing row, price and button refreshed in
                        // place instead of being rebuilt.
                        if (popupWindow != null)
                        {
                            //当点击popupWindow外部时自动消失
                            popupWindow.setFocusable(true);
                            //当其显示时
                            if (popupWindow.isShowing()) {
                                if (packingPay != 0) {
                                    llPackingPopWin.setVisibility(View.VISIBLE);
                                    tvPackingPayPopWin.setText(BigDecimalUtils.multiply(packingPay, "0.01").toString());
                                } else {
                                    llPackingPopWin.setVisibility(View.GONE);
                                    packingPay = 0;
                                }
                                try {

                                    tvPriceNewPopWin.setText("￥" + BigDecimalUtils.multiply(
                                            BigDecimalUtils.subtract(
                                                    shopCartModel.getPayPrice(),
                                                    shopCartModel.getDiscountPrice()), "0.01"));
                                    // payPrice is compared with the raw delivery price: at or
                                    // above it shows 去结算, otherwise the minimum order text.
                                    if (Float.parseFloat(shopCartModel.getPayPrice()) >= delPrice) {
                                        tvBtnGoPopWin.setText("去结算");
                                        tvBtnGoPopWin.setBackground(getMContext().getResources().getDrawable(R.drawable.back_account0_title));
                                    } else {
                                        tvBtnGoPopWin.setText("￥" + BigDecimalUtils.multiply(shopCartModel.getDeliveryPrice(), "0.01") + "起送");
                                        tvBtnGoPopWin.setBackground(getMContext().getResources().getDrawable(R.color.color_5));
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }
                        break;
                    case -3:
                        // Not signed in: shows the sign-in tip anchored on the cart icon.
                        SignInTips.tipsSignIn(getMContext(), cart);
                        break;
                    case -6:
                        // The server's own info text is shown for this code.
                        T.showShort(getMContext(), addOrEditCommodityModel.getInfo());
                        break;
                    case -7:
                        // Shows 库存不足, the not-enough-stock message.
                        T.showShort(getMContext(), "库存不足");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("购物车商品增加或减少", e.toString());
            }
        });
    }

    /**
     * Chosen size name; "" means none, and addOrEditCommodity then leaves sizes out of the
     * request.
     */
    String choice = "";

    /**
     * Shows a two-button notice over rvLeft; cancel finishes ShopActivity and closes the notice,
     * while confirm only closes it.
     */
    public void tips(String title, String content, int type) {
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_box, null);
        PopupWindow popupWindow = PopWinUtils.popWin(getMContext(), view);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvLeft = view.findViewById(R.id.tv_left);
        TextView tvRight = view.findViewById(R.id.tv_right);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvLeft.setText("取消");
        tvLeft.setOnClickListener(v -> {
            AppManager.finishActivity(ShopActivity.class);
            popupWindow.dismiss();
        });
        tvRight.setText("确定");
        tvRight.setOnClickListener(v -> popupWindow.dismiss());
        PopWinUtils.popWin(getMContext(), popupWindow, rvLeft, 0, 0, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void merchantDetails() {
        // Loads the store details; on msg 1 it saves the delivery type into Dtype and sets the go
        // button to the minimum order text, e.g. a delivery price of 2000 shows "￥20起送".
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        params.put("id", businessId);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getStoreById.do", params, new NetRequest.DataCallBack() {

            @Override
            public void requestSuccess(String stringBuffer) {
                System.out.println("---------------------------" + stringBuffer);
                MerchantDetailsModel merchantDetailsModel = JSON.parseObject(stringBuffer, MerchantDetailsModel.class);
                System.out.println("---------------------------" + merchantDetailsModel.getShuffling());
                if (merchantDetailsModel.getMsg() == 1) {
                    Dtype = merchantDetailsModel.getStorequalification().getDeliveryType();
                    System.out.println("-------------typeFragmen-------------=>>>>>" + Dtype);
                    tvBtnGo.setText("￥" + BigDecimalUtils.multiply(merchantDetailsModel.getJsonObject().getDeliveryPrice(), "0.01") + "起送");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A failed request only logs, so Dtype stays -1.
                L.e("查询商家详细信息", e.toString());
            }
        });
    }
}
