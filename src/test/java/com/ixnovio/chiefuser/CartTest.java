package com.ixnovio.chiefuser;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixnovio.chiefuser.ui.home1.cart.CartActivity;
import com.ixnovio.chiefuser.ui.home1.cart.CartEditActivity;
import com.ixnovio.chiefuser.ui.origin.Origin1Fragment;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;
import com.ixnovio.chiefuser.utils.system.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart, editing it, the order form and paying (issue 12). */
public class CartTest extends AppTestBase {

    @Test
    public void editingTheCartRemovesTheChosenGoodsAndAsksToChooseWhenNoneIs() {
        JSONObject user = server.data().getJSONArray("users").getJSONObject(0);
        user.getJSONArray("cart").add(new JSONObject().fluentPut("id", 2).fluentPut("storeId", 1).fluentPut("goodsId", 103)
                .fluentPut("num", 1).fluentPut("sizes", "").fluentPut("propertys", ""));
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

    /** Signs in, launches the app and opens the cart from the home tab's cart bar. */
    private CartActivity openCart() {
        signIn();
        OriginActivity origin = launch();
        tap(tab(origin, Origin1Fragment.class).findViewById(R.id.ll_veiw));
        CartActivity cart = next(origin, CartActivity.class);
        settle(300);
        return cart;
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
}
