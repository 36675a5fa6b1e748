/*
 * Lists titled categories, each row holding a nested four-column grid of sub-entries driven by
 * Origin4ClassAdapter. Binding a row sets its title and builds a new inner adapter from that
 * model's int and string lists. A tap in the grid reaches Origin4Interface2.clickItem with the
 * outer row position and the tapped inner position.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.Origin4Model;
import com.ixnovio.chiefuser.interfaces.Origin4Interface2;

import java.util.List;

public class Origin4ListAdapter extends RecyclerView.Adapter<Origin4ListAdapter.ViewHolder> {

    private Context context;
    private List<Origin4Model> origin4Models1;
    /**
     * Reassigned on every bind, so it refers only to the inner adapter of the row bound most
     * recently.
     */
    private Origin4ClassAdapter origin4ClassAdapter;
    private Origin4Interface2 origin4Interface2;

    public Origin4ListAdapter(Context context, List<Origin4Model> origin4Models1, Origin4Interface2 origin4Interface2) {
        this.context = context;
        this.origin4Models1 = origin4Models1;
        this.origin4Interface2 = origin4Interface2;
    }

    @Override
    public Origin4ListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_origin4_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final Origin4ListAdapter.ViewHolder holder, final int position) {
        holder.tvClass.setText(origin4Models1.get(position).getTitle());
        // The lambda captures the outer position at bind time and pairs it with the tapped inner
        // position. The callback's second argument is not passed on.
        origin4ClassAdapter = new Origin4ClassAdapter(context, origin4Models1.get(position).getIntList(), origin4Models1.get(position).getStrList(),
                (position1, i) -> {
                    origin4Interface2.clickItem(position, position1);
                });
        // A new four-column GridLayoutManager is set on every bind, including when a recycled row
        // is bound again.
        holder.rvSubdivide.setLayoutManager(new GridLayoutManager(context, 4));
        holder.rvSubdivide.setAdapter(origin4ClassAdapter);
        // Turning off nested scrolling stops the inner grid scrolling by itself, so the outer list
        // handles the scroll.
        holder.rvSubdivide.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        return origin4Models1.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_class)
        TextView tvClass;
        @BindView(R.id.rv_subdivide)
        RecyclerView rvSubdivide;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
