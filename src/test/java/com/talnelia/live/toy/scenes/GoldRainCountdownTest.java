/*
 * Walks the free-gold button through a day's limit. Fancy.pass moves the screen's countdown and
 * FancyOps.passTime moves the backend's clock, and the two are advanced separately. A claim made
 * when only the screen's time has passed is therefore refused, and gold stays at 20. Each accepted
 * claim adds 20. After the third claim, at 60, the button says today's gold is gone and is not
 * clickable.
 */
package com.talnelia.live.toy.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talnelia.live.toy.ui.Fancy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stub.backend.FancyOps;
import stub.host.Host;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class GoldRainCountdownTest extends GoldRainScreen {
    @Test
    public void countdownEarlyClaimAndDailyLimit() throws Exception {
        open();
        claim();
        assertTrue(Host.runUntil(() -> button.getText().toString().startsWith("下次开抢倒计时"), 10));
        // One hour into the two-hour countdown, one hour is left.
        Fancy.pass(3600 * 1000);
        assertEquals("下次开抢倒计时01:00:00", button.getText().toString());

        Fancy.pass(3600 * 1000);                  // the screen's countdown ends before the backend's slot opens
        assertEquals("立即抢金币", button.getText().toString());
        claim();
        assertTrue(Host.runUntil(() -> "还没到开抢时间".equals(ShadowToast.getTextOfLatestToast()), 10));
        assertEquals("20", FancyOps.pro("gold"));

        // Only the backend's clock moves here; the screen already shows the button as claimable.
        FancyOps.passTime(2 * 3600);
        claim();
        assertTrue(Host.runUntil(() -> "40".equals(FancyOps.pro("gold")), 10));
        assertTrue(Host.runUntil(() -> !button.isClickable() && button.getText().toString().startsWith("下次"), 10));
        Fancy.pass(2 * 3600 * 1000);
        FancyOps.passTime(2 * 3600);
        claim();
        assertTrue("none left today", Host.runUntil(() -> button.getText().toString().equals("今日金币已经被抢完"), 10));
        assertFalse(button.isClickable());
        assertEquals("60", FancyOps.pro("gold"));
    }
}
