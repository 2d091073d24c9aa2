/*
 * Forces the backend to choose WebPay, then opens the pay screen from the main navigation and buys
 * item 1. It checks the unpaid order the backend records and the payment URL loaded into
 * loginActivity's WebView. It then checks how the page handles links and that closing it returns
 * to the pay screen with the gold unchanged.
 */
package org.cocos2dx.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.scenes.Billing;
import com.talnelia.live.toy.scenes.MainActivity;
import com.talnelia.live.toy.scenes.PayActivity;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

import stub.backend.Backend;
import stub.backend.PayOps;
import stub.host.Host;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class WebPayTest {

    @Test
    public void forcedWebPayOpensThePayPageWithTheOrderAndClosesBack() throws Exception {
        PayOps.forcePay = "WebPay";
        MainActivity main = Login.toMain();
        // The pay screen is only opened once the pay config has loaded.
        assertTrue(Host.runUntil(() -> ToyApp.PaysCfg != null, 10));
        main.findViewById(R.id.mainNavigationGoldR).performClick();
        assertTrue(Host.runUntil(() -> Login.top() instanceof PayActivity, 5));
        PayActivity pay = (PayActivity) Login.top();

        Billing.buy(pay, 1);
        assertTrue(Host.runUntil(() -> Login.top() instanceof loginActivity, 10));
        loginActivity page = (loginActivity) Login.top();
        Map<String, Object> order = PayOps.orders().get(0);
        // The order is still unpaid because the payment page has only been opened.
        assertEquals(Arrays.asList("WebPay", "gold30", false),
                Arrays.asList(order.get("payChannel"), order.get("productId"), order.get("paid")));
        WebView web = page.findViewById(R.id.webView2);
        // The expected URL carries the order id and a money value of 30.0.
        assertEquals(Backend.SDK_URL + "/webpay?orderid=" + order.get("orderId") + "&paytype=wechat&money=30.0&warename=330娃娃币",
                shadowOf(web).getLastLoadedUrl());

        // the page hands payment apps' links on and loads its own; closing returns to the pay screen
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=1"));
        assertEquals("weixin", shadowOf(page).getNextStartedActivity().getData().getScheme());
        // The page's own pages return false, so the WebView loads them itself.
        assertEquals(false, shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, Backend.SDK_URL + "/webpay/step2"));
        page.findViewById(R.id.button).performClick();
        assertTrue(page.isFinishing());
        // Closing the page without paying leaves the pay screen's gold at 0.
        assertEquals("0", Billing.text(pay, R.id.txt_gold));
    }
}
