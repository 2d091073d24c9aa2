/*
 * Follows the ask-a-friend flow. The help button on the main screen opens the paid screen, which
 * lists offers and logs an open_paid_ui upload for the player. The share button starts the WeChat
 * entry screen once and logs completion, crediting nothing. The test then posts the friend's
 * 30-yuan order to the shared URL. With a made-up code the reply carries ret 0; with the link's
 * own code it returns an order id. Only the payment notice for that order raises the player's
 * balance.
 */
package com.talnelia.live.toy.scenes;

import static com.talnelia.live.toy.scenes.Billing.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.wxapi.WXEntryActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLog;

import stub.backend.PayOps;
import stub.backend.PlatformOps;
import stub.host.Host;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class PaidActivityTest {

    @Test
    public void askFriendSharesTheHelpLinkAndTheFriendsPaymentShowsUp() throws Exception {
        MainActivity main = Login.toMain();
        // The paid offers config must have loaded before the screen can list rows from it.
        assertTrue(Host.runUntil(() -> ToyApp.PaidsCfg.length() > 0, 10));
        main.findViewById(R.id.btn_findhelpe).performClick();
        assertTrue(Host.runUntil(() -> Login.top() instanceof PaidActivity, 5));
        final PaidActivity paid = (PaidActivity) Login.top();
        assertEquals("0", text(paid, R.id.txt_gold));
        ViewGroup grid = Billing.layout(paid);
        assertEquals("330娃娃币", ((TextView) grid.getChildAt(1).findViewById(R.id.txt_name)).getText().toString());
        final String pid = ToyApp.g_PlayerData.getString("id");
        assertTrue(Host.runUntil(() -> PlatformOps.uploads().stream().anyMatch(
                u -> "open_paid_ui".equals(u.get("op")) && pid.equals(u.get("pid"))), 5));

        // the help link goes to WeChat, which answers shared
        int shares = Billing.started(WXEntryActivity.class);
        paid.findViewById(R.id.btnPaid).performClick();
        assertTrue(Host.runUntil(() -> ShadowLog.getLogsForTag("Talnelia").stream()
                .anyMatch(l -> "完成分享".equals(l.msg)), 10));
        // The count taken before the tap shows exactly one more WeChat entry was started.
        assertEquals(shares + 1, Billing.started(WXEntryActivity.class));
        String url = PayOps.shareUrl(Long.parseLong(pid));
        assertEquals("0", text(paid, R.id.txt_gold));

        // the friend orders 30 yuan on the help page and pays it; an unknown link is refused
        Map<String, String> form = new HashMap<String, String>();
        form.put("code", "nosuchcode");
        form.put("productId", "gold30");
        // With an unknown code the reply carries ret 0, and no order id is taken from it.
        assertTrue(Billing.post(url, form).contains("\"ret\":0"));
        form.put("code", Uri.parse(url).getQueryParameter("code"));
        // Pulls orderId out of the JSON reply with a regex; if the key is missing, replaceAll
        // keeps the whole reply unchanged.
        String orderId = Billing.post(url, form).replaceAll(".*\"orderId\":\"([^\"]+)\".*", "$1");
        Host.runUntil(() -> false, 1);
        // Ordering alone credits nothing, even after a second of backend work.
        assertEquals("0", text(paid, R.id.txt_gold));
        assertEquals("success", Billing.notifyPaid(orderId, 30));
        // The notice for 30 takes the shown balance from 0 to 330.
        assertTrue(Host.runUntil(() -> "330".equals(text(paid, R.id.txt_gold)), 5));
    }
}
