/*
 * Shows saved addresses in a RecyclerView, one recycler_address row per list element, and reports
 * taps by position. Each row shows location plus address, contact name and phone. A tap on the
 * edit area goes to addressInterface, and a tap on the row body goes to addressInterface2, both
 * through EditAddress. The list is kept by reference, so changes to it appear only after the
 * caller notifies the adapter.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.AddressModel;
import com.ixnovio.chiefuser.interfaces.AddressInterface;

import java.util.List;

/**
 * 用户-address
 */
public class AddressAdapter  extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    private Context context;
    private List<AddressModel.JsonObjectListBean> list;
    private AddressInterface addressInterface,addressInterface2;

    public AddressAdapter(Context context, List<AddressModel.JsonObjectListBean> list,AddressInterface addressInterface,AddressInterface addressInterface2) {
        this.context = context;
        this.list = list;
        this.addressInterface = addressInterface;
        this.addressInterface2 = addressInterface2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the list given to the constructor was null.
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Location and address are joined with no separator, so "A" and "12" become "A12", and a
        // null part prints as "null".
        holder.tvAddress.setText(list.get(position).getLocation()+list.get(position).getAddress());
        holder.tvName.setText(list.get(position).getContactName());
        holder.tvTel.setText(list.get(position).getContactPhone());
        // The listener captures the position from bind time, so the index it passes matches the
        // list only while no items were added or removed since this row was bound.
        holder.llEdit.setOnClickListener(view -> {
            addressInterface.EditAddress(position);
        });
        holder.llAddress.setOnClickListener(view -> {
            addressInterface2.EditAddress(position);
        });

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tel)
        TextView tvTel;
        @BindView(R.id.ll_edit)
        LinearLayout llEdit;
        @BindView(R.id.ll_address)
        LinearLayout llAddress;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching ViewBinding class.
            ButterKnife.bind(this, view);

        }
    }
}
