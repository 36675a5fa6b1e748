/*
 * Shows the commodities of one category as rows with an image, name, description, sales line,
 * prices and a quantity stepper, and keeps the chosen quantity in each CommodityBean.
 * onBindViewHolder sets greying, button visibility and price display from the bean's sellout,
 * sale-timeout, quantity, price and specification fields, then installs click listeners. The add
 * and minus buttons change the bean's quantity in place and redraw the whole list with
 * notifyDataSetChanged. The three callbacks passed to the constructor report the row position to
 * the caller. The openStatus string, given once at construction, can hide both stepper buttons on
 * every row.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.CommodityRightModel;
import com.ixnovio.chiefuser.interfaces.Origin4Interface;
import com.ixnovio.chiefuser.interfaces.Origin5Interface;
import com.ixnovio.chiefuser.utils.image.GlideUtil;

import java.util.List;

public class CommodityRightClass2sAdapter extends RecyclerView.Adapter<CommodityRightClass2sAdapter.ViewHolder> {
    private Context context;
    /**
     * origin4Interface receives add and specification clicks, and origin4InterfaceClick receives
     * clicks on the row body; both are called with the row position and 0.
     */
    private Origin4Interface origin4Interface, origin4InterfaceClick;
    /**
     * Called with the position after a successful minus click, once the quantity has already been
     * lowered.
     */
    private Origin5Interface origin5Interface;
    /**
     * Held by reference: quantity changes made by the buttons are written into these beans, so the
     * caller's list sees them.
     */
    private List<CommodityRightModel.ClassBBean.CommodityBean> commodityBeans;
    private GlideUtil glideUtil;
    /**
     * Compared with "0" and "2" at the end of every bind; either value hides the stepper buttons.
     */
    private String openStatus;

    public CommodityRightClass2sAdapter(Context context, String openStatus, List<CommodityRightModel.ClassBBean.CommodityBean> commodityBeans, Origin4Interface origin4Interface, Origin5Interface origin5Interface, Origin4Interface origin4InterfaceClick) {
        this.context = context;
        this.commodityBeans = commodityBeans;
        this.origin4Interface = origin4Interface;
        this.origin5Interface = origin5Interface;
        this.origin4InterfaceClick = origin4InterfaceClick;
        this.openStatus = openStatus;
        glideUtil = new GlideUtil();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_commodity_right_class2s, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        System.out.println("--------------------" + commodityBeans.get(i).getName() + ";------" + commodityBeans.get(i).getOriginalPrice() + ";-------" + commodityBeans.get(i).getSaleTimeout());
        // A sold-out item (status 1), or one whose sale timeout is 0, gets the grey background and
        // loses its specification and add buttons; the specification block further down only runs
        // in the opposite case.
        if (commodityBeans.get(i).getSelloutStatus() == 1 || commodityBeans.get(i).getSaleTimeout() == 0) {
            viewHolder.llCommodity.setBackgroundColor(context.getResources().getColor(R.color.line_e));
            viewHolder.tvSpecifications.setVisibility(View.GONE);
            viewHolder.ivAdd.setVisibility(View.GONE);
        } else {
            viewHolder.llCommodity.setBackgroundColor(context.getResources().getColor(R.color.white1));
            viewHolder.tvSpecifications.setVisibility(View.VISIBLE);
            viewHolder.ivAdd.setVisibility(View.VISIBLE);
        }
        // A quantity of 0 hides the minus button and the count; any other value shows them with
        // the number, e.g. quantity 3 shows the text 3.
        if (commodityBeans.get(i).getNuber() == 0) {
            viewHolder.ivJian.setVisibility(View.GONE);
            viewHolder.tvNumber.setVisibility(View.GONE);
        } else {
            viewHolder.ivJian.setVisibility(View.VISIBLE);
            viewHolder.tvNumber.setVisibility(View.VISIBLE);
            viewHolder.tvNumber.setText("" + commodityBeans.get(i).getNuber());
        }
        // The bean's image path is appended to a fixed server prefix before it is loaded into the
        // row image.
        glideUtil.displayImage2(context, "http://www.shop.example/files/" + commodityBeans.get(i).getImage(), viewHolder.ivImage);
        viewHolder.tvName.setText(commodityBeans.get(i).getName());
        // If rendering the introduce text as HTML throws a NullPointerException, the description
        // is set to empty, so a recycled row does not keep the previous item's text.
        try {
            System.out.println("--------------------" + commodityBeans.get(i).getIntroduce());
            viewHolder.tvRawMaterial.setText(Html.fromHtml(commodityBeans.get(i).getIntroduce()));
        } catch (NullPointerException e) {
            viewHolder.tvRawMaterial.setText("");
        }
        // Builds the sales line as the monthly sale count, then the praise rate with a percent
        // sign, or 0% when the rate is null; e.g. 25 sales and a rate of 98 give the count 25
        // followed by 98%.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("月售");
        stringBuffer.append(commodityBeans.get(i).getMonthSale());
        try {
            if (commodityBeans.get(i).getPraiseRate() != null){
                stringBuffer.append("  好评率");
                stringBuffer.append(commodityBeans.get(i).getPraiseRate());
                stringBuffer.append("%");
            }else {
                stringBuffer.append("  好评率");
                stringBuffer.append("0%");
            }
        }catch (NullPointerException e){
            stringBuffer.append("  好评率");
            stringBuffer.append("100%");
        }
        viewHolder.tvFavorableRate.setText(stringBuffer);
        viewHolder.tvPriceNew.setText(commodityBeans.get(i).getOriginalPrice());
        // A present price equal to the original price removes the second price view; a present
        // price of exactly the string 0 keeps its space but hides it; any other value shows it
        // after a yuan sign, struck through.
        if (commodityBeans.get(i).getPresentPrice().equals(commodityBeans.get(i).getOriginalPrice())){
            viewHolder.tvPriceOld.setVisibility(View.GONE);
        } else if ("0".equals(commodityBeans.get(i).getPresentPrice())){
            viewHolder.tvPriceOld.setVisibility(View.INVISIBLE);
        }else {

            viewHolder.tvPriceOld.setVisibility(View.VISIBLE);
            viewHolder.tvPriceOld.setText("￥" + commodityBeans.get(i).getPresentPrice());
            // setFlags replaces all paint flags with strike-through alone, which is why
            // anti-aliasing is switched back on in the next step.
            viewHolder.tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.tvPriceOld.getPaint().setAntiAlias(true);
        }

        // Only for items still on sale: an item with neither specifications nor properties shows
        // the stepper row directly; otherwise the stepper row is hidden and the specification
        // button is shown instead, and its click goes to origin4Interface.
        if (commodityBeans.get(i).getSelloutStatus() != 1 && commodityBeans.get(i).getSaleTimeout() != 0) {
            if (TextUtils.isEmpty(commodityBeans.get(i).getSpecifications()) && TextUtils.isEmpty(commodityBeans.get(i).getPropertys())) {
                viewHolder.tvSpecifications.setVisibility(View.GONE);
                viewHolder.llNmber.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvSpecifications.setVisibility(View.VISIBLE);
                viewHolder.llNmber.setVisibility(View.GONE);
            }
        }

        System.out.println();
        // Add raises the quantity by one when the parsed inventory is above the current quantity,
        // or when the inventory is -1, which sets no upper bound; e.g. inventory 5 with quantity 5
        // stays at 5. origin4Interface is called with the position whether or not the quantity
        // changed.
        viewHolder.ivAdd.setOnClickListener(v -> {
            // 判断是否有库存
            System.out.println("------------------>>>>>>" + commodityBeans.get(i).getInventory());
            System.out.println("------------------>>>>>>" + commodityBeans.get(i).getNuber());
            if (Integer.valueOf(commodityBeans.get(i).getInventory()) > commodityBeans.get(i).getNuber()) {
                int a = commodityBeans.get(i).getNuber() + 1;
                commodityBeans.get(i).setNuber(a);
                notifyDataSetChanged();
            } else if (Integer.valueOf(commodityBeans.get(i).getInventory()) == -1) {
                int a = commodityBeans.get(i).getNuber() + 1;
                commodityBeans.get(i).setNuber(a);
                notifyDataSetChanged();
            }
            origin4Interface.clickItem(i, 0);
        });
        // Minus lowers the quantity only while it is above 0, so it never goes negative;
        // origin5Interface is called before the redraw.
        viewHolder.ivJian.setOnClickListener(v -> {
            if (commodityBeans.get(i).getNuber() > 0) {
                int a = commodityBeans.get(i).getNuber() - 1;
                commodityBeans.get(i).setNuber(a);
                origin5Interface.clickItem(i);
                notifyDataSetChanged();
            }

        });
        viewHolder.tvSpecifications.setOnClickListener(v -> {
            origin4Interface.clickItem(i, 0);
        });
        // A tap on the row body only reports the position, and the quantity is left unchanged.
        viewHolder.llCommodity.setOnClickListener(v -> {
            origin4InterfaceClick.clickItem(i, 0);
        });
        // Runs last so that it overrides the visibility set earlier in this bind; with openStatus
        // 0 or 2, neither stepper button can be used on any row.
        if ("0".equals(openStatus) || "2".equals(openStatus)) {
            viewHolder.ivAdd.setVisibility(View.GONE);
            viewHolder.ivJian.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return commodityBeans.size();
    }

    /**
     * The field names must match the ones the ViewBinding class assigns; ButterKnife.bind fills
     * them from the row view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_raw_material)
        TextView tvRawMaterial;
        @BindView(R.id.tv_favorable_rate)
        TextView tvFavorableRate;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.ll_discount)
        LinearLayout llDiscount;
        @BindView(R.id.ll_nmber)
        LinearLayout llNmber;
        @BindView(R.id.tv_fuhao)
        TextView tvFuhao;
        @BindView(R.id.tv_price_new)
        TextView tvPriceNew;
        @BindView(R.id.tv_price_old)
        TextView tvPriceOld;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.iv_jian)
        ImageView ivJian;
        @BindView(R.id.tv_add_number)
        TextView tvAddNumber;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.ll_commodity)
        LinearLayout llCommodity;
        @BindView(R.id.tv_specifications)
        TextView tvSpecifications;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
