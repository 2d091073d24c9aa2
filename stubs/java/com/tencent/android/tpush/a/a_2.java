package com.tencent.android.tpush.a;

import android.util.Log;

/**
 * Stand-in for the XG push SDK's obfuscated logger, only so that the app's ReportTask compiles.
 */
public class a_2 {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
