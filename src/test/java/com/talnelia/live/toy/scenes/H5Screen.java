package com.talnelia.live.toy.scenes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ui.Fancy;

import stub.host.Host;

/** Base of the H5 game tests (one run of the app each): the game's page opened from the fancy tab. */
abstract class H5Screen {
    protected View tab;
    protected WebView web;

    protected String open() throws Exception {
        tab.findViewById(R.id.katongzhuaLayout).performClick();
        assertTrue(Fancy.started(H5Activity.class));
        web = Login.top().findViewById(R.id.h5WebView);
        Fancy.pass(600);
        assertTrue("page", Host.runUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 10));
        Thread.sleep(1000);                                         // past the button's double-click guard (real time)
        return shadowOf(web).getLastLoadedUrl();
    }

    /** What the page does to call the app: it navigates to a js:// address. */
    protected void page(String url) {
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web, url));
    }
}
