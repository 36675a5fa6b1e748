/*
 * Prepares and places one store order. On start it asks the server for the VIP cards on sale, the
 * user's first saved address and the store's booking time slots; only the address reply goes on to
 * request the order quote from readyToorder.do. That quote fills the goods list, discounts,
 * delivery fee, packing fee and totals. Each choice the user makes (delivery or pickup, address,
 * red packet, coupon, VIP card or time slot) updates shared fields such as type, addressId,
 * vipPay, redBoolean, couponBoolean, day and time, and most choices ask for a new quote. The pay
 * button checks the inputs and posts the same fields plus remarks and invoice to sureToorder.do,
 * then opens the payment screen and closes the earlier shopping screens.
 */
package com.ixnovio.chiefuser.ui.order3.submit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.StateCommodityAdapter;
import com.ixnovio.chiefuser.adapter.StateDiscountAdapter;
import com.ixnovio.chiefuser.adapter.TimeDeliveryAdapter;
import com.ixnovio.chiefuser.adapter.VipChooseAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.AddressModel;
import com.ixnovio.chiefuser.bean.DeliveryTimeModel;
import com.ixnovio.chiefuser.bean.OrderModel;
import com.ixnovio.chiefuser.bean.OrderNumberModel;
import com.ixnovio.chiefuser.bean.PlaceOrderModel;
import com.ixnovio.chiefuser.bean.VipListModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.home1.cart.CartActivity;
import com.ixnovio.chiefuser.ui.home1.shop.CommodityActivity;
import com.ixnovio.chiefuser.ui.home1.shop.ShopActivity;
import com.ixnovio.chiefuser.ui.my4.origin4one.address.AddAdressActivity;
import com.ixnovio.chiefuser.ui.my4.origin4one.address.AddressActivity;
import com.ixnovio.chiefuser.ui.my4.vip.VipActivity;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.data.StringUtils;
import com.ixnovio.chiefuser.utils.date.DateUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.utils.view.PopWinUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Request;

/**
 * Clicks are registered in setListener with the activity itself as the listener, and widgetClick
 * branches on the view id. Every server call reads the host from SPUtils and answers with a msg
 * code, which the callbacks switch on.
 */
public class SubmitActivity extends BaseActivity {
    /**
     * 顶部选项
     *  配送方式  0 立即配送  1 预约配送  2 自提
     */
    private String storeId,addressId="",spcartIds,type="0",deliveryType="";
    /**
     * 是否使用vip
     */
    public boolean vipPay = false;
    /**
     * Both lists are given a new adapter on each successful quote, through commodity and discount.
     */
    RecyclerView rvCommodity,rvDiscount;
    /**
     * 红包  优惠券
     */
    private String redId="",couponId="",invoice="",remarks="",aboutTimeDay;
    /**
     * invoiceTrfa is set only when the quote reports that the store issues invoices, and
     * ll_draw_a_bill does nothing while it is false.
     */
    private boolean redBoolean=false,couponBoolean=false,invoiceTrfa=false,aboutTimeBoolean=false;
    private StateCommodityAdapter stateCommodityAdapter;
    private StateDiscountAdapter stateDiscountAdapter;
    private PlaceOrderModel placeOrderModel;
    LinearLayout  llReturn,llAddAddress,llTitle,llChooseAddress,llDiscountRed,llAddRemarks,tvDiscountCoupon,llDrawABill,llGiveTime,llDoWellTime,llGiveAddress,llMyPhone,tvTakeAddress;
    TextView tvGive,tvTake,tvPay,tvShopName,tvDiscountPrice1,tvDiscountPrice2,tvPrice1,tvPrice2,tvPeisong,tvBox,tvShopAddress,tvAddress,tvNameTel,tvEstimatedTime,tvRed,tvCoupon,tvDrawABill,tvImmediately,tvVipMoney,tvVipName,tvVipTips,tvRemarks,tvDoWellTime,tvMyPhone;
    LinearLayout llPayVip;
    ImageView ivPayVip;
    /**
     * 打包费
     */
    private int packingPay=0,isBtn=0;
    private PromptDialog promptDialog;
    /**
     * Kept from vipList so that popVip can show and change the card list later; the choice flags
     * live on the list items themselves.
     */
    private VipListModel vipListModel;
    /**
     * Kept from deliveryTime and read each time popTime opens; it stays null if that request
     * failed or has not returned yet.
     */
    private DeliveryTimeModel deliveryTimeModel;
    /**
     * listStart, listEnd and listMoney are parallel lists: index i in each describes the same
     * slot, namely its start, its end and its delivery price.
     */
    private List<String> listStart;
    private List<String> listEnd;
    private List<Integer> listMoney;
    /**
     * A new adapter is made each time popTime runs, over the lists that dateOne has just rebuilt.
     */
    private TimeDeliveryAdapter timeDeliveryAdapter;
    private VipChooseAdapter vipChooseAdapter;
    /**
     * Empty means no override, and address falls back to the location stored in SPUtils. Both are
     * set from the add-address result so that the address lookup uses the new address's location.
     */
    String longitude ="",latitude="";
    /**
     * vipIdI is the list index of the card most recently selected in popVip and starts at 0. vipId
     * is the card id string that submitDate and submitPay send as vipcardId when vipPay is true.
     */
    private int vipIdI;
    public String vipId;
    /**
     * time holds a clock time such as "12:30" or "12:30:00" and day holds the date prefix;
     * submitPay joins them into dateDeliveryTime. initView sets them first, and the quote and the
     * slot picker overwrite them later.
     */
    String time,day;
    int year;
    /**
     * The end time of the slot picked in popTime.
     */
    private String aboutTimeHome;

    /**
     * Fields used by showdialog, which builds the VIP promotion dialog.
     */
    Dialog dialog;
    ImageView image_close;
    Button bt_vip;
    /**
     * The dialog is shown first and given its content view afterwards. Its width is 85% of the
     * display width, for example 1080 px gives 918 px, and its height wraps the content. The
     * button opens VipActivity and then closes the dialog.
     */
    public void showdialog(){
        dialog = new Dialog(SubmitActivity.this, R.style.custom_dialog);
        dialog.show();
        View inflate = LayoutInflater.from(SubmitActivity.this).inflate(R.layout.dialog_store2, null);

        Display display=getWindowManager().getDefaultDisplay();
        image_close = (ImageView) inflate.findViewById(R.id.image_close);
        bt_vip = (Button) inflate.findViewById(R.id.bt_vip);
        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        bt_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(VipActivity.class);
                dialog.dismiss();
            }
        });
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                (int) (display.getWidth() * 0.85),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(inflate, params);
    }

    /**
     * Registers the activity as click handler for every interactive view, so each of these ids
     * needs a case in widgetClick or the tap does nothing.
     */
    @Override
    public void setListener() {
        llReturn.setOnClickListener(this);
        tvGive.setOnClickListener(this);
        tvTake.setOnClickListener(this);
        llAddAddress.setOnClickListener(this);
        llChooseAddress.setOnClickListener(this);
        llDiscountRed.setOnClickListener(this);
        tvDiscountCoupon.setOnClickListener(this);
        llAddRemarks.setOnClickListener(this);
        llDrawABill.setOnClickListener(this);
        tvPay.setOnClickListener(this);
        llGiveTime.setOnClickListener(this);
        llMyPhone.setOnClickListener(this);

        llPayVip.setOnClickListener(this);
        ivPayVip.setOnClickListener(this);
        tvDoWellTime.setOnClickListener(this);
    }

    @Override
    public void initParms(Bundle parms) {
        // spcartIds has to be present in the bundle, because submitDate calls equals on it; an
        // empty string leaves the cart ids out of the quote request.
        storeId = parms.getString("storeId");
        spcartIds = parms.getString("spcartIds");
        System.out.println("-------------type-------------="+spcartIds);
        System.out.println("-------------type-------------="+type);
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_submit;
    }

    /**
     * Sets default date and time values and starts the three start-up requests.
     */
    @Override
    public void initView(View view) {
        promptDialog=getPromptDialog();

        Calendar calendar=Calendar.getInstance();
        year=calendar.get(Calendar.YEAR);
        // Calendar.HOUR is the 12-hour field (0 to 11), so 3 pm is stored as "3". The quote
        // replaces this value once it arrives.
        time = String.valueOf(calendar.get(Calendar.HOUR));
        // Month and day are not zero-padded, so the fifth of March gives year-3-5. Calendar months
        // count from 0, which is why 1 is added.
        day = year+"-"+(calendar.get(Calendar.MONTH)+1)+"-"+calendar.get(Calendar.DATE);
        System.out.println("---------------->>>>>>>>>>>>>>>===>>>" + day + ";---" + time);
        // The three requests run at the same time and each callback returns on its own. The quote
        // is requested from inside the address callback, so it always carries the default address
        // id when one exists.
        vipList();
        address();
        deliveryTime();
    }

    /**
     * Requests the order quote for the current choices and redraws the page from the reply. It is
     * called again after nearly every user change, so all the UI updates below must hold up when
     * run many times.
     */
    public void submitDate(){
        promptDialog.showLoading("查询数据");
        Map map = new HashMap<>();
        map.put("token",SPUtils.getToken(getMContext()));
        map.put("storeId",storeId);
        map.put("deliveryType",type);
        // The cart ids are sent only when not empty; deliveryType is sent as the current type
        // string, which is "0", "1" or "2".
        if(!spcartIds.equals("")){
            map.put("spcartIds",spcartIds);
        }
        if(addressId.equals("")){
        }else {
            map.put("userAddressId",addressId);
        }

        // The red packet, coupon and VIP card ids go into the quote only when they are selected,
        // so the totals the server returns already include those discounts or purchases.
        if(redBoolean){
            map.put("userredpacketId",redId);
        }

        if(couponBoolean){
            map.put("uservoucherId",couponId);
        }

        if(vipPay){
            map.put("vipcardId",vipId);
        }
        System.out.println("------------map----------"+storeId);

        // Form POST to the store's quote endpoint, with the host read from SPUtils at the time of
        // the call.
        NetRequest.postFormRequest(getMContext(),"http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/readyToorder.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("------------map------result----"+result);
                // The reply is parsed with fastjson into PlaceOrderModel, and its msg code picks
                // the branch: 1 fills the page, while -3, -6 and 0 show a toast.
                placeOrderModel = JSON.parseObject(result, PlaceOrderModel.class);
                switch (placeOrderModel.getMsg()) {
                    case 1:
                        // Takes the second part of the estimate after splitting on a space, then
                        // its first two colon-separated parts. For an estimate of the form date,
                        // space, 12:30:00, the label reads 12:30.
                        tvEstimatedTime.setText("大约"+ StringUtils.strings(placeOrderModel.getEstimateDeliverTime()," ")[1].split(":")[0]+":"+StringUtils.strings(placeOrderModel.getEstimateDeliverTime()," ")[1].split(":")[1]+"送达");

                        // Resets the booking time and day to the estimate, so a later order
                        // without a picked slot uses the estimated time of today.
                        time=StringUtils.strings(placeOrderModel.getEstimateDeliverTime()," ")[1];
                        day=year+"-"+DateUtils.todayTomorrow(0);
                        // Each section below has its own NullPointerException catch, so a missing
                        // deliveryInfo or list skips only that section and the rest of the page is
                        // still filled.
                        try {
                            // A delivery type of 2 from the server means a pickup-only store: type
                            // is forced to "2", the tabs are restyled to pickup and deliveryType
                            // is marked so that tv_give will refuse.
                            if(placeOrderModel.getDeliveryInfo().getDeliveryType()==2){
                                type = "2";
                                llGiveAddress.setVisibility(View.GONE);
                                tvTakeAddress.setVisibility(View.VISIBLE);
                                tvGive.setTextColor(getResources().getColor(R.color.white1));
                                tvGive.setBackgroundResource(R.drawable.fillet_submit);
                                tvTake.setTextColor(getResources().getColor(R.color.red1));
                                tvTake.setBackgroundResource(R.drawable.fillet_submit2);
                                deliveryType="自提";
                            }
                        }catch (NullPointerException e){
                        }
                        try {
                            // An open status of 1 means immediate delivery is possible, and the
                            // estimate is shown. Otherwise, unless the user has already chosen a
                            // scheduled or pickup time, the slot picker opens so that a time must
                            // be chosen.
                            if(placeOrderModel.getOpenStatus()==1){
                                if(type=="0"){
                                    time =StringUtils.strings(placeOrderModel.getEstimateDeliverTime()," ")[1];
                                    tvEstimatedTime.setText("大约"+StringUtils.strings(placeOrderModel.getEstimateDeliverTime()," ")[1].split(":")[0]+":"+StringUtils.strings(placeOrderModel.getEstimateDeliverTime()," ")[1].split(":")[1]+"送达");
                                    tvDoWellTime.setText("选择时间");
                                }
                            }else {
                                if(!type.equals("1") && !type.equals("2")){
                                    popTime();
                                }
                            }
                        }catch (NullPointerException e){
                        }
                        System.out.println("------------map----------"+(placeOrderModel.getDeliveryInfo()!=null ? ""+placeOrderModel.getDeliveryInfo().getUserIsVip() : "null"));
                        System.out.println("------------map----------"+vipPay);
                        try {
                            // userIsVip 0 means the user is not a member, and the fee text then
                            // follows vipPay, which is true only when a card purchase was chosen.
                            // Any other value is treated as a member: vipPay becomes true and the
                            // card purchase row is hidden.
                            if(placeOrderModel.getDeliveryInfo().getUserIsVip()==0){
                                if (vipPay){
                                    //不是VIP 但选择购买vip
                                    vipPay =true;
                                    // Server amounts are scaled by 0.01 for display, so a delivery
                                    // price of 500 is shown as 5.
                                    tvPeisong.setText("￥" + BigDecimalUtils.multiply(placeOrderModel.getDeliveryInfo().getDeliveryPrice(), "0.01"));
                                    tvPeisong.setTextColor(context.getResources().getColor(R.color.red1));
                                    tvVipTips.setText("酋长已为您节省￥" + BigDecimalUtils.multiply(placeOrderModel.getDeliveryInfo().getVipFree(), "0.01") + "配送费");
                                }else {
                                    System.out.println("------------map----------"+BigDecimalUtils.multiply(placeOrderModel.getDeliveryInfo().getDeliveryPrice(), "0.01"));
                                    //不是VIP 没有使用vip
                                    vipPay =false;
                                    tvPeisong.setText("￥" + BigDecimalUtils.multiply(placeOrderModel.getDeliveryInfo().getDeliveryPrice(), "0.01"));
                                    tvPeisong.setTextColor(context.getResources().getColor(R.color.black_title));
                                    tvVipTips.setText("购买酋长平台会员，永久免配送费");
                                }
                            }else {
                                //是VIP 且使用vip
                                vipPay =true;
                                tvPeisong.setText("￥" + BigDecimalUtils.multiply(placeOrderModel.getDeliveryInfo().getDeliveryPrice(), "0.01"));
                                tvPeisong.setTextColor(context.getResources().getColor(R.color.red1));
                                tvVipTips.setText("酋长已为您节省￥" + BigDecimalUtils.multiply(placeOrderModel.getDeliveryInfo().getVipFree(), "0.01") + "配送费");
                                llPayVip.setVisibility(View.GONE);
                            }
                        }catch (NullPointerException e){
                        }
                            // The count of available red packets is written only while none is
                            // selected, so a chosen packet's amount label is not replaced on a new
                            // quote. A null list makes the row not clickable.
                            if (!redBoolean){
                                try {
                                    if(placeOrderModel.getUserredpackets().size()>0){
                                        tvRed.setText(placeOrderModel.getUserredpackets().size()+"个可用");
                                        tvRed.setTextColor(context.getResources().getColor(R.color.red1));
                                        llDiscountRed.setClickable(true);
                                    }
                                }catch (NullPointerException e) {
                                    llDiscountRed.setClickable(false);
                                }
                            }
                            System.out.println("---------------"+new Gson().toJson(placeOrderModel.getUservouchers()));
                            // The same rule as for red packets, applied to coupons and the coupon
                            // row.
                            if (!couponBoolean){
                                try {
                                    if(placeOrderModel.getUservouchers().size()>0){
                                        tvCoupon.setText(placeOrderModel.getUservouchers().size()+"个可用");
                                        tvCoupon.setTextColor(context.getResources().getColor(R.color.red1));
                                        tvDiscountCoupon.setClickable(true);
                                    }
                                }catch (NullPointerException e) {
                                    tvDiscountCoupon.setClickable(false);
                                }
                            }
                            try {
                                // An openBillStatus of 1 makes the invoice row active. The flag is
                                // never set back to false here, so it keeps its value across later
                                // quotes.
                                if(placeOrderModel.getDeliveryInfo().getOpenBillStatus()==1){
                                tvDrawABill.setText("店铺支持开发票");
                                invoiceTrfa =true;
                                }
                            }catch (NullPointerException e){

                            }
                            //购物车数量
                            System.out.println("------------map------result----"+new Gson().toJson(placeOrderModel.getUsershoppingcarts().size()));
                            //待支付总金额
                            System.out.println("------------map------result----"+new Gson().toJson(placeOrderModel.getOrderNeedPayPrice()));
                            //店铺名字
                            tvShopName.setText(placeOrderModel.getStoreName());
                            //优惠价格
                            tvDiscountPrice1.setText("已优惠￥" + BigDecimalUtils.multiply(placeOrderModel.getOrderDiscountPrice(), "0.01"));
                            // Both discount labels show the server's total discount. The VIP
                            // toggle in widgetClick rewrites tvDiscountPrice2 for the moment,
                            // until the next quote overwrites it.
                            tvDiscountPrice2.setText("已优惠￥" + BigDecimalUtils.multiply(placeOrderModel.getOrderDiscountPrice(), "0.01"));
                            //最终价格
                            tvPrice1.setText("" + BigDecimalUtils.multiply(placeOrderModel.getOrderNeedPayPrice(), "0.01"));
                            // The amount still to pay, scaled by 0.01. This same model value is
                            // sent on to the payment screen after the order is placed.
                            tvPrice2.setText("" + BigDecimalUtils.multiply(placeOrderModel.getOrderNeedPayPrice(), "0.01"));
                            //取货地址
                            tvShopAddress.setText(placeOrderModel.getStoreAddress());
                            //商品    类
                            List<OrderModel.JsonObjectBean.UsertoordergoodsBean> usertoordergoodsBeans = new ArrayList<>();
                            // Each cart line is copied into the goods bean type that
                            // StateCommodityAdapter displays, and the per-item packing fee is
                            // added up at the same time.
                            System.out.println("----------------------usertoordergoods--" + new Gson().toJson(placeOrderModel.getUsershoppingcarts()));
                            // Packing is reset before the loop, so repeated quotes do not keep
                            // adding to the previous total.
                            packingPay=0;
                            try {
                                for (int i = 0; i < placeOrderModel.getUsershoppingcarts().size(); i++) {
                                    OrderModel.JsonObjectBean.UsertoordergoodsBean usertoordergoodsBean = new OrderModel.JsonObjectBean.UsertoordergoodsBean();
                                    usertoordergoodsBean.setDelStatus(placeOrderModel.getUsershoppingcarts().get(i).getDelStatus());
                                    usertoordergoodsBean.setGmtCreated(placeOrderModel.getUsershoppingcarts().get(i).getGmtCreated());
                                    usertoordergoodsBean.setGmtModify(placeOrderModel.getUsershoppingcarts().get(i).getGmtModify());
                                    usertoordergoodsBean.setGoodsId(placeOrderModel.getUsershoppingcarts().get(i).getGoodsId());
                                    usertoordergoodsBean.setId(placeOrderModel.getUsershoppingcarts().get(i).getId());
                                    usertoordergoodsBean.setImgs(placeOrderModel.getUsershoppingcarts().get(i).getGoodsImgs());
                                    usertoordergoodsBean.setName(placeOrderModel.getUsershoppingcarts().get(i).getGoodsName());
                                    usertoordergoodsBean.setNum(placeOrderModel.getUsershoppingcarts().get(i).getNum());
                                    usertoordergoodsBean.setPrice(placeOrderModel.getUsershoppingcarts().get(i).getPirce());
                                    usertoordergoodsBean.setPropertys(placeOrderModel.getUsershoppingcarts().get(i).getPropertys());
                                    usertoordergoodsBean.setSizes(placeOrderModel.getUsershoppingcarts().get(i).getSizes());
                                    // The nested catches leave a missing package price or quantity
                                    // at 0, so that cart line adds nothing to the packing total
                                    // and the loop continues.
                                    int myPackPrice = 0,myPacknNum = 0;
                                    try {
                                         myPackPrice =placeOrderModel.getUsershoppingcarts().get(i).getPackagePrice();
                                         try {
                                             myPacknNum = placeOrderModel.getUsershoppingcarts().get(i).getNum();

                                         }catch (NullPointerException e){

                                         }
                                    }catch (NullPointerException e){
                                    }
                                    // For example, a package price of 100 with a quantity of 2
                                    // adds 200 to packingPay.
                                    packingPay= packingPay+myPackPrice*myPacknNum;
                                    usertoordergoodsBeans.add(usertoordergoodsBean);
                                }
                            }catch (NullPointerException e){
                            }
                            // If the loop stopped on a null, the adapter receives the lines copied
                            // up to that point.
                            commodity(usertoordergoodsBeans);
                            //打包费
                            int packPrice =0;
                            // The store-level packet price defaults to 0 when deliveryInfo is
                            // missing.
                            try {
                                packPrice = placeOrderModel.getDeliveryInfo().getPacketPrice();
                            }catch (NullPointerException e){

                            }
                            // If any item has a packing price, the store packet price is added on
                            // top; for example items at 200 plus a packet price of 100 show 3. If
                            // no item has one, only the packet price is shown and packingPay stays
                            // 0.
                            if(packingPay!=0){
                                packingPay = packingPay + packPrice;
                                tvBox.setText("￥" + BigDecimalUtils.multiply(packingPay, "0.01"));
                            }else {
                                tvBox.setText("￥" + BigDecimalUtils.multiply(packPrice, "0.01"));
                                packingPay=0;
                            }
                            //优惠内容类
                            List<OrderModel.JsonObjectBean.UsertoorderdiscountsBean> usertoorderdiscountsBeans = new ArrayList<>();
                            // Activity details become the discount beans that StateDiscountAdapter
                            // displays, each carrying its name, type, threshold and deduction.
                            try {
                                for (int i = 0; i < placeOrderModel.getActivitydetails().size(); i++) {
                                    OrderModel.JsonObjectBean.UsertoorderdiscountsBean usertoorderdiscountsBean = new OrderModel.JsonObjectBean.UsertoorderdiscountsBean();
                                    usertoorderdiscountsBean.setDeductPrice(placeOrderModel.getActivitydetails().get(i).getDeductPrice());
                                    usertoorderdiscountsBean.setId(placeOrderModel.getActivitydetails().get(i).getId());
                                    usertoorderdiscountsBean.setName(placeOrderModel.getActivitydetails().get(i).getActivityName());
                                    usertoorderdiscountsBean.setOverPrice(placeOrderModel.getActivitydetails().get(i).getOverPrice());
                                    usertoorderdiscountsBean.setType(placeOrderModel.getActivitydetails().get(i).getActivityType());
                                    usertoorderdiscountsBean.setPlatformPay(placeOrderModel.getActivitydetails().get(i).getPlatformPay());
                                    usertoorderdiscountsBeans.add(usertoorderdiscountsBean);

                                }
                            }catch (NullPointerException e){
                            }
                            discount(usertoorderdiscountsBeans);
                        break;
                    // Error codes only show a toast and leave the page as the last successful
                    // quote drew it.
                    case -3:
                        T.showShort(getMContext(), "查询购物车结算信息未登录或超时");
                        break;
                    case -6:
                        T.showShort(getMContext(), placeOrderModel.getInfo());
                        break;
                    case 0:
                        T.showShort(getMContext(), "查询购物车结算信息空数据 ");
                        break;
                }
                // The loading prompt is dismissed for any msg value, including codes without a
                // case.
                promptDialog.dismiss();
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // On a network failure the loading prompt is dismissed and the error is logged,
                // and the page keeps its previous values.
                L.e("查询购物车结算信息",e.toString());
                promptDialog.dismiss();
            }
        });
    }

    /**
     * Shows the quote's goods in a one-column grid. Nested scrolling is turned off so the list
     * scrolls with the outer page rather than on its own.
     */
    public void commodity(List<OrderModel.JsonObjectBean.UsertoordergoodsBean>  data){
        stateCommodityAdapter = new StateCommodityAdapter(getMContext(),data);
        rvCommodity.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvCommodity.setAdapter(stateCommodityAdapter);
        rvCommodity.setNestedScrollingEnabled(false);
    }

    /**
     * Shows the quote's discount lines in the same way as commodity.
     */
    public void discount(List<OrderModel.JsonObjectBean.UsertoorderdiscountsBean>  data){
        stateDiscountAdapter = new StateDiscountAdapter(getMContext(),data);
        rvDiscount.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvDiscount.setAdapter(stateDiscountAdapter);
        rvDiscount.setNestedScrollingEnabled(false);
    }

    /**
     * Loads one address (page 1, one entry) for the current location and makes it the default. It
     * then starts the quote, so it is the entry point for both start-up and the add-address
     * result.
     */
    public void address(){
        Map map=new HashMap<>();
        map.put("token", SPUtils.getToken(getMContext()));
        map.put("pageIndex","1");
        map.put("pageNum","1");
        // The location chosen in the add-address screen takes priority over the stored one, which
        // lets the lookup rank addresses near the new location.
        if(!longitude.equals("")){
            map.put("longitude",longitude);
        }else {
            map.put("longitude",SPUtils.getLongitude(getMContext()));
        }

        if(!latitude.equals("")){
            map.put("latitude",latitude);
        }else {
            map.put("latitude",SPUtils.getLatitude(getMContext()));
        }

        NetRequest.postFormRequest(getMContext(),"http://"+SPUtils.getUrl(getMContext())+"/ChiefTOUser/userGetInfo/getUseraddress.do", map, new NetRequest.DataCallBack() {

            @Override
            public void requestSuccess(String result) {
                AddressModel addressModel = JSON.parseObject(result, AddressModel.class);

                switch (addressModel.getMsg()){
                    case 1:
                        // A non-empty list selects the first entry as addressId; an empty list
                        // shows the add-address row instead, and addressId is left as it was.
                        if(addressModel.getJsonObjectList().size()>0){
                            llAddAddress.setVisibility(View.GONE);
                            llChooseAddress.setVisibility(View.VISIBLE);
                            addressId = addressModel.getJsonObjectList().get(0).getId()+"";
                            tvAddress.setText(addressModel.getJsonObjectList().get(0).getLocation() + addressModel.getJsonObjectList().get(0).getAddress());
                            tvNameTel.setText(addressModel.getJsonObjectList().get(0).getContactName() + " " + addressModel.getJsonObjectList().get(0).getContactPhone());
                        }else {
                            llAddAddress.setVisibility(View.VISIBLE);
                            llChooseAddress.setVisibility(View.GONE);
                        }
                        // The quote is requested only on msg 1 or 0, so with a -1 or -3 reply, or
                        // a failed address call, no quote is loaded.
                        submitDate();
                        break;
                    case -1:
                        T.showShort(getMContext(), "查询用户收货地址列表参数错误");
                        break;
                    case -3:
                        T.showShort(getMContext(), "查询用户收货地址列表未登录或超时");
                        break;
                    // msg 0 means no saved address: addressId is cleared so the quote is built
                    // without one, and the pay button will then ask for an address.
                    case 0:
                        llAddAddress.setVisibility(View.VISIBLE);
                        llChooseAddress.setVisibility(View.GONE);
                        addressId="";
                        submitDate();
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e( "查询用户收货地址列表",e.toString());
            }
        });
    }


    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * Handles every registered click, using request codes 102 to 107 for the screens whose results
     * come back through onActivityResult.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                AppManager.finishActivity(SubmitActivity.class);
                break;
            case R.id.ll_add_address:
                // isFastDoubleClick drops a repeated tap, so one tap opens only one screen.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }

                Intent intent=new Intent(getMContext(),AddAdressActivity.class);
                startActivityForResult(intent,102);
                break;

            case R.id.ll_choose_address:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent1=new Intent(getMContext(),AddressActivity.class);
                startActivityForResult(intent1,107);
                break;

            case R.id.ll_discount_red:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // The packet list is passed to the chooser as a Serializable extra, and the
                // chooser is opened only when there is at least one packet.
                if(placeOrderModel.getUserredpackets().size()>0){
                    Intent intent2=new Intent(getMContext(),DiscountRedActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("userredpackets",(Serializable) placeOrderModel.getUserredpackets());
                    intent2.putExtras(bundle);
                    startActivityForResult(intent2,103);
                }
                break;

            case R.id.tv_discount_coupon:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                System.out.println("---------------"+new Gson().toJson(placeOrderModel.getUservouchers()));
                if(placeOrderModel.getUservouchers().size()>0){
                    Intent intent2=new Intent(getMContext(),DiscountCouponActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("uservouchers",(Serializable) placeOrderModel.getUservouchers());
                    intent2.putExtras(bundle);
                    startActivityForResult(intent2,104);
                }
                break;

            case R.id.ll_add_remarks:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent3=new Intent(getMContext(),AddRemarksActivity.class);
                startActivityForResult(intent3,105);
                break;

            case R.id.ll_draw_a_bill:
                // When the store issues invoices, a tap with no invoice opens the invoice form; a
                // tap while one is set clears it and resets the label.
                if (invoiceTrfa){
                    if (invoice.equals("")){
                        startActivityForResult(new Intent(getMContext(), DrawABillActivity.class), 106);
                    }else {
                        invoice = "";
                        tvDrawABill.setText("不开发票");
                    }
                }
                break;

            case R.id.tv_give://店铺支持配送
                // A store marked pickup-only by the quote shows a notice. Otherwise the tabs
                // switch to delivery with type "0" and the quote is requested again so that the
                // fees change.
                if (deliveryType.equals("自提")){
                    popTipsEdit("温馨提示","当前店铺只支持下单自提","我了解了");
                }else {
                    llGiveAddress.setVisibility(View.VISIBLE);
                    tvTakeAddress.setVisibility(View.GONE);
                    tvGive.setTextColor(getResources().getColor(R.color.red1));
                    tvGive.setBackgroundResource(R.drawable.fillet_submit2);
                    tvTake.setTextColor(getResources().getColor(R.color.white1));
                    tvTake.setBackgroundResource(R.drawable.fillet_submit);
                    type = "0";
                    submitDate();
                }
                break;

            case R.id.tv_take://店铺支持自提
                // Switches to pickup with type "2" and requests the quote again; the address row
                // is hidden and the store address is shown.
                llGiveAddress.setVisibility(View.GONE);
                tvTakeAddress.setVisibility(View.VISIBLE);
                tvGive.setTextColor(getResources().getColor(R.color.white1));
                tvGive.setBackgroundResource(R.drawable.fillet_submit);
                tvTake.setTextColor(getResources().getColor(R.color.red1));
                tvTake.setBackgroundResource(R.drawable.fillet_submit2);
                type = "2";
                submitDate();
                break;

            case R.id.tv_pay:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                System.out.println("----vipPay--------"+vipPay);
                // For pickup, the checks compare the labels with their placeholder texts, so a
                // time and a phone count as entered only once popTime or popPhone has replaced
                // those labels.
                if (type.equals("2")){ //自提
                    if (tvDoWellTime.getText().toString().equals("选择时间")){
                        popTipsEdit("选择时间","请选择自提时间","去选择时间");
                        return;
                    }
                    if (tvMyPhone.getText().toString().equals("输入电话")){
                        popTipsEdit("输入电话","请输入预留自提电话或手机号","去输入电话");
                        return;
                    }
                }
                // Delivery orders, both immediate and scheduled, need an address id before
                // submitPay is called.
                if (!type.equals("2")){
                    if (addressId=="") {
                        T.showShort(getMContext(), "请选择地址");
                        return;
                    }
                }
                submitPay();
                break;

            // Both the delivery time row and the pickup time label open the same slot picker.
            case R.id.ll_give_time://选择送达时间
            case R.id.tv_do_well_time:
                popTime();
                break;

            case R.id.ll_my_phone://输入电话
                popPhone();
                break;

            case R.id.ll_pay_vip://选择购买的vip
                // The card chooser opens only after vipList has loaded at least one card.
                if (vipListModel != null && vipListModel.getJsonObjectList() != null && vipListModel.getJsonObjectList().size() > 0) {
                    popVip();
                }else {
                    T.showShort(getMContext(), "暂无vip可购买");
                }
                break;
            case R.id.iv_pay_vip://设置是否使用vip
                System.out.println("------------------------22");
                // Switches the VIP card purchase on or off and updates tvPrice2 at once. Switching
                // on takes the scaled amount due, subtracts the shown delivery fee and adds the
                // card price: 2500, "￥5" and "10" give 25 - 5 + 10 = 30. The new quote then
                // replaces these labels.
                String orderNeedPayPrice = placeOrderModel.getOrderNeedPayPrice()+"";
                String vipMoney = tvVipMoney.getText().toString();
                if (vipPay) {
                    vipPay =false;
                    ivPayVip.setImageResource(R.mipmap.radio_mxz);
                    tvPrice2.setText(BigDecimalUtils.multiply(orderNeedPayPrice,"0.01"));
                    tvDiscountPrice2.setText("已优惠￥0");
                }else {
                    vipPay =true;
                    ivPayVip.setImageResource(R.mipmap.radio_xz);
                    String s = ""+ BigDecimalUtils.subtract(""+ BigDecimalUtils.multiply(orderNeedPayPrice,"0.01"), tvPeisong.getText().toString().replace("￥", ""));
                    tvPrice2.setText(""+BigDecimalUtils.add(s, vipMoney));
                    tvDiscountPrice2.setText("已优惠￥" + BigDecimalUtils.multiply(placeOrderModel.getDeliveryInfo().getDeliveryPrice(), "0.01"));
                }
                submitDate();
                break;
        }
    }

    /**
     * Applies results only when they come back with RESULT_OK; a cancelled screen leaves every
     * value as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode== Activity.RESULT_OK){
            switch (requestCode) {
                case 102://新增地址
                    // The new address's coordinates feed address(), which picks the first address
                    // for that location and then asks for a quote.
                    longitude = data.getStringExtra("longitude");
                    latitude = data.getStringExtra("latitude");
                    address();
                    break;
                case 107://选择地址
                    // The address screen returns the id and the display texts, so no address
                    // request is needed before the new quote.
                    addressId = data.getStringExtra("addressId");
                    tvAddress.setText(data.getStringExtra("address"));
                    tvNameTel.setText(data.getStringExtra("nameTel"));
                    submitDate();
                    break;
                case 103://红包
                    // The extra "redBoolean" equal to "1" means a packet was picked. Any other
                    // value clears the choice and puts back the count of available packets, taken
                    // from the last quote.
                    if (data.getStringExtra("redBoolean").equals("1")){
                        redBoolean = true;
                        redId= data.getStringExtra("redId");
                        tvRed.setText("-￥"+data.getStringExtra("redMoney"));
                        tvRed.setTextColor(context.getResources().getColor(R.color.red1));
                    }else {
                        System.out.println("--------------------"+redId);
                        redBoolean = false;
                        tvRed.setText(placeOrderModel.getUserredpackets().size()+"个可用");
                    }
                    submitDate();
                    break;
                case 104://优惠卷
                    // The same protocol as for red packets, using the extras couponBoolean,
                    // couponId and couponMoney.
                    if (data.getStringExtra("couponBoolean").equals("1")){
                        couponBoolean = true;
                        couponId= data.getStringExtra("couponId");
                        tvCoupon.setText("-￥"+data.getStringExtra("couponMoney"));
                        tvCoupon.setTextColor(context.getResources().getColor(R.color.red1));
                        submitDate();
                    }else {
                        couponBoolean = false;
                        tvCoupon.setText(placeOrderModel.getUservouchers().size()+"个可用");
                        submitDate();
                    }
                    break;
                case 105://备注
                    // An empty remark keeps the previous remark, so this path cannot clear it.
                    if(!data.getStringExtra("remarks").equals("")){
                        remarks = data.getStringExtra("remarks");
                        tvRemarks.setText(remarks);
                    }
                    break;

                case 106://开发票
                    // invoice is always replaced by the result, but the label changes only for a
                    // non-empty one.
                    invoice = data.getStringExtra("invoice");
                    if(!invoice.equals("")){
                        tvDrawABill.setText(invoice);
                    }
                    break;
            }
        }
    }

    /**
     * Loads the store's bookable slots for today, tomorrow and the day after into
     * deliveryTimeModel, which popTime reads. msg 0 means the store is not open, and a dialog then
     * closes this screen.
     */
    public void deliveryTime(){
        Map map = new HashMap<>();
        map.put("token",SPUtils.getToken(getMContext()));
        map.put("storeId",storeId);
        System.out.println("------------result----------" + storeId);
        NetRequest.postFormRequest(getMContext(),"http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/checkStoreBooksTime.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("------------result----------" + result);
                deliveryTimeModel = JSON.parseObject(result, DeliveryTimeModel.class);
                switch (deliveryTimeModel.getMsg()) {
                    case 1:
                        System.out.println("------------result----------" + time);
                        System.out.println("------------result----------" + day);
                        break;
                    case -3:
                        T.showShort(getMContext(), "设置配送时间未登录或超时");
                        break;
                    case 0:
                        // Closes the quote's loading prompt in case it is still showing, before
                        // the closing dialog appears.
                        promptDialog.dismiss();
                        tips("温馨提示", "当前店铺还未营业",1);
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("设置配送时间",e.toString());
            }
        });
    }

    /**
     * @param flag 是否返回上一页 1 是
     */
    public void tips(String title, String content,int flag) {
        // Shows a two-button notice anchored to the back button. The left button finishes the
        // activity in every case; the right one finishes it only when flag is 1 and otherwise just
        // closes the popup.
        View view=LayoutInflater.from(getMContext()).inflate(R.layout.view_box,null);
        PopupWindow window= PopWinUtils.popWin(getMContext(),view);
        TextView tvTitle=(TextView)view.findViewById(R.id.tv_title);
        TextView tvContent=(TextView)view.findViewById(R.id.tv_content);
        TextView tvLeft=(TextView)view.findViewById(R.id.tv_left);
        TextView tvRight=(TextView)view.findViewById(R.id.tv_right);

        tvTitle.setText(title);
        tvContent.setText(content);

        tvLeft.setText("取消");
        tvLeft.setOnClickListener(v -> {
            AppManager.finishActivity(SubmitActivity.class);
            window.dismiss();
        });

        tvRight.setText("确定");
        tvRight.setOnClickListener(v -> {
            if(flag == 1){
                AppManager.finishActivity(SubmitActivity.class);
            }
            window.dismiss();
        });
        PopWinUtils.popWin(getMContext(),window,llReturn,0,0,0);
    }

    /**
     * Builds the slot picker: an "immediately" row, three day tabs and a list of slots. A pick
     * writes time, day and type, and each day tab refills the slot list.
     */
    public void popTime(){
        View view= LayoutInflater.from(getMContext()).inflate(R.layout.view_time_delivery,null);
        android.widget.PopupWindow window= PopWinUtils.popWin(getMContext(),view);
        TextView tvToday=(TextView)view.findViewById(R.id.tv_today);
        TextView tvTomorrow=(TextView)view.findViewById(R.id.tv_tomorrow);
        TextView tvAfterTomorrow=(TextView)view.findViewById(R.id.tv_after_tomorrow);//后天
        LinearLayout llImmediately=(LinearLayout)view.findViewById(R.id.ll_immediately);
        ImageView ivImmediately=(ImageView) view.findViewById(R.id.iv_immediately);
        RecyclerView rvTime=(RecyclerView)view.findViewById(R.id.rv_time);
        TextView tvCancel=(TextView)view.findViewById(R.id.tv_cancel);


        // The switch turns type into a number: delivery shows the check on the "immediately" row,
        // pickup hides that row, scheduled keeps it unchecked, and any other value changes
        // nothing.
        int type1 ;
        switch (type){
            case "0"://配送
                type1 = 0;
                break;
            case "1":
                type1 = 1;
                break;
            case "2":
                type1 = 2;
                break;
            default:
                type1 = -1;
                break;
        }
        switch (type1) {
            case 0:
                ivImmediately.setVisibility(View.VISIBLE);
                break;
            case 1:
                break;
            case 2:
                llImmediately.setVisibility(View.GONE);
                break;
        }

        // Choosing "immediately" sets type back to "0" and shows the full estimate text from the
        // last quote.
        llImmediately.setOnClickListener(v -> {
            ivImmediately.setVisibility(View.VISIBLE);
            type = "0";
            tvImmediately.setText("立即送出");
            tvEstimatedTime.setText("大约"+placeOrderModel.getEstimateDeliverTime()+"送达");
            aboutTimeBoolean = false;
            window.dismiss();
        });

        // Fills the slot lists with today's slots before the adapter is created, so the adapter
        // starts on today.
        dateOne(1);

        // A slot tap stores its start as time and its end in aboutTimeHome. Pickup keeps type "2"
        // and writes the start into the pickup time label; any other type becomes "1" (scheduled).
        timeDeliveryAdapter= new TimeDeliveryAdapter(getMContext(), type, listStart, listEnd,listMoney,position -> {
            time = listStart.get(position);
            tvImmediately.setText("预约定时");
            tvEstimatedTime.setText("大约"+listStart.get(position)+"送达");
            aboutTimeBoolean = true;
            aboutTimeHome = listEnd.get(position);
            if(type=="2"){
                tvDoWellTime.setText(listStart.get(position));
            }else {
                type = "1";
            }
            window.dismiss();
        });
        rvTime.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvTime.setAdapter(timeDeliveryAdapter);
        rvTime.setNestedScrollingEnabled(false);


        // Hides the tabs for days without slots and preselects the first day that has some. For
        // example, with no slots today or tomorrow but three the day after, only that tab remains
        // and date(3) loads its three slots.
        if(deliveryTimeModel!=null){
            if(deliveryTimeModel.getList1().size()>0){
                day = year + "-" + DateUtils.todayTomorrow(0);
                tvToday.setText("今天("+DateUtils.todayTomorrow(0)+")");
            }else {
                tvToday.setVisibility(View.GONE);
                day = DateUtils.todayTomorrow2(1);
                // Styling rule used by all three tabs: white marks the selected tab and color_100
                // marks the others.
                tvToday.setBackground(context.getResources().getDrawable(R.color.color_100));
                tvTomorrow.setBackground(context.getResources().getDrawable(R.color.white1));
                tvAfterTomorrow.setBackground(context.getResources().getDrawable(R.color.color_100));
                // The adapter's lists are cleared before date() adds the new day's slots, and
                // notifyDataSetChanged redraws the list afterwards.
                timeDeliveryAdapter.listStart.clear();
                timeDeliveryAdapter.listEnd.clear();
                timeDeliveryAdapter.listMoney.clear();
                date(2);
                aboutTimeDay = DateUtils.todayTomorrow2(1);
                timeDeliveryAdapter.notifyDataSetChanged();
            }
            if(deliveryTimeModel.getList2().size()>0){
                tvTomorrow.setText("明天("+DateUtils.todayTomorrow(1)+")");
            }else {
                tvTomorrow.setVisibility(View.GONE);
                if(deliveryTimeModel.getList1().size()==0){
                    day = DateUtils.todayTomorrow2(2);
                    tvToday.setBackground(context.getResources().getDrawable(R.color.color_100));
                    tvTomorrow.setBackground(context.getResources().getDrawable(R.color.color_100));
                    tvAfterTomorrow.setBackground(context.getResources().getDrawable(R.color.white1));
                    timeDeliveryAdapter.listStart.clear();
                    timeDeliveryAdapter.listEnd.clear();
                    timeDeliveryAdapter.listMoney.clear();
                    date(3);
                    aboutTimeDay = DateUtils.todayTomorrow(2);
                    timeDeliveryAdapter.notifyDataSetChanged();
                }
            }
            if(deliveryTimeModel.getList3().size()>0){
                tvAfterTomorrow.setText("后天("+DateUtils.todayTomorrow(2)+")");
            }else {
                tvAfterTomorrow.setVisibility(View.GONE);
            }
        }

        // aboutTimeDay is set after the preselection above, and the tab handlers below set it
        // again when a tab is tapped.
        aboutTimeDay = DateUtils.todayTomorrow2(0);
        // Each tab sets day and its highlight, clears the adapter's lists, refills them with
        // date(n) (1 for today, 2 for tomorrow, 3 for the day after) and redraws the list.
        tvToday.setOnClickListener(v -> {
            System.out.println("-------------------" + year);
            System.out.println("-------------------" + year+"-"+DateUtils.todayTomorrow(1));
            day = year + "-" + DateUtils.todayTomorrow(0);
            tvToday.setBackground(context.getResources().getDrawable(R.color.white1));
            tvTomorrow.setBackground(context.getResources().getDrawable(R.color.color_100));
            tvAfterTomorrow.setBackground(context.getResources().getDrawable(R.color.color_100));
            timeDeliveryAdapter.listStart.clear();
            timeDeliveryAdapter.listEnd.clear();
            timeDeliveryAdapter.listMoney.clear();
            date(1);
            aboutTimeDay = DateUtils.todayTomorrow2(0);
            timeDeliveryAdapter.notifyDataSetChanged();
        });

        tvTomorrow.setOnClickListener(v -> {
            System.out.println("-------------------" + year);
            System.out.println("-------------------" + year+"-"+DateUtils.todayTomorrow(1));
            day = DateUtils.todayTomorrow2(1);
            tvToday.setBackground(context.getResources().getDrawable(R.color.color_100));
            tvTomorrow.setBackground(context.getResources().getDrawable(R.color.white1));
            tvAfterTomorrow.setBackground(context.getResources().getDrawable(R.color.color_100));
            timeDeliveryAdapter.listStart.clear();
            timeDeliveryAdapter.listEnd.clear();
            timeDeliveryAdapter.listMoney.clear();
            date(2);
            aboutTimeDay = DateUtils.todayTomorrow2(1);
            timeDeliveryAdapter.notifyDataSetChanged();
        });

        tvAfterTomorrow.setOnClickListener(v -> {
            System.out.println("-------------------" + year);
            System.out.println("-------------------" + year+"-"+DateUtils.todayTomorrow(1));
            day = DateUtils.todayTomorrow2(2);
            tvToday.setBackground(context.getResources().getDrawable(R.color.color_100));
            tvTomorrow.setBackground(context.getResources().getDrawable(R.color.color_100));
            tvAfterTomorrow.setBackground(context.getResources().getDrawable(R.color.white1));
            timeDeliveryAdapter.listStart.clear();
            timeDeliveryAdapter.listEnd.clear();
            timeDeliveryAdapter.listMoney.clear();
            date(3);
            aboutTimeDay = DateUtils.todayTomorrow(2);
            timeDeliveryAdapter.notifyDataSetChanged();
        });


        tvCancel.setOnClickListener(v -> {
            window.dismiss();
        });
        PopWinUtils.popWin(getMContext(),window,llReturn,0,0,0);
    }

    /**
     * Replaces the three slot lists with new ones holding today's slots; if the time model or its
     * first list is null, the lists stay empty.
     */
    public void dateOne(int flag){
        listStart = new ArrayList<>();
        listEnd = new ArrayList<>();
        listMoney = new ArrayList<>();
        if(deliveryTimeModel!=null&&deliveryTimeModel.getList1()!=null){
            if(deliveryTimeModel.getList1().size()>0){
                for (int i = 0; i < deliveryTimeModel.getList1().size(); i++) {
                    listStart.add(deliveryTimeModel.getList1().get(i).getStime() );
                    listEnd.add(deliveryTimeModel.getList1().get(i).getEtime() );
                    listMoney.add(deliveryTimeModel.getList1().get(i).getDeliveryPrice());
                }
            }
        }
    }

    /**
     * Adds the slots of the day given by flag (1 today, 2 tomorrow, 3 the day after) to the slot
     * lists. Nothing is cleared here, so callers clear first; any other flag, or a null model,
     * adds nothing.
     */
    public void date(int flag){
        if(deliveryTimeModel!=null) {
            switch (flag) {
                case 1:
                    for (int i = 0; i < deliveryTimeModel.getList1().size(); i++) {
                        listStart.add(deliveryTimeModel.getList1().get(i).getStime());
                        listEnd.add(deliveryTimeModel.getList1().get(i).getEtime());
                        listMoney.add(deliveryTimeModel.getList1().get(i).getDeliveryPrice());
                    }
                    break;
                case 2:
                    for (int i = 0; i < deliveryTimeModel.getList2().size(); i++) {
                        listStart.add(deliveryTimeModel.getList2().get(i).getStime());
                        listEnd.add(deliveryTimeModel.getList2().get(i).getEtime());
                        listMoney.add(deliveryTimeModel.getList2().get(i).getDeliveryPrice());
                    }
                    break;
                case 3:
                    for (int i = 0; i < deliveryTimeModel.getList3().size(); i++) {
                        listStart.add(deliveryTimeModel.getList3().get(i).getStime());
                        listEnd.add(deliveryTimeModel.getList3().get(i).getEtime());
                        listMoney.add(deliveryTimeModel.getList3().get(i).getDeliveryPrice());
                    }
                    break;
            }
        }
    }

    /**
     * Shows a one-button notice whose follow-up depends on the button text: "去选择时间" opens popTime,
     * "去输入电话" opens popPhone, and any other text only closes the notice.
     */
    public void popTipsEdit(String title,String content,String btnText){
        View view= LayoutInflater.from(getMContext()).inflate(R.layout.view_tips,null);
        PopupWindow window= PopWinUtils.popWin(getMContext(),view);
        TextView tvTitle=(TextView)view.findViewById(R.id.tv_title);
        TextView tvContent=(TextView)view.findViewById(R.id.tv_content);
        TextView tvBtnOk=(TextView)view.findViewById(R.id.tv_btn_ok);
        ImageView ivClose=(ImageView) view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> {
            window.dismiss();
        });
        tvTitle.setText(title);
        tvContent.setText(content);
        tvBtnOk.setText(btnText);
        tvBtnOk.setOnClickListener(v -> {
            switch (btnText){
                case "去选择时间":
                    popTime();
                    break;
                case "去输入电话":
                    popPhone();
                    break;
            }
            window.dismiss();
        });
        PopWinUtils.popWin(getMContext(),window,llReturn,0,0,0);
    }

    /**
     * Asks for a phone number. Input is digits only and capped at 11 characters.
     */
    public void popPhone(){
        View view= LayoutInflater.from(getMContext()).inflate(R.layout.view_edit,null);
        android.widget.PopupWindow window= PopWinUtils.popWin(getMContext(),view);
        TextView tvTitle=(TextView)view.findViewById(R.id.tv_title);
        ImageView ivClose=(ImageView) view.findViewById(R.id.iv_close);
        EditText etContent=(EditText) view.findViewById(R.id.et_content);
        TextView tvBtnOk=(TextView)view.findViewById(R.id.tv_btn_ok);
        etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});


        tvTitle.setText("请输入手机号");

        ivClose.setOnClickListener(v -> {
            window.dismiss();
        });

        // Accepts only 11 digits whose first part, as given by StringUtils.stringHeadTail(s,0,1),
        // equals "1"; a 10-digit entry gets the length toast and the popup stays open.
        tvBtnOk.setOnClickListener(v -> {
            String s = etContent.getText().toString();
            if(s.length()!=11){
                T.showShort(getMContext(),"请输入手机号（11位）");
                return;
            }else {
                if(!StringUtils.stringHeadTail(s,0,1).equals("1")){
                    T.showShort(getMContext(),"请输入正确的手机号！");
                    return;
                }
            }

            // The number is kept only in the label, and submitPay reads it back from there as
            // userPhone.
            tvMyPhone.setText(etContent.getText().toString());
            window.dismiss();
        });
        PopWinUtils.popWin(getMContext(),window,llReturn,0,0,0);
    }

    /**
     * Single-choice card picker: tapping the selected row clears it, and tapping another row
     * selects it and clears the rest. The confirm button then applies or drops the purchase and
     * asks for a new quote.
     */
    public void popVip(){
        View view= LayoutInflater.from(getMContext()).inflate(R.layout.view_vip_choose,null);
        android.widget.PopupWindow window= PopWinUtils.popWin(getMContext(),view);
        TextView tvCancle=(TextView)view.findViewById(R.id.tv_cancle);
        RecyclerView rvVip=(RecyclerView)view.findViewById(R.id.rv_vip);
        Button btnOk=(Button)view.findViewById(R.id.btn_ok);

        tvCancle.setOnClickListener(v -> {
            window.dismiss();
        });
        System.out.println("-----------------------"+new Gson().toJson(vipListModel.getJsonObjectList()));
        vipChooseAdapter = new VipChooseAdapter(getMContext(), vipListModel.getJsonObjectList(), position -> {
            if (vipListModel.getJsonObjectList().get(position).isChoice()) {
                vipListModel.getJsonObjectList().get(position).setChoice(false);
            } else {
                vipListModel.getJsonObjectList().get(position).setChoice(true);
                for (int i = 0; i < vipListModel.getJsonObjectList().size(); i++) {
                    if (i != position) {
                        vipListModel.getJsonObjectList().get(i).setChoice(false);
                    }
                }
                // Only a selection updates vipIdI, so clearing a row leaves it on that row and
                // confirm then finds it unchecked.
                vipIdI = position;
            }
            vipChooseAdapter.notifyDataSetChanged();
        });
        rvVip.setLayoutManager(new GridLayoutManager(getMContext(), 1));
        rvVip.setAdapter(vipChooseAdapter);
        rvVip.setNestedScrollingEnabled(false);

        btnOk.setOnClickListener(v -> {
            // If the remembered row is checked, its id and price become the pending purchase;
            // otherwise the purchase is dropped. Either way a new quote follows.
            if (vipListModel.getJsonObjectList().get(vipIdI).isChoice()) {
                vipId= vipListModel.getJsonObjectList().get(vipIdI).getId()+"";
                vipPay =true;
                ivPayVip.setImageResource(R.mipmap.radio_xz);
                tvVipName.setText(vipListModel.getJsonObjectList().get(vipIdI).getName());
                tvVipMoney.setText(""+ BigDecimalUtils.multiply(vipListModel.getJsonObjectList().get(vipIdI).getPrice(),"0.01"));
                submitDate();
            }else {
                tvVipName.setText("选择购买会员");
                vipPay =false;
                submitDate();
            }
            window.dismiss();
        });
        PopWinUtils.popWin(getMContext(),window,llReturn,0,0,0);
    }

    /**
     * Loads up to 10 cards on sale. Unlike the other requests it sends no token. On success the
     * first card becomes the default vipId and price, with the purchase switched off.
     */
    public void vipList() {
        Map map = new HashMap<>();
        map.put("pageIndex","1");
        map.put("pageNum","10");
        NetRequest.postFormRequest(getMContext(),"http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getSysvip.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("-----------vipList-----------" + result);
                vipListModel = JSON.parseObject(result, VipListModel.class);
                switch (vipListModel.getMsg()) {
                    case 1:
                        // Assumes a non-empty list when msg is 1, because the first entry is read
                        // without a size check.
                        vipId = vipListModel.getJsonObjectList().get(0).getId()+"";
                        tvVipMoney.setText(""+BigDecimalUtils.multiply(vipListModel.getJsonObjectList().get(0).getPrice(),"0.01"));
                        vipPay =false;
                        ivPayVip.setImageResource(R.mipmap.radio_mxz);
                        break;
                    case -3:
                        T.showShort(getMContext(), "查询可购买vip列表未登录或超时");
                        break;
                    case -1:
                        T.showShort(getMContext(), "查询可购买vip列表参数错误");
                        break;
                    case 0:
                        T.showShort(getMContext(), "查询可购买vip列表空数据 ");
                        break;
                }
            }
            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询可购买vip列表",e.toString());
            }
        });
    }

    /**
     * Places the order with the current choices. The order number comes back in the reply, and
     * payment continues on the next screen.
     */
    public void submitPay(){
        Map map = new HashMap<>();
        map.put("token",SPUtils.getToken(getMContext()));
        map.put("storeId",storeId);
        map.put("deliveryType",type);
        // userAddressId is sent even when it is empty, for example for pickup orders, unlike in
        // submitDate.
        map.put("userAddressId",addressId);
        //1 预约配送  2 自提
        switch (type) {
            // For a scheduled delivery, a time with hours and minutes only gets seconds added:
            // "12:30" becomes "12:30:00". The day and the time are joined with two spaces.
            case "1":
                    System.out.println("---------------->>>>>>>>>>>>>>>===" + day + ";---" + time);
                    if (time.split(":").length == 2) {
                        time = time + ":00";
                    }
                    map.put("dateDeliveryTime", day + "  " + time);
                    break;
            case "2":
                    // Pickup always adds ":00" to the picked slot start, and it also sends the
                    // phone number from the label.
                    map.put("dateDeliveryTime", day + "  " + time + ":00");
                    map.put("userPhone",tvMyPhone.getText().toString());
                    break;
        }
        if(redBoolean){
            map.put("userredpacketId",redId);
        }

        if(couponBoolean){
            map.put("uservoucherId",couponId);
        }

        // Remarks, invoice and VIP card are added only when set, matching the optional fields of
        // the quote.
        if(remarks!=""){
            map.put("memo",remarks);
        }

        if(!invoice.equals("")){
            map.put("bills",invoice);
        }

        map.put("spcartIds",spcartIds);

        if(vipPay){
            map.put("vipcardId",vipId);
        }

        System.out.println("---------------->>>>>>>>>>>>>>>===" + spcartIds);
        NetRequest.postFormRequest(getMContext(),"http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/sureToorder.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("------------result----------" + result);
                OrderNumberModel  orderNumberModel = JSON.parseObject(result, OrderNumberModel.class);
                switch (orderNumberModel.getMsg()) {
                    // On success the payment screen gets the store name, the new order number and
                    // the amount due from the last quote, not a new total. The shopping screens
                    // and this one are then finished.
                    case 1:
                        Bundle bundle = new Bundle();
                        bundle.putInt("type",1);
                        bundle.putString("shopName",placeOrderModel.getStoreName());
                        bundle.putString("number",orderNumberModel.getUsertoorder().getNumber());
                        bundle.putString("price",""+ BigDecimalUtils.multiply(placeOrderModel.getOrderNeedPayPrice(),"0.01"));
                        startActivity(PaymentActivity.class, bundle);
                        AppManager.finishActivity(CartActivity.class);
                        AppManager.finishActivity(ShopActivity.class);
                        AppManager.finishActivity(CommodityActivity.class);
                        AppManager.finishActivity(SubmitActivity.class);
                        break;
                    case -6:
                        T.showShort(getMContext(), orderNumberModel.getInfo());
                        break;
                    case -3:
                        T.showShort(getMContext(), "交订单返回订单号未登录或超时");
                        break;
                    case -1:
                        T.showShort(getMContext(), "交订单返回订单号参数错误");
                        break;
                    // msg 0 closes the same screens without opening payment, and it sets SPUtils's
                    // fragment value to "1".
                    case 0:
                        AppManager.finishActivity(CartActivity.class);
                        AppManager.finishActivity(ShopActivity.class);
                        AppManager.finishActivity(CommodityActivity.class);
                        AppManager.finishActivity(SubmitActivity.class);
                        SPUtils.setFragment("1",getMContext());
                        break;
                }
            }
            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("交订单返回订单号",e.toString());
            }
        });
    }
}
