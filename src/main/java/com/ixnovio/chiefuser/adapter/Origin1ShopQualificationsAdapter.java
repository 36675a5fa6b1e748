/*
 * Lists a store's qualification documents as a name and a thumbnail per row, loading each
 * thumbnail from the file host prefix plus its path. Tapping a thumbnail calls onThumbnailClick,
 * which opens a dialog showing the same picture at most of the screen size and closes it when the
 * picture is tapped. Names and paths are two parallel lists paired by index.
 */
package com.ixnovio.chiefuser.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.utils.image.GlideUtil;

import java.util.List;

public class Origin1ShopQualificationsAdapter extends RecyclerView.Adapter<Origin1ShopQualificationsAdapter.ViewHolder> {

    /**
     * An Activity, not a plain Context, because the dialog size needs its window manager.
     */
    private Activity context;
    /**
     * Parallel lists: the entry at index i of each describes row i.
     */
    private List<String> imagePaths;
    private List<String> name;
    private com.ixnovio.chiefuser.utils.image.GlideUtil glideUtil;

    public Origin1ShopQualificationsAdapter(Activity context, List<String> imagePaths, List<String> name) {
        this.context = context;
        this.imagePaths = imagePaths;
        this.name = name;
        this.glideUtil = new GlideUtil();
    }

    @Override
    public Origin1ShopQualificationsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_shop_qualifications, parent, false);
        Origin1ShopQualificationsAdapter.ViewHolder viewHolder = new Origin1ShopQualificationsAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // getItemCount counts imagePaths, so name must have at least as many entries or this get
        // throws.
        holder.tvQualificationsName.setText(name.get(position));
        glideUtil.displayImage(context,"http://www.files-host.example/ChiefTOFile/" + imagePaths.get(position),holder.ivQualifications);
        holder.ivQualifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onThumbnailClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    // 显示图片
    public void onThumbnailClick(int position){
        // The dialog is shown before its content view is set; the content is added at the end of
        // this method.
        final Dialog dialog = new Dialog(context,R.style.custom_dialog);
        dialog.show();
        // Inflated with no parent because setContentView below supplies the layout params.
        View view=LayoutInflater.from(context).inflate(R.layout.dialog_image,null);
        Display display = context.getWindowManager().getDefaultDisplay();
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        glideUtil.displayImage(context,"http://www.files-host.example/ChiefTOFile/"+imagePaths.get(position),imageView);

        //设置点击事件
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The picture takes 90% of each screen side, truncated to int; for a 1080 by 1920 display
        // that is 972 by 1728.
        dialog.setContentView(view,new ViewGroup.LayoutParams((int) (display.getWidth()*0.9), (int) (display.getHeight()*0.9)));
    }


    /**
     * Fields stay package-private so ButterKnife's binding can assign them during bind in the
     * constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvQualificationsName;
        ImageView ivQualifications;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
