/*
 * Logs in against the stub backend and checks server pushes. A gold sync updates the navigation
 * bar's gold text, and a msgbox push shows a toast while an unknown op shows nothing. After the
 * server drops the session, the app reconnects and logs in by itself, and gold changed while it
 * was offline then reaches the screen.
 */
package com.talnelia.live.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.scenes.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Ops;
import stub.host.Host;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class GateSessionTest {

    @Test
    public void pushesReachTheirHandlersAndTheSessionSurvivesADrop() throws Exception {
        MainActivity main = Login.toMain();
        long pid = Long.parseLong(ToyApp.LIVE_PID);
        TextView gold = main.findViewById(R.id.mainNavigationGoldR).findViewById(R.id.goldPriceTextView);

        Ops.sync(pid, "gold", 120);
        assertTrue("gold shown", Host.runUntil(() -> "120".equals(gold.getText().toString()), 5));

        // Pushed before the msgbox, so by the time that toast shows, this op has had its chance to
        // show one too.
        Ops.push(pid, "no_such_op", "txt", "不该显示");
        Ops.push(pid, "msgbox", "txt", "系统将于今晚维护");
        assertTrue(Host.runUntil(() -> ShadowToast.showedToast("系统将于今晚维护"), 5));
        assertFalse("unknown op dropped", ShadowToast.showedToast("不该显示"));

        Ops.drop(pid);
        assertTrue(Host.runUntil(() -> !Ops.online(pid), 5));
        Ops.sync(pid, "gold", 300);   // while the app is offline: only the next login brings it
        assertTrue("reconnects and logs in again", Host.runUntil(() -> {
            // Moves the main looper on one second per poll, so delayed reconnect work can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return Ops.online(pid) && "300".equals(gold.getText().toString());
        }, 20));
    }
}
