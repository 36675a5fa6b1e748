/*
 * Shows report types as rows with a name and a radio image, taking each row's chosen state from
 * the shared int array choose by position. Taps go to Origin5Interface.clickItem with the row
 * position. The adapter never writes to choose, so the caller updates the array and notifies
 * before an image changes.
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

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.ReportTypeModel;
import com.ixnovio.chiefuser.interfaces.Origin5Interface;

import java.util.List;

/**
 * Report types to pick one from. choose runs parallel to the list (the caller owns it): the row
 * whose slot holds 1 shows as chosen. A tap only reports the position.
 */
public class ReportTypeAdapter extends RecyclerView.Adapter<ReportTypeAdapter.ViewHolder> {
    private Context context;
    private List<ReportTypeModel.JsonObjectListBean> list;
    /**
     * Must have at least as many slots as list, or binding a later row throws
     * ArrayIndexOutOfBoundsException. Any value other than 1 shows as not chosen, so 0 and 2 look
     * alike.
     */
    private int[] choose;
    private Origin5Interface origin5Interface;

    public ReportTypeAdapter(Context context, List<ReportTypeModel.JsonObjectListBean> list, int[] choose, Origin5Interface origin5Interface) {
        this.context = context;
        this.list = list;
        this.choose = choose;
        this.origin5Interface = origin5Interface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvType.setText(list.get(position).getName());
        if (choose[position] == 1) {
            holder.ivChoose.setImageResource(R.mipmap.radio_xz);
        } else {
            holder.ivChoose.setImageResource(R.mipmap.radio_mxz);
        }
        // The position is captured when the row is bound, so after changing the list the caller
        // must notify for taps to report current positions.
        holder.llType.setOnClickListener(v -> origin5Interface.clickItem(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llType;
        TextView tvType;
        ImageView ivChoose;

        public ViewHolder(View itemView) {
            super(itemView);
            llType = itemView.findViewById(R.id.ll_type);
            tvType = itemView.findViewById(R.id.tv_type);
            ivChoose = itemView.findViewById(R.id.iv_choose);
        }
    }
}
