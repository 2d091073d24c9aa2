package com.talnelia.live.toy.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ui.OnDoubleClickListener;

/**
 * The exchange success notice: shows the succ_msg of a goods exchange. btn_yes, txtClose, back
 * and outside touch all close it. DialogFirstHoodle is the same notice with its own layout.
 */
public class DialogExchangeSuccess extends DialogBase {
    public DialogExchangeSuccess(@NonNull Context context, String succ_msg) {
        this(context, R.layout.dialog_exchange_success, succ_msg);
    }

    protected DialogExchangeSuccess(@NonNull Context context, int layout, String succ_msg) {
        super(context);
        View view = LayoutInflater.from(context).inflate(layout, null);
        setContentView(view);

        TextView txt_tip = (TextView) findViewById(R.id.txt_tip);
        txt_tip.setText(succ_msg);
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
