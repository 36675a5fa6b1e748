/*
 * Shows category rows whose icon and label come from two parallel lists at the same index, and
 * sends a tap anywhere on the row's ConstraintLayout to a callback. The row count follows intList,
 * so strList must be at least as long.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.interfaces.Origin4Interface;

import java.util.List;

public class Origin4ClassAdapter extends RecyclerView.Adapter<Origin4ClassAdapter.ViewHolder> {
    private Context context;
    /**
     * Drawable resource ids, one per row; its size sets the item count.
     */
    private List<Integer> intList;
    /**
     * Labels matched to intList by index; with four icons and three labels, binding position 3
     * throws IndexOutOfBoundsException.
     */
    private List<String> strList;
    private Origin4Interface origin4Interface;

    public Origin4ClassAdapter(Context context, List<Integer> intList, List<String> strList, Origin4Interface origin4Interface) {
        this.context = context;
        this.intList = intList;
        this.strList = strList;
        this.origin4Interface = origin4Interface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.recycler_origin4_class, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.ivOrigin4Class.setImageResource(intList.get(position));
        holder.tvOrigin4Class.setText(strList.get(position));
        // Reports the position captured at bind time with 0 as the second argument.
        holder.clClick.setOnClickListener(v -> origin4Interface.clickItem(position, 0));
    }

    @Override
    public int getItemCount() {
        return intList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivOrigin4Class;
        TextView tvOrigin4Class;
        ConstraintLayout clClick;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
