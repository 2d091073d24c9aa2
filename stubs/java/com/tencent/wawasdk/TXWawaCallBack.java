package com.tencent.wawasdk;

/**
 * Stand-in for the claw-machine SDK's TXWawaCallBack: the answer of a queue or start request, given
 * on the main thread.
 */
public interface TXWawaCallBack<T> {
    void onSuccess(T data);

    void onError(int errCode, String errMsg);
}
