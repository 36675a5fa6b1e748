/*
 * Feeds a RecyclerView with one card per orderable store in the cart. Each bind fills the store's
 * selection radio, promotion text, packing and delivery fees, nested item and cost lists,
 * discount, total and settlement button. Selection state lives in two places: shop holds one flag
 * per store, and commodityArray holds one int slot per item per store. The nested item adapter
 * receives its store's array by reference. Taps are not handled here but forwarded to
 * Cartinterface with the store position, and amounts from the beans are scaled by 0.01 before
 * display.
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
 * 购物车(有效);
 */
public class Origin1CartEffectiveAdapter extends RecyclerView.Adapter<Origin1CartEffectiveAdapter.ViewHolder> {

    private Context context;
    private List<CartModel.CanorderstoresBean> canorderstoresBeanList;
    /**
     * Per-store selection flag indexed by adapter position, so it needs at least getItemCount()
     * entries; 0 shows radio_xz and any other value shows radio_mxz.
     */
    private int[] shop;
    private Cartinterface cartinterface;
    /**
     * One int array per store, each as long as that store's cart list when the adapter was built.
     * A store whose slots hold no 0 shows "请选择" on its settlement button.
     */
    public List<int[]> commodityArray;
    private int[] commodity;
    private int vip;
    /**
     * Running packing-fee total. It is reset at the start of each bind, so it only reflects the
     * row bound last.
     */
    private int packingPay = 0;
    /**
     * Replaced on every bind, so these point at the nested adapters of the row bound most
     * recently.
     */
    public Origin1CartEffective1Adapter origin1CartEffective1Adapter;
    public Origin1CartEffective2Adapter origin1CartEffective2Adapter;

    public List<int[]> getCommodityArray() {
        return commodityArray;
    }

    public Origin1CartEffectiveAdapter(Context context, int[] shop, List<CartModel.CanorderstoresBean> canorderstoresBeanList, int vip, Cartinterface cartinterface) {
        this.context = context;
        this.shop = shop;
        this.vip = vip;
        commodityArray = new ArrayList<>();
        this.canorderstoresBeanList = canorderstoresBeanList;
        this.cartinterface = cartinterface;
        System.out.println("-----------------走了这里" + canorderstoresBeanList.get(0).getName());
        // Arrays are sized from the cart lists only here, so later changes in a cart list's size
        // are not reflected in commodityArray.
        for (int i = 0; i < canorderstoresBeanList.size(); i++) {
            commodity = new int[canorderstoresBeanList.get(i).getUsershoppingcarts().size()];
            commodityArray.add(commodity);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_cart_effective, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //优惠金额拼接
        StringBuilder stringBuilder = new StringBuilder();
        // Any failure, such as a null activity list or unparsable details, ends the loop quietly
        // and keeps the segments appended so far.
        try {
            // Builds one "over减deduct;" segment per tier of each type-2 activity, with the tiers
            // parsed from the activity's JSON details. For example, tiers 2000/500 and 4000/1200
            // give segments for 20 and 5, then 40 and 12, as BigDecimalUtils formats them.
            for (int i = 0; i < canorderstoresBeanList.get(position).getActivitydetails().size(); i++) {
                if (canorderstoresBeanList.get(position).getActivitydetails().get(i).getActivityType() == 2) {
                    List<CartDiscountModel> cartDiscountModelList = JSON.parseArray(canorderstoresBeanList.get(position).getActivitydetails().get(i).getDetails(), CartDiscountModel.class);
                    for (int j = 0; j < cartDiscountModelList.size(); j++) {
                        stringBuilder.append("");
                        stringBuilder.append(BigDecimalUtils.multiply(cartDiscountModelList.get(j).getOverPrice(), "0.01"));
                        stringBuilder.append("减");
                        stringBuilder.append(BigDecimalUtils.multiply(cartDiscountModelList.get(j).getDeductPrice(), "0.01"));
                        stringBuilder.append(";");
                    }
                }
            }

        } catch (Exception e) {
        }

        // A vip of 0 shows the full delivery fee and hides the old-price view with INVISIBLE, so
        // its space is kept. Any other vip strikes through the fee and shows zero.
        if (vip == 0) {
            holder.tvDeliveryOld.setVisibility(View.INVISIBLE);
            holder.tvDeliveryNew.setText("￥" + BigDecimalUtils.multiply(canorderstoresBeanList.get(position).getDeliveryCost(), "0.01"));
        } else {
            holder.tvDeliveryOld.setText("￥" + BigDecimalUtils.multiply(canorderstoresBeanList.get(position).getDeliveryCost(), "0.01"));
            holder.tvDeliveryNew.setText("￥" + 0);
            holder.tvDeliveryOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvDeliveryOld.getPaint().setAntiAlias(true);//抗锯齿
        }


        try {
            packingPay = 0;
            // Sums packagePrice times num over the store's items; for example, 100×2 plus 50×1
            // gives 250 before scaling. A NullPointerException while reading one item counts that
            // item as 0, and one from the list itself leaves the total as accumulated so far.
            for (int i = 0; i < canorderstoresBeanList.get(position).getUsershoppingcarts().size(); i++) {
                int packing = 0;
                int num = 0;
                try {
                    packing = canorderstoresBeanList.get(position).getUsershoppingcarts().get(i).getPackagePrice();
                    num = canorderstoresBeanList.get(position).getUsershoppingcarts().get(i).getNum();
                } catch (NullPointerException e) {
                    packing = 0;
                    num = 0;
                }
                packingPay += packing * num;
            }
        } catch (NullPointerException e) {
        }

        if (packingPay != 0) {
            holder.tvPacking.setText("￥" + BigDecimalUtils.multiply(packingPay, "0.01"));
        } else {
            holder.tvPacking.setText("￥" + 0);
            packingPay = 0;
        }

        // The promotion row is made visible only when at least one discount segment was built.
        // Otherwise it is hidden.
        if (!(stringBuilder.toString()).equals("")) {
            holder.llPromotion.setVisibility(View.VISIBLE);
            holder.tvPromotion.setText(stringBuilder.toString());
        } else {
            holder.llPromotion.setVisibility(View.GONE);
        }
        System.out.println("-----------------走了这里" + canorderstoresBeanList.get(position).getName());
        holder.tvName.setText(canorderstoresBeanList.get(position).getName());
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store page for the storeId of the store's first cart item, using the
                // position captured at bind time. NEW_TASK allows starting it from a context that
                // is not an Activity.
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
        // Store selection is only reported here; the radio image changes only when this row is
        // bound again.
        holder.ivName.setOnClickListener(v -> {
            cartinterface.shopClick(position);
        });
        // A fresh item adapter is built on every bind around the store's slot array. Item taps are
        // forwarded with both the store position and the item position.
        origin1CartEffective1Adapter = new Origin1CartEffective1Adapter(context, commodityArray.get(position), canorderstoresBeanList.get(position).getUsershoppingcarts(), (commodityPosition, state) -> {
            cartinterface.commodityClickItem(position, commodityPosition, state);
        });
        holder.rvCommodity.setLayoutManager(new GridLayoutManager(context, 1));
        holder.rvCommodity.setAdapter(origin1CartEffective1Adapter);
        holder.rvCommodity.setNestedScrollingEnabled(false);
        // The cost list is shown only when there is at least one activity. A null list hides it,
        // and so does an empty list.
        try {
            if (canorderstoresBeanList.get(position).getActivitydetails().size() > 0) {
                holder.rvCost.setVisibility(View.VISIBLE);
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
        holder.tvDiscount.setText("" + BigDecimalUtils.multiply(canorderstoresBeanList.get(position).getDiscountPrice(), "0.01"));
        holder.tvPrice.setText("￥" + BigDecimalUtils.multiply(canorderstoresBeanList.get(position).getPayPrice(), "0.01"));
        // errorState is set when any item slot of this store is 0; for example, slots {1,0} set
        // it, while {1,1} leave it false.
        boolean errorState = false;
        for (int i = 0; i < commodityArray.get(position).length; i++) {
            if (commodityArray.get(position)[i] == 0) {
                errorState = true;
            }
        }
        // With no 0 slot the button reads "请选择". Otherwise it reads "去结算" once payPrice reaches
        // deliveryPrice, else it shows the shortfall; for example, deliveryPrice 2000 and payPrice
        // 1500 give 500, scaled by 0.01.
        if (!errorState) {
            holder.tvSettlement.setText("请选择");
            holder.tvSettlement.setBackground(context.getResources().getDrawable(R.drawable.fillet_cart_effective2));
        } else if (canorderstoresBeanList.get(position).getPayPrice() >= canorderstoresBeanList.get(position).getDeliveryPrice()) {
            holder.tvSettlement.setText("去结算");
            holder.tvSettlement.setBackground(context.getResources().getDrawable(R.drawable.fillet_signin_go));
        } else {
            holder.tvSettlement.setText("差" + BigDecimalUtils.multiply(canorderstoresBeanList.get(position).getDeliveryPrice() - canorderstoresBeanList.get(position).getPayPrice(), "0.01") + "起送");
            holder.tvSettlement.setBackground(context.getResources().getDrawable(R.drawable.fillet_cart_effective2));

        }
        // The label set above decides the action: only "去结算" reports settlement, and any other
        // label makes the tap do nothing.
        holder.tvSettlement.setOnClickListener(v -> {
            if ("去结算".equals(holder.tvSettlement.getText().toString())) {
                cartinterface.settlementClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per orderable store, so shop and commodityArray must cover every position.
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

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the generated ViewBinding class; the returned
            // Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }
}
