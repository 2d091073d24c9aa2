/*
 * Drives the settings window opened from the personal page: the sound switch is toggled and each
 * state is checked in the "setting" preferences under the key "name", then the player logs out and
 * signs in again. A hide_mall config entry is put on the backend before logout so the next sign-in
 * reads it, and the finally block removes it again.
 */
package com.talnelia.live.toy.ui;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ToggleButton;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.scenes.LoginActivity;
import com.talnelia.live.toy.scenes.MainActivity;

import org.junit.Test;

import stub.backend.Backend;

public class SettingsTest extends Pages {

    @Test
    public void soundIsStoredAndLogOutGoesBackToLoginWhoseNextSignInReadsHideMall() throws Exception {
        View page = personal();
        tap(page, R.id.settingLayout);
        View settings = (UIPersonalSet) top();
        ToggleButton sound = settings.findViewById(R.id.togglebutton);
        SharedPreferences prefs = main.getSharedPreferences("setting", 0);
        assertTrue(sound.isChecked());
        sound.performClick();
        // The default passed to getBoolean is the opposite of the expected value, so a missing key
        // fails instead of passing: true here, false after the second click.
        assertFalse(prefs.getBoolean("name", true));
        sound.performClick();
        assertTrue(prefs.getBoolean("name", false));

        Backend.config().put("hide_mall", 1);
        try {
            tap(settings, R.id.btn_exit);
            await("login screen", () -> Login.top() instanceof LoginActivity);
            // Logout leaves the token as an empty string rather than removing it, so the null
            // default would make this fail.
            assertEquals("", prefs.getString("token", null));
            assertTrue(main.isFinishing());
            await("config", () -> ToyApp.hideMall);
            Login.top().findViewById(R.id.btn_wechat).performClick();
            // The extra check that top() is not main rules out the finishing MainActivity from
            // before the logout.
            await("signed in again", () -> Login.top() instanceof MainActivity && Login.top() != main);
            assertEquals(View.GONE, Login.top().findViewById(R.id.btn_main_jifenxiaopu).getVisibility());
        } finally {
            Backend.config().remove("hide_mall");
        }
    }
}
