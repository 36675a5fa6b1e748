/*
 * Feeds a vertical list of category labels, one row per string, and highlights one row. Each bind
 * sets the label and an optional icon, then picks the marker visibility and background colour by
 * comparing the row's position with selectedPosition. A row tap only reports its position through
 * origin4Interface. The highlight moves only when getSelectedPosition is called, which stores the
 * new position, scrolls the list towards it and rebinds every row.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import com.ixnovio.chiefuser.interfaces.Origin4Interface;

import java.util.List;

public class CommodityLeftAdapter extends RecyclerView.Adapter<CommodityLeftAdapter.ViewHolder> {


    private Origin4Interface origin4Interface;

    private Context context;
    private List<String> jsonObjectList;
    /**
     * Index of the highlighted row; it starts at 0, so the first label is highlighted until
     * getSelectedPosition changes it.
     */
    private int selectedPosition;
    private RecyclerView recyclerView;


    public CommodityLeftAdapter(Context context, RecyclerView recyclerView, List<String> jsonObjectList, Origin4Interface origin4Interface) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.jsonObjectList = jsonObjectList;
        this.origin4Interface = origin4Interface;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.recycler_shop1_left, parent, false);


        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Only the "折扣" label sets an icon. Any other label leaves ivIcon hidden.
        holder.ivIcon.setVisibility(View.GONE);
        switch (jsonObjectList.get(position)) {
            case "热销":
                break;
            case "折扣":
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ivIcon.setImageResource(R.mipmap.icon_zhekou);
                break;
        }
        holder.tvClass.setText(jsonObjectList.get(position));

        // The selected row shows the marker with the back1 background. Other rows hide the marker
        // with INVISIBLE, which keeps its space so the text does not shift, and use white1.
        if (position == selectedPosition) {
            holder.view.setVisibility(View.VISIBLE);
            holder.llView.setBackground(context.getResources().getDrawable(R.color.back1));
        } else {
            holder.view.setVisibility(View.INVISIBLE);
            holder.llView.setBackground(context.getResources().getDrawable(R.color.white1));
        }

        holder.llView.setOnClickListener(v -> {

            // Reports the position captured at bind time with a fixed second argument of 0; the
            // highlight is not changed here.
            origin4Interface.clickItem(position, 0);

        });

    }

    @Override
    public int getItemCount() {
        return jsonObjectList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view)
        View view;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_class)
        TextView tvClass;
        @BindView(R.id.ll_view)
        LinearLayout llView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sets rather than returns: it records the selection, scrolls, then calls notifyDataSetChanged
     * so both the old and the new selected rows redraw.
     */
    public void getSelectedPosition(int position) {

        selectedPosition = position;
        moveToMiddle(position);
        notifyDataSetChanged();
    }

    public void moveToMiddle(int pos) {


        // The list's layout manager must be a LinearLayoutManager or these casts throw. For
        // example, if rows 3 to 9 are visible, item is 6, and pos 8 gives a movePosition of 2.
        int item = (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()) / 2;    //求出屏幕中间显示的item
        int movePosition = pos - item;  //移动的item位置
        if (movePosition < 0) {
            movePosition = -movePosition;
        }
        // The distance is compared with the number of attached children. When it is smaller, the
        // scroll amount is the top offset of the child at index movePosition among those children,
        // negated when pos lies above the middle row.
        if (movePosition >= recyclerView.getChildCount()) {  //目标不在当前显示的子view范围内
            recyclerView.scrollToPosition(pos);
        } else {
            if (pos < item) {  //点击子menu在RecyclerView中间位置之上
                recyclerView.scrollBy(0, -recyclerView.getChildAt(movePosition).getTop());
            } else {   //点击子menu在RecyclerView中间位置偏下位置
                recyclerView.scrollBy(0, recyclerView.getChildAt(movePosition).getTop());
            }
        }
    }

}
