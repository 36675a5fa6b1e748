/*
 * Shows a cart with one row per store, each holding a store select icon and a nested list of that
 * store's commodities. The shop array gives each store's selection state. commodityArray holds one
 * int array per store, and both feed the rows at bind time. Taps on the store icon go to
 * shopClick. Taps reported by the nested adapter go to commodityClickItem with the store position
 * added in front.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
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
import com.ixnovio.chiefuser.bean.CartEditModel;
import com.ixnovio.chiefuser.interfaces.CartEditInterface;

import java.util.ArrayList;
import java.util.List;

public class Origin1CartEditAadpter extends RecyclerView.Adapter<Origin1CartEditAadpter.ViewHolder> {
    private Context context;
    private List<CartEditModel> canorderstoresBeanList;
    /**
     * Filled once in the constructor, one array per store in list order. Each array starts as all
     * zeros because Java zero-fills new int arrays.
     */
    public List<int[]> commodityArray = new ArrayList<>();
    private int[] shop;    //商店
    private int[] commodity;//商品
    private Origin1CartEditAdapter origin1CartEditAdapter;
    private CartEditInterface cartEditInterface;

    /**
     * shop needs at least as many entries as the store list, because onBindViewHolder reads
     * shop[position].
     */
    public Origin1CartEditAadpter(Context context, int[] shop, List<CartEditModel> canorderstoresBeanList, CartEditInterface cartEditInterface) {
        this.context = context;
        this.canorderstoresBeanList = canorderstoresBeanList;
        this.shop = shop;
        this.cartEditInterface = cartEditInterface;
        this.canorderstoresBeanList = canorderstoresBeanList;
        // Each step allocates a new array sized to that store's commodity count, so the entries
        // are distinct. For stores with 3 and 2 commodities, the list holds int[3] and int[2].
        for (int i = 0; i < canorderstoresBeanList.size(); i++) {
            commodity = new int[canorderstoresBeanList.get(i).getCommidityList().size()];
            commodityArray.add(commodity);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.recycler_cart_eidt, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(canorderstoresBeanList.get(position).getName());

        holder.ivName.setOnClickListener(view -> {   //商店单选
            cartEditInterface.shopClick(position);
        });

        //设置图片
        if (shop[position] == 0) {
            holder.ivName.setImageResource(R.mipmap.radio_mxz);
        } else {
            holder.ivName.setImageResource(R.mipmap.radio_xz);
        }


        // A new nested adapter is built on every bind from this store's array and commodity list.
        // Its callback forwards the outer store index followed by the two values the nested
        // adapter reports.
        origin1CartEditAdapter = new Origin1CartEditAdapter(context, commodityArray.get(position), canorderstoresBeanList.get(position).getCommidityList(), (position1, num) -> {
            cartEditInterface.commodityClickItem(position, position1, num);
        });
        // A one-column grid lays the commodities out as a vertical list. Nested scrolling is
        // turned off so the outer list handles the scrolling.
        holder.rvCommodity.setLayoutManager(new GridLayoutManager(context, 1));
        holder.rvCommodity.setAdapter(origin1CartEditAdapter);
        holder.rvCommodity.setNestedScrollingEnabled(false);
    }


    @Override
    public int getItemCount() {
        return canorderstoresBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_name)
        ImageView ivName;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_promotion)
        TextView tvPromotion;
        @BindView(R.id.ll_promotion)
        LinearLayout llPromotion;
        @BindView(R.id.rv_commodity)
        RecyclerView rvCommodity;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
