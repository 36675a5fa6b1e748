/*
 * Drives a store page: it loads the store's details, keeps a bottom cart bar in step with the
 * server-side cart, and lets the user change quantities, empty the cart, favourite the store and
 * go to checkout. initView starts the store request and builds three pager fragments, while
 * onResume and every cart change ask the server again. Each cart reply becomes a ShopCartModel
 * that shopCart paints onto the bar. The cart and notice popups publish their widgets to fields so
 * later replies can repaint them, and cart edits also update CommodityFragment's goods counts.
 * Server money values are in hundredths and are multiplied by 0.01 only for display.
 */
package com.ixnovio.chiefuser.ui.home1.shop;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.CartSettlementAdapter;
import com.ixnovio.chiefuser.adapter.FragmentAdapter;
import com.ixnovio.chiefuser.adapter.NoticeAdapter;
import com.ixnovio.chiefuser.base.BaseFragmentActivity;
import com.ixnovio.chiefuser.bean.AddOrEditCommodityModel;
import com.ixnovio.chiefuser.bean.CartDiscountModel;
import com.ixnovio.chiefuser.bean.CartSettlementModel;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.bean.MerchantDetailsModel;
import com.ixnovio.chiefuser.bean.ShopCartModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.order3.submit.SubmitActivity;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.data.StringUtils;
import com.ixnovio.chiefuser.utils.image.GlideUtil;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.utils.view.PopWinUtils;
import com.ixnovio.chiefuser.widget.FlowLayout;
import com.ixnovio.chiefuser.widget.NoSlidingViewPager;
import com.ixnovio.chiefuser.widget.SignInTips;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Request;

/**
 * 店铺页面
 */
public class ShopActivity extends BaseFragmentActivity {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.iv_star)
    ImageView ivStar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_star_top)
    ImageView ivStarTop;
    @BindView(R.id.iv_star_2)
    ImageView ivStar2;
    @BindView(R.id.ll_star)
    LinearLayout llStar;
    @BindView(R.id.ll_star_top)
    LinearLayout llStarTop;
    @BindView(R.id.ll_return_top)
    LinearLayout llReturnTop;
    @BindView(R.id.tv_drop_down)
    ImageView tvDropDown;
    @BindView(R.id.iv_littel_logo)
    ImageView ivLittelLogo;

    /**
     * Store details from the last successful merchantDetails reply. It stays null until that reply
     * arrives, which is why the notice click, the bar checkout click and the popup checkout button
     * all return early on null.
     */
    public MerchantDetailsModel model;
    @BindView(R.id.tv_name_data)
    TextView tvNameData;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_name_top)
    TextView tvNameTop;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.fl_welfare)
    FlowLayout flWelfare;
    /**
     * Scratch reference to the last promotion chip inflated in merchantDetails; each loop pass
     * overwrites it, so it never points at more than one chip.
     */
    TextView textView = null;
    /**
     * Promotion labels copied from welfareList; only its first four entries become chips in
     * flWelfare.
     */
    private String[] welfare;
    @BindView(R.id.ll_title2)
    LinearLayout llTitle2;
    @BindView(R.id.cl_ourist)
    ConstraintLayout clOurist;
    @BindView(R.id.tv_give)
    TextView tvGive;
    @BindView(R.id.cart)
    ImageView cart;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_btn_go)
    TextView tvBtnGo;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_free)
    TextView tvFree;
    @BindView(R.id.con_ll)
    ConstraintLayout conLl;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    LinearLayout llTitleTop;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.ll_business)
    LinearLayout llBusiness;
    @BindView(R.id.ll_cart)
    LinearLayout llCart;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.ablView)
    AppBarLayout ablView;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.view_order)
    View viewOrder;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.view_evaluate)
    View viewEvaluate;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.view_business)
    View viewBusiness;
    /**
     * Pager holding the goods, evaluation and business fragments in that order. The tab clicks
     * select pages 0, 1 and 2 by index, so the order of the adds in initView must match the tabs.
     */
    @BindView(R.id.vpShop)
    NoSlidingViewPager vpShop;
    @BindView(R.id.ll_view_notice)
    LinearLayout llViewNotice;
    @BindView(R.id.tv_cart_number)
    TextView tvCartNumber;
    private NoticeAdapter noticeAdapter;
    private FragmentAdapter fragmentAdapter;
    private List<Fragment> listFragment;
    private GlideUtil glideUtil;
    /**
     * Store id passed in by the caller; sent as storeId or id in every store, cart and favourite
     * request, so a null here reaches the server as a missing id.
     */
    public String businessId;
    /**
     * Open status from the launch bundle, read with the lower-case key "openstatus". Only the
     * value "0" is acted on, by showing the resting dialog in initView; the bar logic uses the
     * separate openStatus field.
     */
    public String openstatus;
    private PromptDialog promptDialog;
    /**
     * Latest cart snapshot, rebuilt from each successful cart reply. Cart-level prices stay as raw
     * hundredths strings, while each row's unit and real prices were already scaled by 0.01 when
     * the row bean was built.
     */
    public ShopCartModel shopCartModel;
    private CartSettlementAdapter cartSettlementAdapter;
    /**
     * popupWindow is the store notice window built by popwinNotice; popupWindow2 is the cart
     * window built by cartPopwin. Both are replaced by a new window each time they are opened.
     */
    private PopupWindow popupWindow, popupWindow2;
    /**
     * Alias of the cart popup's price label, kept so addOrEditCommodity can repaint it after a
     * quantity change while that block runs.
     */
    public TextView tvPriceNewPopWin;
    /**
     * Price label inside the cart popup; it stays null until cartPopwin has run once, so shopCart
     * checks it before writing.
     */
    private TextView tvPriceNew;
    private Dialog dialog;
    /**
     * Type string read from the launch bundle; the checkout intent does not use it and sends the
     * store's delivery type from model instead.
     */
    public String type;
    /**
     * Comma-joined cart entry ids, each followed by a comma: entries 5 and 9 give "5,9,".
     * commodityCart rebuilds it and sends it to the checkout screen as spcartIds.
     */
    private String commodityId;
    private TextView tvBtnGoPopWin;
    private LinearLayout llPackingPopWin;
    private TextView tvPackingPayPopWin;
    /**
     * Packing fee label and checkout button inside the cart popup; cartPopwin sets them and
     * addOrEditCommodity writes to them when they are not null.
     */
    TextView tvPackingPay, tvBtnGoPopwin;
    private ShopCartModel.UsershoppingcartsBean usershoppingcartsBean;
    /**
     * Row beans of the current cart snapshot, rebuilt from scratch on each successful cart reply
     * and handed to the new ShopCartModel.
     */
    private List<ShopCartModel.UsershoppingcartsBean> usershoppingcartsBeanList;

    @Override
    public int bindLayout() {
        return R.layout.activity_shop;
    }

    @Override
    public View bindView() {
        return null;
    }

    /**
     * Reads the store id, open status and type from the launch bundle. A missing key leaves the
     * field null, and "0".equals(null) is false, so the resting dialog is then skipped.
     */
    @Override
    public void initParms(Bundle parms) {
        businessId = parms.getString("businessId");
        openstatus = parms.getString("openstatus");
        type = parms.getString("type");
    }

    @Override
    public void initView(View view) {
        // The intent extra key is "openStatus" with a capital S. When the intent lacks it,
        // getStringExtra returns null and replaces the field's "1" default; null then counts as
        // open in every check below and in shopCart.
        Intent intent = getIntent();
        if (intent != null) {
            openStatus = intent.getStringExtra("openStatus");
        }
        glideUtil = new GlideUtil();
        // The shared loading dialog is stored so merchantDetails and collection can show and
        // dismiss it around their requests.
        promptDialog = this.getPromptDialog();
        // Starts loading the header data; the loading dialog it shows is dismissed in both the
        // success and failure callbacks.
        merchantDetails();
        listFragment = new ArrayList<Fragment>();
        // Kept in a field because the cart popup callbacks, addOrEditCommodity and delete all walk
        // its rightlist, refresh its commodityRightAdapter and call its commodityCart to keep item
        // counts in step.
        commodityFragment = new CommodityFragment();
        listFragment.add(commodityFragment);
        listFragment.add(new EvaluateFragment());
        listFragment.add(new BusinessFragment());
        // The adapter serves the fragments by list position, which fixes the page indexes used by
        // the tab clicks.
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), listFragment);
        vpShop.setAdapter(fragmentAdapter);
        // verticalOffset runs from 0 when the header is expanded to more negative values as it
        // collapses. The compact title's alpha is |offset| / 700, so at -350 it is 0.5 and at -700
        // it reaches 1; the title is only visible below -200.
        ablView.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            double da = Math.abs(verticalOffset);
            double ssss = da * 1.0 / 700;
            if (verticalOffset < -200) {
                llTitle2.setAlpha((float) ssss);
                llTitle2.setVisibility(View.VISIBLE);
            } else {
                llTitle2.setVisibility(View.GONE);
            }
            // Comparing with the previous offset gives the scroll direction. A rising offset
            // (expanding) resets the shop area's top margin to 1dp, while a falling offset past
            // -700 sets it to 64dp; a falling offset above -700 leaves the margin as it was.
            if (verticalOffset > oldPosition) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llShop.getLayoutParams();
                layoutParams.topMargin = DensityUtil.dp2px(1);
                llShop.setLayoutParams(layoutParams);
            } else if (verticalOffset < oldPosition) {
                if (verticalOffset < -700) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llShop.getLayoutParams();
                    layoutParams.topMargin = DensityUtil.dp2px(64);
                    llShop.setLayoutParams(layoutParams);
                }
            }
            // Must be stored after the comparison above so the next callback compares against this
            // offset; it starts at 0, the expanded position.
            oldPosition = verticalOffset;
            System.out.println("透明度--------------=" + ssss);
            System.out.println("--------------=" + verticalOffset);
            // The header block stays visible only while the offset lies in (-652, 0]: -600 shows
            // it, -652 hides it.
            if (verticalOffset <= 0 && verticalOffset > -652) {
                conLl.setVisibility(View.VISIBLE);
            } else {
                conLl.setVisibility(View.GONE);
            }
        });
        System.out.println("------------------openstatus=" + openstatus);
        // Bundle status "0" opens the resting dialog, whose only button closes this screen.
        if ("0".equals(openstatus)) {
            tipsSignIn(this.getMContext());
        }
        // With intent status "0" or "2" the checkout button, cart icon and tvFree label are hidden
        // and the price area shows a status text, 休息中 for "0" and 已打烊 for "2". shopCart leaves the
        // bar untouched for these values, so this state lasts.
        if ("0".equals(openStatus) || "2".equals(openStatus)) {
            tvBtnGo.setVisibility(View.GONE);
            cart.setVisibility(View.GONE);
            tvFree.setVisibility(View.GONE);
            if ("0".equals(openStatus)) {
                tvPrice.setText("休息中");
            } else {
                tvPrice.setText("已打烊");
            }
        }
    }

    @Override
    protected void onResume() {
        // Refreshes the cart on every return to the screen, such as coming back from checkout.
        // isId is cleared first so this refresh only repaints the bar and never opens checkout by
        // itself.
        super.onResume();
        isId = false;
        commodityCart();
    }

    @Override
    public void setListener() {
        // Registers this activity as the click listener for the header, tab and bar controls;
        // clicks are then told apart by view id in widgetClick.
        llReturn.setOnClickListener(this);
        llReturnTop.setOnClickListener(this);
        llStar.setOnClickListener(this);
        llStarTop.setOnClickListener(this);
        llOrder.setOnClickListener(this);
        llEvaluate.setOnClickListener(this);
        llBusiness.setOnClickListener(this);
        tvDropDown.setOnClickListener(this);
        llCart.setOnClickListener(this);
        tvBtnGo.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * Previous AppBar offset, used by the offset listener to tell whether the header is collapsing
     * or expanding.
     */
    private int oldPosition;

    /**
     * Every branch except the two return buttons first drops a click that follows the last one too
     * quickly, using AppUtils.isFastDoubleClick, so a double tap cannot fire two requests or open
     * two popups.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
            case R.id.ll_return_top:
                finish();
                break;
            case R.id.ll_star:
            case R.id.ll_star_top:
                /**防止快速点击*/
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                collection();
                break;
            case R.id.tv_drop_down:
                /**防止快速点击*/
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // The notice window reads model throughout, so nothing happens until the store
                // reply has arrived.
                if (model == null) {
                    return;
                }
                // A new notice window is built on every click and stored in popupWindow, then
                // shown at the bottom, anchored to llViewNotice with zero offsets.
                popwinNotice();
                WindowManager windowManager = (WindowManager) getMContext().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                popupWindow.showAtLocation(llViewNotice, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_order:
                /**防止快速点击*/
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // Tab clicks switch pages by index and show only the chosen tab's underline; index
                // 0 is the goods page, 1 the evaluation page and 2 the business page, as added in
                // initView.
                vpShop.setCurrentItem(0);
                viewOrder.setVisibility(View.VISIBLE);
                viewEvaluate.setVisibility(View.INVISIBLE);
                viewBusiness.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_evaluate:
                /**防止快速点击*/
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                vpShop.setCurrentItem(1);
                viewOrder.setVisibility(View.INVISIBLE);
                viewEvaluate.setVisibility(View.VISIBLE);
                viewBusiness.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_business:
                /**防止快速点击*/
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                vpShop.setCurrentItem(2);
                viewOrder.setVisibility(View.INVISIBLE);
                viewEvaluate.setVisibility(View.INVISIBLE);
                viewBusiness.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_cart:
                /**防止快速点击*/
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // carts is true only after a snapshot with at least one item, so tapping the cart
                // on an empty cart opens nothing.
                if (carts) {
                    cartPopwin();
                }
                break;
            case R.id.tv_btn_go:
                /**防止快速点击*/
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // model supplies the delivery type that the checkout intent sends, so checkout
                // waits for the store reply.
                if (model == null) {
                    return;
                }
                System.out.println("----------------------去结算--" + model.getStorequalification().getDeliveryType());
                // Setting isId before refreshing makes the next successful cart reply open
                // checkout only if the bar then reads "去结算", so the latest server totals decide
                // whether checkout opens.
                isId = true;
                commodityCart();
                break;
        }
    }

    /**
     * Shows a dialog whose only visible control is the right button; tapping it closes this
     * activity and the dialog. The title and left button are hidden, and the content text states
     * that the store is resting.
     */
    public void tipsSignIn(Context context) {
        dialog = new Dialog(ShopActivity.this, R.style.custom_dialog);
        dialog.show();
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_box, null);
        WindowManager windowManager = getWindowManager();
        Display d = windowManager.getDefaultDisplay();
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvLeft = contentView.findViewById(R.id.tv_left);
        TextView tvRight = contentView.findViewById(R.id.tv_right);
        tvContent.setText("店铺休息中");
        tvLeft.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
        tvLeft.setOnClickListener(v -> dialog.dismiss());
        tvRight.setText("确定");
        tvRight.setOnClickListener(v -> {
            finish();
            dialog.dismiss();
        });

        // Dialog width is 80% of the display width with height wrapping the content; a 1080 px
        // wide display gives 864 px.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) (d.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(contentView, layoutParams);

    }

    /**
     * Last parsed reply of the cart check request, replaced on every successful response.
     */
    private CartSettlementModel cartSettlementModel;
    /**
     * When true, the next successful commodityCart reply opens the checkout screen. It is cleared
     * in that reply before navigating and in onResume.
     */
    boolean isId = false;

    /**
     * Asks the server for this store's cart at the saved coordinates. On msg 1 it rebuilds
     * commodityId, the row list, packingPay and the full-reduction text, wraps them into
     * shopCartModel and repaints the bar through shopCart. Other msg values change nothing on
     * screen, and network failures are only logged.
     */
    public void commodityCart() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        params.put("storeId", businessId);
        params.put("longitude", SPUtils.getLongitude(getMContext()));
        params.put("latitude", SPUtils.getLatitude(getMContext()));
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/checkUsershoppingcart.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("---------------------------" + result);
                cartSettlementModel = JSON.parseObject(result, CartSettlementModel.class);
                System.out.println("----------------------起送价-->>>>>>>" + new Gson().toJson(cartSettlementModel.getStore()));
                // Only msg 1 is handled; any other value leaves the previous snapshot and the bar
                // as they were.
                int msg = cartSettlementModel.getMsg();
                if (msg == 1) {
                    // commodityId, the row list and packingPay are reset first, so each reply
                    // replaces the previous totals instead of adding to them.
                    commodityId = "";
                    StringBuilder stringBuilder = new StringBuilder();
                    usershoppingcartsBeanList = new ArrayList<>();
                    packingPay = 0;
                    try {
                        // Each cart row appends its id and a comma to commodityId and adds a row
                        // bean whose unit and real prices are scaled by 0.01, with the quantity
                        // kept as a string. A NullPointerException on the store or row list ends
                        // the loop in the outer catch, keeping the rows built so far.
                        for (int j = 0; j < cartSettlementModel.getStore().getUsershoppingcarts().size(); j++) {
                            stringBuilder.append(cartSettlementModel.getStore().getUsershoppingcarts().get(j).getId());
                            stringBuilder.append(",");
                            usershoppingcartsBean = new ShopCartModel.UsershoppingcartsBean(cartSettlementModel.getStore().getUsershoppingcarts().get(j).getGoodsId() + "", cartSettlementModel.getStore().getUsershoppingcarts().get(j).getGoodsName(), BigDecimalUtils.multiply(cartSettlementModel.getStore().getUsershoppingcarts().get(j).getPirce(), "0.01") + "", BigDecimalUtils.multiply(cartSettlementModel.getStore().getUsershoppingcarts().get(j).getRealPirce(), "0.01") + "", cartSettlementModel.getStore().getUsershoppingcarts().get(j).getNum() + "", cartSettlementModel.getStore().getUsershoppingcarts().get(j).getSizes(), cartSettlementModel.getStore().getUsershoppingcarts().get(j).getPropertys());
                            commodityId = stringBuilder.toString();
                            int pay;
                            int num;
                            // The row packing fee is packagePrice times quantity. A
                            // NullPointerException reading packagePrice makes both values zero,
                            // and one reading the quantity makes the count zero, so a missing
                            // value adds nothing. packagePrice 100 with quantity 2 adds 200.
                            try {
                                pay = cartSettlementModel.getStore().getUsershoppingcarts().get(j).getPackagePrice();
                                try {
                                    num = cartSettlementModel.getStore().getUsershoppingcarts().get(j).getNum();
                                } catch (NullPointerException e) {
                                    num = 0;
                                }
                            } catch (NullPointerException e) {
                                pay = 0;
                                num = 0;
                            }
                            packingPay += pay * num;
                            usershoppingcartsBeanList.add(usershoppingcartsBean);
                        }
                    } catch (NullPointerException e) {
                    }
                    StringBuilder sb = new StringBuilder();
                    // The store-level packing fee is added once on top of the row fees: rows
                    // totalling 250 plus a store fee of 30 give packingPay 280, shown as 2.8 in
                    // the cart popup.
                    int xinyuhui = 0;
                    try {
                        xinyuhui = cartSettlementModel.getStore().getPackagePrice();
                    } catch (NullPointerException e) {
                    }
                    packingPay += xinyuhui;
                    // 满减打折
                    try {
                        // Only activities of type 2 feed the bar text. Each tier parsed from the
                        // details JSON becomes "over减deduct;" in display units, so tiers 3000/500
                        // and 5000/1000 give "30减5;50减10;". Without such activities the text is
                        // empty and shopCart hides the discount label.
                        for (int i = 0; i < cartSettlementModel.getStore().getActivitydetails().size(); i++) {
                            if (cartSettlementModel.getStore().getActivitydetails().get(i).getActivityType() == 2) {
                                List<CartDiscountModel> array = JSON.parseArray(cartSettlementModel.getStore().getActivitydetails().get(i).getDetails(), CartDiscountModel.class);
                                for (int n = 0; n < array.size(); n++) {
                                    sb.append("");
                                    sb.append(BigDecimalUtils.multiply(array.get(n).getOverPrice(), "0.01"));
                                    sb.append("减");
                                    sb.append(BigDecimalUtils.multiply(array.get(n).getDeductPrice(), "0.01"));
                                    sb.append(";");
                                }
                            }
                        }
                    } catch (NullPointerException e) {
                    }
                    System.out.println("---------->>>>>>>>>>>>>>>>>>>>pay=" + packingPay);
                    System.out.println("---------->>>>>>>>>>>>>>>>>>>>pay=" + cartSettlementModel.getStore().getPayPrice());
                    System.out.println("---------->>>>>>>>>>>>>>>>>>>>pay=" + BigDecimalUtils.add(cartSettlementModel.getStore().getPayPrice() + "", packingPay + "").doubleValue());
                    // Delivery, pay, discount and real prices are passed as raw hundredths
                    // strings; shopCart compares them unscaled and scales them only for display.
                    shopCartModel = new ShopCartModel(sb.toString(), cartSettlementModel.getStore().getDeliveryPrice() + "", cartSettlementModel.getStore().getPayPrice() + "", cartSettlementModel.getStore().getDiscountPrice() + "", cartSettlementModel.getStore().getRealPrice() + "", usershoppingcartsBeanList);
                    shopCart(shopCartModel);
                    // Only a request started by a checkout click continues past here. The flag is
                    // cleared before navigating so a later refresh cannot open checkout a second
                    // time.
                    if (isId) {
                        isId = false;
                        // The bar text set by shopCart just above is the gate: it reads "去结算" only
                        // when the cart has items and payPrice reaches the delivery minimum.
                        if (tvBtnGo.getText().toString().equals("去结算")) {
                            Intent intent = new Intent(getMContext(), SubmitActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("storeId", businessId);
                            // The delivery type comes from the store reply held in model; both
                            // checkout paths return on a null model before setting isId.
                            bundle.putString("type", "" + model.getStorequalification().getDeliveryType());
                            bundle.putString("spcartIds", commodityId);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }

                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("购物车小结算信息", e.toString());
            }
        });
    }

    /**
     * Total item count from the last shopCart call, summed over all row quantities.
     */
    int num;

    /**
     * Repaints the bottom bar from a snapshot. For intent status "0" or "2" it does nothing,
     * keeping the closed-store state from initView. Otherwise it sets the discount label, count
     * badge, price and checkout button, and also the cart popup's price label once that popup has
     * been built.
     */
    public void shopCart(ShopCartModel shopCartModel) {
        if ("0".equals(openStatus) || "2".equals(openStatus)) {

        } else {
            System.out.println("--------------" + shopCartModel.getDeliveryPrice());
            // An empty full-reduction text hides the label with INVISIBLE, so the label keeps its
            // space in the layout.
            if (!"".equals(shopCartModel.getFullReduction())) {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(shopCartModel.getFullReduction());
            } else {
                tvDiscount.setVisibility(View.INVISIBLE);
            }
            num = 0;
            // Quantities are strings in the snapshot and are parsed here; a value that is not a
            // whole number throws NumberFormatException and stops the repaint.
            for (int i = 0; i < shopCartModel.getUsershoppingcarts().size(); i++) {
                num += Integer.parseInt(shopCartModel.getUsershoppingcarts().get(i).getNumber());
            }
            if (num > 0) {
                cart.setImageResource(R.mipmap.icon_gwx_xz);
                carts = true;
                System.out.println("----------getPayPrice---->>>>>>>>>>>>>>>>>>>>>>=======" + num);
                tvCartNumber.setVisibility(View.VISIBLE);
                tvCartNumber.setText(num + "");
                tvPrice.setVisibility(View.VISIBLE);
                // Shown price is (payPrice - discountPrice) * 0.01; payPrice 3500 and
                // discountPrice 500 give ￥20.
                tvPrice.setText("￥" + BigDecimalUtils.multiply(BigDecimalUtils.subtract(shopCartModel.getPayPrice(), shopCartModel.getDiscountPrice()), "0.01"));
                if (tvPriceNew != null) {
                    tvPriceNew.setText("￥" + BigDecimalUtils.multiply(BigDecimalUtils.subtract(shopCartModel.getPayPrice(), shopCartModel.getDiscountPrice()), "0.01"));
                }
            } else {
                // An empty cart clears carts, so the cart icon no longer opens the popup, and
                // hides the count badge.
                cart.setImageResource(R.mipmap.icon_gwx_mxz);
                carts = false;
                tvCartNumber.setText("0");
                tvCartNumber.setVisibility(View.GONE);
                tvPrice.setText("未选购商品");
                if (tvPriceNew != null) {
                    tvPriceNew.setText("未选购商品");
                }
                tvBtnGo.setText("请选购");
                tvBtnGo.setBackground(getMContext().getResources().getDrawable(R.color.color_5));
            }
            System.out.println("------------------------>>>>>>>>>" + shopCartModel.getPayPrice());
            System.out.println("------------------------>>>>>>>>>" + shopCartModel.getDeliveryPrice());
            // Checkout is offered only when payPrice, in hundredths, is at least the delivery
            // minimum and the cart holds something; payPrice 1500 against a minimum of 2000 shows
            // "￥20起送". This runs after both branches above, so its text and background are what
            // the button finally shows.
            if (Float.parseFloat(shopCartModel.getPayPrice()) >= Float.parseFloat(shopCartModel.getDeliveryPrice()) && num > 0) {
                tvBtnGo.setText("去结算");
                tvBtnGo.setBackground(getMContext().getResources().getDrawable(R.drawable.back_account0_title));
            } else {
                tvBtnGo.setText("￥" + BigDecimalUtils.multiply(shopCartModel.getDeliveryPrice(), "0.01") + "起送");
                tvBtnGo.setBackground(getMContext().getResources().getDrawable(R.color.color_5));
            }
        }
    }

    /**
     * True while the last snapshot had at least one item; it gates opening the cart popup from the
     * cart click.
     */
    boolean carts = false;

    /**
     * Builds a new cart popup from shopCartModel each time the cart is opened and shows it
     * anchored to tvName. The price label, checkout button and packing row it publishes to fields
     * let addOrEditCommodity repaint the popup after each quantity change.
     */
    public void cartPopwin() {
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_cart_settlement, null);
        // PopWinUtils creates the window here; it is shown at the end of this method, after all
        // widgets and listeners are set up.
        popupWindow2 = PopWinUtils.popWin(getMContext(), view);
        LinearLayout llView300 = view.findViewById(R.id.ll_view_300);
        TextView tvDiscount = view.findViewById(R.id.tv_discount);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        RecyclerView rvCommodityInfo = view.findViewById(R.id.rv_commodity);
        // Stored in fields rather than locals so shopCart and addOrEditCommodity can reach these
        // popup widgets after this method returns.
        tvPriceNew = view.findViewById(R.id.tv_price_new);
        tvBtnGoPopwin = view.findViewById(R.id.tv_btn_go);
        ImageView cart = view.findViewById(R.id.cart);
        TextView tvCartNumber = view.findViewById(R.id.tv_cart_number);
        LinearLayout llPacking = view.findViewById(R.id.ll_packing);
        tvPackingPay = view.findViewById(R.id.tv_packing_pay);
        tvPriceNewPopWin = tvPriceNew;
        tvBtnGoPopWin = tvBtnGoPopwin;
        tvPackingPayPopWin = tvPackingPay;
        llPackingPopWin = llPacking;
        // Tapping llView300 closes the popup.
        llView300.setOnClickListener(view1 -> popupWindow2.dismiss());
        // packingPay comes from the last cart reply; zero hides the packing row, otherwise the row
        // shows it in display units, so 280 shows 2.8.
        if (packingPay != 0) {
            llPacking.setVisibility(View.VISIBLE);
            tvPackingPay.setText(BigDecimalUtils.multiply(packingPay, "0.01")+"");
        } else {
            llPacking.setVisibility(View.GONE);
            packingPay = 0;
        }
        if (!shopCartModel.getFullReduction().equals("") && !(shopCartModel.getFullReduction() == null)) {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(shopCartModel.getFullReduction());
        } else {
            tvDiscount.setVisibility(View.INVISIBLE);
        }
        // This local count shadows the num field; it only drives the popup's own badge and price.
        int num = 0;
        for (int i = 0; i < shopCartModel.getUsershoppingcarts().size(); i++) {
            num += Integer.parseInt(shopCartModel.getUsershoppingcarts().get(i).getNumber());
        }
        // Unlike shopCart, this check ignores the item count; the popup is opened only from the
        // cart click, which already requires carts to be true.
        if (Float.parseFloat(shopCartModel.getPayPrice()) >= Float.parseFloat(shopCartModel.getDeliveryPrice())) {
            tvBtnGoPopwin.setText("去结算");
            tvBtnGoPopwin.setBackground(getMContext().getResources().getDrawable(R.drawable.back_account0_title));
        } else {
            tvBtnGoPopwin.setText("￥" + BigDecimalUtils.multiply(shopCartModel.getDeliveryPrice(), "0.01") + "起送");
            tvBtnGoPopwin.setBackground(getMContext().getResources().getDrawable(R.color.color_5));
        }
        // With items, the popup's cart icon, badge and price mirror the bar; otherwise the badge
        // is hidden and the price shows the empty-cart text.
        if (num > 0) {
            cart.setImageResource(R.mipmap.icon_gwx_xz);
            carts = true;
            tvPriceNew.setVisibility(View.VISIBLE);
            tvPriceNew.setText("￥" + BigDecimalUtils.multiply(BigDecimalUtils.subtract(shopCartModel.getPayPrice(), shopCartModel.getDiscountPrice()), "0.01"));
            tvPriceNew.setText("￥" + BigDecimalUtils.multiply(BigDecimalUtils.subtract(shopCartModel.getPayPrice(), shopCartModel.getDiscountPrice()), "0.01"));
            tvCartNumber.setVisibility(View.VISIBLE);
            tvCartNumber.setText(num + "");
        } else {
            cart.setImageResource(R.mipmap.icon_gwx_mxz);
            carts = false;
            tvCartNumber.setText("0");
            tvCartNumber.setVisibility(View.GONE);
            tvPriceNew.setText("未选购商品");
        }
        // The popup's checkout button starts a fresh commodityCart and sets isId, so the cart
        // reply, not the popup's current text alone, decides whether checkout opens.
        tvBtnGoPopwin.setOnClickListener(v -> {
            if (model == null) {
                return;
            }
            System.out.println("----------------------去结算--" + model.getStorequalification().getDeliveryType());
            if (tvBtnGoPopwin.getText().toString().equals("去结算")) {
                commodityCart();
                isId = true;
            }
        });
        // The first callback handles a minus tap on row positions with the row's new quantity
        // number, the second a plus tap. Both send the change to the server, adjust the popup's
        // badge locally before the reply, and copy number into every matching goods entry of
        // commodityFragment's list.
        cartSettlementAdapter = new CartSettlementAdapter(getMContext(), shopCartModel.getUsershoppingcarts(), (positions, number) -> {
            String id = shopCartModel.getUsershoppingcarts().get(positions).getId();
            String sizes = shopCartModel.getUsershoppingcarts().get(positions).getSizes();
            String propertys = shopCartModel.getUsershoppingcarts().get(positions).getPropertys();
            // The badge count is read back from the popup's own label and lowered by one, so 3
            // becomes 2. Reaching 0 also sets and hides the page's bar badge (this.tvCartNumber),
            // shows the empty-cart price and closes the popup.
            int num2 = Integer.parseInt(tvCartNumber.getText().toString()) - 1;
            System.out.println("------------addOrEditCommodity-----------" + num2);
            if (num2 == 0) {
                // 页面底部的购物车数量
                this.tvCartNumber.setText(num2 + "");
                this.tvCartNumber.setVisibility(View.GONE);
                tvPriceNew.setText("未选购商品");
                if (popupWindow2 != null) {
                    popupWindow2.setFocusable(true);
                    if (popupWindow2.isShowing()) {
                        popupWindow2.dismiss();
                    }
                }
            } else {
                tvCartNumber.setText(num2 + "");
            }
            // A row whose quantity fell to 0 is removed from the adapter's list before the server
            // is told.
            if (number == 0) {
                cartSettlementAdapter.removeRefresh(positions);
            }
            // Type "1" is sent for a minus tap and "0" for a plus tap; the reply carries the whole
            // cart, which addOrEditCommodity rebuilds.
            addOrEditCommodity(id, "1", sizes, propertys);

            // Walks rightlist by section, subsection and goods; each goods whose id equals this
            // row's id gets the new count, and the goods adapter is refreshed after each match.
            for (int ib = 0; ib < commodityFragment.rightlist.size(); ib++) {
                for (int ic = 0; ic < commodityFragment.rightlist.get(ib).getClassB().size(); ic++) {
                    for (int ii = 0; ii < commodityFragment.rightlist.get(ib).getClassB().get(ic).getCommodity().size(); ii++) {
                        if (id.equals(commodityFragment.rightlist.get(ib).getClassB().get(ic).getCommodity().get(ii).getId())) {
                            System.out.println("------rightlist--------==" + commodityFragment.rightlist.get(ib).getClassB().get(ic).getCommodity().get(ii).getId());
                            System.out.println("------rightlist--------==" + id);
                            commodityFragment.rightlist.get(ib).getClassB().get(ic).getCommodity().get(ii).setNuber(number);
                            commodityFragment.commodityRightAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

        }, (positions, number) -> {

            String id = shopCartModel.getUsershoppingcarts().get(positions).getId();


            addOrEditCommodity(id, "0", shopCartModel.getUsershoppingcarts().get(positions).getSizes(), shopCartModel.getUsershoppingcarts().get(positions).getPropertys());
            // The popup badge rises by one at once, so 2 becomes 3, without waiting for the server
            // reply; the bar badge is repainted later by shopCart when the reply arrives.
            int num3 = Integer.parseInt(tvCartNumber.getText().toString()) + 1;
            tvCartNumber.setText(num3 + "");

            System.out.println("------rightlist--------==" + id);
            for (int ib = 0; ib < commodityFragment.rightlist.size(); ib++) {
                for (int ic = 0; ic < commodityFragment.rightlist.get(ib).getClassB().size(); ic++) {
                    for (int ii = 0; ii < commodityFragment.rightlist.get(ib).getClassB().get(ic).getCommodity().size(); ii++) {
                        System.out.println("------rightlist--------==" + commodityFragment.rightlist.get(ib).getClassB().get(ic).getCommodity().get(ii).getId());
                        if (id.equals(commodityFragment.rightlist.get(ib).getClassB().get(ic).getCommodity().get(ii).getId())) {
                            commodityFragment.rightlist.get(ib).getClassB().get(ic).getCommodity().get(ii).setNuber(number);
                            commodityFragment.commodityRightAdapter.notifyDataSetChanged();

                        }
                    }
                }
            }

        });
        // A one-column grid lays the rows out as a plain vertical list.
        rvCommodityInfo.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvCommodityInfo.setAdapter(cartSettlementAdapter);
        //设置禁止嵌套滑动
        rvCommodityInfo.setNestedScrollingEnabled(false);
        System.out.println("----------------------起送价--" + BigDecimalUtils.multiply(shopCartModel.getDeliveryPrice(), "0.01"));
        // Emptying the cart joins all row ids with commas and no trailing comma, such as "5,9",
        // passes that to delete and closes the popup at once, before the server answers.
        tvEmpty.setOnClickListener(v -> {
            StringBuilder stringbuilder = new StringBuilder();
            for (int i = 0; i < shopCartModel.getUsershoppingcarts().size(); i++) {
                if (i == shopCartModel.getUsershoppingcarts().size() - 1) {
                    stringbuilder.append(shopCartModel.getUsershoppingcarts().get(i).getId());
                } else {
                    stringbuilder.append(shopCartModel.getUsershoppingcarts().get(i).getId());
                    stringbuilder.append(",");
                }
            }
            delete(stringbuilder.toString());
            popupWindow2.dismiss();
        });
        // Shows the cart popup anchored to tvName with zero offsets.
        PopWinUtils.popWin(getMContext(), popupWindow2, tvName, 0, 0, 0);
    }

    /**
     * Packing fee total in hundredths, rebuilt by each cart reply as the sum of row fees plus the
     * store fee.
     */
    private int packingPay = 0;
    /**
     * Store delivery type from the details reply; it stays -1 until that reply succeeds with msg
     * 1.
     */
    public int Dtype = -1;

    //添加加减购物车数量
    public void addOrEditCommodity(String id, String type, String sizes, String propertys) {
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        params.put("goodsId", id);
        params.put("type", type);
        if (!TextUtils.isEmpty(propertys)) {
            params.put("propertys", propertys);
        }
        if (!TextUtils.isEmpty(sizes)) {
            params.put("sizes", sizes);
        }
        params.put("longitude", SPUtils.getLongitude(getMContext()));
        params.put("latitude", SPUtils.getLatitude(getMContext()));
        System.out.println("------------addOrEditCommodity-----------" + params.keySet());
        System.out.println("------------addOrEditCommodity-----------" + "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addOrEditUsershoppingcart.do");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addOrEditUsershoppingcart.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("------------addOrEditCommodity-----------" + result);
                AddOrEditCommodityModel model = JSON.parseObject(result, AddOrEditCommodityModel.class);
                switch (model.getMsg()) {
                    case 1:
                        // Rebuilds the row list and packingPay from scratch so repeated taps never
                        // add up stale fees; commodityId is left as the last commodityCart reply
                        // set it.
                        usershoppingcartsBeanList = new ArrayList<>();
                        packingPay = 0;
                        try {
                            for (int j = 0; j < model.getStore().getUsershoppingcarts().size(); j++) {
                                usershoppingcartsBean = new ShopCartModel.UsershoppingcartsBean(model.getStore().getUsershoppingcarts().get(j).getGoodsId() + "", model.getStore().getUsershoppingcarts().get(j).getGoodsName(), BigDecimalUtils.multiply(model.getStore().getUsershoppingcarts().get(j).getPirce(), "0.01") + "", BigDecimalUtils.multiply(model.getStore().getUsershoppingcarts().get(j).getRealPirce(), "0.01") + "", model.getStore().getUsershoppingcarts().get(j).getNum() + "", model.getStore().getUsershoppingcarts().get(j).getSizes(), model.getStore().getUsershoppingcarts().get(j).getPropertys());
                                int snum;
                                int pay;
                                try {
                                    // Same packing rule as commodityCart: fee times quantity per
                                    // row, with a NullPointerException on either value counting as
                                    // zero.
                                    pay = model.getStore().getUsershoppingcarts().get(j).getPackagePrice();
                                    try {
                                        snum = model.getStore().getUsershoppingcarts().get(j).getNum();
                                    } catch (NullPointerException e) {
                                        snum = 0;
                                    }
                                } catch (NullPointerException e) {
                                    pay = 0;
                                    snum = 0;
                                }
                                packingPay += pay * snum;
                                usershoppingcartsBeanList.add(usershoppingcartsBean);
                            }
                        } catch (NullPointerException e) {
                        }
                        int xinyuhui = 0;
                        try {
                            xinyuhui = model.getStore().getPackagePrice();
                        } catch (NullPointerException e) {
                        }
                        // Adds the store-level packing fee once, after all row fees.
                        packingPay += xinyuhui;
                        StringBuilder sb = new StringBuilder();
                        // 满减打折
                        try {
                            // Same type 2 tier text as commodityCart, such as "30减5;" for a
                            // 3000/500 tier.
                            for (int i = 0; i < model.getStore().getActivitydetails().size(); i++) {
                                if (model.getStore().getActivitydetails().get(i).getActivityType() == 2) {
                                    List<CartDiscountModel> array = JSON.parseArray(model.getStore().getActivitydetails().get(i).getDetails(), CartDiscountModel.class);
                                    for (int n = 0; n < array.size(); n++) {
                                        sb.append("");
                                        sb.append(BigDecimalUtils.multiply(array.get(n).getOverPrice(), "0.01"));
                                        sb.append("减");
                                        sb.append(BigDecimalUtils.multiply(array.get(n).getDeductPrice(), "0.01"));
                                        sb.append(";");
                                    }
                                }
                            }
                        } catch (NullPointerException e) {
                        }
                        // pay is the raw payPrice and payInt the delivery minimum, both in
                        // hundredths; payInt feeds the snapshot and the button checks below.
                        double pay = model.getStore().getPayPrice();
                        int payInt = model.getStore().getDeliveryPrice();
                        System.out.println("---------->>>>>>>>>>>>>>>>>>>>pay=" + packingPay);
                        System.out.println("---------->>>>>>>>>>>>>>>>>>>>pay=" + model.getStore().getPayPrice());
                        System.out.println("---------->>>>>>>>>>>>>>>>>>>>pay=" + BigDecimalUtils.add(model.getStore().getPayPrice() + "", packingPay + ""));
                        shopCartModel = new ShopCartModel(sb.toString(), payInt + "", pay + "", model.getStore().getDiscountPrice() + "", model.getStore().getRealPrice() + "", usershoppingcartsBeanList);

                        // After the bar is repainted, the goods fragment is asked to reload its
                        // own cart view.
                        shopCart(shopCartModel);
                        commodityFragment.commodityCart();

                        // The cart popup's packing label, if that popup was ever built, gets the
                        // new total, so 280 shows 2.8.
                        if (tvPackingPay != null) {
                            System.out.println("---------->>>>>>>>>>>>>>>>>>>>" + packingPay);
                            tvPackingPay.setText(BigDecimalUtils.multiply(packingPay, "0.01") + "");
                        }
                        System.out.println("----------------去结算------去结算--" + Float.parseFloat(shopCartModel.getPayPrice()));
                        System.out.println("----------------去结算------去结算--" + payInt);
                        // Same threshold as shopCart: payPrice at or above the delivery minimum
                        // enables "去结算", otherwise the button shows the minimum, so 2000 gives
                        // "￥20起送".
                        if (Float.parseFloat(shopCartModel.getPayPrice()) >= Float.parseFloat(payInt + "")) {
                            if (tvBtnGoPopwin != null) {
                                tvBtnGoPopwin.setText("去结算");
                                tvBtnGoPopwin.setBackground(getMContext().getResources().getDrawable(R.drawable.back_account0_title));
                            }
                        } else {
                            System.out.println("----------------去结算------去结算--" + "12345");
                            if (tvBtnGoPopwin != null) {
                                tvBtnGoPopwin.setText("￥" + BigDecimalUtils.multiply(shopCartModel.getDeliveryPrice(), "0.01") + "起送");
                                tvBtnGoPopwin.setBackground(getMContext().getResources().getDrawable(R.color.color_5));
                            }
                        }

                        // This block runs only while popupWindow, the notice window, is showing.
                        // It then sets the packing row from pay, writes the new price to the popup
                        // labels and rechecks the popup checkout button; any exception in the
                        // label updates is caught and ignored.
                        if (popupWindow != null) {
                            popupWindow.setFocusable(true);
                            if (popupWindow.isShowing()) {
                                if (pay != 0) {
                                    llPackingPopWin.setVisibility(View.VISIBLE);
                                    tvPackingPayPopWin.setText(BigDecimalUtils.multiply(packingPay, "0.01") + "");
                                } else {
                                    llPackingPopWin.setVisibility(View.GONE);
                                    packingPay = 0;
                                }
                                try {
                                    tvPriceNewPopWin.setText("￥" + BigDecimalUtils.multiply(BigDecimalUtils.subtract(shopCartModel.getPayPrice(), shopCartModel.getDiscountPrice()), "0.01"));
                                    tvPriceNew.setText("￥" + BigDecimalUtils.multiply(BigDecimalUtils.subtract(shopCartModel.getPayPrice(), shopCartModel.getDiscountPrice()), "0.01"));
                                    if (Float.parseFloat(shopCartModel.getPayPrice()) >= payInt) {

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
                    // -7 shows a stock message, -3 the sign-in prompt anchored on the cart icon
                    // and -6 the server's info text; any other msg is ignored.
                    case -7:
                        T.showShort(getMContext(), "库存不足");
                        break;
                    case -3:
                        SignInTips.tipsSignIn(getMContext(), cart);

                        break;
                    case -6:
                        T.showShort(getMContext(), model.getInfo());
                        break;
                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("购物车商品增加或减少", e.toString());
            }
        });
    }

    //删除所有购物车数据
    public void delete(String ids) {
        // Asks the server to delete this store's whole cart; the form carries only the token and
        // storeId.
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        params.put("storeId", businessId);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/delAllUsershoppingcart.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel codeModel = JSON.parseObject(result, CodeModel.class);
                switch (codeModel.getMsg()) {
                    case 1:
                        // On msg 1 the local row list is emptied, every goods count in
                        // commodityFragment is zeroed, and both the bar and the goods fragment
                        // reload from the server.
                        shopCartModel.getUsershoppingcarts().clear();
                        if (popupWindow != null) {
                            popupWindow.setFocusable(true);
                            if (popupWindow.isShowing()) {
                                popupWindow.dismiss();
                            }
                        }
                        // Zeroes every goods count without matching ids, since the whole store
                        // cart is gone.
                        for (int ib = 0; ib < commodityFragment.rightlist.size(); ib++) {
                            for (int ic = 0; ic < commodityFragment.rightlist.get(ib).getClassB().size(); ic++) {
                                for (int ii = 0; ii < commodityFragment.rightlist.get(ib).getClassB().get(ic).getCommodity().size(); ii++) {
                                    commodityFragment.rightlist.get(ib).getClassB().get(ic).getCommodity().get(ii).setNuber(0);
                                    commodityFragment.commodityRightAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        commodityCart();
                        commodityFragment.commodityCart();
                        break;
                    case -3:
                        // -3 shows the sign-in prompt; any other msg leaves the cart and the
                        // counts unchanged.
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
     * 1 when the store is in the user's favourites; merchantDetails sets it and each successful
     * collection call flips it.
     */
    private int userCollectionStatus = 0;
    /**
     * Promotion labels from the details reply, cleared before each rebuild.
     */
    private List<String> welfareList = new ArrayList<>();
    /**
     * Open status from the intent; "0" and "2" freeze the bar. Its "1" default is replaced in
     * initView by the intent extra, even when that extra is null.
     */
    private String openStatus = "1";

    /**
     * Loads store details under a loading dialog that both callbacks dismiss. On msg 1 it fills
     * the header, delivery texts, notice, description, promotion chips and favourite icons; -3
     * shows a login message, and other msg values only dismiss the dialog.
     */
    public void merchantDetails() {
        promptDialog.showLoading("查询数据");
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        params.put("id", businessId);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getStoreById.do", params, new NetRequest.DataCallBack() {

            @Override
            public void requestSuccess(String result) {
                System.out.println("---------------------------" + result);
                model = JSON.parseObject(result, MerchantDetailsModel.class);
                System.out.println("---------------------------" + model.getShuffling());
                int msg = model.getMsg();
                switch (msg) {
                    case 1:
                        // Saving the delivery type here gives later code a value without reading
                        // model again; it stays -1 if this branch never runs.
                        Dtype = model.getStorequalification().getDeliveryType();
                        System.out.println("-------------type-------------=>>>>>>>>>>" + Dtype);
                        try {
                            // Shows element 0 of StringUtils.strings applied to signImgs with ",";
                            // a NullPointerException while reading it skips the sign image.
                            glideUtil.displayImage(getMContext(), "http://www.media-host.example/ChiefTOFile/" + StringUtils.strings(model.getJsonObject().getSignImgs(), ",")[0], ivSign);
                        } catch (NullPointerException e) {
                        }
                        try {
                            // The label text picks one of five badge images. Any other text hides
                            // the badge, and so does a null label, because a switch on a null
                            // String throws NullPointerException.
                            switch (model.getJsonObject().getShowLabel()) {
                                case "品牌":
                                    ivLittelLogo.setImageResource(R.mipmap.label_pinpai);
                                    break;
                                case "新店":
                                    ivLittelLogo.setImageResource(R.mipmap.label_xindian);
                                    break;
                                case "VIP":
                                    ivLittelLogo.setImageResource(R.mipmap.label_vip);
                                    break;
                                case "酋星":
                                    ivLittelLogo.setImageResource(R.mipmap.label_qiuxiang);
                                    break;
                                case "线下打折":
                                    ivLittelLogo.setImageResource(R.mipmap.label_xxdz);
                                    break;
                                default:
                                    ivLittelLogo.setVisibility(View.GONE);
                                    break;
                            }
                        } catch (NullPointerException e) {
                            ivLittelLogo.setVisibility(View.GONE);
                        }
                        glideUtil.displayImage(getMContext(), "http://www.media-host.example/ChiefTOFile/" + model.getJsonObject().getLogo(), ivLogo);
                        tvName.setText(model.getJsonObject().getName());
                        tvNameData.setText(model.getJsonObject().getName());
                        tvNameTop.setText(model.getJsonObject().getName());
                        tvName2.setText(model.getJsonObject().getName());
                        // Prices arrive in hundredths, so a delivery price of 2000 becomes 20
                        // after the 0.01 scaling in "起送￥".
                        tvGive.setText("起送￥" + BigDecimalUtils.multiply(model.getJsonObject().getDeliveryPrice(), "0.01"));
                        tvCost.setText("配送￥" + BigDecimalUtils.multiply(model.getJsonObject().getDeliveryCost(), "0.01"));
                        tvSave.setText("蓝鲸永久免配送费，为您节省￥" + BigDecimalUtils.multiply(model.getJsonObject().getDeliveryCost(), "0.01"));
                        // Starts the button with the delivery minimum; shopCart overwrites this
                        // text on each cart reply when the store is open.
                        tvBtnGo.setText("￥" + BigDecimalUtils.multiply(model.getJsonObject().getDeliveryPrice(), "0.01") + "起送");
                        // A null notice or description shows a fixed placeholder text instead of
                        // "null".
                        if (model.getShuffling() != null) {
                            tvNotice.setText("公告：" + model.getShuffling());
                        } else {
                            tvNotice.setText("公告：暂无公告");
                        }
                        if (model.getJsonObject().getDescription() != null) {
                            tvDescription.setText("描述：" + model.getJsonObject().getDescription());
                        } else {
                            tvDescription.setText("描述：暂无描述");
                        }
                        welfareList.clear();
                        System.out.println("---------------->>>>>>>>>>>>>>>" + new Gson().toJson(model.getSotreActivitys()));
                        try {
                            // Promotion types map to labels: 2 gives one "over减deduct" per tier, 1
                            // "新客减", 3 the activity name or "自提减", 0 "首单减", and any other type its
                            // name when not empty. A type 0 activity with deduct 300 gives "首单减3".
                            // A NullPointerException stops the loop with the labels built so far.
                            for (MerchantDetailsModel.SotreActivitysBean activitys : model.getSotreActivitys()) {
                                if (activitys.getType() == 2) {
                                    List<CartDiscountModel> list = JSON.parseArray(activitys.getDetails(), CartDiscountModel.class);
                                    for (int i = 0; i < list.size(); i++) {
                                        welfareList.add(BigDecimalUtils.multiply(list.get(i).getOverPrice(), "0.01") + "减" + BigDecimalUtils.multiply(list.get(i).getDeductPrice(), "0.01"));
                                    }
                                } else if (activitys.getType() == 1) {
                                    List<CartDiscountModel> list = JSON.parseArray(activitys.getDetails(), CartDiscountModel.class);
                                    for (int i = 0; i < list.size(); i++) {
                                        welfareList.add("新客减" + BigDecimalUtils.multiply(list.get(i).getDeductPrice(), "0.01"));
                                    }
                                } else if (activitys.getType() == 3) {
                                    List<CartDiscountModel> list = JSON.parseArray(activitys.getDetails(), CartDiscountModel.class);
                                    for (int i = 0; i < list.size(); i++) {
                                        if (TextUtils.isEmpty(activitys.getName())) {
                                            welfareList.add("自提减" + BigDecimalUtils.multiply(list.get(i).getDeductPrice(), "0.01"));
                                        } else {
                                            welfareList.add(activitys.getName() + "减" + BigDecimalUtils.multiply(list.get(i).getDeductPrice(), "0.01"));
                                        }
                                    }
                                } else if (activitys.getType() == 0) {
                                    List<CartDiscountModel> list = JSON.parseArray(activitys.getDetails(), CartDiscountModel.class);
                                    for (int i = 0; i < list.size(); i++) {
                                        welfareList.add("首单减" + BigDecimalUtils.multiply(list.get(i).getDeductPrice(), "0.01"));
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(activitys.getName())) {
                                        System.out.println("------------------------" + activitys.getName());
                                        welfareList.add(activitys.getName());
                                    }
                                }
                            }
                        } catch (NullPointerException e) {
                        }
                        // toArray fills the array sized from welfareList, so welfare is never null
                        // here.
                        welfare = new String[welfareList.size()];
                        welfare = welfareList.toArray(welfare);
                        // At most four chips are added: with six labels only the first four
                        // appear, with four or fewer all of them do.
                        if (welfare != null && welfare.length > 4) {
                            for (int i = 0; i < 4; i++) {
                                textView = (TextView) LayoutInflater.from(getMContext()).inflate(
                                        R.layout.view_evaluate_list, flWelfare, false);
                                textView.setText(welfare[i]);
                                textView.setBackgroundResource(R.drawable.fillet_business_red);
                                textView.setTextColor(getResources().getColor(R.color.red));
                                flWelfare.addView(textView);
                            }
                        } else {
                            for (int i = 0; i < welfare.length; i++) {
                                textView = (TextView) LayoutInflater.from(getMContext()).inflate(
                                        R.layout.view_evaluate_list, flWelfare, false);
                                textView.setText(welfare[i]);
                                textView.setBackgroundResource(R.drawable.fillet_business_red);
                                textView.setTextColor(getResources().getColor(R.color.red));
                                flWelfare.addView(textView);
                            }
                        }

                        // State 1 sets the filled icons; userCollectionStatus is kept so
                        // collection knows which way to flip.
                        if (model.getJsonObject().getUserCollectionStatus() == 1) {
                            userCollectionStatus = 1;
                            ivStar.setImageResource(R.mipmap.icon_sc3);
                            ivStarTop.setImageResource(R.mipmap.icon_sc3);
                            ivStar2.setImageResource(R.mipmap.icon_sc3);
                        } else {
                            userCollectionStatus = 0;
                            ivStar.setImageResource(R.mipmap.icon_sc2);
                            ivStarTop.setImageResource(R.mipmap.icon_sc);
                        }

                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
                // Dismissed for every msg value, so the loading dialog never stays up after a
                // reply.
                promptDialog.dismiss();
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询商家详细信息", e.toString());
                promptDialog.dismiss();
            }
        });

    }

    //收藏或取消收藏
    public void collection() {
        // Toggles the favourite for this store, sending infoId as businessId and type "0". Only
        // msg is read from the reply, so on msg 1 the local userCollectionStatus is flipped and
        // the icons follow; a rejected or failed call leaves both unchanged.
        promptDialog.showLoading("操作中…");
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        params.put("infoId", businessId);
        params.put("type", "0");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addOrEditUsercollection.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                switch (JSON.parseObject(result, CodeModel.class).getMsg()) {
                    case 1:
                        if (userCollectionStatus == 0) {
                            userCollectionStatus = 1;
                            ivStar.setImageResource(R.mipmap.icon_sc3);
                            ivStarTop.setImageResource(R.mipmap.icon_sc3);
                        } else {
                            userCollectionStatus = 0;
                            ivStar.setImageResource(R.mipmap.icon_sc2);
                            ivStarTop.setImageResource(R.mipmap.icon_sc);
                        }
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
                promptDialog.dismiss();
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("收藏或取消收藏", e.toString());
                promptDialog.dismiss();
            }
        });
    }

    /**
     * Builds a full-screen notice window from model and stores it in popupWindow; widgetClick
     * shows it. Promotions are grouped into tier reductions, new-customer and first-order texts,
     * self-pickup texts and other names, and each row is hidden when its text is empty.
     */
    public void popwinNotice() {
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_notice, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager windowManager = (WindowManager) getMContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // A transparent background is set together with focusable and outside-touchable so that a
        // touch outside the content can dismiss the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();

        RecyclerView rvNotice = view.findViewById(R.id.rv_notice);
        TextView tvNotice = view.findViewById(R.id.tv_notice);
        TextView tvDescription = view.findViewById(R.id.tv_description);
        ImageView ivNotice = view.findViewById(R.id.iv_notice);
        ImageView ivLogo = view.findViewById(R.id.iv_logo);
        ImageView ivLittelLogo = view.findViewById(R.id.iv_littel_logo);
        TextView tvNameData = view.findViewById(R.id.tv_name_data);
        TextView tvGive = view.findViewById(R.id.tv_give);
        TextView tvCost = view.findViewById(R.id.tv_cost);
        TextView tvSave = view.findViewById(R.id.tv_save);
        TextView tvMan = view.findViewById(R.id.tv_man);
        TextView tvXin = view.findViewById(R.id.tv_xin);
        TextView tvZi = view.findViewById(R.id.tv_zi);
        TextView tvQi = view.findViewById(R.id.tv_content);
        LinearLayout llMan = view.findViewById(R.id.ll_man);
        LinearLayout llXin = view.findViewById(R.id.ll_xin);
        LinearLayout llZi = view.findViewById(R.id.ll_zi);
        LinearLayout llQi = view.findViewById(R.id.ll_content);
        try {
            // Same badge choice as merchantDetails, applied to the window's own small logo.
            switch (model.getJsonObject().getShowLabel()) {
                case "品牌":
                    ivLittelLogo.setImageResource(R.mipmap.label_pinpai);
                    break;
                case "新店":
                    ivLittelLogo.setImageResource(R.mipmap.label_xindian);
                    break;
                case "VIP":
                    ivLittelLogo.setImageResource(R.mipmap.label_vip);
                    break;
                case "酋星":
                    ivLittelLogo.setImageResource(R.mipmap.label_qiuxiang);
                    break;
                case "线下打折":
                    ivLittelLogo.setImageResource(R.mipmap.label_xxdz);
                    break;
                default:
                    ivLittelLogo.setVisibility(View.GONE);
                    break;
            }
        } catch (NullPointerException e) {
            ivLittelLogo.setVisibility(View.GONE);
        }
        // Header values repeat merchantDetails, scaling delivery minimum and cost by 0.01.
        glideUtil.displayImage(getMContext(), "http://www.media-host.example/ChiefTOFile/" + model.getJsonObject().getLogo(), ivLogo);
        tvNameData.setText(model.getJsonObject().getName());
        if (model.getJsonObject().getDescription() != null) {
            tvDescription.setText(model.getJsonObject().getDescription());
        }
        tvGive.setText("起送￥" + BigDecimalUtils.multiply(model.getJsonObject().getDeliveryPrice(), "0.01"));
        tvCost.setText("配送￥" + BigDecimalUtils.multiply(model.getJsonObject().getDeliveryCost(), "0.01"));
        tvSave.setText("蓝鲸永久免配送费，为您节省￥" + BigDecimalUtils.multiply(model.getJsonObject().getDeliveryCost(), "0.01"));
        System.out.println("------------model-------" + new Gson().toJson(model.getSotreActivitys()));
        // Collects every type 2 tier across all activities, feeding both the adapter and the tier
        // row.
        List<CartDiscountModel> jsonArray = new ArrayList<>();
        if (model.getSotreActivitys() != null) {
            jsonArray.clear();
            // The shared text fields are reset before the rebuild so texts from an earlier opening
            // are not repeated.
            strXin = "";
            strZi = "";
            strQi = "";
            for (int i = 0; i < model.getSotreActivitys().size(); i++) {
                System.out.println("------------model-------" + model.getSotreActivitys().get(i).getType());
                if (model.getSotreActivitys().get(i).getType() == 2) {
                    jsonArray.addAll(JSON.parseArray(model.getSotreActivitys().get(i).getDetails(), CartDiscountModel.class));
                } else if (model.getSotreActivitys().get(i).getType() == 1) {
                    List<CartDiscountModel> array = JSON.parseArray(model.getSotreActivitys().get(i).getDetails(), CartDiscountModel.class);
                    for (int j = 0; j < array.size(); j++) {
                        // New-customer entries are listed only when the activity has a non-null
                        // name; type 0 first-order entries go into the same strXin text.
                        if (model.getSotreActivitys().get(i).getName() != null) {
                            strXin = strXin + "门店新客减" + BigDecimalUtils.multiply(array.get(j).getDeductPrice(), "0.01") + ",";
                        }
                    }
                } else if (model.getSotreActivitys().get(i).getType() == 3) {
                    List<CartDiscountModel> modelList = JSON.parseArray(model.getSotreActivitys().get(i).getDetails(), CartDiscountModel.class);
                    for (int j = 0; j < modelList.size(); j++) {
                        if (TextUtils.isEmpty(model.getSotreActivitys().get(i).getName())) {
                            strZi = strZi + "自提减" + BigDecimalUtils.multiply(modelList.get(j).getDeductPrice(), "0.01") + ",";
                        } else {
                            strZi = strZi + model.getSotreActivitys().get(i).getName() + "减" + BigDecimalUtils.multiply(modelList.get(j).getDeductPrice(), "0.01") + ",";
                        }
                    }
                } else if (model.getSotreActivitys().get(i).getType() == 0) {
                    List<CartDiscountModel> array = JSON.parseArray(model.getSotreActivitys().get(i).getDetails(), CartDiscountModel.class);
                    for (int j = 0; j < array.size(); j++) {
                        strXin = strXin + "首单减" + BigDecimalUtils.multiply(array.get(j).getDeductPrice(), "0.01") + ",";
                    }
                } else {
                    if (model.getSotreActivitys().get(i).getName() != null) {
                        strQi = strQi + model.getSotreActivitys().get(i).getName() + ",";
                    }
                }
            }
            // The adapter gets both the raw activity list and the collected tiers.
            noticeAdapter = new NoticeAdapter(getMContext(), model.getSotreActivitys(), jsonArray);
            rvNotice.setLayoutManager(new GridLayoutManager(getMContext(), 1));
            rvNotice.setAdapter(noticeAdapter);
            //设置禁止嵌套滑动
            rvNotice.setNestedScrollingEnabled(false);
        }
        // Tiers are joined with commas and no trailing comma, so 3000/500 and 5000/1000 give
        // "30减5,50减10".
        if (jsonArray.size() > 0) {
            llMan.setVisibility(View.VISIBLE);
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < jsonArray.size(); i++) {
                if (i == jsonArray.size() - 1) {
                    buffer.append("");
                    buffer.append(BigDecimalUtils.multiply(jsonArray.get(i).getOverPrice(), "0.01"));
                    buffer.append("减");
                    buffer.append(BigDecimalUtils.multiply(jsonArray.get(i).getDeductPrice(), "0.01"));
                } else {
                    buffer.append("");
                    buffer.append(BigDecimalUtils.multiply(jsonArray.get(i).getOverPrice(), "0.01"));
                    buffer.append("减");
                    buffer.append(BigDecimalUtils.multiply(jsonArray.get(i).getDeductPrice(), "0.01"));
                    buffer.append(",");
                }
            }
            tvMan.setText(buffer.toString());
        } else {
            llMan.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(strXin)) {
            llXin.setVisibility(View.VISIBLE);
            tvXin.setText(strXin);
        } else {
            llXin.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(strZi)) {
            llZi.setVisibility(View.VISIBLE);
            // Drops the comma added after the last self-pickup entry, so "自提减2,自提减3," becomes
            // "自提减2,自提减3".
            tvZi.setText(strZi.substring(0, strZi.length() - 1));
        } else {
            llZi.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(strQi)) {
            llQi.setVisibility(View.VISIBLE);
            tvQi.setText(strQi);
        } else {
            llQi.setVisibility(View.GONE);
        }

        // A null notice shows the placeholder text instead.
        if (model.getShuffling() != null) {
            tvNotice.setText(model.getShuffling());
        } else {
            tvNotice.setText("暂无公告");
        }
        System.out.println("------------model-------" + tvMan.getText().toString());
        System.out.println("------------model-------" + strXin);
        System.out.println("------------model-------" + strZi);
        System.out.println("------------model-------" + strQi);
        // Tapping the close image dismisses the window.
        ivNotice.setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * Promotion texts built by popwinNotice, with a comma after each entry.
     */
    String strXin, strZi, strQi;

    /**
     * Goods fragment created in initView; the cart code reads its rightlist and
     * commodityRightAdapter and calls its commodityCart.
     */
    CommodityFragment commodityFragment;
}
