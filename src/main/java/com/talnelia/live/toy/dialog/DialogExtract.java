/*
 * Builds a confirmation dialog that lists the toys to be shipped and shows the stored shipping
 * address, then posts a shipping request when confirmed. The constructor records each toy key in
 * toy_keys and parses the address from ToyApp.g_redisData into the address field. requestExtract
 * later reads both fields to fill the request parameters. A waiting dialog covers the request, and
 * OnExtractListener.OnExtractEnd runs once the server reply carries neither an error nor a
 * ret_msg.
 */
package com.talnelia.live.toy.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.ui.OnDoubleClickListener;
import com.talnelia.live.utils.DensityUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogExtract extends DialogBase
{
	/**
	 * Receives OnExtractEnd after a successful submission; requestExtract calls it directly, so it
	 * must be non-null by the time a reply arrives.
	 */
	private OnExtractListener callback;
	/**
	 * Keys of the toys map in iteration order, sent unchanged as the "toys" request parameter.
	 */
	private JSONArray toy_keys;
	/**
	 * Set only when the stored address string parses as JSON; while it is null, requestExtract
	 * shows a toast and sends nothing.
	 */
	private JSONObject address;
	public DialogExtract(@NonNull Context context, HashMap<String,JSONObject> toys, OnExtractListener cb)
	{
		super(context);
		callback = cb;
		toy_keys = new JSONArray();
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.dialog_extract,null);
		setContentView(view);
		
		findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		findViewById(R.id.btn_ok).setOnClickListener(new OnDoubleClickListener()
		{
			@Override
			public void onClickEx(View view) {
				// requestExtract reads only fields and ToyApp.CurActivity, so it can still run
				// after this dialog is dismissed.
				dismiss();
				requestExtract();
			}
		});
		
		ScrollView scrollView= (ScrollView)findViewById(R.id.all_toy_info_sr);
		// With more than four toys the list is capped at a 250dp scroll area; with four or fewer
		// the layout's own height is kept.
		if(toys != null && toys.size() > 4){
			LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context , 250));
			scrollView.setLayoutParams(linearParams);
		}
		
		final LinearLayout linearLayout = (LinearLayout) findViewById(R.id.all_toy_info);
		// Adds one item_toy2 row per entry, each always showing a count of "x1"; a missing name or
		// img only logs the error, and the row is still added.
		for( String key : toys.keySet()){
			toy_keys.put(key);
			JSONObject cfg = toys.get(key);
			Log.e("cfg13 =",cfg.toString());
			LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			View itemView = LayoutInflater.from(context).inflate(R.layout.item_toy2, null);
			TextView title = (TextView) itemView.findViewById(R.id.title);
			TextView count = (TextView)itemView.findViewById(R.id.count);
			ImageView icon  = (ImageView) itemView.findViewById(R.id.icon);
			try {
				title.setText(cfg.getString("name"));
				count.setText("x1");
				Glide.with(context).load(cfg.getString("img")).into(icon);;
			} catch (JSONException e) {
				e.printStackTrace();
			}
			linearLayout.addView(itemView,linearParams);
			}
	    

		//收货地址
		final TextView txt_address = (TextView)findViewById(R.id.txt_address);
		if(!ToyApp.g_redisData.has("shipping_address"))
			txt_address.setText("您还没有填写收货地址");
		else
		{
			try 
			{
				// address is assigned before its fields are read, so a stored address missing one
				// of them still leaves address set, even though the label is not filled.
				address = new JSONObject(ToyApp.g_redisData.getString("shipping_address"));
				String str_address = "";
				str_address += address.getString("name");
				str_address += " "+address.getString("phone") + "\n";
				str_address += address.getString("area_str") + "\n";
				str_address += address.getString("address");
				txt_address.setText(str_address);
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
	}
	
	public void requestExtract()
	{
		if (address == null){
			ToyApp.showToast("您还没有填写收货地址"); 
			return;
		}

		HashMap<String,Object> params = new HashMap<>();
		String receiverName = "";
		String receiverPhone = "";
		String receiverProvince = "";
		String receiverAddress = "";
		String receiverCity = "";
		String receiverArea = "";
		// Fields are read in order, and the first missing key ends the block, leaving that field
		// and every later one as an empty string.
		try {
			receiverName = address.getString("name");
			receiverPhone = address.getString("phone");
			receiverProvince = address.getString("prov");
			receiverCity = address.getString("city");
			// An empty city falls back to the province; for example, prov "Beijing" with city ""
			// sends "Beijing" for both.
			if(TextUtils.isEmpty(receiverCity)){
				receiverCity = receiverProvince;
			}
			receiverArea = address.getString("area");
			receiverAddress = address.getString("address");
		} catch (Exception e) {
			e.printStackTrace();
		}
		params.put("receiverName",receiverName);
		params.put("receiverPhone",receiverPhone);
		params.put("receiverProvince",receiverProvince);
		params.put("receiverCity",receiverCity);
		params.put("receiverArea",receiverArea);
		params.put("receiverAddress",receiverAddress);
		params.put("toys",toy_keys);
		// Shown on ToyApp.CurActivity rather than this dialog's context, and dismissed first in
		// every reply path.
		final DialogWaiting waiting = new DialogWaiting(ToyApp.CurActivity);
		waiting.show();
		ToyApp.SendPlayerHttpMsg("c2s_extract_toys","POST",params,new HttpUtils.iSrvHttpListener()
		{
			@Override
			public void OnSuccess(String err, JSONObject ret)
			{
				waiting.dismiss();
				if(err != null)
					ToyApp.showToast(err);
				else
				{
					try {
						// A reply carrying ret_msg is shown and treated as not submitted: the
						// return skips OnExtractEnd.
						if(ret.has("ret_msg")) {
							ToyApp.showToast(ret.getString("ret_msg"));
							return;
						}
						else {
							ToyApp.showToast("订单提交成功，客服一路小跑着为您邮寄娃娃去了，请静候佳音~");
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Also reached after a JSONException above, which is only logged.
					callback.OnExtractEnd();
				}
			}
		});
	}

	/**
	 * Lets the owner react once the shipping request has been accepted.
	 */
	public interface OnExtractListener
	{
		public void OnExtractEnd();
	}
}
