package com.talnelia.live.toy.scenes;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ui.Fancy;

import stub.host.Host;

/** Base of the free-gold tests (one run of the app each): the screen of the fancy tab's first banner. */
abstract class GoldRainScreen {
    protected View tab;
    protected Button button;

    protected void open() throws Exception {
        tab = Fancy.open();
        Fancy.tapBanner(tab, 0);
        assertTrue(Fancy.started(GoldRainActivity.class));
        button = Login.top().findViewById(R.id.nextTimeButton);
        assertTrue("state", Host.runUntil(() -> button.getVisibility() == View.VISIBLE, 10));
    }

    /** Taps the button as a person can: only while it is clickable. */
    protected void claim() throws Exception {
        assertTrue("claimable", button.isClickable());
        button.performClick();
    }
}
