/*
 * Signs in by phone. A ten-digit number is refused. An eleven-digit number gets a code sent and
 * locks the send button through a 60-second countdown. A wrong code keeps the login screen open,
 * and the right code reaches the main screen. When the backend then drops the player's socket, the
 * session comes back online.
 */
package com.talnelia.live.toy.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;
import stub.backend.Ops;
import stub.host.Host;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class PhoneLoginTest {

    @Test
    public void authCodeCountsDownWrongCodeIsRefusedRightCodeSignsIn() throws Exception {
        LoginActivity login = Login.start();
        EditText phone = login.findViewById(R.id.txt_phone);
        EditText code = login.findViewById(R.id.txt_auth_code);
        Button send = login.findViewById(R.id.btn_auth_code);

        // Ten digits; the toast is read without any wait, so the refusal comes at the tap itself.
        phone.setText("1380013800");
        send.performClick();
        assertEquals("你输入的手机号不合法", ShadowToast.getTextOfLatestToast());

        phone.setText("13800138000");
        send.performClick();
        assertTrue(Host.runUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 10));
        assertFalse("resend locked", send.isEnabled());
        assertEquals("60s", send.getText().toString());
        // Sixty seconds of looper time run the countdown to its end, unlocking the button and
        // restoring its label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(send.isEnabled());
        assertEquals("发送验证码", send.getText().toString());

        String right = Backend.authCode("13800138000");
        // Chooses a code that surely differs from the real one: 111111 if the real one is 000000,
        // otherwise 000000.
        code.setText(right.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.btn_phone_login).performClick();
        assertTrue(Host.runUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10));
        assertFalse(login.isFinishing());

        code.setText(right);
        login.findViewById(R.id.btn_phone_login).performClick();
        assertTrue("main screen", Host.runUntil(() -> Login.top() instanceof MainActivity, 30));

        // a phone session, too, reconnects after its socket drops
        long pid = Long.parseLong(ToyApp.LIVE_PID);
        Ops.drop(pid);
        assertTrue(Host.runUntil(() -> !Ops.online(pid), 5));
        // Each poll advances the looper one second, so delayed reconnect attempts get to run.
        assertTrue("reconnected", Host.runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return Ops.online(pid);
        }, 20));
    }
}
