/*
 * Offers three exits: share, open the payment view, or close. The share button closes the dialog
 * and starts a share through the SDK manager. The share is reported to the server with "c2s_share"
 * only when the SDK's JSON reply has ret 0. The back key also closes the dialog.
 */
package com.talnelia.live.toy.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.ui.OnDoubleClickListener;

import java.util.HashMap;

import org.cocos2dx.plugins.TalneliaSDKManager;
import org.json.JSONObject;

public class DialogNotHaveGold extends DialogBase
{
	public DialogNotHaveGold(@NonNull final Context context) 
	{
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_not_have_gold, null);
		setContentView(view);
		
		findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				DialogNotHaveGold.this.dismiss();

				TalneliaSDKManager.getInstance().shareToWeiXin(1,"http://toy.example/ldy/fish.htm",context.getResources().getString(R.string.app_name), "没有什么事情是抓一次娃娃不能解决的，如果有那就再抓一次！", new TalneliaSDKManager.SDKCallBackListener() {
					@Override
					public void sdkCallBackListener(String s) {
						try{
							// A reply that is not JSON, or that lacks ret, is logged and ignored,
							// so no share is reported.
							JSONObject jobj = new JSONObject(s);
							int ret = jobj.getInt("ret");

							if (ret == 0)
							{
								HashMap<String,Object> params = new HashMap<String,Object>(){};
								// Sent with no parameters and no listener, so the server's reply
								// is not handled.
								ToyApp.SendPlayerHttpMsg("c2s_share", "POST", params, null);
							}
						}catch(Exception e){
							//解析出错，忽略
							e.printStackTrace();
						}
					}
				});
			}
		});
		findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				dismiss();
				// Dismissed first, then the payment view is opened through ToyApp.
				ToyApp.ShowPayView();
			}
		});
		findViewById(R.id.txtClose).setOnClickListener(new OnDoubleClickListener() 
		{
			@Override
			public void onClickEx(View v) {DialogNotHaveGold.this.dismiss();}
		});

		setCancelable(true);
	}
}
