package com.ixnovio.chiefuser;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixnovio.chiefuser.ui.home1.cart.CartActivity;
import com.ixnovio.chiefuser.ui.home1.cart.CartEditActivity;
import com.ixnovio.chiefuser.ui.order3.submit.AddRemarksActivity;
import com.ixnovio.chiefuser.ui.order3.submit.DiscountCouponActivity;
import com.ixnovio.chiefuser.ui.order3.submit.DiscountRedActivity;
import com.ixnovio.chiefuser.ui.order3.submit.DrawABillActivity;
import com.ixnovio.chiefuser.ui.order3.submit.SubmitActivity;
import com.ixnovio.chiefuser.ui.origin.Origin1Fragment;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;
import com.ixnovio.chiefuser.utils.system.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart, editing it, the order form and paying (issue 12). */
public class CartTest extends AppTestBase {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Test
    public void theCartShowsStoresThatCanAndCannotTakeAnOrderWithTheirGoodsAndDeductionsAndSettlesOne() {
        user().getJSONArray("cart").add(line(2, 6, 601));
        CartActivity cart = openCart();
        RecyclerView can = cart.findViewById(R.id.rv_cart), cannot = cart.findViewById(R.id.rv_nocart);
        waitUntil(() -> rows(can) == 1 && rows(cannot) == 1);
        View store = can.getChildAt(0);
        assertEquals("老街牛肉面", text(store, R.id.tv_name));
        View goods = ((RecyclerView) store.findViewById(R.id.rv_commodity)).getChildAt(0);
        assertEquals("红烧牛肉面 大碗:微辣 x2 ￥28", text(goods, R.id.tv_name) + " " + text(goods, R.id.tv_specifications)
                + " " + text(goods, R.id.tv_number) + " " + text(goods, R.id.tv_present_price));
        View deduction = ((RecyclerView) store.findViewById(R.id.rv_cost)).getChildAt(0);
        assertEquals("满减 -￥10.0", text(deduction, R.id.tv_name) + " " + text(deduction, R.id.tv_cost));
        assertEquals("￥46", text(store, R.id.tv_price));
        assertEquals("南山甜品屋", text(cannot.getChildAt(0), R.id.tv_name));

        SubmitActivity form = settle(cart);
        assertEquals("1", form.getIntent().getStringExtra("storeId"));
        assertEquals("1", form.getIntent().getStringExtra("spcartIds"));
    }

    @Test
    public void editingTheCartRemovesTheChosenGoodsAndAsksToChooseWhenNoneIs() {
        JSONObject user = user();
        user.getJSONArray("cart").add(line(2, 1, 103));
        CartActivity cart = openCart();
        tap(cart.findViewById(R.id.tv_edit));
        CartEditActivity edit = next(cart, CartEditActivity.class);
        RecyclerView stores = edit.findViewById(R.id.rv_cart);
        waitUntil(() -> rows(stores) == 1);

        tap(edit.findViewById(R.id.tv_delete));
        assertEquals("请选择删除项", ShadowToast.getTextOfLatestToast());

        RecyclerView goods = stores.getChildAt(0).findViewById(R.id.rv_commodity);
        assertEquals("卤蛋", text(goods.getChildAt(1), R.id.tv_name));
        tap(goods.getChildAt(1).findViewById(R.id.iv_commodity));
        tap(edit.findViewById(R.id.tv_delete));
        waitUntil(edit::isFinishing);
        JSONArray left = user.getJSONArray("cart");
        assertEquals(1, left.size());
        assertEquals(1, left.getJSONObject(0).getIntValue("id"));
    }

    @Test
    public void theOrderFormTakesATimeRemarksARedPacketAVoucherAndAnInvoiceAndPlacesTheOrderAtTheServersTotal() {
        JSONObject user = user();
        user.getJSONArray("redpackets").add(new JSONObject().fluentPut("id", 2).fluentPut("redpacketId", 1).fluentPut("status", 0)
                .fluentPut("gmtCreated", LocalDateTime.now().format(TIME)));
        user.getJSONArray("vouchers").add(new JSONObject().fluentPut("id", 2).fluentPut("voucherId", 1).fluentPut("status", 0)
                .fluentPut("gmtCreated", LocalDateTime.now().format(TIME)));
        server.data().getJSONArray("stores").getJSONObject(0).put("openBillStatus", 1);
        SubmitActivity form = orderForm();
        TextView total = form.findViewById(R.id.tv_price2);
        waitUntil(() -> "52".contentEquals(total.getText())); // 56 of goods, 3 packing, 3 delivery, 10 off over 50
        assertEquals("福华三路100号1栋1001", text(form, R.id.tv_address));

        tap(form.findViewById(R.id.ll_add_remarks));
        AddRemarksActivity remarks = next(form, AddRemarksActivity.class);
        ((EditText) remarks.findViewById(R.id.et_add_remarks)).setText("少放葱");
        tap(remarks.findViewById(R.id.btn_add_remarks));
        deliver(form, remarks);
        assertEquals("少放葱", text(form, R.id.tv_remarks));

        assertEquals("1个可用", text(form, R.id.tv_red));
        chooseTheOnly(form, R.id.ll_discount_red, DiscountRedActivity.class);
        waitUntil(() -> "44".contentEquals(total.getText()));

        chooseTheOnly(form, R.id.tv_discount_coupon, DiscountCouponActivity.class);
        waitUntil(() -> "39".contentEquals(total.getText()));

        // the time last: each new settlement (a red packet, a voucher) puts the estimate back as the time
        tap(form.findViewById(R.id.ll_give_time));
        RecyclerView times = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_time);
        waitUntil(() -> rows(times) > 0);
        View slot = times.getChildAt(times.getChildCount() - 1);
        String start = text(slot, R.id.tv_time).split("-")[0];
        tap(slot.findViewById(R.id.ll_time));
        assertEquals("预约定时", text(form, R.id.tv_immediately));

        tap(form.findViewById(R.id.ll_draw_a_bill));
        DrawABillActivity bill = next(form, DrawABillActivity.class);
        tap(bill.findViewById(R.id.ll_enterprise));
        tap(bill.findViewById(R.id.btn_fill_in));
        deliver(form, bill);
        assertEquals("开企业发票", text(form, R.id.tv_draw_a_bill));

        tap(form.findViewById(R.id.tv_pay));
        waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        JSONObject order = lastOrder();
        assertEquals(-1, order.getIntValue("status"));
        assertEquals(3900, order.getIntValue("price"));
        assertEquals(2300, order.getIntValue("discountPrice"));
        assertEquals("少放葱", order.getString("memo"));
        assertEquals("开企业发票", order.getString("bills"));
        assertEquals(LocalDate.now() + " " + start + ":00", order.getString("dateDeliveryTime"));
        assertEquals(0, user.getJSONArray("cart").size());
        Intent pay = shadowOf(form).getNextStartedActivity();
        assertEquals(order.getString("number"), pay.getStringExtra("number"));
        assertEquals("39", pay.getStringExtra("price"));
    }

    @Test
    public void buyingAVipCardWithTheOrderDropsTheDeliveryFeeAndAddsTheCardsPrice() {
        SubmitActivity form = orderForm();
        TextView total = form.findViewById(R.id.tv_price2);
        waitUntil(() -> "52".contentEquals(total.getText()));
        tap(form.findViewById(R.id.ll_pay_vip));
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        RecyclerView plans = popup.findViewById(R.id.rv_vip);
        waitUntil(() -> rows(plans) == 3);
        tap(plans.getChildAt(0).findViewById(R.id.ll_vip));
        tap(popup.findViewById(R.id.btn_ok));
        waitUntil(() -> "64".contentEquals(total.getText())); // 52, less 3 of delivery, and the month card's 15
        assertEquals("月卡", text(form, R.id.tv_vipName));
        assertEquals("￥0", text(form, R.id.tv_peisong));
        assertEquals("酋长已为您节省￥3配送费", text(form, R.id.tv_vip_tips));

        tap(form.findViewById(R.id.tv_pay));
        waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        JSONObject order = lastOrder();
        assertEquals(6400, order.getIntValue("price"));
        assertEquals(1, order.getIntValue("isVip"));
        assertEquals("1", order.getString("vipcardId"));
    }

    @Test
    public void withoutAnAddressTheOrderFormAsksForOneAndPlacesNoOrder() {
        user().getJSONArray("addresses").clear();
        SubmitActivity form = orderForm();
        waitUntil(() -> "52".contentEquals(((TextView) form.findViewById(R.id.tv_price2)).getText()));
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_add_address).getVisibility());
        tap(form.findViewById(R.id.tv_pay));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        settle(300);
        assertEquals(2, server.data().getJSONArray("orders").size());
    }

    /** Signs in, launches the app and opens the cart from the home tab's cart bar. */
    private CartActivity openCart() {
        signIn();
        OriginActivity origin = launch();
        tap(tab(origin, Origin1Fragment.class).findViewById(R.id.ll_veiw));
        CartActivity cart = next(origin, CartActivity.class);
        settle(300);
        return cart;
    }

    /** Opens the cart and settles its first store, which opens the order form. */
    private SubmitActivity orderForm() {
        return settle(openCart());
    }

    private static SubmitActivity settle(CartActivity cart) {
        RecyclerView stores = cart.findViewById(R.id.rv_cart);
        waitUntil(() -> rows(stores) > 0 && "去结算".equals(text(stores.getChildAt(0), R.id.tv_settlement)));
        tap(stores.getChildAt(0).findViewById(R.id.tv_settlement));
        return next(cart, SubmitActivity.class);
    }

    /** Opens the red packet or voucher list from its row, taps its only entry and hands the choice back. */
    private static void chooseTheOnly(SubmitActivity form, int row, Class<? extends Activity> type) {
        tap(form.findViewById(row));
        Activity list = next(form, type);
        RecyclerView entries = list.findViewById(R.id.rv_red);
        waitUntil(() -> rows(entries) == 1);
        tap(entries.getChildAt(0).findViewById(R.id.ll_mask));
        deliver(form, list);
    }

    /** One of a goods in the store's cart, as the store page adds it. */
    private static JSONObject line(int id, int store, int goods) {
        return new JSONObject().fluentPut("id", id).fluentPut("storeId", store).fluentPut("goodsId", goods)
                .fluentPut("num", 1).fluentPut("sizes", "").fluentPut("propertys", "");
    }

    private JSONObject user() {
        return server.data().getJSONArray("users").getJSONObject(0);
    }

    private JSONObject lastOrder() {
        JSONArray orders = server.data().getJSONArray("orders");
        return orders.getJSONObject(orders.size() - 1);
    }

    /** Hands the result that the child screen set back to the screen that started it. */
    static void deliver(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle(200);
    }

    /** Taps the view as a user would, past the app's guard against double taps. */
    static void tap(View view) {
        try {
            Field last = AppUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            long wait = last.getLong(null) + 600 - SystemClock.elapsedRealtime();
            if (wait > 0) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(wait));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        assertTrue(view.performClick());
        settle(100);
    }

    static int rows(RecyclerView list) {
        settle(50);
        return list.getAdapter() == null ? -1 : list.getChildCount();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
