/*
 * Shows cart entries for editing in a RecyclerView, one row per item of usershoppingcarts. Each
 * row's selection flag comes from the commodity array, read by position both when the row is bound
 * and when its radio image is clicked. The adapter never writes that array; a click only reports
 * the position and a 0 or 1 flag to origin4Interface2.clickItem. Prices are stored in hundredths
 * and scaled by 0.01 for display, with the real price struck through above the current one.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.CartEditModel;
import com.ixnovio.chiefuser.interfaces.Origin4Interface2;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.image.GlideUtil;

import java.util.List;

public class Origin1CartEditAdapter extends RecyclerView.Adapter<Origin1CartEditAdapter.ViewHolder> {
    private Context context;
    private Origin4Interface2 origin4Interface2;
    /**
     * Per-row flag indexed like usershoppingcarts; it must be at least as long as the list or
     * binding throws ArrayIndexOutOfBoundsException. The caller's array is held by reference, so
     * its changes show on the next bind.
     */
    private int[] commodity;
    private GlideUtil glideUtil;
    private List<CartEditModel.Commidity> usershoppingcarts;

    public Origin1CartEditAdapter(Context context, int[] commodity, List<CartEditModel.Commidity> usershoppingcarts,Origin4Interface2 origin4Interface2) {
        this.context = context;
        this.commodity = commodity;
        this.origin4Interface2 = origin4Interface2;
        this.usershoppingcarts = usershoppingcarts;
        glideUtil = new GlideUtil();
    }

    @Override
    public Origin1CartEditAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.recycler_cart_effective_commodity, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(Origin1CartEditAdapter.ViewHolder holder, final int position) {
        // Flag 0 shows radio_mxz and any other value shows radio_xz; the Effective1 adapter maps
        // these the other way round.
        if (commodity[position] == 0) {
            holder.ivCommodity.setImageResource(R.mipmap.radio_mxz);
        } else {
            holder.ivCommodity.setImageResource(R.mipmap.radio_xz);
        }

        // The flag is read when the click happens, not when the row was bound; flag 0 reports
        // (position, 0) and any nonzero flag, for example 2, reports (position, 1).
        holder.ivCommodity.setOnClickListener(view -> {
            if (commodity[position] == 0) {
                origin4Interface2.clickItem(position, 0);
            } else {
                origin4Interface2.clickItem(position, 1);
            }
        });
        // The stored image name is appended to a fixed base path and GlideUtil loads it into the
        // logo view.
        glideUtil.displayImage(context, "http://www.shop.example/files/" + usershoppingcarts.get(position).getGoodsImage(), holder.ivLogo);
        holder.tvName.setText(usershoppingcarts.get(position).getGoodsName());
        // INVISIBLE hides the specifications but keeps their space in the row layout.
        holder.tvSpecifications.setVisibility(View.INVISIBLE);
        holder.tvNumber.setText("x" + usershoppingcarts.get(position).getNum());
        // The stored real price is in hundredths, so multiplying by 0.01 turns 1999 into 19.99
        // before the ￥ sign is prepended.
        holder.tvOriginalPrice.setText("￥" + BigDecimalUtils.multiply(usershoppingcarts.get(position).getRealPirce(), "0.01"));
        // setFlags replaces every paint flag with strike-through, which drops anti-aliasing, so
        // the next line sets it again.
        holder.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvOriginalPrice.getPaint().setAntiAlias(true);
        holder.tvPresentPrice.setText("￥" +  BigDecimalUtils.multiply(usershoppingcarts.get(position).getPirce(), "0.01"));
    }

    @Override
    public int getItemCount() {
        return usershoppingcarts.size();
    }

    /**
     * ButterKnife.bind fills these fields through the generated binding class, which writes them
     * directly, so they cannot be private.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCommodity;
        ImageView ivLogo;
        TextView tvName;
        TextView tvSpecifications;
        TextView tvNumber;
        TextView tvOriginalPrice;
        TextView tvPresentPrice;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
