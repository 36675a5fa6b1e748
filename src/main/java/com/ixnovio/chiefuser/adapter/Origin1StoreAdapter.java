/*
 * Turns a list of store records into rows of a RecyclerView, filling each row's views in
 * onBindViewHolder. Each row gets a label badge, logo, score, monthly sales and delivery time. It
 * also gets the distance from the saved user location via AMapUtils, the delivery prices, the
 * delivery type, up to six discount chips and an open or closed state. The open state decides
 * which status code, "0", "1" or "2", is passed to OriginStoreInterface.clickItem together with
 * the row position. The adapter's list is shared with addData and getItemCount, and the welfare
 * and textView fields are overwritten on every bind.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.BusinessModle;
import com.ixnovio.chiefuser.bean.CartDiscountModel;
import com.ixnovio.chiefuser.bean.OpenTimeModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.interfaces.OriginStoreInterface;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.date.DateUtils;
import com.ixnovio.chiefuser.utils.image.GlideUtil;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.widget.FlowLayout;
import com.ixnovio.chiefuser.widget.StarBar;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Origin1StoreAdapter extends RecyclerView.Adapter<Origin1StoreAdapter.ViewHolder> {
    private Context context;
    /**
     * The two-argument constructor starts this list empty. The three-argument one stores the
     * caller's list reference, so later changes the caller makes to it show up here.
     */
    private List<BusinessModle.JsonObjectListBean> list;
    private OriginStoreInterface originStoreInterface;
    private GlideUtil glideUtil;

    //动态添加的Textview
    private TextView textView = null;

    public Origin1StoreAdapter(Context context, OriginStoreInterface originStoreInterface) {

        this.context = context;
        this.list = new ArrayList<>();
        this.originStoreInterface = originStoreInterface;
        glideUtil = new GlideUtil();
    }

    /**
     * Also prints the whole list as JSON through Gson on construction.
     */
    public Origin1StoreAdapter(Context context, List<BusinessModle.JsonObjectListBean> list, OriginStoreInterface originStoreInterface) {

        this.context = context;
        this.list = list;
        this.originStoreInterface = originStoreInterface;
        glideUtil = new GlideUtil();
        System.out.println("---------list.size----------------------"+new Gson().toJson(list));

    }

    /**
     * Holds the discount strings of the most recently bound row; each bind resets it to null and
     * then rebuilds it.
     */
    private String[] welfare;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so layout params are read.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_origin_store, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Appends to the existing list and refreshes every row, not just the new range.
     */
    public void addData(List<BusinessModle.JsonObjectListBean> mDatas) {
        list.addAll(mDatas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        BusinessModle.JsonObjectListBean jsonObjectListBean = list.get(position);
        // Made visible first because a recycled row may have been hidden by an earlier bind.
        holder.ivLittelLogo.setVisibility(View.VISIBLE);
        try {
            // A null label makes the string switch throw NullPointerException, which is caught
            // below and hides the badge; any unlisted label also hides it.
            switch (jsonObjectListBean.getShowLabel()) {
                case "品牌":
                    holder.ivLittelLogo.setImageResource(R.mipmap.label_pinpai);
                    break;
                case "新店":
                    holder.ivLittelLogo.setImageResource(R.mipmap.label_xindian);
                    break;
                case "VIP":
                    holder.ivLittelLogo.setImageResource(R.mipmap.label_vip);
                    break;
                case "酋星":
                    holder.ivLittelLogo.setImageResource(R.mipmap.label_qiuxiang);
                    break;
                case "线下打折":
                    holder.ivLittelLogo.setImageResource(R.mipmap.label_xxdz);
                    break;
                default:
                    holder.ivLittelLogo.setVisibility(View.GONE);
                    break;
            }

        } catch (NullPointerException e) {
            holder.ivLittelLogo.setVisibility(View.GONE);
        }
        // The logo field is treated as a relative file name and appended to a fixed base address
        // before GlideUtil loads it into ivLogo.
        glideUtil.displayImage(context, "http://www.delivery.example/files/" + jsonObjectListBean.getLogo(), holder.ivLogo);
        System.out.println("------------------------------"+String.format("%.1f", jsonObjectListBean.getScore())+"-------------"+jsonObjectListBean.getName());
        holder.tvName.setText(jsonObjectListBean.getName());
        // Locale.US forces a decimal point so Float.parseFloat can read the text back; for
        // example, a score of 4.25 formats as "4.3" and the stars get 4.3.
        holder.rbStar.setStarMark(Float.parseFloat(String.format(Locale.US, "%.1f", jsonObjectListBean.getScore())));
        BigDecimal dealFight = new BigDecimal(jsonObjectListBean.getScore());
        dealFight = dealFight.setScale(1, BigDecimal.ROUND_HALF_UP);// 设置精度
        // Uses the default locale, unlike the star bar value above, so the separator shown here
        // follows device settings.
        holder.tvNumber.setText(String.format("%.1f", jsonObjectListBean.getScore()));
        holder.tvMonth.setText("月售" + jsonObjectListBean.getMonthSale());
        holder.tvTime.setText(jsonObjectListBean.getEstimateDeliverTime() + "分钟");

        // 定义起点
        LatLng startLatLng, endLatLng;

        try {
            // Saved coordinates are stored as strings. If either is null, parsing throws
            // NullPointerException, a toast asks the user to locate, and the store's own
            // coordinates are used instead, so the distance comes out as 0 and shows "0.0m".
            startLatLng = new LatLng(Double.parseDouble(SPUtils.getLatitude(context)), Double.parseDouble(SPUtils.getLongitude(context)));
        } catch (NullPointerException e) {
            T.showShort(context, "请定位当前位置");
            startLatLng = new LatLng(Float.parseFloat(jsonObjectListBean.getLatitude()), Float.parseFloat(jsonObjectListBean.getLongitude()));
        }

        // 定义终点
        endLatLng = new LatLng(Float.parseFloat(jsonObjectListBean.getLatitude()), Float.parseFloat(jsonObjectListBean.getLongitude()));

        // 计算两点距离
        float dis = AMapUtils.calculateLineDistance(startLatLng, endLatLng);
        // dis is in metres. Values over 1000 become kilometres rounded half up to one decimal,
        // e.g. 2345 becomes 2.345 and then "2.3km". Anything up to and including 1000 stays in
        // metres, e.g. 850.27 becomes "850.3m".
        if (dis > 1000) {// 以千米为单位显示
            dis = dis / 1000;
            BigDecimal b = new BigDecimal(dis);
            dis = b.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();// 精确度，四舍五入保留一位

            holder.tvDistance.setText(dis + "km");
        } else {// 以米为单位显示
            BigDecimal b = new BigDecimal(dis);
            dis = b.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            holder.tvDistance.setText(dis + "m");
        }

        // Prices come in hundredths and are divided by 100.0, e.g. 1500 shows as 15.0.
        holder.tvGive.setText("起送￥" + jsonObjectListBean.getDeliveryPrice() / 100.0);
        // Same hundredths conversion for the delivery cost, followed by fixed text noting that
        // members pay no delivery fee.
        holder.tvCost.setText("配送￥" + jsonObjectListBean.getDeliveryCost() / 100.0 + "（会员免配送费）");
        try {
            // Codes 0, 1 and 2 select store delivery, platform delivery and self-pickup text. Any
            // other code, or a NullPointerException thrown while reading the type, falls back to
            // the platform delivery text.
            switch (jsonObjectListBean.getDeliveryType()) {
                case 0:
                    holder.tvWho.setText("店内配送");
                    break;
                case 1:
                    holder.tvWho.setText("平台快送");
                    break;
                case 2:
                    holder.tvWho.setText("自提");
                    break;
                default:
                    holder.tvWho.setText("平台快送");
                    break;
            }
        } catch (NullPointerException e) {
            holder.tvWho.setText("平台快送");
        }
        // Scales the delivery cost by 0.01 through BigDecimalUtils, the same hundredths-to-units
        // step used for the discount amounts.
        holder.tvTipsMonty.setText("￥"+BigDecimalUtils.multiply(jsonObjectListBean.getDeliveryCost(),"0.01"));

        List<String> welfareList=new ArrayList<>();
        welfareList.clear();
        welfare = null;
        // Recycled rows keep the chips of the store they showed before, so the FlowLayout is
        // emptied before new chips are added.
        holder.flWelfare.removeAllViews();

        //循环遍历获取app优惠
        try {

            // Types 0, 1 and 2 add one chip per tier parsed from the activity's details JSON: 0
            // for first order, 1 for new customers, 2 for spend-and-save tiers. A type 2 tier with
            // overPrice 3000 and deductPrice 500 yields a chip pairing 30 and 5. Type 3 chips use
            // the activity name when it is non-empty, and any other type adds its name unchanged.
            // A NullPointerException, such as from a null activity list, ends the loop but keeps
            // the chips already collected.
            for (int i = 0; i < jsonObjectListBean.getSysactivities().size(); i++) {
                if (jsonObjectListBean.getSysactivities().get(i).getType()==2){//满减
                    List<CartDiscountModel> data = JSON.parseArray(jsonObjectListBean.getSysactivities().get(i).getDetails(), CartDiscountModel.class);
                    for (int j=0;j<data.size();j++){
                        welfareList.add(BigDecimalUtils.multiply(data.get(j).getOverPrice(),"0.01")+"减"+ BigDecimalUtils.multiply(data.get(j).getDeductPrice(),"0.01"));
                    }
                } else if (jsonObjectListBean.getSysactivities().get(i).getType()==1){//新客
                    List<CartDiscountModel> data = JSON.parseArray(jsonObjectListBean.getSysactivities().get(i).getDetails(), CartDiscountModel.class);
                    for (int j=0;j<data.size();j++){
                        welfareList.add("新客减"+ BigDecimalUtils.multiply(data.get(j).getDeductPrice(),"0.01"));
                    }
                } else if (jsonObjectListBean.getSysactivities().get(i).getType()==3){//自提
                    List<CartDiscountModel> data = JSON.parseArray(jsonObjectListBean.getSysactivities().get(i).getDetails(), CartDiscountModel.class);
                    for (int j=0;j<data.size();j++){
                        if (TextUtils.isEmpty(jsonObjectListBean.getSysactivities().get(i).getName())){
                            welfareList.add("自提减"+ BigDecimalUtils.multiply(data.get(j).getDeductPrice(),"0.01"));
                        }else{
                            welfareList.add(jsonObjectListBean.getSysactivities().get(i).getName()+"减"+ BigDecimalUtils.multiply(data.get(j).getDeductPrice(),"0.01"));

                        }
                    }
                } else if (jsonObjectListBean.getSysactivities().get(i).getType()==0){//首单
                    List<CartDiscountModel> data = JSON.parseArray(jsonObjectListBean.getSysactivities().get(i).getDetails(), CartDiscountModel.class);
                    for (int j=0;j<data.size();j++){
                        welfareList.add("首单减"+ BigDecimalUtils.multiply(data.get(j).getDeductPrice(),"0.01"));
                    }
                }else {
                    welfareList.add(jsonObjectListBean.getSysactivities().get(i).getName());
                }
            }
        }catch (NullPointerException e){}




        // Debug output limited to the first row.
        if (position==0){
            System.out.println("---------------adapter->>>>>>>>>>>>>>>"+new Gson().toJson(welfareList));
        }

        welfare= welfareList.toArray(new String[welfareList.size()]);

        // At most six chips are shown. Each chip is inflated without attaching so that the
        // FlowLayout adds and positions it.
        if (welfareList.size()>6) {//最多显示6条优惠
            //循环动态添加Textview
            for (int i = 0; i < 6; i++) {
                textView = (TextView) LayoutInflater.from(context).inflate(R.layout.recycler_origin_store_welfare,
                        holder.flWelfare, false);
                textView.setText(welfareList.get(i));
                holder.flWelfare.addView(textView);
            }
        }else{
            for (int i=0;i<welfareList.size();i++){
                textView=(TextView)LayoutInflater.from(context).inflate(R.layout.recycler_origin_store_welfare,
                        holder.flWelfare,false);
                textView.setText(welfareList.get(i));
                holder.flWelfare.addView(textView);
            }
        }
        // openStatus 0 shows the resting text and sends code "0". Otherwise the store counts as
        // open only if the current time lies inside some parsed stime to etime zone; entries whose
        // times fail to parse are skipped.
        if (jsonObjectListBean.getOpenStatus()!=0) {
            boolean timeIsTrue = true;
            List<OpenTimeModel> openTimeModelList = JSON.parseArray(jsonObjectListBean.getOpenTimes(), OpenTimeModel.class);
            // Guards a null parse result, for example from missing open-time text; an empty list
            // then leaves the store shown as closed.
            if (openTimeModelList == null) {
                openTimeModelList = new ArrayList<>();
            }
            for (OpenTimeModel openTimeModel : openTimeModelList) {
                try {
                    if (DateUtils.isInZone(DateUtils.getLong(openTimeModel.getStime()), DateUtils.getLong(openTimeModel.getEtime()), DateUtils.getCurrentTime())) {
                        timeIsTrue = false;
                        break;
                    }
                } catch (ParseException e) {
                }
            }
            // No matching zone means the store shows closed text and clicks send "2"; a match
            // hides the label and clicks send "1".
            if (timeIsTrue) {
                holder.tvRest.setVisibility(View.VISIBLE);
                holder.tvRest.setText("已打烊");
                // The listener captures the position as it was at bind time, and is replaced on
                // every bind so a recycled row never keeps an old store's listener.
                holder.llStore.setOnClickListener(view -> originStoreInterface.clickItem(position, 0, "2"));
            } else {
                holder.tvRest.setVisibility(View.GONE);
                holder.llStore.setOnClickListener(view -> originStoreInterface.clickItem(position, 0, "1"));
            }
        }else{
            holder.tvRest.setVisibility(View.VISIBLE);
            holder.tvRest.setText("休息中");
            holder.llStore.setOnClickListener(view -> originStoreInterface.clickItem(position, 0, "0"));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLogo;
        ImageView ivLittelLogo;
        TextView tvName;
        TextView tvRest;
        StarBar rbStar;
        TextView tvNumber;
        TextView tvMonth;
        TextView tvTime;
        TextView tvDistance;
        TextView tvGive;
        TextView tvCost;
        TextView tvTips;
        TextView tvTipsMonty;
        TextView tvWho;
        FlowLayout flWelfare;
        LinearLayout llStore;

        public ViewHolder(View itemView) {
            super(itemView);
            // The generated binding fills every field here. rbStar is then fetched again by the
            // same id, made display-only and given a default mark of 3 until onBindViewHolder sets
            // the real score.
            ButterKnife.bind(this, itemView);
            rbStar = (StarBar) itemView.findViewById(R.id.rb_star);
            rbStar.setClickAble(false);
            rbStar.setStarMark(3);
        }
    }
}
