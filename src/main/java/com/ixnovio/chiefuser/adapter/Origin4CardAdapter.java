/*
 * Shows exactly three card rows from recycler_card and reports taps on each row's card container
 * to one callback. Nothing is bound from data, so the image and text views keep what the layout
 * sets.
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
import com.ixnovio.chiefuser.interfaces.Origin4Interface;

public class Origin4CardAdapter extends RecyclerView.Adapter<Origin4CardAdapter.ViewHolder> {
    private Context context;
    private Origin4Interface origin4Interface;

    public Origin4CardAdapter(Context context, Origin4Interface origin4Interface) {
        this.context = context;
        this.origin4Interface = origin4Interface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.recycler_card, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The click passes the position captured when the row was bound and 0 as the second
        // argument; tapping the third card reports (2, 0).
        holder.llCard.setOnClickListener(v -> origin4Interface.clickItem(position, 0));
    }

    @Override
    public int getItemCount() {
        // Fixed count, independent of any data.
        return 3;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvName;
        TextView tvType;
        TextView tvCard;
        LinearLayout llCard;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
