package com.tencent.tauth;

/**
 * Stand-in for the QQ connect SDK's IUiListener: the answer of a QQ sign-in.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
