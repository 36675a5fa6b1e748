package com.ixnovio.chiefuser;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.ixnovio.chiefuser.ui.home1.shop.ShopActivity;
import com.ixnovio.chiefuser.ui.my4.news.ChatActivity;
import com.ixnovio.chiefuser.ui.order3.StateActivity;
import com.ixnovio.chiefuser.ui.origin.Origin3Fragment;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;
import com.ixnovio.chiefuser.utils.system.AppUtils;

import org.junit.Before;
import org.robolectric.annotation.Config;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The orders jobs: the list and its actions, an order's state, changes, evaluation and tips. */
@Config(qualifiers = "h3000dp") // a screen tall enough to show a whole page of orders
public class OrdersTest extends AppTestBase {

    @Before
    public void forgetLastClick() throws ReflectiveOperationException {
        // AppUtils keeps the last click's time in a static field, which outlives a test's clock.
        java.lang.reflect.Field last = AppUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /**
     * Adds an order of the signed-in user in the seeded shape (the seeded done order's goods), newest of all, in
     * this state: -1 unpaid, 0 paid; 1, 2 and 3 are reached through the server's advance, as the store and rider do.
     */
    private JSONObject order(String number, int status) {
        JSONArray orders = server.data().getJSONArray("orders");
        JSONObject o = JSON.parseObject(orders.getJSONObject(0).toJSONString(), Feature.OrderedField);
        String now = LocalDateTime.now().plusSeconds(orders.size()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        o.fluentPut("id", orders.size() + 1).fluentPut("number", number).fluentPut("status", Math.min(status, 0)).fluentPut("payTime", now)
                .fluentPut("gmtCreated", now).fluentPut("gmtModify", now).remove("usertoorderdelivery");
        orders.add(o);
        while (o.getIntValue("status") < status) {
            server.advance(number);
        }
        return o;
    }

    private JSONObject stored(String number) {
        return server.data().getJSONArray("orders").stream().map(o -> (JSONObject) o)
                .filter(o -> o.getString("number").equals(number)).findFirst().orElse(null);
    }

    /** Taps the view as a user does, a while after the last tap (the app ignores a second tap within half a second). */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    /** Taps the button and confirms the question it asks in a pop-up; returns the question. */
    private String confirm(View button) {
        tap(button);
        String question = text(popup(), R.id.tv_content);
        tap(popup().findViewById(R.id.tv_right));
        return question;
    }

    /** The intent of the activity that the screen starts next, once started, which must be of this type. */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The content of the pop-up window shown last. */
    private View popup() {
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    /** A finger pulling the refresh layout by dy pixels (down when positive), as a user pulls to refresh or load more. */
    private static void pull(View layout, float dy) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300 + dy / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 300 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 300 + dy, 0));
    }

    /** The state each row of the list shows, top down. */
    private static List<String> states(RecyclerView rows) {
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
        signIn();
        origin = launch();
        RecyclerView rows = tab(origin, Origin3Fragment.class).findViewById(R.id.rv_order);
        waitUntil(() -> rows.getChildCount() > 0);
        shadowOf(origin).clearNextStartedActivities();
        return rows;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    @Test
    public void anUnpaidOrdersStatePageShowsThePaymentsTimeLeftAndCopiesItsNumber() {
        order("202612160800000001", -1);
        tap(ordersList().getChildAt(0).findViewById(R.id.ll_origin3));
        StateActivity state = next(origin, StateActivity.class);
        waitUntil(() -> text(state, R.id.tv_explain).startsWith("15分钟"));
        assertEquals("待支付", text(state, R.id.tv_state));
        assertEquals("202612160800000001", text(state, R.id.tv_order_number));
        String left = text(state.findViewById(R.id.mv_map_state), R.id.tv_m);
        assertEquals(true, left.equals("14分钟") || left.equals("15分钟"));

        tap(state.findViewById(R.id.tv_copy_order_number));
        ClipboardManager clip = app.getSystemService(ClipboardManager.class);
        assertEquals("202612160800000001", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theListShowsEachOrdersStatePagesOnAtTheBottomAndRefreshesAtTheTop() {
        for (int i = 0; i < 10; i++) {
            order("2026121608000001" + i, 3);
        }
        RecyclerView rows = ordersList();
        View refresh = tab(origin, Origin3Fragment.class).findViewById(R.id.srl_refresh);
        assertEquals(10, rows.getAdapter().getItemCount());
        rows.scrollToPosition(9);
        settle(100);
        pull(refresh, -400);
        waitUntil(() -> rows.getAdapter().getItemCount() == 12);

        order("202612160800000020", 2);
        rows.scrollToPosition(0);
        settle(100);
        pull(refresh, 400);
        waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        settle(100);
        assertEquals(Arrays.asList("预计", "已完成"), Arrays.asList(states(rows).get(0).substring(0, 2), states(rows).get(1)));
    }

    @Test
    public void cancellingAnUnpaidOrderFromTheListCancelsItAndTheListShowsIt() {
        order("202612160800000001", -1);
        RecyclerView rows = ordersList();
        assertEquals("确认要取消订单吗？", confirm(rows.getChildAt(0).findViewById(R.id.tv_cancel)));
        waitUntil(() -> "已取消".equals(states(rows).get(0)));
        assertEquals(-2, stored("202612160800000001").getIntValue("status"));
    }

    @Test
    public void cancellingRefundsAPaidOrderToTheBalanceAndAsksTheStoreForARefundOnceItIsTaken() {
        order("202612160800000001", 0);
        order("202612160800000002", 1);
        RecyclerView rows = ordersList();
        assertEquals("确认要申请退款吗？", confirm(rows.getChildAt(0).findViewById(R.id.tv_cancel)));
        tap(popup().findViewById(R.id.tv_add));
        waitUntil(() -> stored("202612160800000002").getIntValue("refundStatus") == 1);
        assertEquals("拨号", stored("202612160800000002").getString("refundReason"));
        assertEquals(1, stored("202612160800000002").getIntValue("status"));

        int balance = server.data().getJSONArray("users").getJSONObject(0).getIntValue("amount");
        confirm(rows.getChildAt(1).findViewById(R.id.tv_cancel));
        waitUntil(() -> stored("202612160800000001").getIntValue("status") == -2);
        assertEquals(balance + 5100, server.data().getJSONArray("users").getJSONObject(0).getIntValue("amount"));
    }

    @Test
    public void remindingAnOrderTheStorePreparesTellsTheStore() {
        order("202612160800000001", 1);
        tap(ordersList().getChildAt(0).findViewById(R.id.tv_reminder));
        waitUntil(() -> "催单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, stored("202612160800000001").getIntValue("remindNum"));
    }

    @Test
    public void orderingADoneOrderAgainPutsItsGoodsInTheCartAndOpensTheStoreWithItsCart() {
        tap(ordersList().getChildAt(0).findViewById(R.id.tv_again));
        Intent shop = started(origin, ShopActivity.class);
        assertEquals(Arrays.asList("1", "1"), Arrays.asList(shop.getStringExtra("businessId"), shop.getStringExtra("type")));
        JSONObject line = server.data().getJSONArray("users").getJSONObject(0).getJSONArray("cart").getJSONObject(0);
        assertEquals(Arrays.asList(101, 4, "大碗", "微辣"), Arrays.asList(line.getIntValue("goodsId"), line.getIntValue("num"), line.getString("sizes"), line.getString("propertys")));
    }

    @Test
    public void deletingACancelledOrderTakesItOffTheListAndTheServer() {
        RecyclerView rows = ordersList();
        assertEquals("已取消", states(rows).get(1));
        assertEquals("确认要删除订单吗？", confirm(rows.getChildAt(1).findViewById(R.id.tv_cancel)));
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertNull(stored("202404281830000002"));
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
        JSONObject session = server.data().getJSONArray("sessions").getJSONObject(0);
        assertEquals(Arrays.asList(session.getString("id"), "张师傅", "31"),
                Arrays.asList(chat.getStringExtra("sessionId"), chat.getStringExtra("OtherUserName"), chat.getStringExtra("OtherUserId")));
    }
}
