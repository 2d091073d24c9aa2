package com.talnelia.live.toy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Window;

import com.talnelia.live.toy.ToyApp;

/**
 * Base of the app's dialogs: no title and a transparent window, so only
 * the layout's own frame shows. Back and outside touches are ignored until a subclass calls
 * setCancelable(true).
 */
public class DialogBase extends Dialog {
    public DialogBase(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(false);
        ToyApp.hideVirtualButton(getWindow());
    }
}
