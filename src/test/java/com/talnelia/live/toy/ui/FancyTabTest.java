package com.talnelia.live.toy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.scenes.GameActivity;
import com.talnelia.live.toy.scenes.GoldRainActivity;
import com.talnelia.live.toy.scenes.H5Activity;
import com.talnelia.live.toy.scenes.MainActivity;
import com.talnelia.live.toy.scenes.OneSnatchActivity;
import com.talnelia.live.toy.scenes.PayActivity;
import com.talnelia.live.toy.scenes.WebViewActivity;
import com.talnelia.live.toy.widget.CarouselView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;

import stub.backend.FancyOps;
import stub.host.Host;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class FancyTabTest {
    private MainActivity main;
    private View tab;

    private void open() throws Exception {
        tab = Fancy.open();
        main = (MainActivity) Login.top();
    }

    private void tapBanner(int i) throws Exception {
        Fancy.tapBanner(tab, i);
    }

    private void click(int id) {
        tab.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // past the double-click guard
    }

    private static boolean started(Class<?> cls) throws Exception {
        return Fancy.started(cls);
    }

    private View topWindow() {
        ViewFlipper stack = main.findViewById(R.id.main_view);
        return stack.getChildAt(stack.getChildCount() - 1);
    }

    private String counter(int id) {
        return ((TextView) tab.findViewById(id).findViewById(R.id.goldPriceTextView)).getText().toString();
    }

    @Test
    public void fancyTabShowsBannersCountersAndEntries() throws Exception {
        open();
        assertEquals("pays kept for the pay screen", 4, ToyApp.PaysCfg.length());
        assertEquals(2, ToyApp.PaidsCfg.length());
        FancyOps.grant("hoodle", 7);
        assertTrue(Host.runUntil(() -> counter(R.id.mainNavigationHoodleR).equals("7"), 10));
        assertEquals("0", counter(R.id.mainNavigationGoldR));

        click(R.id.katongzhuaLayout);
        assertTrue("H5 game", started(H5Activity.class));
        click(R.id.centerimg);
        assertTrue("alchemy", topWindow() instanceof UIMainToyRedbag);
        main.PopWindow();
        click(R.id.mainNavigationHoodleR);
        assertTrue("hoodle pay", started(PayActivity.class));
        assertEquals("Hoodle", Login.top().getIntent().getStringExtra("status"));
    }
}
