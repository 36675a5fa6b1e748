/*
 * Shows one card per store in the cart: its name and selection icon, promotion text parsed from
 * activity details, delivery and packing fees, a nested list of the store's cart entries, a nested
 * cost list, totals and a settlement button. Money values arrive as integers and are displayed
 * after BigDecimalUtils multiplies them by 0.01. Per-store state lives in two structures indexed
 * by adapter position: the shop flag array passed in and commodityArray built in the constructor,
 * and both need an entry for every store. Clicks are forwarded to the Cartinterface with the store
 * position, so selection and settlement logic sits with the caller.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.CartDiscountModel;
import com.ixnovio.chiefuser.bean.CartModel;
import com.ixnovio.chiefuser.interfaces.Cartinterface;
import com.ixnovio.chiefuser.ui.home1.shop.ShopActivity;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * xml对应
 * recycler_cart_effective最外层
 */

public class Origin1CartEffectiveNoAdapter extends RecyclerView.Adapter<Origin1CartEffectiveNoAdapter.ViewHolder> {
    private Context context;
    /**
     * One flag per store, indexed by adapter position; 0 shows the radio_xz icon and any other
     * value radio_mxz. It must be at least as long as the store list.
     */
    private int[] shop;
    /**
     * vip chooses how the delivery cost is shown; packingPay is reset and recomputed on every
     * bind, so it only holds the total of the store bound last.
     */
    private int vip, packingPay = 0;
    private int[] commodity;
    /**
     * Both nested adapters are replaced on every bind, so these fields refer to the most recently
     * bound row, not to a particular store.
     */
    public Origin1CartEffective1Adapter origin1CartEffective1Adapter;
    public Origin1CartEffective2Adapter origin1CartEffective2Adapter;
    /**
     * One int array per store, sized to that store's cart entries; the same array object is handed
     * to the row's item adapter and read back here to build the settlement label.
     */
    public List<int[]> commodityArray;
    private List<CartModel.NocanorderstoresBean> canorderstoresBeanList;
    private Cartinterface cartinterface;

    /**
     * new int[n] is zero-filled, so every entry of every store starts at 0; a store with 3 cart
     * entries gets {0,0,0}, which by the settlement rule below makes its button eligible. The list
     * must not be null; an empty list yields no arrays and no rows.
     */
    public Origin1CartEffectiveNoAdapter(Context context, int[] shop, List<CartModel.NocanorderstoresBean> canorderstoresBeanList, int vip, Cartinterface cartinterface) {
        this.context = context;
        this.shop = shop;
        this.vip = vip;
        commodityArray = new ArrayList<>();
        this.canorderstoresBeanList = canorderstoresBeanList;
        this.cartinterface = cartinterface;
        for (int i = 0; i < canorderstoresBeanList.size(); i++) {
            commodity = new int[canorderstoresBeanList.get(i).getUsershoppingcarts().size()];
            commodityArray.add(commodity);
        }
    }

    /**
     * Returns the live list, so a caller that changes one of its arrays changes what the next bind
     * shows.
     */
    public List<int[]> getCommodityArray() {
        return commodityArray;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the root's layout params are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_cart_effective, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Collects one 满…减…; segment per threshold of every type-2 activity; overPrice 3000 and
        // deductPrice 500 append 满, 3000×0.01, 减, 500×0.01 and a semicolon. Any exception, such as
        // null details or unparsable JSON, ends the loop but keeps the segments already appended.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            for (int ii = 0; ii < canorderstoresBeanList.get(position).getActivitydetails().size(); ii++) {
                if (canorderstoresBeanList.get(position).getActivitydetails().get(ii).getActivityType() == 2) {
                    List<CartDiscountModel> models = JSON.parseArray(canorderstoresBeanList.get(position).getActivitydetails().get(ii).getDetails(), CartDiscountModel.class);
                    for (int iii = 0; iii < models.size(); iii++) {
                        stringBuilder.append("满").append(BigDecimalUtils.multiply(models.get(iii).getOverPrice(), "0.01")).append("减").append(BigDecimalUtils.multiply(models.get(iii).getDeductPrice(), "0.01")).append(";");
                    }
                }
            }
        } catch (Exception e) {
        }
        // vip 0 shows the plain delivery cost and hides the old-price view with INVISIBLE, which
        // keeps its space; otherwise the cost becomes the struck-through old price and the new
        // price is 0.
        if (vip == 0) {
            holder.tvDeliveryOld.setVisibility(View.INVISIBLE);
            holder.tvDeliveryNew.setText("￥" + BigDecimalUtils.multiply(canorderstoresBeanList.get(position).getDeliveryCost(), "0.01"));
        } else {
            holder.tvDeliveryOld.setText("￥" + BigDecimalUtils.multiply(canorderstoresBeanList.get(position).getDeliveryCost(), "0.01"));
            holder.tvDeliveryNew.setText("￥" + 0);
            // setFlags replaces all paint flags with strike-through alone, which drops
            // anti-aliasing, so the next line turns it back on.
            holder.tvDeliveryOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvDeliveryOld.getPaint().setAntiAlias(true);
        }
        //打包费
        packingPay = 0;
            // Sums packagePrice × num over the store's cart entries; a NullPointerException in
            // either getter leaves that factor at 0, so the entry adds nothing. Entries (100, 2)
            // and (50, 1) give 200 + 50 = 250, shown as ￥ followed by 250×0.01.
            try {
                for (int i = 0; i < canorderstoresBeanList.get(position).getUsershoppingcarts().size(); i++) {
                    int packagePrice = 0;
                    int num = 0;
                    try {
                        packagePrice = canorderstoresBeanList.get(position).getUsershoppingcarts().get(i).getPackagePrice();
                        try {
                            num = canorderstoresBeanList.get(position).getUsershoppingcarts().get(i).getNum();
                        } catch (NullPointerException e) {
                        }
                    } catch (NullPointerException e) {
                    }
                    this.packingPay += packagePrice * num;
                }
            } catch (NullPointerException e) {
            }
        // A zero total is shown as the literal ￥0 instead of going through the multiplication.
        if (packingPay != 0) {
            holder.tvPacking.setText("￥" + BigDecimalUtils.multiply(packingPay, "0.01"));
        } else {
            holder.tvPacking.setText("￥" + 0);
            packingPay = 0;
        }

        //满减信息
        if (!stringBuilder.toString().equals("")) {
            // The promotion row appears only when at least one segment was built; GONE also
            // removes its space from the layout.
            holder.llPromotion.setVisibility(View.VISIBLE);
            holder.tvPromotion.setText(stringBuilder.toString());
        } else {
            holder.llPromotion.setVisibility(View.GONE);
        }
        holder.tvName.setText(canorderstoresBeanList.get(position).getName());
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store page with the first cart entry's storeId as businessId;
                // FLAG_ACTIVITY_NEW_TASK lets the activity start when context is not an Activity.
                Intent intent = new Intent(context, ShopActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("businessId", "" + canorderstoresBeanList.get(position).getUsershoppingcarts().get(0).getStoreId());
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        if (shop[position] == 0) {
            holder.ivName.setImageResource(R.mipmap.radio_xz);
        } else {
            holder.ivName.setImageResource(R.mipmap.radio_mxz);
        }
        // The icon click only reports the store position; updating shop and refreshing the list is
        // left to the Cartinterface implementation.
        holder.ivName.setOnClickListener(v -> cartinterface.shopClick(position));

        //商品部分Adapter
        origin1CartEffective1Adapter = new Origin1CartEffective1Adapter(context, commodityArray.get(position), canorderstoresBeanList.get(position).getUsershoppingcarts(), (position1, isUpdate1) -> {
            // Adds the store position to the item position and flag the item adapter reports, so
            // the caller knows which store and which entry changed.
            cartinterface.commodityClickItem(position, position1, isUpdate1);
        });
        // A one-column grid lays entries out as a plain vertical list; nested scrolling is turned
        // off so the inner list scrolls together with the outer cart list.
        holder.rvCommodity.setLayoutManager(new GridLayoutManager(context, 1));
        holder.rvCommodity.setAdapter(origin1CartEffective1Adapter);
        holder.rvCommodity.setNestedScrollingEnabled(false);

        try {
            // The cost list shows only for a non-empty activity list; a null list throws here, and
            // the catch below hides it as well.
            if (canorderstoresBeanList.get(position).getActivitydetails().size() > 0) {
                holder.rvCost.setVisibility(View.VISIBLE);
                //商品满减配送费为免单的平台服务费Adapter
                origin1CartEffective2Adapter = new Origin1CartEffective2Adapter(context, canorderstoresBeanList.get(position).getActivitydetails());
                holder.rvCost.setLayoutManager(new GridLayoutManager(context, 1));
                holder.rvCost.setAdapter(origin1CartEffective2Adapter);
                holder.rvCost.setNestedScrollingEnabled(false);
            } else {
                holder.rvCost.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            holder.rvCost.setVisibility(View.GONE);
        }
        // The discount is shown without a currency sign and the pay price with ￥; both are scaled
        // by 0.01.
        holder.tvDiscount.setText("" + BigDecimalUtils.multiply(canorderstoresBeanList.get(position).getDiscountPrice(), "0.01"));
        holder.tvPrice.setText("￥" + BigDecimalUtils.multiply(canorderstoresBeanList.get(position).getPayPrice(), "0.01"));
        // isSettlement turns true if any item flag of the store is 0; an empty array leaves it
        // false. With no 0 flag, the label becomes 请选择. Otherwise 去结算 is shown once
        // payPrice reaches deliveryPrice, else the gap, e.g. 2000 - 1500 = 500 shows 差5起送.
        boolean isSettlement = false;
        for (int i = 0; i < commodityArray.get(position).length; i++) {
            if (commodityArray.get(position)[i] == 0) {
                isSettlement = true;
            }
        }
        if (isSettlement == false) {
            holder.tvSettlement.setText("请选择");
            // Both non-settling states use the fillet_cart_effective2 background; only 去结算 uses
            // fillet_signin_go.
            holder.tvSettlement.setBackground(context.getResources().getDrawable(R.drawable.fillet_cart_effective2));
        } else {
            //商家起送金额-实际付款如果>0则无法点击结算，此时应该显示差多少起送
            if (canorderstoresBeanList.get(position).getPayPrice() >= canorderstoresBeanList.get(position).getDeliveryPrice()) {
                holder.tvSettlement.setText("去结算");
                holder.tvSettlement.setBackground(context.getResources().getDrawable(R.drawable.fillet_signin_go));
            } else {
                holder.tvSettlement.setText("差" + BigDecimalUtils.multiply(canorderstoresBeanList.get(position).getDeliveryPrice() - canorderstoresBeanList.get(position).getPayPrice(), "0.01") + "起送");
                holder.tvSettlement.setBackground(context.getResources().getDrawable(R.drawable.fillet_cart_effective2));
            }
        }
        //实际付款与购物车下面结算按钮相关
        holder.tvSettlement.setOnClickListener(v -> {
            // Acts only when the label reads exactly 去结算, so the text set above also serves as the
            // enabled state: 请选择 and the 差…起送 message do nothing.
            if ("去结算".equals(holder.tvSettlement.getText().toString())) {
                cartinterface.settlementClick(position);
            }
        });
    }

    /**
     * The row count follows the store list; shop and commodityArray need at least this many
     * entries.
     */
    @Override
    public int getItemCount() {
        return canorderstoresBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_name)
        ImageView ivName;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_promotion)
        TextView tvPromotion;
        @BindView(R.id.ll_promotion)
        LinearLayout llPromotion;
        @BindView(R.id.rv_commodity)
        RecyclerView rvCommodity;
        @BindView(R.id.tv_packing)
        TextView tvPacking;
        @BindView(R.id.tv_delivery_old)
        TextView tvDeliveryOld;
        @BindView(R.id.tv_delivery_new)
        TextView tvDeliveryNew;
        @BindView(R.id.rv_cost)
        RecyclerView rvCost;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_settlement)
        TextView tvSettlement;
        @BindView(R.id.ll_mask)
        LinearLayout llMask;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
