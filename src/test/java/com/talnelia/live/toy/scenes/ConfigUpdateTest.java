/*
 * Drives the login screen against a backend config that announces a newer build. The update dialog
 * must appear with its version and tips, and the auto-login from the saved token must not start.
 * The update button must hand the link to an installed browser. After the dialog is closed, a
 * WeChat login must still reach the main screen, with the two home buttons the config hides gone.
 * The config map is edited in place before the activity is built, so the first config fetch
 * already sees these values.
 */
package com.talnelia.live.toy.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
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
import org.robolectric.shadows.ShadowToast;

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
        // The part before the colon ends up in the dialog title after the version prefix, and the
        // N becomes a line break in the tip text, as the two assertions after the wait check.
        config.put("build_tips", "1.1:修复问题N新玩法");
        // Both hide flags are checked at the end, where the two home buttons must have visibility
        // GONE.
        config.put("hide_mall", 1);
        config.put("hide_fancy", 1);
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", 0).edit()
                .putString("token", "{\"userId\":\"20001\"}").commit();   // auto-login would run
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The first shown dialog is taken as the waiting dialog. The wait below needs it gone and
        // the update dialog showing before the texts are read.
        Dialog waiting = ShadowDialog.getShownDialogs().get(0);

        assertTrue(Host.runUntil(() -> !waiting.isShowing() && update() != null, 10));
        assertEquals("发现新版本 1.1", ((TextView) update().findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("修复问题\n新玩法", ((TextView) update().findViewById(R.id.txt_tip)).getText().toString());
        // A condition that is never true just lets two seconds pass, so an auto-login that had
        // started would have put an activity into Host.started.
        Host.runUntil(() -> false, 2);
        assertTrue("no auto-login", Host.started.isEmpty());

        // a phone whose browser is not the system one opens the update link in that browser
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(Backend.BASE + "/toy.apk"));
        // A browser that resolves exactly this view intent is registered, so the update button
        // finds one and does not fall back to the no-browser toast.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.android.chrome";
        browser.activityInfo.name = "com.google.android.apps.chrome.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(link, browser);
        // With checkActivities on, starting an activity that nothing resolves throws, so the click
        // only gets through by way of the registered browser. It is switched off right after the
        // click.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        update().findViewById(R.id.btn_yes).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertFalse("no browser toast", ShadowToast.showedToast("没有检测到可用浏览器，请到各应用市场下载最新版本"));
        assertNotNull("link opened", opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Backend.BASE + "/toy.apk", opened.getDataString());

        // The dialog is closed first; the WeChat tap then has 30 seconds to reach MainActivity.
        update().findViewById(R.id.txtClose).performClick();
        login.findViewById(R.id.btn_wechat).performClick();
        assertTrue(Host.runUntil(() -> Login.top() instanceof MainActivity, 30));
        assertEquals(View.GONE, Login.top().findViewById(R.id.btn_main_jifenxiaopu).getVisibility());
        assertEquals(View.GONE, Login.top().findViewById(R.id.btn_main_lianjingshu).getVisibility());
    }

    /**
     * Returns the first DialogUpdate that is still showing, or null, so a dismissed one does not
     * count.
     */
    private static Dialog update() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof DialogUpdate && d.isShowing()) return d;
        }
        return null;
    }
}
