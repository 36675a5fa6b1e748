package com.ixnovio.chiefuser;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixnovio.chiefuser.ui.account0.SigninCodeActivity;
import com.ixnovio.chiefuser.ui.home1.shop.CommodityFragment;
import com.ixnovio.chiefuser.ui.home1.shop.ShopActivity;
import com.ixnovio.chiefuser.ui.order3.submit.SubmitActivity;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;
import com.ixnovio.chiefuser.utils.system.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The store page: its goods by category, the cart per store with the server's totals, a goods item's page, evaluations, business information, collecting and reporting. */
public class StoreTest extends AppTestBase {

    // The app's guard against double taps keeps the time of the last tap in a static field, which outlives a test.
    @Before
    public void forgetTheLastTap() throws ReflectiveOperationException {
        Field last = AppUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @Test
    public void goodsByCategoryGoIntoTheCartWhoseBarShowsTheServersTotalsAndSettlingOpensTheOrderForm() {
        signIn();
        ShopActivity shop = openStore(launch(), "老街牛肉面");
        View goods = fragment(shop, CommodityFragment.class);
        RecyclerView left = goods.findViewById(R.id.rv_left);
        RecyclerView right = goods.findViewById(R.id.rv_right);
        View bar = shop.findViewById(R.id.con_ll);
        waitUntil(() -> left.getAdapter() != null && left.getAdapter().getItemCount() == 4 && "2".equals(text(bar, R.id.tv_cart_number)));
        // The seeded line: two large bowls at 28.00 reach the 50 off 10 tier.
        assertEquals("￥46", text(bar, R.id.tv_price_new));

        tap(row(left, "折扣").findViewById(R.id.ll_view));
        assertEquals("折扣", text(right.getChildAt(0), R.id.tv_class));
        tap(row(left, "小吃").findViewById(R.id.ll_view));
        tap(row(right, "卤蛋").findViewById(R.id.iv_add));
        waitUntil(() -> "3".equals(text(bar, R.id.tv_cart_number)));
        assertEquals("￥49", text(bar, R.id.tv_price_new));
        assertEquals(List.of(101, 103), cart().stream().map(c -> c.getIntValue("goodsId")).collect(java.util.stream.Collectors.toList()));

        tap(bar.findViewById(R.id.tv_btn_go));
        waitUntil(() -> shadowOf(shop).peekNextStartedActivity() != null);
        assertEquals("1", shadowOf(shop).getNextStartedActivity().getStringExtra("storeId"));
    }

    @Test
    public void aChosenSizeAndAttributeMakeTheirOwnCartLineWhichTheCartTakesAwayBeforeItIsEmptied() {
        signIn();
        ShopActivity shop = openStore(launch(), "老街牛肉面");
        RecyclerView right = fragment(shop, CommodityFragment.class).findViewById(R.id.rv_right);
        View bar = shop.findViewById(R.id.con_ll);
        waitUntil(() -> right.getChildCount() > 0 && "2".equals(text(bar, R.id.tv_cart_number)));

        tap(row(right, "红烧牛肉面").findViewById(R.id.tv_specifications));
        View choose = popup();
        tap(row(choose.findViewById(R.id.rv_specifications), "小碗").findViewById(R.id.tv_choice));
        tap(row(choose.findViewById(R.id.rv_attribute), "特辣").findViewById(R.id.tv_choice));
        tap(choose.findViewById(R.id.btn_add));
        waitUntil(() -> "3".equals(text(bar, R.id.tv_cart_number)));
        assertEquals("￥68", text(bar, R.id.tv_price_new));
        JSONObject line = cart().get(1);
        assertEquals(List.of(101, "小碗", "特辣", 1), List.of(line.getIntValue("goodsId"), line.getString("sizes"), line.getString("propertys"), line.getIntValue("num")));

        tap(bar.findViewById(R.id.ll_cart));
        View lines = popup();
        tap(row(lines.findViewById(R.id.rv_commodity), "1").findViewById(R.id.iv_jian));
        waitUntil(() -> cart().size() == 1 && "2".equals(text(bar, R.id.tv_cart_number)));
        assertEquals("大碗", cart().get(0).getString("sizes"));
        tap(lines.findViewById(R.id.tv_empty));
        waitUntil(() -> "未选购商品".equals(text(bar, R.id.tv_price_new)));
        assertEquals(List.of(), cart());
    }

    @Test
    public void aGuestAddingGoodsIsSentToSignIn() {
        ShopActivity shop = openStore(launch(), "老街牛肉面");
        View goods = fragment(shop, CommodityFragment.class);
        RecyclerView left = goods.findViewById(R.id.rv_left);
        waitUntil(() -> left.getChildCount() > 0);
        tap(row(left, "折扣").findViewById(R.id.ll_view));
        tap(row(goods.findViewById(R.id.rv_right), "清汤牛肉面").findViewById(R.id.iv_add));
        waitUntil(() -> shadowOf(app).getLatestPopupWindow() != null);
        View tips = popup();
        assertEquals("未登录请先登录！", text(tips, R.id.tv_content));
        tap(tips.findViewById(R.id.tv_right));
        next(shop, SigninCodeActivity.class);
    }

    private View popup() {
        settle(100);
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    private List<JSONObject> cart() {
        return server.data().getJSONArray("users").getJSONObject(0).getJSONArray("cart").toJavaList(JSONObject.class);
    }

    // Taps the home tab's store of this name and opens its page once the page has its store.
    private ShopActivity openStore(OriginActivity origin, String name) {
        RecyclerView stores = origin.findViewById(R.id.rv_store);
        waitUntil(() -> stores.getChildCount() > 0);
        tap(row(stores, name).findViewById(R.id.ll_store));
        ShopActivity shop = next(origin, ShopActivity.class);
        waitUntil(() -> name.equals(text(shop.findViewById(R.id.ll_title), R.id.tv_name)));
        return shop;
    }

    private static View fragment(ShopActivity shop, Class<? extends Fragment> type) {
        for (Fragment f : shop.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type + " not shown");
    }

    // The row of a list (searched through the lists nested in its rows) that shows this text.
    private static View row(RecyclerView list, String shown) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, shown)) {
                View inner = nested(row, shown);
                return inner != null ? inner : row;
            }
        }
        throw new AssertionError(shown + " not in the list");
    }

    private static View nested(View view, String shown) {
        if (view instanceof RecyclerView) {
            return row((RecyclerView) view, shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (shows(child, shown)) {
                    return nested(child, shown);
                }
            }
        }
        return null;
    }

    private static boolean shows(View view, String shown) {
        if (view instanceof TextView) {
            return shown.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), shown)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    // A user's tap: past the app's guard against double taps.
    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        settle(50);
    }
}
