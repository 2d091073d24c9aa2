/*
 * Reports the number of coins caught in a coin rain by filling two text views bound by
 * ButterKnife, and closes on the exit button.
 */
package com.talnelia.live.toy.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnelia.live.toy.R;

public class DialogGoldRain extends DialogBase{

    @BindView(R.id.goldCountText)
    TextView goldCountText;

    @BindView(R.id.glodDescribe)
    TextView glodDescribe;

    private static String baseStr = "恭喜您！本次金币雨抢到%d娃娃币，记得下次到点继续来抢哦！";

    public DialogGoldRain(@NonNull Context context, int goldCount) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gold_rain, null);
        setContentView(view);
        // The bound fields are null until this call, so the texts can only be set after it.
        ButterKnife.bind(this,view);
        goldCountText.setText("+" + goldCount +"币");
        // For goldCount 30, the header reads "+30币" and the %d in baseStr becomes 30.
        String str = String.format(baseStr,goldCount);
        glodDescribe.setText(str);
    }

    @OnClick(R.id.exitButton)
    void exitDialog(View view){
         this.dismiss();
    }
}
