package com.talnelia.live.toy.scenes;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ui.Fancy;

import stub.backend.FancyOps;
import stub.host.Host;

/** Base of the one-snatch tests (one run of the app each): round 1's screen from the fancy tab's second banner. */
abstract class SnatchScreen {
    protected OneSnatchActivity snatch;

    protected void open() throws Exception {
        open(0);
    }

    /** Opens the screen after `before` numbers of round 1 are sold (0: none). */
    protected void open(int before) throws Exception {
        View tab = Fancy.open();
        if (before != 0) FancyOps.snatch(1, before);
        Fancy.tapBanner(tab, 1);
        assertTrue(Fancy.started(OneSnatchActivity.class));
        snatch = (OneSnatchActivity) Login.top();
        assertTrue("detail", Host.runUntil(() -> text(R.id.toyNameText).equals("小熊"), 10));
    }

    protected String text(int id) {
        return ((TextView) snatch.findViewById(id)).getText().toString();
    }

    protected View view(int id) {
        return snatch.findViewById(id);
    }
}
