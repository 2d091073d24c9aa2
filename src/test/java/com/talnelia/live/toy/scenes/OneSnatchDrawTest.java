/*
 * Plays the last three numbers of snatch round 1, then follows the draw. A countdown hides the
 * play count and locks the start button. After sixty seconds of backend time the drawn result is
 * pushed, with two distinct winning numbers and a winner's name. The test ends by checking that no
 * countdown left behind asks the server for the round's detail again.
 */
package com.talnelia.live.toy.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ui.Fancy;

import org.junit.Test;
import org.junit.runner.RunWith;

import stub.backend.FancyOps;
import stub.host.Host;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class OneSnatchDrawTest extends SnatchScreen {
    @Test
    public void soldOutCountdownDrawAndPushes() throws Exception {
        open();
        play(3);                                 // the last numbers: the draw is in 60 s and viewers are told
        assertTrue("countdown", Host.runUntil(() -> view(R.id.timerLayout).getVisibility() == View.VISIBLE, 10));
        // The pattern accepts 00:01:00 or 00:00:50 to 00:00:59, allowing up to ten seconds spent
        // finishing the last game before the read.
        assertTrue(text(R.id.timerText), text(R.id.timerText).matches("00:(01:00|00:5\\d)"));   // a minute, less the last game's end
        assertFalse(view(R.id.starGameText).isClickable());
        assertEquals(View.INVISIBLE, view(R.id.residueNumberText).getVisibility());

        FancyOps.passTime(60);                   // drawn: pushed again
        assertTrue("drawn", Host.runUntil(() -> text(R.id.starGameText).equals("号码已抽完"), 10));
        assertEquals(View.GONE, view(R.id.timerLayout).getVisibility());
        assertFalse(view(R.id.starGameText).isClickable());
        assertTrue(text(R.id.firtNumberText).startsWith("1000000"));
        assertTrue(text(R.id.secondNumberText).startsWith("1000000"));
        assertFalse("two lucky numbers", text(R.id.firtNumberText).equals(text(R.id.secondNumberText)));
        assertFalse(text(R.id.firtNameText).equals("未揭晓"));

        int drawn = FancyOps.requests("c2s_get_indiana_detail");
        // 61000 ms is more than the whole minute, so any timer still running would fire a detail
        // request and change the count checked below.
        Fancy.pass(61000);                       // no countdown left over to ask again
        // A condition that never holds just lets one second of backend work run.
        Host.runUntil(() -> false, 1);
        assertEquals(drawn, FancyOps.requests("c2s_get_indiana_detail"));
    }
}
