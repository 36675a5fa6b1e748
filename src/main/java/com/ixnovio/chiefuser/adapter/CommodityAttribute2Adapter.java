/*
 * Shows a single-choice grid of option strings. The option at index xuan is drawn with
 * fillet_tv_choice2 and every other option with fillet_tv_choice. A tap first reports the
 * position, with 0 as the second argument, to origin4Interface. It then moves xuan to that
 * position and rebinds every row, so only the tapped option stays highlighted.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.interfaces.Origin4Interface;

public class CommodityAttribute2Adapter extends RecyclerView.Adapter<CommodityAttribute2Adapter.ViewHolder> {
    private Context context;
    private String[] attribute;
    private Origin4Interface origin4Interface;
    /**
     * Index of the highlighted option; -1, or any index past the end of the array, highlights
     * nothing until the first tap.
     */
    int xuan=0;
    public CommodityAttribute2Adapter(Context context,int xuan, String[] attribute, Origin4Interface origin4Interface) {
        this.context = context;
        this.attribute = attribute;
        this.origin4Interface=origin4Interface;
        this.xuan = xuan;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_commodity_choice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvChoice.setText(attribute[position]);
        System.out.println("-----------xuan-----------"+xuan);
        if (position==xuan){

            holder.tvChoice.setBackground(context.getResources().getDrawable(R.drawable.fillet_tv_choice2));
        }else {
            holder.tvChoice.setBackground(context.getResources().getDrawable(R.drawable.fillet_tv_choice));
        }
        holder.tvChoice.setOnClickListener(v -> {
            origin4Interface.clickItem(position,0);
            this.xuan = position;
            // A full refresh is needed because the row that was highlighted before must also
            // switch back to the plain background.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // One row per option string, so the array passed in fixes the grid size.
        return attribute.length;
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvChoice;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
