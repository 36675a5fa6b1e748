/*
 * Shows specification choices as selectable labels and tracks a single selected index in xuan.
 * xuan starts at 0, so the first choice is highlighted before any click. A click first reports the
 * position to the callback, then moves the selection. It then redraws all rows so that the
 * previous choice loses its highlight.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.CommoditySpecificationsModel;
import com.ixnovio.chiefuser.interfaces.Origin4Interface;

import java.util.List;

public class CommoditySpecificationsAdapter extends RecyclerView.Adapter<CommoditySpecificationsAdapter.ViewHolder> {

    private Context context;
    private Origin4Interface origin4Interface;
    private List<CommoditySpecificationsModel> csmList;
    /**
     * Index of the highlighted row; it is not checked against the list size, so an empty list
     * simply highlights nothing.
     */
    int xuan = 0;

    public CommoditySpecificationsAdapter(Context context, List<CommoditySpecificationsModel> csmList, Origin4Interface origin4Interface) {
        this.context = context;
        this.csmList = csmList;
        this.origin4Interface = origin4Interface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_commodity_choice, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        viewHolder.tvChoice.setText(csmList.get(i).getName());

        // Both branches set a background, so a recycled row never keeps the highlight of the row
        // it showed before.
        if (i == xuan) {
            viewHolder.tvChoice.setBackground(context.getResources().getDrawable(R.drawable.fillet_tv_choice2));
        } else {
            viewHolder.tvChoice.setBackground(context.getResources().getDrawable(R.drawable.fillet_tv_choice));
        }
        viewHolder.tvChoice.setOnClickListener(v -> {
            // The callback runs before xuan changes, so at that moment xuan still holds the
            // previous selection.
            origin4Interface.clickItem(i, 0);
            xuan = i;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return csmList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_choice)
        TextView tvChoice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
