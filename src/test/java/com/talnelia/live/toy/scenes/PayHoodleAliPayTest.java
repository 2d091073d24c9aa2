/*
 * Checks the hoodle pay screen with Alipay. The chosen method's icon toggles. A purchase makes an
 * unpaid AliPay order, shows a failure toast and credits nothing until the backend is notified;
 * after that, balance and bill update. Reopened, the screen no longer lists the used once-only
 * offer. Last, with SDK sessions expired, a purchase still yields one new order and starts exactly
 * one more screen, the WeChat pay entry, while the pay screen stays open.
 */
package com.talnelia.live.toy.scenes;

import static com.talnelia.live.toy.scenes.Billing.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ViewFlipper;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.wxapi.WXPayEntryActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.cocos2dx.plugins.TalneliaSDKManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stub.backend.PayOps;
import stub.host.Host;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class PayHoodleAliPayTest {

    /**
     * The resource id the Alipay icon's drawable came from tells the selected icon from the
     * unselected one.
     */
    private static int aliIcon(PayActivity pay) {
        return shadowOf(((ImageView) pay.findViewById(R.id.aiplayIcon)).getDrawable()).getCreatedFromResId();
    }

    private static PayActivity openHoodle(MainActivity main) throws Exception {
        main.findViewById(R.id.mainNavigationHoodleR).performClick();
        // Requires a screen that is not finishing and already has rows, so a screen closing from
        // the last visit is never taken.
        assertTrue(Host.runUntil(() -> Login.top() instanceof PayActivity && !Login.top().isFinishing() && !Billing.rows(Login.top()).isEmpty(), 10));
        return (PayActivity) Login.top();
    }

    @Test
    public void aliPayHoodleRechargeStaysUnpaidUntilNoticedAndSurvivesSdkReInit() throws Exception {
        MainActivity main = Login.toMain();
        final PayActivity pay = openHoodle(main);
        assertEquals(Arrays.asList("充值硬币", "硬币余额(个)", "0", "硬币账单"), Arrays.asList(text(pay, R.id.title),
                text(pay, R.id.payBalanceText), text(pay, R.id.txt_gold), text(pay, R.id.rightText)));
        assertEquals(Arrays.asList("120", "130"), Billing.rows(pay));

        // the chosen method is the one highlighted, both ways
        pay.findViewById(R.id.rl_aiplay).performClick();
        assertEquals(R.drawable.pay_ali1, aliIcon(pay));
        pay.findViewById(R.id.rl_wechat).performClick();
        // Choosing WeChat sets the Alipay icon back to pay_ali0.
        assertEquals(R.drawable.pay_ali0, aliIcon(pay));
        pay.findViewById(R.id.rl_aiplay).performClick();

        // Alipay (stand-in) answers unpaid after the plug-in signed the backend's order
        Billing.buy(pay, 0);
        assertTrue(Host.runUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 10));
        Map<String, Object> order = PayOps.orders().get(0);
        assertEquals(Arrays.asList("AliPay", "hoodle_6x", false), Arrays.asList(order.get("payChannel"),
                order.get("productId"), order.get("paid")));
        assertEquals("0", text(pay, R.id.txt_gold));

        // the pay listener gets the plug-in's result
        final String[] result = new String[1];
        // Calls the plug-in directly with hoodle_12 order details to see what its pay listener
        // receives.
        TalneliaSDKManager.getInstance().payTalneliaSdk("AliPay", 12, "hoodle_12", "120硬币",
                ToyApp.g_PlayerData.getString("id"), 1, "", msg -> result[0] = msg);
        assertTrue(Host.runUntil(() -> result[0] != null, 10));
        assertEquals("failed", result[0]);

        // Alipay notifies the game server: the hoodle balance and the bill change
        assertEquals("success", Billing.notifyPaid((String) order.get("orderId"), 6));
        assertTrue(Host.runUntil(() -> "120".equals(text(pay, R.id.txt_gold)), 5));
        pay.findViewById(R.id.rightText).performClick();
        ViewFlipper flipper = pay.findViewById(R.id.flopViewFlipper);
        assertEquals(2, flipper.getChildCount());
        // 600 ms of looper time let the flipper's move to the bill page run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        final ListView bill = flipper.getChildAt(1).findViewById(R.id.list_record);
        assertTrue(Host.runUntil(() -> bill.getAdapter().getCount() == 1, 5));

        // reopened, the used once-only hoodle offer is gone
        pay.findViewById(R.id.back).performClick();
        Thread.sleep(1100);
        PayActivity again = openHoodle(main);
        assertEquals(Arrays.asList("130"), Billing.rows(again));

        // the SDK session expired: the backend answers 2008, the SDK re-inits and the order goes through
        PayOps.expireSdkSessions();
        // Counts taken before the buy, so the checks below measure only this purchase.
        int orders = PayOps.orders().size(), screens = Host.started.size();
        Billing.buy(again, 0);
        // One more order means the purchase went through even though the session had expired.
        assertTrue(Host.runUntil(() -> PayOps.orders().size() == orders + 1, 10));
        List<Map<String, Object>> all = PayOps.orders();
        // The one row left, 130, is ordered as hoodle_12.
        assertEquals("hoodle_12", all.get(all.size() - 1).get("productId"));
        // Two seconds of backend work show that no further screen is started.
        Host.runUntil(() -> false, 2);
        assertEquals(screens + 1, Host.started.size());
        assertTrue(Login.top() instanceof WXPayEntryActivity && !again.isFinishing());
    }
}
