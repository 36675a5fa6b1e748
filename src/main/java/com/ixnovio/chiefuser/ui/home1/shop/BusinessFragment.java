/*
 * Shows a shop's business details. When the view is created it posts the shop ID and the stored
 * token to getStoreById.do, parses the reply into a MerchantDetailsModel and fills the delivery,
 * address, hours, notice, invoice and discount rows. The shop ID is copied from the host
 * ShopActivity in onAttach, before initView sends the request. The parsed model sits in a public
 * field that widgetClick also reads, and widgetClick ignores clicks until a reply with msg 1 is
 * stored. The phone button opens a popup to call, copy or dial the number.
 */
package com.ixnovio.chiefuser.ui.home1.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.base.BaseFragment;
import com.ixnovio.chiefuser.bean.CartDiscountModel;
import com.ixnovio.chiefuser.bean.CommodityTimeModel;
import com.ixnovio.chiefuser.bean.MerchantDetailsModel;
import com.ixnovio.chiefuser.config.Status;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.utils.view.PopWinUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import pub.devrel.easypermissions.EasyPermissions;

public class BusinessFragment extends BaseFragment {
    /**
     * Set only in onAttach when the host is a ShopActivity. Otherwise it stays null, and the
     * request is built with a null id.
     */
    private String businessId;
    ImageView ivPhone;
    LinearLayout llDiscount;
    LinearLayout llInvoice;
    LinearLayout llQualifications;
    /**
     * Replaced by every successful response, error codes included, so a reply whose msg is not 1
     * keeps the click handlers disabled.
     */
    public MerchantDetailsModel model;
    TextView tvAddress;
    TextView tvDiscount;
    TextView tvNotice;
    TextView tvReport;
    TextView tvSong;
    TextView tvTime;

    @Override
    protected int bindLayout() {
        return R.layout.fragment_shop3_business;
    }

    @Override
    public void setListener() {
        // Only these three views get listeners here, and they match the three IDs that widgetClick
        // handles.
        this.ivPhone.setOnClickListener(this);
        this.llQualifications.setOnClickListener(this);
        this.tvReport.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        // Drops clicks that come before the details reply or after a reply that carried an error
        // code. msg 1 is the success case handled in merchantDetails.
        if (this.model == null || this.model.getMsg() != 1) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_phone:
                // A tap that AppUtils.isFastDoubleClick reports as a rapid repeat is dropped
                // before anything opens.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                popTel(this.model.getJsonObject().getPhone());
                return;
            case R.id.ll_qualifications:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // The four qualification image strings travel under fixed keys, and the receiving
                // screen has to read them with these same keys.
                Intent intent = new Intent(getMContext(), ShopQualificationsActivity.class);
                String businessImgs = this.model.getStorequalification().getBusinessImgs();
                String foodPermitImgs = this.model.getStorequalification().getFoodPermitImgs();
                String moreImgs1 = this.model.getStorequalification().getMoreImgs1();
                String moreImgs2 = this.model.getStorequalification().getMoreImgs2();
                Bundle bundle = new Bundle();
                bundle.putString("businessImgs", businessImgs);
                bundle.putString("foodPermitImgs", foodPermitImgs);
                bundle.putString("moreImgs1", moreImgs1);
                bundle.putString("moreImgs2", moreImgs2);
                intent.putExtras(bundle);
                startActivity(intent);
                return;
            case R.id.tv_report:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent2 = new Intent(getMContext(), ReportActivity.class);
                String name = this.model.getJsonObject().getName();
                String logo = this.model.getJsonObject().getLogo();
                // Concatenating with an empty string turns the ID, whatever its type, into text
                // for putString.
                String str = "" + this.model.getJsonObject().getId();
                Bundle bundle2 = new Bundle();
                bundle2.putString("name", name);
                bundle2.putString("image", logo);
                bundle2.putString("id", str);
                intent2.putExtras(bundle2);
                startActivity(intent2);
                return;
            default:
                return;
        }
    }

    @Override
    public void initView(View mainView) {
        // The details are requested on every view creation. fetchData stays empty.
        merchantDetails();
    }

    @Override
    public void fetchData() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // With any other host activity, businessId keeps its earlier value, which starts as null.
        if (activity instanceof ShopActivity) {
            this.businessId = ((ShopActivity) activity).businessId;
        }
    }

    public void merchantDetails() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getToken(getMContext()));
        params.put("id", this.businessId);
        // The host comes from SPUtils.getUrl, and the scheme is always plain http.
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/getStoreById.do", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                model = JSON.parseObject(result, MerchantDetailsModel.class);
                // Codes handled: -3 shows a not-logged-in-or-timed-out toast, -1 a parameter
                // error, 0 empty data, and 1 fills the page. -2 and any other value return with no
                // message.
                switch (model.getMsg()) {
                    case -3:
                        T.showShort(getMContext(), "未登录或超时");
                        return;
                    case -2:
                    default:
                        return;
                    case -1:
                        T.showShort(getMContext(), "参数错误");
                        return;
                    case 0:
                        T.showShort(getMContext(), "空数据 ");
                        return;
                    case 1:
                        // Delivery types 0 and 2 each have their own label. Type 1 and every other
                        // value fall through to the third label.
                        switch (model.getStorequalification().getDeliveryType()) {
                            case 0:
                                tvSong.setText("店内配送");
                                break;
                            case 2:
                                tvSong.setText("自提");
                                break;
                            case 1:
                            default:
                                tvSong.setText("星达速递");
                                break;
                        }
                        tvAddress.setText(model.getJsonObject().getAddress());
                        // openTimes is itself a JSON array string inside the reply, so it is
                        // parsed a second time into time ranges.
                        List<CommodityTimeModel> timeList = JSON.parseArray(model.getJsonObject().getOpenTimes(), CommodityTimeModel.class);
                        StringBuilder sb = new StringBuilder();
                        // Each range appends start, a dash, end and two spaces. For example, 09:00
                        // to 21:00 gives "09:00-21:00  ". An empty list leaves the builder empty,
                        // and the time row is then hidden.
                        for (int i = 0; i < timeList.size(); i++) {
                            sb.append(timeList.get(i).getStime());
                            sb.append("-");
                            sb.append(timeList.get(i).getEtime());
                            sb.append("  ");
                        }
                        if (sb.toString().equals("")) {
                            tvTime.setVisibility(View.GONE);
                        } else {
                            tvTime.setText(sb.toString());
                        }
                        // A null notice gets the placeholder text instead.
                        if (model.getShuffling() != null) {
                            tvNotice.setText("公告：" + model.getShuffling());
                        } else {
                            tvNotice.setText("公告：暂无公告");
                        }
                        // A null open-bill status makes intValue throw, and the catch hides the
                        // invoice row, just as status 0 does. Any other status leaves the row as
                        // laid out.
                        try {
                            int openBillStatus = model.getJsonObject().getOpenBillStatus().intValue();
                            if (openBillStatus == 0) {
                                llInvoice.setVisibility(View.GONE);
                            }
                        } catch (NullPointerException e) {
                            llInvoice.setVisibility(View.GONE);
                        }
                        StringBuilder sb2 = new StringBuilder();
                        try {
                            // Only activities of type 2 count here. Their details value is another
                            // JSON array of threshold and deduction pairs.
                            for (int i2 = 0; i2 < model.getSotreActivitys().size(); i2++) {
                                if (model.getSotreActivitys().get(i2).getType() == 2) {
                                    List<CartDiscountModel> discountList = JSON.parseArray(model.getSotreActivitys().get(i2).getDetails(), CartDiscountModel.class);
                                    for (int i3 = 0; i3 < discountList.size(); i3++) {
                                        sb2.append("");
                                        // Both amounts are divided by 100d, so values held in
                                        // hundredths print as decimals. For example, over 2000
                                        // with deduct 500 appends "20.0减5.0;".
                                        sb2.append(discountList.get(i3).getOverPrice() / 100d);
                                        sb2.append("减");
                                        sb2.append(discountList.get(i3).getDeductPrice() / 100d);
                                        sb2.append(";");
                                    }
                                }
                            }
                            // With no type-2 activities the text is set to an empty string and the
                            // row stays visible.
                            tvDiscount.setText(sb2.toString());
                            return;
                        } catch (NullPointerException e2) {
                            llDiscount.setVisibility(View.GONE);
                            return;
                        }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // The failure is logged and shown as a network-failure toast, and model keeps its
                // previous value.
                L.e("查询商家详细信息", e.toString());
                T.showShort(getMContext(), "网络请求失败");
            }
        });
    }

    /**
     * Builds a popup from view_tel with actions on the number. PopWinUtils.popWin is called twice:
     * first to create the window, then at the end, after every listener is set, with tvAddress and
     * three zeros.
     */
    public void popTel(final String tel) {
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_tel, null);
        final PopupWindow popupWindow = PopWinUtils.popWin(getMContext(), view);
        LinearLayout llView = (LinearLayout) view.findViewById(R.id.ll_view_tel);
        TextView tvTel = (TextView) view.findViewById(R.id.tv_tel);
        TextView tvCopy = (TextView) view.findViewById(R.id.tv_copy);
        TextView tvAdd = (TextView) view.findViewById(R.id.tv_add);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvTel.setText(tel);
        tvTel.setOnClickListener(v -> {
            // If the permissions in Status.callPhone are already granted, the number is called at
            // once and the popup stays open. Otherwise they are requested with code 1387 and the
            // popup closes, so the user has to tap again after granting.
            if (EasyPermissions.hasPermissions(getActivity(), Status.callPhone)) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + tel));
                startActivity(intent);
                return;
            }
            ActivityCompat.requestPermissions(getActivity(), Status.callPhone, 1387);
            popupWindow.dismiss();
        });
        tvCopy.setOnClickListener(v -> {
            ((ClipboardManager) getMContext().getSystemService(Context.CLIPBOARD_SERVICE)).setText(tel);
            T.showShort(getMContext(), "复制成功");
            popupWindow.dismiss();
        });
        tvAdd.setOnClickListener(v -> {
            // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
            // permission. The popup is not dismissed on this path.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + tel));
            startActivity(intent);
        });
        // Tapping the outer container or Cancel closes the popup.
        llView.setOnClickListener(v -> popupWindow.dismiss());
        tvCancel.setOnClickListener(v -> popupWindow.dismiss());
        PopWinUtils.popWin(getMContext(), popupWindow, this.tvAddress, 0, 0, 0);
    }
}
