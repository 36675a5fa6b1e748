/*
 * Lists the discount activities of one store in a RecyclerView, one row per activity detail. Each
 * row shows the activity name and the deducted amount as a negative price in red, with the saved
 * field hidden. The adapter has no click handling and no selection state.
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
import com.ixnovio.chiefuser.bean.CartModel;

import java.util.List;

public class Origin1CartEffective2Adapter extends RecyclerView.Adapter<Origin1CartEffective2Adapter.ViewHolder> {
    private Context context;
    /**
     * Activity entries in display order; the list size sets the row count, and each row reads its
     * entry by position.
     */
    private List<CartModel.CanorderstoresBean.ActivitydetailsBean> activitydetails;

    public Origin1CartEffective2Adapter(Context context, List<CartModel.CanorderstoresBean.ActivitydetailsBean> activitydetails) {
        this.context = context;
        this.activitydetails = activitydetails;
    }

    @Override
    public Origin1CartEffective2Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.recycler_cart_effective_cost, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(Origin1CartEffective2Adapter.ViewHolder holder, final int position) {
        holder.tvName.setText(activitydetails.get(position).getActivityName());
        // INVISIBLE keeps the saved field's space in the row while hiding it.
        holder.tvSaved.setVisibility(View.INVISIBLE);
        // The amount in hundredths is divided by 100.0, so a deduction of 500 shows as "-￥5.0"
        // and 1999 as "-￥19.99".
        holder.tvCost.setText("-￥" + activitydetails.get(position).getDeductPrice() / 100.0);
        // The colour is set on every bind, so recycled rows also show the deduction in red1.
        holder.tvCost.setTextColor(context.getResources().getColor(R.color.red1));
    }

    @Override
    public int getItemCount() {
        return activitydetails.size();
    }

    /**
     * ButterKnife fills these three fields from the cost row layout when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvSaved;
        TextView tvCost;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
