/*
 * Shows a list of message conversations, one row per NewsMyModel entry. Each row shows the other
 * user's avatar loaded through GlideUtil, their name, the modify time and the last message text.
 * Rows whose type is 0 show an extra tip marker. Tapping a row reports its position to
 * Origin4Interface.clickItem.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.NewsMyModel;
import com.ixnovio.chiefuser.interfaces.Origin4Interface;
import com.ixnovio.chiefuser.utils.image.GlideUtil;

import java.util.List;

public class Origin4NewsMyAdapter extends RecyclerView.Adapter<Origin4NewsMyAdapter.ViewHolder> {

    private Context context;
    private List<NewsMyModel.JsonObjectListBean> list;
    private Origin4Interface origin4Interface;
    private GlideUtil glideUtil;

    public Origin4NewsMyAdapter(Context context, List<NewsMyModel.JsonObjectListBean> list, Origin4Interface origin4Interface) {
        this.context = context;
        this.list = list;
        this.origin4Interface = origin4Interface;
        glideUtil = new GlideUtil();
    }

    @Override
    public Origin4NewsMyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_news_my, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final Origin4NewsMyAdapter.ViewHolder holder, final int position) {
        glideUtil.displayImage(context, list.get(position).getOtherUserImgs(),holder.ivHead);
        // Type 0 shows viewTips and every other value hides it. Both branches are needed because
        // holders are recycled between rows.
        if (list.get(position).getType() == 0){
            holder.viewTips.setVisibility(View.VISIBLE);
        } else {
            holder.viewTips.setVisibility(View.GONE);
        }
        holder.tvName.setText(list.get(position).getOtherUserName());
        holder.tvTime.setText(list.get(position).getGmtModify());
        holder.tvContent.setText(list.get(position).getLastMessageContent());
        // The listener uses the position captured when the row was bound, and always passes 0 as
        // the second argument.
        holder.llNewsMy.setOnClickListener(view -> {
            origin4Interface.clickItem(position,0);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.view_tips)
        View viewTips;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_news_my)
        LinearLayout llNewsMy;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through the matching ViewBinding class.
            // Every id above must therefore exist in recycler_news_my with a compatible view type.
            ButterKnife.bind(this, itemView);
        }
    }
}
