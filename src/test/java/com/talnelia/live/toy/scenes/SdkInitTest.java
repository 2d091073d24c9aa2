/*
 * Covers SDK start-up in two tests. In the first, the application is a ToyApp whose plugin
 * registry holds all six named modules, with Tencent as the platform plugin. In the second, with
 * the SDK backend down, the waiting dialog gives way to a timeout alert and no init is recorded.
 * Its negative button retries once the backend is back: that records one init, closes the alert
 * and lets WeChat sign-in reach the main screen.
 */
package com.talnelia.live.toy.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;

import org.cocos2dx.plugins.BasePlatUtils;
import org.cocos2dx.plugins.WaitingDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Ops;
import stub.host.Host;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class SdkInitTest {

    @Test
    public void startLoadsThePluginModulesTheManifestNames() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ToyApp);
        for (String module : new String[] {"Tencent", "WxPay", "AliPay", "XGPush", "ReyunCPA", "WebPay"}) {
            assertNotNull(module, BasePlatUtils.getInstance().getModule(module));
        }
        assertEquals("Tencent", BasePlatUtils.getInstance().getPlatInstance().getPluginId());
    }

    @Test
    public void failedSdkReplyShowsRetryAlertWhoseButtonRetries() throws Exception {
        // Set before setup so that the first init request fails.
        Ops.sdkDown = true;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Read right after setup, when the waiting dialog is the first shown.
        Dialog waiting = ShadowDialog.getShownDialogs().get(0);
        assertTrue(waiting instanceof WaitingDialog);
        assertTrue("retry alert", Host.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("网络连接超时，请检查网络连接！！", shadowOf(alert).getMessage().toString());
        assertFalse(waiting.isShowing());
        // The backend recorded no init while it was down.
        assertEquals(0, Ops.sdkInits());

        Ops.sdkDown = false;
        // The backend is restored just before the retry button is tapped, so the retry succeeds.
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue("init after retry", Host.runUntil(
                () -> login.getSharedPreferences("talnelia_sdk", 0).getInt("init_times", 0) == 1, 10));
        assertEquals(1, Ops.sdkInits());
        assertFalse(alert.isShowing());
        assertTrue(login.findViewById(R.id.btn_wechat).isClickable());
        login.findViewById(R.id.btn_wechat).performClick();
        assertTrue("signs in", Host.runUntil(() -> Login.top() instanceof MainActivity, 30));
    }
}
