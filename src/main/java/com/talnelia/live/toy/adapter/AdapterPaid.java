/*
 * Binds a JSON array of pay options into grid rows showing each option's name and amount, and
 * keeps the selected row's charge area disabled. getView inflates or reuses a row and passes it,
 * with its parsed entry, to setPayItemData, which tags the charge area with its position and
 * attaches one shared listener. That listener and the binder share pre_btn and selected: a click
 * re-enables the previous area, disables the clicked one and records its position.
 */
package com.talnelia.live.toy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ui.UIGridView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterPaid extends BaseAdapter {

    private JSONArray mData;
    private LayoutInflater mInflater;

    /**
     * selected is not reset here, so the same position stays selected in the new array.
     */
    public void setData(JSONArray data) {
        mData = data;
        notifyDataSetChanged();
    }

    public AdapterPaid(Context context) {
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

    /**
     * The selected position, the first option at the start, is kept here rather than on the views:
     * binding it selects that row, and binding any other row clears a selection left on a reused
     * view.
     */
    public void setPayItemData(View view, JSONObject obj,int pos) throws JSONException {
        TextView txt_name = (TextView) view.findViewById(R.id.txt_name);
        TextView helpmoney = (TextView) view.findViewById(R.id.helpmoney);
        txt_name.setText(obj.getString("name"));
        helpmoney.setText(obj.getString("amount"));
        View layoutCharge = view.findViewById(R.id.layoutCharge);
        // The click listener reads this position back into selected, so the tag must be set before
        // the listener can fire below.
        layoutCharge.setTag(pos);
        layoutCharge.setOnClickListener(clickPayItem);
        if (pos == selected) {
            clickPayItem.onClick(layoutCharge);
        } else {
            layoutCharge.setEnabled(true);
        }

    }

    /**
     * Example: with row 2 selected, a click on row 4 re-enables row 2's area, disables row 4's and
     * sets selected to 4.
     */
    private View.OnClickListener clickPayItem = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            if(pre_btn!=null){
                pre_btn.setEnabled(true);
            }
            pre_btn = v;
            pre_btn.setEnabled(false);
            selected = (Integer) v.getTag();
        }
    };

    private View pre_btn;
    private int selected = 0;


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_helpepay, null);
        }

        // Under a UIGridView reporting isOnMeausre(), the row is returned unbound.
        if (!(parent instanceof UIGridView) || !((UIGridView) parent).isOnMeausre()) {
            try {
                // Reading the element as a string and reparsing it accepts both nested objects and
                // JSON text; a failure leaves the row as it was and is only logged.
                setPayItemData(convertView, new JSONObject(mData.getString(position)),position);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return convertView;
    }
}
