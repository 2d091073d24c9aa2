/*
 * Lays out daily sign-in rewards in a grid from a JSON array, marking each day up to the player's
 * sign_cnt with one image and later days with another. getCount, getItemViewType and getView
 * together pad the grid with one blank cell when the entry count leaves a remainder of one after
 * dividing by three, which moves the last entry one cell later.
 */
package com.talnelia.live.toy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.ui.UIGridView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterSign extends BaseAdapter {

	private final int TYPE_CONTENT = 1;
	private final int TYPE_NULL = 2;

	private JSONArray mData;
	private LayoutInflater mInflater;

	public AdapterSign(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	public void setData(JSONArray data) {
		mData = data;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Example: 7 entries give 8 cells, while 6 or 8 entries leave the count unchanged.
		return mData == null ? 0 : (mData.length() % 3 == 1 ? mData.length() + 1 : mData.length());
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public void setSignItemData(View view, JSONObject obj, int pos) throws JSONException {
		// sign_cnt is read from the shared player data on every bind; day 3 with sign_cnt 3 gets
		// the signed image, and day 4 gets the other one.
		int sign_cnt = ToyApp.g_PlayerData.getInt("sign_cnt");
		
		int day = Integer.parseInt(obj.getString("day"));
		TextView txt_day = (TextView) view.findViewById(R.id.txt_day);
		txt_day.setText("第" + day + "天");
		
		TextView txtgold = (TextView) view.findViewById(R.id.txtgold);
		txtgold.setText(obj.getString("gold"));
		
		ImageView imgview = (ImageView)view.findViewById(R.id.imgview);
		if (day <= sign_cnt) {
			imgview.setImageResource(R.drawable.loginsendsure);
		}else{
			imgview.setImageResource(R.drawable.loginsendnot);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_logsendgold, null);
		}

		if (!(parent instanceof UIGridView) || !((UIGridView) parent).isOnMeausre()) {
			try {
				if (getItemViewType(position) == TYPE_CONTENT) {
					// A reused blank cell is shown again.
					convertView.setVisibility(View.VISIBLE);
					// The extra cell at index mData.length() shows the last entry, so with 7
					// entries cells 0 to 5 show entries 0 to 5, cell 6 is blank and cell 7 shows
					// entry 6.
					if(position == mData.length())
						setSignItemData(convertView, new JSONObject(mData.getString(mData.length() - 1)), position);
					else
						setSignItemData(convertView, new JSONObject(mData.getString(position)), position);
				} else {
					convertView.setVisibility(View.INVISIBLE);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return convertView;
	}

	@Override
	public int getItemViewType(int position) {
		return mData.length() % 3 == 1 && position == mData.length() - 1 ? TYPE_NULL : TYPE_CONTENT;
	}
}
