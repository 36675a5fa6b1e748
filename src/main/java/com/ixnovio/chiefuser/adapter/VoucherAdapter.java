package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.CouponModel;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;

import java.util.List;

/**
 * Store vouchers in the welcome dialog, beside RedPackageAdapter's red packets. A voucher the user
 * has not yet (userHaveStatus 0) offers 立即领取, type 0; any other offers 去使用, type 1, which
 * leads to its store.
 */
public class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.ViewHolder> {
    private Context context;
    private List<CouponModel.JsonObjectListBean> list;
    private Receives receives;

    public VoucherAdapter(Context context, List<CouponModel.JsonObjectListBean> list, Receives receives) {
        this.context = context;
        this.list = list;
        this.receives = receives;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_voucher, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        CouponModel.JsonObjectListBean bean = list.get(position);
        holder.tvAmount.setText("" + BigDecimalUtils.multiply(bean.getPrice(), "0.01"));
        holder.tvName.setText(bean.getName());
        holder.tvCondition.setText("满" + BigDecimalUtils.multiply(bean.getUsePrice(), "0.01") + "可用");
        if (bean.getGmtEnd() != null) {
            holder.tvTime.setText(bean.getGmtEnd().split(" ")[0] + "前可用");
        } else {
            holder.tvTime.setText("");
        }
        int type = bean.getUserHaveStatus() == 0 ? 0 : 1;
        holder.tvReceive.setText(type == 0 ? "立即领取" : "去使用");
        holder.tvReceive.setOnClickListener(v -> receives.clickItem(position, bean.getId(), bean.getStoreId(), type, holder.tvReceive));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * type 0 asks to receive the voucher, 1 to use it at the store shopId (0 for any store). The
     * button is passed so the callback can change it.
     */
    public interface Receives {
        void clickItem(int position, int id, int shopId, int type, TextView tvReceive);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAmount;
        TextView tvCondition;
        TextView tvName;
        TextView tvTime;
        TextView tvReceive;

        public ViewHolder(View itemView) {
            super(itemView);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvCondition = itemView.findViewById(R.id.tv_condition);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvReceive = itemView.findViewById(R.id.tv_receive);
        }
    }
}
