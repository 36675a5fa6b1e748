/*
 * Shows between one and three image rows, each loading the same fixed URL through GlideUtil. The
 * row count is chosen at random once per adapter instance. Tapping an image calls T.showShort with
 * the context and a text that ends in the row's position.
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
import com.ixnovio.chiefuser.utils.image.GlideUtil;
import com.ixnovio.chiefuser.utils.tl.T;

import java.util.Random;

public class CommentImageAdapter extends RecyclerView.Adapter<CommentImageAdapter.ViewHolder> {
    private GlideUtil glideUtil;
    private Context context;
    private int iamge;

    public CommentImageAdapter(Context context){
        this.context = context;
        glideUtil = new GlideUtil();
        // nextInt(3) returns 0, 1 or 2, so the count is 1 to 3 and stays fixed for this adapter; a
        // new adapter may get a different count.
        iamge=new Random().nextInt(3)+1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_comment_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        glideUtil.displayImage(context,"http://img5.imgtn.bdimg.com/it/u=1528383868,4287249653&fm=26&gp=0.jpg",holder.ivCommentImage);
        holder.ivCommentImage.setOnClickListener(v -> T.showShort(context,"评论图"+position));
    }

    @Override
    public int getItemCount() {
        // Returns the random count, not the size of any data.
        return iamge;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCommentImage;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
