/*
 * Fills list rows from a JSON array of score records, each with a way text, a time, a signed score
 * and an item described by a nested ext object. setRecordData shows the score on one of two labels
 * chosen by its sign, and either loads the item image from a URL or shows a fixed gold icon.
 * Because rows are reused, each branch resets what the other branch sets, and the image view's tag
 * carries the URL of the load the row is still waiting for.
 */
package com.talnelia.live.toy.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.ui.UIListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterScoreLog extends BaseAdapter {

    private JSONArray mData;
    private LayoutInflater mInflater;

    public void setData(JSONArray data) {
        mData = data;
        notifyDataSetChanged();
    }

    public AdapterScoreLog(Context context) {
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

    public void setRecordData(View view, JSONObject obj) throws JSONException {
        TextView txt_event = (TextView) view.findViewById(R.id.txt_event);
        txt_event.setText(obj.getString("way"));
        TextView txt_time = (TextView) view.findViewById(R.id.txt_time);
        txt_time.setText(obj.getString("time"));
        // The score arrives as a string; a non-numeric value throws NumberFormatException, which
        // getView's catch takes, leaving the row partly bound.
        int score = Integer.parseInt(obj.getString("score"));
        TextView txt_score_up = (TextView) view.findViewById(R.id.txt_score_up);
        TextView txt_score_down = (TextView) view.findViewById(R.id.txt_score_down);
        // Both labels are hidden first, so a reused row never keeps the label of its previous
        // entry visible.
        txt_score_up.setVisibility(View.INVISIBLE);
        txt_score_down.setVisibility(View.INVISIBLE);

        // Example: 5 shows +5 on the up label, -3 shows -3 on the down label, and 0 also goes to
        // the down label as 0.
        if (score > 0) {
            txt_score_up.setText(("+" + score));
            txt_score_up.setVisibility(View.VISIBLE);
        } else {
            txt_score_down.setText(""+score);
            txt_score_down.setVisibility(View.VISIBLE);
        }

        final TextView txt_toy = (TextView) view.findViewById(R.id.txt_toy);
        final ImageView img_toy = (ImageView) view.findViewById(R.id.img_toy);
        // ext is stored as JSON text and parsed here; a missing name key throws before the image
        // is touched, so the view keeps its previous image.
        JSONObject extJson = new JSONObject(obj.getString("ext"));
        txt_toy.setText(extJson.getString("name"));

        if(extJson.has("img")) {
            // The image stays hidden until the bitmap arrives, and the callback shows it.
            // The view is tagged with its URL, so a late bitmap for an earlier entry of a reused row
            // is dropped; a gold icon left by an earlier entry is cleared.
            img_toy.setVisibility(View.INVISIBLE);
            img_toy.setBackgroundResource(0);
            final String url = extJson.getString("img");
            img_toy.setTag(url);
            ToyApp.GetHttpBitmap(url, new HttpUtils.iLoadBitmapListener() {
                @Override
                public void OnComplete(Bitmap img) {
                    if (!url.equals(img_toy.getTag())) return;
                    img_toy.setImageBitmap(img);
                    img_toy.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // A reused row drops an earlier entry's bitmap and pending load, and shows the gold icon.
            img_toy.setTag(null);
            img_toy.setImageBitmap(null);
            img_toy.setVisibility(View.VISIBLE);
            img_toy.setBackgroundResource(R.drawable.icon_gold);
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_personal_log_score, null);
        }

        // The row is returned unbound when the parent is a UIListView reporting isOnMeausre().
        if(!(parent instanceof UIListView)||!((UIListView)parent).isOnMeausre()){
            try {
                setRecordData(convertView, new JSONObject(mData.getString(position)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return convertView;
    }
}
