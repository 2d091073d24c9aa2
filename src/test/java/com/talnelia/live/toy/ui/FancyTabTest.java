/*
 * Opens the fancy tab and checks the pay config it keeps, a backend grant showing up in the hoodle
 * counter, and where three entries lead. The counter is polled because the grant reaches the
 * screen only after the app runs.
 */
package com.talnelia.live.toy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.scenes.H5Activity;
import com.talnelia.live.toy.scenes.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import stub.backend.FancyOps;
import stub.host.Host;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class FancyTabTest extends Fancy.Tab {
    @Test
    public void fancyTabShowsBannersCountersAndEntries() throws Exception {
        open();
        assertEquals("pays kept for the pay screen", 4, ToyApp.PaysCfg.length());
        assertEquals(2, ToyApp.PaidsCfg.length());
        FancyOps.grant("hoodle", 7);
        // Granting 7 hoodle on the backend must reach the counter within the runUntil limit of 10,
        // while the gold counter stays at 0.
        assertTrue(Host.runUntil(() -> counter(R.id.mainNavigationHoodleR).equals("7"), 10));
        assertEquals("0", counter(R.id.mainNavigationGoldR));

        click(R.id.katongzhuaLayout);
        assertTrue("H5 game", started(H5Activity.class));
        click(R.id.centerimg);
        assertTrue("alchemy", topWindow() instanceof UIMainToyRedbag);
        // Pops the alchemy window so the hoodle counter is clicked on the tab rather than under
        // the window.
        main.PopWindow();
        click(R.id.mainNavigationHoodleR);
        assertTrue("hoodle pay", started(PayActivity.class));
        assertEquals("Hoodle", Login.top().getIntent().getStringExtra("status"));
    }
}
