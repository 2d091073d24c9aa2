package com.tencent.ilivesdk.core;

import android.os.Handler;
import android.os.Looper;

import com.tencent.ilivesdk.ILiveCallBack;

/**
 * Stand-in for the iLive SDK's login manager. There is no live service to check the signature
 * against, so a login is taken as given; the id becomes the sender id of the texts sent to rooms.
 */
public class ILiveLoginManager {
    private static final ILiveLoginManager sInstance = new ILiveLoginManager();

    private String userId;

    public static ILiveLoginManager getInstance() {
        return sInstance;
    }

    public void iLiveLogin(String id, String sig, final ILiveCallBack callBack) {
        userId = id;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(0);
            }
        });
    }

    public String getMyUserId() {
        return userId;
    }
}
