/*
 * Lists the user's vouchers for an order, showing the amount, minimum spend, a fixed type label
 * and expiry date for each UservouchersBean. The bean stores amounts in hundredths, and the rows
 * show them divided by 100.0. Tapping a row marks its choice icon and passes the position to
 * AddressInterface.EditAddress, which serves here as the selection callback.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.PlaceOrderModel;
import com.ixnovio.chiefuser.interfaces.AddressInterface;
import com.ixnovio.chiefuser.utils.date.DateUtils;

import java.util.List;

public class DiscountCouponAdapter extends RecyclerView.Adapter<DiscountCouponAdapter.ViewHolder> {
    private Context context;
    /**
     * Read by position on every bind and click; the adapter keeps the caller's list rather than
     * its own copy.
     */
    private List<PlaceOrderModel.UservouchersBean> uservouchersBeanList;
    private AddressInterface addressInterface;

    public DiscountCouponAdapter(Context context, List<PlaceOrderModel.UservouchersBean> uservouchersBeanList, AddressInterface addressInterface) {
        this.context = context;
        this.uservouchersBeanList = uservouchersBeanList;
        this.addressInterface = addressInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_origin3_red, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Dividing by 100.0 yields a double, e.g. a price of 1550 shows as 15.5 and 2000 as 20.0.
        viewHolder.tvMoney.setText(uservouchersBeanList.get(i).getPrice() / 100.0 + "");
        // Applies the same hundredths conversion to the minimum spend, placed between a currency
        // prefix and a usable suffix.
        viewHolder.tvFullReduction.setText("满￥" + uservouchersBeanList.get(i).getUsePrice() / 100.0 + "可用");
        viewHolder.tvRange.setText("代金券");
        // DateUtils.turnString formats the end time, and an expiry suffix follows it.
        viewHolder.tvTime.setText(DateUtils.turnString(uservouchersBeanList.get(i).getGmtEnd()) + "到期");
        // Only this row's icon is changed, and other rows are not redrawn here; the caller learns
        // the choice only through the position passed to EditAddress.
        viewHolder.llMask.setOnClickListener(v -> {
            viewHolder.ivChoose.setImageResource(R.mipmap.radio_xz);
            addressInterface.EditAddress(i);
        });

    }

    @Override
    public int getItemCount() {
        return uservouchersBeanList.size();
    }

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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
