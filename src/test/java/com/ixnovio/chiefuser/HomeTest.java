package com.ixnovio.chiefuser;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixnovio.chiefuser.ui.home1.shop.ShopActivity;
import com.ixnovio.chiefuser.ui.my4.vip.VipActivity;
import com.ixnovio.chiefuser.ui.origin.Origin1Fragment;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;
import com.ixnovio.chiefuser.utils.system.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: banners, labels, notices, the advert, recommended stores, the store list with its sort, filter and paging. */
public class HomeTest extends AppTestBase {

    @Before
    public void forgetLastClick() throws ReflectiveOperationException {
        // The app's double-click guard keeps the time of the last click in a static field, which outlives a test.
        Field last = AppUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @Test
    public void homeTabShowsTheServersBannersLabelsNoticesAdvertAndRecommendedStores() {
        View home = tab(launch(), Origin1Fragment.class);
        ViewPager banners = (ViewPager) ((Banner) home.findViewById(R.id.banner_central)).getChildAt(0);
        waitUntil(() -> banners.getAdapter() != null);
        assertEquals(2, banners.getAdapter().getCount());
        RecyclerView labels = home.findViewById(R.id.rv_class);
        waitUntil(() -> labels.getChildCount() > 0);
        assertEquals(List.of("美食", "快餐便当", "甜品饮品", "西餐", "水果生鲜", "超级会员"), texts(labels, R.id.tv_class));
        TextSwitcher notices = home.findViewById(R.id.avstv);
        waitUntil(() -> "平台会员首月仅需1元".contentEquals(((TextView) notices.getCurrentView()).getText()));
        RecyclerView recommended = home.findViewById(R.id.rv_optimization);
        waitUntil(() -> recommended.getChildCount() > 0);
        assertEquals(List.of("老街牛肉面", "福田烧腊饭", "海岸披萨"), texts(recommended, R.id.tv_name));

        ImageView advert = home.findViewById(R.id.iv_banner);
        waitUntil(() -> advert.getDrawable() != null);
        tap(advert);
        assertEquals(VipActivity.class.getName(), started(advert).getComponent().getClassName());
    }

    @Test
    public void theStoreListSortsAndFiltersThroughItsPopUpsAndARowOpensItsStore() {
        OriginActivity origin = launch();
        View home = tab(origin, Origin1Fragment.class);
        RecyclerView stores = home.findViewById(R.id.rv_store);
        waitUntil(() -> stores.getChildCount() == 6);

        tap(home.findViewById(R.id.choose_all1));
        tap(popup().findViewById(R.id.sort2)); // 评分最高
        waitUntil(() -> "南山甜品屋".equals(texts(stores, R.id.tv_name).get(0)));
        assertEquals(List.of("南山甜品屋", "老街牛肉面", "海岸披萨", "福田烧腊饭", "果园鲜果切", "一杯奶茶"), texts(stores, R.id.tv_name));

        tap(home.findViewById(R.id.choose_this1));
        View filters = popup();
        tap(filters.findViewById(R.id.screen0)); // 参与红包
        tap(filters.findViewById(R.id.screen1)); // 精品好店
        tap(filters.findViewById(R.id.tv_ok));
        waitUntil(() -> stores.getChildCount() == 4);
        assertEquals(List.of("南山甜品屋", "老街牛肉面", "海岸披萨", "福田烧腊饭"), texts(stores, R.id.tv_name));

        tap(stores.getChildAt(1).findViewById(R.id.ll_store));
        Intent shop = shadowOf(origin).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("businessId"));
    }

    @Test
    public void pullingUpLoadsTheNextPageAndPullingDownStartsAgainFromTheFirst() {
        JSONArray seeded = server.data().getJSONArray("stores");
        for (int i = 0; i < 7; i++) {
            JSONObject copy = (JSONObject) seeded.getJSONObject(i % 6).clone();
            seeded.add(copy.fluentPut("id", 100 + i).fluentPut("name", "分店" + i));
        }
        View home = tab(launch(), Origin1Fragment.class);
        RecyclerView stores = home.findViewById(R.id.rv_store);
        SmartRefreshLayout list = home.findViewById(R.id.srl_refresh);
        waitUntil(() -> stores.getChildCount() == 10);

        NestedScrollView content = home.findViewById(R.id.nsv_view);
        content.scrollTo(0, content.getChildAt(0).getHeight());
        pull(list, -300);
        waitUntil(() -> stores.getChildCount() == 13);

        content.scrollTo(0, 0);
        pull(list, 300);
        waitUntil(() -> stores.getChildCount() == 10);
    }

    /** Clicks as a user does: a while after the last click, so the app's double-click guard lets it through. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        settle(50);
    }

    /** Drags a finger dy pixels down (up when negative) over the view and lets go. */
    private static void pull(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 10, y + dy, 0));
    }

    /** The content of the pop-up window shown last. */
    private View popup() {
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    private static Intent started(View from) {
        Intent intent = shadowOf((Activity) from.getContext()).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** The text of the view with this id in each row the list shows. */
    private static List<String> texts(RecyclerView rows, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
