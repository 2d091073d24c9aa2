/*
 * Blocking waiting dialog with a transparent background; neither an outside touch nor back can
 * cancel it, so only a dismiss call from code closes it.
 */
package com.talnelia.live.toy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;

public class DialogWaiting extends Dialog {
    public DialogWaiting(@NonNull Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_waiting, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(false);
        ToyApp.hideVirtualButton(this.getWindow());
    }
}
