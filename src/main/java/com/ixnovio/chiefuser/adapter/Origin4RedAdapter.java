/*
 * Shows a list of items, each with a price, a second price from getUsePrice, a name, an end time
 * and a memo, styled by the item's use status. Status 2 paints the row with the
 * white_transparent60 colour and shows the ivGuoqi image. Status 1 shows tvReceive. Status 0 shows
 * tvUse labelled with the go text, and tapping it reports the position to Origin4Interface. Each
 * holder saves its row's original background when created, so rows rebound after showing status 2
 * can get it back.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.RedModel;
import com.ixnovio.chiefuser.interfaces.Origin4Interface;

import java.util.List;

public class Origin4RedAdapter extends RecyclerView.Adapter<Origin4RedAdapter.ViewHolder> {
    private Context context;
    private List<RedModel.JsonObjectListBean> list;
    private String go;
    private Origin4Interface origin4Interface;

    public Origin4RedAdapter(Context context, List<RedModel.JsonObjectListBean> list, String go, Origin4Interface origin4Interface) {
        this.context = context;
        this.list = list;
        this.go = go;
        this.origin4Interface = origin4Interface;
    }

    @NonNull
    @Override
    public Origin4RedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_origin4_red, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Origin4RedAdapter.ViewHolder holder, final int position) {
        // Each branch sets all three indicator views, because recycled holders keep the previous
        // row's visibility. A status outside 0, 1 and 2 changes none of them and leaves the
        // background as last set.
        if (list.get(position).getUseStatus() == 2) {//过期
            holder.ivGuoqi.setVisibility(View.VISIBLE);
            holder.tvUse.setVisibility(View.GONE);
            holder.tvReceive.setVisibility(View.GONE);
            holder.llView.setBackgroundColor(context.getResources().getColor(R.color.white_transparent60));
        } else if (list.get(position).getUseStatus() == 1) {
            // newDrawable gives each bind its own Drawable from the saved state. This replaces the
            // flat colour that a status-2 row may have left on this recycled holder; with no saved
            // background, the row gets none.
            holder.llView.setBackground(holder.llViewBackground == null ? null : holder.llViewBackground.newDrawable());
            holder.ivGuoqi.setVisibility(View.GONE);
            holder.tvUse.setVisibility(View.GONE);
            holder.tvReceive.setVisibility(View.VISIBLE);
        } else if (list.get(position).getUseStatus() == 0) {
            holder.llView.setBackground(holder.llViewBackground == null ? null : holder.llViewBackground.newDrawable());
            holder.ivGuoqi.setVisibility(View.GONE);
            holder.tvUse.setVisibility(View.VISIBLE);
            holder.tvReceive.setVisibility(View.GONE);
        }
        // The price is in cents and divided by 100.0, so 500 is shown as 5.0 and 1999 as 19.99.
        holder.tvMoney.setText(list.get(position).getPrice() / 100.0 +"");
        // usePrice is in cents as well, so 10000 becomes 100.0 between the two fixed strings.
        holder.tvFullReduction.setText("满"+list.get(position).getUsePrice() / 100.0 +"可用");
        holder.tvRange.setText(list.get(position).getName());
        holder.tvTime.setText(list.get(position).getGmtEnd()+"到期");
        holder.tvUse.setText(go);
        // Only tvUse gets a click listener, and it sends the bound position and 0.
        holder.tvUse.setOnClickListener(view -> origin4Interface.clickItem(position, 0));
        holder.tvLimit.setText(list.get(position).getMemo());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMoney;
        TextView tvFullReduction;
        TextView tvRange;
        TextView tvTime;
        TextView tvUse;
        ImageView ivGuoqi;
        TextView tvLimit;
        TextView tvReceive;
        LinearLayout llView;
        /**
         * Constant state of llView's background as inflated, taken before any bind alters it; it
         * is null if the layout gives no background.
         */
        Drawable.ConstantState llViewBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Drawable background = llView.getBackground();
            llViewBackground = background == null ? null : background.getConstantState();
        }
    }
}
