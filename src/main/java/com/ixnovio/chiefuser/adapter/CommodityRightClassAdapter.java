/*
 * Lists sub-category labels as buttons and styles the selected one from each TestListModle's
 * getI() value. Clicks are reported by position only. The selection state lives in the models, not
 * in this adapter, so the highlight moves only when the caller changes the getI() values and
 * refreshes the adapter; a click here changes no data.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.TestListModle;
import com.ixnovio.chiefuser.interfaces.Origin4Interface;

import java.util.ArrayList;

public class CommodityRightClassAdapter extends RecyclerView.Adapter<CommodityRightClassAdapter.ViewHolder> {
    private Context context;
    /**
     * Shared with the caller by reference; the item count and the labels are read from it on every
     * bind.
     */
    ArrayList<TestListModle> classB;
    private Origin4Interface origin4Interface;
    private int selectedPosition = -1;


    public CommodityRightClassAdapter(Context context, ArrayList<TestListModle> classB, Origin4Interface origin4Interface) {
        this.context = context;
        this.classB = classB;
        this.origin4Interface = origin4Interface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_commodity_right_class, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        viewHolder.tvClass.setText(classB.get(i).getName());
        // Reports the tapped position with a second argument of 0.
        viewHolder.tvClass.setOnClickListener(v -> {
            origin4Interface.clickItem(i, 0);
        });
        // A getI() of exactly 1 marks the selected label with red text and the second rounded
        // background; any other value gives grey text and the first background. Both branches set
        // both properties, so a recycled row never keeps an old highlight.
        if (classB.get(i).getI() == 1) {
            viewHolder.tvClass.setTextColor(context.getResources().getColor(R.color.red1));
            viewHolder.tvClass.setBackground(context.getResources().getDrawable(R.drawable.fillet_commodity_right_class2));
        } else {
            viewHolder.tvClass.setTextColor(context.getResources().getColor(R.color.gray2));
            viewHolder.tvClass.setBackground(context.getResources().getDrawable(R.drawable.fillet_commodity_right_class1));
        }

    }

    @Override
    public int getItemCount() {
        return classB.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_class)
        TextView tvClass;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
