/*
 * Claims free gold from the screen behind the fancy tab's first banner. A claim shows a
 * DialogGoldRain with +20, the backend's gold becomes 20 and the tab's balance follows. The button
 * then turns into an unclickable two-hour countdown. Leaving the screen must freeze that
 * countdown. A second claim made just before leaving must still be credited on the backend, with
 * no result dialog shown.
 */
package com.talnelia.live.toy.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.dialog.DialogGoldRain;
import com.talnelia.live.toy.ui.Fancy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.FancyOps;
import stub.host.Host;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class GoldRainTest extends GoldRainScreen {
    @Test
    public void claimFreeGoldIntoTheBalance() throws Exception {
        open();
        assertEquals("立即抢金币", button.getText().toString());
        assertTrue(((TextView) Login.top().findViewById(R.id.ruleTextView)).getText().toString().contains("20娃娃币"));
        claim();
        assertTrue("result", Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogGoldRain, 10));
        assertEquals("+20币", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.goldCountText)).getText().toString());
        assertEquals("20", FancyOps.pro("gold"));
        TextView gold = tab.findViewById(R.id.mainNavigationGoldR).findViewById(R.id.goldPriceTextView);
        assertTrue("balance", Host.runUntil(() -> gold.getText().toString().equals("20"), 10));
        // The text is either 02:00:00 or one second or more below it, depending on when the first
        // tick ran.
        assertTrue("next round", Host.runUntil(() -> button.getText().toString().matches("下次开抢倒计时(02:00:00|01:59:\\d\\d)"), 10));
        assertFalse(button.isClickable());

        GoldRainActivity rain = (GoldRainActivity) Login.top();
        rain.findViewById(R.id.back).performClick();                // leaving stops the countdown
        Login.destroy(rain);
        // The countdown text read now must be unchanged after 3000 ms of app time.
        String left = button.getText().toString();
        Fancy.pass(3000);
        assertEquals(left, button.getText().toString());

        // Moving the backend's clock two hours makes the next slot open for the new screen.
        FancyOps.passTime(2 * 3600);
        Fancy.tapBanner(tab, 0);
        // Waits for a new GoldRainActivity, since the destroyed one is not the one that comes
        // back.
        assertTrue(Host.runUntil(() -> Login.top() != rain, 10));
        button = Login.top().findViewById(R.id.nextTimeButton);
        assertTrue(Host.runUntil(() -> button.isClickable(), 10));
        // This is the latest dialog before the second claim. It must still be the latest one at
        // the end, which shows that no result dialog was shown.
        Dialog shown = ShadowDialog.getLatestDialog();
        claim();
        Login.top().onBackPressed();                                // left before the reply: no result dialog
        Login.destroy(Login.top());
        assertTrue(Host.runUntil(() -> "40".equals(FancyOps.pro("gold")), 10));
        Host.runUntil(() -> false, 1);
        assertSame(shown, ShadowDialog.getLatestDialog());
    }
}
