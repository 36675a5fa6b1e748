package com.ixnovio.chiefuser;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.ixnovio.chiefuser.db.SPUtils;
import com.ixnovio.chiefuser.ui.account0.SplashActivity;
import com.ixnovio.chiefuser.ui.origin.OriginActivity;
import com.ixnovio.chiefuser.utils.network.NetRequest;
import com.ixnovio.chiefuser.utils.system.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import chiefserver.ChiefServer;
import chiefserver.SignInServers;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tests' and the start's shared helper: the backend stand-in on a free loopback port, the app's url
 * setting pointed at it, the stand-in of QQ's and WeChat's sign-in servers in front of the app's OkHttp client,
 * and the device placed at a place of the AMap stand-in's place data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ChiefServer server;
    protected Application app;

    @Before
    public void startServer() throws IOException, ReflectiveOperationException {
        server = ChiefServer.start(0);
        app = RuntimeEnvironment.getApplication();
        SPUtils.setUrl("127.0.0.1:" + server.port(), app);
        Field client = NetRequest.class.getDeclaredField("okHttpClient"), interceptors = OkHttpClient.class.getDeclaredField("interceptors");
        client.setAccessible(true);
        interceptors.setAccessible(true);
        interceptors.set(client.get(null), List.of(new SignInServers()));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54303);
        fix.setLongitude(114.05902);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    /** The app ignores a tap within half a second of the last one, by a static time that outlives each test's clock. */
    @Before
    public void forgetTheLastTap() throws ReflectiveOperationException {
        Field last = AppUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Signs the seeded user in, as the sign-in screens leave it: the token in the app's settings. */
    protected void signIn() {
        SPUtils.setToken(server.login("13800138000"), app);
    }

    /** Starts the app as its launcher icon does, past the guide, and returns the main screen. */
    protected OriginActivity launch() {
        SPUtils.setFirst(false, app);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        return next(splash, OriginActivity.class);
    }

    /** The view of the screen's fragment (the main screen's tab) of this type. */
    protected static View tab(FragmentActivity screen, Class<? extends Fragment> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /** The view showing this text inside the given one, or null. */
    protected static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds: the app's network answers arrive on it. */
    protected static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            settle(20);
        }
    }

    /** Runs the main looper for a while, so that the answers of the requests in flight arrive. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a finger dy pixels down (up when negative) over the view and lets go. */
    protected static void pull(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 10, y + dy, 0));
    }

    /** Pulls the list up at its foot; once the next page brings it to this many rows, it still stands there, not at its top. */
    protected static void pullUpForTheNextPage(RecyclerView rows, View refresh, int total) {
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        settle(100);
        pull(refresh, -300);
        waitUntil(() -> rows.getAdapter().getItemCount() == total);
        assertTrue(((LinearLayoutManager) rows.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }

    /** Coming back to a screen that another one covered: it pauses and stops, then restarts and resumes. */
    protected static void back(Activity screen) {
        Instrumentation device = InstrumentationRegistry.getInstrumentation();
        device.callActivityOnPause(screen);
        device.callActivityOnStop(screen);
        device.callActivityOnRestart(screen);
        device.callActivityOnStart(screen);
        device.callActivityOnResume(screen);
        settle(0);
    }

    /** Creates and shows the activity that the given one started last, which must be of this type. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
