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

import com.bumptech.glide.Glide;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.UsersessionModel;
import com.ixnovio.chiefuser.interfaces.Adapter1Interface;

import java.util.List;

/*
 * 消息列表
 * */
public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {

    private Context context;
    private Adapter1Interface adapter1Interface;
    private List<UsersessionModel.JsonObjectList> jsonObjectList;

    /**
     * The order of arguments differs from the other adapters here: the callback comes before the
     * list.
     */
    public NewsListAdapter(Context context, Adapter1Interface adapter1Interface, List<UsersessionModel.JsonObjectList> jsonObjectList) {
        this.context = context;
        this.adapter1Interface = adapter1Interface;
        this.jsonObjectList = jsonObjectList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.recycler_news_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The avatar path is appended to a fixed base address. The head icon shows while the image
        // loads and if it fails, and dontAnimate turns off Glide's transition.
        Glide.
                with(context).
                load("http://www.takeout.example/ChiefTOFile/" + jsonObjectList.get(position).getOtherUserImgs()).
                placeholder(R.mipmap.head).
                dontAnimate().
                error(R.mipmap.head).
                into(holder.ivHead);
        holder.tvName.setText(jsonObjectList.get(position).getOtherUserName());

        // Both branches set visibility because holders are reused. A count of 0 hides the badge.
        if (jsonObjectList.get(position).getUnReadNum() != 0) {
            holder.tvNewsNumber.setVisibility(View.VISIBLE);
            holder.tvNewsNumber.setText(jsonObjectList.get(position).getUnReadNum() + "");
        } else {
            holder.tvNewsNumber.setVisibility(View.GONE);
        }
        // A null message leaves tvNew as it was.
        if (jsonObjectList.get(position).getLastMessageContent() != null) {
            // Any content containing "upload/image" counts as an image message and shows "图片"
            // instead of the raw path.
            if (jsonObjectList.get(position).getLastMessageContent().contains("upload/image")) {
                holder.tvNew.setText("图片");
            } else {
                holder.tvNew.setText(jsonObjectList.get(position).getLastMessageContent());
            }
        }
        // Keeps the text before the first space and swaps dashes for slashes, so "yyyy-MM-dd
        // HH:mm:ss" becomes "yyyy/MM/dd". A null gmtModify throws.
        holder.tvTime.setText(jsonObjectList.get(position).getGmtModify().split(" ")[0].replace("-", "/"));

        holder.llNews.setOnClickListener(view -> {
            adapter1Interface.clickItem(position);
        });
    }

    @Override
    public int getItemCount() {
        return jsonObjectList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_new)
        TextView tvNew;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_news_number)
        TextView tvNewsNumber;
        @BindView(R.id.ll_news)
        LinearLayout llNews;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
