/*
 * Lists five food rows, each with a name and two icons whose taps go to separate callbacks. The
 * row count is fixed rather than taken from data, and each click reports the row's position with 0
 * as the second argument.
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
import com.ixnovio.chiefuser.interfaces.Origin4Interface;

public class Origin3ToEvaluateFoodAdapter extends RecyclerView.Adapter<Origin3ToEvaluateFoodAdapter.ViewHolder> {
    private Context context;
    private Origin4Interface origin4InterfaceZan;
    private Origin4Interface origin4InterfaceCha;

    public Origin3ToEvaluateFoodAdapter(Context context, Origin4Interface origin4InterfaceZan, Origin4Interface origin4InterfaceCha) {
        this.context = context;
        this.origin4InterfaceZan = origin4InterfaceZan;
        this.origin4InterfaceCha = origin4InterfaceCha;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.recycler_to_evaluate_food, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The label is a fixed text followed by the position, so row 2 ends with 2.
        holder.tvName.setText("娃娃菜" + position);
        // The lambda captures position at bind time, so the reported index is the one the row had
        // when last bound.
        holder.ivZan.setOnClickListener(v -> origin4InterfaceZan.clickItem(position, 0));
        // Uses the second callback, so the caller tells the two icons apart by which interface is
        // called.
        holder.ivCha.setOnClickListener(v -> origin4InterfaceCha.clickItem(position, 0));
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivZan;
        ImageView ivCha;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
