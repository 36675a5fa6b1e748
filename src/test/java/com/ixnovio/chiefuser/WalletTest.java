/*
 * Robolectric tests that drive the app's wallet, account records, top-ups, withdrawals, bank
 * cards, red packets, vouchers and VIP purchase through its real screens, against a fake server
 * whose JSON state, reached through server.data(), each test seeds beforehand and inspects
 * afterwards. Money is held there in cents and shown in yuan, so a stored 5000 appears as "50".
 * Most tests sign in, call start() to get past the splash, open a screen with service() from the
 * My tab, and then follow each screen change with next(). tap() moves the main looper's clock
 * forward before every click, and the polling helpers wait for lists that fill in asynchronously.
 */
package com.ixnovio.chiefuser;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.my4.origin4two.ResultActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.redwallet.GoRedPackageFragment;
import com.ixnovio.chiefuser.ui.my4.origin4two.redwallet.GoVoucherFragment;
import com.ixnovio.chiefuser.ui.my4.origin4two.redwallet.RedPackageActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.redwallet.RedPackageFragment;
import com.ixnovio.chiefuser.ui.my4.origin4two.redwallet.VoucherActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.redwallet.VoucherFragment;
import com.ixnovio.chiefuser.ui.my4.origin4two.wallet.WalletActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.wallet.card.CardActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.wallet.card.CardAddActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.wallet.card.CardAddCodeActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.wallet.detailed.AllFragment;
import com.ixnovio.chiefuser.ui.my4.origin4two.wallet.detailed.DetailedActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.wallet.detailed.DetailsActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.wallet.detailed.ExpenditureFragment;
import com.ixnovio.chiefuser.ui.my4.origin4two.wallet.detailed.IncomeFragment;
import com.ixnovio.chiefuser.ui.my4.origin4two.wallet.present.PresentActivity;
import com.ixnovio.chiefuser.ui.my4.origin4two.wallet.recharge.RechargeActivity;
import com.ixnovio.chiefuser.ui.my4.vip.VipActivity;
import com.ixnovio.chiefuser.ui.my4.vip.VipPurchaseActivity;
import com.ixnovio.chiefuser.ui.my4.vip.VipRuleActivity;
import com.ixnovio.chiefuser.ui.order3.submit.PaymentActivity;
import com.ixnovio.chiefuser.ui.order3.submit.PaymentResultActivity;
import com.ixnovio.chiefuser.ui.origin.Origin4Fragment;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;
import com.ixnovio.chiefuser.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The wallet, its records, top-ups and withdrawals, bank cards, red packets and vouchers, and VIP. */
@Config(qualifiers = "w360dp-h1600dp") // tall enough to show every row of the lists
public class WalletTest extends AppTestBase {
    /**
     * Timestamp pattern of the server's JSON, used both to seed vipEndTime and to compare the
     * value the server writes back.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Test
    public void theWalletShowsTheBalanceAndItsRecordsAllIncomeAndExpenditureEachOpeningItsDetails() {
        // amountOf is the balance after each record: a 6000-cent top-up (type 0, source 0), then a
        // 1000-cent spend (type 1, source 3) that leaves 5000, the balance the wallet then shows.
        record(0, 0, 6000, 6000, "2024-04-01 10:00:00");
        record(1, 3, 1000, 5000, "2024-05-01 12:00:00");
        signIn();
        WalletActivity wallet = service(start(), "我的钱包", WalletActivity.class);
        TextView money = wallet.findViewById(R.id.tv_money);
        // The balance loads asynchronously, so the test polls until the 5000 cents show as "50".
        waitUntil(() -> "50".contentEquals(money.getText()));

        tap(wallet.findViewById(R.id.tv_detailed));
        DetailedActivity detailed = next(wallet, DetailedActivity.class);
        // Newest first: the May spend comes before the April top-up.
        assertEquals(List.of("消费 -10", "充值 +60"), rows(detailed, AllFragment.class));
        // The income tab keeps only the type 0 record, and the expenditure tab keeps only type 1.
        tap(detailed.findViewById(R.id.ll_income));
        assertEquals(List.of("充值 +60"), rows(detailed, IncomeFragment.class));
        tap(detailed.findViewById(R.id.ll_expenditure));
        // The list is kept so that its first row can be tapped once the rows have been checked.
        RecyclerView spent = list(detailed, ExpenditureFragment.class, R.id.rv_bill);
        assertEquals(List.of("消费 -10"), rows(detailed, ExpenditureFragment.class));

        tap(spent.getChildAt(0).findViewById(R.id.ll_view));
        DetailsActivity details = next(detailed, DetailsActivity.class);
        TextView remarks = details.findViewById(R.id.tv_remarks);
        // The details screen fills its fields after a request, so the test waits for the remarks
        // before reading the amount.
        waitUntil(() -> remarks.length() > 0);
        assertEquals("消费", remarks.getText().toString());
        assertEquals("-10", text(details, R.id.tv_money));
    }

    @Test
    public void aTopUpStaysUnpaidThroughAlipayAndWeChatPayAndItsResultPageFollowsTheServer() {
        signIn();
        WalletActivity wallet = service(start(), "我的钱包", WalletActivity.class);
        tap(wallet.findViewById(R.id.ll_recharge));
        RechargeActivity recharge = next(wallet, RechargeActivity.class);
        ((EditText) recharge.findViewById(R.id.et_money)).setText("2.1");
        // This is the live array in the server state, so the size checks below see orders as the
        // app creates them.
        JSONArray topUps = server.data().getJSONArray("topuporders");

        // Alipay is chosen until another way is picked.
        tap(recharge.findViewById(R.id.btn_recharge_go));
        // The Alipay attempt fails under the test, yet its order is already booked: 2.1 yuan is
        // stored as 210 cents.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("支付失败"));
        assertEquals(1, topUps.size());
        assertEquals(210, topUps.getJSONObject(0).getIntValue("price"));
        ((EditText) recharge.findViewById(R.id.et_money)).setText("100");

        // The pay-type dialog switches to WeChat, and this second attempt creates a second order
        // for 100 yuan.
        pick(recharge, R.id.iv_wechat);
        tap(recharge.findViewById(R.id.btn_recharge_go));
        waitUntil(() -> topUps.size() == 2);
        // The pause lets any pending callbacks run, so the checks below would catch a late status
        // change or balance credit.
        settle(300);
        topUps.forEach(t -> assertEquals(0, ((JSONObject) t).getIntValue("status")));
        assertEquals(5000, user().getIntValue("amount"));
        assertEquals(0, server.data().getJSONArray("accountrecords").size());

        // Were WeChat to report it paid, the result page asks the server, which has it unpaid until paid there.
        assertEquals(topUps.getJSONObject(1).getString("number"), SPUtils.getPayNumbers(app));
        // While the server still holds the order at status 0, its answer is empty: a "空数据" toast
        // appears and the success text does not.
        ResultActivity result = weChatReportsPaid();
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("空数据"));
        assertNotEquals("充值成功", text(result, R.id.tv_content));
        // Once the server marks the order paid, a second success report brings up the result page
        // for the 100-yuan WeChat top-up.
        topUps.getJSONObject(1).put("status", 1);
        ResultActivity paid = weChatReportsPaid();
        waitUntil(() -> "充值成功".equals(text(paid, R.id.tv_content)));
        assertEquals("￥100.0", text(paid, R.id.tv_money));
        assertEquals("微信", text(paid, R.id.tv_mode));
    }

    @Test
    public void aWithdrawalTakesTheMoneyAndItsCostIsShownWhileMoreThanTheBalanceIsRefused() {
        signIn();
        WalletActivity wallet = service(start(), "我的钱包", WalletActivity.class);
        waitUntil(() -> "50".contentEquals(((TextView) wallet.findViewById(R.id.tv_money)).getText()));
        tap(wallet.findViewById(R.id.ll_present));
        // The wallet's withdraw entry only pops up a notice and starts no screen.
        assertEquals("提现功能暂未开通！", text(shadowOf(app).getLatestPopupWindow().getContentView(), R.id.tv_content));

        // The wallet opens no withdrawal screen (above), so it is started as the manifest allows.
        PresentActivity present = Robolectric.buildActivity(PresentActivity.class).setup().get();
        // Alipay needs an account, which is later stored on the withdrawal.
        pick(present, R.id.iv_alipay);
        ((EditText) present.findViewById(R.id.et_alipay)).setText("xiaoming@example.com");
        EditText money = present.findViewById(R.id.et_money);
        money.setText("80");
        // 80 yuan is more than the 50-yuan balance. The popup refuses as soon as the amount is
        // typed, and submitting anyway gets an empty answer and leaves 5000 cents.
        assertEquals("余额不足￥80", text(shadowOf(app).getLatestPopupWindow().getContentView(), R.id.tv_content));
        tap(present.findViewById(R.id.btn_present_go));
        waitUntil(() -> "申请提现空数据 ".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5000, user().getIntValue("amount"));

        money.setText("20");
        // For an amount within the balance, the screen shows what will be paid out and its fee.
        // The test pins the exact text for 20 yuan.
        waitUntil(() -> "本次可提现￥20，服务费：0.12元".equals(text(present, R.id.tv_new_money)));
        tap(present.findViewById(R.id.btn_present_go));
        waitUntil(() -> shadowOf(present).peekNextStartedActivity() != null);
        ResultActivity result = next(present, ResultActivity.class);
        assertEquals("￥20", text(result, R.id.tv_money));
        assertEquals("支付宝", text(result, R.id.tv_mode));
        // 5000 − 2000 = 3000 cents. The record is type 1, source 2, for 2000 cents, and the
        // withdrawal keeps the Alipay account.
        assertEquals(3000, user().getIntValue("amount"));
        JSONObject record = server.data().getJSONArray("accountrecords").getJSONObject(0);
        assertEquals(List.of(1, 2, 2000), List.of(record.getIntValue("type"), record.getIntValue("source"), record.getIntValue("amount")));
        assertEquals("xiaoming@example.com", server.data().getJSONArray("withdrawals").getJSONObject(0).getString("account"));
    }

    @Test
    public void aWithdrawalOfAnAmountWithJiaoIsSentInCents() {
        signIn();
        WalletActivity wallet = service(start(), "我的钱包", WalletActivity.class);
        waitUntil(() -> "50".contentEquals(((TextView) wallet.findViewById(R.id.tv_money)).getText()));
        PresentActivity present = Robolectric.buildActivity(PresentActivity.class).setup().get();
        pick(present, R.id.iv_alipay);
        ((EditText) present.findViewById(R.id.et_alipay)).setText("xiaoming@example.com");
        ((EditText) present.findViewById(R.id.et_money)).setText("20.5");
        tap(present.findViewById(R.id.btn_present_go));
        waitUntil(() -> shadowOf(present).peekNextStartedActivity() != null);
        assertEquals("￥20.5", text(next(present, ResultActivity.class), R.id.tv_money));
        assertEquals(2950, user().getIntValue("amount"));
    }

    @Test
    public void bankCardsListAndAddAsFarAsTheirScreensGo() {
        signIn();
        WalletActivity wallet = service(start(), "我的钱包", WalletActivity.class);
        tap(wallet.findViewById(R.id.ll_card));
        // Tapping the card entry queues no activity.
        assertNull(shadowOf(wallet).getNextStartedActivity());

        // Nothing in the app opens the cards, so they are started as the manifest allows.
        CardActivity cards = Robolectric.buildActivity(CardActivity.class).setup().get();
        RecyclerView list = cards.findViewById(R.id.rv_card);
        // The seeded server holds three cards for the user.
        waitUntil(() -> list.getChildCount() == 3);
        tap(cards.findViewById(R.id.ll_card_add));
        CardAddActivity add = next(cards, CardAddActivity.class);
        // The add form moves on to the code step without any field filled in.
        tap(add.findViewById(R.id.btn_addcard_go));
        next(add, CardAddCodeActivity.class);
    }

    @Test
    public void redPacketsAndVouchersCollectedInTheCentreShowAmongTheUsersOwn() {
        signIn();
        OriginActivity origin = start();
        VoucherActivity centre = service(origin, "领券中心", VoucherActivity.class);
        RecyclerView offered = list(centre, GoRedPackageFragment.class, R.id.rv_red);
        // The row is looked up again on each poll, and the test waits for its range text to read
        // "已拥有" after the claim.
        tap(row(offered, "新人红包").findViewById(R.id.tv_receives));
        waitUntil(() -> "已拥有".contentEquals(((TextView) row(offered, "新人红包").findViewById(R.id.tv_range)).getText()));
        tap(centre.findViewById(R.id.ll_evaluate));
        RecyclerView vouchers = list(centre, GoVoucherFragment.class, R.id.rv_voucher);
        View tea = row(vouchers, "一杯奶茶代金券");
        tap(tea.findViewById(R.id.tv_receives));
        waitUntil(() -> tea.findViewById(R.id.ll_available).getVisibility() == View.VISIBLE);
        // After the claim, the server's remaining count for the second voucher reads 99.
        assertEquals(99, server.data().getJSONArray("vouchers").getJSONObject(1).getIntValue("ramainNum"));

        RedPackageActivity mine = service(origin, "红包卡券", RedPackageActivity.class);
        RecyclerView red = list(mine, RedPackageFragment.class, R.id.rv_red);
        // A packet just collected shows its use button, while "午餐红包" shows its iv_guoqi marker.
        assertEquals(View.VISIBLE, row(red, "新人红包").findViewById(R.id.tv_use).getVisibility());
        assertEquals(View.VISIBLE, row(red, "午餐红包").findViewById(R.id.iv_guoqi).getVisibility());
        RecyclerView held = list(mine, VoucherFragment.class, R.id.rv_voucher);
        // The newly claimed voucher shows its use button, while "老街牛肉面代金券" hides it.
        assertEquals(View.VISIBLE, row(held, "一杯奶茶代金券").findViewById(R.id.tv_use).getVisibility());
        assertEquals(View.GONE, row(held, "老街牛肉面代金券").findViewById(R.id.tv_use).getVisibility());
    }

    @Test
    public void theMainScreensPopUpCollectsWhatIsOfferedAndShowsANewOfferAgainWithinSixMinutesAlsoAfterNoon() {
        // The JVM-wide default zone is saved and restored in finally, because later tests run
        // under the same default.
        TimeZone zone = TimeZone.getDefault();
        // A zone where it is now three in the afternoon.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(15 - Instant.now().atZone(ZoneOffset.UTC).getHour())));
        // The offset is 15 minus the current UTC hour, so local time is 15:00. At 06 UTC, for
        // example, it is +9, and every hour gives −8 to +15, inside ZoneOffset's ±18 limit.
        try {
            signIn();
            // The first launch's pop-up lists two packets, and after it the user holds packet ids
            // 1, 2 and 3, with voucher id 2 as the second held voucher.
            assertEquals(2, closeVipOfferForPopUp(start()).getAdapter().getItemCount());
            JSONArray mine = user().getJSONArray("redpackets");
            assertEquals(Set.of(2, 1, 3), mine.stream().map(p -> ((JSONObject) p).getIntValue("redpacketId")).collect(Collectors.toSet()));
            assertEquals(2, user().getJSONArray("vouchers").getJSONObject(1).getIntValue("voucherId"));

            // Cloning an offered packet under a new id and name makes a fresh offer. After the
            // pause, the next launch's pop-up lists only that one.
            JSONObject offer = (JSONObject) server.data().getJSONArray("redpackets").getJSONObject(0).clone();
            server.data().getJSONArray("redpackets").add(offer.fluentPut("id", 5).fluentPut("name", "周末红包"));
            settle(1100);
            RecyclerView again = closeVipOfferForPopUp(start());
            assertEquals(1, again.getAdapter().getItemCount());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void theVipScreenOpensTheRulesSetOnTheServer() {
        // No sign-in is needed here, since the rules screen only shows text fetched from the
        // server.
        VipActivity vip = vipScreen(start());
        tap(vip.findViewById(R.id.tv_rule));
        VipRuleActivity rules = next(vip, VipRuleActivity.class);
        TextView text = rules.findViewById(R.id.tv_vipRules);
        waitUntil(() -> text.getText().toString().startsWith("1. 会员有效期内全场免配送费。"));
    }

    @Test
    public void aVipPlanPaidFromTheBalanceExtendsTheTermWhichTheVipScreenShowsWhileAlipayLeavesItUnpaid() {
        // Nanoseconds are dropped so that the formatted end and the extended end compare as
        // strings. Ten days ahead makes the user a current member.
        LocalDateTime end = LocalDateTime.now().plusDays(10).withNano(0);
        // The pay password lets the balance payment's password dialog accept "123456".
        user().fluentPut("payPwd", "123456").fluentPut("vipEndTime", end.format(TIME));
        signIn();
        OriginActivity origin = start();
        View my = tab(origin, Origin4Fragment.class);
        waitUntil(() -> "已开通".contentEquals(((TextView) my.findViewById(R.id.tv_vip_state)).getText()));
        tap(my.findViewById(R.id.tv_vip_buy));
        VipPurchaseActivity purchase = next(origin, VipPurchaseActivity.class);
        RecyclerView plans = purchase.findViewById(R.id.rv_vip);
        // The server offers three plans, and the quarter plan (季卡) costs 3900 cents.
        waitUntil(() -> plans.getChildCount() == 3);
        tap(row(plans, "季卡").findViewById(R.id.ll_vip));
        tap(purchase.findViewById(R.id.tv_btn_pay));
        waitUntil(() -> shadowOf(purchase).peekNextStartedActivity() != null);
        PaymentActivity payment = next(purchase, PaymentActivity.class);
        JSONObject order = server.data().getJSONArray("viporders").getJSONObject(0);
        assertEquals(List.of("季卡", 3900), List.of(order.getString("vipName"), order.getIntValue("price")));

        // Paying with Alipay leaves the order at status 0.
        tap(payment.findViewById(R.id.ll_alipay));
        tap(payment.findViewById(R.id.btn_payment));
        settle(500);
        assertEquals(0, order.getIntValue("status"));

        // Paying from the balance takes 3900 from 5000, leaving 1100, marks the order paid and
        // moves the end 90 days past the old one.
        tap(payment.findViewById(R.id.ll_balance));
        tap(payment.findViewById(R.id.btn_payment));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.password_view)).setText("123456");
        waitUntil(() -> shadowOf(payment).peekNextStartedActivity() != null);
        next(payment, PaymentResultActivity.class);
        assertEquals(1, order.getIntValue("status"));
        assertEquals(1100, user().getIntValue("amount"));
        String newEnd = end.plusDays(90).format(TIME);
        assertEquals(newEnd, user().getString("vipEndTime"));

        TextView time = vipScreen(origin).findViewById(R.id.tv_time);
        // The VIP screen shows at least the date part of the new end.
        waitUntil(() -> time.getText().toString().startsWith(newEnd.split(" ")[0]));
    }

    // --- helpers ---

    /** WeChat's answer to the last top-up, were it paid: its entry screen opens the result page. */
    private ResultActivity weChatReportsPaid() {
        // The entry screen is built directly and given a success response, as the WeChat SDK would
        // deliver it, and it then starts the result page.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(paid);
        return next(entry, ResultActivity.class);
    }

    /** The VIP screen, from the My tab. */
    private VipActivity vipScreen(OriginActivity origin) {
        // The My tab's VIP row is the way into the VIP screen.
        tap(tab(origin, Origin4Fragment.class).findViewById(R.id.ll_vip));
        return next(origin, VipActivity.class);
    }

    /** Closes the VIP offer that a signed-in non-member first sees; returns the red packets of the pop-up that follows. */
    private static RecyclerView closeVipOfferForPopUp(OriginActivity origin) {
        // The VIP offer dialog is recognised by its bt_vip button, which the later pop-up lacks.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bt_vip) != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        tap(offer.findViewById(R.id.image_close));
        // The next dialog must be a different one and showing, or the closed offer itself would be
        // returned.
        waitUntil(() -> ShadowDialog.getLatestDialog() != offer && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().findViewById(R.id.rv_red_package);
    }

    /** The row of the list that shows this name. */
    private static View row(RecyclerView list, String name) {
        // Only rows laid out as children are searched, which the tall screen qualifier makes cover
        // the whole list.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), name) != null) {
                return list.getChildAt(i);
            }
        }
        // A missing name fails the test with that name, rather than returning null.
        throw new AssertionError(name + " not listed");
    }

    private JSONObject user() {
        // The first seeded user is the one signIn uses, and tests mutate it in place to seed it or
        // to read results.
        return server.data().getJSONArray("users").getJSONObject(0);
    }

    /** Books a record of the seeded user straight into the server's state, as earlier payments would have. */
    private void record(int type, int source, int amount, int amountOf, String time) {
        JSONArray records = server.data().getJSONArray("accountrecords");
        // Passing true to the JSONObject keeps keys in insertion order. The id is one past the
        // current count, so the first record gets 1.
        records.add(new JSONObject(true).fluentPut("id", records.size() + 1).fluentPut("userId", 1).fluentPut("type", type)
                .fluentPut("source", source).fluentPut("amount", amount).fluentPut("amountOf", amountOf)
                .fluentPut("gmtCreated", time).fluentPut("gmtModify", time));
    }

    /** The app's start, past the splash's permission request (on a device, a system dialog that the user answers). */
    private OriginActivity start() {
        // getNextStartedActivity removes each queued intent, so this loop empties the queue of
        // screens the splash started, leaving the main activity in hand.
        OriginActivity origin = launch();
        while (shadowOf(origin).getNextStartedActivity() != null) {
            continue;
        }
        return origin;
    }

    /** Taps the view as a user would, past the app's guard against double taps. */
    private static void tap(View view) {
        // The 600 ms idle advances the main looper's clock, so consecutive taps are never treated
        // as a double tap. It also runs tasks due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    /** Taps the My tab's service of this name and returns the screen it opens. */
    private <T extends Activity> T service(OriginActivity origin, String name, Class<T> type) {
        // The service is found by its label once the tab has loaded it.
        View my = tab(origin, Origin4Fragment.class);
        waitUntil(() -> find(my, name) != null);
        View item = find(my, name);
        // The label itself is often not clickable, so the walk climbs parents until it reaches the
        // view that holds the click listener.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        tap(item);
        return next(origin, type);
    }

    private static String text(Activity activity, int id) {
        // The lookup goes through the decor view, so the same helper also reads dialog and popup
        // content views.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list of the pager's fragment at this index, once it shows rows. */
    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> type, int id) {
        // The fragment may be attached later, so the helper waits for it and then waits again
        // until its list has rows.
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        Fragment fragment = activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
        RecyclerView list = fragment.getView().findViewById(id);
        waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    private static List<String> rows(FragmentActivity activity, Class<? extends Fragment> type) {
        // Each row becomes "name amount", for example "消费 -10", so a whole tab can be compared to
        // a single list.
        RecyclerView list = list(activity, type, R.id.rv_bill);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_name)).getText() + " " + ((TextView) row.findViewById(R.id.tv_money)).getText());
        }
        return rows;
    }

    /** Opens the payment-type dialog of a top-up or withdrawal screen and taps one type. */
    private static void pick(Activity activity, int type) {
        // tv_type opens the type dialog, and the assertion makes a missing dialog fail here
        // instead of at the tap.
        tap(activity.findViewById(R.id.tv_type));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        tap(dialog.findViewById(type));
        // A short pause lets the dialog close and the screen apply the chosen type before the next
        // step.
        settle(50);
    }
}
