/*
 * Shows a popup with a coin amount and a description from the caller. Unlike the other dialogs
 * here, it wraps an AlertDialog and shows it from the constructor, so callers only need to
 * construct it.
 */
package com.talnelia.live.toy.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnelia.live.toy.R;

public class DialogLoginprice
{
	/**
	 * Assigned by create before show, so the sure button's handler, which can only run once the
	 * dialog is showing, finds it set.
	 */
	private Dialog dialog;			//窗口控件类

	public DialogLoginprice(Activity activity,String goldnum ,String describle)
	{
		AlertDialog.Builder customizeDialog;
		View dialogView;

		customizeDialog = new AlertDialog.Builder(activity);
		dialogView =(LayoutInflater.from(activity)).inflate(R.layout.dialog_loginhasprize, null);
		// Fixed 200 by 100 pixel params are placed on the root view before it is handed to the
		// builder.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(200,100);
		dialogView.setLayoutParams(params);

		TextView textgoldnum= (TextView) dialogView.findViewById(R.id.goldnum);
		textgoldnum.setText(goldnum);

		TextView textpricedescrible=(TextView) dialogView.findViewById(R.id.pricedescrible);
		textpricedescrible.setText(describle);

		dialogView.findViewById(R.id.surebtn).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		});

		customizeDialog.setView(dialogView);
		// This listener does nothing; closing goes through the sure button's handler above.
		customizeDialog.setPositiveButton("", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
			}
		});

		dialog = customizeDialog.create();
		dialog.show();
	}
}
