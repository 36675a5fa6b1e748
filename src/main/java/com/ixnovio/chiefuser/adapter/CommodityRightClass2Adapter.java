/*
 * Shows a vertical list of commodity groups, one per ClassBBean, each rendering its commodity list
 * through a nested CommodityRightClass2sAdapter. Clicks from that nested list are forwarded with
 * this group's position added as the first argument, and the second position of the two-argument
 * callbacks is dropped. getTransposition moves the named group to the front and redraws the list.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.CommodityRightModel;
import com.ixnovio.chiefuser.interfaces.Origin4Interface2;
import com.ixnovio.chiefuser.interfaces.Origin5Interface2;

import java.util.Collections;
import java.util.List;

public class CommodityRightClass2Adapter extends RecyclerView.Adapter<CommodityRightClass2Adapter.ViewHolder> {


    private Origin4Interface2 origin4Interface;


    private Origin4Interface2 origin4Interface2;
    private Origin5Interface2 origin5Interface2;
    /**
     * Holds the nested adapter of the most recently bound group only.
     */
    private CommodityRightClass2sAdapter commodityRightClass2sAdapter;


    /**
     * On each bind this is set to the nested list of the row just bound.
     */
    RecyclerView rvClass;

    private Context context;
    private String openStatus;
    private List<CommodityRightModel.ClassBBean> classB;


    public CommodityRightClass2Adapter(Context context, String openStatus, List<CommodityRightModel.ClassBBean> classB, Origin4Interface2 origin4Interface2, Origin5Interface2 origin5Interface2, Origin4Interface2 origin4Interface) {
        this.context = context;
        this.openStatus = openStatus;
        this.classB = classB;

        this.origin4Interface2 = origin4Interface2;
        this.origin5Interface2 = origin5Interface2;
        this.origin4Interface = origin4Interface;


    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.recycler_commodity_right_class2, parent, false);


        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // The callbacks go to origin4Interface2, origin5Interface2 and origin4Interface in that
        // order. position is captured when the lambda is created, so it is the group index at bind
        // time.
        commodityRightClass2sAdapter = new CommodityRightClass2sAdapter(context, openStatus, classB.get(position).getCommodity(), (position1, position2) -> {

            origin4Interface2.clickItem(position, position1);

        }, position1 -> {

            origin5Interface2.clickItem(position, position1);

        }, (position1, position2) -> {

            origin4Interface.clickItem(position, position1);

        });

        // Each group's commodities form a one-column grid with nested scrolling off, so the
        // enclosing list does the scrolling.
        holder.rvClass2s.setLayoutManager(new GridLayoutManager(context, 1));

        holder.rvClass2s.setAdapter(commodityRightClass2sAdapter);


        holder.rvClass2s.setNestedScrollingEnabled(false);

        rvClass = holder.rvClass2s;
    }

    @Override
    public int getItemCount() {
        return classB.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_class2s)
        RecyclerView rvClass2s;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void getTransposition(String name) {

        // Moves the group with the chosen tab's name to the top by swapping it with index 0,
        // e.g. "C" on [A,B,C] gives [C,B,A]. The list may already have been reordered.
        for (int i = 0; i < classB.size(); i++) {
            // Only the first group whose name equals the argument is moved. If none matches, the
            // order stays the same but the list is still redrawn.
            if (classB.get(i).getName().equals(name)) {
                Collections.swap(classB, 0, i);
                break;
            }
        }

        notifyDataSetChanged();
    }

    /**
     * A snap preference of -1, which is LinearSmoothScroller's SNAP_TO_START, makes a smooth
     * scroll end with the target's start edge aligned to the start of the list, both vertically
     * and horizontally.
     */
    public static class TopSmoothScroller extends LinearSmoothScroller {
        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return -1;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return -1;
        }
    }


}
