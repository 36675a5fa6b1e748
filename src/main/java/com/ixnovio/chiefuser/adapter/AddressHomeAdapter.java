/*
 * Lists plain address strings for the home address chooser, one rescycler_home_address row per
 * string. Tapping a row calls addressInterface.EditAddress with that row's position. The list is
 * kept by reference and must be non-null, because getItemCount reads its size directly.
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
import com.ixnovio.chiefuser.interfaces.AddressInterface;

import java.util.List;

/**
 * 首页-选择地址—adapter
 */
public class AddressHomeAdapter extends RecyclerView.Adapter<AddressHomeAdapter.ViewHolder> {

     private Context context;
     private List<String> address;
     private AddressInterface addressInterface;

    public AddressHomeAdapter(Context context, List<String> address, AddressInterface addressInterface) {
        this.context = context;
        this.address = address;
        this.addressInterface = addressInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rescycler_home_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return address.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvAddress.setText(address.get(position));
        // The position is fixed at bind time and passed on unchecked, so it points to the right
        // item only while the list has not shifted since this row was bound.
        holder.llAddress.setOnClickListener(view -> {
            addressInterface.EditAddress(position);
        });

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.ll_address)
        LinearLayout llAddress;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
