package com.talnelia.live.toy.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ui.OnDoubleClickListener;

/**
 * Stands in for the app's missing first-hoodle notice: shows the gift message from
 * c2s_get_first_hoodle. btn_yes, txtClose, back and outside touch all close it.
 */
public class DialogFirstHoodle extends DialogBase {
    public DialogFirstHoodle(@NonNull Context context, String msg) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_first_hoodle, null);
        setContentView(view);

        TextView txt_tip = (TextView) findViewById(R.id.txt_tip);
        txt_tip.setText(msg);
        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.txtClose).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                dismiss();
            }
        });

        setCancelable(true);
    }
}
