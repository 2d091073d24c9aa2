/*
 * Checks the home toy list. There is one pager page per toy type, with the hidden toy left out.
 * The gold and hoodle counters follow backend pushes. The first-hoodle gift comes only once. The
 * counters open the pay screen. A VIP relogin push shows its dialog and reloads the pages. The
 * test runs with a 1600dp-high screen configuration.
 */
package com.talnelia.live.toy.ui;

import static com.talnelia.live.toy.ui.Screens.*;
import static org.junit.Assert.*;

import android.support.v4.view.ViewPager;
import android.widget.*;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.*;
import com.talnelia.live.toy.scenes.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stub.backend.HomeOps;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
@Config(qualifiers = "h1600dp")
public class UIToyListTest {

    private static TextView counter(UIToyList list, int id) {
        // Each navigation counter holds its number in a goldPriceTextView.
        return list.findViewById(id).findViewById(R.id.goldPriceTextView);
    }

    @Test
    public void homeListShowsToysByTypeAndCountersFollowTheBackend() throws Exception {
        MainActivity main = Login.toMain();
        UIToyList list = main.findViewById(R.id.main_home);
        await("sign-in dialog after loading", () -> shown(DialogSign.class) != null);
        shown(DialogSign.class).dismiss();

        // one page per type, sorted by order, the hidden toy left out
        ViewPager pager = list.findViewById(R.id.view_pager);
        assertEquals(Arrays.asList("热门", "新玩法"), texts(list, R.id.toyTypeText));
        Set<List<String>> pages = new HashSet<List<String>>();
        // Pages are compared as a set, so the check does not rest on the order of the pager's
        // children.
        for (int i = 0; i < pager.getChildCount(); i++) pages.add(texts(pager.getChildAt(i), R.id.toy_name));
        assertEquals(new HashSet<List<String>>(Arrays.asList(Arrays.asList("兔子", "小熊", "VR企鹅"),
                Arrays.asList("翻翻乐", "斗地主", "捕鱼"))), pages);
        // Only one toy across all pages shows an old price.
        assertEquals(Arrays.asList("原价30娃娃币"), texts(pager, R.id.oldPriceText));

        // counters: backend balance pushed by dp_sync_pro
        assertEquals("0", counter(list, R.id.mainNavigationGoldR).getText().toString());
        HomeOps.grant(pid(), "gold", 120);
        // The 120 granted on the backend reaches the counter by push, with no reload.
        await("gold pushed", () -> counter(list, R.id.mainNavigationGoldR).getText().toString().equals("120"));

        // little-game tab: first-hoodle gift once, then no dialog
        card(list, R.id.toyTypeText, "新玩法", R.id.toyTypeLayout).performClick();
        await("first hoodle dialog", () -> shown(DialogFirstHoodle.class) != null);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("恭喜获得50个弹珠", ((TextView) shown(DialogFirstHoodle.class).findViewById(R.id.txt_tip)).getText().toString());
        await("hoodle pushed", () -> counter(list, R.id.mainNavigationHoodleR).getText().toString().equals("50"));
        // The gift of 50 is also stored on the backend.
        assertEquals(50L, ((Number) HomeOps.field(pid(), "hoodle")).longValue());
        shown(DialogFirstHoodle.class).dismiss();
        card(list, R.id.toyTypeText, "热门", R.id.toyTypeLayout).performClick();
        card(list, R.id.toyTypeText, "新玩法", R.id.toyTypeLayout).performClick();
        // Switching away and back, then letting 1500 ms pass, gives a second gift time to show;
        // neither the dialog nor the backend count changes.
        Screens.pass(1500);
        assertNull(shown(DialogFirstHoodle.class));
        assertEquals(50L, ((Number) HomeOps.field(pid(), "hoodle")).longValue());

        // counters open PayActivity, the hoodle one in hoodle mode
        list.findViewById(R.id.mainNavigationHoodleR).performClick();
        await("pay view", () -> Login.top() instanceof PayActivity);
        assertEquals("Hoodle", Login.top().getIntent().getStringExtra("status"));
        list.findViewById(R.id.mainNavigationGoldR).performClick();
        // The gold counter opens the pay screen with no status extra, unlike the hoodle counter's
        // "Hoodle".
        await("gold pay view", () -> Login.top() instanceof PayActivity && Login.top().getIntent().getStringExtra("status") == null);

        // a vip_login push (VIP player logging in again): the VIP dialog comes first on the next load
        HomeOps.vipRelogin(pid());
        await("vip_login", () -> ToyApp.VIP_LOGIN != null);
        // The price change is made before the reload so the new pages must show 12.
        HomeOps.toyCfg("2", "price", "12");             // the reload below also shows the toys as they are now
        // Switching to another tab and back home triggers the next load, which shows the VIP
        // dialog first.
        main.findViewById(R.id.btn_main_jifenxiaopu).performClick();
        Screens.pass(100);
        main.findViewById(R.id.btn_main_home).performClick();
        await("VIP dialog", () -> shown(DialogVipLogin.class) != null);
        // Showing the dialog clears the pending push.
        assertNull(ToyApp.VIP_LOGIN);
        await("reloaded pages", () -> texts(pager, R.id.txt_price).contains("12"));
        // 兔子 appears once, so the reload replaced the old pages instead of adding to them.
        assertEquals(1, Collections.frequency(texts(pager, R.id.toy_name), "兔子"));     // the old pages are gone
    }
}
