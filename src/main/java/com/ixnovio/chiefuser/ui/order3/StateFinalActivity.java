/*
 * Shows the details of one order and lets the user act on it: cancel or request a refund, remind,
 * reorder, rate, review, or contact the shop. initParms reads the launch bundle, and initView
 * fills a first draft from an optional "orderInfo" JSON extra. initView then calls order(), which
 * posts to the server and, on success, stores the reply in model and repaints the status panel,
 * buttons, prices and addresses. The click handlers read model and the status value that order()
 * overwrote, so most actions depend on order() having succeeded once. Money fields arrive as
 * integers and are shown after multiplying by 0.01.
 */
package com.ixnovio.chiefuser.ui.order3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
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
import com.google.gson.reflect.TypeToken;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.StateCommodityAdapter;
import com.ixnovio.chiefuser.adapter.StateDiscountAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.bean.OrderListModel;
import com.ixnovio.chiefuser.bean.OrderModel;
import com.ixnovio.chiefuser.config.Status;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.home1.shop.ShopActivity;
import com.ixnovio.chiefuser.ui.order3.appreciation.AppreciationActivity;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.data.StringUtils;
import com.ixnovio.chiefuser.utils.image.GlideUtil;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.system.CopyUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.utils.view.PopWinUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import okhttp3.Request;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity itself is registered as the click listener for every clickable view in setListener,
 * so all taps arrive in widgetClick.
 */
public class StateFinalActivity extends BaseActivity {

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_state2)
    TextView tvState2;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state2_tips)
    TextView tvState2Tips;
    @BindView(R.id.rv_commodity)
    RecyclerView rvCommodity;
    @BindView(R.id.tv_lunch_box)
    TextView tvLunchBox;
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_actual)
    TextView tvActual;
    @BindView(R.id.tv_give_service)
    TextView tvGiveService;
    @BindView(R.id.tv_give_time)
    TextView tvGiveTime;
    @BindView(R.id.tv_delivery_title)
    TextView tvDeliveryTitle;
    @BindView(R.id.tv_address_title)
    TextView tvAddressTitle;
    @BindView(R.id.tv_give_address)
    TextView tvGiveAddress;
    @BindView(R.id.tv_give_name_tel)
    TextView tvGiveNameTel;
    @BindView(R.id.tv_ordr_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_memo)
    TextView tvMemo;
    @BindView(R.id.ll_order_cancel)
    LinearLayout llOrderCancel;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_tel)
    TextView tvShopTel;
    @BindView(R.id.tv_order_again)
    TextView tvOrderAgain;
    @BindView(R.id.rv_discount)
    RecyclerView rvDiscount;
    @BindView(R.id.ll_order_conduct)
    LinearLayout llOrderConduct;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_close_copy)
    TextView tvCloseCopy;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_order_pay)
    TextView tvOrderPay;
    @BindView(R.id.tv_copy_order_number)
    TextView tvCopyOrderNumber;
    @BindView(R.id.iv_return2)
    ImageView ivReturn2;
    @BindView(R.id.tv_propaganda)
    TextView tvPropaganda;
    @BindView(R.id.tv_title_btn1)
    TextView tvTitleBtn1;
    @BindView(R.id.tv_title_btn2)
    TextView tvTitleBtn2;
    @BindView(R.id.tv_title_btn_red)
    TextView tvTitleBtnRed;
    @BindView(R.id.sv_view_whole)
    NestedScrollView svViewWhole;
    @BindView(R.id.ll_shop_tel)
    LinearLayout llShopTel;
    /**
     * Rebuilt on every successful order() call, so a reload replaces the goods list rather than
     * appending to it.
     */
    private StateCommodityAdapter stateCommodityAdapter;
    private StateDiscountAdapter stateDiscountAdapter;
    /**
     * Both are created lazily, by popwin and popwi, and must exist before showAtLocation is called
     * on them.
     */
    private PopupWindow popupWindow,popupWindow2;
    /**
     * Starts from the launch bundle and is overwritten by order() for each status it recognises;
     * widgetClick uses it to pick what the first title button does.
     */
    private int status;//-3已退款，-2已取消，0待接单，1待配送，3已完成
    /**
     * Comes from the launch bundle; a value of 2 makes order() hide the first title button. It is
     * also forwarded to the evaluation screen.
     */
    private int deliveryType;
    /**
     * Null until the first order() response arrives. It is assigned before the msg code is
     * checked, so it can also hold a failed reply.
     */
    private OrderModel model;
    private GlideUtil glideUtil;
    /**
     * Key sent with the detail, reorder and evaluation requests. The reminder and cancel requests
     * use the number the server returned instead.
     */
    private String orderNumber;//订单号
    /**
     * Only forwarded to ToEvaluateActivity; defaults to an empty string when the bundle lacks it.
     */
    private String picUrl = "";//商家图像
    /**
     * Filled from orderInfo, then replaced by the delivery record's store phone when order()
     * succeeds; the shop-phone click falls back to model if it is still empty.
     */
    private String shopTel = "";//商家电话
    private String storeName = "";
    /**
     * Set in the member branch of order() from one discount entry's deduction, scaled by 0.01.
     */
    private String youhui;//订单优惠金额
    /**
     * Parsed from the optional "orderInfo" intent extra; stays null when that extra is missing or
     * empty.
     */
    private OrderListModel.JsonObjectListBean orderInfo;


    @Override
    public int bindLayout() {
        return R.layout.activity_state_final;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness(Context aty) {

    }

    /**
     * Routes every registered tap by view id. Several branches read model, so they rely on order()
     * having completed.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_copy_order_number:
                CopyUtils.copy(getMContext(), tvOrderNumber);
                break;
            case R.id.iv_return2:
                finish();
                break;
            case R.id.tv_order_again:
                reorder();
                break;
            case R.id.tv_shop_tel://电话
                // An empty phone is refilled from the loaded order; model must be non-null at this
                // point.
                if (StringUtils.isEmpty(shopTel)) {
                    shopTel = model.getJsonObject().getUsertoorderdelivery().getStorePhone();
                }
                // popwin builds popupWindow, so it must run before the showAtLocation call below.
                popwin(shopTel,"商家");
                WindowManager wm01 = (WindowManager) getMContext().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm01 = new DisplayMetrics();
                wm01.getDefaultDisplay().getMetrics(dm01);
                // Gravity 0 at offset 0,0 on a MATCH_PARENT popup covers the whole window.
                // ivReturn2 only supplies the window token.
                popupWindow.showAtLocation(ivReturn2, 0, 0, 0);
                break;
            case R.id.tv_title_btn1:
                // Status values recognised by order(): 0 awaiting acceptance, 1 awaiting delivery,
                // 3 completed. Any other value makes this button do nothing.
                switch (status) {
                    case 0:
                    case 1:
                        // A refund status of 1 is the "application in progress" state in order(),
                        // so no second cancel prompt is offered while one is pending.
                        if (model != null && model.getJsonObject() != null && model.getJsonObject().getRefundStatus() != 1) {//不等于1   执行
                            tips("确认要取消订单吗？", 0);
                        }
                        break;

                    case 3:
                        //已完成时跳转鉴赏界面
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }
                        Bundle bundle=new Bundle();
                        bundle.putString("orderNumber",orderNumber);
                        startActivity(AppreciationActivity.class,bundle);

                        break;
                }
                break;
            case R.id.tv_title_btn2:
                // Uses the server's order number, and does nothing if the details have not loaded
                // yet.
                if (model != null && model.getJsonObject() != null) {
                    reminder(model.getJsonObject().getNumber());
                }
                break;
            case R.id.tv_title_btn_red:

                // Guards against launching the evaluation screen twice from a double tap.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("orderNumber", orderNumber);
                bundle.putInt("deliveryType", deliveryType);
                bundle.putString("picUrl", picUrl);
                bundle.putString("storeName", storeName);
                startActivity(ToEvaluateActivity.class, bundle);
                break;
        }
    }

    @Override
    public void setListener() {
        tvCopyOrderNumber.setOnClickListener(this);
        ivReturn2.setOnClickListener(this);
        tvTitleBtn1.setOnClickListener(this);
        tvTitleBtn2.setOnClickListener(this);
        tvTitleBtnRed.setOnClickListener(this);
        tvOrderAgain.setOnClickListener(this);
        tvShopTel.setOnClickListener(this);
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so an absent status is treated as 0 (awaiting
     * acceptance) until order() corrects it.
     */
    @Override
    public void initParms(Bundle bundle) {
        status = bundle.getInt("status");
        deliveryType = bundle.getInt("deliveryType");
        orderNumber = bundle.getString("orderNumber");
        picUrl = bundle.getString("picUrl", "");
        storeName = bundle.getString("storeName", "");
    }

    @Override
    public void initView(View v) {
        //状态 -3退款完成  -2已取消  0未接单  1待配送  3已完成
        if (status == -3 || status == -2) {
            llOrderCancel.setVisibility(View.VISIBLE);
            llOrderConduct.setVisibility(View.GONE);
        } else {
            llOrderCancel.setVisibility(View.GONE);
            llOrderConduct.setVisibility(View.VISIBLE);
        }

        // The extra lets the page show list-level data at once; every value set here is
        // overwritten later by order() if the request succeeds.
        String json = getIntent().getStringExtra("orderInfo");
        if (!StringUtils.isEmpty(json)) {
            Gson gson = new Gson();
            // The TypeToken gives Gson the nested bean type. This block assumes getStore() is
            // non-null whenever the extra is present.
            orderInfo = gson.fromJson(json, new TypeToken<OrderListModel.JsonObjectListBean>() {
            }.getType());
            // Amounts are integers scaled by 0.01; for example, 1250 is passed to
            // BigDecimalUtils.multiply and comes out as 12.5, formatted by that utility.
            String packPriceV=BigDecimalUtils.multiply(orderInfo.getPackPrice(), "0.01");
            String priceV=BigDecimalUtils.multiply(orderInfo.getPrice(), "0.01");
            String discountPriceV=BigDecimalUtils.multiply(orderInfo.getDiscountPrice(), "0.01");
            String payTimeV=orderInfo.getPayTime();
            shopTel=orderInfo.getStore().getPhone();
            tvActual.setText(priceV);//实付
            tvLunchBox.setText("￥"+packPriceV);//餐盒费
            tvOrderTime.setText(payTimeV);//下单时间
            // Shown as a fixed zero until order() writes the real delivery price.
            tvDelivery.setText("￥0");//配送费
            tvDiscount.setText("已优惠￥" +discountPriceV);//优惠
            tvGiveTime.setText(orderInfo.getDateDeliveryTime());
            tvGiveAddress.setText(orderInfo.getUserAddress());
            tvShopName.setText(orderInfo.getStore().getName());

        }
        glideUtil = new GlideUtil();
        // Runs asynchronously; the views above keep their draft values until the callback repaints
        // them.
        order();
    }

    //再来一单
    public void reorder() {
        // Posts the token and order number. Only msg codes 0, 1 and -3 produce feedback; any other
        // code is ignored without a message.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("number", orderNumber);//订单号
        System.out.println("-------------" + orderNumber);
        NetRequest.postFormRequest(getMContext(),"http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/reorder.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("-------------" + result);
                CodeModel model = JSON.parseObject(result, CodeModel.class);
                switch (model.getMsg()) {
                    case 0:
                        T.showShort(getMContext(), "订单不存在");
                        break;
                    case 1:
                        Intent intent = new Intent(getMContext(), ShopActivity.class);
                        Bundle bundle = new Bundle();
                        // Reads the store id from the activity's loaded order (the outer model,
                        // not the local CodeModel), so reorder needs order() to have succeeded
                        // first.
                        bundle.putString("businessId", "" + StateFinalActivity.this.model.getJsonObject().getStoreId());
                        // The type string "1" is passed to ShopActivity together with the store
                        // id.
                        bundle.putString("type", "1");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case -3:
                        System.out.println("-------------2");
                        T.showShort(getMContext(), "未登录或超时");
                        break;

                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("催单", e.toString());
            }
        });
    }

    //订单详情
    public void order() {
        // Single source of truth for the page. On msg 1 it sets the status, then the goods,
        // prices, promotion text, discounts, times and addresses. Each risky read is wrapped in
        // its own NullPointerException catch, so one missing field leaves only that view
        // unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("number", orderNumber);//订单号
        NetRequest.postFormRequest(getMContext(),"http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUsertoorderById.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("---------------------------" + result);
                model = JSON.parseObject(result, OrderModel.class);
                if (model.getJsonObject() != null) {
                    System.out.println("-----------------订单状态----------"+model.getJsonObject().getStatus());
                    System.out.println("-----------------退款状态----------"+model.getJsonObject().getRefundStatus());
                }
                switch (model.getMsg()) {
                    case 0:
                        T.showShort(getMContext(), "暂无订单详情");
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case 1:
                        // For self-pickup orders the first title button is hidden, before the
                        // status switch sets its label.
                        if (deliveryType==2){//自取(隐藏申请退款)
                            tvTitleBtn1.setVisibility(View.GONE);
                        }
                        // Each recognised case writes the status field back, so later clicks act
                        // on the server's state rather than the bundle's.
                        switch (model.getJsonObject().getStatus()) {
                            case -3://退款完成
                                status = -3;
                                // String.valueOf turns a null reason into the text "null", and
                                // replace removes it, so a missing reason shows only the label.
                                if (model.getJsonObject().getRefundStatus()==0){
                                    tvClose.setText("退款原因：" + String.valueOf(model.getJsonObject().getRefundReason()).replace("null",""));
                                }else{
                                    tvClose.setText("商家已同意您的退款");
                                }
                                llOrderConduct.setVisibility(View.GONE);
                                llOrderCancel.setVisibility(View.VISIBLE);
                                tvState.setText("已退款");
                                tvCloseCopy.setText("金额已返回到你的账户");
                                break;
                            case -2://已取消
                                status = -2;
                                llOrderConduct.setVisibility(View.GONE);
                                llOrderCancel.setVisibility(View.VISIBLE);
                                tvState.setText("已取消");
                                break;
                            case 0://未接单
                                status = 0;
                                llOrderCancel.setVisibility(View.GONE);
                                llOrderConduct.setVisibility(View.VISIBLE);
                                tvState.setText("待接单");
                                tvState2.setText("商家待接单");
                                ivState.setImageResource(R.mipmap.icon_dps);
                                tvState2Tips.setText("商家未接单，请耐心等候");
                                tvTitleBtn2.setVisibility(View.GONE);
                                tvTitleBtnRed.setVisibility(View.GONE);
                                tvTitleBtn1.setText("取消订单");
                                // Refund status 0 keeps the cancel label; the other values replace
                                // it with the refund state, and widgetClick still blocks the
                                // prompt only for 1.
                                switch (model.getJsonObject().getRefundStatus()) {
                                    case -1://拒绝
                                        tvTitleBtn1.setText("已拒绝");
                                        break;
                                    case 1://申请中
                                        tvTitleBtn1.setText("申请中");
                                        break;
                                    case 2://同意
                                        tvTitleBtn1.setText("申请已同意");
                                        break;
                                    case 3://已退款
                                        tvTitleBtn1.setText("已退款");
                                        break;
                                }

                                break;
                            // The "refund in progress" texts set first are defaults; each
                            // refund-status branch below overwrites the ones that apply to it.
                            case 1://待配送
                                status = 1;
                                llOrderCancel.setVisibility(View.GONE);
                                llOrderConduct.setVisibility(View.VISIBLE);
                                tvState.setText("商家备货中");
                                tvState2.setText("退款中");
                                ivState.setImageResource(R.mipmap.icon_dps);
                                tvState2Tips.setText("您已提交退款申请，等待商家同意");
                                tvTitleBtnRed.setVisibility(View.GONE);
                                tvTitleBtn1.setText("申请退款");
                                switch (model.getJsonObject().getRefundStatus()) {
                                    case -1://拒绝
                                        tvState.setText("商家拒绝退款");
                                        tvState2.setText("商家拒绝退款");
                                        tvState2Tips.setText("退款失败的具体原因请联系商家");
                                        // After a refusal the refund button is hidden, so no new
                                        // request can be made from this page.
                                        tvTitleBtn1.setVisibility(View.GONE);
                                        break;
                                    case 0:
                                        tvState2.setText("正在准备商品");
                                        tvState2Tips.setText("商品已准备就绪，正在分配配送员");
                                        // For a pickup order that is still being prepared, the tip
                                        // becomes the pickup code "#" plus the order id, in bold
                                        // red.
                                        if (model.getJsonObject().getDeliveryType() == 2) {
                                            SpannableString spannableString01 = new SpannableString("取餐号：#" + model.getJsonObject().getId());
                                            spannableString01.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), 0, spannableString01.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            tvState2Tips.setText(spannableString01);
                                            // getDimensionPixelSize already returns pixels, so the
                                            // size unit is COMPLEX_UNIT_PX to avoid scaling the
                                            // value twice.
                                            tvState2Tips.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_18));
                                            tvState2Tips.setTextColor(getResources().getColor(R.color.red1));
                                            tvState2Tips.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                        }
                                        break;
                                    case 1://申请中
                                        tvTitleBtn1.setText("申请中");
                                        tvState.setText("商家备货中申请退款");
                                        break;
                                    case 2://同意
                                        tvTitleBtn1.setText("申请已同意");
                                        break;
                                    case 3://已退款
                                        tvTitleBtn1.setText("已退款");
                                        break;
                                }
                                break;
                            case 3://已完成
                                status = 3;
                                llOrderCancel.setVisibility(View.GONE);
                                llOrderConduct.setVisibility(View.VISIBLE);
                                tvState.setText("已完成");
                                tvState2.setText("订单已送达");
                                ivState.setImageResource(R.mipmap.icon_wcdd);
                                tvState2Tips.setText("感谢您的信任，期待再次光临");
                                tvTitleBtn2.setVisibility(View.GONE);
                                // The red evaluate button appears only while the order has not
                                // been appraised; an appraisal status of 0 means not yet rated.
                                if (model.getJsonObject().getAppraiseStatus() == 0) {//未评论
                                    tvTitleBtnRed.setVisibility(View.VISIBLE);
                                } else {//已评论
                                    tvTitleBtnRed.setVisibility(View.GONE);
                                }
                                break;
                            // Any other status sets only these texts and leaves the status field
                            // and the buttons as they were.
                            default:
                                llOrderCancel.setVisibility(View.GONE);
                                tvState.setText("订单进行中");
                                ivState.setImageResource(R.mipmap.icon_wcdd);
                                tvState2.setText("请耐心等待");
                                break;
                        }

                        // Each of these small try blocks isolates one possibly null chain, so a
                        // missing store or delivery record does not stop the rest of the page from
                        // filling.
                        try {
                            tvShopName.setText(model.getJsonObject().getStore().getName());
                        } catch (NullPointerException e) {

                        }
                        try {
                            shopTel = model.getJsonObject().getUsertoorderdelivery().getStorePhone();
                        } catch (NullPointerException e) {

                        }
                        //商品数据
                        int commodityPrice = 0;
                        try {
                            // The adapter is bound before the loop, so goods still show even if a
                            // fee read fails later.
                            commodity(model.getJsonObject().getUsertoordergoods());
                            for (int i = 0; i < model.getJsonObject().getUsertoordergoods().size(); i++) {
                                int packPriceGoods = 0;//餐盒费
                                int numGoods = 0;//内部数量
                                try {
                                    packPriceGoods = model.getJsonObject().getUsertoordergoods().get(i).getPackPrice();
                                    numGoods = model.getJsonObject().getUsertoordergoods().get(i).getNum();
                                } catch (NullPointerException e) {
                                }
                                commodityPrice = commodityPrice + packPriceGoods * numGoods;
                            }
                        } catch (NullPointerException e) {
                        }
                        try {
                            // The box fee is the order-level fee plus the per-item sum. For
                            // example, 100 + 250 = 350, which displays as 3.5.
                            tvLunchBox.setText("￥" + BigDecimalUtils.multiply(model.getJsonObject().getPackPrice() + commodityPrice, "0.01"));
                        } catch (NullPointerException e) {
                        }
                        tvDelivery.setText("￥" + BigDecimalUtils.multiply(model.getJsonObject().getDeliveryPrice(), "0.01"));
                        // This first pass sets the promotion line from the first discount entry.
                        // Type 6 shows the amount saved; any other type shows the membership
                        // offer. The member block below may overwrite it.
                        if (model.getJsonObject().getUsertoorderdiscounts() != null && model.getJsonObject().getUsertoorderdiscounts().size() > 0) {

                            if (model.getJsonObject().getUsertoorderdiscounts().get(0).getType() == 6) {//平台优惠
                                if (model.getJsonObject().getStatus()==3){
                                    tvPropaganda.setText("酋长永久免配送费，已为您节省￥" + BigDecimalUtils.multiply(model.getJsonObject().getUsertoorderdiscounts().get(0).getDeductPrice(), "0.01") + "元。");
                                    tvPropaganda.setTextColor(getResources().getColor(R.color.red));
                                }else{
                                    tvPropaganda.setText("酋长永久免配送费，已为您节省￥" + BigDecimalUtils.multiply(model.getJsonObject().getUsertoorderdiscounts().get(0).getDeductPrice(), "0.01") + "元。");

                                }

                            } else {
                                tvPropaganda.setText("购买酋长平台会员，永久免配送费");

                            }
                        }
                        /**是不是平台会员*/
                        try {
                            // Non-members always see the membership offer. For members, two
                            // discount entries take the saving from entry 1, though a completed
                            // order shows entry 0. Any other non-empty list uses entry 0. A null
                            // list throws, is caught, and keeps the earlier text.
                            if (model.getJsonObject().getIsVip() == 0) {
                                tvPropaganda.setText("购买酋长平台会员，永久免配送费");
                            } else {
                                if (model.getJsonObject().getUsertoorderdiscounts().size() == 2) {
                                    //是平台会员
                                    youhui = BigDecimalUtils.multiply(model.getJsonObject().getUsertoorderdiscounts().get(1).getDeductPrice(), "0.01");
                                    if (model.getJsonObject().getStatus()==3) {
                                        tvPropaganda.setText("酋长永久免配送费，已为您节省￥" + BigDecimalUtils.multiply(model.getJsonObject().getUsertoorderdiscounts().get(0).getDeductPrice(), "0.01") + "元。");
                                        tvPropaganda.setTextColor(getResources().getColor(R.color.red));
                                    }else{
                                        tvPropaganda.setText("酋长永久免配送费，已为您节省￥" + BigDecimalUtils.multiply(model.getJsonObject().getUsertoorderdiscounts().get(1).getDeductPrice(), "0.01") + "元。");

                                    }
                                } else if (model.getJsonObject().getUsertoorderdiscounts().size() > 0) {
                                    youhui = BigDecimalUtils.multiply(model.getJsonObject().getUsertoorderdiscounts().get(0).getDeductPrice(), "0.01");
                                    if (model.getJsonObject().getStatus()==3) {
                                        tvPropaganda.setText("酋长永久免配送费，已为您节省￥" + BigDecimalUtils.multiply(model.getJsonObject().getUsertoorderdiscounts().get(0).getDeductPrice(), "0.01") + "元。");
                                        tvPropaganda.setTextColor(getResources().getColor(R.color.red));
                                    }else{
                                        tvPropaganda.setText("酋长永久免配送费，已为您节省￥" + BigDecimalUtils.multiply(model.getJsonObject().getUsertoorderdiscounts().get(0).getDeductPrice(), "0.01") + "元。");

                                    }
                                }
                            }

                        } catch (NullPointerException e) {
                        }
                        /**优惠数据*/
                        discount(model.getJsonObject().getUsertoorderdiscounts());
                        try {
                            tvDiscount.setText("已优惠￥" + BigDecimalUtils.multiply(model.getJsonObject().getDiscountPrice(), "0.01"));
                        } catch (NullPointerException e) {
                        }

                        try {
                            tvActual.setText("" + BigDecimalUtils.multiply(model.getJsonObject().getPrice(), "0.01"));
                        } catch (NullPointerException e) {
                        }

                        try {
                            // Both known delivery-date types show the same time. Other values
                            // leave the time from orderInfo, or blank.
                            switch (model.getJsonObject().getDateDeliveryType()) {
                                case 0:
                                    tvGiveTime.setText(model.getJsonObject().getDateDeliveryTime());
                                    break;
                                case 1:
                                    tvGiveTime.setText(model.getJsonObject().getDateDeliveryTime());
                                    break;
                            }
                        } catch (NullPointerException e) {
                        }

                        //备注
                        try {
                            tvMemo.setText(model.getJsonObject().getMemo());
                        } catch (NullPointerException e) {
                        }
                        try {
                            tvGiveAddress.setText(model.getJsonObject().getUserAddress());
                        } catch (NullPointerException e) {
                        }
                        try {
                            tvGiveNameTel.setText(model.getJsonObject().getUserName() + " " + model.getJsonObject().getUserPhone());
                        } catch (NullPointerException e) {
                        }
                        try {
                            tvOrderNumber.setText(model.getJsonObject().getNumber());
                        } catch (NullPointerException e) {
                        }
                        try {
                            tvOrderTime.setText(model.getJsonObject().getGmtCreated());
                        } catch (NullPointerException e) {
                        }
                        // Completed orders get red promotion text, whichever branch above set the
                        // wording.
                        if (model.getJsonObject().getStatus() == 3) {//已完成
                            tvPropaganda.setTextColor(getResources().getColor(R.color.red));
                        }
                        try {
                            // Types 0 and 1 only relabel the service. Type 2 turns the section
                            // into pickup info: it clears the customer name and phone and shows
                            // the store address in their place.
                            switch (model.getJsonObject().getDeliveryType()) {
                                case 0://0或1是配送订单
                                    tvGiveService.setText("店内安排配送");
                                    break;
                                case 1://0或1是配送订单
                                    tvGiveService.setText("平台配送");
                                    break;
                                case 2://2是自取订单
                                    tvGiveService.setText("用户自提");
                                    tvDeliveryTitle.setText("自取信息");
                                    tvAddressTitle.setText("商家地址");
                                    tvGiveNameTel.setText("");
                                    tvGiveAddress.setText(model.getJsonObject().getStore().getAddress());
                                    break;
                            }
                        } catch (NullPointerException e) {
                        }
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询订单详情", e.toString());
            }

        });

    }

    //商品数据
    public void commodity(List<OrderModel.JsonObjectBean.UsertoordergoodsBean> mDatas) {
        // A one-column grid behaves as a vertical list. Disabling nested scrolling lets the outer
        // NestedScrollView scroll the whole page in one motion.
        stateCommodityAdapter = new StateCommodityAdapter(getMContext(), mDatas);
        rvCommodity.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvCommodity.setAdapter(stateCommodityAdapter);
        rvCommodity.setNestedScrollingEnabled(false);
    }

    //优惠数据
    public void discount(List<OrderModel.JsonObjectBean.UsertoorderdiscountsBean> mDatas) {
        // Same setup as commodity; a new adapter is created on every call, replacing the previous
        // list.
        stateDiscountAdapter = new StateDiscountAdapter(getMContext(), mDatas);
        rvDiscount.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvDiscount.setAdapter(stateDiscountAdapter);
        rvDiscount.setNestedScrollingEnabled(false);

    }

    /**
     * Builds, but does not show, the contact popup for the given number; user fills the title
     * after the word "contact". The caller must call showAtLocation on popupWindow afterwards.
     */
    public void popwin(String shoptel,String user) {
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_tel, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //获取屏幕的宽度
        WindowManager wm = (WindowManager) getMContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // A fully transparent background lets the popup show the layout's own styling across the
        // full-screen area.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Focusable plus outside-touchable lets the popup take back presses and touches outside
        // it.
        popupWindow.setFocusable(true);//响应点击事件
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();


        LinearLayout rootView = (LinearLayout) view.findViewById(R.id.ll_view_tel);
        TextView tvTelTitle = (TextView) view.findViewById(R.id.tv_tel_title);//联系商家
        TextView tvTel = (TextView) view.findViewById(R.id.tv_tel);//电话号码
        TextView tvCopy = (TextView) view.findViewById(R.id.tv_copy);
        TextView tvAdd = (TextView) view.findViewById(R.id.tv_add);//拨号
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);//取消按钮
        tvTelTitle.setText("联系"+user);
        tvTel.setText(shoptel);
        tvTel.setOnClickListener(v -> {
            // ACTION_CALL places the call directly and needs the call permission. Without it, the
            // permission is requested with code 1387 and the popup closes, so the user must tap
            // again after granting.
            if (EasyPermissions.hasPermissions(
                    this, Status.callPhone)) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + shoptel);
                intent.setData(data);
                startActivity(intent);
            } else {
                ActivityCompat.requestPermissions(this, Status.callPhone, 1387);
                popupWindow.dismiss();
            }
        });
        tvCopy.setOnClickListener(v -> {
            // Uses the older android.text.ClipboardManager, whose setText stores the number as
            // plain text.
            ClipboardManager cmb = (ClipboardManager) getMContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(shoptel);
            T.showShort(getMContext(), "复制成功");
            popupWindow.dismiss();
        });
        tvAdd.setOnClickListener(v -> {
            // ACTION_DIAL only opens the dialer with the number filled in, so it works without the
            // call permission.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + shoptel);
            intent.setData(data);
            startActivity(intent);
        });
        // Tapping anywhere on the root layout closes the popup.
        rootView.setOnClickListener(v -> popupWindow.dismiss());
        tvCancel.setOnClickListener(v -> popupWindow.dismiss());

    }
    //催单
    public void reminder(String number) {
        // Sends the token and the given order number; each msg code maps to a short toast and
        // other codes are ignored.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("number", number);//订单号
        NetRequest.postFormRequest(getMContext(),"http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/remindToOrder.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                CodeModel model = JSON.parseObject(result, CodeModel.class);
                switch (model.getMsg()) {
                    case 0:
                        T.showShort(getMContext(), "空数据 ");
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case 1:
                        T.showShort(getMContext(), "催单成功");

                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("催单", e.toString());
            }

        });
    }

    //取消订单
    public void cancelOrder(String number, String text) {
        // The refund reason is sent only when non-empty, so a direct cancel from tips posts just
        // the token and the number.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("number", number);//订单号
        if (!StringUtils.isEmpty(text)) {
            map.put("refundReason", text);//退款原因
        }
        System.out.println("-------------------" + number);
        NetRequest.postFormRequest(getMContext(),"http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/cancelToOrder.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("-------------------" + result);
                CodeModel model = JSON.parseObject(result, CodeModel.class);
                switch (model.getMsg()) {
                    case 0:
                        T.showShort(getMContext(), "空数据 ");
                        break;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case 1:
                        // On success this screen is closed rather than refreshed.
                        AppManager.finishActivity(StateFinalActivity.class);
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("取消订单", e.toString());
            }

        });
    }

    //tips
    public void tips(String text, int type) {
        // Shows a confirm/cancel dialog. Only type 0 (cancel order) is handled on confirm; other
        // types just close the dialog.
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_box, null);
        // This local popup shadows the popupWindow field, so the phone popup is not affected.
        final PopupWindow popupWindow = PopWinUtils.popWin(getMContext(), view);
        TextView tvDialogTitle = (TextView) view.findViewById(R.id.tv_title);//标题
        TextView tvDialogTips = (TextView) view.findViewById(R.id.tv_content);//提示
        TextView tvDialogCancel = (TextView) view.findViewById(R.id.tv_left);//取消
        TextView tvDialogConfirm = (TextView) view.findViewById(R.id.tv_right);//确定
        tvDialogTitle.setText("温馨提示");
        tvDialogTips.setText(text);
        tvDialogCancel.setText("取消");
        tvDialogCancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });

        tvDialogConfirm.setText("确定");
        tvDialogConfirm.setOnClickListener(v -> {
            switch (type) {
                case 0:
                    // An order still awaiting acceptance is cancelled at once with no reason.
                    // Otherwise the reason picker opens and the cancel request waits for a choice
                    // there. model is known to be non-null because widgetClick checked it before
                    // calling tips.
                    if (model.getJsonObject().getStatus() == 0) {//待接单
                        cancelOrder(model.getJsonObject().getNumber(), "");
                    }else{//待配送
                        popwi();
                        WindowManager wm01 = (WindowManager) getMContext().getSystemService(Context.WINDOW_SERVICE);
                        DisplayMetrics dm01 = new DisplayMetrics();
                        wm01.getDefaultDisplay().getMetrics(dm01);
                        popupWindow2.showAtLocation(ivReturn2, 0, 0, 0);
                    }
                    break;
            }

            // Runs after either branch, so the confirm dialog closes even when the reason picker
            // has just opened on top of it.
            popupWindow.dismiss();
        });
        PopWinUtils.popWin(getMContext(), popupWindow, ivReturn2, 0, 0, 0);
    }
    /**
     * Builds the full-screen reason picker in popupWindow2; the caller must show it. Each of the
     * three reason options sends its own label as the refund reason.
     */
    public void popwi() {
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_origin, null);
        popupWindow2 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //获取屏幕的宽度
        WindowManager wm = (WindowManager) getMContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        popupWindow2.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow2.setFocusable(true);//响应点击事件
        popupWindow2.setTouchable(true);
        popupWindow2.setOutsideTouchable(true);
        popupWindow2.update();


        // The reason layout reuses the phone popup's view ids, so the "tel", "copy" and "add"
        // views here are reason options, not phone actions.
        LinearLayout rootView = (LinearLayout) view.findViewById(R.id.ll_view_tel);
        TextView tvTelTitle = (TextView) view.findViewById(R.id.tv_tel_title);
        TextView tvTel = (TextView) view.findViewById(R.id.tv_tel);
        TextView tvCopy = (TextView) view.findViewById(R.id.tv_copy);
        TextView tvAdd = (TextView) view.findViewById(R.id.tv_add);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);//取消按钮

        View viewChat = view.findViewById(R.id.view_chat);
        TextView chatTel = (TextView) view.findViewById(R.id.tv_chat);


        //以下三项均确认取消订单
        tvTel.setOnClickListener(v -> {
            // Sends the tapped option's visible text as the refund reason, then closes the picker;
            // the result of the cancel request arrives later in cancelOrder's callback.
            cancelOrder(model.getJsonObject().getNumber(), tvTel.getText().toString());
            popupWindow2.dismiss();
        });
        tvCopy.setOnClickListener(v -> {
            cancelOrder(model.getJsonObject().getNumber(), tvCopy.getText().toString());
            popupWindow2.dismiss();
        });
        tvAdd.setOnClickListener(v -> {
            cancelOrder(model.getJsonObject().getNumber(), tvAdd.getText().toString());
            popupWindow2.dismiss();
        });
        // Tapping outside the options or on cancel closes the picker without sending anything.
        rootView.setOnClickListener(v -> popupWindow2.dismiss());
        tvCancel.setOnClickListener(v -> popupWindow2.dismiss());

    }
}
