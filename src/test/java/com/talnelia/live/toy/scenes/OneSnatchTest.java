/*
 * Opens snatch round 1 and checks its detail: the price, 2 of 5 places taken and undrawn numbers.
 * It then checks that the history tab lists a player's row, and makes one paid play. That play
 * must launch the game with way Indiana and round id 1, spend the single granted gold, raise the
 * count to 3 of 5 and add number 10000003 to the number list.
 */
package com.talnelia.live.toy.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ui.Fancy;
import com.talnelia.live.toy.ui.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import stub.backend.FancyOps;
import stub.host.Host;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class OneSnatchTest extends SnatchScreen {
    @Test
    public void snatchDetailTabsAndPlay() throws Exception {
        open();
        assertEquals("1娃娃币/次", text(R.id.priceText));
        assertEquals("已参与2/5人次", text(R.id.residueNumberText));
        assertEquals(View.VISIBLE, view(R.id.residueNumberText).getVisibility());
        assertEquals("未揭晓", text(R.id.firtNumberText));
        assertEquals("未揭晓", text(R.id.secondNameText));
        assertTrue(text(R.id.snatchInfoText).contains("\n"));

        view(R.id.mySnatchLogButton).performClick();
        // History rows arrive asynchronously, so the wait polls the name texts in the pager.
        assertTrue("history", Host.runUntil(() -> Screens.texts(view(R.id.snatchViewPage), R.id.nameText).contains("小明"), 10));
        view(R.id.mySnatchNumberButton).performClick();

        // a play of the Indiana game is paid with one gold and gives the next number
        assertTrue(view(R.id.starGameText).isClickable());
        play(1);
        assertEquals("Indiana", Login.top().getIntent().getStringExtra("way"));
        assertEquals(1, Login.top().getIntent().getIntExtra("indiana_id", 0));
        // play(1) granted exactly one gold, so a balance of 0 shows the play was charged.
        assertEquals("0", FancyOps.pro("gold"));
        assertTrue("count", Host.runUntil(() -> text(R.id.residueNumberText).equals("已参与3/5人次"), 10));
        // With two places already taken, this third play's number is 10000003.
        assertTrue(Host.runUntil(() -> Screens.texts(view(R.id.snatchViewPage), R.id.nameText).contains("10000003"), 10));
    }
}
