/*
 * Logs in once, then checks the platform plugins in turn against stub SDKs. It checks the push
 * token sent with the WeChat login, the tracking calls recorded by ReYunTrack, a received
 * notification, and local notifications, which are added to and cleared from XGPushManager's list.
 * It ends with two WeChat shares made from the out-of-gold dialog, each followed by a check that
 * the backend set the share reward.
 */
package org.cocos2dx.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.reyun.sdk.ReYunTrack;
import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.DialogNotHaveGold;
import com.talnelia.live.toy.wxapi.WXEntryActivity;
import com.tencent.android.tpush.XGLocalMessage;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import stub.backend.PlatformOps;
import stub.host.Host;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class PlatformPluginsTest {

    /**
     * The recorded tracking calls joined into one string, used both for substring checks and as
     * the failure message.
     */
    private static String events() {
        return ReYunTrack.events.toString();
    }

    @Test
    public void shareRewardPushTokenNotificationsAndTracking() throws Exception {
        Login.toMain();
        Context app = RuntimeEnvironment.getApplication();

        // the push token from registration went out with the WeChat login; tracking saw the start and the login
        JSONObject sent = new JSONObject(app.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("token", ""));
        assertTrue(XGPushConfig.getToken(app).matches("[0-9a-f]{40}"));
        assertEquals(XGPushConfig.getToken(app), sent.getString("xgToken"));
        assertTrue(events(), events().contains("initWithKeyAndChannelId[rytoyappid, 1001]"));
        assertTrue(events(), events().contains("setLoginSuccessBusiness[" + sent.getString("userId") + "]"));
        TalneliaSDKManager.getInstance().logEvent("recharge_result", "6", "SO7", "wechat");
        // The amount passed as "6" is recorded as 6.0 with CNY added, and it must be the last call
        // tracked.
        assertTrue(events(), events().endsWith("setPayment[SO7, wechat, CNY, 6.0]]"));

        // a notification reaches the handler registered at init; local notifications are added and cleared
        BasePlatUtils.getInstance().receiveNotification("{\"title\":\"上新\"}");
        // Polls the log until the Talnelia tag shows the push SDK's init message, giving up when
        // the limit of 5 runs out.
        assertTrue(Host.runUntil(() -> ShadowLog.getLogsForTag("Talnelia").stream()
                .anyMatch(l -> "信鸽SDK初始化".equals(l.msg)), 5));
        TalneliaSDKManager.getInstance().localNotification(3600, "娃娃上新了", 1, "", "{\"page\":\"home\"}");
        // The expected time is now plus 3600 s, formatted to the minute, and it is compared with
        // the message's date, hour and minute joined together.
        String at = new SimpleDateFormat("yyyyMMddHHmm").format(new Date(System.currentTimeMillis() + 3600 * 1000L));
        XGLocalMessage local = XGPushManager.localNotifications.get(0);
        assertEquals(at, local.getDate() + local.getHour() + local.getMin());
        assertEquals("娃娃上新了", local.getContent());
        assertEquals("{\"page\":\"home\"}", local.getCustomContent().get("userInfo"));
        TalneliaSDKManager.getInstance().clearAllNotification();
        assertEquals(0, XGPushManager.localNotifications.size());

        // out of coins, the player shares to WeChat: WeChat says shared, the backend rewards once a day
        int shares = 0;
        for (int round = 1; round <= 2; round++) {
            new DialogNotHaveGold(ToyApp.CurActivity).show();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
            // A final copy of the running count, so the lambda can read it.
            final int n = ++shares;
            assertTrue(Host.runUntil(() -> countShares() == n, 10));
            // The condition is never true, so this just lets time run out the limit of 2, giving
            // any reward time to arrive.
            Host.runUntil(() -> false, 2);
            // Both rounds expect exactly SHARE_GOLD: the second share, on the same day, must not
            // add a second reward.
            assertEquals(String.valueOf(PlatformOps.SHARE_GOLD), ToyApp.g_PlayerData.getString("gold"));
        }
    }

    private static int countShares() {
        int n = 0;
        for (android.app.Activity a : Host.started) if (a instanceof WXEntryActivity) n++;
        // One WXEntryActivity start is not a share, presumably the one from the WeChat login, so
        // it is subtracted.
        return n - 1;
    }
}
