/*
 * Fills list rows from a JSON array of claim records, each showing a time and an amount stored in
 * hundredths. getView inflates or reuses a row, parses the entry and lets setRedbagData set its
 * two texts; any failure is only logged.
 */
package com.talnelia.live.toy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.ui.UIListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterReceiveRedbag extends BaseAdapter{

    private JSONArray mData;
    private LayoutInflater mInflater;

    public void setData(JSONArray data) {
        mData = data;
        notifyDataSetChanged();
    }

    public AdapterReceiveRedbag(Context context) {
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
        int redbag = obj.getInt("redbag");
        TextView txt_event = (TextView) view.findViewById(R.id.txt_event);
        TextView txt_time = (TextView) view.findViewById(R.id.txt_time);
        txt_time.setText("\u9886\u53d6\u65f6\u95f4\uff1a"+obj.getString("time"));

        // The integer redbag is scaled by 0.01 before formatting, so 1234 is passed to
        // DecimalFormatTwo as 12.34, with fixed text before and after it.
        txt_event.setText("\u9886\u53d6\u5fae\u4fe1\u7ea2\u5305" + ToyApp.DecimalFormatTwo(redbag * 0.01) + "\u5143");

        // the "ext" entry must hold a "url", otherwise a JSONException is thrown
        JSONObject extJson =new JSONObject(obj.getString("ext"));
        // Both texts are already set when this check runs, so a row whose ext fails it still shows
        // the time and amount; the exception only reaches getView's catch.
        extJson.getString("url");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_receive_redbag_log, null);
        }

        // Under a UIListView reporting isOnMeausre(), the row is returned unbound.
        if(!(parent instanceof UIListView)||!((UIListView)parent).isOnMeausre()){
            try {
                setRedbagData(convertView, new JSONObject(mData.getString(position)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return convertView;
    }
}
