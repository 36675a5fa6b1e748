/*
 * Fills each row of a store evaluation list with a five-star rating, the reviewer's avatar and
 * name, the time and text, any attached pictures, and any store reply. onCreateViewHolder inflates
 * the row and ViewHolder binds its views through ButterKnife; onBindViewHolder then reads the list
 * entry at the position and sets every part. Attached pictures go to one of two nested grids, each
 * backed by a new image adapter, and a tap on a picture is passed to the OneataDInterface from the
 * constructor together with the row's position. The list is held by reference, so its current size
 * drives getItemCount.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.StoreEvaluationModle;
import com.ixnovio.chiefuser.interfaces.OneataDInterface;
import com.ixnovio.chiefuser.utils.data.StringUtils;
import com.ixnovio.chiefuser.utils.image.GlideUtil;

import java.util.List;

public class Origin1Shop2EvaluateAdapter extends RecyclerView.Adapter<Origin1Shop2EvaluateAdapter.ViewHolder> {

    private Context context;
    /**
     * Rows to show; every bind reads the entry at the given position, so the list must not be
     * null.
     */
    private List<StoreEvaluationModle.JsonObjectListBean> list;
    /**
     * Picture names of the row bound most recently; each bind overwrites it.
     */
    private String[] image;
    /**
     * Nested grid adapters, replaced by a new instance whenever a row with pictures is bound.
     */
    private Origin1Shop2EvaluateImage1Adapter origin1Shop2EvaluateImage1Adapter;
    private Origin1Shop2EvaluateImage2Adapter origin1Shop2EvaluateImage2Adapter;
    /**
     * Receives the row position and picture name when any nested picture is tapped.
     */
    private OneataDInterface oneataDInterface;
    private com.ixnovio.chiefuser.utils.image.GlideUtil glideUtil;

    public Origin1Shop2EvaluateAdapter(Context context, List<StoreEvaluationModle.JsonObjectListBean> list, OneataDInterface oneataDInterface) {
        this.context = context;
        this.list = list;
        this.oneataDInterface = oneataDInterface;
        glideUtil = new GlideUtil();
    }

    @Override
    public Origin1Shop2EvaluateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, as RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_evaluate_content, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Score picks how many of the five stars use icon_shouchang2, counted from the left, with
        // the rest set to icon_shouchang; for example a score of 3 gives three icon_shouchang2
        // stars and two icon_shouchang stars. Any other score leaves the star images as they were
        // in the reused holder.
        switch (list.get(position).getScore()) {

            case 5:

                holder.image1.setImageResource(R.mipmap.icon_shouchang2);
                holder.image2.setImageResource(R.mipmap.icon_shouchang2);
                holder.image3.setImageResource(R.mipmap.icon_shouchang2);
                holder.image4.setImageResource(R.mipmap.icon_shouchang2);
                holder.image5.setImageResource(R.mipmap.icon_shouchang2);

                break;
            case 4:

                holder.image1.setImageResource(R.mipmap.icon_shouchang2);
                holder.image2.setImageResource(R.mipmap.icon_shouchang2);
                holder.image3.setImageResource(R.mipmap.icon_shouchang2);
                holder.image4.setImageResource(R.mipmap.icon_shouchang2);
                holder.image5.setImageResource(R.mipmap.icon_shouchang);

                break;
            case 3:

                holder.image1.setImageResource(R.mipmap.icon_shouchang2);
                holder.image2.setImageResource(R.mipmap.icon_shouchang2);
                holder.image3.setImageResource(R.mipmap.icon_shouchang2);
                holder.image4.setImageResource(R.mipmap.icon_shouchang);
                holder.image5.setImageResource(R.mipmap.icon_shouchang);

                break;
            case 2:

                holder.image1.setImageResource(R.mipmap.icon_shouchang2);
                holder.image2.setImageResource(R.mipmap.icon_shouchang2);
                holder.image3.setImageResource(R.mipmap.icon_shouchang);
                holder.image4.setImageResource(R.mipmap.icon_shouchang);
                holder.image5.setImageResource(R.mipmap.icon_shouchang);

                break;
            case 1:

                holder.image1.setImageResource(R.mipmap.icon_shouchang2);
                holder.image2.setImageResource(R.mipmap.icon_shouchang);
                holder.image3.setImageResource(R.mipmap.icon_shouchang);
                holder.image4.setImageResource(R.mipmap.icon_shouchang);
                holder.image5.setImageResource(R.mipmap.icon_shouchang);

                break;
            case 0:

                holder.image1.setImageResource(R.mipmap.icon_shouchang);
                holder.image2.setImageResource(R.mipmap.icon_shouchang);
                holder.image3.setImageResource(R.mipmap.icon_shouchang);
                holder.image4.setImageResource(R.mipmap.icon_shouchang);
                holder.image5.setImageResource(R.mipmap.icon_shouchang);

                break;
            default:

                break;

        }
        // The user's head image loads only when anonymous status is 0; otherwise, or if reading
        // the row throws NullPointerException, a fixed fallback image is loaded instead.
        try {
            // Relative picture names are joined to the fixed file host prefix to form the full
            // URL.
            if (list.get(position).getAnonymousStatus() == 0){
                glideUtil.circleImage(context, "http://www.files-host.example/ChiefTOFile/"+list.get(position).getUserImg(),holder.ivUserHead);
            }else {
                glideUtil.circleImage(context, "http://img0.imgtn.bdimg.com/it/u=413456570,2370525928&fm=26&gp=0.jpg",holder.ivUserHead);
            }
        }catch (NullPointerException e){
            glideUtil.circleImage(context, "http://img0.imgtn.bdimg.com/it/u=413456570,2370525928&fm=26&gp=0.jpg",holder.ivUserHead);
        }
        // Anonymous rows show a fixed anonymous label instead of the stored user name.
        if (list.get(position).getAnonymousStatus() == 0){
            holder.tvUsername.setText(list.get(position).getUserName());
        }else {
            holder.tvUsername.setText("匿名用户");
        }
        holder.tvTime.setText(list.get(position).getGmtCreated());
        holder.tvContent.setText(list.get(position).getContent());

        // Empty or null picture text hides both nested grids.
        if (!TextUtils.isEmpty(list.get(position).getImgs())){
            try {
                // The picture text is split with "," as the separator; a NullPointerException from
                // the split leaves an empty array, which hides both grids below.
                image = StringUtils.strings(list.get(position).getImgs(),",");
            }catch (NullPointerException e){
                image = new String[0];
            }
            System.out.println("------------------=" + list.get(0).getImgs());

            // One to three pictures use the two-column grid and four to six use the three-column
            // grid; whichever grid is used is made visible and the other is hidden.
            if (image.length != 0){
                if (image.length <=3){
                    System.out.println("----------------" + image.length);

                    holder.rvEvaluateIamge2.setVisibility(View.GONE);
                    holder.rvEvaluateIamge1.setVisibility(View.VISIBLE);

                    // The nested adapter's own item position is dropped, so the callback gets this
                    // row's position and the tapped picture name.
                    origin1Shop2EvaluateImage1Adapter = new Origin1Shop2EvaluateImage1Adapter(context, image,(itemPosition, imagePath) -> oneataDInterface.clickItem(position,imagePath));
                    holder.rvEvaluateIamge1.setLayoutManager(new GridLayoutManager(context,2));
                    holder.rvEvaluateIamge1.setAdapter(origin1Shop2EvaluateImage1Adapter);
                    // Nested scrolling is turned off so the grid does not take scroll gestures
                    // from the outer list.
                    holder.rvEvaluateIamge1.setNestedScrollingEnabled(false);
                }else if (image.length > 3 && image.length < 7){
                    holder.rvEvaluateIamge1.setVisibility(View.GONE);
                    holder.rvEvaluateIamge2.setVisibility(View.VISIBLE);
                    // Same wiring as the two-column case, with the three-column grid and its
                    // adapter.
                    origin1Shop2EvaluateImage2Adapter = new Origin1Shop2EvaluateImage2Adapter(context, image,(itemPosition, imagePath) -> oneataDInterface.clickItem(position,imagePath));
                    holder.rvEvaluateIamge2.setLayoutManager(new GridLayoutManager(context,3));
                    holder.rvEvaluateIamge2.setAdapter(origin1Shop2EvaluateImage2Adapter);
                    holder.rvEvaluateIamge2.setNestedScrollingEnabled(false);
                }
            }else {
                holder.rvEvaluateIamge2.setVisibility(View.GONE);
                holder.rvEvaluateIamge1.setVisibility(View.GONE);
            }

        }else {
            holder.rvEvaluateIamge2.setVisibility(View.GONE);
            holder.rvEvaluateIamge1.setVisibility(View.GONE);
        }

        try {
            // equals runs before the null test, so a null reply throws here and the catch below
            // hides the reply line.
            if (list.get(position).getStoreReply().equals("")|| list.get(position).getStoreReply() == null){
                holder.tvEply.setVisibility(View.GONE);
            }else {
                holder.tvEply.setVisibility(View.VISIBLE);
                // The reply is shown after a fixed store-reply label.
                holder.tvEply.setText("商家回复："+list.get(position).getStoreReply());
            }
        }catch (NullPointerException e){
            holder.tvEply.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fields are package-private so the ButterKnife binding class can assign them when bind runs
     * in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image1;
        ImageView image2;
        ImageView image3;
        ImageView image4;
        ImageView image5;
        RecyclerView rvEvaluateIamge1;
        RecyclerView rvEvaluateIamge2;
        ImageView ivUserHead;
        TextView tvUsername;
        TextView tvTime;
        TextView tvContent;
        TextView tvEply;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
