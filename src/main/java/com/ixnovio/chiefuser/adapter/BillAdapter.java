/*
 * Shows bill entries in a RecyclerView, one recycler_bill row per entry, and passes row taps to
 * the Adapter1Interface given at construction. onBindViewHolder picks the sign and colour of the
 * amount from the entry's type and scales amounts by 0.01 through BigDecimalUtils. It also labels
 * the row from the entry's source code. The adapter reads the caller's list directly, so the
 * caller must notify the adapter after changing that list.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.ixnovio.chiefuser.bean.BillModle;
import com.ixnovio.chiefuser.interfaces.Adapter1Interface;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;

import java.util.List;

public class BillAdapter extends RecyclerView.Adapter<BillAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list itself; getItemCount and every bind read it at call time.
     */
    private List<BillModle.JsonObjectListBean> list;
    private Adapter1Interface adapter1Interface;

    public BillAdapter(Context context, List<BillModle.JsonObjectListBean> list, Adapter1Interface adapter1Interface) {
        this.context = context;
        this.list = list;
        this.adapter1Interface = adapter1Interface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_bill, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Type 0 shows the amount with "+" in the layout's colour, type 1 with "-" in font_50B4AC,
        // and type 2 unsigned in black_title. For example, type 1 with an amount of 1999 shows "-"
        // before the scaled value 19.99.
        switch (list.get(position).getType()) {
            case 0:
                holder.tvMoney.setText("+" + BigDecimalUtils.multiply(list.get(position).getAmount(), "0.01"));
                // Restores the colour tvMoney had when the holder was made, so a holder recycled
                // from a type 1 or 2 row drops the colour set there.
                holder.tvMoney.setTextColor(holder.defaultMoneyColors);
                holder.tvTime.setText(list.get(position).getGmtModify());
                // The balance comes from amountOf, also scaled by 0.01, and is shown after a "￥"
                // sign.
                holder.tvAllMoney.setText("￥" + BigDecimalUtils.multiply(list.get(position).getAmountOf(), "0.01"));
                break;
            case 1:
                holder.tvMoney.setText("-" + BigDecimalUtils.multiply(list.get(position).getAmount(), "0.01"));
                holder.tvTime.setText(list.get(position).getGmtModify());
                holder.tvMoney.setTextColor(context.getResources().getColor(R.color.font_50B4AC));
                holder.tvAllMoney.setText("￥" + BigDecimalUtils.multiply(list.get(position).getAmountOf(), "0.01"));
                break;
            case 2:
                holder.tvMoney.setText(BigDecimalUtils.multiply(list.get(position).getAmount(), "0.01"));
                holder.tvTime.setText(list.get(position).getGmtModify());
                holder.tvMoney.setTextColor(context.getResources().getColor(R.color.black_title));
                holder.tvAllMoney.setText("￥" + BigDecimalUtils.multiply(list.get(position).getAmountOf(), "0.01"));
                break;
        }
        // Source codes 0 to 5 each map to one fixed label; for example, source 2 shows "提现".
        switch (list.get(position).getSource()) {
            case 0:
                holder.tvName.setText("充值");
                break;
            case 1:
                holder.tvName.setText("平台操作");
                break;
            case 2:
                holder.tvName.setText("提现");
                break;
            case 3:
                holder.tvName.setText("消费");
                break;
            case 4:
                holder.tvName.setText("退款");
                break;
            case 5:
                holder.tvName.setText("打赏");
                break;
        }
        // The listener is replaced on each bind and passes the position given to this bind to
        // clickItem.
        holder.llView.setOnClickListener(v -> {
            adapter1Interface.clickItem(position);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_all_money)
        TextView tvAllMoney;
        @BindView(R.id.ll_view)
        LinearLayout llView;
        /**
         * Text colours of tvMoney straight after inflation; type 0 rows reapply them.
         */
        ColorStateList defaultMoneyColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must come after ButterKnife.bind, which is what assigns tvMoney.
            defaultMoneyColors = tvMoney.getTextColors();
        }
    }
}
