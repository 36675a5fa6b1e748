/*
 * Shows in-city search results from four parallel lists, all read by row position: title, province
 * and city, detailed address, and distance. The row count comes from the address list, so the
 * other three must be at least as long or binding throws IndexOutOfBoundsException. Distances over
 * 1000 are shown in km and the rest in m, both rounded to one decimal. A tap on a row calls
 * EditAddress with its position.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.interfaces.AddressInterface;

import java.math.BigDecimal;
import java.util.List;

/**
 * 地址搜索 本市
 */
public class AddressHomeInCityAdapter extends RecyclerView.Adapter<AddressHomeInCityAdapter.ViewHolder>{
    private Context context;
    private List<String> address;
    private List<String> provinceCity;
    private List<String> title;
    private List<Integer> distance;
    private AddressInterface addressInterface;

    public AddressHomeInCityAdapter(Context context, List<String> title, List<String> provinceCity, List<String> address, List<Integer> distance, AddressInterface addressInterface) {
        this.context = context;
        this.title = title;;
        this.provinceCity = provinceCity;
        this.address = address;
        this.distance = distance;
        this.addressInterface = addressInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_search_in_city_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return address.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvAddress.setText(title.get(position));
        holder.tvDetailedAddress.setText(address.get(position));
        holder.tvProvinceCity.setText(provinceCity.get(position));
        // A null distance entry throws NullPointerException when it is unboxed here.
        double l = distance.get(position);
        if(l > 1000){// 判断大小
            // For example, 1234 becomes 1.234, rounds to 1.2 and shows "1.2km". A value of exactly
            // 1000 takes the else branch and shows "1000.0m".
            double a = l*1.00/1000.00;
            String str = a+"";
            BigDecimal  bg = new BigDecimal(str);
            // Rounding mode 4 is ROUND_HALF_UP, so 1.25 becomes 1.3. The BigDecimal is built from
            // the double's string form, so it rounds the printed digits rather than the binary
            // value.
            float round = bg.setScale(1, 4).floatValue();
            holder.tvDistance.setText(round+"km");
        }else{
            // Distances come from Integers, so this branch only adds ".0", for example 850 shows
            // as "850.0m".
            String str = l+"";
            BigDecimal  bg = new BigDecimal(str);
            float round = bg.setScale(1, 4).floatValue();
            holder.tvDistance.setText(round+"m");
        }

        holder.llAddressItem.setOnClickListener(view -> {
            addressInterface.EditAddress(position);
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_address_item)
        LinearLayout llAddressItem;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_detailed_address)
        TextView tvDetailedAddress;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_province_city)
        TextView tvProvinceCity;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
