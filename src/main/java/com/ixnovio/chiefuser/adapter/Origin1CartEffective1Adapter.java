/*
 * Lists the orderable goods of one store in a RecyclerView, one row per cart entry. The row's
 * check image and its click report come from the commodity array, read by position; the adapter
 * only reads it and passes each click to origin4Interface2.clickItem. Each bind fills the image,
 * name, optional specifications, quantity and two prices, scaling prices from hundredths by 0.01.
 * The row layout is the same one the cart-edit adapter uses.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.CartModel;
import com.ixnovio.chiefuser.interfaces.Origin4Interface2;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.image.GlideUtil;

import java.util.List;

public class Origin1CartEffective1Adapter extends RecyclerView.Adapter<Origin1CartEffective1Adapter.ViewHolder> {
    private Context context;
    private Origin4Interface2 origin4Interface2;
    /**
     * Selection flags by row, parallel to usershoppingcarts and at least as long; held by
     * reference, so the caller's updates apply on rebind.
     */
    private int[] commodity;
    private GlideUtil glideUtil;
    private List<CartModel.CanorderstoresBean.UsershoppingcartsBean> usershoppingcarts;

    public Origin1CartEffective1Adapter(Context context, int[] commodity, List<CartModel.CanorderstoresBean.UsershoppingcartsBean> usershoppingcarts,Origin4Interface2 origin4Interface2) {
        this.context = context;
        this.commodity = commodity;
        this.origin4Interface2 = origin4Interface2;
        this.usershoppingcarts = usershoppingcarts;
        glideUtil = new GlideUtil();
    }

    @Override
    public Origin1CartEffective1Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.recycler_cart_effective_commodity, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(Origin1CartEffective1Adapter.ViewHolder holder, final int position) {
        // Here flag 0 shows radio_xz and any other value radio_mxz, the reverse of the cart-edit
        // adapter.
        if (commodity[position] == 0) {
            holder.ivCommodity.setImageResource(R.mipmap.radio_xz);
        } else {
            holder.ivCommodity.setImageResource(R.mipmap.radio_mxz);
        }

        // The flag is checked at click time; zero reports (position, 0) and any nonzero value
        // reports (position, 1).
        holder.ivCommodity.setOnClickListener(view -> {
            if (commodity[position] == 0) {
                origin4Interface2.clickItem(position, 0);
            } else {
                origin4Interface2.clickItem(position, 1);
            }
        });
        // The image name comes from getGoodsImgs and is appended to the fixed file path before
        // GlideUtil loads it.
        glideUtil.displayImage(context, "http://www.shop.example/files/" + usershoppingcarts.get(position).getGoodsImgs(), holder.ivLogo);
        holder.tvName.setText(usershoppingcarts.get(position).getGoodsName());
        // Specifications are set only when propertys is non-empty. sizes goes in front as
        // "sizes:propertys", for example "L:Red". Otherwise the text is cleared.
        if(!TextUtils.isEmpty(usershoppingcarts.get(position).getPropertys())){
            if(!TextUtils.isEmpty(usershoppingcarts.get(position).getSizes())){
                holder.tvSpecifications.setText(usershoppingcarts.get(position).getSizes()+":"+usershoppingcarts.get(position).getPropertys());
            }else{
                holder.tvSpecifications.setText(usershoppingcarts.get(position).getPropertys());
            }
        }else{
            // Clearing is needed because holders are recycled; without it a row with no propertys
            // would keep the text of an earlier item.
            holder.tvSpecifications.setText("");
        }
        // The quantity is shown with an x prefix, so a count of 3 reads "x3".
        holder.tvNumber.setText("x" + usershoppingcarts.get(position).getNum());
        // The real price in hundredths is boxed and scaled by 0.01, so 2500 becomes 25 and is
        // shown struck through.
        holder.tvOriginalPrice.setText("￥" + BigDecimalUtils.multiply(Integer.valueOf(usershoppingcarts.get(position).getRealPirce()), "0.01"));
        // setFlags overwrites all paint flags, so anti-aliasing has to be turned back on
        // afterwards.
        holder.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvOriginalPrice.getPaint().setAntiAlias(true);
        holder.tvPresentPrice.setText("￥" +  BigDecimalUtils.multiply(Integer.valueOf(usershoppingcarts.get(position).getPirce()), "0.01"));
    }

    @Override
    public int getItemCount() {
        return usershoppingcarts.size();
    }

    /**
     * Field names and types must match the generated binding class, which assigns them directly
     * when bind runs.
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
