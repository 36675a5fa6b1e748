/*
 * Binds a list of comment records to rows of R.layout.recycler_comment, one record per row. For
 * each row, onBindViewHolder reads the record at that position and fills in the store name, reply,
 * date, star images, delivery label and time, three sub-scores, text, an image grid and a
 * store-name section. Avatar, nickname and VIP badge come from values stored in SPUtils, not from
 * the record. The list is shared with the caller: removeData deletes from it and notifies the
 * view. The delete button reports the holder's current position and the record id to
 * onSlidingViewClickListener, and image taps go to oneataDInterface with the row position and the
 * tapped item.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.interfaces.OneataDInterface;
import com.ixnovio.chiefuser.interfaces.Origin4Interface;
import com.ixnovio.chiefuser.utils.data.StringUtils;
import com.ixnovio.chiefuser.utils.image.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    private Context context;
    private Origin4Interface origin4Interface;
    /**
     * Held by reference, not copied, so removeData changes the caller's list too and getItemCount
     * follows it.
     */
    private List<MyCommentModel.JsonObjectListBean> list;
    private OneataDInterface oneataDInterface;
    /**
     * Both adapter fields are replaced on every bind that shows images, so each refers only to the
     * adapter of the most recently bound row of that kind.
     */
    private Origin1Shop2EvaluateImage1Adapter origin1Shop2EvaluateImage1Adapter;
    private Origin1Shop2EvaluateImage2Adapter origin1Shop2EvaluateImage2Adapter;
    private GlideUtil glideUtil;
    private CommentImageAdapter commentImageAdapter;
    private List<String> welfareList = new ArrayList<>();
    private onSlidingViewClickListener onSlidingViewClickListener;

    public CommentAdapter(Context context, List<MyCommentModel.JsonObjectListBean> list, Origin4Interface origin4Interface, onSlidingViewClickListener l, OneataDInterface oneataDInterface) {
        this.context = context;
        this.list = list;
        this.origin4Interface = origin4Interface;
        this.onSlidingViewClickListener = l;
        this.oneataDInterface=oneataDInterface;
        // One GlideUtil instance serves all rows.
        glideUtil = new GlideUtil();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the RecyclerView without attaching, so layout params on the row's XML
        // root are kept.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(list.get(position).getStore().getName());
        // The avatar path comes from SPUtils, not from the record, so every row shows the same
        // image.
        glideUtil.circleImage(context,"http://www.takeout.example/ChiefTOFile/" + SPUtils.getHeadImage(context),holder.civUserHead);
// Both branches set visibility because holders are recycled; without the GONE branch, a row with
// no reply could keep the reply of the record it showed before.
if (!TextUtils.isEmpty(list.get(position).getStoreReply())){
    System.out.println("------------------------------"+list.get(position).getStoreReply());
    holder.tvEply.setVisibility(View.VISIBLE);
    holder.tvEply.setText("商家回复："+list.get(position).getStoreReply());
}else {
    holder.tvEply.setVisibility(View.GONE);
}
        // The VIP badge depends on a stored flag equal to 1, not on the record.
        if (SPUtils.getVip(context)==1){
            holder.ivVip.setVisibility(View.VISIBLE);
        }
        holder.tvUsername.setText(SPUtils.getNickName(context));
// Shows only the text before the first space of the creation time. A value with no space is shown
// whole, and a null value throws.
holder.tvTime.setText(list.get(position).getGmtCreated().split(" ")[0]);
        System.out.println("----------------"+list.get(position).getStore().getScore());
        // The score is truncated to int, so 3.7 becomes 3: image1 to image3 get icon_shouchang2,
        // and image4 and image5 get icon_shouchang. A score of 0, or one outside 1 to 5, leaves
        // all five images as they were.
        switch ((int) list.get(position).getScore()) {
            case 0:
                break;
            case 1:
                holder.image1.setImageResource(R.mipmap.icon_shouchang2);
                holder.image2.setImageResource(R.mipmap.icon_shouchang);
                holder.image3.setImageResource(R.mipmap.icon_shouchang);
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
            case 3:
                holder.image1.setImageResource(R.mipmap.icon_shouchang2);
                holder.image2.setImageResource(R.mipmap.icon_shouchang2);
                holder.image3.setImageResource(R.mipmap.icon_shouchang2);
                holder.image4.setImageResource(R.mipmap.icon_shouchang);
                holder.image5.setImageResource(R.mipmap.icon_shouchang);
                break;
            case 4:
                holder.image1.setImageResource(R.mipmap.icon_shouchang2);
                holder.image2.setImageResource(R.mipmap.icon_shouchang2);
                holder.image3.setImageResource(R.mipmap.icon_shouchang2);
                holder.image4.setImageResource(R.mipmap.icon_shouchang2);
                holder.image5.setImageResource(R.mipmap.icon_shouchang);
                break;
            case 5:
                holder.image1.setImageResource(R.mipmap.icon_shouchang2);
                holder.image2.setImageResource(R.mipmap.icon_shouchang2);
                holder.image3.setImageResource(R.mipmap.icon_shouchang2);
                holder.image4.setImageResource(R.mipmap.icon_shouchang2);
                holder.image5.setImageResource(R.mipmap.icon_shouchang2);
                break;
        }
        // Types 0, 1 and 2 each have their own label, and any other value, such as 3 or -1, falls
        // to the last label. With no delivery record, tvTypeName is not set at all.
        if (list.get(position).getUsertoorderdelivery()!=null){
            switch (list.get(position).getUsertoorderdelivery().getType()){
                case 0:
                    holder.tvTypeName.setText("示例专送");
                    break;
                case 1:
                    holder.tvTypeName.setText("本店自配送");
                    break;
                case 2:
                    holder.tvTypeName.setText("达达外卖");
                    break;
                default:
                    holder.tvTypeName.setText("自提");
                    break;
            }
        }
        // A missing delivery record throws NullPointerException here, which clears the text so
        // binding continues. Integer division by 60 means 150 shows "2分钟送达".
        try {
            holder.tvTimeAll.setText((list.get(position).getUsertoorderdelivery().getDeliveryCostTime() / 60) + "分钟送达");
        }catch (NullPointerException e){
            holder.tvTimeAll.setText("");
        }
        // Each sub-score is cast to int and then given a fixed ".0" suffix, so 4.6 shows as 4.0.
        holder.tvFlavor.setText("口味:" + (int) list.get(position).getTasteScore() + ".0");
        holder.tvPacking.setText("包装:" + (int) list.get(position).getPackageScore() + ".0");
        holder.tvDelivery.setText("配送:" + (int) list.get(position).getDeliveryScore() + ".0");
        holder.tvContent.setText(list.get(position).getContent());

        // A null imgs string throws NullPointerException on length(), and the catch turns that
        // into hiding both grids; an empty string also hides both.
        try {
            if (list.get(position).getImgs().length() > 0) {
                String[] iamges = StringUtils.strings(list.get(position).getImgs(), ",");
                // One or two images go into a two-column grid and three or more into a
                // three-column grid, and only one of the two RecyclerViews is visible at a time.
                if (iamges.length <= 2 ) {
                    holder.rvEvaluateIamge2.setVisibility(View.GONE);
                    holder.rvEvaluateIamge1.setVisibility(View.VISIBLE);
                    // A new adapter and layout manager are created on every bind. The tap callback
                    // ignores the inner index and passes this row's bound position with the tapped
                    // item.
                    origin1Shop2EvaluateImage1Adapter = new Origin1Shop2EvaluateImage1Adapter(context, iamges
                            , (index, item) -> oneataDInterface.clickItem(position, item));
                    holder.rvEvaluateIamge1.setLayoutManager(new GridLayoutManager(context, 2));
                    holder.rvEvaluateIamge1.setAdapter(origin1Shop2EvaluateImage1Adapter);
                    // Nested scrolling is turned off for the inner grid, so it does not take part
                    // in nested scroll handling with the outer list.
                    holder.rvEvaluateIamge1.setNestedScrollingEnabled(false);
                } else {
                    holder.rvEvaluateIamge1.setVisibility(View.GONE);
                    holder.rvEvaluateIamge2.setVisibility(View.VISIBLE);
                    origin1Shop2EvaluateImage2Adapter = new Origin1Shop2EvaluateImage2Adapter(context, iamges
                            , (index, item) -> oneataDInterface.clickItem(position, item));
                    holder.rvEvaluateIamge2.setLayoutManager(new GridLayoutManager(context, 3));
                    holder.rvEvaluateIamge2.setAdapter(origin1Shop2EvaluateImage2Adapter);
                    holder.rvEvaluateIamge2.setNestedScrollingEnabled(false);
                }
            } else {
                holder.rvEvaluateIamge2.setVisibility(View.GONE);
                holder.rvEvaluateIamge1.setVisibility(View.GONE);
            }
        }catch (NullPointerException e){
            holder.rvEvaluateIamge2.setVisibility(View.GONE);
            holder.rvEvaluateIamge1.setVisibility(View.GONE);
        }
// Null or empty goods ids hide tvViewZan. A missing delivery record leaves the section
// visible with an empty store name.
try{
    if (list.get(position).getGoodsIds() != null && list.get(position).getGoodsIds().length()>0){
        holder.tvViewZan.setVisibility(View.VISIBLE);
        holder.flFabulous.setText(list.get(position).getUsertoorderdelivery().getStoreName());
    }else {
        holder.tvViewZan.setVisibility(View.GONE);

    }
}catch (Exception e){
    holder.flFabulous.setText("");
}
// The record id is read from the list at click time, so it matches the record now at the reported
// position.
holder.llDelete.setOnClickListener(v -> {
    // items may have been removed since binding, so look up the current position
    int current = holder.getAdapterPosition();
    if (current != RecyclerView.NO_POSITION) {
        onSlidingViewClickListener.onDeleteBtnCilck(v, current, list.get(current).getId());
    }
});
    }

    /**
     * Removes the record from the shared list and notifies only that one removal, so the rows
     * below shift up without a full rebind. A position outside 0 to size-1 makes List.remove throw
     * IndexOutOfBoundsException.
     */
    public void removeData(int position) {
        list.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The fields are package-private so the binding class in this package can assign them;
     * ButterKnife.bind fills all of them in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView civUserHead;
        ImageView ivVip;
        ImageView image1;
        ImageView image2;
        ImageView image3;
        ImageView image4;
        ImageView image5;
        TextView tvUsername;
        TextView tvTime;
        TextView tvTypeName;
        TextView tvTimeAll;
        TextView tvFlavor;
        TextView tvPacking;
        TextView tvDelivery;
        TextView tvContent;
        RecyclerView rvEvaluateIamge1;
        RecyclerView rvEvaluateIamge2;
        TextView flFabulous;
        LinearLayout tvViewZan;
        TextView tvEply;
LinearLayout llDelete;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * 响应删除按钮的点击事件
     */
    public interface onSlidingViewClickListener {
        /**
         * 点击删除按钮
         *
         * @param view
         * @param position
         */
        void onDeleteBtnCilck(View view, int position,int id);
    }
}
