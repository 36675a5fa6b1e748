/*
 * Builds the right-hand commodity list, one row per CommodityRightModel. Each row shows its classA
 * title, a horizontal tab strip over that row's entry in listsize, and a vertical list of its
 * classB groups. Tapping a tab marks that tab with setI(1) and every other tab with 0, moves the
 * matching group to the top and rebinds. Nested clicks are forwarded with this row's position
 * prepended.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.CommodityRightModel;
import com.ixnovio.chiefuser.bean.TestListModle;
import com.ixnovio.chiefuser.interfaces.Origin4Interface3;
import com.ixnovio.chiefuser.interfaces.Origin5Interface3;

import java.util.ArrayList;
import java.util.List;

public class CommodityRightAdapter extends RecyclerView.Adapter<CommodityRightAdapter.ViewHolder> {


    /**
     * Reassigned on every bind, so it holds the tab adapter of the most recently bound row.
     */
    private CommodityRightClassAdapter transverseAdapter;

    LinearLayoutManager layoutManager;


    private Origin4Interface3 origin4Interface3;
    private Origin4Interface3 origin4Interface32;
    private Origin5Interface3 origin5Interface32;


    /**
     * One list of tab models per row, indexed like listDemo; each TestListModle supplies the name
     * used to find its group and the flag set through setI.
     */
    ArrayList<ArrayList<TestListModle>> listsize;

    private Context context;
    private List<CommodityRightModel> listDemo;
    private RecyclerView recyclerView;
    /**
     * While this is 1, every bind marks the row's first tab; the first tab tap sets it to 0 for
     * the whole adapter.
     */
    private int selectFirstFlag = 0;
    private String openStatus;


    public CommodityRightAdapter(Context context, String openStatus, RecyclerView recyclerView, List<CommodityRightModel> listDemo, Origin4Interface3 origin4Interface32, Origin5Interface3 origin5Interface32, Origin4Interface3 origin4Interface3, int selectFirstFlag, ArrayList<ArrayList<TestListModle>> listsize) {
        this.context = context;
        this.openStatus = openStatus;
        this.listDemo = listDemo;
        this.origin4Interface32 = origin4Interface32;
        this.origin5Interface32 = origin5Interface32;
        this.origin4Interface3 = origin4Interface3;
        this.recyclerView = recyclerView;
        this.selectFirstFlag = selectFirstFlag;
        this.listsize = listsize;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.recycler_commodity_right, parent, false);


        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {


        holder.tvClass.setText(listDemo.get(position).getClassA());

        // The three callbacks go to origin4Interface32, origin5Interface32 and origin4Interface3
        // in that order, each with this row's position as the first argument.
        CommodityRightClass2Adapter commodityRightClass2Adapter = new CommodityRightClass2Adapter(context, openStatus, listDemo.get(position).getClassB(), (position2, position3) -> {

            origin4Interface32.clickItem(position, position2, position3);

        }, (position5, position6) -> {

            origin5Interface32.clickItem(position, position5, position6);

        }, (position4, position3) -> {

            origin4Interface3.clickItem(position, position4, position3);


        });

        // A one-column grid stacks the groups vertically. Nested scrolling is off, so the outer
        // list does the scrolling.
        holder.rvClass2s.setLayoutManager(new GridLayoutManager(context, 1));

        holder.rvClass2s.setAdapter(commodityRightClass2Adapter);
        holder.rvClass2s.setNestedScrollingEnabled(false);

        if (selectFirstFlag == 1) {
            listsize.get(position).get(0).setI(1);
        }
        transverseAdapter = new CommodityRightClassAdapter(context, listsize.get(position), (position1, v) -> {
            selectFirstFlag = 0;
            // Loops up to the size of the row's classB list, so that row's listsize entry needs at
            // least as many items. For example, tapping tab 2 of 4 leaves the flags 0, 0, 1, 0.
            for (int i = 0; i < listDemo.get(position).getClassB().size(); i++) {
                if (i == position1) {
                    listsize.get(position).get(i).setI(1);
                } else {
                    listsize.get(position).get(i).setI(0);
                }
            }
            //第二个右侧recycler作数据交换,也就是手动移动到顶部
            commodityRightClass2Adapter.getTransposition(listsize.get(position).get(position1).getName());
            // The outer notifyDataSetChanged rebinds every row, which rebuilds both nested
            // adapters from the updated flags and group order.
            transverseAdapter.notifyDataSetChanged();
            notifyDataSetChanged();
        });


        // Each row's tab strip gets its own new horizontal manager; the field keeps only the last
        // one.
        layoutManager = new LinearLayoutManager(context);
        //设置为横向
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置layoutManager
        holder.rvClass2.setLayoutManager(layoutManager);
        holder.rvClass2.setAdapter(transverseAdapter);
        holder.rvClass2.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        return listDemo.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_class)
        TextView tvClass;
        @BindView(R.id.rv_class2)
        RecyclerView rvClass2;

        @BindView(R.id.rv_class2s)
        RecyclerView rvClass2s;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only scrolls and redraws. It places the given row at the top with zero offset, which needs a
     * LinearLayoutManager, then rebinds all rows.
     */
    public void getSelectedPosition(int position) {


        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);

        notifyDataSetChanged();
    }


}
