/*
 * Renders one row per slot index from three parallel lists. Each row shows "start-end" and, unless
 * the type is pick-up, the fee scaled from hundredths. A row tap reports only its index through
 * Origin5Interface.clickItem, so the caller looks the slot up in the same lists. The lists are
 * public fields that the caller replaces or refills, so their lengths must match before it
 * notifies.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.interfaces.Origin5Interface;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;

import java.util.List;

/**
 * Delivery time slots of one day. The three lists run parallel (slot start, slot end, delivery
 * fee in hundredths); the caller refills them in place for another day and then notifies. Type
 * "2" is pick-up at the store, where no delivery fee is shown.
 */
public class TimeDeliveryAdapter extends RecyclerView.Adapter<TimeDeliveryAdapter.ViewHolder> {
    private Context context;
    private String type;
    public List<String> listStart;
    public List<String> listEnd;
    /**
     * Fee per slot in hundredths, e.g. 300 shows as 3 after the delivery fee label and ¥.
     */
    public List<Integer> listMoney;
    private Origin5Interface origin5Interface;

    public TimeDeliveryAdapter(Context context, String type, List<String> listStart, List<String> listEnd, List<Integer> listMoney, Origin5Interface origin5Interface) {
        this.context = context;
        this.type = type;
        this.listStart = listStart;
        this.listEnd = listEnd;
        this.listMoney = listMoney;
        this.origin5Interface = origin5Interface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_time_delivery, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTime.setText(listStart.get(position) + "-" + listEnd.get(position));
        // Constant-first equals keeps a null type from throwing; a null type then counts as
        // delivery and shows the fee.
        if ("2".equals(type)) {
            holder.tvMoney.setVisibility(View.GONE);
        } else {
            holder.tvMoney.setVisibility(View.VISIBLE);
            holder.tvMoney.setText("配送费￥" + BigDecimalUtils.multiply(listMoney.get(position), "0.01"));
        }
        // The index is captured when the row is bound, so the caller notifies after refilling the
        // lists for taps to match rows.
        holder.llTime.setOnClickListener(v -> origin5Interface.clickItem(position));
    }

    @Override
    public int getItemCount() {
        // Counts from listStart only, so listEnd and listMoney must be at least as long or binding
        // throws.
        return listStart.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llTime;
        TextView tvTime;
        TextView tvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            llTime = itemView.findViewById(R.id.ll_time);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }
    }
}
