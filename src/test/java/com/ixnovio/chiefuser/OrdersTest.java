/*
 * Robolectric tests drive the app's orders screens against a fake server whose data the tests seed
 * and read back. Each test seeds orders with order(), opens the orders tab through ordersList(),
 * and moves between screens with tap, confirm, next and started. It then checks both what the
 * screens show and what the server's records hold afterwards. tap idles the main looper before
 * clicking so the app's half-second tap guard does not drop the click. popup and confirm read
 * whichever pop-up window came last, so they must be called right after the tap that opens it.
 * ordersList sets the origin field, so it has to run before any test reads origin.
 */
package com.ixnovio.chiefuser;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.net.Uri;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.home1.shop.EvaluateFragment;
import com.ixnovio.chiefuser.ui.home1.shop.ShopActivity;
import com.ixnovio.chiefuser.ui.my4.news.ChatActivity;
import com.ixnovio.chiefuser.ui.my4.setup.PaymentPswdActivity;
import com.ixnovio.chiefuser.config.Status;
import com.ixnovio.chiefuser.ui.order3.StateActivity;
import com.ixnovio.chiefuser.ui.order3.StateFinalActivity;
import com.ixnovio.chiefuser.ui.order3.ToEvaluateActivity;
import com.ixnovio.chiefuser.ui.order3.appreciation.AppreciationActivity;
import com.ixnovio.chiefuser.ui.order3.appreciation.AppreciationRiderActivity;
import com.ixnovio.chiefuser.ui.order3.modify.ModifyActivity;
import com.ixnovio.chiefuser.ui.order3.modify.ModifyRemarksActivity;
import com.ixnovio.chiefuser.ui.order3.modify.ModifyTelActivity;
import com.ixnovio.chiefuser.ui.order3.submit.PaymentActivity;
import com.ixnovio.chiefuser.ui.origin.Origin3Fragment;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;

import org.robolectric.annotation.Config;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The orders jobs: the list and its actions, an order's state, changes, evaluation and tips. */
@Config(qualifiers = "h3000dp") // a screen tall enough to show a whole page of orders
public class OrdersTest extends AppTestBase {

    /**
     * Adds an order of the signed-in user in the seeded shape (the seeded done order's goods), newest of all, in
     * this state: -1 unpaid, 0 paid; 1, 2 and 3 are reached through the server's advance, as the store and rider do.
     */
    private JSONObject order(String number, int status) {
        // The server's live order array: what is added here is what the app is served, and the
        // app's changes show up here too.
        JSONArray orders = server.data().getJSONArray("orders");
        // A JSON round trip of the first seeded order gives an independent deep copy, so editing
        // it never touches the seed; OrderedField keeps the key order.
        JSONObject o = JSON.parseObject(orders.getJSONObject(0).toJSONString(), Feature.OrderedField);
        // Each added order is one second newer per order already present, e.g. with 2 orders it is
        // stamped now+2s, so later calls always sort as newer.
        String now = LocalDateTime.now().plusSeconds(orders.size()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // The record starts at min(status, 0): -1 stays unpaid with an empty payTime, while 1, 2
        // and 3 start as paid (0) and are raised by the loop below; the copied delivery record is
        // dropped.
        o.fluentPut("id", orders.size() + 1).fluentPut("number", number).fluentPut("status", Math.min(status, 0)).fluentPut("appraiseStatus", 0).fluentPut("payTime", status < 0 ? "" : now)
                .fluentPut("gmtCreated", now).fluentPut("gmtModify", now).remove("usertoorderdelivery");
        orders.add(o);
        // The loop ends only once this same object's status reaches the target, so it relies on
        // advance updating the stored record in place.
        while (o.getIntValue("status") < status) {
            server.advance(number);
        }
        return o;
    }

    /**
     * Looks up an order by number in the live data; null once the order is gone, which the
     * deletion test asserts.
     */
    private JSONObject stored(String number) {
        return server.data().getJSONArray("orders").stream().map(o -> (JSONObject) o)
                .filter(o -> o.getString("number").equals(number)).findFirst().orElse(null);
    }

    /** Taps the view as a user does, a while after the last tap (the app ignores a second tap within half a second). */
    private static void tap(View view) {
        // 600 ms is past the app's half-second guard, so back-to-back taps in a test still
        // register.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    /** Taps the button and confirms the question it asks in a pop-up; returns the question. */
    private String confirm(View button) {
        tap(button);
        // The question is read before the confirm tap, while the pop-up it came from is still the
        // latest one.
        String question = text(popup(), R.id.tv_content);
        tap(popup().findViewById(R.id.tv_right));
        return question;
    }

    /** The intent of the activity that the screen starts next, once started, which must be of this type. */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        // Waits for the start, then takes it off the queue, so a second call sees the next start
        // rather than this one.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The content of the pop-up window shown last. */
    private View popup() {
        // The latest pop-up of the whole application, whichever screen opened it.
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    /** The state each row of the list shows, top down. */
    private static List<String> states(RecyclerView rows) {
        // Only attached rows are counted; the tall screen qualifier keeps a whole page of rows
        // laid out.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.add(text(rows.getChildAt(i), R.id.tv_origin));
        }
        return shown;
    }

    /** The main screen of the app, launched for the signed-in seeded user. */
    private OriginActivity origin;

    /** The orders tab's list of the app launched for the signed-in user, once its first row shows. */
    private RecyclerView ordersList() {
        // Signing in must come before launch, so the tab loads the user's orders.
        signIn();
        origin = launch();
        RecyclerView rows = tab(origin, Origin3Fragment.class).findViewById(R.id.rv_order);
        // The list fills asynchronously; reading rows before the first one appears would find
        // none.
        waitUntil(() -> rows.getChildCount() > 0);
        // Clears the starts made during launch, so started() and next() see only what the test
        // triggers.
        shadowOf(origin).clearNextStartedActivities();
        return rows;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Looks the id up from the screen's decor view.
     */
    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    @Test
    public void anUnpaidOrdersStatePageShowsThePaymentsTimeLeftAndCopiesItsNumber() {
        order("202612160800000001", -1); // no delivery yet: the time left runs from the order's last change
        // Set before the list opens, so the state page reads a 30-minute timeout.
        server.data().getJSONObject("syssetorder").put("payTimeout", 30);
        tap(ordersList().getChildAt(0).findViewById(R.id.ll_origin3));
        StateActivity state = next(origin, StateActivity.class);
        // The explanation starting with 30分钟 shows that the timeout has loaded.
        waitUntil(() -> text(state, R.id.tv_explain).startsWith("30分钟"));
        assertEquals("待支付", text(state, R.id.tv_state));
        assertEquals("202612160800000001", text(state, R.id.tv_order_number));
        String left = text(state.findViewById(R.id.mv_map_state), R.id.tv_m);
        // The order is stamped a few seconds ahead of now (see order), so the count may show
        // either minute.
        assertTrue(left.equals("29分钟") || left.equals("30分钟"));
        tap(state.findViewById(R.id.ll_shop_tel));
        assertEquals("0755-83000001", text(popup(), R.id.tv_tel));
        assertCopiesOrderNumber(state, "202612160800000001");
        tap(state.findViewById(R.id.tv_payment));
        assertEquals("￥51", text(next(state, PaymentActivity.class), R.id.tv_price)); // the order's price, not its goods' 56
    }

    @Test
    public void aVipOrdersPagesShowWhatIsTakenOffAndPaidWithOrWithoutADiscount() {
        // A VIP order with no delivery fee and a 4800-cent price; the seeded discounts stay on it.
        order("202612160800000001", -1).fluentPut("isVip", 1).fluentPut("deliveryPrice", 0).put("price", 4800);
        for (String number : new String[]{"202612160800000002", "202612160800000003"}) { // a store with no discount
            // 0002 is unpaid and 0003 paid; both have no discount and a 5800-cent price.
            order(number, number.endsWith("2") ? -1 : 0).fluentPut("isVip", 1).fluentPut("deliveryPrice", 0).fluentPut("discountPrice", 0)
                    .fluentPut("price", 5800).put("usertoorderdiscounts", new JSONArray());
        }
        RecyclerView rows = ordersList();
        List<String> shown = new ArrayList<>();
        // The newest order is on top, so row 2 is 0001 and row 0 is 0003; walking from 2 down
        // lists them by number. The paid 0003 opens the final page.
        for (int row = 2; row >= 0; row--) {
            tap(rows.getChildAt(row).findViewById(R.id.ll_origin3));
            Activity page = row == 0 ? next(origin, StateFinalActivity.class) : next(origin, StateActivity.class);
            // A filled state text means the page's order details have arrived.
            waitUntil(() -> !text(page, R.id.tv_state).isEmpty());
            shown.add(text(page, R.id.tv_discount) + " " + text(page, R.id.tv_actual) + " " + text(page, R.id.tv_order_number));
        }
        // 4800 cents shows as 48, and the stores without a discount show 0 taken off.
        assertEquals(Arrays.asList("已优惠￥10 48 202612160800000001", "已优惠￥0 58 202612160800000002", "已优惠￥0 58 202612160800000003"), shown);
    }

    /** Tapping the screen's copy button puts the order's number on the clipboard. */
    private void assertCopiesOrderNumber(Activity screen, String number) {
        tap(screen.findViewById(R.id.tv_copy_order_number));
        // Robolectric's clipboard service keeps what the app copied, so the first item is read
        // back.
        ClipboardManager clip = app.getSystemService(ClipboardManager.class);
        assertEquals(number, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeliveringOrdersStatePageShowsTheRiderOnTheMapWithTheDistanceToTheAddress() {
        // Advanced to the delivering state, which gives the order a rider to show on the map.
        order("202612160800000001", 2);
        tap(ordersList().getChildAt(0).findViewById(R.id.ll_origin3));
        StateActivity state = next(origin, StateActivity.class);
        View map = state.findViewById(R.id.mv_map_state);
        waitUntil(() -> map.findViewById(R.id.tv_m) != null);
        assertEquals("配送中  骑手未取货", text(state, R.id.tv_state));
        // The expected distance comes from the same map library between the same two points; the
        // int cast drops the fraction as the shown metres do.
        int metres = (int) AMapUtils.calculateLineDistance(new LatLng(22.5405, 114.0556), new LatLng(22.541, 114.058));
        assertEquals(metres + "m", text(map, R.id.tv_m));
    }

    @Test
    public void aDoneOrdersPageShowsItsStateAndCopiesItsNumber() {
        // No order is added, so the top row is the seeded done order.
        tap(ordersList().getChildAt(0).findViewById(R.id.ll_origin3));
        StateFinalActivity done = next(origin, StateFinalActivity.class);
        waitUntil(() -> "已完成".equals(text(done, R.id.tv_state)));
        assertCopiesOrderNumber(done, "202405011201000001");
    }

    @Test
    public void thePhoneAndTheRemarksOfAnOrderNotYetTakenCanBeChanged() {
        order("202612160800000001", -1);
        tap(ordersList().getChildAt(0).findViewById(R.id.ll_origin3));
        StateActivity state = next(origin, StateActivity.class);
        waitUntil(() -> "待支付".equals(text(state, R.id.tv_state)));
        tap(state.findViewById(R.id.tv_modify));
        ModifyActivity modify = next(state, ModifyActivity.class);
        // The modify page starts from the order's current phone.
        assertEquals("13800138000", text(modify, R.id.tv_tel));
        tap(modify.findViewById(R.id.ll_tel));
        ModifyTelActivity tel = next(modify, ModifyTelActivity.class);
        ((EditText) tel.findViewById(R.id.et_tel)).setText("13900001111");
        tap(tel.findViewById(R.id.btn_tel));
        waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The change is checked on the server record, not only on the toast.
        assertEquals("13900001111", stored("202612160800000001").getString("userPhone"));

        // The modify page is opened again from the same state page for the second change.
        tap(state.findViewById(R.id.tv_modify));
        modify = next(state, ModifyActivity.class);
        tap(modify.findViewById(R.id.ll_remarks));
        ModifyRemarksActivity remarks = next(modify, ModifyRemarksActivity.class);
        ((EditText) remarks.findViewById(R.id.et_remarks)).setText("不要香菜");
        tap(remarks.findViewById(R.id.btn_remarks));
        // Waits on the server record itself, since this save is checked by no message.
        waitUntil(() -> "不要香菜".equals(stored("202612160800000001").getString("memo")));
    }

    @Test
    public void evaluatingADoneOrderNeedsStarsAndThenAddsItsStarsLabelWordsAndPictureToTheStoresEvaluations() throws IOException {
        // Granted up front so the picture choice is not stopped by a permission request.
        shadowOf(app).grantPermissions(Status.jurisdiction);
        order("202612160800000001", 3);
        RecyclerView rows = ordersList();
        tap(rows.getChildAt(0).findViewById(R.id.tv_evaluate));
        ToEvaluateActivity evaluate = next(origin, ToEvaluateActivity.class);
        waitUntil(() -> "张师傅".equals(text(evaluate, R.id.tv_rider_name)) && !text(evaluate, R.id.tv_shop_time).isEmpty());
        tap(evaluate.findViewById(R.id.btn_submit));
        // Submitting before any stars are given is refused with this message and sends nothing.
        assertEquals("请给配送评价打分*", ShadowToast.getTextOfLatestToast());

        // Rider five stars, the second rider label, flavour four and packaging five, matching the
        // scores asserted below.
        for (int star : new int[]{R.id.iv_rider_star5, R.id.tv_riderLabels2, R.id.iv_flavor4, R.id.iv_package5}) {
            tap(evaluate.findViewById(star));
        }
        ((EditText) evaluate.findViewById(R.id.et_content)).setText("面很筋道");
        RecyclerView pictures = evaluate.findViewById(R.id.rv_image);
        tap(pictures.getChildAt(0).findViewById(R.id.iv_main));
        // The pop-up's second choice asks the system for content, which the test plays below.
        tap(popup().findViewById(R.id.tv_choice2));
        Intent pick = shadowOf(evaluate).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A content Uri backed by a PNG written in memory stands in for the gallery's answer.
        Uri picture = Uri.parse("content://media/external/images/media/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40×30 image written by the desktop JVM's ImageIO, since the tests run on the JVM.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(png.toByteArray()));
        // Hands the picker's result back to the evaluate screen as the system would.
        shadowOf(evaluate).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        tap(evaluate.findViewById(R.id.btn_submit));
        waitUntil(() -> "订单评价成功".equals(ShadowToast.getTextOfLatestToast()));

        // The newest evaluation is the last one in the array.
        JSONObject added = server.data().getJSONArray("appraises").getJSONObject(server.data().getJSONArray("appraises").size() - 1);
        assertEquals(Arrays.asList(1, 5, 4, 5, 5, "准时到达", "面很筋道"), Arrays.asList(added.getIntValue("storeId"), added.getIntValue("score"),
                added.getIntValue("tasteScore"), added.getIntValue("packageScore"), added.getIntValue("deliveryScore"),
                added.getString("riderLabels"), added.getString("content")));
        // The uploaded picture is stored as a path under upload/ ending in .png.
        assertTrue(added.getString("imgs").matches("upload/[\\w/]+\\.png"));
        // The order is marked as evaluated.
        assertEquals(1, stored("202612160800000001").getIntValue("appraiseStatus"));

        tap(rows.getChildAt(0).findViewById(R.id.ll_shop));
        ShopActivity shop = next(origin, ShopActivity.class);
        // The evaluations list lives in the store screen's EvaluateFragment, found among its
        // fragments.
        RecyclerView evaluations = shop.getSupportFragmentManager().getFragments().stream().filter(x -> x instanceof EvaluateFragment)
                .findFirst().get().getView().findViewById(R.id.rv_shop2_evaluate);
        waitUntil(() -> evaluations.getChildCount() > 0);
        assertEquals("面很筋道", text(evaluations.getChildAt(0), R.id.tv_content));
    }

    /** The tip page of the rider of the seeded done order, reached from its order page, once it shows the rider. */
    private AppreciationActivity tipPage() {
        tap(ordersList().getChildAt(0).findViewById(R.id.ll_origin3));
        StateFinalActivity done = next(origin, StateFinalActivity.class);
        waitUntil(() -> "已完成".equals(text(done, R.id.tv_state)));
        // On a done order's page this title button opens the tip page.
        tap(done.findViewById(R.id.tv_title_btn1));
        AppreciationActivity tip = next(done, AppreciationActivity.class);
        waitUntil(() -> "张师傅".equals(text(tip, R.id.tv_name)));
        // Lets the page's remaining loads finish before the test taps on it.
        settle(200);
        return tip;
    }

    /** Tips the first amount, confirming it and typing this payment password; returns the message shown. */
    private String tip(AppreciationActivity tip, String password) {
        // Cleared so the wait below sees only the toast this tip brings.
        ShadowToast.reset();
        tap(tip.findViewById(R.id.ll_appreciation_1));
        tap(popup().findViewById(R.id.tv_btn_ok));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.password_view)).setText(password);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void tippingTheRiderPaysFromTheBalanceWithThePaymentPasswordAndAWrongPasswordIsRefused() {
        // The live user record, read again after each tip to check the balance.
        JSONObject user = server.data().getJSONArray("users").getJSONObject(0);
        AppreciationActivity tip = tipPage();
        // Without a payment password a tip opens the screen that sets one; back on the page, the tip asks for it.
        tap(tip.findViewById(R.id.ll_appreciation_1));
        tap(popup().findViewById(R.id.tv_btn_ok));
        // With no payment password set, confirming a tip opens the screen that sets one.
        assertEquals(PaymentPswdActivity.class.getName(), shadowOf(tip).getNextStartedActivity().getComponent().getClassName());
        // The password is set on the server record, as that screen would, before going back.
        user.put("payPwd", "123456");
        back(tip);
        settle(200);
        assertEquals("密码错误", tip(tip, "654321"));
        // A refused tip leaves the 5000-cent balance untouched.
        assertEquals(5000, user.getIntValue("amount"));

        assertEquals("打赏骑手成功", tip(tip, "123456"));
        // The first amount is 110 cents, taken from the balance.
        assertEquals(5000 - 110, user.getIntValue("amount"));
        JSONObject booked = server.data().getJSONArray("accountrecords").getJSONObject(0);
        // The balance record holds type 1, source 5 and the 110 cents.
        assertEquals(Arrays.asList(1, 5, 110), Arrays.asList(booked.getIntValue("type"), booked.getIntValue("source"), booked.getIntValue("amount")));
        // The reward goes to rider 31, the seeded order's rider.
        assertEquals(31, server.data().getJSONArray("rewardrecords").getJSONObject(0).getIntValue("riderId"));

        // An amount of the user's own is paid to the cent.
        ShadowToast.reset();
        tap(tip.findViewById(R.id.ll_appreciation_4));
        ((EditText) popup().findViewById(R.id.et_money)).setText(".");
        tap(popup().findViewById(R.id.tv_btn_ok)); // a lone point is no amount
        tap(tip.findViewById(R.id.ll_appreciation_4));
        ((EditText) popup().findViewById(R.id.et_money)).setText("2.1");
        tap(popup().findViewById(R.id.tv_btn_ok));
        // The first OK accepts the amount; the second confirms the tip.
        tap(popup().findViewById(R.id.tv_btn_ok));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.password_view)).setText("123456");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // 2.1 is paid as 210 cents: 5000 - 110 - 210 = 4680.
        assertEquals(5000 - 110 - 210, user.getIntValue("amount"));
    }

    @Test
    public void theRidersTipRecordsShowWhoTippedHowMuch() {
        // A reward of 220 cents from user 1 to rider 31, which the records page should show as
        // 2.2.
        server.data().getJSONArray("rewardrecords").add(new JSONObject().fluentPut("id", 1).fluentPut("userId", 1).fluentPut("riderId", 31)
                .fluentPut("amount", 220).fluentPut("gmtCreated", "2026-12-16 08:00:00"));
        AppreciationActivity tip = tipPage();
        tap(tip.findViewById(R.id.ll_daikin));
        AppreciationRiderActivity records = next(tip, AppreciationRiderActivity.class);
        RecyclerView rows = records.findViewById(R.id.rv_daikin);
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals(Arrays.asList("小明", "2.2", "2026-12-16 08:00:00"), Arrays.asList(text(rows.getChildAt(0), R.id.tv_nickname),
                text(rows.getChildAt(0), R.id.tv_number), text(rows.getChildAt(0), R.id.tv_time)));

        // Opened again with the network lost, the page has no rider, and the records stay shut.
        SPUtils.setUrl("127.0.0.1:1", app);
        // Rebuilt with the same intent, as if opened again, now without a network.
        AppreciationActivity offline = Robolectric.buildActivity(AppreciationActivity.class, tip.getIntent()).setup().get();
        settle(200);
        tap(offline.findViewById(R.id.ll_daikin));
        // With no rider loaded, tapping the records opens nothing.
        assertNull(shadowOf(offline).getNextStartedActivity());
    }

    @Test
    public void theListShowsEachOrdersStatePagesOnAtTheBottomAndRefreshesAtTheTop() {
        for (int i = 0; i < 10; i++) {
            // Ten done orders numbered …10 to …19, all newer than the two seeded ones.
            order("2026121608000001" + i, 3);
        }
        RecyclerView rows = ordersList();
        View refresh = tab(origin, Origin3Fragment.class).findViewById(R.id.srl_refresh);
        // The first page holds ten orders.
        assertEquals(10, rows.getAdapter().getItemCount());
        rows.scrollToPosition(9);
        settle(100);
        // Pulling up at the bottom loads the next page: the two seeded orders, giving 12.
        pull(refresh, -400);
        waitUntil(() -> rows.getAdapter().getItemCount() == 12);

        // A delivering order is added after the first load, so only a refresh shows it.
        order("202612160800000020", 2);
        rows.scrollToPosition(0);
        settle(100);
        // Pulling down at the top reloads the first page of ten, now with the new order on top.
        pull(refresh, 400);
        waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        settle(100);
        // A delivering row shows an estimate starting with 预计; the next row is a done order.
        assertEquals(Arrays.asList("预计", "已完成"), Arrays.asList(states(rows).get(0).substring(0, 2), states(rows).get(1)));
    }

    @Test
    public void cancellingAnUnpaidOrderFromTheListCancelsItAndTheListShowsIt() {
        order("202612160800000001", -1);
        RecyclerView rows = ordersList();
        assertEquals("确认要取消订单吗？", confirm(rows.getChildAt(0).findViewById(R.id.tv_cancel)));
        waitUntil(() -> "已取消".equals(states(rows).get(0)));
        // A cancelled order is stored with status -2.
        assertEquals(-2, stored("202612160800000001").getIntValue("status"));
    }

    @Test
    public void cancellingRefundsAPaidOrderToTheBalanceAndAsksTheStoreForARefundOnceItIsTaken() {
        order("202612160800000001", 0);
        // The newer order 0002, already taken, is on top; the paid 0001 is row 1.
        order("202612160800000002", 1);
        RecyclerView rows = ordersList();
        assertEquals("确认要申请退款吗？", confirm(rows.getChildAt(0).findViewById(R.id.tv_cancel)));
        // A taken order asks for a reason; tv_add sends the picked one.
        tap(popup().findViewById(R.id.tv_add));
        waitUntil(() -> stored("202612160800000002").getIntValue("refundStatus") == 1);
        assertEquals("等待时间太长", stored("202612160800000002").getString("refundReason"));
        // Asking for a refund leaves the order's status as it was.
        assertEquals(1, stored("202612160800000002").getIntValue("status"));

        int balance = server.data().getJSONArray("users").getJSONObject(0).getIntValue("amount");
        confirm(rows.getChildAt(1).findViewById(R.id.tv_cancel));
        waitUntil(() -> stored("202612160800000001").getIntValue("status") == -2);
        // A paid order not yet taken is cancelled and refunded to the balance: its 5100-cent
        // price.
        assertEquals(balance + 5100, server.data().getJSONArray("users").getJSONObject(0).getIntValue("amount"));
    }

    @Test
    public void askingForARefundOnTheOrdersPageSendsTheReasonPicked() {
        order("202612160800000001", 1);
        tap(ordersList().getChildAt(0).findViewById(R.id.ll_origin3));
        StateFinalActivity page = next(origin, StateFinalActivity.class);
        waitUntil(() -> "商家备货中".equals(text(page, R.id.tv_state)));
        // On this page's state the title button asks for a refund.
        confirm(page.findViewById(R.id.tv_title_btn1));
        tap(popup().findViewById(R.id.tv_add));
        waitUntil(() -> stored("202612160800000001").getIntValue("refundStatus") == 1);
        assertEquals("等待时间太长", stored("202612160800000001").getString("refundReason"));
    }

    @Test
    public void remindingAnOrderTheStorePreparesTellsTheStore() {
        order("202612160800000001", 1);
        tap(ordersList().getChildAt(0).findViewById(R.id.tv_reminder));
        waitUntil(() -> "催单成功".equals(ShadowToast.getTextOfLatestToast()));
        // Each reminder counts on the server; one tap gives 1.
        assertEquals(1, stored("202612160800000001").getIntValue("remindNum"));
    }

    @Test
    public void orderingADoneOrderAgainPutsItsGoodsInTheCartAndOpensTheStoreWithItsCart() {
        tap(ordersList().getChildAt(0).findViewById(R.id.tv_again));
        Intent shop = started(origin, ShopActivity.class);
        // The store is opened by id with type "1".
        assertEquals(Arrays.asList("1", "1"), Arrays.asList(shop.getStringExtra("businessId"), shop.getStringExtra("type")));
        JSONObject line = server.data().getJSONArray("users").getJSONObject(0).getJSONArray("cart").getJSONObject(0);
        // The order's goods line, with its count, size and property, is put in the user's cart on
        // the server.
        assertEquals(Arrays.asList(101, 4, "大碗", "微辣"), Arrays.asList(line.getIntValue("goodsId"), line.getIntValue("num"), line.getString("sizes"), line.getString("propertys")));
    }

    @Test
    public void deletingACancelledOrderTakesItOffTheListAndTheServer() {
        RecyclerView rows = ordersList();
        // The seeded cancelled order is the second row.
        assertEquals("已取消", states(rows).get(1));
        assertEquals("确认要删除订单吗？", confirm(rows.getChildAt(1).findViewById(R.id.tv_cancel)));
        // One seeded order is left after the deletion.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertNull(stored("202404281830000002"));
    }

    @Test
    public void eachDeliveringOrderCallsItsOwnRider() {
        order("202612160800000001", 2);
        // The newer order gets rider 32, so row 0 should call 13900000032 and row 1 rider 31.
        order("202612160800000002", 2).getJSONObject("usertoorderdelivery").put("userId", 32);
        RecyclerView rows = ordersList();
        settle(200);
        List<String> called = new ArrayList<>();
        for (int row = 0; row < 2; row++) {
            // The previous pop-up is kept so the wait below sees a new one.
            PopupWindow before = shadowOf(app).getLatestPopupWindow();
            tap(rows.getChildAt(row).findViewById(R.id.tv_call));
            waitUntil(() -> shadowOf(app).getLatestPopupWindow() != before);
            called.add(text(popup(), R.id.tv_tel));
            // Dismissed so the next row's pop-up is the latest.
            shadowOf(app).getLatestPopupWindow().dismiss();
        }
        assertEquals(Arrays.asList("13900000032", "13900000031"), called);
    }

    @Test
    public void theRiderOfADeliveringOrderCanBeCalledOrChattedWith() {
        order("202612160800000001", 2);
        RecyclerView rows = ordersList();
        settle(200);
        tap(rows.getChildAt(0).findViewById(R.id.tv_call));
        waitUntil(() -> shadowOf(app).getLatestPopupWindow() != null);
        assertEquals("13900000031", text(popup(), R.id.tv_tel));
        tap(popup().findViewById(R.id.tv_chat));
        Intent chat = started(origin, ChatActivity.class);
        List<String> sessions = new ArrayList<>();
        // Exactly one chat session between user 1 and rider 31 must exist, and the chat screen
        // must open on it.
        server.data().getJSONArray("sessions").forEach(x -> {
            JSONObject session = (JSONObject) x;
            if (session.getIntValue("userId") == 1 && session.getIntValue("receUserId") == 31) {
                sessions.add(session.getString("id"));
            }
        });
        assertEquals(1, sessions.size());
        assertEquals(Arrays.asList(sessions.get(0), "张师傅", "31"),
                Arrays.asList(chat.getStringExtra("sessionId"), chat.getStringExtra("OtherUserName"), chat.getStringExtra("OtherUserId")));
    }
}
