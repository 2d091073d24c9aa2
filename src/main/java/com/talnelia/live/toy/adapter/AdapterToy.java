/*
 * Shows a grid of toys from a JSON array whose entries carry a cfg object as JSON text, holding
 * name, image, price and toy_id. setToyData binds each cell and wires the image to onClickToy,
 * which pushes a UIToyRoomList window for that toy onto MainActivity.Instance.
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
import com.talnelia.live.toy.ui.UIGridView;
import com.talnelia.live.toy.ui.UIToyRoomList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterToy extends BaseAdapter {

    private JSONArray mData;
    private LayoutInflater mInflater;

    public void setData(JSONArray data) {
        mData = data;
        notifyDataSetChanged();
    }

    public AdapterToy(Context context) {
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

    public void setToyData(View view, JSONObject obj) throws JSONException {
        // cfg is a string holding JSON rather than a nested object, so it is parsed again; the
        // listener below captures the parsed object.
        final JSONObject cfg = new JSONObject(obj.getString("cfg"));

        TextView toy_name = (TextView) view.findViewById(R.id.toy_name);
        toy_name.setText(cfg.getString("name"));
        ImageView img_state = (ImageView) view.findViewById(R.id.img_state);
        // The image is loaded by Glide, tied to ToyApp.CurActivity, and lands in the view after
        // this method returns.
        Glide.with(ToyApp.CurActivity).load(cfg.getString("img")).into(img_state);

        TextView txt_price = (TextView) view.findViewById(R.id.txt_price);
        txt_price.setText(cfg.getString("price"));

        final String toy_id = cfg.getString("toy_id");
        // Each bind attaches a fresh listener, so a reused cell opens the toy it currently shows;
        // only onClickEx is overridden.
        img_state.setOnClickListener(new OnDoubleClickListener() {

            @Override
            public void onClickEx(View v) {
                onClickToy(toy_id, cfg);
            }
        });
    }

    public void onClickToy(String id, JSONObject cfg) {
        MainActivity.Instance.PushWindow(new UIToyRoomList(MainActivity.Instance, id, cfg, false));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_toy2, null);
        }

        if(!(parent instanceof UIGridView)||!((UIGridView)parent).isOnMeausre()) {
            try {
                // Unlike the other adapters, elements are read with getJSONObject, so each must be
                // a nested object; only JSONException is caught, so any other exception from
                // binding leaves getView.
                setToyData(convertView, mData.getJSONObject(position));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }



        return convertView;
    }
}
