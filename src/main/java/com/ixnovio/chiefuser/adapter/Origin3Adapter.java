/*
 * Shows a list of orders in a RecyclerView, one row per order, choosing each row's text, buttons
 * and optional map from the order's status and refund status. onBindViewHolder fills a row and
 * routes each button tap to one of the callback interfaces given to the constructor, passing the
 * row position. For orders being delivered, it asks the server for the rider's location. When the
 * reply arrives, it draws the rider on that row's map only if the row still shows the same order,
 * and it stores the rider's phone in the call button's tag. The aMap, latLng2, moRider and
 * cancelLabel fields are shared by all rows and overwritten on each bind.
 */
package com.ixnovio.chiefuser.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.bean.OrderListModel;
import com.ixnovio.chiefuser.bean.RedesLocationModel;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.interfaces.OneataDInterface;
import com.ixnovio.chiefuser.interfaces.Origin4Interface;
import com.ixnovio.chiefuser.ui.home1.shop.ShopActivity;
import com.ixnovio.chiefuser.ui.order3.StateActivity;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.data.StringUtils;
import com.ixnovio.chiefuser.utils.image.GlideUtil;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.widget.MapContainer;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class Origin3Adapter extends RecyclerView.Adapter<Origin3Adapter.ViewHolder>{

    /**
     * The list is held by reference, so addData and deleteItem change the caller's list in place.
     * Positions passed to callbacks are indices into this list at bind time.
     */
    private List<OrderListModel.JsonObjectListBean> list;
    /**
     * This saved-state bundle is handed to each row's TextureMapView.onCreate.
     */
    private Bundle bundle;
    private LatLng latLng2;
    private MarkerOptions moRider;
    /**
     * Points at the map of whichever row was drawn most recently, because each maps() call
     * reassigns it.
     */
    private AMap aMap;
    private GlideUtil glideUtil;
    private Context context;
    private Origin4Interface originInterface;
    private OneataDInterface callInterface;
    private OneataDInterface cancelInterface;
    private Origin4Interface reminderInterface;
    private Origin4Interface againInterface;
    private Origin4Interface evaluateInterface;
    private Origin4Interface paymentInterface;

    /**
     * A scratch value rewritten by the status switch on each bind and copied into a local before
     * the cancel listener captures it. A bind whose branch never assigns it, such as status 2 with
     * no delivery record, keeps the value from the previous bind.
     */
    private String cancelLabel = "取消" ;

    /**
     * Call and cancel taps go to OneataDInterface with a string (the phone tag or the cancel
     * label). The other taps go to Origin4Interface with 0.
     */
    public Origin3Adapter(Context context, List<OrderListModel.JsonObjectListBean> list, Bundle bundle, Origin4Interface originInterface,
                          OneataDInterface callInterface, OneataDInterface cancelInterface,Origin4Interface reminderInterface ,
                          Origin4Interface againInterface,Origin4Interface evaluateInterface,Origin4Interface paymentInterface){
        this.context = context;
        this.list = list;
        this.bundle = bundle;
        this.originInterface = originInterface;
        this.callInterface = callInterface;
        this.cancelInterface = cancelInterface;
        this.reminderInterface = reminderInterface;
        this.againInterface = againInterface;
        this.evaluateInterface = evaluateInterface;
        this.paymentInterface = paymentInterface;
        glideUtil = new GlideUtil();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself. Inflating against
        // parent still applies the layout params from the XML.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_origin3, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Appends to the shared list and rebinds every row; rows already present keep their positions.
     */
    public void addData(List<OrderListModel.JsonObjectListBean> datas) {
        this.list.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 删除
     */
    public void deleteItem(OrderListModel.JsonObjectListBean object) {

        // Removes the first element equal to object. If nothing matches, the list is unchanged but
        // all rows are still rebound. Rebinding refreshes the positions captured by the click
        // listeners.
        list.remove(object);
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final OrderListModel.JsonObjectListBean objectListBean = list.get(position);
        // The bean is stored as the row tag so the asynchronous reply in ridesLocation can check,
        // by identity, that the row still shows this order.
        holder.itemView.setTag(objectListBean);
        // Reset to empty, so a call tap made before any rider reply passes "" rather than a phone
        // number left over from an earlier bind.
        holder.tvCall.setTag("");

        //加载商店logo
        String image = "http://www.food-delivery.example/ChiefTOFile/" +objectListBean.getStore().getLogo();
        glideUtil.displayImage(context,image,holder.ivLogo);
        //店铺名字
        holder.tvName.setText(objectListBean.getStore().getName());

        //商品数量
        int num = 0;
        // Sums the quantities of all goods lines. For example, lines with num 2 and 3 give 5,
        // which is shown after the first line's name.
        for (int i = 0 ; i < objectListBean.getUsertoordergoods().size();i++){
            num = num + objectListBean.getUsertoordergoods().get(i).getNum();
        }
        // The first goods entry is read unconditionally, so an empty goods list throws
        // IndexOutOfBoundsException here.
        holder.tvNames.setText(objectListBean.getUsertoordergoods().get(0).getName() + " 等" + num + "件商品");

        //付款金额
        holder.tvMoney.setText("￥"+ BigDecimalUtils.multiply(objectListBean.getPrice(),"0.01"));


        //已退款 -3,已取消 -2,待支付 -1,待接单 0,商家备货中 1,配送中 2,已完成 3
        switch (objectListBean.getStatus()) {

            // Statuses -3, -2 and 3 all hide the map and the call button and show reorder. The
            // cancel button becomes a delete action carrying the label 删除.
            case -3:

                //已退款
                holder.tvTimeOrNames.setText(objectListBean.getGmtModify());
                holder.mcView.setVisibility(View.GONE);
                holder.tvOrigin.setText("已退款");
                holder.tvCall.setVisibility(View.GONE);
                holder.tvCancel.setVisibility(View.VISIBLE);
                holder.tvReminder.setVisibility(View.GONE);
                holder.tvAgain.setVisibility(View.VISIBLE);
                holder.tvEvaluate.setVisibility(View.GONE);
                holder.tvPayment.setVisibility(View.GONE);
                holder.tvCancel.setText("删除订单");
                cancelLabel ="删除";

                break;

            case -2:

                //已取消
                holder.tvTimeOrNames.setText(objectListBean.getGmtModify());
                holder.mcView.setVisibility(View.GONE);
                holder.tvOrigin.setText("已取消");
                holder.tvCall.setVisibility(View.GONE);
                holder.tvCancel.setVisibility(View.VISIBLE);
                holder.tvReminder.setVisibility(View.GONE);
                holder.tvAgain.setVisibility(View.VISIBLE);
                holder.tvEvaluate.setVisibility(View.GONE);
                holder.tvPayment.setVisibility(View.GONE);
                holder.tvCancel.setText("删除订单");
                cancelLabel ="删除";

                break;
            case 3:
                //完成
                holder.tvTimeOrNames.setText(objectListBean.getGmtModify());
                holder.mcView.setVisibility(View.GONE);
                holder.tvOrigin.setText("已完成");
                holder.tvCall.setVisibility(View.GONE);
                holder.tvCancel.setVisibility(View.VISIBLE);
                holder.tvReminder.setVisibility(View.GONE);
                holder.tvAgain.setVisibility(View.VISIBLE);
                // The evaluate button shows only when appraiseStatus is 0; any other value hides
                // it.
                if (objectListBean.getAppraiseStatus() == 0){
                    holder.tvEvaluate.setVisibility(View.VISIBLE);
                }else {
                    holder.tvEvaluate.setVisibility(View.GONE);
                }
                holder.tvPayment.setVisibility(View.GONE);
                holder.tvCancel.setText("删除订单");
                cancelLabel ="删除";

                break;

            case -1:

                // This is the only status drawn with the user's saved location (the two-argument
                // maps). The map is set up before the row text.
                maps(holder,objectListBean);

                //待支付
                try {
                    holder.tvTimeOrNames.setText(objectListBean.getGmtModify());
                    holder.llCommodity.setVisibility(View.VISIBLE);
                } catch (IndexOutOfBoundsException e) {
                    holder.tvTimeOrNames.setText("测试参数没有商品");
                }

                holder.tvOrigin.setText("待支付");
                holder.tvCall.setVisibility(View.GONE);
                holder.tvCancel.setVisibility(View.VISIBLE);
                holder.tvCancel.setText("取消订单");
                holder.tvReminder.setVisibility(View.GONE);
                holder.tvAgain.setVisibility(View.GONE);
                holder.tvEvaluate.setVisibility(View.GONE);
                holder.tvPayment.setVisibility(View.VISIBLE);
                cancelLabel ="取消";

                break;
            case 0:

                //待接单
                holder.tvTimeOrNames.setText(objectListBean.getGmtModify());
                holder.mcView.setVisibility(View.GONE);
                holder.tvOrigin.setText("待接单");
                holder.tvCall.setVisibility(View.GONE);
                holder.tvCancel.setVisibility(View.VISIBLE);
                holder.tvReminder.setVisibility(View.GONE);
                holder.tvAgain.setVisibility(View.GONE);
                holder.tvEvaluate.setVisibility(View.GONE);
                holder.tvPayment.setVisibility(View.GONE);
                holder.tvCancel.setText("取消订单");
                cancelLabel ="取消";

                break;

            // For status 1, the cancel button becomes a refund request and the reminder is shown.
            // The inner switch then adjusts these by refund status; values other than -1, 1, 2 and
            // 3 leave the defaults in place.
            case 1:

                //商家备货中
                holder.tvTimeOrNames.setText(objectListBean.getGmtModify());
                holder.mcView.setVisibility(View.GONE);
                holder.tvOrigin.setText("商家备货中");
                holder.tvCall.setVisibility(View.GONE);
                holder.tvCancel.setVisibility(View.VISIBLE);
                holder.tvReminder.setVisibility(View.VISIBLE);
                holder.tvAgain.setVisibility(View.GONE);
                holder.tvEvaluate.setVisibility(View.GONE);
                holder.tvPayment.setVisibility(View.GONE);
                holder.tvCancel.setText("申请退款");
                // cancelLabel stays 取消 even though the button text here reads 申请退款.
                cancelLabel ="取消";

                //退款状态 : -1不通过，1申请中，2已同意，3已退款
                switch (objectListBean.getRefundStatus()) {

                    case -1:

                        holder.tvOrigin.setText("商家拒绝退款");
                        // A refused refund hides the refund button entirely.
                        holder.tvCancel.setVisibility(View.GONE);

                        break;

                    case 1:

                        holder.tvCancel.setText("申请中");
                        holder.tvOrigin.setText("商家备货中申请退款");

                        break;

                    case 2:

                        holder.tvCancel.setText("申请已同意");

                        break;

                    case 3:

                        holder.tvCancel.setText("已退款");

                        break;

                }

                break;

            case 2:
                // Without a delivery record this branch changes nothing, so text, visibility and
                // cancelLabel keep whatever values they had before.
                if (objectListBean.getUsertoorderdelivery() != null) {

                    // The rider request starts before the row text is set. Its reply arrives later
                    // and redraws the map only if the row tag is still this order.
                    ridesLocation(objectListBean.getUsertoorderdelivery().getUserId(),position,holder);

                    //配送中 predictFinishTime

                    try {
                        holder.tvTimeOrNames.setText(objectListBean.getGmtModify());
                        holder.llCommodity.setVisibility(View.VISIBLE);
                    } catch (IndexOutOfBoundsException e) {
                        holder.tvTimeOrNames.setText("测试参数没有商品");
                    }

                    // Element 1 of StringUtils.strings(time, " ") is passed to stringHeadTail(…,
                    // 0, 5). With "预计 " (3 chars) in front and " 送达" (3 chars) behind, a 5-char
                    // time such as 12:30 gives an 11-char string.
                    String origin = "预计 " + StringUtils.stringHeadTail(StringUtils.strings(
                            objectListBean.getUsertoorderdelivery().getPredictFinishTime()," ")[1],0,5) + " 送达";
                    SpannableString spannableString = new SpannableString(origin);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
                    // The red span runs from index 3 to length − 2. In the 11-char example that
                    // covers indices 3–8, which is the time plus the space after it.
                    spannableString.setSpan(foregroundColorSpan, 3, origin.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tvCall.setVisibility(View.VISIBLE);

                    //退款状态 : -1不通过，1申请中，2已同意，3已退款
                    switch (objectListBean.getRefundStatus()) {

                        case -1:

                            holder.tvOrigin.setText("商家拒绝退款");
                            holder.tvOrigin.setTextSize(13);
                            holder.tvReminder.setVisibility(View.GONE);
                            holder.tvCall.setVisibility(View.VISIBLE);
                            holder.tvCall.setText("联系骑手");
                            holder.tvCall.setEnabled(true);
                            holder.tvAgain.setVisibility(View.GONE);
                            holder.tvCancel.setVisibility(View.GONE);

                            break;

                        case 1:
                            // A deliveryStatus of 2 selects the picked-up wording; any other value
                            // gives the not-picked-up wording.
                            if (objectListBean.getUsertoorderdelivery().getDeliveryStatus() == 2) {
                                holder.tvOrigin.setText("配送中   骑手已取货  申请退款");
                            } else {
                                holder.tvOrigin.setText("配送中   骑手未取货  申请退款");
                            }
                            // The text size is 11 here, smaller than the 13 used in the other
                            // branches, to fit the longer refund-pending text.
                            holder.tvOrigin.setTextSize(11);
                            holder.tvCall.setText("申请中");
                            // While a refund is pending, the call button is relabelled and
                            // disabled, so taps on it do nothing. Case -1 enables it again.
                            holder.tvCall.setEnabled(false);
                            holder.tvReminder.setVisibility(View.VISIBLE);
                            holder.tvCancel.setVisibility(View.GONE);
                            holder.tvAgain.setVisibility(View.GONE);

                            break;

                        // Refund statuses other than -1 and 1, including 2 and 3, show the red
                        // estimated-arrival text.
                        default:

                            holder.tvOrigin.setText(spannableString);

                            holder.tvOrigin.setTextSize(13);
                            holder.tvReminder.setVisibility(View.GONE);
                            holder.tvCancel.setVisibility(View.GONE);
                            holder.tvAgain.setVisibility(View.GONE);
                            break;
                    }

                    holder.tvEvaluate.setVisibility(View.GONE);
                    holder.tvPayment.setVisibility(View.GONE);
                    cancelLabel ="取消";
                }
          break;
        }


        //联系骑手
        holder.tvCall.setOnClickListener(v -> callInterface.clickItem(position,(String) holder.tvCall.getTag()));

        //取消或删除，使用本条目的标签
        final String itemCancelLabel = cancelLabel;
        // itemCancelLabel freezes this row's label at bind time. If the lambda read cancelLabel
        // directly, it would see whatever a later bind wrote there.
        holder.tvCancel.setOnClickListener(v -> cancelInterface.clickItem(position,itemCancelLabel));

        //提醒
        holder.tvReminder.setOnClickListener(view -> reminderInterface.clickItem(position,0));

        //再来一单
        holder.tvAgain.setOnClickListener(view -> againInterface.clickItem(position,0));

        //评价
        holder.tvEvaluate.setOnClickListener(view -> evaluateInterface.clickItem(position,0));

        //去支付
        holder.tvPayment.setOnClickListener(view -> paymentInterface.clickItem(position,0));

        //跳详情
        holder.llOrigin3.setOnClickListener(view ->  originInterface.clickItem(position,0));

        //跳店铺详情
        holder.llShop.setOnClickListener(v -> {

            // The position is captured at bind time and looked up in the list only when tapped.
            // The store id is sent as a string under businessId.
            Intent intent = new Intent(context, ShopActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("businessId",""+ list.get(position).getStore().getId());
            intent.putExtras(bundle);
            context.startActivity(intent);

        });


    }

    /**
     * 在地图上显示用户位置
     */
    public void maps(ViewHolder holder, OrderListModel.JsonObjectListBean objectListBean){

        //ViewHolder 里面的控件
        if (!holder.mapCreated) {
            // TextureMapView.onCreate has to run once per view before getMap. mapCreated stops a
            // reused holder from calling it a second time.
            holder.tmvRecycler.onCreate(bundle);
            holder.mapCreated = true;
        }

        aMap = holder.tmvRecycler.getMap();

        // Tapping anywhere on the map opens the order state screen with this order's status and
        // number.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {

            @Override
            public void onMapClick(LatLng latLng) {

                Intent intent = new Intent(context,  StateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("status", objectListBean.getStatus());
                bundle.putString("orderNumber", objectListBean.getNumber());
                intent.putExtras(bundle);
                context.startActivity(intent);


            }

        });

        // The user's coordinates come from SPUtils as strings. Double.parseDouble throws if either
        // one is null or not numeric.
        String latitude = SPUtils.getLatitude(context);
        String longitude = SPUtils.getLongitude(context);

        //用户
        latLng2 = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));

        //定位的图标自定义样式
        moRider = new MarkerOptions();
        moRider.position(latLng2);
        moRider.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_qzzs));

        aMap.getUiSettings().setZoomControlsEnabled(false);

        //定位到用户位置
        CameraUpdate update = CameraUpdateFactory.changeLatLng(latLng2);
        // The camera is centred first, the marker is added, and then a second camera move sets
        // zoom level 12.
        aMap.moveCamera(update);
        aMap.addMarker(moRider);

        update = CameraUpdateFactory.zoomTo(12);
        //缩放级别
        aMap.moveCamera(update);

    }

    /**
     * 在地图上显示骑手位置及与用户的距离
     */
    public void maps(ViewHolder holder, OrderListModel.JsonObjectListBean objectListBean, LatLng latLng){

        //ViewHolder 里面的控件
        if (!holder.mapCreated) {
            // Same one-time onCreate guard as in the other overload. Both overloads share the
            // holder's flag.
            holder.tmvRecycler.onCreate(bundle);
            holder.mapCreated = true;
        }

        aMap = holder.tmvRecycler.getMap();

        // Removes the marker and info window left by an earlier reply, so only the current rider
        // marker stays.
        aMap.clear();

        // This tap handler also forwards the user's coordinates as strings.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {

            @Override
            public void onMapClick(LatLng latLng) {

                Intent intent = new Intent(context, StateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("status", objectListBean.getStatus());
                bundle.putString("orderNumber", objectListBean.getNumber());
                bundle.putString("userLatitude", objectListBean.getUserLatitude());
                bundle.putString("userLongitude", objectListBean.getUserLongitude());
                intent.putExtras(bundle);
                context.startActivity(intent);


            }

        });

        // The user's position here comes from the order, not from SPUtils. calculateLineDistance
        // below returns metres as a float, and the int cast truncates, so 999.9 becomes 999.
        latLng2 = new LatLng(Double.parseDouble(objectListBean.getUserLatitude()), Double.parseDouble(objectListBean.getUserLongitude()));

        //骑手与用户的距离（米）
        final int distance = (int) AMapUtils.calculateLineDistance(latLng, latLng2);

        moRider = new MarkerOptions();
        // The marker sits at the rider's position, not the user's.
        moRider.position(latLng);
        moRider.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_qzzs));

        AMap.ImageInfoWindowAdapter infoWindowAdapter = new AMap.ImageInfoWindowAdapter() {

            @Override
            public View getInfoWindow(Marker marker) {

                String string;
                // Above 1000 m the distance is shown in km to one decimal, rounded half up: 1234
                // gives 1.2km and 1250 gives 1.3km, while exactly 1000 goes to the else branch as
                // 1000m. Dividing by 1000 always terminates, so divide without a scale cannot
                // throw.
                if (distance > 1000) {
                    BigDecimal dis = new BigDecimal(distance).divide(new BigDecimal(1000));
                    string = dis.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue() + "km";
                } else {
                    // For a whole number of metres, setScale plus the int cast returns the same
                    // integer, so 850 shows as 850m.
                    string = (int) new BigDecimal(distance).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue() + "m";
                }
                // Each call inflates a new view_map layout and puts the distance text in tv_m.
                View toast = LayoutInflater.from(context).inflate(R.layout.view_map,null);
                TextView tvm = toast.findViewById(R.id.tv_m);
                tvm.setText(string);

                return toast;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }

            @Override
            public long getInfoWindowUpdateTime() {
                return 0;
            }

        };

        aMap.getUiSettings().setZoomControlsEnabled(false);

        //定位到骑手位置
        CameraUpdate update = CameraUpdateFactory.changeLatLng(latLng);
        aMap.moveCamera(update);
        aMap.addMarker(moRider);

        // Supplies the distance view for the rider marker's info window.
        aMap.setInfoWindowAdapter(infoWindowAdapter);

        update = CameraUpdateFactory.zoomTo(12);
        //缩放级别
        aMap.moveCamera(update);

    }

    /**
     * 获取骑手当前经纬度
     */
    public void ridesLocation(int riderId, final int position, ViewHolder viewHolder) {

        // The bean is read now, so the reply can be compared with whatever order the row shows
        // when it arrives.
        final OrderListModel.JsonObjectListBean bean = list.get(position);
        Map<String, String> map = new HashMap<>();
        // The form body holds the saved token and the rider id as a string.
        map.put("token", SPUtils.getToken(context));
        map.put("riderId", riderId + "");
        // The host comes from SPUtils.getUrl, so the endpoint follows the saved server address.
        String url = "http://" + SPUtils.getUrl(context) + "/ChiefTOUser/userGetInfo/getRriderInfo.do";

        NetRequest.postFormRequest(context, url, map, new NetRequest.DataCallBack() {

            @Override
            public void requestSuccess(String result) {

                RedesLocationModel baseModel = JSON.parseObject(result, RedesLocationModel.class);
                // msg codes -3, -1 and 0 only show a short toast. Any other code besides 1 is
                // ignored.
                switch (baseModel.getMsg()) {

                    case -3:
                        T.showShort(context, "未登录或超时");
                        break;

                    case -1:
                        T.showShort(context, "参数错误");
                        break;

                    case 0:
                        T.showShort(context, "空数据 ");
                        break;

                    case 1:
                        // An identity check against the tag set in onBindViewHolder: if the row
                        // has since been bound to another order, the reply is dropped.
                        if (viewHolder.itemView.getTag() != bean) {
                            break;
                        }
                        // The rider's coordinates arrive as strings and are parsed here, then the
                        // three-argument maps redraws the row's map.
                        LatLng latLng = new LatLng(Double.parseDouble(baseModel.getLatitude()),Double.parseDouble( baseModel.getLongitude()));
                        maps(viewHolder,bean,latLng);

                        // The phone is stored where the call listener reads it, so later call taps
                        // pass it to callInterface.
                        viewHolder.tvCall.setTag(baseModel.getPhone());

                        break;

                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // Network failures are only logged, so the row keeps its map and call tag
                // unchanged.
                L.e("获取骑手当前经纬度",e.toString());
            }

        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView reuses a holder only for the same
        // position. Each row therefore keeps its own map view and mapCreated flag.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row views that the generated binding fills in, plus a single flag for the map.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCall;

        ImageView ivLogo;

        TextView tvName;

        TextView tvOrigin;

        TextView tvTimeOrNames;

        TextureMapView tmvRecycler;

        MapContainer mcView;

        TextView tvNames;

        TextView tvMoney;

        TextView tvCancel;

        TextView tvReminder;

        TextView tvAgain;

        TextView tvEvaluate;

        TextView tvPayment;

        LinearLayout llOrigin3;

        LinearLayout llCommodity;

        LinearLayout llShop;

        /**
         * Set once the row's TextureMapView has had onCreate called; both maps overloads check it.
         */
        boolean mapCreated;

        public ViewHolder(View view) {

            super(view);
            // ButterKnife.bind creates the generated binding, which looks up every row view by id.
            // A missing view therefore fails here, when the row is created, not later when data is
            // bound.
            ButterKnife.bind(this, view);
        }
    }
}
