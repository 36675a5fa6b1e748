/*
 * Lists address search results from two parallel lists, title for the main line and address for
 * the detail line, and reports a tapped row to Origin4Interface. The row count comes from title,
 * so address needs at least as many entries, or binding throws IndexOutOfBoundsException.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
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

/*
 * 搜索地址
 * */
public class Origin1AddressAdapter extends RecyclerView.Adapter<Origin1AddressAdapter.ViewHolder> {

    private Context context;
    private List<String> title;
    private List<String> address;
    private Origin4Interface origin4Interface;

    /**
     * Both lists are kept by reference. Index i of title pairs with index i of address.
     */
    public Origin1AddressAdapter(Context context, List<String> title, List<String> address, Origin4Interface origin4Interface) {
        this.context = context;
        this.title = title;
        this.address = address;
        this.origin4Interface = origin4Interface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.recycler_search_address, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the first row shows ivOne and hides ivAfter, which marks the top result apart from
        // the rest.
        if (position == 0) {
            holder.ivOne.setVisibility(View.VISIBLE);
            holder.ivAfter.setVisibility(View.GONE);
        } else {
            // 复用的条目需恢复默认图标
            holder.ivOne.setVisibility(View.GONE);
            holder.ivAfter.setVisibility(View.VISIBLE);
        }
        holder.tvAddress.setText(title.get(position));
        holder.tvDetailedAddress.setText(address.get(position));

        // The callback receives this row's position and a fixed second argument of 0. The listener
        // is replaced on every bind.
        holder.llView.setOnClickListener(view -> {
            origin4Interface.clickItem(position, 0);
        });

    }

    @Override
    public int getItemCount() {
        return title.size();
    }

    /**
     * ButterKnife.bind fills the five annotated fields from the item view when the holder is
     * built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_one)
        ImageView ivOne;
        @BindView(R.id.iv_after)
        ImageView ivAfter;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_detailed_address)
        TextView tvDetailedAddress;
        @BindView(R.id.ll_view)
        LinearLayout llView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
