/*
 * Lists coupons as RecyclerView rows and routes taps to a shop, to the main screen, or to a claim
 * callback. Binding shows either the claim button or a status panel, according to the user's
 * status for the coupon, and fills in price, name, threshold and a start-to-end date range. The
 * panel opens ShopActivity for coupons tied to a store, and OriginActivity otherwise. Claim taps
 * go to Receives, which gets the row's views so it can update them. Rows read the caller's list on
 * every bind and tap.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.CouponModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.home1.shop.ShopActivity;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.system.AppUtils;

import java.util.List;

public class Origin4VoucherAdapter extends RecyclerView.Adapter<Origin4VoucherAdapter.ViewHolder> {
    /**
     * A plain Context is enough here, since this adapter only starts activities and never finishes
     * one.
     */
    private Context context;
    private List<CouponModel.JsonObjectListBean> list;
    private Receives receives;

    public Origin4VoucherAdapter(Context context, List<CouponModel.JsonObjectListBean> list,Receives receives) {
        this.context = context;
        this.list = list;
        this.receives=receives;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_origin4_voucher, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvMoney.setText(""+BigDecimalUtils.multiply(list.get(position).getPrice(),"0.01"));
        holder.tvName.setText(list.get(position).getName());
        // 0 shows the claim button. 4, 3, 1 and 2 show the panel labelled "已拥有", "已过期", "已领完" or
        // "已使用". A status outside 0 to 4 matches no case, so a recycled holder keeps the
        // visibility and label from its previous bind.
        switch (list.get(position).getUserHaveStatus()){
            case 0://可领取
                holder.llAvailable.setVisibility(View.GONE);
                holder.tvReceives.setVisibility(View.VISIBLE);
                break;
            case 4://已领取
                holder.llAvailable.setVisibility(View.VISIBLE);
                holder.tvReceives.setVisibility(View.GONE);
                holder.tvRange.setText("已拥有");
                break;
            case 3://过期
                holder.llAvailable.setVisibility(View.VISIBLE);
                holder.tvReceives.setVisibility(View.GONE);
                holder.tvRange.setText("已过期");
                break;
            case 1://已领完
                holder.llAvailable.setVisibility(View.VISIBLE);
                holder.tvReceives.setVisibility(View.GONE);
                holder.tvRange.setText("已领完");
                break;
            case 2://已使用
                holder.llAvailable.setVisibility(View.VISIBLE);
                holder.tvReceives.setVisibility(View.GONE);
                holder.tvRange.setText("已使用");
                break;
        }
        holder.tvFullReduction.setText("满"+BigDecimalUtils.multiply(list.get(position).getUsePrice(),"0.01")+"可用");
        // Shows both dates cut at their first space and joined by "至". For example, start "A x"
        // and end "B y" give "A至B".
        holder.tvTime.setText(list.get(position).getGmtStart().split(" ")[0]+"至"+list.get(position).getGmtEnd().split(" ")[0]);

        // Passes the row's position, its id and both views, so the callback can swap the button
        // for the panel after a claim.
        holder.tvReceives.setOnClickListener(view->{
            receives.clickItem(position,list.get(position).getId(),holder.llAvailable,holder.tvReceives);
        });
        // This listener is installed in every status, including 0 where the panel is hidden. It
        // reads storeId when tapped, not at bind time.
        holder.llAvailable.setOnClickListener(view -> {
            if (list.get(position).getStoreId()!=0){
                // Each branch checks AppUtils.isFastDoubleClick() separately and drops the tap
                // when it reports true.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(context, ShopActivity.class);
                Bundle bundle = new Bundle();
                // The store id is sent as a String extra under "businessId". For example, storeId
                // 12 is sent as "12".
                bundle.putString("businessId", "" + list.get(position).getStoreId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }else {
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // A storeId of 0 means no shop. The fragment key is set to "0" before
                // OriginActivity starts, so the new screen can read it.
                SPUtils.setFragment("0",context);
                context.startActivity(new Intent(context,OriginActivity.class));
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list. Changes made by the caller need a notify
        // call to take effect.
        return list.size();
    }

    public interface Receives {
        void clickItem(int position,int id, LinearLayout llAvailable, TextView tvReceive);
    }

    /**
     * Filled through Origin4VoucherAdapter$ViewHolder_ViewBinding when ButterKnife.bind runs in
     * the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_full_reduction)
        TextView tvFullReduction;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_range)
        TextView tvRange;
        @BindView(R.id.tv_receive)
        TextView tvReceive;
        @BindView(R.id.ll_available)
        LinearLayout llAvailable;
        @BindView(R.id.tv_receives)
        TextView tvReceives;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
