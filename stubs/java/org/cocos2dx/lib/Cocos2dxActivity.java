package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the Cocos2d-x engine's host activity: a plain Activity with no GL view and no scene.
 * The "GL thread" is the UI thread here.
 */
public class Cocos2dxActivity extends Activity {
    private static Cocos2dxActivity sContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sContext == this) {
            sContext = null;
        }
    }

    /** The live engine activity, or null when there is none. */
    public static Context getContext() {
        return sContext;
    }

    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
