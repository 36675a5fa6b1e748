/*
 * Lists an order's discounts from UsertoorderdiscountsBean entries, one row per entry in list
 * order. Each row shows the entry's name and its deducted amount as a minus figure after ¥.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.OrderModel;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;

import java.util.List;

/**
 * Discounts applied to an order: the activity's name and the amount it takes off.
 */
public class StateDiscountAdapter extends RecyclerView.Adapter<StateDiscountAdapter.ViewHolder> {
    private Context context;
    /**
     * Shared with the caller; the rows follow its order and size.
     */
    private List<OrderModel.JsonObjectBean.UsertoorderdiscountsBean> list;

    public StateDiscountAdapter(Context context, List<OrderModel.JsonObjectBean.UsertoorderdiscountsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_state_discount, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The name is set first and the price after it; a deductPrice of 500 gives -¥ with 5 in
        // value (500 × 0.01).
        holder.tvName.setText(list.get(position).getName());
        // Amounts are in hundredths, scaled by 0.01 for display.
        holder.tvPrice.setText("-￥" + BigDecimalUtils.multiply(list.get(position).getDeductPrice(), "0.01"));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }
}
