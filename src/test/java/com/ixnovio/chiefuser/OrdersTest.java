package com.ixnovio.chiefuser;

import android.app.Activity;
import android.content.ClipboardManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.ixnovio.chiefuser.ui.order3.StateActivity;
import com.ixnovio.chiefuser.ui.origin.Origin3Fragment;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;
import com.ixnovio.chiefuser.utils.system.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;

/** The orders jobs: the list and its actions, an order's state, changes, evaluation and tips. */
public class OrdersTest extends AppTestBase {

    @Before
    public void forgetLastClick() throws ReflectiveOperationException {
        // AppUtils keeps the last click's time in a static field, which outlives a test's clock.
        java.lang.reflect.Field last = AppUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** Adds an order of the signed-in user in the seeded shape, newest of all, in this state. */
    private JSONObject order(String number, int status) {
        JSONObject o = JSON.parseObject(server.data().getJSONArray("orders").getJSONObject(0).toJSONString(), Feature.OrderedField);
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        o.fluentPut("id", server.data().getJSONArray("orders").size() + 1).fluentPut("number", number).fluentPut("status", status)
                .fluentPut("gmtCreated", now).fluentPut("gmtModify", now).remove("usertoorderdelivery");
        server.data().getJSONArray("orders").add(o);
        return o;
    }

    /** The orders tab of a freshly launched app, signed in, once its first row shows. */
    private RecyclerView ordersTab(OriginActivity origin) {
        RecyclerView rows = tab(origin, Origin3Fragment.class).findViewById(R.id.rv_order);
        waitUntil(() -> rows.getChildCount() > 0);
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
        signIn();
        OriginActivity origin = launch();
        ordersTab(origin).getChildAt(0).findViewById(R.id.ll_origin3).performClick();
        StateActivity state = next(origin, StateActivity.class);
        waitUntil(() -> text(state, R.id.tv_explain).startsWith("15分钟"));
        assertEquals("待支付", text(state, R.id.tv_state));
        assertEquals("202612160800000001", text(state, R.id.tv_order_number));
        String left = text(state.findViewById(R.id.mv_map_state), R.id.tv_m);
        assertEquals(true, left.equals("14分钟") || left.equals("15分钟"));

        state.findViewById(R.id.tv_copy_order_number).performClick();
        ClipboardManager clip = app.getSystemService(ClipboardManager.class);
        assertEquals("202612160800000001", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }
}
