/*
 * Drives ten section rows, each with a title and a nested one-column grid filled by a new
 * Origin1Shop1RightFoodAdapter. A tap in a nested list reaches the listener from
 * setItemClickListener as the section index plus the item index within that section.
 * getSelectedPosition scrolls a chosen section to the top of the list and rebinds every row.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.interfaces.Origin4Interface;
import com.ixnovio.chiefuser.interfaces.Origin4Interface2;

public class Origin1Shop1RightAdapter extends RecyclerView.Adapter<Origin1Shop1RightAdapter.ViewHolder> {

    private Context context;
    private RecyclerView recyclerView;
    private Origin4Interface2 origin4Interface2;
    /**
     * Holds only the nested adapter made by the most recent bind, since each bind overwrites it.
     */
    private Origin1Shop1RightFoodAdapter origin1Shop1RightFoodAdapter;


    public Origin1Shop1RightAdapter(Context context, RecyclerView recyclerView){
        this.context = context;
        this.recyclerView = recyclerView;
    }

    //手动改变选择item
    public void getSelectedPosition(int position) {
        LinearLayoutManager mLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        // Offset 0 puts the chosen section's top edge at the top of the visible area.
        mLayoutManager.scrollToPositionWithOffset(position, 0);
        notifyDataSetChanged();
    }

    public void setItemClickListener(Origin4Interface2 itemClickListener) {
        this.origin4Interface2 = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.recycler_shop1_right, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvTitle.setText("热销商品" + position);
        // The anonymous callback captures this bind's position as the section index. For example,
        // tapping item 2 in section 4 calls clickItem(4, 2).
        origin1Shop1RightFoodAdapter = new Origin1Shop1RightFoodAdapter(context, new Origin4Interface() {
            @Override
            public void clickItem(int position1, int type) {
                origin4Interface2.clickItem(position, position1);
            }
        });
        holder.rvRight.setLayoutManager(new GridLayoutManager(context, 1));
        holder.rvRight.setAdapter(origin1Shop1RightFoodAdapter);
        // Nested scrolling is turned off so the inner list does not scroll on its own inside the
        // outer one.
        holder.rvRight.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        return 10;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        RecyclerView rvRight;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
