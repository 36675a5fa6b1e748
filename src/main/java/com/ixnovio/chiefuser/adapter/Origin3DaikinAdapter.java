/*
 * Shows one row per appreciation entry with avatar, name, time and amount; rows inflate from
 * recycler_daikin, and onBindViewHolder fills them from the list entry at the same position.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.AppreciationModel;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.image.GlideUtil;

import java.util.List;

public class Origin3DaikinAdapter extends RecyclerView.Adapter<Origin3DaikinAdapter.ViewHolder> {
    private Context context;
    private GlideUtil glideUtil;
    /**
     * Kept by reference, so the caller's later changes show only after it notifies the adapter; a
     * null list makes getItemCount throw.
     */
    private List<AppreciationModel.JsonObjectListBean> list;

    public Origin3DaikinAdapter(Context context, List<AppreciationModel.JsonObjectListBean> list) {
        this.context = context;
        this.list = list;
        glideUtil = new GlideUtil();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.recycler_daikin, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The avatar path is appended to a fixed upload prefix and loaded as a circular image.
        glideUtil.circleImage(context, "http://www.files.example/uploads/" + list.get(position).getUserImg(), holder.ivHead);
        holder.tvNickname.setText(list.get(position).getName());
        holder.tvTime.setText(list.get(position).getTimeString());
        // The amount is scaled by one hundredth, so 1250 gives 12.5; string concatenation makes
        // the argument text, keeping setText off its resource-id overload.
        holder.tvNumber.setText("" + BigDecimalUtils.multiply("" + list.get(position).getAmount(), "0.01"));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvNickname;
        TextView tvTime;
        TextView tvNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
