/*
 * Shows one row per ClassificationModel.JsonObjectListBean entry, with an image loaded through
 * GlideUtil and the entry's name. A tap reports the row's position to the Origin4Interface, so
 * what a tap does is decided by the caller.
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
import com.ixnovio.chiefuser.bean.ClassificationModel;
import com.ixnovio.chiefuser.interfaces.Origin4Interface;
import com.ixnovio.chiefuser.utils.image.GlideUtil;

import java.util.List;

public class Origin1ClassAdapter extends RecyclerView.Adapter<Origin1ClassAdapter.ViewHolder> {
    /**
     * Source entries in display order, read by position on every bind; unlike the other fields it
     * is package-private.
     */
    List<ClassificationModel.JsonObjectListBean> getJsonObjectList;
    private Context context;
    private Origin4Interface origin4Interface;
    private GlideUtil glideUtil;

    public Origin1ClassAdapter(Context context, List<ClassificationModel.JsonObjectListBean> getJsonObjectList, Origin4Interface origin4Interface) {
        this.context = context;
        this.getJsonObjectList = getJsonObjectList;
        this.origin4Interface = origin4Interface;
        // One GlideUtil instance is shared by all rows.
        glideUtil= new GlideUtil();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_origin1_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The image path is a fixed upload prefix followed by getImgs(), shown with displayImage.
        glideUtil.displayImage(context,"http://files.example/uploads/"+getJsonObjectList.get(position).getImgs(), holder.ivClass);
        holder.tvClass.setText(getJsonObjectList.get(position).getName());
        holder.llClass.setOnClickListener(v -> {
            // The second argument is always 0 here, so the position alone identifies the tapped
            // entry.
            origin4Interface.clickItem(position,0);

        });
    }

    @Override
    public int getItemCount() {
        // The row count equals the size of the entry list.
        return getJsonObjectList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_class)
        ImageView ivClass;
        @BindView(R.id.tv_class)
        TextView tvClass;
        @BindView(R.id.ll_class)
        LinearLayout llClass;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
