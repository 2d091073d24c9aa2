/*
 * Checks the app's entry point: the application is ToyApp, and the launcher intent resolves to
 * LoginActivity. Started from that intent, the login screen shows the WeChat button, a phone
 * number field and an auth code field.
 */
package com.talnelia.live.toy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.talnelia.live.toy.scenes.LoginActivity;
import com.talnelia.live.toy.ui.UILoginPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.host.HostRunner;

@RunWith(HostRunner.class)
public class StartTest {

    @Test
    public void launcherShowsLoginWithWeChatButtonAndPhoneFields() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ToyApp);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.btn_wechat).getVisibility());
        View phone = login.findViewById(R.id.txt_phone);
        assertTrue(phone instanceof EditText);
        View parent = phone;
        // Walks up the parents until it finds a UILoginPhone, which proves the phone field sits
        // inside that widget; with none there, the walk runs past the root and throws, failing the
        // test.
        while (!(parent instanceof UILoginPhone)) {
            parent = (View) parent.getParent();
        }
        assertTrue(login.findViewById(R.id.txt_auth_code) instanceof EditText);
    }
}
