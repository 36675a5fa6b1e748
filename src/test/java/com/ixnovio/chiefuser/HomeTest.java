/*
 * Robolectric tests of the home tab and the screens it opens, against the local test server whose
 * shared data some tests extend before launching. Each test launches the app, takes the home tab's
 * view and waits for its server answers. It then drives the sort and filter pop-ups,
 * pull-to-refresh and paging, and checks the rows and the intents that taps start. The helpers
 * here differ from the cart tests. texts binds a fresh view holder for each adapter item, so it
 * reads rows off screen too. started consumes the next started intent at once, without waiting.
 * tenMoreLike adds stores so that a list has a second page.
 */
package com.ixnovio.chiefuser;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.home1.CategoryActivity;
import com.ixnovio.chiefuser.ui.home1.HeadlinesActivity;
import com.ixnovio.chiefuser.ui.home1.OptimizationActivity;
import com.ixnovio.chiefuser.ui.home1.WebUrlActivity;
import com.ixnovio.chiefuser.ui.home1.search.SearchActivity;
import com.ixnovio.chiefuser.ui.home1.search.SearchResultActivity;
import com.ixnovio.chiefuser.ui.home1.shop.ShopActivity;
import com.ixnovio.chiefuser.ui.my4.vip.VipActivity;
import com.ixnovio.chiefuser.ui.origin.Origin1Fragment;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab (banners, labels, notices, the advert, recommended stores, the store list with its sort, filter and
 * paging) and the screens it opens: a category's stores, recommended stores, a headline, a web page, search.
 */
public class HomeTest extends AppTestBase {

    @Test
    public void homeTabShowsTheServersBannersLabelsNoticesAdvertAndRecommendedStores() {
        OriginActivity origin = launch();
        View home = tab(origin, Origin1Fragment.class);
        // The banner widget's first child is its ViewPager, which holds the slides.
        ViewPager banners = (ViewPager) ((Banner) home.findViewById(R.id.banner_central)).getChildAt(0);
        waitUntil(() -> banners.getAdapter() != null);
        assertEquals(2, banners.getAdapter().getCount());
        RecyclerView labels = home.findViewById(R.id.rv_class);
        waitUntil(() -> labels.getChildCount() > 0);
        // Six labels, the server's categories plus the VIP entry at the end.
        assertEquals(List.of("美食", "快餐便当", "甜品饮品", "西餐", "水果生鲜", "超级会员"), texts(labels, R.id.tv_class));
        TextSwitcher notices = home.findViewById(R.id.avstv);
        waitUntil(() -> "平台会员首月仅需1元".contentEquals(((TextView) notices.getCurrentView()).getText()));
        RecyclerView recommended = home.findViewById(R.id.rv_optimization);
        waitUntil(() -> recommended.getChildCount() > 0);
        // texts reads every bound item, so this compares the whole recommended list, not only the
        // rows on screen.
        assertEquals(List.of("老街牛肉面", "福田烧腊饭", "海岸披萨"), texts(recommended, R.id.tv_name));

        ImageView advert = home.findViewById(R.id.iv_banner);
        // The advert is clickable only once its image has loaded.
        waitUntil(() -> advert.getDrawable() != null);
        tap(advert);
        started(origin, VipActivity.class);
    }

    @Test
    public void theStoreListSortsAndFiltersThroughItsPopUpsAndARowOpensItsStore() {
        OriginActivity origin = launch();
        View home = tab(origin, Origin1Fragment.class);
        RecyclerView stores = home.findViewById(R.id.rv_store);
        // The six seeded stores make one page.
        waitUntil(() -> stores.getChildCount() == 6);

        tap(home.findViewById(R.id.choose_all1));
        tap(popup().findViewById(R.id.sort2)); // 评分最高
        // Sorted by highest rating.
        waitUntil(() -> texts(stores, R.id.tv_name).equals(List.of("南山甜品屋", "老街牛肉面", "海岸披萨", "福田烧腊饭", "果园鲜果切", "一杯奶茶")));

        tap(home.findViewById(R.id.choose_this1));
        View filters = popup();
        tap(filters.findViewById(R.id.screen0)); // 参与红包
        tap(filters.findViewById(R.id.screen1)); // 精品好店
        tap(filters.findViewById(R.id.tv_ok));
        // The two filters together drop two of the six stores.
        waitUntil(() -> texts(stores, R.id.tv_name).equals(List.of("南山甜品屋", "老街牛肉面", "海岸披萨", "福田烧腊饭")));

        tap(row(stores, 1).findViewById(R.id.ll_store));
        // Row 1 after filtering is the store with business id 1.
        assertEquals("1", started(origin, ShopActivity.class).getStringExtra("businessId"));
    }

    @Test
    public void pullingUpLoadsTheNextPageAndPullingDownStartsAgainFromTheFirst() {
        JSONArray seeded = server.data().getJSONArray("stores");
        // Seven copies (stores 0 to 5, then 0 again) with ids 100 to 106 make 13 stores: a first
        // page of 10 and 3 more.
        for (int i = 0; i < 7; i++) {
            // Each copy is cloned so the seeded store keeps its own id and name.
            JSONObject copy = (JSONObject) seeded.getJSONObject(i % 6).clone();
            seeded.add(copy.fluentPut("id", 100 + i).fluentPut("name", "分店" + i));
        }
        OriginActivity origin = launch();
        View home = tab(origin, Origin1Fragment.class);
        RecyclerView stores = home.findViewById(R.id.rv_store);
        SmartRefreshLayout list = home.findViewById(R.id.srl_refresh);
        waitUntil(() -> stores.getChildCount() == 10);

        NestedScrollView content = home.findViewById(R.id.nsv_view);
        // Scrolling to the bottom is needed, or pulling up is not read as asking for the next
        // page.
        content.scrollTo(0, content.getChildAt(0).getHeight());
        pull(list, -300);
        waitUntil(() -> stores.getChildCount() == 13);

        content.scrollTo(0, 0);
        pull(list, 300);
        // Pulling down reloads page one, replacing the 13 rows with 10.
        waitUntil(() -> stores.getChildCount() == 10);

        // With the network lost, a refresh fails and the rows still shown still open their stores.
        SPUtils.setUrl("127.0.0.1:1", app);
        pull(list, 300);
        tap(row(stores, 1).findViewById(R.id.ll_store));
        started(origin, ShopActivity.class);
    }

    @Test
    public void aCategoryLabelOpensItsStoresWithTheirOwnSortAndFilterPopUps() {
        OriginActivity origin = launch();
        RecyclerView labels = tab(origin, Origin1Fragment.class).findViewById(R.id.rv_class);
        waitUntil(() -> labels.getChildCount() == 6);
        tap(row(labels, 2).findViewById(R.id.ll_class)); // 甜品饮品
        CategoryActivity category = next(origin, CategoryActivity.class);
        assertEquals("甜品饮品", ((TextView) category.findViewById(R.id.tv_title)).getText().toString());
        ViewPager banner = (ViewPager) ((Banner) category.findViewById(R.id.banner)).getChildAt(0);
        RecyclerView stores = category.findViewById(R.id.rv_category);
        // Both stores of the category and the category's one banner must have arrived.
        waitUntil(() -> texts(stores, R.id.tv_name).equals(List.of("一杯奶茶", "南山甜品屋")) && banner.getAdapter() != null);
        assertEquals(1, banner.getAdapter().getCount());

        tap(category.findViewById(R.id.choose_this2));
        View pop = popup();
        tap(pop.findViewById(R.id.ll_comprehensive)); // from the filters over to the sorts
        assertEquals(View.VISIBLE, pop.findViewById(R.id.ll_sort).getVisibility());
        tap(pop.findViewById(R.id.sort2)); // 评分最高
        waitUntil(() -> texts(stores, R.id.tv_name).equals(List.of("南山甜品屋", "一杯奶茶")));
        tap(category.findViewById(R.id.choose_this2));
        tap(popup().findViewById(R.id.screen4)); // 正在营业
        tap(popup().findViewById(R.id.tv_ok));
        // Only one of the two category stores is open now.
        waitUntil(() -> texts(stores, R.id.tv_name).equals(List.of("一杯奶茶")));

        tap(row(stores, 0).findViewById(R.id.ll_store));
        // That store's business id is 3.
        assertEquals("3", started(category, ShopActivity.class).getStringExtra("businessId"));

        // Pulled up at its foot, the list takes the next page where it stands, not back at its top.
        tenMoreLike(2, "分店");
        pull(category.findViewById(R.id.srl_data), 300);
        // Ten copies of store 2 plus the filtered one make 11; the first page holds 10.
        waitUntil(() -> stores.getAdapter().getItemCount() == 10);
        // Only one more item comes on the next page.
        pullUpForTheNextPage(stores, category.findViewById(R.id.srl_data), 11);
    }

    @Test
    public void recommendedStoresOpenTheNearestChosenStoresUnderTheirBanner() {
        OriginActivity origin = launch();
        View home = tab(origin, Origin1Fragment.class);
        RecyclerView recommended = home.findViewById(R.id.rv_optimization);
        waitUntil(() -> recommended.getChildCount() > 0);
        // The recommended section's header opens the full list.
        tap(home.findViewById(R.id.tv_optimization));
        OptimizationActivity optimization = next(origin, OptimizationActivity.class);
        ViewPager banner = (ViewPager) ((Banner) optimization.findViewById(R.id.banner)).getChildAt(0);
        RecyclerView stores = optimization.findViewById(R.id.rv_optimization);
        // The full list keeps the same three stores as the home section.
        waitUntil(() -> texts(stores, R.id.tv_name).equals(List.of("老街牛肉面", "福田烧腊饭", "海岸披萨")) && banner.getAdapter() != null);
        assertEquals(1, banner.getAdapter().getCount());

        tap(row(stores, 0).findViewById(R.id.ll_store));
        assertEquals("1", started(optimization, ShopActivity.class).getStringExtra("businessId"));

        tenMoreLike(0, "分店");
        pull(optimization.findViewById(R.id.srl_data), 300);
        waitUntil(() -> stores.getAdapter().getItemCount() == 10);
        // The three recommended stores and the ten copies make 13.
        pullUpForTheNextPage(stores, optimization.findViewById(R.id.srl_data), 13);
    }

    @Test
    public void theTickersNoticeOpensAsAHeadlineAndABannerOpensItsWebPage() {
        // A copy of the third notice is added with id 4 and a fixed creation time, and the ticker
        // must still show the same notice.
        JSONObject upkeep = (JSONObject) server.data().getJSONArray("sysnotices").getJSONObject(2).clone();
        server.data().getJSONArray("sysnotices").add(upkeep.fluentPut("id", 4).fluentPut("gmtCreated", "2024-06-01 09:00:00"));
        OriginActivity origin = launch();
        View home = tab(origin, Origin1Fragment.class);
        ViewPager banners = (ViewPager) ((Banner) home.findViewById(R.id.banner_central)).getChildAt(0);
        waitUntil(() -> banners.getChildCount() > 0);
        tap(banners.getChildAt(0)); // 夏日冰饮节
        WebUrlActivity web = next(origin, WebUrlActivity.class);
        assertEquals("夏日冰饮节", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        WebView page = web.findViewById(R.id.wv_url);
        // The web screen loads the banner's link.
        assertEquals("http://www.files.example/act/summer.html", shadowOf(page).getLastLoadedUrl());
        // A load error is simulated through the page's client, and the screen stays open after it.
        shadowOf(page).getWebViewClient().onReceivedError(page, WebViewClient.ERROR_HOST_LOOKUP, "offline", "http://www.files.example/act/summer.html");
        assertFalse(web.isFinishing());

        TextSwitcher notices = home.findViewById(R.id.avstv);
        waitUntil(() -> "平台会员首月仅需1元".contentEquals(((TextView) notices.getCurrentView()).getText()));
        // Tapping the ticker opens the notice it is showing at that moment.
        tap(notices);
        HeadlinesActivity headline = next(origin, HeadlinesActivity.class);
        assertEquals("平台会员首月仅需1元", ((TextView) headline.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("会员免配送费", ((TextView) headline.findViewById(R.id.tv_introduce)).getText().toString());
        assertEquals("即日起开通会员首月仅需1元，全场免配送费。", ((TextView) headline.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    @Config(qualifiers = "h1000dp") // the results list below the sort and filter bars is on screen
    public void searchShowsHotStoresAndGuessesAndItsResultsSortAndFilter() {
        OriginActivity origin = launch();
        tap(tab(origin, Origin1Fragment.class).findViewById(R.id.ll_search_white));
        SearchActivity search = next(origin, SearchActivity.class);
        ViewGroup hot = search.findViewById(R.id.fl_popular);
        RecyclerView guesses = search.findViewById(R.id.rv_guess);
        waitUntil(() -> hot.getChildCount() > 0 && guesses.getChildCount() > 0);
        List<String> tags = new ArrayList<>();
        // The hot tags are plain text views directly inside the flow layout.
        for (int i = 0; i < hot.getChildCount(); i++) {
            tags.add(((TextView) hot.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("一杯奶茶", "老街牛肉面", "福田烧腊饭", "海岸披萨", "果园鲜果切", "南山甜品屋"), tags);
        assertEquals(List.of("老街牛肉面", "海岸披萨", "福田烧腊饭", "果园鲜果切", "一杯奶茶", "南山甜品屋"), texts(guesses, R.id.tv_name));
        tap(row(guesses, 1).findViewById(R.id.ll_shop));
        // Guess row 1 is the store with business id 4.
        assertEquals("4", started(search, ShopActivity.class).getStringExtra("businessId"));

        ((EditText) search.findViewById(R.id.et_search)).setText("奶"); // a store's name and another's goods
        tap(search.findViewById(R.id.tv_search));
        SearchResultActivity results = next(search, SearchResultActivity.class);
        RecyclerView stores = results.findViewById(R.id.rv_search);
        // The keyword matches one store by name and another by its goods.
        waitUntil(() -> texts(stores, R.id.tv_name).equals(List.of("一杯奶茶", "南山甜品屋")));
        tap(results.findViewById(R.id.choose_all2));
        tap(popup().findViewById(R.id.sort2)); // 评分最高
        waitUntil(() -> texts(stores, R.id.tv_name).equals(List.of("南山甜品屋", "一杯奶茶")));
        tap(results.findViewById(R.id.choose_this2));
        tap(popup().findViewById(R.id.screen4)); // 正在营业
        tap(popup().findViewById(R.id.tv_ok));
        waitUntil(() -> texts(stores, R.id.tv_name).equals(List.of("一杯奶茶")));

        tenMoreLike(2, "奶茶分店");
        pull(results.findViewById(R.id.srl_refresh), 300);
        waitUntil(() -> stores.getAdapter().getItemCount() == 10);
        // One matching store and the ten copies make 11.
        pullUpForTheNextPage(stores, results.findViewById(R.id.srl_refresh), 11);
    }

    @Test
    @Config(qualifiers = "h1000dp") // the results list below the sort and filter bars is on screen
    public void aKeywordThatMatchesNothingShowsTheEmptyResult() {
        OriginActivity origin = launch();
        tap(tab(origin, Origin1Fragment.class).findViewById(R.id.ll_search_white));
        SearchActivity search = next(origin, SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("火锅");
        tap(search.findViewById(R.id.tv_search));
        SearchResultActivity results = next(search, SearchResultActivity.class);
        // The toast text has a trailing space, and the match is exact.
        waitUntil(() -> "空数据 ".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) results.findViewById(R.id.rv_search)).getChildCount());
        // A search on the results page that matches nothing leaves no rows of the one before it.
        RecyclerView stores = results.findViewById(R.id.rv_search);
        ((EditText) results.findViewById(R.id.et_search)).setText("奶");
        // A second search from the results page fills the list again.
        tap(results.findViewById(R.id.tv_on_click));
        waitUntil(() -> stores.getChildCount() > 0);
        ((EditText) results.findViewById(R.id.et_search)).setText("火锅");
        tap(results.findViewById(R.id.tv_on_click));
        // The list must empty rather than keep the earlier results.
        waitUntil(() -> stores.getChildCount() == 0);
    }

    /** Adds ten copies of the seeded store at this index, named this with a number, for a second page. */
    private void tenMoreLike(int store, String name) {
        // Ids 100 to 109 are used, so this is called at most once per test; HomeTest calls it once
        // in each test that uses it.
        JSONArray seeded = server.data().getJSONArray("stores");
        for (int i = 0; i < 10; i++) {
            seeded.add(((JSONObject) seeded.getJSONObject(store).clone()).fluentPut("id", 100 + i).fluentPut("name", name + i));
        }
    }

    /** Clicks as a user does: a while after the last click, so the app's double-click guard lets it through. */
    private static void tap(View view) {
        // Always waits the full 600 ms, even on a first click, and does not check that the click
        // was handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        settle(50);
    }

    /** The content of the pop-up window shown last. */
    private View popup() {
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    /** The intent the activity started last, which must open an activity of this type. */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        // getNextStartedActivity consumes the intent; if nothing was started it returns null and
        // the next line fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The row of the list at this position, once the list has laid it out. */
    private static View row(RecyclerView rows, int position) {
        // A position has a holder only once it is laid out, so positions off screen make this wait
        // fail.
        waitUntil(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the view with this id in each row of the list, as each row shows it when scrolled to. */
    private static List<String> texts(RecyclerView rows, int id) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter adapter = rows.getAdapter();
        // With no adapter the list is empty; otherwise each item is bound to a new holder.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // The list's own visible rows are left untouched.
            RecyclerView.ViewHolder row = adapter.createViewHolder(rows, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            texts.add(((TextView) row.itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }
}
