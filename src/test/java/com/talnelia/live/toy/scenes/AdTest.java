/*
 * Configures an ad on the stub backend, then logs in through WeChat. The ad screen must show a
 * skip label counting down from 4 or 5, and skipping opens the main screen and finishes the ad. On
 * a newly started ad, tapping the image opens both the main screen and a web view on the ad's
 * page, then finishes the ad.
 */
package com.talnelia.live.toy.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import stub.backend.Backend;
import stub.host.Host;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class AdTest {

    @Test
    public void adCountsDownSkipsToMainAndItsImageOpensTheTarget() throws Exception {
        String page = Backend.BASE + "/ad/summer.html";
        Backend.config().put("ad_img_url", Backend.BASE + "/img/ad.png");
        // The url field of ad_params is what the image click must hand to the web view as its
        // "url" extra.
        Backend.config().put("ad_params", "{\"url\":\"" + page + "\"}");
        Login.start().findViewById(R.id.btn_wechat).performClick();
        assertTrue("ad after login", Host.runUntil(() -> Login.top() instanceof AdActivity, 30));
        AdActivity ad = (AdActivity) Login.top();
        TextView skip = ad.findViewById(R.id.btn_sure);
        assertTrue(Host.runUntil(() -> skip.getText().toString().matches("跳过 [45]"), 5));
        String before = skip.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Plain string order works because only the last digit changes: "跳过 4" sorts before "跳过
        // 5".
        assertTrue("counts down from " + before, skip.getText().toString().compareTo(before) < 0);
        skip.performClick();
        assertTrue(Host.runUntil(() -> Login.top() instanceof MainActivity, 30));
        assertTrue("the ad closes", ad.isFinishing());

        // the next ad, as the login opens it: its image opens Main, then the ad's page
        AdActivity next = Robolectric.buildActivity(AdActivity.class).setup().get();
        View image = next.findViewById(R.id.img_bg);
        assertTrue("image shown", Host.runUntil(() -> image.getVisibility() == View.VISIBLE, 5));
        // Counts the activities started so far, so the two that the click opens can be taken by
        // position in either order.
        int from = Host.started.size();
        image.performClick();
        assertTrue(Host.runUntil(() -> Host.started.size() == from + 2, 5));
        List<Activity> opened = Host.started.subList(from, from + 2);
        assertTrue(opened.stream().anyMatch(a -> a instanceof MainActivity));
        Activity web = opened.stream().filter(a -> a instanceof WebViewActivity).findFirst().get();
        assertEquals(page, web.getIntent().getStringExtra("url"));
        assertTrue(next.isFinishing());
    }
}
