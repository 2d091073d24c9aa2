package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the XG push SDK's XGPushManager (Tencent push service). Registration gives a
 * generated token (40 lower-case hex digits); local notifications are only kept in a list.
 */
public class XGPushManager {
    /** The local notifications added and not cleared, in order. */
    public static final List<XGLocalMessage> localNotifications = new ArrayList<XGLocalMessage>();

    public static void registerPush(Context context, final XGIOperateCallback callback) {
        SecureRandom random = new SecureRandom();
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            token.append(String.format("%08x", random.nextInt()));
        }
        XGPushConfig.token = token.toString();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(XGPushConfig.token, 0);
            }
        });
    }

    public static void onActivityStarted(Activity activity) {
    }

    public static void onActivityStoped(Activity activity) {
    }

    public static long addLocalNotification(Context context, XGLocalMessage msg) {
        localNotifications.add(msg);
        return localNotifications.size();
    }

    public static void clearLocalNotifications(Context context) {
        localNotifications.clear();
    }
}
