package com.tencent.ilivesdk;

import android.content.Context;

/**
 * Stand-in for the iLive SDK entry (Tencent cloud live video): there is no video service here, so
 * init only keeps what it is given.
 */
public class ILiveSDK {
    private static final ILiveSDK sInstance = new ILiveSDK();

    private Context context;
    private int appId;
    private int accountType;

    public static ILiveSDK getInstance() {
        return sInstance;
    }

    public void initSdk(Context context, int appId, int accountType) {
        this.context = context;
        this.appId = appId;
        this.accountType = accountType;
    }
}
