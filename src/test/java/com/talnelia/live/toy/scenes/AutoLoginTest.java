package com.talnelia.live.toy.scenes;

import static org.junit.Assert.assertTrue;

import com.talnelia.live.toy.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stub.host.Host;
import stub.host.HostRunner;

/** The next start of the app: the token a WeChat login saved signs in again without a tap. */
@RunWith(HostRunner.class)
public class AutoLoginTest {

    @Test
    public void savedTokenSignsInAgainAtStart() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", 0).edit()
                .putString("token", "{\"userId\":\"20001\",\"nickname\":\"测试玩家\"}").commit();
        Login.start();
        assertTrue("main screen without a tap", Host.runUntil(() -> Login.top() instanceof MainActivity, 30));
    }
}
