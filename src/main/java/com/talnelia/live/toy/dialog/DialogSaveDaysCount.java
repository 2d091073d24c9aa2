/*
 * Displays a caller-supplied message with a confirm button and a close text; both only dismiss,
 * and back or an outside touch also cancels it.
 */
package com.talnelia.live.toy.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ui.OnDoubleClickListener;

public class DialogSaveDaysCount  extends DialogBase {
    public DialogSaveDaysCount(@NonNull Context context, String content) {
        super(context);
        View view =  LayoutInflater.from(context).inflate(R.layout.dialog_save_days_count,null);
        setContentView(view);

        TextView txt_tip = (TextView) findViewById(R.id.txt_tip);
        txt_tip.setText(content);
        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Close goes through OnDoubleClickListener and so overrides onClickEx, while the confirm
        // button uses a plain listener.
        findViewById(R.id.txtClose).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                dismiss();
            }
        });

        setCancelable(true);
    }
}
