/*
 * Shows the items of one toy fetch request. Each element parses into a row with a nested toy_cfg
 * JSON string for name and image, plus a count, a state code, a time and optional order and
 * waybill ids. getView inflates or reuses a cell and passes the parsed row to setFecthDetailData.
 * That method loads the picture with Glide and picks the state label, its colour and which id
 * lines appear.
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

public class AdapterFecthDetail extends BaseAdapter{
	
	private LayoutInflater mInflater;
	private JSONArray mData;
	
	public void setData(JSONArray data) {
		mData = data;
		notifyDataSetChanged();
	}
	
	public AdapterFecthDetail(Context context) {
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

	public void setFecthDetailData(View view,JSONObject obj) throws JSONException{
		JSONObject cfg = new JSONObject(obj.getString("toy_cfg"));
		TextView txt_name = (TextView) view.findViewById(R.id.txt_name);
		txt_name.setText(cfg.getString("name"));
		ImageView img_toy = (ImageView) view.findViewById(R.id.img_toy);
		Glide.with(MainActivity.Instance).load(cfg.getString("img")).into(img_toy);	
		TextView txt_cnt = (TextView) view.findViewById(R.id.txt_cnt);
		txt_cnt.setText("数量：" + obj.getString("toy_cnt"));
		TextView txt_state = (TextView) view.findViewById(R.id.txt_state);
		TextView txt_dindanhao = view.findViewById(R.id.txt_dindanhao);
		TextView txt_yundanhao = view.findViewById(R.id.txt_yundanhao);
		// Missing ids stay empty strings, so an id line can still appear holding only its prefix.
		String taobao_orderId = "",taobao_waybillId = "";
		if(obj.has("taobao_orderId")){
			taobao_orderId = obj.getString("taobao_orderId"); 
		}
		if(obj.has("taobao_waybillId")){
			taobao_waybillId = obj.getString("taobao_waybillId"); 
		}
		// Both id lines are hidden first because cells are reused; otherwise a row could keep
		// lines that a previous row turned on.
		txt_dindanhao.setVisibility(View.GONE);
		txt_yundanhao.setVisibility(View.GONE);
		String state = obj.getString("state");
		// State "0" shows only the label and "1" adds the order id. Any other value, including
		// unexpected ones, adds both the order and the waybill id.
		if(state.compareTo("0") == 0){
			txt_state.setText("审核中");
			txt_state.setTextColor(0xff4a4aff);
		}else if(state.compareTo("1") == 0){
			txt_state.setText("待邮寄");
			txt_state.setTextColor(0xffea0000);
			txt_dindanhao.setVisibility(View.VISIBLE);
			txt_dindanhao.setText("订单号:" + taobao_orderId);
		}else{
			txt_state.setText("已邮寄");
			txt_state.setTextColor(0xffea0000);
			txt_dindanhao.setVisibility(View.VISIBLE);
			txt_dindanhao.setText("订单号:" + taobao_orderId);
			txt_yundanhao.setVisibility(View.VISIBLE);
			txt_yundanhao.setText("运单号:" + taobao_waybillId);
		}
		TextView txt_time = (TextView) view.findViewById(R.id.txt_time);
		txt_time.setText(obj.getString("time"));
	}


	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_toy_self_fetch_detail, null);
		}
		if(parent instanceof UIListView){
			if(((UIListView) parent).isOnMeausre()){
				return convertView;
			}
		}
		// A missing key or malformed row is printed, and the cell is returned holding whatever the
		// earlier row or the partial fill left in it.
		try {
			setFecthDetailData(convertView, new JSONObject(mData.getString(position)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

}
