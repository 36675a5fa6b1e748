/*
 * Shows a grid or list of bitmaps in which the last entry is a fixed tail item. That item never
 * gets a delete icon, and loadMore() inserts new bitmaps in front of it. Tapping an image reports
 * its position through RecyclerMainInterface. Tapping a delete icon removes that bitmap from the
 * shared list and rebinds every row. The list is public and shared with the caller, so outside
 * edits also need a notify call.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.utils.image.HandleUtils;

import java.util.List;

public class RecyclerMainAdapter extends RecyclerView.Adapter<RecyclerMainAdapter.ViewHolder> {
    private Context context;
    public List<Bitmap> list;
    private RecyclerMainInterface recyclerMainInterface;

    public RecyclerMainAdapter(Context context, List<Bitmap> list, RecyclerMainInterface recyclerMainInterface) {
        this.context = context;
        this.list = list;
        this.recyclerMainInterface=recyclerMainInterface;
    }

    @NonNull
    @Override
    public RecyclerMainAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.view_image, parent, false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerMainAdapter.ViewHolder holder,final int position) {
        // The bitmap and the value 200 go through HandleUtils.centerSquareScaleBitmap. The
        // original bitmap stays in the list unchanged by this call.
        holder.ivMain.setImageBitmap(HandleUtils.centerSquareScaleBitmap(list.get(position),200));
        holder.ivDelete.setOnClickListener(view->{
            deleteData(position);
        });
        // Only the tail item hides its delete icon. With three bitmaps, index 2 has no icon, and
        // indices 0 and 1 show one.
        if (position==list.size()-1){
            holder.ivDelete.setVisibility(View.GONE);
        }else {
            holder.ivDelete.setVisibility(View.VISIBLE);
        }
        // Index 6 always has its image hidden, whatever the list size. With exactly seven entries,
        // index 6 is the tail item, so both of its views are hidden.
        if (position==6){
            holder.ivMain.setVisibility(View.GONE);
        }else {
            holder.ivMain.setVisibility(View.VISIBLE);
        }
        holder.ivMain.setOnClickListener(view->{
            recyclerMainInterface.clickImage(position);
        });
        Log.e("thisImage",""+position);
    }

    // Inserts before the last item, which stays at the end of the list
    public void loadMore(List<Bitmap> list){
        // Calls List.addAll(index, ...) with size-1, so the list must already hold the tail item.
        // On an empty list the index is -1 and the call throws.
        this.list.addAll(this.list.size()-1,list);
        notifyDataSetChanged();
    }

    public void deleteData(int position){
        // Removing the tail item would also remove the no-delete row, but the tail never shows a
        // delete icon.
        list.remove(position);
        // A full refresh rebinds every row, so the click listeners get their shifted positions
        // again. Without it, the rows after the removed one would still pass their old indices.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface RecyclerMainInterface{
        /**
         * Receives the adapter position of the tapped image, as captured at the holder's latest
         * bind.
         */
        void clickImage(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_main)
        ImageView ivMain;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
