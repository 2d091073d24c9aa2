/*
 * Plays the card-flip board end to end. The nine face-up cards must include the no-prize card and
 * the one-yuan card, and a grant of 30 hoodle must show as the balance. A pick after the shuffle
 * must show the prize the backend recorded last, both in the dialog and on the card. Two more
 * rounds follow through the again button. Last comes a pick whose reply arrives after the screen
 * has been destroyed.
 */
package com.talnelia.live.toy.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.dialog.FlopDialog;
import com.talnelia.live.toy.ui.Fancy;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import stub.backend.FancyOps;
import stub.host.Host;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class FlopTest extends FlopScreen {
    @Test
    public void pickACardWinsThePrizeTheBackendChose() throws Exception {
        open();
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < 9; i++) names.add(name(i));
        assertEquals(9, names.size());
        assertTrue(names.contains("谢谢参与") && names.contains("1元红包"));
        assertEquals("10/次", text(R.id.flopGoldNumber));
        FancyOps.grant("hoodle", 30);
        // 30 covers three picks at the 10 a pick checked just above.
        assertTrue(Host.runUntil(() -> text(R.id.flopPriceBalance).equals("余额：30"), 10));

        flop.findViewById(R.id.flopMaskText).performClick();      // all cards turn face down and shuffle
        Fancy.pass(3000);
        FlopDialog dialog = pick(4);
        assertEquals(FancyOps.lastPrize(), ((TextView) dialog.findViewById(R.id.flopDialogTitle)).getText().toString());
        assertEquals(FancyOps.lastPrize(), name(4));
        // After the pick, the balance shown must match what the backend holds.
        assertEquals("余额：" + FancyOps.pro("hoodle"), text(R.id.flopPriceBalance));

        dialog.findViewById(R.id.flopButtonRight).performClick();  // again
        Fancy.pass(4000);
        pick(0).findViewById(R.id.flopButtonRight).performClick();
        Fancy.pass(4000);

        // Counts the pick requests before the last pick, so the wait below can see that pick reach
        // the backend even though the screen is gone.
        int picks = FancyOps.requests("c2s_get_toy_reversalact");
        grid.getChildAt(1).performClick();                          // a pick, and the screen closes before its reply
        flop.findViewById(R.id.flopNavigationLeftButton).performClick();
        Login.destroy(flop);
        assertTrue(Host.runUntil(() -> FancyOps.requests("c2s_get_toy_reversalact") > picks, 10));
        // Two more seconds let the late reply arrive while the screen is already destroyed.
        Host.runUntil(() -> false, 2);
    }
}
