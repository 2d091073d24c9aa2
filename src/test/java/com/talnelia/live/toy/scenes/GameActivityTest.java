/*
 * Exercises the static calls that GameActivity offers to Lua scripts while a 3D toy game runs.
 * Each call takes a handle from fn, whose callback appends the reply to lua. The n-th reply is
 * therefore lua's n-th entry, and the order of the calls fixes the index each check reads. Gold
 * and toys are granted and read through HomeOps to check start, end, refusal, a generic request
 * and the Indiana pair. The test ends with the calls that open the pay screen and the little-game
 * tab.
 */
package com.talnelia.live.toy.scenes;

import static com.talnelia.live.toy.ui.Screens.*;
import static org.junit.Assert.*;

import android.support.v4.view.ViewPager;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.*;
import com.talnelia.live.toy.ui.*;

import java.util.*;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stub.backend.HomeOps;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
@Config(qualifiers = "h1600dp")
public class GameActivityTest {
    private final List<String> lua = new ArrayList<String>();    // what the Lua functions were called with

    /** A Lua function handle, as the scripts pass one to the bridge. */
    private int fn() {
        return Cocos2dxLuaJavaBridge.registerLuaFunction(v -> lua.add(v));
    }

    private JSONObject reply(int n) throws Exception {
        // n counts from 1, so reply(1) parses the first entry.
        await("Lua reply " + n, () -> lua.size() >= n);
        return new JSONObject(lua.get(n - 1));
    }

    private static long gold() throws Exception {
        // Reads gold from the backend, not from the app's player data.
        return ((Number) HomeOps.field(pid(), "gold")).longValue();
    }

    @Test
    public void luaBridgePlaysOnTheBackendAndOpensTheAppsViews() throws Exception {
        MainActivity main = Login.toMain();
        UIToyList list = main.findViewById(R.id.main_home);
        // The sign-in dialog appears once the home screen has loaded. It is dismissed so that taps
        // reach the toy list.
        await("loaded", () -> shown(DialogSign.class) != null);
        shown(DialogSign.class).dismiss();
        HomeOps.grant(pid(), "gold", 100);
        await("gold", () -> ToyApp.g_PlayerData.getLong("gold") == 100);

        // a 3D toy: get_3d_room_cfg then the game host with its cfg
        card(list, R.id.toy_name, "VR企鹅", R.id.itemToyLayout).performClick();
        await("game", () -> Login.top() instanceof GameActivity);
        // The room config the game received carries the rid used by every later start and end
        // call.
        JSONObject cfg = new JSONObject(GameActivity.getRoomConfig());
        int rid = cfg.getInt("rid");
        assertEquals(100, new JSONObject(GameActivity.getPlayerJsonData()).getLong("gold"));
        assertTrue(GameActivity.isMusicOpen());

        // start: charged by the backend, position push to the registered callback; end: the toy credited once
        int pos = Cocos2dxLuaJavaBridge.registerLuaFunction(v -> lua.add("pos " + v));
        GameActivity.setLuaCallback(pos);
        GameActivity.startGame(rid, fn());
        await("start and position", () -> lua.size() == 2);
        JSONObject start = new JSONObject(lua.get(0).startsWith("pos") ? lua.get(1) : lua.get(0));
        String posPush = lua.get(0).startsWith("pos") ? lua.get(0) : lua.get(1);
        assertEquals(rid, new JSONObject(posPush.substring(4)).getInt("rid"));
        // Gold goes from 100 to 85, so one start in this room costs 15.
        assertEquals(85, gold());
        GameActivity.endGame(rid, start.getString("token"), 1, fn());
        assertEquals(1, reply(3).getInt("succ"));
        assertEquals(Arrays.asList("VR企鹅"), HomeOps.toysOf(pid()));
        // Ending again with the same token yields a ret_msg and no second toy, so a token credits
        // only once.
        GameActivity.endGame(rid, start.getString("token"), 1, fn());
        assertTrue(reply(4).has("ret_msg"));
        assertEquals(Arrays.asList("VR企鹅"), HomeOps.toysOf(pid()));

        // not enough gold: refused, nothing charged
        HomeOps.grant(pid(), "gold", 10);
        GameActivity.startGame(rid, fn());
        assertEquals("金币不足", reply(5).getString("ret_msg"));
        assertEquals(10, gold());

        // a generic request
        GameActivity.SendToyHttpMsg("get_toy_cfg_by_tid", "get", "{\"toy_id\":\"2\"}", fn());
        assertEquals("兔子", new JSONObject(reply(6).getString("cfg")).getString("name"));

        // the Indiana pair, as the one-yuan snatch starts its game
        ToyApp.SendToyHttpMsg("get_3d_room_cfg", "GET", new HashMap<String, Object>() {{
            put("toy_id", 2);
            put("way", "Indiana");
        }}, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                try {
                    ToyApp.start3DGameActivity(ret.getString("cfg"), "Indiana", 2);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        await("Indiana game", () -> "Indiana".equals(Login.top().getIntent().getStringExtra("way")));
        // The Indiana game uses rid 0. Its start takes 1 gold, from 10 to 9, and its end with
        // result 0 reports succ 0 and adds no toy.
        GameActivity.startGame(0, fn());
        JSONObject indiana = reply(7);
        assertEquals(9, gold());
        GameActivity.endGame(0, indiana.getString("token"), 0, fn());
        assertEquals(0, reply(8).getInt("succ"));
        assertEquals(Arrays.asList("VR企鹅"), HomeOps.toysOf(pid()));

        // the pay view
        GameActivity.showPayView();
        await("pay", () -> Login.top() instanceof PayActivity);

        // red-bag guide: MainActivity turns it into the little-game tab
        GameActivity.showRedbagGuide();
        // Checked on the list captured at the start, since the switch happens on MainActivity's
        // home pager.
        await("little-game tab", () -> ((ViewPager) list.findViewById(R.id.view_pager)).getCurrentItem() == 1);
    }
}
