/*
 * Shows a list of collected stores in a RecyclerView whose rows slide sideways to reveal a delete
 * area. onBindViewHolder fills each row from the store of a CollectionModel entry: open state,
 * label badge, logo, rating, monthly sales, delivery time, distance from the location saved in
 * SPUtils, prices and a flow of activity tags. The adapter also listens to every row's sliding and
 * remembers the open row in recyclers, so touching a different row closes it. A tap on the row
 * body goes to Origin4Interface. A tap on the delete area goes to the listener given to
 * setOnSlidListener, which must be set before any delete tap.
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

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.CartDiscountModel;
import com.ixnovio.chiefuser.bean.CollectionModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.interfaces.Origin4Interface;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.image.GlideUtil;
import com.ixnovio.chiefuser.utils.system.ScreenUtils;
import com.ixnovio.chiefuser.widget.FlowLayout;
import com.ixnovio.chiefuser.widget.RecyclerItemView;
import com.ixnovio.chiefuser.widget.StarBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Origin4CollectionAdapter extends RecyclerView.Adapter<Origin4CollectionAdapter.ViewHolder> implements RecyclerItemView.onSlidingButtonListener {
    private Context context;
    private List<CollectionModel.JsonObjectListBean> list;
    /**
     * Scratch tag view, reassigned for each tag inflated during binding. It holds only the most
     * recent one.
     */
    private TextView textView = null;
    private GlideUtil glideUtil;
    private Origin4Interface origin4Interface;
    /**
     * Receives delete-area taps. It stays null until setOnSlidListener is called.
     */
    private onSlidingViewClickListener onSvcl;
    /**
     * The row whose menu is currently open, or null when none is open. It is set by onMenuIsOpen
     * and cleared by closeMenu.
     */
    private RecyclerItemView recyclers;

    public Origin4CollectionAdapter(Context context, Origin4Interface origin4Interface) {
        this.context = context;
        this.origin4Interface = origin4Interface;
        glideUtil = new GlideUtil();
    }

    public Origin4CollectionAdapter(Context context, List<CollectionModel.JsonObjectListBean> list, Origin4Interface origin4Interface) {
        this.context = context;
        this.list = list;
        this.origin4Interface = origin4Interface;
        glideUtil = new GlideUtil();
        // Field initializers run before the constructor body, so welfareList already exists here.
        welfareList.clear();
    }

    private String[] welfare;
    /**
     * Tag texts for the row being bound. The list is shared by all rows and emptied at the start
     * of each bind.
     */
    private List<String> welfareList = new ArrayList<>();

    @Override
    public Origin4CollectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_collection, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The lambdas below capture this entry, so the delete callback reports the id of the item
        // that was bound to the holder.
        final CollectionModel.JsonObjectListBean jsonObjectListBean = list.get(position);

        try {
            // An open status of 0 greys the row and shows the rest marker. Any other value shows
            // the normal look. Both branches set the views because holders are recycled between
            // rows.
            if (jsonObjectListBean.getStore().getOpenStatus() == 0) {
                holder.llView.setBackgroundColor(context.getResources().getColor(R.color.line_e));
                holder.tvRest.setVisibility(View.VISIBLE);
            } else {
                holder.llView.setBackgroundColor(context.getResources().getColor(R.color.white1));
                holder.tvRest.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.llView.setBackgroundColor(context.getResources().getColor(R.color.white1));
            holder.tvRest.setVisibility(View.GONE);
        }
        try {
            holder.ivLittelLogo.setVisibility(View.VISIBLE);
            // A label that matches none of the four known texts hides the badge. A null label
            // makes the string switch throw NullPointerException, which is caught below and also
            // hides the badge.
            switch (jsonObjectListBean.getStore().getShowLabel()){
                case "品牌":holder.ivLittelLogo.setImageResource(R.mipmap.label_pinpai);break;
                case "新店":holder.ivLittelLogo.setImageResource(R.mipmap.label_xindian);break;
                case "VIP":holder.ivLittelLogo.setImageResource(R.mipmap.label_vip);break;
                case "酋星":holder.ivLittelLogo.setImageResource(R.mipmap.label_qiuxiang);break;
                default:holder.ivLittelLogo.setVisibility(View.GONE);break;
            }
        } catch (NullPointerException e){
            holder.ivLittelLogo.setVisibility(View.GONE);
        }
        try {
            // These texts are blanked first. If a later step throws, the recycled row then shows
            // empty fields instead of another store's values.
            holder.tvDistance.setText("");
            holder.tvGive.setText("");
            holder.tvCost.setText("");
            holder.tvWho.setText("");
            glideUtil.displayImage(context, "http://images.example/files/" + jsonObjectListBean.getStore().getLogo(), holder.ivLogo);
            holder.tvName.setText(jsonObjectListBean.getStore().getName());
            holder.rbStar.setStarMark((float) jsonObjectListBean.getStore().getScore());
            // The score is rounded half-up to one decimal for the text beside the stars; for
            // example, 4.25 becomes 4.3. The star bar above gets the unrounded value.
            BigDecimal bigDecimal8 = new BigDecimal(jsonObjectListBean.getStore().getScore());
            float score = bigDecimal8.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            holder.tvNumber.setText(score + "");
            holder.tvMonth.setText("月售" + jsonObjectListBean.getStore().getMonthSale());
            holder.tvTime.setText(jsonObjectListBean.getStore().getEstimateDeliverTime() + "分钟");

            //根据经纬度算两者这点距离
            LatLng storeLatLng = new LatLng(Double.parseDouble(SPUtils.getLatitude(context)), Double.parseDouble(SPUtils.getLongitude(context)));
            // Store coordinates arrive as strings. A value that fails to parse throws and skips
            // the rest of this block, leaving distance and prices blank.
            LatLng mLatLng = new LatLng(Float.parseFloat(jsonObjectListBean.getStore().getLatitude()), Float.parseFloat(jsonObjectListBean.getStore().getLongitude()));
            float distanceF = AMapUtils.calculateLineDistance(storeLatLng, mLatLng);
            // Distances over 1000 m are shown in kilometres, otherwise in metres. Both are rounded
            // half-up to one decimal. For example, 1534.6 becomes 1.5346 and then shows as 1.5km,
            // while 820.46 shows as 820.5m.
            if (distanceF > 1000) {
                distanceF = distanceF / 1000;
                BigDecimal bigDecimal = new BigDecimal(distanceF);
                float b = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                holder.tvDistance.setText(b + "km");
            } else {
                BigDecimal bigDecimal = new BigDecimal(distanceF);
                float b = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                holder.tvDistance.setText(b + "m");
            }
            // Prices are held in hundredths and divided by 100.0 for display.
            holder.tvGive.setText("起送￥" + jsonObjectListBean.getStore().getDeliveryPrice() / 100.0);
            // For example, a stored cost of 350 shows as 配送￥3.5. The minimum-order price above is
            // scaled in the same way.
            holder.tvCost.setText("配送￥" + jsonObjectListBean.getStore().getDeliveryCost() / 100.0);
            holder.tvWho.setText("酋长专送");
        } catch (Exception e) {
        }
        try {
            // Removing the old tag views first stops tags from a recycled row piling up.
            holder.flWelfare.removeAllViews();
            welfareList.clear();
            for (CollectionModel.JsonObjectListBean.StoreBean.Sysactivity sysactivity : jsonObjectListBean.getStore().getSysactivities()) {
                // A type 2 activity clears the names collected so far and adds one discount text
                // per JSON entry. So a type 2 activity discards tags added before it in the loop.
                if (sysactivity.getType() == 2) {
                    welfareList.clear();
                    // details is parsed as a JSON array of CartDiscountModel. Each entry yields a
                    // 满…减… text whose two amounts are multiplied by 0.01; for example, 3000 and
                    // 500 give 30 and 5.
                    List<CartDiscountModel> list = JSON.parseArray(sysactivity.getDetails(), CartDiscountModel.class);
                    for (int i = 0; i < list.size(); i++) {
                        welfareList.add("满" + BigDecimalUtils.multiply(list.get(i).getOverPrice(), "0.01") + "减" + BigDecimalUtils.multiply(list.get(i).getDeductPrice(), "0.01"));
                    }
                } else {
                    welfareList.add(sysactivity.getName());
                }
            }
            welfare = new String[welfareList.size()];
            welfare = welfareList.toArray(welfare);
            System.out.println("------------------" + new Gson().toJson(welfareList));
            // Each tag is inflated with flWelfare as the parent for its layout params but not
            // attached, then added explicitly with red text on a red-bordered background.
            for (int i = 0; i < welfareList.size(); i++) {
                textView = (TextView) LayoutInflater.from(context).inflate(R.layout.recycler_origin_store_welfare, holder.flWelfare, false);
                textView.setText(welfareList.get(i));
                textView.setBackgroundResource(R.drawable.fillet_business_red);
                textView.setTextColor(context.getResources().getColor(R.color.red));
                holder.flWelfare.addView(textView);
            }
        } catch (NullPointerException e) {
        }

        //删除按钮响应
        holder.llDelete.setOnClickListener(view -> {
            // Calls onItemClick with the bound entry's id, then onDeleteBtnCilck.
            // getAdapterPosition gives the row's current position even after earlier rows were
            // removed.
            onSvcl.onItemClick(view, holder.getAdapterPosition(), jsonObjectListBean.getId());
            onSvcl.onDeleteBtnCilck(holder.llDelete, holder.getAdapterPosition());
        });

        // Only rows with a store react to taps. Without a store the row is made non-clickable.
        if (jsonObjectListBean.getStore() != null) {
            holder.llView.setOnClickListener(view -> origin4Interface.clickItem(holder.getAdapterPosition(), 0));
        }else {
            holder.llView.setClickable(false);
        }

        //    设置内容布局的宽为屏幕宽度
        holder.llView.getLayoutParams().width = ScreenUtils.getScreenWidth(context);
    }

    @Override
    public int getItemCount() {
        // The list is the one passed to the three-argument constructor.
        return list.size();
    }

    /**
     * Rows are bound through ButterKnife. The root of recycler_collection must be a
     * RecyclerItemView, because the constructor casts itemView to it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_delete)
        LinearLayout llDelete;
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.iv_littel_logo)
        ImageView ivLittelLogo;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rb_star)
        StarBar rbStar;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_rest)
        TextView tvRest;
        @BindView(R.id.tv_give)
        TextView tvGive;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.tv_who)
        TextView tvWho;
        @BindView(R.id.fl_welfare)
        FlowLayout flWelfare;
        @BindView(R.id.ll_view)
        LinearLayout llView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            StarBar simpleRatingBar = (StarBar) itemView.findViewById(R.id.rb_star);
            // The stars are for display only and start at 3 until onBindViewHolder sets the
            // store's score.
            simpleRatingBar.setClickAble(false);
            simpleRatingBar.setStarMark(3);

            // 设置侧滑监听
            ((RecyclerItemView) itemView).setSlidingButtonListener(Origin4CollectionAdapter.this);
        }
    }

    // 添加menu的接口回调
    @Override
    public void onMenuIsOpen(View view) {
        // Called when a row's menu opens. That row is remembered so it can be closed when another
        // row is touched.
        recyclers = (RecyclerItemView) view;
    }

    @Override
    public void onDownOrMove(RecyclerItemView recyclerView) {
        // A touch on the row that is already open leaves it alone. A touch on any other row closes
        // the open menu first.
        if (menuIsOpen()) {
            if (recyclers != recyclerView) {
                closeMenu();
            }
        }
    }

    // 关闭menu
    public void closeMenu() {
        // Closes the remembered row and forgets it, so menuIsOpen turns false. Call this only
        // while a menu is open, because it dereferences recyclers.
        recyclers.closeMenu();
        recyclers = null;
    }

    // 判断是否有menu处于打开状态
    public Boolean menuIsOpen() {
        // A menu counts as open exactly when a row is remembered in recyclers.
        if (recyclers != null) {
            return true;
        }
        return false;
    }

    // 删除数据
    public void removeData(int position) {
        // Removes the entry from the shared list and notifies the adapter. Rows after it shift
        // down by one, and their delete callbacks report the new positions.
        list.remove(position);
        notifyItemRemoved(position);
    }

    //点击删除按钮的响应事件
    public interface onSlidingViewClickListener {
        /**
         * Both methods are called, in the order onItemClick then onDeleteBtnCilck, from the delete
         * area's click listener.
         */
        void onDeleteBtnCilck(View view, int position);

        void onItemClick(View view, int position, int id);
    }

    public void setOnSlidListener(onSlidingViewClickListener onSvcl) {
        this.onSvcl = onSvcl;
    }
}
