/*
 * Asks whether to claim a red envelope of the given amount. Yes opens the claim window on the main
 * activity, and no just closes the dialog.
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
import com.talnelia.live.toy.ui.UIReceiveRedBag;

public class DialogGotoRedbag extends DialogBase
{
	public DialogGotoRedbag(@NonNull final Context context,String redbag)
	{
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_sure_goto_redbag, null);
		setContentView(view);
		// A failure while filling the tip is only logged, so the buttons below are still wired.
		try {
            TextView txt_tip = (TextView) findViewById(R.id.txt_tip);
            // redbag is inserted as text; for example, "5.00" gives "恭喜您获得5.00元红包，是否立刻领取？".
            txt_tip.setText(String.format("恭喜您获得%s元红包，是否立刻领取？",redbag));
        }catch (Exception e){
            e.printStackTrace();
        }

		findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {dismiss();}
		});

		findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dismiss();
				// The claim window is pushed onto the main activity's shared instance, with the
				// current activity as its context.
				MainActivity.Instance.PushWindow(new UIReceiveRedBag(ToyApp.CurActivity,"Alchemy",false));
			}
		});

		// Lets the back key dismiss the dialog.
		setCancelable(true);
	}
}
