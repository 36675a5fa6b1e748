/*
 * Binds red-packet entries to rows showing amount, threshold, name and end date, each with one
 * receive button. The button's current text decides the type value sent to Receives: 0 when it
 * reads "立即领取" and 1 otherwise. The callback also gets the button, so it can rewrite that text.
 * The adapter reads the caller's list on every bind and tap.
 */
package com.ixnovio.chiefuser.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.RedGoModel;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.image.GlideUtil;

import java.util.List;

public class RedPackageAdapter extends RecyclerView.Adapter<RedPackageAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list, used as is. The row count and every tap read it again, so it must match
     * the rows shown.
     */
    List<RedGoModel.JsonObjectListBean> getJsonObjectList;
    private Receives redInterface;
    private GlideUtil glideUtil;

    public RedPackageAdapter(Context context, List<RedGoModel.JsonObjectListBean> getJsonObjectList, Receives redInterface) {
        this.context = context;
        this.getJsonObjectList = getJsonObjectList;
        this.redInterface = redInterface;
        this.glideUtil = new GlideUtil();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.layout_red_package_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        RedGoModel.JsonObjectListBean bean = getJsonObjectList.get(position);
        viewHolder.tvAmount.setText(""+BigDecimalUtils.multiply(bean.getPrice(),"0.01"));
        viewHolder.tvName.setText(bean.getName());
        viewHolder.tvCondition.setText("满"+BigDecimalUtils.multiply(bean.getUsePrice(),"0.01")+"可用");
        if (bean.getGmtEnd()!=null){
            // A null end value gives an empty label instead of being split. Otherwise the text
            // before the first space is followed by "前可领".
            viewHolder.tvTime.setText(bean.getGmtEnd().split(" ")[0]+"前可领");
        }else {
            // Setting the text explicitly clears the date left by a recycled holder's previous
            // bind.
            viewHolder.tvTime.setText("");
        }
        if (bean.getState() != 0 && bean.getState() != 2) {
            bean.getState();
        }
        viewHolder.tvReceive.setOnClickListener(view -> {
            // The button text is never set in onBindViewHolder, so this comparison sees the
            // layout's text or whatever the callback last wrote to it.
            if ("立即领取".equals(viewHolder.tvReceive.getText().toString())) {
                // The id is read from the list at tap time, using the position captured at the
                // last bind.
                redInterface.clickItem(position,getJsonObjectList.get(position).getId(),0,viewHolder.tvReceive);
            }else {
                redInterface.clickItem(position,getJsonObjectList.get(position).getId(),1,viewHolder.tvReceive);
            }
        });
    }

    @Override
    public int getItemCount() {
        return getJsonObjectList.size();
    }

    public interface Receives {
        /**
         * type is 0 when the button still read "立即领取" at tap time and 1 for any other text.
         * tvReceive is passed so the callback can change the label.
         */
        void clickItem(int position,int id,int type, TextView tvReceive);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_condition)
        TextView tvCondition;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_receive)
        TextView tvReceive;

        /**
         * ButterKnife.bind fills the five annotated fields through
         * RedPackageAdapter$ViewHolder_ViewBinding before the holder is used.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
