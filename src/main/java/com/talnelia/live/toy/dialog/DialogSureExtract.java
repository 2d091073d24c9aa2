/*
 * Confirms paying a shipping fee (poundage) in coins before an extraction, shown twice in the tip
 * text. It calls the caller's OnSureListener only when the player's balance covers the fee.
 */
package com.talnelia.live.toy.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.ui.OnDoubleClickListener;

public class DialogSureExtract extends DialogBase {
    /**
     * Runs after the dialog closes and the balance check passes; the caller performs the actual
     * extraction.
     */
    public interface OnSureListener{
        void OnSure();
    }
    public DialogSureExtract(@NonNull Context context, int poundage,OnSureListener cb) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_extract_poundage,null);
        setContentView(view);

        TextView txt_tip = (TextView) findViewById(R.id.txt_tip);
        txt_tip.setText(String.format(
                "邮寄不足三个娃娃的话，需要您自己掏运费-_-\n运费%d硬币~请问是否支付%d硬币作为运费？\n",
                poundage,poundage));

        findViewById(R.id.btn_no).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                dismiss();
            }
        });

        findViewById(R.id.btn_yes).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                dismiss();

                try
                {
                    int hoodle = ToyApp.g_PlayerData.getInt("hoodle");
                    // Example: hoodle 50 with poundage 80 toasts the shortage and stops, while
                    // hoodle 80 passes because the test is strictly less-than. If "hoodle" cannot
                    // be read, the exception is swallowed and cb.OnSure still runs.
                    if(hoodle < poundage)
                    {
                        ToyApp.showToast("您的娃娃币不足，不能进行提取");
                        return;
                    }
                }catch (Exception e)
                {}

                cb.OnSure();
            }
        });
    }
}
