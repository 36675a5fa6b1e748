/*
 * Lets the user pick one of the purchasable VIP plans from a three-column grid and pay for it.
 * initView requests the plan list; on msg 1 the list feeds BuyVipAdapter and the validity range
 * and price of plan 0 are shown. A selection in the adapter rewrites those two texts and stores
 * its index in choose. addUserviporder uses choose to pick the plan id for the order and the price
 * passed to PaymentActivity, so paying depends on vipListModel having been filled by a successful
 * list response.
 */
package com.ixnovio.chiefuser.ui.my4.vip;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.BuyVipAdapter;
import com.ixnovio.chiefuser.base.BaseActivity;
import com.ixnovio.chiefuser.bean.VipListModel;
import com.ixnovio.chiefuser.bean.VipOrderModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.order3.submit.PaymentActivity;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.date.DateUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.widget.SignInTips;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import okhttp3.Request;

public class VipPurchaseActivity extends BaseActivity {

    @BindView(R.id.iv_ourist)
    ImageView ivOurist;
    @BindView(R.id.cl_ourist)
    ConstraintLayout clOurist;
    @BindView(R.id.rv_vip)
    RecyclerView rvVip;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_set_meal)
    LinearLayout llSetMeal;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_btn_pay)
    TextView tvBtnPay;
    /**
     * Shared between vipList's callback, the adapter's selection lambda and addUserviporder, all
     * of which index its plan list.
     */
    private VipListModel vipListModel;
    private BuyVipAdapter buyVipAdapter;
    /**
     * Index of the selected plan in vipListModel's list. It starts at 0 to match the plan whose
     * details vipList shows first, and only the adapter callback changes it.
     */
    private int choose = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_vip_purchase;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(View view) {
        vipList();
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setListener() {
        ivOurist.setOnClickListener(this);
        tvBtnPay.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // Closing has no double-click guard, unlike the pay button.
            case R.id.iv_ourist:
                AppManager.finishActivity(VipPurchaseActivity.class);
                break;
            case R.id.tv_btn_pay:
                // A quick second tap returns early, so one tap cannot post two orders.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                addUserviporder();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the same pageIndex 1 and pageNum 20 request as the status screen, but on msg 1 it
     * builds the grid and shows plan 0. msg 0, -1 and -3 only show a toast.
     */
    public void vipList() {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", "1");
        map.put("pageNum", "20");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getSysvip.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                vipListModel = JSON.parseObject(result, VipListModel.class);
                switch (vipListModel.getMsg()) {
                    case 0:
                        T.showShort(getMContext(), "\u67e5\u8be2\u53ef\u8d2d\u4e70vip\u5217\u8868\u7a7a\u6570\u636e ");
                        break;
                    case 1:
                        vipData(vipListModel.getJsonObjectList());
                        // The validity text runs from DateUtils.getFetureDate(0) to
                        // DateUtils.getFetureDate(validDay) of plan 0; for a validDay of 30 that
                        // is offset 0 through offset 30 as DateUtils formats them.
                        tvTime.setText("\u5f53\u524d\u9009\u62e9\u4f1a\u5458\u6709\u6548\u671f\u4e3a" + DateUtils.getFetureDate(0) + "-"
                                + DateUtils.getFetureDate(vipListModel.getJsonObjectList().get(0).getValidDay()));
                        // Integer.valueOf parses the price before it is multiplied by 0.01, so a
                        // price of 9900 shows as 99.
                        tvPrice.setText("" + BigDecimalUtils.multiply(Integer.valueOf(vipListModel.getJsonObjectList().get(0).getPrice()), "0.01"));
                        break;
                    case -3:
                        T.showShort(getMContext(), "\u67e5\u8be2\u53ef\u8d2d\u4e70vip\u5217\u8868\u672a\u767b\u5f55\u6216\u8d85\u65f6");
                        break;
                    case -1:
                        T.showShort(getMContext(), "\u67e5\u8be2\u53ef\u8d2d\u4e70vip\u5217\u8868\u53c2\u6570\u9519\u8bef");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("\u67e5\u8be2\u53ef\u8d2d\u4e70vip\u5217\u8868", e.toString());
            }
        });
    }

    /**
     * Builds a new adapter over dataList on each call and installs it in a three-column grid. The
     * lambda receives the tapped position.
     */
    public void vipData(List<VipListModel.JsonObjectListBean> dataList) {
        buyVipAdapter = new BuyVipAdapter(getMContext(), dataList, choose -> {
            // The tapped position indexes vipListModel's list to redo the validity and price texts
            // the same way vipList does for plan 0.
            tvTime.setText("\u5f53\u524d\u9009\u62e9\u4f1a\u5458\u6709\u6548\u671f\u4e3a" + DateUtils.getFetureDate(0) + "-"
                    + DateUtils.getFetureDate(vipListModel.getJsonObjectList().get(choose).getValidDay()));
            tvPrice.setText("" + BigDecimalUtils.multiply(Integer.valueOf(vipListModel.getJsonObjectList().get(choose).getPrice()), "0.01"));
            // Inside a lambda, this is the activity, so the parameter choose, which shadows the
            // field, is copied into the field for addUserviporder.
            this.choose = choose;
        });
        rvVip.setLayoutManager(new GridLayoutManager(getMContext(), 3));
        rvVip.setAdapter(buyVipAdapter);
        // Turning nested scrolling off stops the grid from dispatching its own nested scroll
        // events to a parent.
        rvVip.setNestedScrollingEnabled(false);
    }

    /**
     * Orders the plan at index choose with the saved token. On msg 1 it opens PaymentActivity with
     * the chosen list entry's price multiplied by 0.01, and toasts or hands off to SignInTips for
     * the other codes.
     */
    public void addUserviporder() {
        Map<String, String> map = new HashMap<>();
        map.put("token",  SPUtils.getToken(getMContext()));
        map.put("sysvipId", vipListModel.getJsonObjectList().get(choose).getId() + "");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/addUserviporder.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                VipOrderModel orderModel = JSON.parseObject(result, VipOrderModel.class);
                switch (orderModel.getMsg()) {
                    case 0:
                        T.showShort(getMContext(), "\u8d2d\u4e70\u4f1a\u5458\u7a7a\u6570\u636e ");
                        break;
                    case 1:
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        bundle.putString("shopName", orderModel.getJsonObject().getVipName());
                        bundle.putString("number", orderModel.getJsonObject().getNumber());
                        bundle.putString("price", "" + BigDecimalUtils.multiply(vipListModel.getJsonObjectList().get(choose).getPrice(), "0.01"));
                        startActivity(PaymentActivity.class, bundle);
                        // No finish() here, so leaving the payment screen returns to this
                        // selection screen.
                        break;
                    case -1:
                        T.showShort(getMContext(), "\u8d2d\u4e70\u4f1a\u5458\u53c2\u6570\u9519\u8bef");
                        break;

                    case -3:
                        // msg -3 passes tvTime to SignInTips.tipsSignIn instead of showing a
                        // toast.
                        SignInTips.tipsSignIn(getMContext(),tvTime);
                        break;
                    case -6:
                        T.showShort(getMContext(), "\u5b58\u5728\u672a\u4f7f\u7528\u5b8c\u7684\u4f1a\u5458\u5361");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("\u8d2d\u4e70\u4f1a\u5458", e.toString());
            }
        });
    }
}
