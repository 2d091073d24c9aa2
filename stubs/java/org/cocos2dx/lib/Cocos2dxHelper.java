package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the Cocos2d-x engine's helper: only the finished state of the engine activity.
 */
public class Cocos2dxHelper {

    /** True when no engine activity is alive or it is finishing. */
    public static boolean isFinished() {
        Activity activity = (Activity) Cocos2dxActivity.getContext();
        return activity == null || activity.isFinishing();
    }
}
