/*
 * Builds an accordion list of questions in which at most one row is expanded to show a nested list
 * of sub-items. Each bind creates a fresh Origin4Question2Adapter from the row's title and content
 * lists. A row's nested list is visible only when its position equals the shared state field.
 * Tapping the header calls togglePosition, which updates state and requests rebinds of the old and
 * new rows.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.Origin4QuestionModel;

import java.util.List;

public class Origin4Question1Adapter extends RecyclerView.Adapter<Origin4Question1Adapter.ViewHolder> {
    private Context context;
    private List<Origin4QuestionModel> questionList;
    private Origin4Question2Adapter origin4Question2Adapter;
    /**
     * Position of the expanded row, or -1 when none is open.
     */
    private int state = -1;

    public Origin4Question1Adapter(Context context, List<Origin4QuestionModel> questionList) {
        this.context = context;
        this.questionList = questionList;
    }

    @NonNull
    @Override
    public Origin4Question1Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_question, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Origin4Question1Adapter.ViewHolder holder, final int position) {
        holder.tvQuestion.setText(questionList.get(position).getTitle());
        // The field keeps only the adapter made by the most recent bind, while each row's
        // RecyclerView holds its own.
        origin4Question2Adapter =
                new Origin4Question2Adapter(context, questionList.get(position).getTitle2List(),
                        questionList.get(position).getContent2List());
        holder.rvQuestion.setLayoutManager(new GridLayoutManager(context, 1));
        holder.rvQuestion.setAdapter(origin4Question2Adapter);
        holder.rvQuestion.setNestedScrollingEnabled(false);
        holder.rvQuestion.setVisibility(position == state ? View.VISIBLE : View.GONE);
        holder.llQuestion.setOnClickListener(view -> togglePosition(position));
    }

    /**
     * Example: with row 0 open, tapping row 2 notifies 0, sets state to 2 and notifies 2, so row 0
     * rebinds hidden and row 2 shown. Tapping row 2 again resets state to -1, and its rebind hides
     * it.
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
        return questionList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvQuestion;
        LinearLayout llQuestion;
        RecyclerView rvQuestion;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
