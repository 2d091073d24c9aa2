package com.talnelia.live.toy.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.scenes.MainActivity;
import com.youth.banner.Banner;

import java.lang.reflect.Field;
import java.time.Duration;

import stub.backend.FancyOps;
import stub.host.Host;

/** Test helper: the fancy tab (UIMainHome) after sign-in, its banners and the clock. */
public final class Fancy {
    private Fancy() {
    }

    /** Signs in as Login.toMain does, with the backend's ops loaded first (its first answer must come within the SDK's 2.5 s). */
    public static MainActivity toMain() throws Exception {
        Class.forName("stub.backend.Ops", true, FancyOps.class.getClassLoader());
        return Login.toMain();
    }

    /** Signs in, selects the fancy tab and waits for its banners; returns the tab. */
    public static View open() throws Exception {
        MainActivity main = toMain();
        main.findViewById(R.id.btn_main_lianjingshu).performClick();
        View tab = main.findViewById(R.id.main_huashi);
        assertTrue("banners", Host.runUntil(() -> pager(tab).getAdapter() != null && pager(tab).getAdapter().getCount() == 6, 10));
        return tab;
    }

    static ViewPager pager(View tab) {
        return (ViewPager) ((Banner) tab.findViewById(R.id.banner)).getChildAt(0);
    }

    /** Swipes to banner i and taps it. */
    public static void tapBanner(View tab, int i) throws Exception {
        ViewPager pager = pager(tab);
        pager.setCurrentItem(i, false);
        Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
        position.setAccessible(true);
        for (int c = 0; c < pager.getChildCount(); c++) {
            View page = pager.getChildAt(c);
            if (position.getInt(page.getLayoutParams()) == i) page.performClick();
        }
    }

    /** Lets the app's clock run on by ms (timers, animations, delayed posts). */
    public static void pass(long ms) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Host.runUntil(() -> true, 0);
    }

    /** Lets the app's clock run on by ms; true, for use inside a wait's condition. */
    public static boolean ticked(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return true;
    }

    /** Waits (in real time, for the backend) until the last started activity is of the class. */
    public static boolean started(Class<?> cls) throws Exception {
        return Host.runUntil(() -> cls.isInstance(Login.top()), 10);
    }

    /** Base of the fancy tab's tests (one run of the app each): the tab, its screen and their views. */
    public abstract static class Tab {
        protected MainActivity main;
        protected View tab;

        protected void open() throws Exception {
            tab = Fancy.open();
            main = (MainActivity) Login.top();
        }

        protected void tapBanner(int i) throws Exception {
            Fancy.tapBanner(tab, i);
        }

        protected void click(int id) {
            tab.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // past the double-click guard
        }

        protected static boolean started(Class<?> cls) throws Exception {
            return Fancy.started(cls);
        }

        protected View topWindow() {
            ViewFlipper stack = main.findViewById(R.id.main_view);
            return stack.getChildAt(stack.getChildCount() - 1);
        }

        protected String counter(int id) {
            return ((TextView) tab.findViewById(id).findViewById(R.id.goldPriceTextView)).getText().toString();
        }
    }
}
