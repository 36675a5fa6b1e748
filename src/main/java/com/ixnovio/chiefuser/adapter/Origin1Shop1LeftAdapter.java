/*
 * Drives a fixed list of ten category rows in a side column and tracks one selected row.
 * getSelectedPosition stores the new index, scrolls the list toward it with moveToMiddle and
 * rebinds all rows. onBindViewHolder then gives only the selected row the visible indicator and a
 * different background. Row taps go to the listener set by setItemClickListener, which must be set
 * before any row is tapped.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.interfaces.Origin4Interface;

public class Origin1Shop1LeftAdapter extends RecyclerView.Adapter<Origin1Shop1LeftAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts at 0, so the first row shows as selected until getSelectedPosition is called.
     */
    private int selectedPosition;
    private RecyclerView recyclerView;
    private Origin4Interface origin4Interface;


    //手动改变选择item
    public void getSelectedPosition(int position) {
        selectedPosition = position;
        moveToMiddle(position);
        notifyDataSetChanged();
    }

    public Origin1Shop1LeftAdapter(Context context, RecyclerView recyclerView){
        this.context = context;
        this.recyclerView = recyclerView;
    }

    public void setItemClickListener(Origin4Interface itemClickListener) {
        this.origin4Interface = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.recycler_shop1_left, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // The label is a fixed prefix plus the index, because no data list backs this adapter.
        holder.tvClass.setText("食品" + i);
        if (i == selectedPosition) {
            holder.view.setVisibility(View.VISIBLE);
            holder.llView.setBackground(context.getResources().getDrawable(R.color.back1));
        } else {
            holder.view.setVisibility(View.INVISIBLE);
            holder.llView.setBackground(context.getResources().getDrawable(R.color.white1));
        }

        // Only indices 0 and 1 show the icon. Both branches set visibility because rows are
        // recycled.
        if(i == 0 || i== 1){
            holder.ivIcon.setVisibility(View.VISIBLE);
        }else{
            holder.ivIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 用于手动改变选择item移动到中间的方法
     *
     * @param position
     */
    public void moveToMiddle(int position) {
        //计算中间位置的position
        int mid = (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()
                + ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition()) / 2;

        //计算要移动Item的距离
        int move = position - mid;
        if (move<0){
            move = -move;
        }
        // Example: with rows 2 to 8 visible, mid is (8+2)/2 = 5, and position 3 gives move 2. When
        // move is at least the number of attached children, getChildAt(move) would have no child
        // to return, so the list jumps straight to the position instead.
        if (move >= recyclerView.getChildCount()){
            recyclerView.scrollToPosition(position);
        }else {
            if (position<mid){ //要移动的Item在中间位置的上侧
                // Scrolls by the top offset of the attached child at index move, not of the row at
                // position: upward for rows above the middle, downward otherwise.
                recyclerView.scrollBy(0, -recyclerView.getChildAt(move).getTop());
            }else { //要移动的Item在中间位置的下侧
                recyclerView.scrollBy(0, recyclerView.getChildAt(move).getTop());
            }
        }
    }

    @Override
    public int getItemCount() {
        return 10;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        ImageView ivIcon;
        TextView tvClass;
        LinearLayout llView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is set once per holder and reads getAdapterPosition when tapped, so it
            // reports the row's current index.
            llView.setOnClickListener(view1 -> {
                origin4Interface.clickItem(getAdapterPosition(),0);
            });
        }

    }

}
