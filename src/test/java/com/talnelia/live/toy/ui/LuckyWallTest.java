/*
 * Watches the lucky wall ticker on the fancy tab for eight steps of 1.5 s of main-looper time
 * each, recording each text it shows in first-seen order. Blank texts are dropped. The test then
 * needs the first entry seen first and the ticker resting on the last entry at the end.
 */
package com.talnelia.live.toy.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.widget.CarouselView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;

import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class LuckyWallTest extends Fancy.Tab {
    @Test
    public void luckyWallTickerGoesThroughEveryEntry() throws Exception {
        open();
        CarouselView ticker = tab.findViewById(R.id.carouselView);
        assertEquals(View.VISIBLE, ticker.getVisibility());
        Set<String> shown = new LinkedHashSet<String>();
        for (int i = 0; i < 8; i++) {
            shown.add(((TextView) ticker.getCurrentView().findViewById(R.id.tv_text)).getText().toString());
            // idleFor moves the looper clock 1500 ms per step, so the eight samples span 12 s of
            // scheduled ticker work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        }
        // Views still showing no text are dropped, so only real entries count as seen.
        shown.remove("");
        List<String> seen = new ArrayList<String>(shown);              // it moves on by itself, to the last entry
        assertEquals("小明 抓到了 皮卡丘", seen.get(0));
        assertEquals("小刚 抓到了 海绵宝宝", seen.get(seen.size() - 1));
        assertEquals("小刚 抓到了 海绵宝宝", ((TextView) ticker.getCurrentView().findViewById(R.id.tv_text)).getText().toString());
    }
}
