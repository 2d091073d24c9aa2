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
import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;

import stub.backend.FancyOps;
import stub.host.Host;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class LuckyWallTest {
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
    public void luckyWallTickerGoesThroughEveryEntry() throws Exception {
        open();
        CarouselView ticker = tab.findViewById(R.id.carouselView);
        assertEquals(View.VISIBLE, ticker.getVisibility());
        Set<String> shown = new LinkedHashSet<String>();
        for (int i = 0; i < 8; i++) {
            shown.add(((TextView) ticker.getCurrentView().findViewById(R.id.tv_text)).getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        }
        shown.remove("");
        List<String> seen = new ArrayList<String>(shown);              // it moves on by itself, to the last entry
        assertEquals("小明 抓到了 皮卡丘", seen.get(0));
        assertEquals("小刚 抓到了 海绵宝宝", seen.get(seen.size() - 1));
        assertEquals("小刚 抓到了 海绵宝宝", ((TextView) ticker.getCurrentView().findViewById(R.id.tv_text)).getText().toString());
    }
}
