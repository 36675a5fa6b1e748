/*
 * Drives a store page of the seeded data under Robolectric and checks both what it shows and what
 * it stores on the server: the first user's cart, reads, collections and feedbacks in
 * server.data(). Views are found by the text they show. row() searches a RecyclerView, going down
 * into lists nested inside its rows, and category() switches the goods tab to one category and
 * returns its right-hand list. tap() moves the clock on before every click, and popup() returns
 * the latest popup window's content. Cart checks read the server's copy, so they prove what the
 * app sent, not only what it drew.
 */
package com.ixnovio.chiefuser;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixnovio.chiefuser.ui.account0.SigninCodeActivity;
import com.ixnovio.chiefuser.config.Status;
import com.ixnovio.chiefuser.ui.home1.shop.BusinessFragment;
import com.ixnovio.chiefuser.ui.home1.shop.CommodityActivity;
import com.ixnovio.chiefuser.ui.home1.shop.CommodityFragment;
import com.ixnovio.chiefuser.ui.home1.shop.EvaluateActivity;
import com.ixnovio.chiefuser.ui.home1.shop.EvaluateFragment;
import com.ixnovio.chiefuser.ui.home1.shop.ReportActivity;
import com.ixnovio.chiefuser.ui.home1.shop.ShopQualificationsActivity;
import com.ixnovio.chiefuser.ui.my4.LookImageActivity;
import com.ixnovio.chiefuser.ui.home1.shop.ShopActivity;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store page: its goods by category, the cart per store with the server's totals, a goods item's page, evaluations, business information, collecting and reporting. */
public class StoreTest extends AppTestBase {

    @Test
    public void goodsByCategoryGoIntoTheCartWhoseBarShowsTheServersTotalsAndSettlingOpensTheOrderForm() {
        ShopActivity shop = signedInStore();
        View bar = shop.findViewById(R.id.con_ll);
        // The seeded cart holds two items, so the count must reach 2 before anything is tapped.
        waitUntil(() -> "2".equals(text(bar, R.id.tv_cart_number)));
        // The seeded line: two large bowls at 28.00 reach the 50 off 10 tier.
        assertEquals("￥46", text(bar, R.id.tv_price_new));

        RecyclerView right = category(shop, "折扣");
        assertEquals("折扣", text(right.getChildAt(0), R.id.tv_class));
        tap(row(category(shop, "小吃"), "卤蛋").findViewById(R.id.iv_add));
        waitUntil(() -> "3".equals(text(bar, R.id.tv_cart_number)));
        assertEquals("￥49", text(bar, R.id.tv_price_new));
        // A discounted bowl shows its price with the price before the discount struck out, and is charged its price.
        View discounted = row(category(shop, "折扣"), "清汤牛肉面");
        assertEquals("23 ￥26", text(discounted, R.id.tv_price_new) + " " + text(discounted, R.id.tv_price_old));
        tap(discounted.findViewById(R.id.iv_add));
        waitUntil(() -> "4".equals(text(bar, R.id.tv_cart_number)));
        assertEquals("￥72", text(bar, R.id.tv_price_new));
        // The cart keeps lines in the order they were added: the seeded 101 first, then 103 (the
        // item from 小吃) and 102 (the discounted bowl).
        assertEquals(List.of(101, 103, 102), cart().stream().map(c -> c.getIntValue("goodsId")).collect(Collectors.toList()));
        tap(discounted.findViewById(R.id.ll_commodity));
        View page = next(shop, CommodityActivity.class).findViewById(android.R.id.content);
        // Waiting on the discount label ensures the goods page has loaded before its prices are
        // compared.
        waitUntil(() -> "8.8折".equals(text(page, R.id.tv_discount_number)));
        assertEquals("23 ￥26", text(page, R.id.tv_new_money) + " " + text(page, R.id.tv_old_money));

        tap(bar.findViewById(R.id.tv_btn_go));
        // peekNextStartedActivity waits without consuming the intent. getNextStartedActivity then
        // takes it and checks that storeId travels as the string "1".
        waitUntil(() -> shadowOf(shop).peekNextStartedActivity() != null);
        assertEquals("1", shadowOf(shop).getNextStartedActivity().getStringExtra("storeId"));
    }

    @Test
    public void aChosenSizeAndAttributeMakeTheirOwnCartLineWhichTheCartTakesAwayBeforeItIsEmptied() {
        ShopActivity shop = signedInStore();
        View bar = shop.findViewById(R.id.con_ll);
        waitUntil(() -> "2".equals(text(bar, R.id.tv_cart_number)));

        tap(row(category(shop, "热销"), "红烧牛肉面").findViewById(R.id.tv_specifications));
        View choose = popup();
        tap(row(choose.findViewById(R.id.rv_specifications), "小碗").findViewById(R.id.tv_choice));
        tap(row(choose.findViewById(R.id.rv_attribute), "特辣").findViewById(R.id.tv_choice));
        tap(choose.findViewById(R.id.btn_add));
        waitUntil(() -> "3".equals(text(bar, R.id.tv_cart_number)));
        assertEquals("￥68", text(bar, R.id.tv_price_new));
        // The chosen size and attribute make a second line for the same goods 101, separate from
        // the seeded line, because sizes and propertys differ.
        JSONObject line = cart().get(1);
        assertEquals(List.of(101, "小碗", "特辣", 1), List.of(line.getIntValue("goodsId"), line.getString("sizes"), line.getString("propertys"), line.getIntValue("num")));

        tap(bar.findViewById(R.id.ll_cart));
        View lines = popup();
        // Picks the first cart row that has any text exactly "1", which is the new single-item
        // line. iv_jian takes it to zero, and the line leaves the server cart.
        tap(row(lines.findViewById(R.id.rv_commodity), "1").findViewById(R.id.iv_jian));
        waitUntil(() -> cart().size() == 1 && "2".equals(text(bar, R.id.tv_cart_number)));
        assertEquals("大碗", cart().get(0).getString("sizes"));
        // Opened again, the cart shows the packing fee that it showed after the change: the goods' and the store's.
        String packing = text(lines, R.id.tv_packing_pay);
        tap(lines.findViewById(R.id.ll_view_300));
        tap(bar.findViewById(R.id.ll_cart));
        assertEquals(packing, text(popup(), R.id.tv_packing_pay));
        // Emptying the cart must clear the server's list too, and the bar then falls back to its
        // placeholder text.
        tap(popup().findViewById(R.id.tv_empty));
        waitUntil(() -> "未选购商品".equals(text(bar, R.id.tv_price_new)));
        assertEquals(List.of(), cart());

        // Tapped below the minimum, the button opens no order form later when goods reach it.
        shadowOf(shop).clearNextStartedActivities();
        tap(bar.findViewById(R.id.tv_btn_go));
        tap(row(category(shop, "折扣"), "清汤牛肉面").findViewById(R.id.iv_add));
        waitUntil(() -> "1".equals(text(bar, R.id.tv_cart_number)));
        // Settling gives any deferred start a chance to happen before the test asserts that none
        // did.
        settle(300);
        assertEquals("去结算", text(bar, R.id.tv_btn_go));
        assertNull(shadowOf(shop).getNextStartedActivity());
    }

    @Test
    public void aGuestAddingGoodsIsSentToSignIn() {
        ShopActivity shop = openStore(launch(), "老街牛肉面");
        tap(row(category(shop, "折扣"), "清汤牛肉面").findViewById(R.id.iv_add));
        // A guest's add brings up a popup instead of a cart change, so the test waits for it to
        // appear.
        waitUntil(() -> shadowOf(app).getLatestPopupWindow() != null);
        View tips = popup();
        assertEquals("未登录请先登录！", text(tips, R.id.tv_content));
        tap(tips.findViewById(R.id.tv_right));
        next(shop, SigninCodeActivity.class);
    }

    @Test
    public void aGoodsPageShowsTheGoodsAndItsEvaluationsAndPutsItInTheCart() {
        ShopActivity shop = signedInStore();
        tap(row(category(shop, "小吃"), "卤蛋").findViewById(R.id.ll_commodity));
        CommodityActivity page = next(shop, CommodityActivity.class);
        View screen = page.findViewById(android.R.id.content);
        // All three texts must hold together before the test goes on to the cart.
        waitUntil(() -> "卤蛋".equals(text(screen, R.id.tv_introduce)) && "2".equals(text(screen, R.id.tv_cart_number))
                && "2条评价".equals(text(screen, R.id.tv_evaluate_number)));

        tap(page.findViewById(R.id.tv_add_cart));
        waitUntil(() -> "3".equals(text(screen, R.id.tv_cart_number)));
        // tv_add_number counts only this goods item, while the bar's count also includes the
        // seeded line.
        assertEquals("1", text(screen, R.id.tv_add_number));
        // Index 1 is used because the seeded line stays first in the cart.
        assertEquals(103, cart().get(1).getIntValue("goodsId"));
        tap(page.findViewById(R.id.ll)); // the cart emptied on the page: back on the store, its goods show no count
        tap(popup().findViewById(R.id.tv_empty));
        waitUntil(() -> cart().isEmpty());
        back(shop);
        // A hidden iv_jian means the store row shows no count for goods that are no longer in the
        // cart.
        assertEquals(View.GONE, row(category(shop, "热销"), "红烧牛肉面").findViewById(R.id.iv_jian).getVisibility());

        tap(page.findViewById(R.id.tv_evaluate_number));
        EvaluateActivity evaluations = next(page, EvaluateActivity.class);
        RecyclerView list = evaluations.findViewById(R.id.rv_evaluate);
        ViewGroup labels = evaluations.findViewById(R.id.fl_evaluate);
        // Two evaluations and six labels are expected. Label 5 is then tapped to filter the list
        // down to a single evaluation.
        waitUntil(() -> count(list) == 2 && labels.getChildCount() == 6);
        tap(labels.getChildAt(5));
        waitUntil(() -> count(list) == 1);
        // A label's text carries its count after a space.
        assertEquals("不好吃 1", ((TextView) labels.getChildAt(5)).getText().toString());
        assertEquals("面有点坨了", text(list.getChildAt(0), R.id.tv_content));
    }

    @Test
    public void theStoresEvaluationsShowAllOrOneLabelAndAPictureOpensLarge() {
        server.data().getJSONArray("appraises").getJSONObject(1).put("tasteScore", 3); // none is 不好吃
        ShopActivity shop = openStore(launch(), "老街牛肉面");
        tap(shop.findViewById(R.id.ll_evaluate));
        View tab = tab(shop, EvaluateFragment.class);
        RecyclerView list = tab.findViewById(R.id.rv_shop2_evaluate);
        ViewGroup labels = tab.findViewById(R.id.fl_all);
        // The store has four evaluations and six labels. The label at index 2 counts one of them.
        waitUntil(() -> count(list) == 4 && labels.getChildCount() == 6);
        assertEquals("差评 1", ((TextView) labels.getChildAt(2)).getText().toString());
        tap(labels.getChildAt(2));
        waitUntil(() -> count(list) == 1);
        assertEquals("面有点坨了", text(list.getChildAt(0), R.id.tv_content));

        tap(labels.getChildAt(3));
        waitUntil(() -> "汤头很浓，牛肉大块".equals(text(list.getChildAt(0), R.id.tv_content)));
        // The first evaluation after choosing label 3 carries a nested list of pictures, and its
        // second picture is tapped.
        RecyclerView pictures = list.getChildAt(0).findViewById(R.id.rv_evaluate_iamge1);
        tap(pictures.getChildAt(1).findViewById(R.id.iv_two));
        LookImageActivity large = next(shop, LookImageActivity.class);
        // The extra holds the tapped picture's path. The pager has one page, so only that picture
        // is passed.
        assertEquals("appraise/a1-2.jpg", large.getIntent().getStringExtra("imageUrl"));
        assertEquals(1, ((ViewPager) large.findViewById(R.id.vp_image)).getAdapter().getCount());
        tap(labels.getChildAt(5)); // a label that no evaluation has shows none
        waitUntil(() -> count(list) == 0);
    }

    @Test
    public void theStoresActivitiesShowAndTheBusinessTabShowsTheStoresInformationAndItsQualifications() {
        ShopActivity shop = openStore(launch(), "老街牛肉面");
        ViewGroup welfare = shop.findViewById(R.id.fl_welfare);
        // Three welfare views are expected, and the check reads the first and the third.
        waitUntil(() -> welfare.getChildCount() == 3);
        assertEquals("30减5 新客减3", ((TextView) welfare.getChildAt(0)).getText() + " " + ((TextView) welfare.getChildAt(2)).getText());
        tap(shop.findViewById(R.id.ll_business));
        View tab = tab(shop, BusinessFragment.class);
        waitUntil(() -> "深圳市福田区福华路88号".equals(text(tab, R.id.tv_address)));
        // Each tier is written as start, then 减, then amount, both with one decimal place, and
        // each tier ends with a semicolon.
        assertEquals("30.0减5.0;50.0减10.0;", text(tab, R.id.tv_discount));
        assertEquals("公告：每日现熬牛骨汤，售完即止", text(tab, R.id.tv_notice));
        // The two trailing spaces are part of the expected text.
        assertEquals("00:00-23:59  ", text(tab, R.id.tv_time));
        assertEquals("星达速递", text(tab, R.id.tv_song));

        tap(tab.findViewById(R.id.ll_qualifications));
        ShopQualificationsActivity qualifications = next(shop, ShopQualificationsActivity.class);
        RecyclerView images = qualifications.findViewById(R.id.rv_qualifications);
        assertEquals(3, images.getAdapter().getItemCount());
    }

    @Test
    public void aVisitIsAFootprintAndTheStarCollectsTheStoreOrTakesItOut() {
        ShopActivity shop = signedInStore();
        JSONObject user = server.data().getJSONArray("users").getJSONObject(0);
        // A footprint is a reads entry for store 1 whose gmtCreated begins with today's ISO date,
        // as LocalDate.toString gives it.
        assertTrue(user.getJSONArray("reads").stream().anyMatch(r -> ((JSONObject) r).getIntValue("storeId") == 1
                && ((JSONObject) r).getString("gmtCreated").startsWith(LocalDate.now().toString())));
        // The starting state is read rather than assumed. Two taps must first flip it and then
        // restore it, whatever the seed held.
        boolean collected = collected(user);
        tap(shop.findViewById(R.id.ll_star));
        waitUntil(() -> collected(user) != collected);
        tap(shop.findViewById(R.id.ll_star));
        waitUntil(() -> collected(user) == collected);
    }

    /**
     * A missing collections array counts as not collected. Only store 1 is looked for.
     */
    private static boolean collected(JSONObject user) {
        return user.getJSONArray("collections") != null
                && user.getJSONArray("collections").stream().anyMatch(c -> ((JSONObject) c).getIntValue("storeId") == 1);
    }

    @Test
    public void aReportNeedsItsContentAndIsSentWithItsTypeAndPicture() throws Exception {
        ShopActivity shop = signedInStore();
        tap(shop.findViewById(R.id.ll_business));
        View tab = tab(shop, BusinessFragment.class);
        // Waits for the address so the business tab has loaded before its report link is tapped.
        waitUntil(() -> !text(tab, R.id.tv_address).isEmpty());
        tap(tab.findViewById(R.id.tv_report));
        ReportActivity report = next(shop, ReportActivity.class);
        tap(report.findViewById(R.id.ll_type));
        waitUntil(() -> shadowOf(app).getLatestPopupWindow() != null);
        tap(row(popup().findViewById(R.id.rv_type), "商家资质问题").findViewById(R.id.ll_type));
        ((TextView) report.findViewById(R.id.et_tel)).setText("13800138000");
        // With a type and a phone number but no content, submitting must stop at the content
        // toast.
        tap(report.findViewById(R.id.btn_submit));
        assertEquals("请输入详细描述", ShadowToast.getTextOfLatestToast());

        // Grants the permissions listed in Status.jurisdiction so that choosing a picture needs no
        // prompt.
        shadowOf(app).grantPermissions(Status.jurisdiction);
        RecyclerView pictures = report.findViewById(R.id.rv_image);
        tap(pictures.getChildAt(0).findViewById(R.id.iv_main));
        // tv_choice2 is the option that starts an activity for a result. That request is taken on
        // the next line.
        tap(popup().findViewById(R.id.tv_choice2));
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        // Registers the bytes of a real 4×4 PNG at a content Uri, so the app can decode the picked
        // image through the content resolver.
        Uri picture = Uri.parse("content://pictures/1");
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(app.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        // Delivers the pick as a successful result carrying that Uri, just as a picker would.
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        ((TextView) report.findViewById(R.id.et_content)).setText("后厨卫生差");
        tap(report.findViewById(R.id.btn_submit));
        waitUntil(() -> "提交帮助与反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject feedback = server.data().getJSONArray("feedbacks").getJSONObject(0);
        assertEquals(List.of("1", "1", "商家资质问题", "后厨卫生差"), List.of(feedback.getString("type"), feedback.getString("storeId"),
                feedback.getString("reportType"), feedback.getString("content")));
        // imgs is a comma-separated list, and one picture gives exactly one entry.
        assertEquals(1, feedback.getString("imgs").split(",").length);
    }

    /**
     * A list with no adapter counts as empty, so waits can poll it before it is set up.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Settles first so a popup triggered by the last tap is shown. If no popup window exists, the
     * call fails.
     */
    private View popup() {
        settle(100);
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    /**
     * Reads the first user's cart from the server's data, so the checks see what the app saved
     * rather than what it drew.
     */
    private List<JSONObject> cart() {
        return server.data().getJSONArray("users").getJSONObject(0).getJSONArray("cart").toJavaList(JSONObject.class);
    }

    // Taps the home tab's store of this name and opens its page once the page has its store.
    private ShopActivity openStore(OriginActivity origin, String name) {
        RecyclerView stores = origin.findViewById(R.id.rv_store);
        waitUntil(() -> stores.getChildCount() > 0);
        tap(row(stores, name).findViewById(R.id.ll_store));
        ShopActivity shop = next(origin, ShopActivity.class);
        // The page counts as open only once its title shows the tapped store's name.
        waitUntil(() -> name.equals(text(shop.findViewById(R.id.ll_title), R.id.tv_name)));
        return shop;
    }

    /**
     * Signs in before launching, so the store opens with that user's cart.
     */
    private ShopActivity signedInStore() {
        signIn();
        return openStore(launch(), "老街牛肉面");
    }

    // Taps the category in the goods tab's left list and returns the right list, which shows it.
    private static RecyclerView category(ShopActivity shop, String name) {
        View goods = tab(shop, CommodityFragment.class);
        RecyclerView left = goods.findViewById(R.id.rv_left);
        // Waits for the four seeded categories before tapping one.
        waitUntil(() -> count(left) == 4);
        tap(row(left, name).findViewById(R.id.ll_view));
        return goods.findViewById(R.id.rv_right);
    }

    // The row of a list (searched through the lists nested in its rows) that shows this text.
    private static View row(RecyclerView list, String shown) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // When a row shows the text, nested() looks for a list inside it on the way to that
            // text. For example, a category row that holds a list of goods returns the goods row,
            // not the whole category row.
            if (shows(row, shown)) {
                View inner = nested(row, shown);
                return inner != null ? inner : row;
            }
        }
        // Only rows that are laid out are searched, so text scrolled out of view fails here.
        throw new AssertionError(shown + " not in the list");
    }

    /**
     * Follows the first child that shows the text at each level. It returns that list's matching
     * row when a RecyclerView lies on the path, and null when the path ends at the text without
     * one.
     */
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

    /**
     * Matches the whole text of any TextView in the subtree, so "1" does not match "11".
     */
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

    /**
     * The view under id must be a TextView, or the cast fails.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    // A user's tap: past the app's guard against double taps.
    private static void tap(View view) {
        // Moving the clock on one second makes each tap far enough from the one before.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        // A short settle lets work posted by the click run before the caller checks the result.
        settle(50);
    }
}
