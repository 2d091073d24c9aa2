/*
 * Binds a JSON array of recharge options into grid rows that show an amount, a description and a
 * gold count, and forwards a tap on a row's charge button to the OnClickItemListener given at
 * construction. getView inflates or reuses a row and hands it, with its parsed entry, to
 * setPayItemData. isStatus, set through setIsStatus, picks the icon drawn beside the gold count on
 * rows bound after it changes.
 */
package com.talnelia.live.toy.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ui.UIGridView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterPay extends BaseAdapter {

	private JSONArray mData;
	private LayoutInflater mInflater;
	private boolean isStatus;

	public void setData(JSONArray data) {
		mData = data;
		notifyDataSetChanged();
	}

	public interface OnClickItemListener{
		void OnClickItem(JSONObject obj);
	}
	public OnClickItemListener curlistener;
	private Context mContext;

	public AdapterPay(Context context, OnClickItemListener listener) {
		mInflater = LayoutInflater.from(context);
		mContext = context;
		this.curlistener = listener;
	}

	@Override
	public int getCount() {
		return mData == null ? 0 : mData.length();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public void setPayItemData(View view, final JSONObject obj) throws JSONException {
		TextView txt_price = (TextView) view.findViewById(R.id.txt_price);
		TextView txt_add = (TextView) view.findViewById(R.id.txt_add);
		TextView txt_gold = (TextView) view.findViewById(R.id.txt_gold);

		// The amount is shown behind a fixed one-character prefix; a missing amount, describe or
		// gold key throws JSONException, which getView catches, leaving the rest of the row
		// unbound.
		txt_price.setText("\uFFE5" + obj.getString("amount"));
		txt_add.setText(obj.getString("describe"));
		txt_gold.setText(obj.getString("gold"));
		
		Drawable drawable = mContext.getResources().getDrawable(isStatus ? R.drawable.gold : R.drawable.icon_hoodle);
		// setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
		// intrinsic size first.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		txt_gold.setCompoundDrawables(drawable, null, null, null);
		
		ImageButton btn_charge = (ImageButton) view.findViewById(R.id.btn_charge);
		// An empty flag picks one button background and any other value picks the other; a missing
		// flag key throws before the button gets its listener.
		if("".equals(obj.getString("flag"))||obj.getString("flag")==null){
			btn_charge.setBackgroundResource(R.drawable.btn_charge);
		}else{		
			btn_charge.setBackgroundResource(R.drawable.btn_charge2);
		}
		btn_charge.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					if("".equals(obj.getString("flag"))||obj.getString("flag") == null){
						// The listener passes the object read from the button's tag, which is set
						// below to the same entry; each bind replaces both, so a reused button
						// reports its current entry.
						curlistener.OnClickItem((JSONObject)v.getTag());				
					}else{		
						curlistener.OnClickItem((JSONObject)v.getTag());
					}
				} catch (JSONException e) {
					e.printStackTrace();
					curlistener.OnClickItem((JSONObject) v.getTag());
				}
			}
		});
		btn_charge.setTag(obj);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_pay, null);
		}

		if (!(parent instanceof UIGridView) || !((UIGridView) parent).isOnMeausre()) {
			try {
				setPayItemData(convertView, new JSONObject(mData.getString(position)));

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return convertView;
	}

	public void setIsStatus(boolean isStatus) {
		this.isStatus = isStatus;
	}
}
