/*
 * Shows a notice image loaded from a URL. When tapped, it routes the player according to the JSON
 * in ToyApp.NOTICE_PARAMS: to a web page, an indiana or flop screen, a little game through
 * OnNoticeListener, or a toy room fetched from the server. The window is sized from
 * Const.SCREEN_WIDTH, and the image stays hidden until its bitmap arrives. Construction also sets
 * the static isAlreadyShow flag.
 */
package com.talnelia.live.toy.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.scenes.MainActivity;
import com.talnelia.live.toy.ui.OnDoubleClickListener;
import com.talnelia.live.toy.ui.UIToyRoomList;
import com.talnelia.live.utils.Const;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;

import org.json.JSONObject;

public class DialogNotice extends DialogBase
{
	/**
	 * Set to true by each construction; nothing in this class clears it.
	 */
	public static boolean isAlreadyShow = false;

	/**
	 * Read only at click time, so setting it after construction still takes effect; only the
	 * little game branch uses it.
	 */
	private OnNoticeListener onNoticeListener;

	public DialogNotice(@NonNull final Context context, final String url)
	{
		super(context);
		isAlreadyShow = true;
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice, null);
		setContentView(view);
		setContentView(view);
		//得到加载view的布局参数
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// For SCREEN_WIDTH 1080, the width is 918 and the image height below is (int)(918 /
		// 0.76741573) = 1196.
		lp.width = (int) (Const.SCREEN_WIDTH * 0.85); // 宽度
		lp.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(lp);

		final ImageView img_bg = (ImageView)findViewById(R.id.img_bg);
		img_bg.setLayoutParams(new AutoRelativeLayout.LayoutParams(lp.width,(int) (lp.width / 0.76741573)));
		
		Handler mHandler = new Handler();  
		mHandler.postDelayed(new Runnable()
		{
			public void run() 
		  	{  
			} 
		}, 500);
		
		// Kept hidden while GetHttpBitmap loads; its listener reveals the view together with the
		// bitmap.
		img_bg.setVisibility(View.INVISIBLE);
		HttpUtils.GetHttpBitmap(url, new HttpUtils.iLoadBitmapListener()
		{
			@Override
			public void OnComplete(Bitmap img)
			{
				img_bg.setVisibility(View.VISIBLE);
				img_bg.setImageBitmap(img);
			}
		});
		
		img_bg.setOnClickListener(new OnDoubleClickListener()
		{
			@Override
			public void onClickEx(View v) 
			{
				// Dismissed before routing, so a missing "url" or "toy_id" key, which throws into
				// the outer catch, just closes the notice.
				dismiss();
				try
				{
					if(ToyApp.NOTICE_PARAMS.compareTo("") != 0)
					{
						final JSONObject ad_params = new JSONObject(ToyApp.NOTICE_PARAMS);
						// This url shadows the constructor's image url; it comes from the notice
						// parameters.
						String url = ad_params.getString("url");
						if(url.compareTo("") != 0)
						{
							ToyApp.ShowWebView(url);
						}
						else
						{
							final String toy_id = ad_params.getString("toy_id");
							// A toy_id of "0" or "" takes this branch. The keys are checked in the
							// order indiana_id, fanfan_id, little_game_id, and the first present
							// wins. little_game_id also needs the value "1" and a listener;
							// otherwise nothing happens.
							if(toy_id.compareTo("0") == 0 || toy_id.compareTo("") == 0)
							{
								if (ad_params.has("indiana_id"))
								{
									ToyApp.ShowIndiana(ad_params.getInt("indiana_id"));
								}
								else if (ad_params.has("fanfan_id")){
									ToyApp.ShowFlop("1","10");
								}else if(ad_params.has("little_game_id") && ad_params.optString("little_game_id").equals("1") && onNoticeListener != null ){
									onNoticeListener.returnLittle();
								}
							}
							else
							{
								// A model of "1" requests a 3D room config tagged with way "Ad"
								// and launches the 3D activity in "VR" mode. Any other value
								// fetches the toy config and opens the toy's room list.
								if(ad_params.has("model") && ad_params.getString("model").compareTo("1") == 0)
								{
									ToyApp.SendToyHttpMsg("get_3d_room_cfg", "GET", new HashMap<String, Object>()
									{
										{
											put("toy_id", toy_id);
											put("way", "Ad");
										}
									}, new HttpUtils.iSrvHttpListener()
									{
										@Override
										public void OnSuccess(String err, JSONObject ret)
										{
											if(err != null)
												ToyApp.showToast(err);
											else
											{
												try {
													ToyApp.start3DGameActivity(ret.getString("cfg"),"VR",0);
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
										}
									});
								}
								else
								{
									ToyApp.SendToyHttpMsg("get_toy_cfg_by_tid", "GET", new HashMap<String, Object>()
									{
										{
											put("toy_id", toy_id);
										}
									}, new HttpUtils.iSrvHttpListener()
									{
										@Override
										public void OnSuccess(String err, JSONObject ret) {
											if (err != null)
												ToyApp.showToast(err);
											else {
												try {
													// cfg arrives as a JSON string and is parsed before
													// the room list is built.
													JSONObject cfg = new JSONObject(ret.getString("cfg"));
													MainActivity.Instance.PushSubWindow(new UIToyRoomList(MainActivity.Instance, toy_id, cfg, true));
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
										}
									});
								}
							}
						}
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		});
		
		findViewById(R.id.txtClose).setOnClickListener(new OnDoubleClickListener()
		{
			@Override
			public void onClickEx(View v) {DialogNotice.this.dismiss();}
		});
	}

	public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
		this.onNoticeListener = onNoticeListener;
	}

	public interface OnNoticeListener{
    	public void returnLittle();
	}
}
