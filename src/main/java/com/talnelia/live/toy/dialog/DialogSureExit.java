/*
 * Exit confirmation whose no button also jumps to the points mall, unless ToyApp.hideMall is set.
 * In that case the tip and button text change to a plain leave/cancel prompt and no jump happens.
 * Yes clears the global activity and app references, then finishes the MainActivity passed in.
 */
package com.talnelia.live.toy.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.scenes.MainActivity;
import com.talnelia.live.toy.scenes.UIInstanceActivity;

public class DialogSureExit extends DialogBase {
    /**
     * Kept for the finish call on confirm; the cast there requires the context to be a
     * MainActivity.
     */
    private Context mContext;
    public DialogSureExit(@NonNull Context context) {
        super(context);
        mContext = context;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sure_exit, null);
        setContentView(view);


        TextView btn_no = (TextView) findViewById(R.id.btn_no);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if(!ToyApp.hideMall)
                {
                    MainActivity.Instance.OnSelectItem(R.id.btn_main_jifenxiaopu);
                }
            }
        });

        if(ToyApp.hideMall)
        {
            TextView txt_tip = (TextView) findViewById(R.id.txt_tip);
            txt_tip.setText("是否确定要离开游戏吗?");

            btn_no.setText("取消");
        }

        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static references are cleared before dismiss and before MainActivity's
                // finish(boolean) overload runs.
                UIInstanceActivity.Instance = null;
                ToyApp.CurActivity = null;
                ToyApp.Instance = null;


                dismiss();
                ((MainActivity)mContext).finish(true);
            }
        });

        setCancelable(true);
    }
}
