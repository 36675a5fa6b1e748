/*
 * Shows a list of red packets in a RecyclerView, one row per entry of the list passed in, and
 * reports a tapped row to the AddressInterface callback. onCreateViewHolder inflates the row
 * layout, and the holder binds its views through ButterKnife. onBindViewHolder then fills the
 * amount, threshold and expiry text from the entry at that position.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.PlaceOrderModel;
import com.ixnovio.chiefuser.interfaces.AddressInterface;
import com.ixnovio.chiefuser.utils.date.DateUtils;

import java.util.List;

/*
 * 可用红包
 * */
public class DiscountRedAdapter extends RecyclerView.Adapter<DiscountRedAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, not copied, and getItemCount reads its size on each call, so list changes
     * appear once the adapter is notified.
     */
    private List<PlaceOrderModel.UserredpacketsBean> userredpacketsBeanList;
    private AddressInterface addressInterface;

    public DiscountRedAdapter(Context context, List<PlaceOrderModel.UserredpacketsBean> userredpacketsBeanList, AddressInterface addressInterface) {
        this.context = context;
        this.userredpacketsBeanList = userredpacketsBeanList;
        this.addressInterface = addressInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.recycler_origin3_red, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Price is divided by 100.0 and shown as a double, so a price of 1500 reads "15.0".
        holder.tvMoney.setText(userredpacketsBeanList.get(position).getPrice() / 100.0 + "");
        // The threshold uses the same divide-by-100 rule, so a use price of 2000 gives "满￥20.0可用".
        holder.tvFullReduction.setText("满￥" + userredpacketsBeanList.get(position).getUsePrice() / 100.0 + "可用");
        // The end time is formatted by DateUtils.turnString and followed by "到期".
        holder.tvTime.setText(DateUtils.turnString(userredpacketsBeanList.get(position).getGmtEnd()) + "到期");

        // The lambda captures this bind's position, so every rebind replaces the listener. A tap
        // marks the icon as chosen and passes that position to EditAddress.
        holder.llMask.setOnClickListener(view -> {
            holder.ivChoose.setImageResource(R.mipmap.radio_xz);
            addressInterface.EditAddress(position);
        });
    }

    @Override
    public int getItemCount() {
        return userredpacketsBeanList.size();
    }

    /**
     * ButterKnife.bind fills the eight annotated fields from the item view when the holder is
     * constructed.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_full_reduction)
        TextView tvFullReduction;
        @BindView(R.id.tv_range)
        TextView tvRange;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_limit)
        TextView tvLimit;
        @BindView(R.id.iv_choose)
        ImageView ivChoose;
        @BindView(R.id.ll_navailable)
        LinearLayout llNavailable;
        @BindView(R.id.ll_mask)
        LinearLayout llMask;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
