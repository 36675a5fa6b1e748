/*
 * Shows one row per BusinessModle.JsonObjectListBean entry, in list order, with a logo loaded
 * through GlideUtil, the name, a cost value and the monthly sales count. A tap on a row reports
 * its position to the Origin4Interface, so what happens next is decided by the caller.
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
import com.ixnovio.chiefuser.bean.BusinessModle;
import com.ixnovio.chiefuser.interfaces.Origin4Interface;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.image.GlideUtil;

import java.util.List;

/**
 * xml对应
 * recycler_cart_null最外层
 */

public class Origin1CartNullAdapter extends RecyclerView.Adapter<Origin1CartNullAdapter.ViewHolder> {
    private Context context;
    private List<BusinessModle.JsonObjectListBean> list;
    private Origin4Interface origin4Interface;
    /**
     * A single GlideUtil created in the constructor is reused for every row's image.
     */
    private GlideUtil glideUtil;

    public Origin1CartNullAdapter(Context context, List<BusinessModle.JsonObjectListBean> list, Origin4Interface origin4Interface) {
        this.context = context;
        this.list = list;
        this.origin4Interface = origin4Interface;
        glideUtil = new GlideUtil();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_cart_null, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The logo path is a fixed upload prefix with getLogo() appended, loaded through
        // filletImage with 10 as its last argument.
        glideUtil.filletImage(context, "http://files.example/uploads/" + list.get(position).getLogo(), holder.ivGuess, 10);
        holder.tvName.setText(list.get(position).getName());
        // lastCost is shown multiplied by 0.01 with no currency sign, so 1250 is displayed as
        // 1250×0.01.
        holder.tvMoney.setText("" + BigDecimalUtils.multiply(list.get(position).getLastCost(), "0.01"));
        // 月售 is prefixed to the raw monthSale value.
        holder.tvMonthlySale.setText("月售" + list.get(position).getMonthSale());
        holder.llGuess.setOnClickListener(v -> {
            // The second argument is always 0, so only the position tells rows apart.
            origin4Interface.clickItem(position, 0);
        });

    }

    @Override
    public int getItemCount() {
        // The row count is the size of list.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_guess)
        ImageView ivGuess;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_monthly_sale)
        TextView tvMonthlySale;
        @BindView(R.id.ll_guess)
        LinearLayout llGuess;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
