/*
 * Lists merchant search results, one row per entry of the list given to the constructor. Each row
 * shows the merchant's logo, loaded from a fixed host prefix plus the entry's logo name, and the
 * merchant's name. Tapping a row calls the callback with the row's index and 0. The adapter keeps
 * the caller's list itself, so that list's size at each getItemCount call sets the row count.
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

import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.BusinessModle;
import com.ixnovio.chiefuser.interfaces.Origin4Interface;
import com.ixnovio.chiefuser.utils.image.GlideUtil;

import java.util.List;

/**
 * 商家搜索适配器
 */

public class Origin1SearchAdapter extends RecyclerView.Adapter<Origin1SearchAdapter.ViewHolder> {

    private List<BusinessModle.JsonObjectListBean> list;
    private Origin4Interface origin4Interface;
    private Context context;
    private GlideUtil glideUtil;

    public Origin1SearchAdapter(Context context, List<BusinessModle.JsonObjectListBean> list, Origin4Interface clickInterface){
        glideUtil = new GlideUtil();
        this.context = context;
        this.list = list;
        origin4Interface = clickInterface;
    }
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int i) {
        View itemView;
        itemView = LayoutInflater.from(context).inflate(R.layout.recycler_origin1_search, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        // The logo is loaded through displayImage with no rounding or circle crop, and nothing
        // here catches errors from the lookup or the load.
        String url = "http://www.imagehost.example/files/" + list.get(i).getLogo();
        glideUtil.displayImage(context, url, holder.ivIcon);
        holder.tvName.setText(list.get(i).getName());

        // The listener is replaced on every bind, so a recycled row reports the index it was last
        // bound to.
        holder.llShop.setOnClickListener(view -> {
            origin4Interface.clickItem(i,0);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;
        TextView tvName;
        LinearLayout llShop;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
