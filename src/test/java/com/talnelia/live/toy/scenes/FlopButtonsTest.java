/*
 * Checks the controls around the card-flip board. A pick with no hoodle shows the recharge toast,
 * both when the balance is 0 and when the server pushes an empty value. The recharge button opens
 * PayActivity tagged Hoodle. The red-bag button adds a page to the flipper, and that page's back
 * button removes it again. After a grant, the share button of a prize dialog closes the dialog
 * once the cards have turned.
 */
package com.talnelia.live.toy.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ViewFlipper;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.dialog.FlopDialog;
import com.talnelia.live.toy.ui.Fancy;
import com.talnelia.live.toy.ui.UIReceiveRedBag;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stub.backend.FancyOps;
import stub.backend.Ops;
import stub.host.Host;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class FlopButtonsTest extends FlopScreen {
    @Test
    public void hoodleCheckRechargeRedPacketAndShare() throws Exception {
        open();
        // Tapping the mask starts the shuffle, and 3000 ms lets it end before a card is tapped.
        flop.findViewById(R.id.flopMaskText).performClick();
        Fancy.pass(3000);
        grid.getChildAt(2).performClick();
        assertEquals("硬币不足，请充值。", ShadowToast.getTextOfLatestToast());
        assertEquals("0", FancyOps.pro("hoodle"));
        // Pushes an empty hoodle value through dp_sync_pro, so the next pick meets an empty string
        // instead of 0.
        Ops.push(ToyApp.g_PlayerData.getLong("id"), "dp_sync_pro", "pros", Collections.singletonMap("hoodle", ""));
        assertTrue(Host.runUntil(() -> ToyApp.g_PlayerData.optString("hoodle").isEmpty(), 10));
        assertEquals("余额：0", text(R.id.flopPriceBalance));
        Host.runUntil(() -> false, 3.1);                            // the toast shows at most once in 3 s
        ShadowToast.reset();
        grid.getChildAt(2).performClick();                          // an empty balance is 0 here too
        assertEquals("硬币不足，请充值。", ShadowToast.getTextOfLatestToast());

        flop.findViewById(R.id.flopRechargeButton).performClick();
        assertTrue(Fancy.started(PayActivity.class));
        assertEquals("Hoodle", Login.top().getIntent().getStringExtra("status"));
        // The pay screen is finished and 100 ms passes, so the flop screen is on top again before
        // its red-bag button is tapped.
        Login.top().finish();
        Fancy.pass(100);
        ViewFlipper pages = flop.findViewById(R.id.flopViewFlipper);
        flop.findViewById(R.id.flopRedBagButton).performClick();
        assertTrue(pages.getChildAt(1) instanceof UIReceiveRedBag);
        pages.getChildAt(1).findViewById(R.id.back).performClick();  // closes on the flop screen, not on the finished pay screen
        // A child count of 1 means the red-bag page was removed from the flipper, not just hidden.
        assertEquals(1, pages.getChildCount());

        // 10 hoodle pays for exactly one pick at this room's price of 10 a pick.
        FancyOps.grant("hoodle", 10);
        assertTrue(Host.runUntil(() -> text(R.id.flopPriceBalance).equals("余额：10"), 10));
        FlopDialog dialog = pick(2);
        dialog.findViewById(R.id.flopButtonLeft).performClick();    // share, then the cards turn again
        Fancy.pass(4000);
        assertTrue(!dialog.isShowing());
    }
}
