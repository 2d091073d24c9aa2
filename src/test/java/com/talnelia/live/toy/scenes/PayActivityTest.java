/*
 * Checks recharge on the gold pay screen. Opened from the main screen's gold button, it lists four
 * offers and logs an open_pay_ui upload. Buying row 3 makes one unpaid WxPay order for gold1 at
 * price 1. WeChat's paid answer only shows a success toast, and notices with a wrong key or a
 * wrong amount get fail. Only the genuine notice credits 20 gold, once even when it is repeated,
 * and the once-only row goes away. Last, the VIP screen shows tier 1 reached by that single yuan,
 * with its images and progress width.
 */
package com.talnelia.live.toy.scenes;

import static com.talnelia.live.toy.scenes.Billing.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RelativeLayout;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.wxapi.WXPayEntryActivity;
import com.talnelia.live.utils.DensityUtils;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stub.backend.PayOps;
import stub.backend.PlatformOps;
import stub.host.Host;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class PayActivityTest {

    @Test
    public void weChatRechargeIsCreditedOnlyAfterTheProviderSaysPaid() throws Exception {
        MainActivity main = Login.toMain();
        // The pay config must load before the screen can list its rows.
        assertTrue(Host.runUntil(() -> ToyApp.PaysCfg != null, 10));
        main.findViewById(R.id.mainNavigationGoldR).performClick();
        assertTrue(Host.runUntil(() -> Login.top() instanceof PayActivity, 5));
        final PayActivity pay = (PayActivity) Login.top();
        assertEquals("充值娃娃币", text(pay, R.id.title));
        assertEquals("0", text(pay, R.id.txt_gold));
        assertEquals(Arrays.asList("60", "330", "800", "20"), Billing.rows(pay));
        final String pid = ToyApp.g_PlayerData.getString("id");
        assertTrue("signed log upload", Host.runUntil(() -> PlatformOps.uploads().stream().anyMatch(
                u -> "open_pay_ui".equals(u.get("op")) && pid.equals(u.get("pid"))), 5));

        // WeChat (the default) answers unpaid: one request, one answer, nothing credited
        Billing.buy(pay, 3);
        assertTrue(Host.runUntil(() -> Billing.started(WXPayEntryActivity.class) > 0, 10));
        // A further second of backend work shows that no second WeChat start follows.
        Host.runUntil(() -> false, 1);
        assertEquals(1, Billing.started(WXPayEntryActivity.class));
        // The first order of this run is the one just made.
        Map<String, Object> order = PayOps.orders().get(0);
        assertEquals(Arrays.asList("WxPay", "gold1", 1, pid, false), Arrays.asList(order.get("payChannel"),
                order.get("productId"), order.get("price"), order.get("roleId"), order.get("paid")));
        assertEquals("0", text(pay, R.id.txt_gold));
        assertNotEquals("充值成功", ShadowToast.getTextOfLatestToast());

        // WeChat says paid: the app shows it but credits nothing; a forged notice is refused
        Billing.weChatPaid();
        assertTrue(Host.runUntil(() -> "充值成功".equals(ShadowToast.getTextOfLatestToast()), 5));
        // Right order and amount but a wrong key: the notice is refused.
        assertEquals("fail", Billing.notifyPaid((String) order.get("orderId"), 1, "wrongkey"));
        // Right key, but 6 against the order's price of 1: the notice is refused.
        assertEquals("fail", Billing.notifyPaid((String) order.get("orderId"), 6));
        Host.runUntil(() -> false, 1);
        assertEquals("0", text(pay, R.id.txt_gold));

        // the provider's notice: credited once, the once-only offer is gone
        assertEquals("success", Billing.notifyPaid((String) order.get("orderId"), 1));
        // A repeated notice is still answered success; the balance staying at 20 below shows it
        // credited nothing more.
        assertEquals("success", Billing.notifyPaid((String) order.get("orderId"), 1));
        assertTrue(Host.runUntil(() -> "20".equals(text(pay, R.id.txt_gold)), 5));
        Host.runUntil(() -> false, 1);
        assertEquals("20", text(pay, R.id.txt_gold));
        // Once bought, the 20 row is gone, leaving the other three.
        assertEquals(Arrays.asList("60", "330", "800"), Billing.rows(pay));

        // VIP: one yuan paid reaches tier 1 exactly
        pay.findViewById(R.id.vip).performClick();
        assertTrue(Host.runUntil(() -> Login.top() instanceof VipActivity, 5));
        VipActivity vip = (VipActivity) Login.top();
        // 600 ms of looper time let the VIP screen's delayed posts run before its views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(Host.runUntil(() -> text(vip, R.id.charge5).equals("充值500元+"), 5));
        assertEquals(Arrays.asList("充值1元", "每天返1币", "每天返20币"),
                Arrays.asList(text(vip, R.id.charge1), text(vip, R.id.chargeBack1), text(vip, R.id.chargeBack5)));
        assertEquals(R.drawable.vip1_img, shadowOf(vip.findViewById(R.id.chargeImg1).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.vip_pink_ovl_img, shadowOf(vip.findViewById(R.id.chargeDitImg1).getBackground()).getCreatedFromResId());
        // Tier 2's image is either unset or not vip2_img, because 1 yuan reaches only tier 1.
        assertTrue(vip.findViewById(R.id.chargeImg2).getBackground() == null
                || shadowOf(vip.findViewById(R.id.chargeImg2).getBackground()).getCreatedFromResId() != R.drawable.vip2_img);
        // Expected width: the screen less 10 dp, split into five tiers, halved, less 5 dp. For
        // example, 1080 px at density 3 gives (1080 - 30) / 5 / 2 - 15 = 90, using integer
        // division.
        int w = vip.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(vip, 10);
        assertEquals(w / 5 / 2 - DensityUtils.dp2px(vip, 5),
                ((RelativeLayout.LayoutParams) vip.findViewById(R.id.chargeProgress1).getLayoutParams()).width);
    }
}
