/*
 * Walks the app from its launch intent as a device would, launching each activity the previous one
 * starts until there are none left. On the guide it jumps to the last page and presses start, and
 * on the final screen it selects every tab after the first. Each screen reached is drawn to a PNG
 * under target/screens, numbered in visit order, and its path is printed.
 */
package com.ixnovio.chiefuser;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): launches the app in Robolectric as a device would, prints each activity reached
 * and saves its screenshot under target/screens. It asserts nothing and is not a test.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {
    /**
     * The shot counter is incremented before use, so the first file is numbered 01.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = launch(launch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100)); // the splash's delay
        Intent intent;
        // The walk stops at the first missing intent or one without a component, such as a
        // permission request, which names no class to build.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null && intent.getComponent() != null) {
            activity = launch(intent);
            ViewPager guide = activity.findViewById(R.id.vp_guide);
            if (guide != null && guide.getAdapter() != null) { // the guide: to its last page and its start button
                // The last page index is the count minus one; pressing start then starts the next
                // activity for the loop to pick up.
                guide.setCurrentItem(guide.getAdapter().getCount() - 1);
                shot(activity, "last page");
                activity.findViewById(R.id.start_btn).performClick();
            }
        }
        TabLayout tabs = activity.findViewById(R.id.tl_origin);
        // The loop starts at 1 because tab 0 is showing at launch and was already captured. It
        // does nothing if the final screen has no tab layout.
        for (int i = 1; tabs != null && i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            settle(1500);
            shot(activity, "tab " + i);
        }
    }

    private Activity launch(Intent intent) throws Exception {
        // The class is resolved from the intent's component name, so any activity the app starts
        // can be built with its own intent and extras.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(1500);
        shot(activity, "");
        return activity;
    }

    private void shot(Activity activity, String what) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, the third shot, taken on "tab 2" of OriginActivity, is saved as
        // 03-OriginActivity-tab-2.png.
        File file = new File("target/screens", String.format("%02d-%s%s.png", ++shots,
                activity.getClass().getSimpleName(), what.isEmpty() ? "" : "-" + what.replace(' ', '-')));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] " + activity.getClass().getName() + (what.isEmpty() ? "" : " (" + what + ")") + " -> " + file);
    }
}
