package com.tencent.android.tpush;

import android.content.Context;

/**
 * Stand-in for the XG push SDK's XGPushConfig: the device token given at registration.
 */
public class XGPushConfig {
    static String token;
    private static boolean debug;

    public static void enableDebug(Context context, boolean enable) {
        debug = enable;
    }

    /** The token of the last registration, or null before any. */
    public static String getToken(Context context) {
        return token;
    }
}
