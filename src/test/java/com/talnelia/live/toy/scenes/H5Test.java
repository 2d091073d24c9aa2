package com.talnelia.live.toy.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.ui.Fancy;

import org.junit.Test;
import org.junit.runner.RunWith;

import stub.backend.FancyOps;
import stub.host.Host;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class H5Test {
    private View tab;
    private WebView web;

    private String open() throws Exception {
        tab.findViewById(R.id.katongzhuaLayout).performClick();
        assertTrue(Fancy.started(H5Activity.class));
        web = Login.top().findViewById(R.id.h5WebView);
        Fancy.pass(600);
        assertTrue("page", Host.runUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 10));
        Thread.sleep(1000);                                         // past the button's double-click guard (real time)
        return shadowOf(web).getLastLoadedUrl();
    }

    /** What the page does to call the app: it navigates to a js:// address. */
    private void page(String url) {
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web, url));
    }

    @Test
    public void h5GameOpensWithTokenAndReportsTheReturn() throws Exception {
        tab = Fancy.open();
        String url = open();
        assertEquals("http://config.example/h5/index.html?token=" + FancyOps.h5Token() + "&pid=" + ToyApp.g_PlayerData.getString("id")
                + "&rb=0&music=1", url);
        page("js://showPayViewShootDemon");
        assertTrue(Fancy.started(PayActivity.class));
        assertTrue(Host.started.get(Host.started.size() - 2).isFinishing());
        assertTrue("open until back", FancyOps.h5Open());
        Fancy.pass(5000);
        assertTrue("back reported", Host.runUntil(() -> !FancyOps.h5Open(), 10));
    }
}
