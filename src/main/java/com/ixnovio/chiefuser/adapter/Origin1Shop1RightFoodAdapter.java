/*
 * Shows a fixed set of six food items for one section, with the layout varying by index, and
 * reports taps to the callback given at construction. Each holder saves the price text colors and
 * the row foreground from its freshly inflated layout. Every bind first restores those values and
 * makes all toggled views visible, then applies the per-index changes. That way a recycled row
 * never keeps the look of the row it showed before.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.interfaces.Origin4Interface;

/**
 * 商家 食品适配器
 */

public class Origin1Shop1RightFoodAdapter extends RecyclerView.Adapter<Origin1Shop1RightFoodAdapter.ViewHolder> {

    private Origin4Interface origin4Interface;
    private Context context;

    public Origin1Shop1RightFoodAdapter(Context context, Origin4Interface clickInterface) {
        this.context = context;
        origin4Interface = clickInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int i) {
        View itemView;
        itemView = LayoutInflater.from(context).inflate(R.layout.recycler_shop1_right_food, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        holder.ivAdd.setVisibility(View.VISIBLE);
        holder.tvSpecifications.setVisibility(View.VISIBLE);
        holder.llDiscount.setVisibility(View.VISIBLE);
        holder.tvPriceOld.setVisibility(View.VISIBLE);
        holder.tvPriceNew.setTextColor(holder.priceNewColors);
        holder.tvFuhao.setTextColor(holder.fuhaoColors);
        holder.llCommodity.setForeground(holder.commodityForeground);
        // Indices divisible by 3 (0 and 3) hide the add button, and the others hide the
        // specifications text. Until the check below, each row shows exactly one of the two.
        if (i % 3 == 0) {
            holder.ivAdd.setVisibility(View.GONE);
        } else {
            holder.tvSpecifications.setVisibility(View.GONE);
        }

        // Index 5 hides the discount while keeping its space (INVISIBLE), and hides the add
        // button, the specifications and the old price. It also recolors the price and symbol and
        // covers the row with a translucent foreground.
        if (i == 5) {
            holder.llDiscount.setVisibility(View.INVISIBLE);
            holder.ivAdd.setVisibility(View.GONE);
            holder.tvSpecifications.setVisibility(View.GONE);
            holder.tvPriceNew.setTextColor(context.getResources().getColor(R.color.black_title));
            holder.tvFuhao.setTextColor(context.getResources().getColor(R.color.black_title));
            holder.tvPriceOld.setVisibility(View.GONE);
            holder.llCommodity.setForeground(context.getResources().getDrawable(R.color.white_transparent60));
        }
        holder.llCommodity.setOnClickListener(view -> {
            // Passes the bind-time index and 0 to the callback.
            origin4Interface.clickItem(i, 0);
        });
    }

    @Override
    public int getItemCount() {
        return 6;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImage;
        TextView tvName;
        TextView tvRawMaterial;
        TextView tvFavorableRate;
        TextView tvDiscount;
        LinearLayout llDiscount;
        TextView tvFuhao;
        TextView tvPriceNew;
        TextView tvPriceOld;
        LinearLayout llPrice;
        ImageView ivAdd;
        TextView tvSpecifications;
        LinearLayout llCommodity;
        /**
         * These are captured once from the inflated layout in the constructor and are the defaults
         * restored at the start of every bind.
         */
        ColorStateList priceNewColors;
        ColorStateList fuhaoColors;
        Drawable commodityForeground;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            priceNewColors = tvPriceNew.getTextColors();
            fuhaoColors = tvFuhao.getTextColors();
            commodityForeground = llCommodity.getForeground();
        }

    }

}
