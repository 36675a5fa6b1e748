/*
 * Lists store activities, one row per entry of sotreActivitys, each row holding a short badge text
 * on a colored background and a content line. When cart discount tiers are passed, every row first
 * gets a "满" badge and a joined tier string. The switch on the activity type then decides what
 * stays. The tier list does not depend on position, so each bind builds the same string again.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.CartDiscountModel;
import com.ixnovio.chiefuser.bean.MerchantDetailsModel;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder> {

    private Context context;
    private List<MerchantDetailsModel.SotreActivitysBean> sotreActivitys;
    private List<CartDiscountModel> cartDiscountList;
    /**
     * cartDiscountList may be null or empty. sotreActivitys must be non-null, because getItemCount
     * and the switch both read it.
     */
    public NoticeAdapter(Context context, List<MerchantDetailsModel.SotreActivitysBean> sotreActivitys, List<CartDiscountModel> cartDiscountList) {
        this.context = context;
        this.sotreActivitys = sotreActivitys;
        this.cartDiscountList=cartDiscountList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.recycler_discount, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Every path through this method sets the badge text, the badge background and the
        // content, so a recycled row never keeps the previous row's values.
        if (cartDiscountList != null && cartDiscountList.size() > 0) {
            holder.tvType.setText("满");
            holder.tvType.setBackground(context.getResources().getDrawable(R.drawable.fillet_state_jian));
            StringBuffer stringBuffer = new StringBuffer();
            // Each tier is written as 满, the over price times 0.01, 减, then the deduct price times
            // 0.01. Two tiers read 满A减B,满C减D.
            for (int i = 0; i < cartDiscountList.size(); i++) {
                // Only the last tier omits the trailing comma, so a single tier has no separator.
                if (i == cartDiscountList.size() - 1) {
                    stringBuffer.append("满");
                    stringBuffer.append(BigDecimalUtils.multiply(cartDiscountList.get(i).getOverPrice(), "0.01"));
                    stringBuffer.append("减");
                    stringBuffer.append(BigDecimalUtils.multiply(cartDiscountList.get(i).getDeductPrice(), "0.01"));
                } else {
                    stringBuffer.append("满");
                    stringBuffer.append(BigDecimalUtils.multiply(cartDiscountList.get(i).getOverPrice(), "0.01"));
                    stringBuffer.append("减");
                    stringBuffer.append(BigDecimalUtils.multiply(cartDiscountList.get(i).getDeductPrice(), "0.01"));
                    stringBuffer.append(",");
                }
            }
            holder.tvContent.setText(stringBuffer.toString());
        }
            // This runs after the tier text. For every type except 2 it overwrites both badge and
            // content, so only type-2 rows keep the tier text. With no tiers, type 2 shows the "满"
            // badge and the activity name.
            switch (sotreActivitys.get(position).getType()) {
                //新用户优惠
                case 0:
                // Type 0 falls through to this case, so types 0 and 1 both get the "新" badge and
                // show the activity name.
                case 1:
                    holder.tvType.setText("新");
                    holder.tvType.setBackground(context.getResources().getDrawable(R.drawable.fillet_state_bao));
                    System.out.println("-------------------------------" + sotreActivitys.get(position).getName());
                    holder.tvContent.setText(sotreActivitys.get(position).getName());
                    break;
                case 2:
                    //满减优惠
                    if (cartDiscountList == null || cartDiscountList.size() == 0) {
                        holder.tvType.setText("满");
                        holder.tvType.setBackground(context.getResources().getDrawable(R.drawable.fillet_state_jian));
                        holder.tvContent.setText(sotreActivitys.get(position).getName());
                    }
                    break;
                // Type 3 gets the "自" badge with its own drawable and shows the activity name.
                case 3:

                    //自取优惠
                    holder.tvType.setText("自");
                    holder.tvType.setBackground(context.getResources().getDrawable(R.drawable.fillet_state_pei));
                    holder.tvContent.setText(sotreActivitys.get(position).getName());
                    break;
                // Any type outside 0 to 3, negative values included, gets the "其" badge and the
                // activity name.
                default:
                    holder.tvType.setText("其");
                    holder.tvType.setBackground(context.getResources().getDrawable(R.drawable.fillet_state_shou));
                    holder.tvContent.setText(sotreActivitys.get(position).getName());
                    //其他优惠

                    break;
            }



    }

    @Override
    public int getItemCount() {
        // The row count follows only the activity list. The length of the tier list does not
        // change it.
        return sotreActivitys.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by ButterKnife.bind in the holder constructor.
         */
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
