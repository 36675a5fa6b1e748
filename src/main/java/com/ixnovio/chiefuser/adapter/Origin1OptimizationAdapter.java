/*
 * Shows featured merchants in a RecyclerView, one row per entry of the list passed to the
 * constructor. Each row gets a rounded image, a round logo, a name and a description, and a tap on
 * the row reports its index to the given callback. The adapter keeps the caller's list object
 * itself rather than a copy, so after changing that list the caller must call the adapter's notify
 * methods.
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
import com.ixnovio.chiefuser.bean.OptimizationModel;
import com.ixnovio.chiefuser.interfaces.Origin4Interface;
import com.ixnovio.chiefuser.utils.image.GlideUtil;

import java.util.List;

/**
 * 优化精选商家适配器
 */

public class Origin1OptimizationAdapter extends RecyclerView.Adapter<Origin1OptimizationAdapter.ViewHolder> {

    private List<OptimizationModel.JsonObjectListBean> getJsonObjectList;
    private Origin4Interface origin4Interface;
    private Context context;
    private GlideUtil glideUtil;

        public Origin1OptimizationAdapter(Context context, List<OptimizationModel.JsonObjectListBean> recommendList, Origin4Interface clickInterface){
            glideUtil = new GlideUtil();
            this.context = context;
            getJsonObjectList = recommendList;
            origin4Interface = clickInterface;
        }
        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, int i) {
            View itemView;
            itemView = LayoutInflater.from(context).inflate(R.layout.recycler_origin1_optimization, parent, false);
            ViewHolder holder = new ViewHolder(itemView);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int i) {
            // Any NullPointerException thrown while building or loading the rounded image is
            // caught and ignored, so the logo, name and description below are still set for the
            // row.
            try {
                String url = "http://www.imagehost.example/files/" + getJsonObjectList.get(i).getSignImgs();
                glideUtil.filletImage(context, url, holder.ivLogo, 5);
            }catch (NullPointerException e){

            }

            // Image names are appended to a fixed host prefix. The logo is drawn as a circle,
            // while the image above goes through filletImage with a radius argument of 5.
            String url = "http://www.imagehost.example/files/" + getJsonObjectList.get(i).getLogo();
            glideUtil.circleImage(context, url, holder.ivLittelLogo);
            holder.tvName.setText(getJsonObjectList.get(i).getName());
            holder.tvIntroduce.setText(getJsonObjectList.get(i).getDescription());
            // The lambda captures the bind-time index i and passes 0 as the callback's second
            // argument. It replaces the row's previous listener on each bind.
            holder.llView.setOnClickListener(view -> {
                origin4Interface.clickItem(i,0);
            });
        }

        @Override
        public int getItemCount() {
            return getJsonObjectList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ImageView ivLogo;
            TextView tvName;
            TextView tvIntroduce;
            ImageView ivLittelLogo;
            LinearLayout llView;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }

}
