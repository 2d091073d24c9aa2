/*
 * Sound settings dialog that extends Dialog directly rather than DialogBase, so it sets its own
 * transparent window background and hides the virtual buttons on its window. Back and outside
 * touches are disabled, so btn_close is the only way to dismiss it.
 */
package com.talnelia.live.toy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;

//本dialog制定音量设置
public class DialogSoundSet extends Dialog {


    public DialogSoundSet(@NonNull Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.ui_kuang_sound, null);
        setContentView(view);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(false);

        ToyApp.hideVirtualButton(getWindow());

        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }



}
