package com.talnelia.live.toy;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;

import com.talnelia.live.toy.scenes.LoginActivity;
import com.talnelia.live.toy.scenes.MainActivity;

import org.cocos2dx.plugins.WaitingDialog;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stub.host.Host;

/** Test helper: starts the app at its launcher and signs in through WeChat up to the main screen. */
public final class Login {
    private Login() {
    }

    /** The activity the app started last. */
    public static Activity top() {
        return Host.started.isEmpty() ? null : Host.started.get(Host.started.size() - 1);
    }

    /** Destroys a screen that has finished, as the system does once it has left. */
    public static void destroy(Activity activity) {
        assertTrue(activity.isFinishing());
        new Instrumentation().callActivityOnDestroy(activity);
    }

    public static LoginActivity start() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue("SDK init", Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof WaitingDialog
                && !ShadowDialog.getLatestDialog().isShowing(), 30));
        return login;
    }

    public static MainActivity toMain() throws Exception {
        LoginActivity login = start();
        login.findViewById(R.id.btn_wechat).performClick();
        assertTrue("main screen", Host.runUntil(() -> top() instanceof MainActivity, 30));
        return (MainActivity) top();
    }
}
