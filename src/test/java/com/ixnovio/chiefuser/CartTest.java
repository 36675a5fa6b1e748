/*
 * Robolectric tests that drive the cart, its edit screen, the order form, the payment screen and
 * the payment result against a local test server. Each test first changes the server's shared data
 * (the first user's cart, red packets, vouchers, balance, or a store's fields), then signs in,
 * opens the screens by tapping and waits for their answers. It then checks both the screens and
 * the orders or user records the server now holds. The private helpers chain in a fixed order:
 * openCart, then settle to reach the form, then pay or payment to reach the payment screen, then
 * payByBalance. Money on screen is in yuan, while the server's price and amount fields are in
 * cents.
 */
package com.ixnovio.chiefuser;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.home1.cart.CartActivity;
import com.ixnovio.chiefuser.ui.home1.cart.CartEditActivity;
import com.ixnovio.chiefuser.ui.my4.vip.VipPurchaseActivity;
import com.ixnovio.chiefuser.ui.order3.submit.AddRemarksActivity;
import com.ixnovio.chiefuser.ui.order3.submit.DiscountCouponActivity;
import com.ixnovio.chiefuser.ui.order3.submit.DiscountRedActivity;
import com.ixnovio.chiefuser.ui.order3.submit.DrawABillActivity;
import com.ixnovio.chiefuser.ui.order3.submit.PaymentActivity;
import com.ixnovio.chiefuser.ui.order3.submit.PaymentResultActivity;
import com.ixnovio.chiefuser.ui.order3.submit.SubmitActivity;
import com.ixnovio.chiefuser.ui.origin.Origin1Fragment;
import com.ixnovio.chiefuser.ui.origin.Origin4Fragment;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.ixnovio.chiefuser.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart, editing it, the order form and paying. */
public class CartTest extends AppTestBase {
    /**
     * Formats creation times the way the server's records store them, for the red packet and
     * voucher seeded below.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Test
    public void theCartShowsStoresThatCanAndCannotTakeAnOrderWithTheirGoodsAndDeductionsAndSettlesOne() {
        user().getJSONArray("cart").fluentAdd(line(2, 1, 103)).add(line(3, 6, 601));
        CartActivity cart = openCart();
        RecyclerView can = cart.findViewById(R.id.rv_cart), cannot = cart.findViewById(R.id.rv_nocart);
        // rows returns -1 until a list has an adapter, so this waits until both lists are bound
        // and hold one store each.
        waitUntil(() -> rows(can) == 1 && rows(cannot) == 1);
        View store = can.getChildAt(0);
        assertEquals("老街牛肉面", text(store, R.id.tv_name));
        View goods = ((RecyclerView) store.findViewById(R.id.rv_commodity)).getChildAt(0);
        // The price shown is the unit price: two bowls at 28 make 56 of the store's total.
        assertEquals("红烧牛肉面 大碗:微辣 x2 ￥28", text(goods, R.id.tv_name) + " " + text(goods, R.id.tv_specifications)
                + " " + text(goods, R.id.tv_number) + " " + text(goods, R.id.tv_present_price));
        View deduction = ((RecyclerView) store.findViewById(R.id.rv_cost)).getChildAt(0);
        assertEquals("满减 -￥10.0", text(deduction, R.id.tv_name) + " " + text(deduction, R.id.tv_cost));
        assertEquals("￥59", text(store, R.id.tv_price));
        assertEquals("南山甜品屋", text(cannot.getChildAt(0), R.id.tv_name));
        pull(cart.findViewById(R.id.srl_data), 300); // a pull down keeps the cart's stores on screen
        settle(500);
        // The refresh must not drop or duplicate the one store that can take an order.
        assertEquals(1, rows(can));

        tap(((RecyclerView) store.findViewById(R.id.rv_commodity)).getChildAt(1).findViewById(R.id.iv_commodity)); // the egg left out
        waitUntil(() -> "￥56".equals(text(can.getChildAt(0), R.id.tv_price)));
        // The private settle helper taps the first store's settle button and returns the form it
        // starts.
        SubmitActivity form = settle(cart);
        assertEquals("1", form.getIntent().getStringExtra("storeId"));
        assertEquals("1", form.getIntent().getStringExtra("spcartIds"));
        // The form shows the server's total: 56 of goods plus packing and delivery, less 10 off
        // over 50, gives 52.
        waitUntil(() -> "52".equals(text(form, R.id.tv_price2)));
    }

    @Test
    public void anEmptyCartShowsGuessesThatOpenTheirStore() {
        user().getJSONArray("cart").clear();
        CartActivity cart = openCart();
        RecyclerView guesses = cart.findViewById(R.id.rv_cart);
        waitUntil(() -> rows(guesses) > 0);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_null).getVisibility());
        // Only the first guess row is compared, because that is the row the tap below uses.
        assertEquals("老街牛肉面", text(guesses.getChildAt(0), R.id.tv_name)); // open now and the best rated of those
        tap(guesses.getChildAt(0).findViewById(R.id.ll_guess));
        // The tap starts the store page for the first guess, whose business id is 1.
        assertEquals("1", shadowOf(cart).getNextStartedActivity().getStringExtra("businessId"));
    }

    @Test
    public void aStoreThatCannotTakeAnOrderNowSaysSoOnTheOrderForm() {
        // The seeded first line is replaced by two of goods 601 in store 6, so the cart holds only
        // a store that cannot take an order.
        user().getJSONArray("cart").set(0, line(1, 6, 601).fluentPut("num", 2));
        CartActivity cart = openCart();
        RecyclerView cannot = cart.findViewById(R.id.rv_nocart);
        waitUntil(() -> rows(cannot) == 1);
        tap(cannot.getChildAt(0).findViewById(R.id.tv_settlement));
        SubmitActivity form = next(cart, SubmitActivity.class);
        // The form reports the closed store in a pop-up window rather than a toast, so the test
        // waits for one to exist.
        waitUntil(() -> shadowOf(app).getLatestPopupWindow() != null);
        View says = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("当前店铺还未营业", text(says, R.id.tv_content));
        tap(says.findViewById(R.id.tv_right));
        // The right button of that pop-up closes the form.
        assertTrue(form.isFinishing());
    }

    @Test
    public void leavingOutGoodsOfAStoreThatCannotTakeAnOrderChangesThatStoresTotalOnly() {
        // Two lines of goods 601 in store 6, at 14 each, make that store's 28.
        user().getJSONArray("cart").fluentAdd(line(3, 6, 601)).add(line(4, 6, 601));
        CartActivity cart = openCart();
        RecyclerView can = cart.findViewById(R.id.rv_cart), cannot = cart.findViewById(R.id.rv_nocart);
        waitUntil(() -> rows(can) == 1 && rows(cannot) == 1);
        assertEquals("￥28", text(cannot.getChildAt(0), R.id.tv_price));
        tap(((RecyclerView) cannot.getChildAt(0).findViewById(R.id.rv_commodity)).getChildAt(1).findViewById(R.id.iv_commodity));
        // Deselecting the second line leaves 14 for store 6 only.
        waitUntil(() -> "￥14".equals(text(cannot.getChildAt(0), R.id.tv_price)));
        // The store that can take an order keeps its 56, because selections in the two lists do
        // not mix.
        assertEquals("￥56", text(can.getChildAt(0), R.id.tv_price));
    }

    @Test
    public void editingTheCartRemovesTheChosenGoodsAndAsksToChooseWhenNoneIs() {
        JSONObject user = user();
        user.getJSONArray("cart").add(line(2, 1, 103));
        CartActivity cart = openCart();
        // Opened while the network is lost, the edit screen has no goods to choose or delete.
        SPUtils.setUrl("127.0.0.1:1", app);
        tap(cart.findViewById(R.id.tv_edit));
        CartEditActivity offline = next(cart, CartEditActivity.class);
        settle(200);
        tap(offline.findViewById(R.id.iv_commodity));
        tap(offline.findViewById(R.id.tv_delete));
        assertEquals("请选择删除项", ShadowToast.getTextOfLatestToast());
        // The real server port is restored before the edit screen is opened a second time.
        SPUtils.setUrl("127.0.0.1:" + server.port(), app);
        tap(cart.findViewById(R.id.tv_edit));
        CartEditActivity edit = next(cart, CartEditActivity.class);
        RecyclerView stores = edit.findViewById(R.id.rv_cart);
        waitUntil(() -> rows(stores) == 1);

        // Nothing is chosen yet, so delete only shows the prompt toast.
        tap(edit.findViewById(R.id.tv_delete));
        assertEquals("请选择删除项", ShadowToast.getTextOfLatestToast());

        RecyclerView goods = stores.getChildAt(0).findViewById(R.id.rv_commodity);
        assertEquals("卤蛋", text(goods.getChildAt(1), R.id.tv_name));
        tap(goods.getChildAt(1).findViewById(R.id.iv_commodity));
        tap(edit.findViewById(R.id.tv_delete));
        // Deleting closes the edit screen and the cart reloads with one goods row left under the
        // store.
        waitUntil(() -> edit.isFinishing() && ((RecyclerView) stores.getChildAt(0).findViewById(R.id.rv_commodity)).getChildCount() == 1);
        JSONArray left = user.getJSONArray("cart");
        assertEquals(1, left.size());
        assertEquals(1, left.getJSONObject(0).getIntValue("id"));
    }

    @Test
    public void theOrderFormTakesATimeRemarksARedPacketAVoucherAndAnInvoiceAndPlacesTheOrderAtTheServersTotal() {
        JSONObject user = user();
        // Status 0 with a creation time of now makes this red packet usable, and the form then
        // shows one available.
        user.getJSONArray("redpackets").add(new JSONObject().fluentPut("id", 2).fluentPut("redpacketId", 1).fluentPut("status", 0)
                .fluentPut("gmtCreated", LocalDateTime.now().format(TIME)));
        user.getJSONArray("vouchers").add(new JSONObject().fluentPut("id", 2).fluentPut("voucherId", 1).fluentPut("status", 0)
                .fluentPut("gmtCreated", LocalDateTime.now().format(TIME)));
        // The first store's openBillStatus is set before the form opens, so the form reads it with
        // the store.
        server.data().getJSONArray("stores").getJSONObject(0).put("openBillStatus", 1);
        SubmitActivity form = orderForm();
        TextView total = form.findViewById(R.id.tv_price2);
        // The remark, red packet, voucher, time and invoice are then added in that order on top of
        // this total.
        waitUntil(() -> "52".contentEquals(total.getText())); // 56 of goods, 3 packing, 3 delivery, 10 off over 50
        assertEquals("福华三路100号1栋1001", text(form, R.id.tv_address));

        tap(form.findViewById(R.id.ll_add_remarks));
        AddRemarksActivity remarks = next(form, AddRemarksActivity.class);
        ((EditText) remarks.findViewById(R.id.et_add_remarks)).setText("少放葱");
        tap(remarks.findViewById(R.id.btn_add_remarks));
        // The remark screen finishes itself, and deliver hands its result back to the form.
        deliver(form, remarks);
        assertEquals("少放葱", text(form, R.id.tv_remarks));
        tap(form.findViewById(R.id.ll_add_remarks)); // opened again and left by its back arrow: the remark stays
        AddRemarksActivity again = next(form, AddRemarksActivity.class);
        tap(again.findViewById(R.id.ll_return));
        deliver(form, again);
        assertEquals("少放葱", text(form, R.id.tv_remarks));

        assertEquals("1个可用", text(form, R.id.tv_red));
        chooseTheOnly(form, R.id.ll_discount_red, DiscountRedActivity.class);
        // The red packet takes 8 off: 52 becomes 44.
        waitUntil(() -> "44".contentEquals(total.getText()));

        chooseTheOnly(form, R.id.tv_discount_coupon, DiscountCouponActivity.class);
        // The voucher takes 5 more off: 44 becomes 39.
        waitUntil(() -> "39".contentEquals(total.getText()));

        // the time last: each new settlement (a red packet, a voucher) puts the estimate back as the time
        tap(form.findViewById(R.id.ll_give_time));
        // The time picker opens as the latest pop-up window, and its list fills once the store's
        // times arrive.
        RecyclerView times = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_time);
        waitUntil(() -> rows(times) > 0);
        // The last slot is used so the order's time differs from the estimate shown by default.
        View slot = times.getChildAt(times.getChildCount() - 1);
        // Slots read as a start and an end joined by a dash, and only the start is kept, to match
        // the order's delivery time.
        String start = text(slot, R.id.tv_time).split("-")[0];
        tap(slot.findViewById(R.id.ll_time));
        assertEquals("预约定时", text(form, R.id.tv_immediately));

        tap(form.findViewById(R.id.ll_draw_a_bill));
        DrawABillActivity bill = next(form, DrawABillActivity.class);
        tap(bill.findViewById(R.id.ll_enterprise));
        tap(bill.findViewById(R.id.btn_fill_in));
        deliver(form, bill);
        // Choosing the enterprise option and confirming it sets the invoice row's text, which is
        // later sent as the order's bills.
        assertEquals("开企业发票", text(form, R.id.tv_draw_a_bill));

        tap(form.findViewById(R.id.tv_pay));
        // started waits for the server's answer to start the payment screen, so the order exists
        // by the time lastOrder reads it.
        Intent pay = started(form, PaymentActivity.class).getIntent();
        JSONObject order = lastOrder();
        // Status -1 is an order placed but not paid.
        assertEquals(-1, order.getIntValue("status"));
        assertEquals(3900, order.getIntValue("price"));
        // The discount is 62 before deductions (56 goods, 3 packing, 3 delivery) less the 39 paid,
        // so 23, or 2300 in cents.
        assertEquals(2300, order.getIntValue("discountPrice"));
        assertEquals("少放葱", order.getString("memo"));
        assertEquals("开企业发票", order.getString("bills"));
        // The time is today's date, the slot's start and zero seconds.
        assertEquals(LocalDate.now() + " " + start + ":00", order.getString("dateDeliveryTime"));
        // Placing the order empties the user's cart on the server.
        assertEquals(0, user.getJSONArray("cart").size());
        assertEquals(order.getString("number"), pay.getStringExtra("number"));
        assertEquals("39", pay.getStringExtra("price"));
    }

    @Test
    public void aTimeChosenWhenTheStoreHasNoneLeftTodayPlacesTheOrderForTomorrow() {
        // the store's estimate reaches past midnight, so today has no time left and the times shown are tomorrow's
        long toMidnight = Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()).toMinutes() + 1;
        // The store's estimate of delivery time is in minutes, so every slot shown falls tomorrow.
        server.data().getJSONArray("stores").getJSONObject(0).put("estimateDeliverTime", toMidnight);
        SubmitActivity form = orderForm();
        waitUntil(() -> "52".contentEquals(((TextView) form.findViewById(R.id.tv_price2)).getText()));
        tap(form.findViewById(R.id.ll_give_time));
        RecyclerView times = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_time);
        waitUntil(() -> rows(times) > 0);
        String start = text(times.getChildAt(0), R.id.tv_time).split("-")[0];
        tap(times.getChildAt(0).findViewById(R.id.ll_time));

        tap(form.findViewById(R.id.tv_pay));
        started(form, PaymentActivity.class);
        // The order's date must move to tomorrow, even though the slot's text holds only the time.
        assertEquals(LocalDate.now().plusDays(1) + " " + start + ":00", lastOrder().getString("dateDeliveryTime"));
    }

    @Test
    public void aVipCardBoughtWithTheOrderDropsTheDeliveryFeeAddsTheCardsPriceAndMakesTheUserVipOncePaid() {
        // amount is in cents, so 10000 makes the payment screen show a balance of 100.
        user().fluentPut("payPwd", "123456").put("amount", 10000);
        SubmitActivity form = orderForm();
        TextView total = form.findViewById(R.id.tv_price2);
        waitUntil(() -> "52".contentEquals(total.getText()));
        tap(form.findViewById(R.id.ll_pay_vip));
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        RecyclerView plans = popup.findViewById(R.id.rv_vip);
        // The VIP pop-up waits for three plans, and plan 0 is the month card.
        waitUntil(() -> rows(plans) == 3);
        tap(plans.getChildAt(0).findViewById(R.id.ll_vip));
        tap(popup.findViewById(R.id.btn_ok));
        // 52 - 3 + 15 = 64.
        waitUntil(() -> "64".contentEquals(total.getText())); // 52, less 3 of delivery, and the month card's 15
        assertEquals("月卡", text(form, R.id.tv_vipName));
        assertEquals("￥0", text(form, R.id.tv_peisong));
        assertEquals("酋长已为您节省￥3配送费", text(form, R.id.tv_vip_tips));
        // Each tap of the radio asks the server again, so the totals below must come back in turn
        // rather than be worked out on the screen.
        tap(form.findViewById(R.id.iv_pay_vip)); // the card's radio off and on again: the server's total each time
        waitUntil(() -> "52".contentEquals(total.getText()) && "￥3".equals(text(form, R.id.tv_peisong)));
        tap(form.findViewById(R.id.iv_pay_vip));
        waitUntil(() -> "64".contentEquals(total.getText()) && "￥0".equals(text(form, R.id.tv_peisong)));

        PaymentActivity pay = pay(form, "余额¥100");
        assertEquals("64", pay.getIntent().getStringExtra("price"));
        JSONObject order = lastOrder();
        // The order holds 64 in cents and is flagged as carrying a VIP card.
        assertEquals(6400, order.getIntValue("price"));
        assertEquals(1, order.getIntValue("isVip"));
        payByBalance(pay, "123456");
        started(pay, PaymentResultActivity.class);
        // order is the record the server holds, so reading it after payment sees status 0 (paid).
        assertEquals(0, order.getIntValue("status"));
        // The month card makes the user VIP until 30 days from today.
        assertTrue(user().getString("vipEndTime").startsWith(LocalDate.now().plusDays(30).toString()));
    }

    @Test
    public void withoutAnAddressTheOrderFormAsksForOneAndPlacesNoOrder() {
        user().getJSONArray("addresses").clear();
        SubmitActivity form = orderForm();
        waitUntil(() -> "52".contentEquals(((TextView) form.findViewById(R.id.tv_price2)).getText()));
        // With no address on the server, the form shows its add address row instead.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_add_address).getVisibility());
        tap(form.findViewById(R.id.tv_pay));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        settle(300);
        // The seeded data holds two orders and the refusal adds none.
        assertEquals(2, server.data().getJSONArray("orders").size());
    }

    @Test
    public void theBalancePaysTheOrderWithThePaymentPasswordAndTheResultShowsThePaidOrder() {
        // num 1 keeps one bowl in the only seeded cart line.
        user().fluentPut("payPwd", "123456").getJSONArray("cart").getJSONObject(0).put("num", 1);
        // 28 + 2 + 3 = 33 to pay.
        PaymentActivity pay = payment(); // one bowl: 28, packing 2, delivery 3
        JSONObject order = lastOrder();
        payByBalance(pay, "123456");
        PaymentResultActivity result = started(pay, PaymentResultActivity.class);
        waitUntil(() -> "老街牛肉面".equals(text(result, R.id.tv_name)));
        assertEquals("￥33 余额 " + order.getString("number"), text(result, R.id.tv_price) + " " + text(result, R.id.tv_pay) + " " + text(result, R.id.tv_number));
        assertEquals(0, order.getIntValue("status"));
        // The seeded balance of 5000 cents (shown as 50) less 3300 leaves 1700.
        assertEquals(1700, user().getIntValue("amount"));
    }

    @Test
    public void theResultOfAVipPlanPaidFromTheBalanceShowsThePlan() {
        // The user is already VIP for ten more days, so the purchase extends an existing card.
        user().fluentPut("payPwd", "123456").fluentPut("vipEndTime", LocalDateTime.now().plusDays(10).format(TIME));
        signIn();
        OriginActivity origin = launch();
        // The mine tab's VIP buy link opens the purchase screen.
        tap(tab(origin, Origin4Fragment.class).findViewById(R.id.tv_vip_buy));
        VipPurchaseActivity purchase = next(origin, VipPurchaseActivity.class);
        RecyclerView plans = purchase.findViewById(R.id.rv_vip);
        waitUntil(() -> rows(plans) == 3);
        // Plan 1 is the quarter card, priced 39.
        tap(plans.getChildAt(1).findViewById(R.id.ll_vip));
        tap(purchase.findViewById(R.id.tv_btn_pay));
        PaymentActivity pay = started(purchase, PaymentActivity.class);
        waitUntil(() -> "余额¥50".equals(text(pay, R.id.tv_balance)));
        payByBalance(pay, "123456");
        PaymentResultActivity result = started(pay, PaymentResultActivity.class);
        waitUntil(() -> "季卡".equals(text(result, R.id.tv_name)));
        // Buying the card creates a VIP order, separate from the food orders.
        JSONObject card = server.data().getJSONArray("viporders").getJSONObject(0);
        assertEquals("￥39 余额 " + card.getString("number"), text(result, R.id.tv_price) + " " + text(result, R.id.tv_pay) + " " + text(result, R.id.tv_number));
    }

    @Test
    public void aWrongPaymentPasswordAndAShortBalanceAreRefusedAndTheOrderStaysUnpaid() {
        user().fluentPut("payPwd", "123456").getJSONArray("cart").getJSONObject(0).put("num", 1);
        PaymentActivity pay = payment();
        // The wrong password is refused by the server, which answers with a toast.
        payByBalance(pay, "654321");
        waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // The screen still shows 50, but the server now holds 30, below the 33 to pay.
        user().put("amount", 3000); // spent elsewhere since the screen read it
        payByBalance(pay, "123456");
        waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(-1, lastOrder().getIntValue("status"));
        // Neither refusal takes money or marks the order paid.
        assertEquals(3000, user().getIntValue("amount"));
    }

    @Test
    public void alipayAndWeChatPayReachTheUnpaidPathAndTheOrderStaysUnpaid() {
        PaymentActivity pay = payment();
        String number = lastOrder().getString("number");
        tap(pay.findViewById(R.id.ll_alipay));
        tap(pay.findViewById(R.id.btn_payment));
        settle(500);
        // The Alipay path must not reach the result screen.
        assertNoResultScreen();

        tap(pay.findViewById(R.id.ll_wechat));
        tap(pay.findViewById(R.id.btn_payment));
        // Choosing WeChat Pay stores the order number locally, and the entry screen later uses it;
        // the test waits for it before sending the answer.
        waitUntil(() -> number.equals(SPUtils.getPayNumbers(app)));
        // A cancelled payment answer is built as the WeChat SDK would send it.
        PayResp unpaid = new PayResp();
        unpaid.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle answer = new Bundle();
        unpaid.toBundle(answer);
        // The SDK's entry point checks this token key in the bundle, so it is added.
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = answer;
        // The wrapper reports the WeChat package as sender, because the SDK only takes answers
        // from that package.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm"; // the answer comes from the WeChat app
            }
        }, args);
        // The intent the send started is used to build and start the entry screen, the way the
        // system would.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // A cancelled answer shows a toast and closes the entry screen without paying.
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        settle(300);
        assertNoResultScreen();
        assertEquals(-1, lastOrder().getIntValue("status"));
    }

    /** Lets the answers still on their way land within the test that asked for them. */
    @After
    public void letAnswersLand() {
        // Waits for late server answers so they do not land in the next test.
        settle(500);
    }

    /** Signs in, launches the app and opens the cart from the home tab's cart bar. */
    private CartActivity openCart() {
        signIn();
        OriginActivity origin = launch();
        // The cart bar on the home tab opens the cart.
        tap(tab(origin, Origin1Fragment.class).findViewById(R.id.ll_veiw));
        CartActivity cart = next(origin, CartActivity.class);
        // Gives the cart's first requests time to land before the caller reads the lists.
        settle(300);
        return cart;
    }

    /** Opens the cart and settles its first store, which opens the order form. */
    private SubmitActivity orderForm() {
        return settle(openCart());
    }

    /**
     * Waits until the first store that can take an order shows its settle label, then taps it and
     * returns the form that tap starts.
     */
    private static SubmitActivity settle(CartActivity cart) {
        RecyclerView stores = cart.findViewById(R.id.rv_cart);
        waitUntil(() -> rows(stores) > 0 && "去结算".equals(text(stores.getChildAt(0), R.id.tv_settlement)));
        tap(stores.getChildAt(0).findViewById(R.id.tv_settlement));
        return next(cart, SubmitActivity.class);
    }

    /** Places the order of the first store in the cart, which opens the payment screen once it has the balance. */
    private PaymentActivity payment() {
        SubmitActivity form = orderForm();
        // The form is paid only once it has its total from the server.
        waitUntil(() -> !text(form, R.id.tv_price2).isEmpty());
        return pay(form, "余额¥50");
    }

    /** Places the order of the form, which opens the payment screen; returns it once it shows the balance. */
    private static PaymentActivity pay(SubmitActivity form, String balance) {
        tap(form.findViewById(R.id.tv_pay));
        PaymentActivity pay = started(form, PaymentActivity.class);
        // The balance text shows that the payment screen has its answer, so later taps act on
        // loaded data.
        waitUntil(() -> balance.equals(text(pay, R.id.tv_balance)));
        return pay;
    }

    /** No payment result screen was started (other screens may have asked for permissions meanwhile). */
    private void assertNoResultScreen() {
        // Drains every started intent and checks each in turn; intents with no component are
        // compared as null and pass.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            assertNotEquals(PaymentResultActivity.class.getName(), i.getComponent() == null ? null : i.getComponent().getClassName());
        }
    }

    /** Chooses the balance, pays and types the payment password into the password box. */
    private static void payByBalance(PaymentActivity pay, String password) {
        tap(pay.findViewById(R.id.ll_balance));
        tap(pay.findViewById(R.id.btn_payment));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.password_view)).setText(password);
        settle(300);
    }

    /** The screen of this type that the given one starts, once the answer that starts it has come. */
    private static <T extends Activity> T started(Activity from, Class<T> type) {
        waitUntil(() -> {
            // peek leaves the intent in place, so next can still take it once it has come.
            Intent last = shadowOf(from).peekNextStartedActivity();
            return last != null && last.getComponent() != null && type.getName().equals(last.getComponent().getClassName());
        });
        return next(from, type);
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
        // Each line starts at num 1; tests that need more change num afterwards.
        return new JSONObject().fluentPut("id", id).fluentPut("storeId", store).fluentPut("goodsId", goods)
                .fluentPut("num", 1).fluentPut("sizes", "").fluentPut("propertys", "");
    }

    private JSONObject user() {
        // Every test here works on the first seeded user.
        return server.data().getJSONArray("users").getJSONObject(0);
    }

    private JSONObject lastOrder() {
        JSONArray orders = server.data().getJSONArray("orders");
        // The most recently added order is last; this needs at least one order to exist.
        return orders.getJSONObject(orders.size() - 1);
    }

    /** Hands the result that the child screen set back to the screen that started it. */
    static void deliver(Activity parent, Activity child) {
        // The child must have finished, or it has no final result to hand back.
        assertTrue(child.isFinishing());
        // Passes the child's result code and intent to the parent's result callback, which
        // Robolectric does not do on its own.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle(200);
    }

    /** Taps the view as a user would, past the app's guard against double taps. */
    static void tap(View view) {
        // Reads the app's private time of the last accepted click by reflection and waits until
        // 600 ms after it: last 10000 ms and now 10200 ms gives a wait of 400 ms.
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
        // The click must be handled, so a view with no listener fails here.
        assertTrue(view.performClick());
        settle(100);
    }

    static int rows(RecyclerView list) {
        settle(50);
        // -1 without an adapter lets a wait for zero rows tell an empty list from one that is not
        // yet set up.
        return list.getAdapter() == null ? -1 : list.getChildCount();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
