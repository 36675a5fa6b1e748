/*
 * Lists the sub-items of one question, pairing each title with the content at the same index. The
 * item count comes from the title list, and binding reads both lists at that position. The content
 * list must therefore be at least as long as the title list, or get throws
 * IndexOutOfBoundsException. Origin4Question1Adapter creates one instance for each question row it
 * binds.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;

import java.util.List;

public class Origin4Question2Adapter extends RecyclerView.Adapter<Origin4Question2Adapter.ViewHolder> {
    private Context context;
    private List<String>title2List;
    private List<String>content2List;

    public Origin4Question2Adapter(Context context, List<String> title2List,List<String> content2List) {
        this.context = context;
        this.title2List = title2List;
        this.content2List = content2List;
    }

    @NonNull
    @Override
    public Origin4Question2Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_question2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Origin4Question2Adapter.ViewHolder holder, int position) {
        // Position 0 shows title2List.get(0) with content2List.get(0); both lists are read on
        // every bind, using the references the constructor stored.
        holder.tvTitle.setText(title2List.get(position));
        holder.tvContent.setText(content2List.get(position));
        // The last item's viewQuestion2 is set to INVISIBLE, which keeps its space in the layout.
        // Other positions set it back to VISIBLE.
        if(position == title2List.size()-1){
            holder.viewQuestion2.setVisibility(View.INVISIBLE);
        } else {
            holder.viewQuestion2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A content entry beyond the title list's size is never shown.
        return title2List.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        View viewQuestion2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
