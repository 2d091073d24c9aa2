/*
 * Lists toy fetch records, one cell per element, each showing the first toy's name and picture, an
 * item count and the fetch time. Tapping the cell's layout_redbag area opens UISelfToyFetchDetail
 * with that record's orderids array.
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
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.scenes.MainActivity;
import com.talnelia.live.toy.ui.OnDoubleClickListener;
import com.talnelia.live.toy.ui.UIListView;
import com.talnelia.live.toy.ui.UISelfToyFetchDetail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterFecthLog extends BaseAdapter{
	
	private LayoutInflater mInflater;
	private JSONArray mData;
	
	public void setData(JSONArray data) {
		mData = data;
		notifyDataSetChanged();
	}
	
	public AdapterFecthLog(Context context) {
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

	public void setFecthLogsData(View view,JSONObject obj) throws JSONException{
		JSONObject cfg = new JSONObject(obj.getString("cfg"));
		TextView txt_event = (TextView) view.findViewById(R.id.txt_event);
		
		final JSONArray orderids = obj.getJSONArray("orderids");
		// The count defaults to the number of order ids, but toy_cnt overrides it when present.
		// With len 3 the name is followed by a phrase containing 3; with 1 or 0 the name appears
		// alone.
		int len = orderids.length();
		if(obj.has("toy_cnt")){
			len = obj.getInt("toy_cnt");
		}
		if(len > 1){
			txt_event.setText(cfg.getString("name") + "等" + len + "件物品");
		}else{
			txt_event.setText(cfg.getString("name"));
		}
		ImageView img_toy = (ImageView) view.findViewById(R.id.img_toy);
		Glide.with(MainActivity.Instance).load(cfg.getString("img")).into(img_toy);	
		TextView txt_time = (TextView) view.findViewById(R.id.txt_time);
		txt_time.setText("提取时间：" + obj.getString("time"));
		// Each bind sets a new listener that replaces the one from the cell's previous row, so a
		// reused cell opens the record it now shows.
		view.findViewById(R.id.layout_redbag).setOnClickListener(new OnDoubleClickListener() {
			@Override
			public void onClickEx(View v) {
				MainActivity.Instance.PushWindow(new UISelfToyFetchDetail(ToyApp.CurActivity, orderids));
			}
		});	
	}


	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_toy_self_fetch_log, null);
		}
		if(parent instanceof UIListView){
			if(((UIListView) parent).isOnMeausre()){
				return convertView;
			}
		}
		try {
			setFecthLogsData(convertView, new JSONObject(mData.getString(position)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

}
