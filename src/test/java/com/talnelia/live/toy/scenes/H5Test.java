/*
 * Opens the H5 game from the fancy tab and checks the address it loads: the backend's h5 token,
 * the player's id as pid, rb=0 and music=1. The page's pay call must open PayActivity and finish
 * the H5 screen. The backend must see the game closed only after 5 s.
 */
package com.talnelia.live.toy.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.ui.Fancy;

import org.junit.Test;
import org.junit.runner.RunWith;

import stub.backend.FancyOps;
import stub.host.Host;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class H5Test extends H5Screen {
    @Test
    public void h5GameOpensWithTokenAndReportsTheReturn() throws Exception {
        tab = Fancy.open();
        String url = open();
        assertEquals("http://config.example/h5/index.html?token=" + FancyOps.h5Token() + "&pid=" + ToyApp.g_PlayerData.getString("id")
                + "&rb=0&music=1", url);
        page("js://showPayViewShootDemon");
        assertTrue(Fancy.started(PayActivity.class));
        // The activity started just before PayActivity is the H5 screen, and it must be finishing.
        assertTrue(Host.started.get(Host.started.size() - 2).isFinishing());
        assertTrue("open until back", FancyOps.h5Open());
        Fancy.pass(5000);
        assertTrue("back reported", Host.runUntil(() -> !FancyOps.h5Open(), 10));
    }
}
