/*
 * Shows a list of system news items in a RecyclerView, one inflated row per list entry.
 * onCreateViewHolder inflates the row and the holder binds its views through ButterKnife;
 * onBindViewHolder fills time, title and HTML-styled content and toggles a tip marker from the
 * item's state. Row taps go to the Origin4Interface callback with the row position. The
 * constructor keeps the caller's list by reference, so the caller must notify the adapter after
 * changing it.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.NewsSystemModel;
import com.ixnovio.chiefuser.interfaces.Origin4Interface;

import java.util.List;

public class Origin4NewsSystemAdapter extends RecyclerView.Adapter<Origin4NewsSystemAdapter.ViewHolder> {
    private Context context;
    private List<NewsSystemModel.JsonObjectListBean> list;
    private Origin4Interface origin4Interface;

    public Origin4NewsSystemAdapter(Context context, List<NewsSystemModel.JsonObjectListBean> list, Origin4Interface origin4Interface) {
        this.context = context;
        this.list = list;
        this.origin4Interface = origin4Interface;
    }

    @NonNull
    @Override
    public Origin4NewsSystemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_news_system, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Origin4NewsSystemAdapter.ViewHolder holder, final int position) {
        // A state of 1 hides the tip marker, and any other value, e.g. 0, shows it. Both branches
        // set visibility because a recycled holder keeps the last row's setting.
        if (list.get(position).getState() == 1) {
            holder.viewTips.setVisibility(View.GONE);
        } else {
            holder.viewTips.setVisibility(View.VISIBLE);
        }
        holder.tvTime.setText(list.get(position).getGmtModify());
        holder.tvTitle.setText(list.get(position).getTitle());
        holder.tvNewsMy.setText(Html.fromHtml(list.get(position).getContent()));
        // The lambda captures the position of this bind and always sends 0 as the second argument.
        holder.llNewsSystem.setOnClickListener(view -> origin4Interface.clickItem(position, 0));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvTitle;
        View viewTips;
        TextView tvNewsMy;
        LinearLayout llNewsSystem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
