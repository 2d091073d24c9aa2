/*
 * Drives the main screen after sign-in. Each bottom tab switches the page flipper to its own page
 * and then takes no taps while shown. A settings window opened from the personal tab is stacked on
 * a second flipper and popped by back. Back on the base window raises the exit dialog: its no
 * button moves the pages to child 2, and its yes button finishes the activity.
 */
package com.talnelia.live.toy.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ViewFlipper;

import com.talnelia.live.toy.Login;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.dialog.DialogSureExit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class MainShellTest {

    @Test
    public void tabsSwitchPagesBackPopsWindowsThenAsksToExit() throws Exception {
        MainActivity main = Login.toMain();
        ViewFlipper pages = main.findViewById(R.id.viewFlipper);
        int[] tabs = {R.id.btn_main_home, R.id.btn_main_lianjingshu, R.id.btn_main_jifenxiaopu,
                R.id.btn_main_mytoy, R.id.btn_main_personal};
        // Walking down from the last tab to index 0 means every tap selects a page other than the
        // shown one, since the shown tab is disabled and a tap on it would test nothing.
        for (int page = tabs.length - 1; page >= 0; page--) {   // home is the one shown first
            View tab = main.findViewById(tabs[page]);
            shadowOf(Looper.getMainLooper()).idle();   // taps come a frame apart
            tab.performClick();
            // Array order equals the flipper's page order, so the tab's index is the expected
            // child.
            assertEquals(page, pages.getDisplayedChild());
            assertFalse("the shown tab takes no tap", tab.isEnabled());
        }

        ViewFlipper windows = main.findViewById(R.id.main_view);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btn_main_personal).performClick();
        main.findViewById(R.id.settingLayout).performClick();
        // Two children: the base window plus the settings window pushed on top of it.
        assertEquals(2, windows.getChildCount());
        main.onBackPressed();
        // Back removes only the top window, leaving the base one.
        assertEquals(1, windows.getChildCount());

        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof DialogSureExit && exit.isShowing());
        exit.findViewById(R.id.btn_no).performClick();
        assertEquals("no: to the mall", 2, pages.getDisplayedChild());
        main.onBackPressed();
        // This back raises a new dialog, so the latest one is fetched again rather than reusing
        // exit.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(main.isFinishing());
    }
}
