/*
 * Shows shopping-cart lines, each with a count the user steps down or up. The current count lives
 * in the row's tvNumber text. Each button parses that text, writes the new value back, and passes
 * the position and new count on: decreases go to Origin4Interface2 and increases to
 * Origin4Interface. removeRefresh drops a line from the shared list and rebinds all rows so their
 * positions match the list again.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.ShopCartModel;
import com.ixnovio.chiefuser.interfaces.Origin4Interface;
import com.ixnovio.chiefuser.interfaces.Origin4Interface2;

import java.util.List;

public class CartSettlementAdapter extends RecyclerView.Adapter<CartSettlementAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list itself; removeRefresh removes from it, so the caller sees the removal as
     * well.
     */
    private List<ShopCartModel.UsershoppingcartsBean> list;
    private Origin4Interface2 origin4Interface0;
    private Origin4Interface origin4Interface1;

    public CartSettlementAdapter(Context context, List<ShopCartModel.UsershoppingcartsBean> list,
                                 Origin4Interface2 origin4Interface0, Origin4Interface origin4Interface1) {
        this.context = context;
        this.list = list;
        this.origin4Interface0 = origin4Interface0;
        this.origin4Interface1 = origin4Interface1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_cart_settlement, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(list.get(position).getName());
        // The price string is parsed and printed as a float, so "12.50" shows as "12.5"; text that
        // is not a number throws NumberFormatException.
        holder.tvPrice.setText("" + Float.parseFloat(list.get(position).getPirce()));
        holder.tvNumber.setText(list.get(position).getNumber());

        holder.ivJian.setOnClickListener(v -> {
            // tvNumber must hold a plain integer, or parseInt throws; for example, "3" becomes 2
            // and 2 is reported.
            int s = Integer.parseInt(holder.tvNumber.getText().toString()) - 1;
            holder.tvNumber.setText("" + s);
            origin4Interface0.clickItem(position, s);


        });

        holder.ivJia.setOnClickListener(v -> {
            // Same as the decrease button but adds one and reports to origin4Interface1; for
            // example, "3" becomes 4.
            int s = Integer.parseInt(holder.tvNumber.getText().toString()) + 1;
            holder.tvNumber.setText("" + s);
            origin4Interface1.clickItem(position, s);

        });
    }

    public void removeRefresh(int position) {
        list.remove(position);
        // Rebinding every row refreshes the positions captured by the button listeners after the
        // indexes shift.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_jian)
        ImageView ivJian;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.iv_jia)
        ImageView ivJia;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
