/*
 * Shows VIP options as single-choice rows, with the row background marking the selected one. back
 * holds a 0/1 flag per option. A tap first moves the selection with itemClick and then reports the
 * position to AddressInterface.EditAddress, so the listener runs with the new selection already in
 * place.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.VipListModel;
import com.ixnovio.chiefuser.interfaces.AddressInterface;

import java.util.List;

public class BuyVipAdapter extends RecyclerView.Adapter<BuyVipAdapter.ViewHolder> {
    private Context context;
    private List<VipListModel.JsonObjectListBean> jsonObjectList;
    private AddressInterface addressInterface;
    /**
     * Selection flags, index-aligned with jsonObjectList and sized only here, so the list must
     * keep its length while the adapter is in use.
     */
    private int[] back;

    public BuyVipAdapter(Context context, List<VipListModel.JsonObjectListBean> jsonObjectList, AddressInterface addressInterface) {
        this.context = context;
        this.jsonObjectList = jsonObjectList;
        this.addressInterface = addressInterface;
        // A NullPointerException from a null list is caught, which leaves back null.
        try {
            back = new int[jsonObjectList.size()];

            // the first item is selected by default
            if (back.length > 0) {
                back[0] = 1;
            }
        } catch (NullPointerException e) {

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_vip, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(jsonObjectList.get(position).getName());
        // The price is scaled by 0.01 in float arithmetic and shown through string concatenation;
        // for example, 2000 shows "20.0".
        holder.tvPrice.setText("" + (float) jsonObjectList.get(position).getPrice() * 0.01f);

        holder.llVip.setOnClickListener(v -> {
            itemClick(position);
            addressInterface.EditAddress(position);
        });

        if (back[position] == 1) {
            // back_buy_vip2 marks the selected row and back_buy_vip1 every other row.
            holder.llVip.setBackground(context.getResources().getDrawable(R.drawable.back_buy_vip2));
        } else {
            holder.llVip.setBackground(context.getResources().getDrawable(R.drawable.back_buy_vip1));
        }
    }

    /**
     * Clears every flag, sets only the tapped one, then rebinds all rows so the old selection
     * loses its background; position must lie within the array.
     */
    public void itemClick(int position) {
        for (int i = 0; i < back.length; i++) {
            back[i] = 0;
        }
        back[position] = 1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return jsonObjectList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_vip)
        LinearLayout llVip;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
