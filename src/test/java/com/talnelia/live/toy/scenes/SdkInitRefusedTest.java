/*
 * Makes the backend refuse SDK init with a message, opens a login screen, and checks the refusal
 * toast and the init_times counter in shared preferences at 1. With the refusal cleared, a second
 * login screen raises the same counter to 2, since it persists across both screens, and WeChat
 * sign-in reaches the main screen.
 */
package com.talnelia.live.toy.scenes;

import static org.junit.Assert.assertTrue;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Ops;
import stub.host.Host;
import stub.host.HostRunner;

/** An SDK init the server refuses: the login screen opened again initializes and signs in. */
@RunWith(HostRunner.class)
public class SdkInitRefusedTest {

    @Test
    public void refusedInitLetsTheLoginScreenInitAgain() throws Exception {
        // Set before the activity is built, because setup is what triggers the init request.
        Ops.sdkRefuse = "服务器维护中";
        LoginActivity refused = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue("refusal shown", Host.runUntil(() -> "ret = 服务器维护中".equals(ShadowToast.getTextOfLatestToast()), 10));
        assertTrue("init reply counted", Host.runUntil(
                () -> refused.getSharedPreferences("talnelia_sdk", 0).getInt("init_times", 0) == 1, 10));

        Ops.sdkRefuse = null;
        LoginActivity login = Login.start();
        assertTrue("init again", Host.runUntil(
                () -> login.getSharedPreferences("talnelia_sdk", 0).getInt("init_times", 0) == 2, 10));
        login.findViewById(R.id.btn_wechat).performClick();
        assertTrue("signs in", Host.runUntil(() -> Login.top() instanceof MainActivity, 30));
    }
}
