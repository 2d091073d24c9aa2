/*
 * One-time VIP login notice: the layout and button are set only while ToyApp.VIP_LOGIN is
 * non-null. The field is then cleared, so dialogs built later get no content. The yes button
 * dismisses first and then calls the optional OnClose.
 */
package com.talnelia.live.toy.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;

public class DialogVipLogin extends DialogBase {

    public interface OnSureListener {
        void OnClose();
    }
    public DialogVipLogin(@NonNull Context context, final OnSureListener cb) {
        super(context);
        if (ToyApp.VIP_LOGIN != null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_vip_login, null);
            setContentView(view);
            findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogVipLogin.this.dismiss();
                    if(cb!=null) {
                        cb.OnClose();
                    }
                }
            });
            // Cleared when the dialog is built, not when it is shown or closed.
            ToyApp.VIP_LOGIN = null;
        }
    }
}
