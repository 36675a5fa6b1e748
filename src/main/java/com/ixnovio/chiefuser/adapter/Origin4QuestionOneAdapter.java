/*
 * Shows a list of questions where tapping a header expands that row's answer text and collapses
 * any row open before. The shared state field holds the expanded position, or -1 for none.
 * onBindViewHolder shows the answer only when its position matches, and togglePosition changes
 * state and asks for the affected rows to be rebound. Unlike Origin4Question1Adapter, the
 * expanding part is a single text view rather than a nested list.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.QuestionOneModel;

import java.util.List;

public class Origin4QuestionOneAdapter extends RecyclerView.Adapter<Origin4QuestionOneAdapter.ViewHolder> {
    private Context context;
    private List<QuestionOneModel.JsonObjectListBean> list;
    private int state = -1;

    public Origin4QuestionOneAdapter(Context context, List<QuestionOneModel.JsonObjectListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Origin4QuestionOneAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_question_one, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Origin4QuestionOneAdapter.ViewHolder holder, final int position) {
        holder.tvQuestion.setText(list.get(position).getTitle());

        holder.tvContent.setVisibility(position == state ? View.VISIBLE : View.GONE);
        // Text is set on every bind whatever the visibility, so a recycled holder never keeps
        // another row's answer.
        holder.tvContent.setText(list.get(position).getContent());

        holder.llQuestion.setOnClickListener(view -> togglePosition(position));
    }

    /**
     * Tapping row 1 when row 3 is open notifies 3 and then 1, with state set to 1. Tapping row 1
     * again sets state to -1 and notifies only row 1.
     */
    public void togglePosition(int state) {
        if (this.state != state) {
            notifyItemChanged(this.state); // 为了收起上一个展开区
            this.state = state;
        } else {
            this.state = -1; // 如果当前点击收起当前展开区 重置标志位
        }
        notifyItemChanged(state); // 更新点击展开layout
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvQuestion;
        LinearLayout llQuestion;
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
