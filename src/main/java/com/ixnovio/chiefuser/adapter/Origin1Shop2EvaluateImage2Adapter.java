/*
 * Shows each picture name in an array as a rounded image in a three-column grid cell, used by the
 * evaluation adapter for rows with four to six pictures. Each URL is the fixed file host prefix
 * plus the name, and a tap reports the cell position and name through OneataDInterface. The cell
 * count is the array length, so the array must not be null.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.interfaces.OneataDInterface;
import com.ixnovio.chiefuser.utils.image.GlideUtil;

public class Origin1Shop2EvaluateImage2Adapter extends RecyclerView.Adapter<Origin1Shop2EvaluateImage2Adapter.ViewHolder> {

    private Context context;
    private String[] image;
    private OneataDInterface oneataDInterface;
    private com.ixnovio.chiefuser.utils.image.GlideUtil glideUtil;

    public Origin1Shop2EvaluateImage2Adapter(Context context, String[] image, OneataDInterface oneataDInterface) {
        this.context = context;
        this.image = image;
        this.oneataDInterface = oneataDInterface;
        glideUtil = new GlideUtil();
    }

    @Override
    public Origin1Shop2EvaluateImage2Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_evaluate_iamge2, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Corner radius 10 is passed to filletImage; a NullPointerException from this call
            // loads the fixed fallback picture instead.
            glideUtil.filletImage(context, "http://www.files-host.example/ChiefTOFile/"+image[position],holder.ivSix,10);
        }catch (NullPointerException e){
            glideUtil.filletImage(context, "http://img0.imgtn.bdimg.com/it/u=413456570,2370525928&fm=26&gp=0.jpg",holder.ivSix,10);
        }
        // Set on every bind so a reused cell reports its current position and name.
        holder.ivSix.setOnClickListener(view -> oneataDInterface.clickItem(position,image[position]));
    }

    @Override
    public int getItemCount() {
        return image.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivSix;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
