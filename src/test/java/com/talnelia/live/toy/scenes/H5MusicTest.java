/*
 * Checks the music flag the H5 page reports and the quick-return rule. Going back and returning
 * within 5 s reopens the game with music=0 and the same h5 token. After going back and letting 5 s
 * pass, the backend sees the game closed, and the next open has music=1 and a new token.
 */
package com.talnelia.live.toy.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ui.Fancy;

import org.junit.Test;
import org.junit.runner.RunWith;

import stub.backend.FancyOps;
import stub.host.Host;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class H5MusicTest extends H5Screen {
    @Test
    public void musicFlagAndQuickReturn() throws Exception {
        tab = Fancy.open();
        open();
        // The page turns music off before the first back.
        page("js://musicOffShootDemon");
        Login.top().findViewById(R.id.back).performClick();
        String token = FancyOps.h5Token();
        assertTrue(open().endsWith("&music=0"));                    // back within 5 s: the same game goes on
        assertEquals(token, FancyOps.h5Token());
        // Six seconds after the quick return, the game is still open on the backend.
        Fancy.pass(6000);
        assertTrue(FancyOps.h5Open());
        page("js://musicOnShootDemon");
        Login.top().onBackPressed();
        Fancy.pass(5000);
        assertTrue(Host.runUntil(() -> !FancyOps.h5Open(), 10));
        assertTrue(open().endsWith("&music=1"));
        assertFalse(token.equals(FancyOps.h5Token()));
    }
}
