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

import stub.host.Host;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class OneSnatchTest extends SnatchScreen {
    @Test
    public void snatchDetailTabsAndStart() throws Exception {
        open(1);
        assertEquals("1娃娃币/次", text(R.id.priceText));
        assertEquals("已参与3/5人次", text(R.id.residueNumberText));
        assertEquals(View.VISIBLE, view(R.id.residueNumberText).getVisibility());
        assertEquals("未揭晓", text(R.id.firtNumberText));
        assertEquals("未揭晓", text(R.id.secondNameText));
        assertTrue(text(R.id.snatchInfoText).contains("\n"));
        assertTrue(Host.runUntil(() -> Screens.texts(view(R.id.snatchViewPage), R.id.nameText).contains("10000003"), 10));

        view(R.id.mySnatchLogButton).performClick();
        assertTrue("history", Host.runUntil(() -> Screens.texts(view(R.id.snatchViewPage), R.id.nameText).contains("小明"), 10));

        assertTrue(view(R.id.starGameText).isClickable());
        view(R.id.starGameText).performClick();
        assertTrue(Fancy.started(GameActivity.class));
        assertEquals("Indiana", Login.top().getIntent().getStringExtra("way"));
        assertEquals(1, Login.top().getIntent().getIntExtra("indiana_id", 0));
    }
}
