/*
 * Fills a grid of mall goods; each element's cfg field is a JSON string holding goods_id, name,
 * price and img. A cell stays invisible until ToyApp.GetHttpBitmap delivers its picture, and then
 * the callback sets the picture and shows the cell. Tapping the icon opens a UIMallGoods window
 * for that goods id and config, and taps closer together than the delay are ignored.
 */
package com.talnelia.live.toy.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.talnelia.live.toy.ui.UIGridView;
import com.talnelia.live.toy.ui.UIMallGoods;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterGoods extends BaseAdapter{
	
	private LayoutInflater mInflater;
	private JSONArray mData;
	
	public void setData(JSONArray data) {
		mData = data;
		notifyDataSetChanged();
	}
	
	public AdapterGoods(Context context) {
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

    public void onClickGoods(int goods_id,JSONObject cfg){
    	MainActivity.Instance.PushWindow(new UIMallGoods(MainActivity.Instance,goods_id,cfg));
    }
    
    
	public void setGoodsData(final View view,JSONObject obj) throws JSONException{
		// Hidden on every bind so a reused cell never shows the previous picture beside new text.
		// Only the bitmap callback shows it, so a row that fails to parse, or whose picture never
		// arrives, stays hidden.
		view.setVisibility(View.INVISIBLE);
		final JSONObject cfg = new JSONObject(obj.getString("cfg"));
		TextView txt_event = (TextView) view.findViewById(R.id.txt_event);
		TextView txt_price = (TextView) view.findViewById(R.id.txt_price);
		final ImageButton img_icon = (ImageButton) view.findViewById(R.id.img_icon);
		// goods_id is stored as text; a non-numeric value throws NumberFormatException, which
		// getView's catch prints.
		final int goods_id = Integer.parseInt(cfg.getString("goods_id"));
		txt_event.setText(cfg.getString("name"));
		txt_price.setText(cfg.getString("price"));
		// The icon is tagged with its URL, so a late picture for an earlier item of a reused cell
		// is dropped.
		final String url = cfg.getString("img");
		img_icon.setTag(url);
		ToyApp.GetHttpBitmap(url, new HttpUtils.iLoadBitmapListener(){
			@Override
			public void OnComplete(Bitmap img) {
				if (!url.equals(img_icon.getTag())) return;
				img_icon.setImageBitmap(img);
				view.setVisibility(View.VISIBLE);
			}
    	});
		img_icon.setOnClickListener(new View.OnClickListener() {
            // Each bind creates a new listener with lastClickTime at zero, so the first tap after
            // binding goes through. After a tap at time t, another at t+700 ms is ignored, as is
            // one at exactly t+1000, while one at t+1200 passes.
            private long lastClickTime = 0;
            public static final int MIN_CLICK_DELAY_TIME = 1000;
            @Override
            public void onClick(View v){
            	long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    onClickGoods(goods_id,cfg);
                }
            }
        });
	}


	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_mall_goods, null);
		}
		if(parent instanceof UIGridView){
			if(((UIGridView) parent).isOnMeausre()){
				return convertView;
			}
		}
		try {
			// Elements are read as JSON objects directly here, while the list adapters reparse
			// each element from its string form.
			setGoodsData(convertView, mData.getJSONObject(position));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

}
