/*
 * Lists mall exchange records. Each element parses into a row whose cfg JSON string gives the
 * item's name, image and score cost, and whose time and ext fields are shown as text. getView
 * reuses or inflates a cell and fills it through setGoodsData, which loads the image with Glide.
 */
package com.talnelia.live.toy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.scenes.MainActivity;
import com.talnelia.live.toy.ui.UIListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterGoodsLog extends BaseAdapter{
	
	private LayoutInflater mInflater;
	private JSONArray mData;
	
	public void setData(JSONArray data) {
		mData = data;
		notifyDataSetChanged();
	}
	
	public AdapterGoodsLog(Context context) {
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

	public void setGoodsData(View view,JSONObject obj) throws JSONException{
		JSONObject cfg = new JSONObject(obj.getString("cfg"));
		TextView txt_event = (TextView) view.findViewById(R.id.txt_event);
		final ImageView img_toy =view.findViewById(R.id.img_toy);
		TextView txt_gold_up = (TextView) view.findViewById(R.id.txt_gold_up);
		// The score cost is appended to a fixed success message, and the time gets a fixed label
		// prefix.
		txt_gold_up.setText("兑换成功！消耗积分" + cfg.getString("score"));
		TextView txt_time = (TextView) view.findViewById(R.id.txt_time);
		txt_time.setText("兑换时间：" + obj.getString("time"));
		txt_event.setText(cfg.getString("name"));
		Glide.with(MainActivity.Instance).load(cfg.getString("img")).into(img_toy);	
		TextView txt_ext = (TextView) view.findViewById(R.id.txt_ext);
		// ext is read last, so a missing ext throws only after every other field is set and the
		// rest of the row still shows.
		txt_ext.setText(obj.getString("ext"));
	}


	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_mall_log_exchange, null);
		}
		if(parent instanceof UIListView){
			if(((UIListView) parent).isOnMeausre()){
				return convertView;
			}
		}
		try {
			setGoodsData(convertView, new JSONObject(mData.getString(position)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

}
