/*
 * Shows each picture name in an array as a rounded image in a two-column grid cell, building the
 * URL by joining the fixed file host prefix to the name. The evaluation adapter creates one for
 * each row that has one to three pictures. Taps are reported through OneataDInterface with the
 * cell position and picture name. getItemCount returns the array length, so the array must not be
 * null.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.interfaces.OneataDInterface;
import com.ixnovio.chiefuser.utils.image.GlideUtil;

public class Origin1Shop2EvaluateImage1Adapter extends RecyclerView.Adapter<Origin1Shop2EvaluateImage1Adapter.ViewHolder> {

    private Context context;
    private String[] image;
    private OneataDInterface oneataDInterface;
    private com.ixnovio.chiefuser.utils.image.GlideUtil glideUtil;

    public Origin1Shop2EvaluateImage1Adapter(Context context, String[] image, OneataDInterface oneataDInterface) {
        this.context = context;
        this.image = image;
        this.oneataDInterface = oneataDInterface;
        glideUtil = new GlideUtil();
        // Prints the whole array as JSON to standard output each time an adapter is built.
        System.out.println("----------------" + new Gson().toJson(image));
    }

    @Override
    public Origin1Shop2EvaluateImage1Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_evaluate_iamge1, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        System.out.println("----------------"+image[position]);
        System.out.println("----------------http://www.files-host.example/ChiefTOFile/"+ image[position]);
        try {
            // Corner radius 10 is passed to filletImage; if the call throws NullPointerException
            // the fixed fallback picture is loaded into the same cell.
            glideUtil.filletImage(context, "http://www.files-host.example/ChiefTOFile/"+ image[position],holder.ivTwo,10);
        }catch (NullPointerException e){
            glideUtil.filletImage(context, "http://img0.imgtn.bdimg.com/it/u=413456570,2370525928&fm=26&gp=0.jpg",holder.ivTwo,10);
        }
        // The listener is replaced on every bind and captures this bind's position and name.
        holder.ivTwo.setOnClickListener(view -> oneataDInterface.clickItem(position,image[position]));
    }

    @Override
    public int getItemCount() {
        return image.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivTwo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
