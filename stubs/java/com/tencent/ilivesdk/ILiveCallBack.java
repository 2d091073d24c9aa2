package com.tencent.ilivesdk;

/**
 * Stand-in for the iLive SDK's ILiveCallBack: the answer of a live call (login, join, quit, send),
 * given on the main thread.
 */
public interface ILiveCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
