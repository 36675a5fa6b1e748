/*
 * Shows red-packet entries as RecyclerView rows. Each row's buttons and label depend on the
 * entry's state. When a row is bound, money, threshold and end-date text are set, and then either
 * the claim button or a status panel is shown. A tap on the claim button is handed to the Receives
 * callback. A tap on the status panel finishes the host activity and RedPackageActivity, then
 * broadcasts "goBackToIndex". The adapter keeps the caller's list and reads it again on every bind
 * and every tap, so the list must stay in step with the rows.
 */
package com.ixnovio.chiefuser.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.RedGoModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.my4.origin4two.redwallet.RedPackageActivity;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.system.AppManager;

import java.util.List;

public class Origin4RedGoAdapter extends RecyclerView.Adapter<Origin4RedGoAdapter.ViewHolder> {
    /**
     * Typed as Activity rather than Context because the status-panel click calls finish() on it.
     */
    private Activity context;
    private List<RedGoModel.JsonObjectListBean> list;
    /**
     * Receives every claim-button tap for a row, together with that row's two views.
     */
    private Receives receives;

    public Origin4RedGoAdapter(Activity context, List<RedGoModel.JsonObjectListBean> list,Receives receives) {
        this.context = context;
        this.list = list;
        this.receives=receives;
    }

    @NonNull
    @Override
    public Origin4RedGoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_origin4_voucher, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull Origin4RedGoAdapter.ViewHolder holder, final int position) {
        // The multiply result is concatenated with "" only to turn it into a String for setText.
        holder.tvMoney.setText(""+BigDecimalUtils.multiply(list.get(position).getPrice(),"0.01"));
        holder.tvName.setText(list.get(position).getName());
        holder.tvFullReduction.setText("满"+BigDecimalUtils.multiply(list.get(position).getUsePrice(),"0.01")+"可用");
        // Keeps the text before the first space of the end value, so "A B" shows "A" followed by
        // "前可领". A value with no space is shown whole. The value is not checked for null here.
        holder.tvTime.setText(list.get(position).getGmtEnd().split(" ")[0]+"前可领");
        // State 0 is the only case that shows the claim button. Every other state hides the button
        // and shows the panel, and only the label differs: 2 gives "已领取", 4 gives "已拥有", and
        // anything else gives "已领完".
        if (list.get(position).getState() == 0) {
            holder.llAvailable.setVisibility(View.GONE);
            holder.tvReceives.setVisibility(View.VISIBLE);
        }else {
            // The panel is hidden in state 0, so the listener left over from a recycled holder's
            // earlier bind is never reached there.
            if (list.get(position).getState() == 2) {
                holder.llAvailable.setVisibility(View.VISIBLE);
                holder.tvReceives.setVisibility(View.GONE);
                holder.tvRange.setText("已领取");
                // Finishes the host activity and RedPackageActivity, then broadcasts the
                // "goBackToIndex" action through the same context. The broadcast is sent after
                // both finish calls.
                holder.llAvailable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (context != null) {
                            context.finish();
                            AppManager.finishActivity(RedPackageActivity.class);
                            Intent intent = new Intent();
                            intent.setAction("goBackToIndex");
                            context.sendBroadcast(intent);
                        } else {
                            SPUtils.setFragment("0", context);
                            context.startActivity(new Intent(context, OriginActivity.class));
                        }
                    }
                });
            } else if (list.get(position).getState() == 4) {
                holder.llAvailable.setVisibility(View.VISIBLE);
                holder.tvReceives.setVisibility(View.GONE);
                holder.tvRange.setText("已拥有");
                holder.llAvailable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (context != null) {
                            context.finish();
                            AppManager.finishActivity(RedPackageActivity.class);
                            Intent intent = new Intent();
                            intent.setAction("goBackToIndex");
                            context.sendBroadcast(intent);
                        } else {
                            SPUtils.setFragment("0", context);
                            context.startActivity(new Intent(context, OriginActivity.class));
                        }
                    }
                });
            } else {
                holder.llAvailable.setVisibility(View.VISIBLE);
                holder.tvReceives.setVisibility(View.GONE);
                holder.tvRange.setText("已领完");
                holder.llAvailable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (context != null) {
                            context.finish();
                            AppManager.finishActivity(RedPackageActivity.class);
                            Intent intent = new Intent();
                            intent.setAction("goBackToIndex");
                            context.sendBroadcast(intent);
                        } else {
                            SPUtils.setFragment("0", context);
                            context.startActivity(new Intent(context, OriginActivity.class));
                        }
                    }
                });
            }
        }
        // Set on every bind, so a recycled holder reports the position and id from its latest
        // bind. The two views are passed to the callback so it can switch their visibility itself.
        holder.tvReceives.setOnClickListener(view->{
            receives.clickItem(position,list.get(position).getId(),holder.llAvailable,holder.tvReceives);
        });
    }

    @Override
    public int getItemCount() {
        // The row count tracks the shared list directly. Any change the caller makes to it needs a
        // matching notify call before RecyclerView reads the rows again.
        return list.size();
    }

    /**
     * clickItem gets the adapter position, the entry id, the status panel and the claim button of
     * the tapped row.
     */
    public interface Receives {
        void clickItem(int position,int id, LinearLayout llAvailable, TextView tvReceive);
    }

    /**
     * ButterKnife.bind fills the annotated fields through
     * Origin4RedGoAdapter$ViewHolder_ViewBinding. If any listed ID is missing from
     * recycler_origin4_voucher, the constructor fails.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_full_reduction)
        TextView tvFullReduction;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_range)
        TextView tvRange;
        @BindView(R.id.tv_receive)
        TextView tvReceive;
        @BindView(R.id.ll_available)
        LinearLayout llAvailable;
        @BindView(R.id.tv_receives)
        TextView tvReceives;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
