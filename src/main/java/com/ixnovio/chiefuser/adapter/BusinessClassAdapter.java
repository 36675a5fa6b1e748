/*
 * Lists the labels of an AllSyslabelModel as checkable rows and keeps which ones are ticked in
 * chooseBox, one 0/1 flag per label index. The constructor pre-ticks each label whose name appears
 * in the comma-separated labelIds. A row tap only reports its position to
 * AddressInterface.EditAddress; the flags change only through chooseBoxOnClick. getChooseBox hands
 * the flags back.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.ixnovio.chiefuser.interfaces.AddressInterface;

public class BusinessClassAdapter extends RecyclerView.Adapter<BusinessClassAdapter.ViewHolder> {
    private Context context;
    private AllSyslabelModel allSyslabelModel;
    private AddressInterface addressInterface;
    private String labelIds;
    private String[] choose;
    private int[] chooseBox;

    public BusinessClassAdapter(Context context, AllSyslabelModel allSyslabelModel, String labelIds, AddressInterface addressInterface) {
        this.context = context;
        this.allSyslabelModel = allSyslabelModel;
        this.labelIds = labelIds;
        this.addressInterface = addressInterface;
        // "".split(",") yields one empty string, which would match a label with an empty name, so
        // an empty labelIds means nothing is ticked.
        if (!labelIds.equals("")) {
            choose = labelIds.split(",");
        } else {
            choose = new String[0];
        }
        chooseBox = new int[allSyslabelModel.getJsonObjectList().size()];
        // Ticks label i when any chosen name equals its name exactly. For example, labelIds "A,B"
        // with labels A, C, B gives {1, 0, 1}. Spaces count, so "A, B" does not tick a label named
        // B.
        for (int i = 0; i < allSyslabelModel.getJsonObjectList().size(); i++) {
            for (int j = 0; j < choose.length; j++) {
                if (choose[j].equals(allSyslabelModel.getJsonObjectList().get(i).getName())) {
                    chooseBox[i] = 1;
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rescycler_business_class, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (chooseBox[position] == 1) {
            holder.ivClassBox.setImageResource(R.mipmap.chooses_yes);
        } else {
            holder.ivClassBox.setImageResource(R.mipmap.chooses_no);
        }

        holder.tvClass.setText(allSyslabelModel.getJsonObjectList().get(position).getName());
        holder.llClass.setOnClickListener(v -> addressInterface.EditAddress(position));

    }

    /**
     * Flips the flag between 0 and 1, then rebinds every row so the checkbox image follows.
     */
    public void chooseBoxOnClick(int position) {
        if (chooseBox[position] == 0) {
            chooseBox[position] = 1;
        } else {
            chooseBox[position] = 0;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own array, so writes by the caller change what later binds show.
     */
    public int[] getChooseBox() {
        return chooseBox;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        return allSyslabelModel.getJsonObjectList().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_class_box)
        ImageView ivClassBox;
        @BindView(R.id.tv_class)
        TextView tvClass;
        @BindView(R.id.ll_class)
        LinearLayout llClass;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
