/*
 * Lists a player's shipping addresses and marks the one whose key equals default_key. Each row
 * holds a key and a nested address JSON string. Binding a row fills its text fields and sets up
 * two actions: an edit button that opens the address form, and a tap on the row that asks the
 * server to make its key the default. A successful reply calls setDefaultAddress, which redraws
 * the list.
 */
package com.talnelia.live.toy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.scenes.MainActivity;
import com.talnelia.live.toy.ui.OnDoubleClickListener;
import com.talnelia.live.toy.ui.UIListView;
import com.talnelia.live.toy.ui.UIPersonalAddressAdd;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterAddress extends BaseAdapter{
	
	private LayoutInflater mInflater;
	private JSONArray mData;
	/**
	 * Compared with each row's key during binding, so setData or setDefaultAddress must set it
	 * before rows are drawn.
	 */
	private String default_key;
	private UIPersonalAddressAdd.OnSaveEndListener saveEndCallback;
	
	public void setData(JSONArray data,String default_k) {
		mData = data;
		default_key = default_k;
		notifyDataSetChanged();
	}
	public void setDefaultAddress(String default_k){
		default_key = default_k;
		notifyDataSetChanged();
	}
	
	/**
	 * The field is read when the edit button is clicked, not when the row is bound, so a listener
	 * set after rows are shown still reaches newly opened forms.
	 */
	public void setSaveEndCallbackListener(UIPersonalAddressAdd.OnSaveEndListener cb){saveEndCallback = cb;}
	
	public AdapterAddress(Context context) {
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
	
	public void setAddressData(View view,JSONObject obj) throws JSONException{
		// The row's address value is itself a JSON string, so it is parsed again; the inner object
		// has its own address field for the street line.
		final JSONObject add = new JSONObject(obj.getString("address"));
		TextView txt_name = (TextView) view.findViewById(R.id.txt_name);
		txt_name.setText(add.getString("name"));
		TextView txt_phone = (TextView) view.findViewById(R.id.txt_phone);
		txt_phone.setText(add.getString("phone"));
		TextView txt_ar = (TextView) view.findViewById(R.id.txt_ar);
		txt_ar.setText(add.getString("prov") + add.getString("city") + add.getString("area"));
		TextView txt_add = (TextView) view.findViewById(R.id.txt_add);
		txt_add.setText(add.getString("address"));
		final String key = obj.getString("key");
		
		view.findViewById(R.id.btn_modify).setOnClickListener(new OnDoubleClickListener() {
			@Override
			public void onClickEx(View v) {
				MainActivity.Instance.PushWindow(new UIPersonalAddressAdd(MainActivity.Instance,key,add,saveEndCallback));
			}
		});	
		
		// The default row writes its address into the shared map each time it is bound, so after
		// the default changes, the new value lands when the list redraws.
		if(default_key.compareTo(key)==0){
			ToyApp.g_redisData.put("shipping_address", add.toString());
		}
		
		ImageButton btn_choose = view.findViewById(R.id.btn_choose);
		if(default_key.compareTo(key)!=0){
			btn_choose.setBackground(MainActivity.Instance.getResources().getDrawable(R.drawable.adressnotchoess));
		}else{
			btn_choose.setBackground(MainActivity.Instance.getResources().getDrawable(R.drawable.adresschoess));
		}
		
		view.setOnClickListener(new OnDoubleClickListener() {
			@Override
			public void onClickEx(View v) {
				ToyApp.SendPlayerHttpMsg("c2s_set_default_address", "POST", new HashMap<String,Object>(){{
					put("key", key);
				}}, new HttpUtils.iSrvHttpListener() {
					@Override
					public void OnSuccess(String err, JSONObject ret) {
						// An error string, or a reply carrying ret_msg, is shown as a toast and
						// leaves the default unchanged; if reading ret_msg throws, the code falls
						// through and still applies the new key.
						if(err!=null){
							ToyApp.showToast(err);
							return;
						}
						try {
							if(ret.has("ret_msg")){
								ToyApp.showToast(ret.getString("ret_msg"));
								return;
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						setDefaultAddress(key);
					}
				});
			}
		});
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_personal_address, null);
		}
		// While the parent UIListView reports isOnMeausre, the cell is returned unbound, which
		// skips parsing, listener setup and the shared-map write for those calls.
		if(parent instanceof UIListView){
			if(((UIListView) parent).isOnMeausre()){
				return convertView;
			}
		}
		try {
			setAddressData(convertView, new JSONObject(mData.getString(position)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

}
