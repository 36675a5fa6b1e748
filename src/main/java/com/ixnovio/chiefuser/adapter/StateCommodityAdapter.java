/*
 * Binds order goods rows from a list of UsertoordergoodsBean. Each row loads the goods picture by
 * joining a fixed file-server base with the bean's imgs path. It then writes the name, a
 * size/property line, the count prefixed with x, and the unit price scaled from hundredths. The
 * list is held by reference, not copied, so the caller's changes show once it notifies.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.OrderModel;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.image.GlideUtil;

import java.util.List;

/**
 * Goods of an order (or of the order being submitted): picture, name, chosen size and
 * properties, count and unit price.
 */
public class StateCommodityAdapter extends RecyclerView.Adapter<StateCommodityAdapter.ViewHolder> {
    private Context context;
    private List<OrderModel.JsonObjectBean.UsertoordergoodsBean> list;
    /**
     * One GlideUtil serves every row, created once with the adapter rather than on each bind.
     */
    private GlideUtil glideUtil;

    public StateCommodityAdapter(Context context, List<OrderModel.JsonObjectBean.UsertoordergoodsBean> list) {
        this.context = context;
        this.list = list;
        glideUtil = new GlideUtil();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_state_commodity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderModel.JsonObjectBean.UsertoordergoodsBean bean = list.get(position);
        glideUtil.displayImage(context, "http://www.takeaway.example/files/" + bean.getImgs(), holder.ivLogo);
        holder.tvName.setText(bean.getName());
        // Written "sizes:propertys" when both are set, like the cart rows.
        if (!TextUtils.isEmpty(bean.getSizes()) && !TextUtils.isEmpty(bean.getPropertys())) {
            holder.tvSpecifications.setText(bean.getSizes() + ":" + bean.getPropertys());
        } else if (!TextUtils.isEmpty(bean.getSizes())) {
            holder.tvSpecifications.setText(bean.getSizes());
        } else {
            // Reached when sizes is empty; propertys is shown as it is, and an empty or null value
            // leaves the line blank.
            holder.tvSpecifications.setText(bean.getPropertys());
        }
        // A count of 3 shows as x3.
        holder.tvNumber.setText("x" + bean.getNum());
        // The price is in hundredths: a stored 1250 becomes 12.5 in value after the 0.01 multiply,
        // shown after the ¥ sign.
        holder.tvPrice.setText("￥" + BigDecimalUtils.multiply(bean.getPrice(), "0.01"));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLogo;
        TextView tvName;
        TextView tvSpecifications;
        TextView tvNumber;
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSpecifications = itemView.findViewById(R.id.tv_specifications);
            tvNumber = itemView.findViewById(R.id.tv_number);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }
}
