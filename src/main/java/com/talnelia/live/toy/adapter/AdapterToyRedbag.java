/*
 * Fills list rows from a JSON array of records, each showing a time, an amount stored in
 * hundredths and, when present, a toy image. setRedbagData reaches the image URL through two
 * levels of JSON text, ext and then its cfg, and loads it with Glide tied to
 * MainActivity.Instance. getView parses each entry and logs any failure.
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
import com.talnelia.live.toy.ui.UIListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterToyRedbag extends BaseAdapter {

    private JSONArray mData;
    private LayoutInflater mInflater;

    public void setData(JSONArray data) {
        mData = data;
        notifyDataSetChanged();
    }

    public AdapterToyRedbag(Context context) {
        mInflater = LayoutInflater.from(context);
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

    public void setRedbagData(View view, JSONObject obj) throws JSONException {
        // Without "ext", no image load is started and img_toy is cleared of whatever the recycled
        // view already held or was still loading.
        if(obj.has("ext")) {
            JSONObject extJson = new JSONObject (obj.getString("ext"));
            // Both ext and cfg are JSON text parsed in turn; a missing cfg or img key throws
            // before the texts below are set, so the row keeps its previous time and amount.
            JSONObject cfg =new JSONObject(extJson.getString("cfg"));

            ImageView img_toy = (ImageView) view.findViewById(R.id.img_toy);
            Glide.with(MainActivity.Instance).load(cfg.getString("img")).into(img_toy);
        } else {
            Glide.with(MainActivity.Instance).clear((ImageView) view.findViewById(R.id.img_toy));
        }

        TextView txt_event = (TextView) view.findViewById(R.id.txt_event);
        TextView txt_time = (TextView) view.findViewById(R.id.txt_time);
        txt_time.setText("\u70bc\u6210\u65f6\u95f4\uff1a"+obj.getString("time"));
        // Example: redbag 250 is passed to DecimalFormatTwo as 2.5; a missing time or redbag
        // throws after the image has already been set.
        txt_event.setText("\u70bc\u6210\u5fae\u4fe1\u7ea2\u5305"+ToyApp.DecimalFormatTwo(obj.getInt("redbag") * 0.01)+"\u5143");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_toy_redbag_log, null);
        }

        // Under a UIListView reporting isOnMeausre(), binding is skipped and the row is returned
        // as it is.
        if(!(parent instanceof UIListView)||!((UIListView)parent).isOnMeausre()) {
            try {
                setRedbagData(convertView, new JSONObject(mData.getString(position)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return convertView;
    }
}
