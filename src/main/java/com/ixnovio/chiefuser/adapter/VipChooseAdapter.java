/*
 * Binds each VIP plan's name, its price scaled from hundredths, and a radio image taken from the
 * plan's own isChoice flag. A row tap passes only the position to Origin5Interface.clickItem. The
 * images change only after the caller has set the flags in the shared list and notified.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.VipListModel;
import com.ixnovio.chiefuser.interfaces.Origin5Interface;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;

import java.util.List;

/**
 * VIP plans offered with an order. Each row shows the plan's own choice flag; a tap only reports
 * the position, the caller flips the flags and notifies.
 */
public class VipChooseAdapter extends RecyclerView.Adapter<VipChooseAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, so the flags the rows show are the ones the caller changes in this same
     * list.
     */
    private List<VipListModel.JsonObjectListBean> list;
    private Origin5Interface origin5Interface;

    public VipChooseAdapter(Context context, List<VipListModel.JsonObjectListBean> list, Origin5Interface origin5Interface) {
        this.context = context;
        this.list = list;
        this.origin5Interface = origin5Interface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip_choose, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(list.get(position).getName());
        // A price of 1990 is shown after ¥ as 19.9 in value.
        holder.tvPrice.setText("￥" + BigDecimalUtils.multiply(list.get(position).getPrice(), "0.01"));
        // More than one row can show as chosen if several flags are true; the adapter keeps no
        // single-choice rule.
        if (list.get(position).isChoice()) {
            holder.ivChoose.setImageResource(R.mipmap.radio_xz);
        } else {
            holder.ivChoose.setImageResource(R.mipmap.radio_mxz);
        }
        // The position is fixed at bind time, so notify after list changes for taps to match rows.
        holder.llVip.setOnClickListener(v -> origin5Interface.clickItem(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llVip;
        TextView tvName;
        TextView tvPrice;
        ImageView ivChoose;

        public ViewHolder(View itemView) {
            super(itemView);
            llVip = itemView.findViewById(R.id.ll_vip);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            ivChoose = itemView.findViewById(R.id.iv_choose);
        }
    }
}
