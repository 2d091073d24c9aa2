package com.talnelia.live.toy.scenes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ui.Fancy;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;

import stub.backend.FancyOps;
import stub.host.Host;

/** Base of the one-snatch tests (one run of the app each): round 1's screen from the fancy tab's second banner. */
abstract class SnatchScreen {
    protected OneSnatchActivity snatch;

    protected void open() throws Exception {
        View tab = Fancy.open();
        Fancy.tapBanner(tab, 1);
        assertTrue(Fancy.started(OneSnatchActivity.class));
        snatch = (OneSnatchActivity) Login.top();
        assertTrue("detail", Host.runUntil(() -> text(R.id.toyNameText).equals("小熊"), 10));
    }

    /** Taps 开始夺宝 with gold for n plays, then plays n rounds of the game as its scripts call the bridge. */
    protected void play(int n) throws Exception {
        FancyOps.grant("gold", n);
        shadowOf(Looper.getMainLooper()).idle();     // past ButterKnife's one-click-a-frame guard
        view(R.id.starGameText).performClick();
        assertTrue(Fancy.started(GameActivity.class));
        List<String> lua = new ArrayList<String>();
        for (int i = 0; i < n; i++) {
            GameActivity.startGame(0, Cocos2dxLuaJavaBridge.registerLuaFunction(lua::add));
            assertTrue("start", Host.runUntil(() -> lua.size() == 1, 10));
            GameActivity.endGame(0, new JSONObject(lua.remove(0)).getString("token"), 0, Cocos2dxLuaJavaBridge.registerLuaFunction(lua::add));
            assertTrue("end", Host.runUntil(() -> lua.size() == 1, 10));
            lua.clear();
        }
        Login.top().finish();
    }

    protected String text(int id) {
        return ((TextView) snatch.findViewById(id)).getText().toString();
    }

    protected View view(int id) {
        return snatch.findViewById(id);
    }
}
