package com.talnelia.live.toy.scenes;

import com.talnelia.live.toy.Login;

import org.junit.Test;
import org.junit.runner.RunWith;

import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class LoginTest {

    @Test
    public void weChatLoginReachesMainScreen() throws Exception {
        Login.toMain();
    }
}
