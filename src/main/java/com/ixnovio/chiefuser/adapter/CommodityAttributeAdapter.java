/*
 * Shows one row per attribute group, each with a name and a nested three-column
 * CommodityAttribute2Adapter grid of that group's options. A tap inside a grid reaches
 * origin4Interface as clickItem(groupPosition, optionIndex), so the caller learns both the group
 * and the option. Every grid gets the same xuan value as its highlight index.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.interfaces.Origin4Interface2;

import java.util.List;

public class CommodityAttributeAdapter extends RecyclerView.Adapter<CommodityAttributeAdapter.ViewHolder> {
    private Context context;
    private List<String[]> attributeList;
    private List<String[]> attributeList2;
    private CommodityAttribute2Adapter commodityAttribute2Adapter;
    private Origin4Interface2 origin4Interface;
    /**
     * The highlighted choice index is applied to every group, and -1 highlights nothing. setXuan
     * affects only rows bound after the call.
     */
    private int xuan = -1;
    public void setXuan(int xuan) {
        this.xuan = xuan;
    }

    /**
     * The first list argument holds the group names and the second the options, the reverse of the
     * field names. The names list needs at least as many entries as the options list, because the
     * row count comes from the options.
     */
    public CommodityAttributeAdapter(Context context, List<String[]> attributeList2, List<String[]> attributeList, Origin4Interface2 origin4Interface) {
        this.context = context;
        this.attributeList = attributeList;
        this.attributeList2 = attributeList2;
        this.origin4Interface = origin4Interface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_commodity_choice_attribute, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only element 0 of each names array is used, so an empty array throws
        // ArrayIndexOutOfBoundsException.
        holder.tvName.setText(attributeList2.get(position)[0]);
        // A new inner adapter is built on each bind, so the field refers only to the last bound
        // group's grid; the inner item argument is dropped.
        commodityAttribute2Adapter = new CommodityAttribute2Adapter(context, xuan,attributeList.get(position), (index, item) -> {
            origin4Interface.clickItem(position,index);
        });
        holder.rvAttribute.setLayoutManager(new GridLayoutManager(context, 3));
        holder.rvAttribute.setAdapter(commodityAttribute2Adapter);
        holder.rvAttribute.setNestedScrollingEnabled(false);

    }

    @Override
    public int getItemCount() {
        // The row count comes from the options list, not the names list.
        return attributeList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvAttribute;
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
