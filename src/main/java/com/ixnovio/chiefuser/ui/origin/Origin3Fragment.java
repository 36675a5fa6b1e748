/*
 * Shows the signed-in user's takeaway orders as a paged, pull-to-refresh list and handles the
 * actions on each order card: viewing status, calling or chatting with the rider, cancelling or
 * requesting a refund, deleting, reminding, reordering, rating and paying. order() posts the page
 * request, and data() either builds the adapter with one callback per card action (page 1) or
 * appends rows (later pages), while loadedOrders keeps every row fetched so far. Each action posts
 * its own form request and, on success, usually reloads page 1 or opens another activity. A
 * "PayDone" broadcast receiver is registered in initView and unregistered in onDestroy, so the
 * list refreshes after a payment finishes elsewhere.
 */
package com.ixnovio.chiefuser.ui.origin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixnovio.chiefuser.R;
import com.ixnovio.chiefuser.adapter.Origin3Adapter;
import com.ixnovio.chiefuser.base.BaseFragment;
import com.ixnovio.chiefuser.bean.CodeModel;
import com.ixnovio.chiefuser.bean.OrderListModel;
import com.ixnovio.chiefuser.bean.RedesLocationModel;
import com.ixnovio.chiefuser.bean.RiderModel;
import com.ixnovio.chiefuser.bean.SessionIdModel;
import com.ixnovio.chiefuser.config.Status;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.interfaces.AddressInterface;
import com.ixnovio.chiefuser.ui.account0.SigninCodeActivity;
import com.ixnovio.chiefuser.ui.home1.shop.ShopActivity;
import com.ixnovio.chiefuser.ui.my4.news.ChatActivity;
import com.ixnovio.chiefuser.ui.order3.StateActivity;
import com.ixnovio.chiefuser.ui.order3.StateFinalActivity;
import com.ixnovio.chiefuser.ui.order3.ToEvaluateActivity;
import com.ixnovio.chiefuser.ui.order3.submit.PaymentActivity;
import com.ixnovio.chiefuser.utils.data.BigDecimalUtils;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppManager;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.utils.tl.L;
import com.ixnovio.chiefuser.utils.tl.T;
import com.ixnovio.chiefuser.utils.view.PopWinUtils;
import com.ixnovio.chiefuser.widget.ArcView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Server replies are switched on their msg code, where 1 means success and -3 means not logged in
 * or session expired; other codes are handled per request, and unknown codes fall through
 * silently.
 */
public class Origin3Fragment extends BaseFragment {
    ArcView avView;
    TextView tvTitle;
    SmartRefreshLayout srlRefresh;
    LinearLayout llViewNull;
    RelativeLayout llViewNotNull;
    Button btnNullGo;
    TextView tvNullTips;
    RecyclerView rvOrder;
    /**
     * Index of the last page requested, starting at 1; order() is called with it and it is reset
     * to 1 on every full reload.
     */
    private int page = 1;
    /**
     * Total page count reported by the last successful list response; load-more stops once page
     * would exceed it.
     */
    private int pageMax;
    /**
     * Created with the fragment so the same instance can be passed to both registerReceiver and
     * unregisterReceiver.
     */
    UpdateReceiver receiver = new UpdateReceiver();
    private Origin3Adapter origin3Adapter;
    private OrderListModel orderListModel;
    /**
     * Accumulates orders from every page loaded since the last page-1 load; sessionId and
     * ridesLocation index into it by adapter position, and successful deletes remove from it.
     */
    private final List<OrderListModel.JsonObjectListBean> loadedOrders = new ArrayList<>();
    private int POSIN = -1;
    /**
     * Records which empty-state screen is showing, 0 for no orders and 1 for logged out, so the
     * shared empty-state button knows what to do; it stays 0 until a response sets it.
     */
    private int originType;
    /**
     * Rider phone popup, recreated by popwin(String, int) before each show.
     */
    private PopupWindow popupWindow;
    /**
     * Refund-reason popup, recreated by popwin(int, List) before each show.
     */
    private PopupWindow popupWindow2;
    private RedesLocationModel redesLocationModel;

    @Override
    protected int bindLayout() {
        return R.layout.fragment_origin3;
    }

    /**
     * Only the empty-state button is wired to this handler, through setListener.
     */
    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.btn_null_go:
                // With originType 0 the host's address callback is asked to edit address 0; with 1
                // the origin screen is closed and the sign-in screen started instead.
                switch (originType) {
                    case 0:
                        addressInterface.EditAddress(0);
                        break;
                    case 1:
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }
                        // Closes the hosting OriginActivity before opening sign-in, so returning
                        // from sign-in does not land back on this stale list.
                        AppManager.finishActivity(OriginActivity.class);
                        startActivity(new Intent(getMContext(), SigninCodeActivity.class));
                        break;
                }
                break;
        }
    }

    @Override
    public void fetchData() {

    }

    /**
     * Registers the payment receiver, loads page 1 and attaches the refresh, load-more and scroll
     * listeners; onDestroy undoes the registration.
     */
    @Override
    public void initView(View view) {
        //注册广播，支付完成后刷新订单列表
        IntentFilter intentFilter = new IntentFilter();
        // Any broadcast with this action makes UpdateReceiver reload page 1.
        intentFilter.addAction("PayDone");
        getActivity().registerReceiver(receiver, intentFilter);
        // The request is asynchronous, so resetting page right after it still leaves page equal to
        // 1 before any reply arrives.
        order(1);
        page = 1;
        dropDown();
        // Hides the arc header and title while scrolling down and brings them back only once
        // scrolling up reaches the very top.
        rvOrder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false only when the list is at its top, so a partial
                // upward scroll leaves the header hidden.
                if (dy < 0) {
                    if (!recyclerView.canScrollVertically(-1)) {
                        avView.setVisibility(View.VISIBLE);
                        tvTitle.setVisibility(View.VISIBLE);
                    }
                }
                if (dy > 0) {
                    avView.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void setListener() {
        btnNullGo.setOnClickListener(this);
    }

    /**
     * Posts a list request for page1 and routes the reply to the list, the logged-out screen or
     * the empty screen; pull and load-more indicators are closed with success or failure to match
     * the page kind.
     */
    private void order(int page1) {
        // Page 1 comes from a refresh and later pages from load-more, so only the matching gesture
        // is re-enabled before the request.
        if (page1 == 1) {
            srlRefresh.setEnableRefresh(true);
        } else {
            srlRefresh.setEnableLoadmore(true);
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", ((SPUtils.getToken(getMContext()))));
        map.put("pageIndex", page1 + "");
        // Pages hold 10 orders; for example pageIndex 3 asks for orders 21 to 30 on the server's
        // side.
        map.put("pageNum", 10 + "");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUsertoorder.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                System.out.println("-----order--------" + result);
                // Closes whichever indicator started this request, so a load-more reply never ends
                // a pull-to-refresh.
                if (page1 == 1) {
                    srlRefresh.finishRefresh(true);
                } else {
                    srlRefresh.finishLoadmore(true);
                }
                orderListModel = JSON.parseObject(result, OrderListModel.class);
                // Code 1 shows the list, -3 shows the login prompt, 0 shows the "no orders yet, go
                // order" prompt; each prompt sets originType for the shared button.
                switch (orderListModel.getMsg()) {
                    case 1:
                        llViewNotNull.setVisibility(View.VISIBLE);
                        llViewNull.setVisibility(View.GONE);
                        // pageMax is refreshed on every successful reply, so a change in total
                        // order count is picked up by the next load-more check.
                        pageMax = orderListModel.getPageCount();
                        List<OrderListModel.JsonObjectListBean> jsonObjectListBeans = orderListModel.getJsonObjectList();
                        System.out.println("-----order--------" + orderListModel.getJsonObjectList().size());
                        data(jsonObjectListBeans, page1);
                        break;
                    // Swaps to the empty-state layout with a login prompt and sets originType 1 so
                    // the button opens sign-in.
                    case -3://未登录或超时
                        System.out.println("-------------1");
                        llViewNotNull.setVisibility(View.GONE);
                        llViewNull.setVisibility(View.VISIBLE);
                        tvNullTips.setText("登录后查看外卖订单");
                        btnNullGo.setText("立即登录");
                        originType = 1;
                        break;
                    // No orders: the same empty-state layout shows an order prompt, and originType
                    // 0 makes the button call the address callback.
                    case 0:
                        llViewNotNull.setVisibility(View.GONE);
                        llViewNull.setVisibility(View.VISIBLE);
                        tvNullTips.setText("您还没有订单，赶紧点一份!");
                        btnNullGo.setText("去下单");
                        originType = 0;
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询订单列表", e.toString());
                // On a network error the indicator is closed as failed and the current list is
                // left untouched.
                if (page1 == 1) {
                    srlRefresh.finishRefresh(false);
                } else {
                    srlRefresh.finishLoadmore(false);
                }
            }
        });
    }

    /**
     * For page 1 it clears loadedOrders and builds a new adapter over this page's list with all
     * card callbacks; for later pages it only appends to loadedOrders and the existing adapter.
     */
    public void data(List<OrderListModel.JsonObjectListBean> jsonObjectListBean, int page) {
        // Clearing before the addAll keeps loadedOrders equal to the pages shown since the last
        // full reload; for example pages 1 and 2 of 10 give 20 entries.
        if (page == 1) {
            loadedOrders.clear();
        }
        loadedOrders.addAll(jsonObjectListBean);
        if (page == 1) {
            // Every callback below reads from jsonObjectListBean, the list passed in for page 1,
            // and receives the tapped position from the adapter.
            origin3Adapter = new Origin3Adapter(getMContext(), jsonObjectListBean, getBundle(), (position, type) -> {
                POSIN = position;
                // Status -1 or 2 opens the live status screen with the delivery coordinates and
                // address; every other status opens the final-state screen with store details and
                // the whole order.
                if (jsonObjectListBean.get(position).getStatus() == -1 || jsonObjectListBean.get(position).getStatus() == 2) {
                    if (AppUtils.isFastDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(getMContext(), StateActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", jsonObjectListBean.get(position).getStatus());
                    bundle.putString("orderNumber", jsonObjectListBean.get(position).getNumber());
                    bundle.putString("userLatitude", jsonObjectListBean.get(position).getUserLatitude());
                    bundle.putString("userLongitude", jsonObjectListBean.get(position).getUserLongitude());
                    bundle.putString("address", jsonObjectListBean.get(position).getUserAddress());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    if (AppUtils.isFastDoubleClick()) {
                        return;
                    }
                    // The store logo path from the order is appended to a fixed file-server prefix
                    // to build the image URL passed on.
                    String picUrl = "http://www.takeaway.example/ChiefTOFile/" + jsonObjectListBean.get(position).getStore().getLogo();
                    Intent intent = new Intent(getMContext(), StateFinalActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", jsonObjectListBean.get(position).getStatus());
                    bundle.putString("orderNumber", jsonObjectListBean.get(position).getNumber());
                    bundle.putInt("deliveryType", jsonObjectListBean.get(position).getDeliveryType());
                    bundle.putString("picUrl", picUrl);
                    bundle.putString("storeName", jsonObjectListBean.get(position).getStore().getName());
                    // The full order is serialized to JSON with Gson so the next screen can
                    // rebuild it without another request.
                    bundle.putString("orderInfo", new Gson().toJson(jsonObjectListBean.get(position)));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }, (position, Phone) -> {
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                rider(jsonObjectListBean.get(position).getNumber(), Phone, position);
            }, (position, Cancel) -> {
                System.out.println("----------------------=" + jsonObjectListBean.get(position).getStatus());
                System.out.println("----------------------=" + Cancel);
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // With refundStatus 1 the confirm dialog opens only for statuses -2, -3 and 3
                // (delete); for other statuses the tap does nothing. Without a refund request the
                // dialog always opens, and tips picks the final wording and action from the
                // status.
                if (jsonObjectListBean.get(position).getRefundStatus() == 1) {
                    // 已有申请
                    if (jsonObjectListBean.get(position).getStatus() == -2 || jsonObjectListBean.get(position).getStatus() == -3 || jsonObjectListBean.get(position).getStatus() == 3) {
                        //删除订单
                        tips("确认要删除订单吗？", position, Cancel, jsonObjectListBean);
                    }
                } else {
                    // 没有申请
                    tips("确认要取消订单吗？", position, Cancel, jsonObjectListBean);
                }
            }, (position, CallRider) -> reminder(jsonObjectListBean.get(position).getNumber()), (position, aginorder) -> reorder(jsonObjectListBean.get(position).getNumber(), position, jsonObjectListBean), (position, Evaluation) -> {
                // Opens the rating screen with the order number, delivery type, store logo URL and
                // store name.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                String picUrl = "http://www.takeaway.example/ChiefTOFile/" + jsonObjectListBean.get(position).getStore().getLogo();
                Intent intent = new Intent(getMContext(), ToEvaluateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("orderNumber", jsonObjectListBean.get(position).getNumber());
                bundle.putInt("deliveryType", jsonObjectListBean.get(position).getDeliveryType());
                bundle.putString("picUrl", picUrl);
                bundle.putString("storeName", jsonObjectListBean.get(position).getStore().getName());
                intent.putExtras(bundle);
                startActivity(intent);
            }, (position, PayFor) -> {
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                //点击支付-跳转支付界面
                Intent intent = new Intent(getMContext(), PaymentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("shopName", jsonObjectListBean.get(position).getStore().getName());
                bundle.putString("number", jsonObjectListBean.get(position).getNumber());
                bundle.putString("price", "" + BigDecimalUtils.multiply(jsonObjectListBean.get(position).getPrice(), 0.01 + ""));
                intent.putExtras(bundle);
                startActivity(intent);
            });
            // A one-column grid behaves like a vertical list; nested scrolling is off, so the
            // header toggling is driven only by the scroll listener in initView.
            rvOrder.setLayoutManager(new GridLayoutManager(getMContext(), 1));
            rvOrder.setAdapter(origin3Adapter);
            rvOrder.setNestedScrollingEnabled(false);
            rvOrder.setItemAnimator(new DefaultItemAnimator());

        } else {
            // Later pages reuse the adapter built for page 1 and only append rows.
            origin3Adapter.addData(jsonObjectListBean);
        }
    }

    /**
     * Posts the order number to get its rider, then shows the phone popup with the rider's phone
     * or, when phoneStore is non-empty, with phoneStore instead; POS is passed on so the popup's
     * chat action can find the order.
     */
    public void rider(String number, String phoneStore, int POS) {
        Map<String, String> map = new HashMap<>();
        map.put("token", ((SPUtils.getToken(getMContext()))));
        map.put("number", number);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getUserriderDescInfo.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                System.out.println("----------------" + result);
                RiderModel riderModel = JSON.parseObject(result, RiderModel.class);
                switch (riderModel.getMsg()) {
                    case 1:
                        try {
                            String phone = riderModel.getUserrider().getPhone();
                            // A non-empty phoneStore takes priority; for example "" keeps the
                            // rider's phone and any other value replaces it.
                            if (!phoneStore.equals("")) {
                                phone = phoneStore;
                            }
                            popwin(phone, POS);
                            // 获取屏幕宽和高
                            WindowManager wm = (WindowManager) getMContext().getSystemService(Context.WINDOW_SERVICE);
                            DisplayMetrics dm = new DisplayMetrics();
                            wm.getDefaultDisplay().getMetrics(dm);
                            // popwin must run first because it creates the popupWindow shown here,
                            // anchored to the refresh layout at offset 0,0.
                            popupWindow.showAtLocation(srlRefresh, Gravity.NO_GRAVITY, 0, 0);
                        } catch (NullPointerException e) {
                            T.showShort(getMContext(), "没有电话");
                        }
                        break;
                    case -1://参数错误
                        T.showShort(getMContext(), "参数错误");
                        break;
                    case -3://未登录或超时
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case -6://无权限
                        T.showShort(getMContext(), "无权限");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询骑手详情", e.toString());
            }
        });
    }

    /**
     * Builds and shows a two-button confirm dialog for the order at pos; the content text and the
     * confirm action both depend on the order's status, not only on the string passed in.
     */
    private void tips(String string, int pos, String tel, List<OrderListModel.JsonObjectListBean> jsonObjectListBean) {
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.view_box, null);
        PopupWindow popWin = PopWinUtils.popWin(getMContext(), view);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvLeft = view.findViewById(R.id.tv_left);
        TextView tvRight = view.findViewById(R.id.tv_right);
        tvTitle.setText("温馨提示");
        // Status -1 or 0 shows the caller's text; -2, -3 or 3 always shows the delete question;
        // any other status shows the refund question.
        if (jsonObjectListBean.get(pos).getStatus() == -1 || jsonObjectListBean.get(pos).getStatus() == 0) {
            tvContent.setText(string);
        } else {
            if (jsonObjectListBean.get(pos).getStatus() == -2 || jsonObjectListBean.get(pos).getStatus() == -3 || jsonObjectListBean.get(pos).getStatus() == 3) {
                tvContent.setText("确认要删除订单吗？");
            } else {
                tvContent.setText("确认要申请退款吗？");
            }
        }
        tvLeft.setText("取消");
        // The left button only closes the dialog with no request sent.
        tvLeft.setOnClickListener(view12 -> {
            popWin.dismiss();
        });
        tvRight.setText("确定");
        tvRight.setOnClickListener(view1 -> {
            // Confirm on statuses -2, -3 or 3 deletes the order; -1 or 0 cancels it with no
            // reason; any other status opens the refund-reason popup.
            if (jsonObjectListBean.get(pos).getStatus() == -2 || jsonObjectListBean.get(pos).getStatus() == -3 || jsonObjectListBean.get(pos).getStatus() == 3) {
                // 删除订单
                delorder(jsonObjectListBean.get(pos).getNumber(), pos, jsonObjectListBean.get(pos));
            } else {
                System.out.println("----------------------=" + tel);
                // An empty refundReason makes cancelOrder leave that parameter out of the request.
                if (jsonObjectListBean.get(pos).getStatus() == -1 || jsonObjectListBean.get(pos).getStatus() == 0) {
                    cancelOrder(jsonObjectListBean.get(pos).getNumber(), "");
                } else {
                    // 申请退款，先选择原因
                    System.out.println("----------------------=9");
                    // Creates popupWindow2 for this order before it is shown below; the refund is
                    // only requested once a reason is picked there.
                    popwin(pos, jsonObjectListBean);
                    // 获取屏幕宽和高
                    WindowManager wm = (WindowManager) getMContext().getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics dm = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(dm);
                    // Shown on top of the refresh layout; the confirm dialog is dismissed right
                    // after, leaving only the reason popup.
                    popupWindow2.showAtLocation(srlRefresh, Gravity.NO_GRAVITY, 0, 0);
                }
            }
            // Runs after whichever branch was chosen, so the dialog closes even when the confirm
            // step only opened another popup.
            popWin.dismiss();
        });
        // The dialog is shown through the project's popup helper, anchored to the empty-state tip
        // text view.
        PopWinUtils.popWin(getMContext(), popWin, tvNullTips, 0, 0, 0);
    }

    /**
     * Pull-to-refresh reloads page 1; load-more requests the next page only while it does not
     * exceed pageMax.
     */
    public void dropDown() {
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            order(1);
            page = 1;
        });
        srlRefresh.setOnLoadmoreListener(refreshLayout -> {
            // For example with page 2 and pageMax 3, page becomes 3 and is requested; at page 3, 4
            // > 3 so a "no more data" toast is shown and the spinner is closed as successful.
            if (page + 1 <= pageMax) {
                order(++page);
            } else {
                T.showShort(getMContext(), "没数据了");
                srlRefresh.finishLoadmore(true);
            }
        });
    }

    /**
     * Asks the server to reorder this order number and, on success, opens the store page for the
     * order's storeId with type "1".
     */
    public void reorder(String number, int position, List<OrderListModel.JsonObjectListBean> jsonObjectListBean) {
        Map<String, String> map = new HashMap<>();
        map.put("token", ((SPUtils.getToken(getMContext()))));
        map.put("number", number);
        System.out.println("-------------" + number);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/reorder.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                System.out.println("-------------" + result);
                CodeModel codeModel = JSON.parseObject(result, CodeModel.class);
                switch (codeModel.getMsg()) {
                    case 1:
                        // The double-click guard here runs when the reply arrives, so a second
                        // quick success does not open the store twice.
                        if (AppUtils.isFastDoubleClick()) {
                            return;
                        }
                        Intent intent2 = new Intent(getMContext(), ShopActivity.class);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("businessId", jsonObjectListBean.get(position).getStoreId() + "");
                        bundle2.putString("type", "1");
                        intent2.putExtras(bundle2);
                        startActivity(intent2);
                        break;
                    case -3://未登录或超时
                        System.out.println("-------------2");
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case 0://订单不存在
                        T.showShort(getMContext(), "订单不存在");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("催单", e.toString());
            }
        });
    }

    /**
     * Sends a remind request for the order; success reloads page 1 so updated state is shown, and
     * code -6 shows the server's own info text.
     */
    public void reminder(String numbers) {
        Map<String, String> map = new HashMap<>();
        map.put("token", ((SPUtils.getToken(getMContext()))));
        map.put("number", numbers);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/remindToOrder.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                System.out.println("-------------" + result);
                CodeModel codeModels = JSON.parseObject(result, CodeModel.class);
                switch (codeModels.getMsg()) {
                    case 1:
                        order(1);
                        page = 1;
                        T.showShort(getMContext(), "催单成功");
                        break;
                    case -3://未登录或超时
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case -6://无权限
                        T.showShort(getMContext(), codeModels.getInfo());
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("催单", e.toString());
            }
        });
    }

    /**
     * Builds the refund-reason popup for the order at pos; each of the three option rows, when
     * tapped, cancels the order with that row's text as the reason and then closes the popup.
     */
    public void popwin(int pos, List<OrderListModel.JsonObjectListBean> jsonObjectListBean) {
        // 获取自定义布局文件的视图
        View popupWindow_view = LayoutInflater.from(getMContext()).inflate(R.layout.view_origin, null);
        // 创建PopupWindow实例
        popupWindow2 = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 获取屏幕宽和高
        WindowManager wm = (WindowManager) getMContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // 设置背景颜色，使用后使得popwindow的其他区域透明
        popupWindow2.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow2.setFocusable(true);
        popupWindow2.setTouchable(true);
        // 设置外部可点击
        popupWindow2.setOutsideTouchable(true);
        //刷新
        popupWindow2.update();
        // 为popupwindow里面的控件配置信息
        LinearLayout llViewTel = popupWindow_view.findViewById(R.id.ll_view_tel);
        TextView tvTitle = popupWindow_view.findViewById(R.id.tv_tel_title);
        TextView tvTel = popupWindow_view.findViewById(R.id.tv_tel);
        TextView tvCopy = popupWindow_view.findViewById(R.id.tv_copy);
        TextView tvAdd = popupWindow_view.findViewById(R.id.tv_add);
        TextView tvCancel = popupWindow_view.findViewById(R.id.tv_cancel);
        View viewChat = popupWindow_view.findViewById(R.id.view_chat);
        TextView tvChat = popupWindow_view.findViewById(R.id.tv_chat);
        // 以所选项的文字作为退款原因取消订单
        tvTel.setOnClickListener(view -> {
            cancelOrder(jsonObjectListBean.get(pos).getNumber(), tvTel.getText().toString());
            popupWindow2.dismiss();
        });
        tvCopy.setOnClickListener(view -> {
            cancelOrder(jsonObjectListBean.get(pos).getNumber(), tvCopy.getText().toString());
            popupWindow2.dismiss();
        });
        tvAdd.setOnClickListener(view -> {
            cancelOrder(jsonObjectListBean.get(pos).getNumber(), tvAdd.getText().toString());
            popupWindow2.dismiss();
        });
        // Tapping the backdrop layout or the cancel row closes the popup without sending anything.
        llViewTel.setOnClickListener(v -> popupWindow2.dismiss());
        tvCancel.setOnClickListener(v -> popupWindow2.dismiss());
    }

    //删除订单
    public void delorder(String number, int pos, OrderListModel.JsonObjectListBean jsonObjectListBean) {
        // Posts the delete request and, on success, removes the same order object from the adapter
        // and loadedOrders, then schedules an empty-state check.
        Map<String, String> map = new HashMap<>();
        map.put("token", ((SPUtils.getToken(getMContext()))));
        map.put("number", number);
        System.out.println("-------------" + number);
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/delorder.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                System.out.println("-------------" + result);
                System.out.println("-------------" + "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/delorder.do");
                CodeModel codeModel = JSON.parseObject(result, CodeModel.class);
                switch (codeModel.getMsg()) {
                    case 1:
                        // Removal is by object rather than position, so it still works if the list
                        // shifted after the dialog opened.
                        origin3Adapter.deleteItem(jsonObjectListBean);
                        loadedOrders.remove(jsonObjectListBean);
                        // Dropping pending checks first means several quick deletes end in a
                        // single check, 200 ms after the last one.
                        mHandler.removeCallbacksAndMessages(null);
                        mHandler.sendEmptyMessageDelayed(1, 200);
                        break;
                    case -3://未登录或超时
                        System.out.println("-------------3");
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                    case -6://无删除权限
                        T.showShort(getMContext(), "无删除权限");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("删除订单", e.toString());
            }
        });
    }


    /**
     * Message 1 decides between the empty-state layout and the list by counting the RecyclerView's
     * current child views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The check runs after a 200 ms delay so the removed row has left the layout; a
                // list that still holds one row reports one child and keeps the list visible.
                if (rvOrder.getChildCount() == 0) {
                    llViewNull.setVisibility(View.VISIBLE);
                    llViewNotNull.setVisibility(View.GONE);
                } else {
                    llViewNull.setVisibility(View.GONE);
                    llViewNotNull.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    //取消订单
    public void cancelOrder(String number, String refundReason) {
        // Posts a cancel request, adding refundReason only when non-empty; success reloads page 1
        // so the order shows its new status, and -2 reports a failed refund.
        Map<String, String> map = new HashMap<>();
        map.put("token", ((SPUtils.getToken(getMContext()))));
        map.put("number", number);
        if (!TextUtils.isEmpty(refundReason)) {
            map.put("refundReason", refundReason);
        }
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/cancelToOrder.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                System.out.println("-------------" + result);
                CodeModel codeModel = JSON.parseObject(result, CodeModel.class);
                switch (codeModel.getMsg()) {
                    case 1:
                        // Resetting page with the reload keeps the next load-more aimed at page 2.
                        order(1);
                        page = 1;
                        break;
                    case -2://退款失败
                        T.showShort(getMContext(), "退款失败");
                        break;
                    case -3://未登录或超时
                        System.out.println("-------------3");
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("取消订单", e.toString());
            }
        });
    }

    /**
     * Builds the rider phone popup for the given phone: call directly, copy, open the dialer, or
     * chat with the order at POS; the backdrop and cancel row close it.
     */
    public void popwin(String phone, int POS) {
        // 获取自定义布局文件的视图
        View popupWindow_view = LayoutInflater.from(getMContext()).inflate(R.layout.view_tel, null);
        // 创建PopupWindow实例
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 获取屏幕宽和高
        WindowManager wm = (WindowManager) getMContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // 设置背景颜色，使用后使得popwindow的其他区域透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // 设置外部可点击
        popupWindow.setOutsideTouchable(true);
        //刷新
        popupWindow.update();
        // 为popupwindow里面的控件配置信息
        LinearLayout llViewTel = popupWindow_view.findViewById(R.id.ll_view_tel);
        TextView tvTel = popupWindow_view.findViewById(R.id.tv_tel);
        TextView tvCopy = popupWindow_view.findViewById(R.id.tv_copy);
        TextView tvAdd = popupWindow_view.findViewById(R.id.tv_add);
        TextView tvCancel = popupWindow_view.findViewById(R.id.tv_cancel);
        View viewChat = popupWindow_view.findViewById(R.id.view_chat);
        TextView tvChat = popupWindow_view.findViewById(R.id.tv_chat);
        // The chat row is made visible here, so the same layout can carry or omit it depending on
        // who builds the popup.
        viewChat.setVisibility(View.VISIBLE);
        tvChat.setVisibility(View.VISIBLE);
        tvChat.setOnClickListener(view -> {
            sessionId(POS);
        });
        tvTel.setText(phone);
        tvTel.setOnClickListener(view -> { //拨打电话
            if (AppUtils.isFastDoubleClick()) {
                return;
            }
            // ACTION_CALL dials straight away and needs the call permission; without it the
            // permission is requested with code 1387 and the popup closes, so the user must tap
            // again after granting.
            if (EasyPermissions.hasPermissions(getActivity(), Status.callPhone)) {
                // 拥有打电话权限
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            } else {
                ActivityCompat.requestPermissions(getActivity(), Status.callPhone, 1387);
                popupWindow.dismiss();
            }
        });
        // Copies the number with the text ClipboardManager, confirms with a toast and closes the
        // popup.
        tvCopy.setOnClickListener(view -> {//复制
            ClipboardManager cmb = (ClipboardManager) getMContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(phone);
            T.showShort(getMContext(), "复制成功");
            popupWindow.dismiss();
        });
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed on this path.
        tvAdd.setOnClickListener(view -> {//打开拨号界面
            if (AppUtils.isFastDoubleClick()) {
                return;
            }
            Intent intentPho = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intentPho.setData(data);
            startActivity(intentPho);
        });
        // Tapping outside the content area or cancel closes the popup and leaves it to be rebuilt
        // on the next phone tap.
        llViewTel.setOnClickListener(v -> popupWindow.dismiss());
        tvCancel.setOnClickListener(v -> popupWindow.dismiss());
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Supplied by the host through setOnButtonClick; only the empty-state button with originType 0
     * uses it.
     */
    private AddressInterface addressInterface;

    public AddressInterface getAddressInterface() {
        return addressInterface;
    }

    /**
     * Keeps the host's callback so the empty-state "go order" button can call its EditAddress.
     */
    public void setOnButtonClick(AddressInterface addressInterface) {
        this.addressInterface = addressInterface;
    }

    //聊天sessionid
    public void sessionId(int POS) {
        // Looks up the chat session with the delivery user of loadedOrders[POS]; success passes
        // that user id and the session id to ridesLocation, which opens the chat.
        Map<String, String> map = new HashMap<>();
        map.put("token", ((SPUtils.getToken(getMContext()))));
        // POS indexes loadedOrders, which holds every loaded page, so the rider id comes from the
        // same order the popup was built for.
        map.put("userId", loadedOrders.get(POS).getUsertoorderdelivery().getUserId() + "");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/checkUsersession.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                SessionIdModel sessionIdModel = JSON.parseObject(result, SessionIdModel.class);
                switch (sessionIdModel.getMsg()) {
                    case 1:
                        // The session id is turned into a string here because the chat screen
                        // takes it from the bundle as a string.
                        ridesLocation(loadedOrders.get(POS).getUsertoorderdelivery().getUserId(), sessionIdModel.getSessionId() + "", POS);
                        break;
                    case -3://未登录或超时
                        System.out.println("-------------4");
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("查询会话id", e.toString());
            }
        });
    }

    //IM获取当前骑手
    public void ridesLocation(int riderId, String sessionId, int POS) {
        // Fetches the rider's name for riderId and opens the chat screen with the session id, that
        // name and the rider's user id taken again from loadedOrders[POS].
        Map<String, String> map = new HashMap<>();
        map.put("token", ((SPUtils.getToken(getMContext()))));
        map.put("riderId", riderId + "");
        NetRequest.postFormRequest(getMContext(), "http://" + SPUtils.getUrl(getMContext()) + "/ChiefTOUser/userGetInfo/getRriderInfo.do", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result) {
                // The reply is kept in a field, so the last fetched rider details stay available
                // after the callback returns.
                redesLocationModel = JSON.parseObject(result, RedesLocationModel.class);
                switch (redesLocationModel.getMsg()) {
                    case 1:
                        Intent intent = new Intent(getMContext(), ChatActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("sessionId", sessionId);
                        bundle.putString("OtherUserName", redesLocationModel.getName());
                        bundle.putString("OtherUserId", loadedOrders.get(POS).getUsertoorderdelivery().getUserId() + "");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case -3://未登录或超时
                        System.out.println("-------------5");
                        T.showShort(getMContext(), "未登录或超时");
                        break;
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                L.e("获取当前骑手名称", e.toString());
            }
        });
    }

    /**
     * Reacts to the "PayDone" broadcast by resetting to page 1 and reloading, so a just-paid order
     * shows its new status.
     */
    public class UpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            page = 1;
            order(page);
        }
    }

    /**
     * The receiver was registered on the activity in initView, so it must be unregistered on that
     * same activity here to avoid leaking it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

}
