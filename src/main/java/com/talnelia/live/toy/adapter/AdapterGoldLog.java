/*
 * Lists balance change records for one of three amounts chosen at construction: mState 0 reads
 * gold, 1 reads hoodle and 2 reads game_redbag. setRecordData shows the way and time text, then
 * formats the amount. Positive amounts get a plus sign and a resource colour, while zero and
 * negative amounts keep their own sign and turn green. For state 2 the amount is divided by 100
 * through div and a unit suffix is added.
 */
package com.talnelia.live.toy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ui.UIListView;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterGoldLog extends BaseAdapter{
	
	private LayoutInflater mInflater;
	private Context mContext;
	private JSONArray mData;
	private int mState;
	
	public void setData(JSONArray data) {
		mData = data;
		notifyDataSetChanged();
	}
	
	public AdapterGoldLog(Context context,int state) {
		mContext = context;
		mState = state;
		mInflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return (mData == null)?0:mData.length();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("SetTextI18n")
	public void setRecordData(View view,JSONObject obj) throws JSONException{
		TextView txt_event = (TextView) view.findViewById(R.id.txt_event);
		txt_event.setText(obj.getString("way"));
		TextView txt_time = (TextView) view.findViewById(R.id.txt_time);
		txt_time.setText(obj.getString("time"));
		// A missing field, or any mState other than 0 to 2, leaves "0", which is drawn as 0.0 in
		// the non-positive style.
		String priceStr = "0";
		switch (mState){
			case 0:
				if(obj.has("gold")){
					priceStr = obj.getString("gold");
				}
				break;
			case 1:
				if(obj.has("hoodle")){
					priceStr = obj.getString("hoodle");
				}
				break;
			case 2:
				if(obj.has("game_redbag")){
					priceStr = obj.getString("game_redbag");
				}
				break;
		}

		// A non-numeric value throws NumberFormatException here; getView's catch prints it and the
		// amount text keeps its old content.
		double gold = Double.valueOf(priceStr);
		if (mState==2){
			// For example, a stored 1234 becomes 12.34 and a stored 5 becomes 0.05.
			gold = div(gold,100.0,2);
		}
		TextView txt_gold_down = (TextView) view.findViewById(R.id.txt_gold_down);
		if(gold>0){
			if (mState==2){
				txt_gold_down.setText("+" + gold + "元");
			}else {
				txt_gold_down.setText("+" + gold);
			}
			txt_gold_down.setTextColor(ContextCompat.getColor(mContext, R.color.colorfd3250));
		}else{
			if (mState==2){
				txt_gold_down.setText(gold + "元");
			}else {
				txt_gold_down.setText(gold + "");
			}
			txt_gold_down.setTextColor(Color.parseColor("#00c700"));
		}
	}


	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_personal_log_gold, null);
		}
		if(parent instanceof UIListView){
			if(((UIListView) parent).isOnMeausre()){
				return convertView;
			}
		}
		try {
			setRecordData(convertView, new JSONObject(mData.getString(position)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

	/**
	 * Builds each BigDecimal from the double's decimal text and rounds half up to scale places.
	 * For example, div(1234, 100, 2) gives 12.34, and div(1, 8, 2) turns 0.125 into 0.13. A
	 * negative scale throws, and a zero divisor makes BigDecimal throw ArithmeticException.
	 */
	public static double div(double v1, double v2, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException("The scale must be a positive integer or zero");
		}
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
	}


}
