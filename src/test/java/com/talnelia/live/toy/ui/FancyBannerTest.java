/*
 * Taps the fancy tab's six banners in turn and checks where each one leads: either a started
 * activity, with the extra or page it was given, or a window pushed over the main screen. Pushed
 * windows are popped before the next tap, so every banner is reached from the tab itself.
 */
package com.talnelia.live.toy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.scenes.GameActivity;
import com.talnelia.live.toy.scenes.GoldRainActivity;
import com.talnelia.live.toy.scenes.OneSnatchActivity;
import com.talnelia.live.toy.scenes.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class FancyBannerTest extends Fancy.Tab {
    @Test
    public void bannerTargets() throws Exception {
        open();
        tapBanner(0);
        assertTrue("free gold", started(GoldRainActivity.class));
        tapBanner(1);
        assertTrue("snatch", started(OneSnatchActivity.class));
        // The snatch screen gets the banner's target as indiana_id, and the default 0 keeps a
        // missing extra from passing.
        assertEquals(1, Login.top().getIntent().getIntExtra("indiana_id", 0));
        tapBanner(2);
        assertTrue("invites", topWindow() instanceof UIInviteRedPacket);
        main.PopWindow();
        tapBanner(3);
        assertTrue("web page", started(WebViewActivity.class));
        WebView web = Login.top().findViewById(R.id.webView);
        // The page banner's link must reach the web screen's WebView as its last loaded URL.
        assertEquals("http://config.example/notice/event.html", shadowOf(web).getLastLoadedUrl());
        tapBanner(4);
        assertTrue("alchemy without ext_params", topWindow() instanceof UIMainToyRedbag);
        main.PopWindow();
        tapBanner(5);
        assertTrue("3D toy", started(GameActivity.class));
        assertEquals("VR", Login.top().getIntent().getStringExtra("way"));
    }
}
