/*
 * Keeps a room's recent chat lines as JSON strings and shows each one as the nickname, a colon and
 * the text. setData and AddComment both change the linked list and then copy it into strArr, which
 * getCount and getView read.
 */
package com.talnelia.live.toy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ui.UIListView;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterLiveComment extends BaseAdapter{
	
	private LinkedList<String> comments = new LinkedList<String>();
	
	private Object[] strArr;
	private LayoutInflater mInflater;
	
	public AdapterLiveComment(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	public void setData(JSONArray cmts) {
		try {
			// Walking backwards and pushing each line onto the front keeps the array's order and
			// places the batch before comments already held. No size limit applies here, so a long
			// batch stays whole until the next AddComment trims it.
			for(int i = cmts.length() - 1;i>=0;--i){
				comments.push(cmts.getString(i));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		strArr = comments.toArray();
		notifyDataSetChanged();
	}
	
	public void AddComment(String cmt){
		comments.addLast(cmt);
		// Drops the oldest lines until at most five remain; with five held, adding a sixth removes
		// the first.
		while(comments.size() > 5){
			comments.removeFirst();
		}
		strArr = comments.toArray();
		notifyDataSetChanged();
	}
	
	public int getCount() {
		return (strArr == null)?0:strArr.length;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_toy_room_comment, null);
		}
		if(parent instanceof UIListView){
			if(((UIListView) parent).isOnMeausre()){
				return convertView;
			}
		}
		String cmt = strArr[position].toString();
		try {
			// A line that is not valid JSON, or lacks nick_name or txt, is printed and the cell
			// keeps its previous text.
			JSONObject jcmt = new JSONObject(cmt);
			TextView txt_content = (TextView)convertView.findViewById(R.id.txt_content);
			txt_content.setText(jcmt.getString("nick_name") + ":" + jcmt.getString("txt") );
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return convertView;
	}

}
