package com.talnelia.live.toy.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Ops;
import stub.host.Host;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class LoginTest {

    @Test
    public void weChatLoginReachesMainScreen() throws Exception {
        LoginActivity login = Login.start();
        // the SDK server refuses the login, then WeChat gives no profile: each attempt ends and the next tap works
        Ops.sdkRefuse = "账号异常";
        attemptEnds(login);
        Ops.sdkRefuse = null;
        Ops.wxDown = true;
        Host.runUntil(() -> false, 1.1);   // the button ignores a second tap within a second
        attemptEnds(login);
        Ops.wxDown = false;
        Host.runUntil(() -> false, 1.1);

        Ops.refuse = "账号已被冻结";
        login.findViewById(R.id.btn_wechat).performClick();
        assertTrue("refusal shown", Host.runUntil(() -> "账号已被冻结".equals(ShadowToast.getTextOfLatestToast()), 30));
        assertFalse("stays on login", login.isFinishing());

        Ops.refuse = null;
        Host.runUntil(() -> false, 1.1);   // the button ignores a second tap within a second
        login.findViewById(R.id.btn_wechat).performClick();
        // as long as Login.toMain gives the same sign-in: on a busy machine the first main screen loads slowly
        assertTrue("main screen", Host.runUntil(() -> Login.top() instanceof MainActivity, 30));
        assertTrue(login.isFinishing());
        JSONObject saved = new JSONObject(login.getSharedPreferences("setting", 0).getString("token", "{}"));
        assertEquals("测试玩家", saved.getString("nickname"));
        assertTrue(saved.getString("userId").length() > 0);
    }

    /** Taps WeChat login and waits until the failed attempt is shown. */
    private static void attemptEnds(LoginActivity login) throws Exception {
        int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.btn_wechat).performClick();
        assertTrue("attempt ends", Host.runUntil(() -> ShadowToast.shownToastCount() > toasts, 30));
        assertFalse("stays on login", login.isFinishing());
    }
}
