package com.tencent.android.tpush.service.c;

import android.content.Context;

/**
 * Stand-in for an obfuscated class of the XG push service (its report manager), only so that the
 * app's ReportTask compiles. There is no push service to report to.
 */
class a_2 {

    static void access$3100(a_2 owner, Context context, Object arg) {
    }

    static void access$3200(a_2 owner, Context context, long arg) {
    }

    static void access$3500(a_2 owner, Context context, Object arg) {
    }
}
