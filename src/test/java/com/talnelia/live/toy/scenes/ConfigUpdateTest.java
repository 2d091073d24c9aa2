package com.talnelia.live.toy.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.dialog.DialogUpdate;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Backend;
import stub.host.Host;
import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class ConfigUpdateTest {

    @Test
    public void newerBuildShowsUpdateDialogAndStopsAutoLogin() throws Exception {
        Map<String, Object> config = Backend.config();
        config.put("build", 2);   // the app is build 1
        config.put("url", Backend.BASE + "/toy.apk");
        config.put("build_tips", "1.1:修复问题N新玩法");
        config.put("hide_mall", 1);
        config.put("hide_fancy", 1);
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", 0).edit()
                .putString("token", "{\"userId\":\"20001\"}").commit();   // auto-login would run
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog waiting = ShadowDialog.getShownDialogs().get(0);

        assertTrue(Host.runUntil(() -> !waiting.isShowing() && update() != null, 10));
        assertEquals("发现新版本 1.1", ((TextView) update().findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("修复问题\n新玩法", ((TextView) update().findViewById(R.id.txt_tip)).getText().toString());
        Host.runUntil(() -> false, 2);
        assertTrue("no auto-login", Host.started.isEmpty());

        update().findViewById(R.id.txtClose).performClick();
        login.findViewById(R.id.btn_wechat).performClick();
        assertTrue(Host.runUntil(() -> Login.top() instanceof MainActivity, 30));
        assertEquals(View.GONE, Login.top().findViewById(R.id.btn_main_jifenxiaopu).getVisibility());
        assertEquals(View.GONE, Login.top().findViewById(R.id.btn_main_lianjingshu).getVisibility());
    }

    private static Dialog update() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof DialogUpdate && d.isShowing()) return d;
        }
        return null;
    }
}
