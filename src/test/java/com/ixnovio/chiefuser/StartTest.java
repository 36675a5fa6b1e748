/*
 * Checks the app's start path under Robolectric against the JSON held by the test server. It
 * covers splash to guide to main screen on a first run, the main screen straight away on later
 * runs, the orders and my tabs for a guest and for a signed-in user, and the update dialog. Most
 * expected values are read from server.data() rather than written into the test, so the checks
 * follow the seed data when it changes.
 */
package com.ixnovio.chiefuser;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.account0.FirstActivity;
import com.ixnovio.chiefuser.ui.account0.SplashActivity;
import com.ixnovio.chiefuser.ui.origin.Origin3Fragment;
import com.ixnovio.chiefuser.ui.origin.Origin4Fragment;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start job: splash, the guide on the first launch, the main screen with the server's stores, the update check. */
public class StartTest extends AppTestBase {

    @Test
    public void firstLaunchShowsTheServersGuideImagesAndItsStartButtonOpensTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the main looper 2.1 seconds ahead on Robolectric's clock, so messages the splash
        // posted within that span run before next() looks for the following activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        FirstActivity guide = next(splash, FirstActivity.class);
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        waitUntil(() -> pages.getAdapter() != null);
        // Only sysimages entries whose type is 0 count. For example, three type-0 images and one
        // of another type mean the pager must hold 3 pages.
        long guideImages = server.data().getJSONArray("sysimages").stream()
                .filter(i -> ((JSONObject) i).getIntValue("type") == 0).count();
        assertEquals(guideImages, pages.getAdapter().getCount());

        guide.findViewById(R.id.start_btn).performClick();
        next(guide, OriginActivity.class);
        // After the start button, the first-launch flag read through SPUtils must be false.
        assertTrue(!SPUtils.getFirst(app));
    }

    @Test
    public void laterLaunchGoesStraightToTheMainScreenWhoseHomeTabShowsTheServersStores() {
        OriginActivity origin = launch();
        RecyclerView stores = origin.findViewById(R.id.rv_store);
        // Waits for laid-out rows and not only an adapter, because the names are read from child
        // views.
        waitUntil(() -> stores.getAdapter() != null && stores.getChildCount() > 0);
        // TreeSets make the comparison ignore order and duplicates. Only rows that are laid out
        // are read, so every served store must fit on screen for the sets to match.
        Set<String> shown = new TreeSet<>();
        for (int i = 0; i < stores.getChildCount(); i++) {
            shown.add(((TextView) stores.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        Set<String> served = new TreeSet<>();
        server.data().getJSONArray("stores").forEach(s -> served.add(((JSONObject) s).getString("name")));
        assertEquals(served, shown);
    }

    @Test
    public void aGuestIsAskedToSignInOnTheOrdersAndMyTabs() {
        OriginActivity origin = launch();
        TextView tips = tab(origin, Origin3Fragment.class).findViewById(R.id.tv_null_tips);
        waitUntil(() -> "登录后查看外卖订单".contentEquals(tips.getText()));
        TextView name = tab(origin, Origin4Fragment.class).findViewById(R.id.tv_name);
        assertEquals("登录/注册", name.getText().toString());
    }

    @Test
    public void aSignedInUserSeesTheirOrdersAndNameOnTheOrdersAndMyTabs() {
        signIn();
        OriginActivity origin = launch();
        RecyclerView orders = tab(origin, Origin3Fragment.class).findViewById(R.id.rv_order);
        // Counts the served orders whose userId is 1. The list's item count must reach exactly
        // that number.
        long served = server.data().getJSONArray("orders").stream()
                .filter(o -> ((JSONObject) o).getIntValue("userId") == 1).count();
        waitUntil(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == served);
        TextView name = tab(origin, Origin4Fragment.class).findViewById(R.id.tv_name);
        waitUntil(() -> "小明".contentEquals(name.getText()));
    }

    @Test
    public void updateCheckShowsItsDialogForANewerVersionOnly() {
        launch();
        // With only the seeded sysuplines, half a second of settling must pass with no dialog
        // shown.
        settle(500);
        assertNull(ShadowDialog.getLatestDialog());

        // Clones entry 1 and changes only its version and content. The second launch must then
        // show an AlertDialog whose tv_context carries exactly that content.
        JSONObject newer = (JSONObject) server.data().getJSONArray("sysuplines").getJSONObject(1).clone();
        newer.put("systemVersion", "1.0.1");
        newer.put("content", "新版本");
        server.data().getJSONArray("sysuplines").add(newer);
        launch();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_context);
        assertEquals("新版本", content.getText().toString());
    }
}
