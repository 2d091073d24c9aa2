/*
 * Loads and shows a history list for one id. onSelect sends a GET request named
 * "c2s_get_indiana_history" through ToyApp. On a reply with no error and no "ret_msg" field, the
 * callback replaces dataList with the parsed "logs" entries and refreshes the adapter. Each row
 * loads an avatar from "head_img" with Glide and shows "nick_name" and "date", and the scroll
 * listener writes ToyApp.IsTop as in the first fragment. The callback uses commonAdapter, so
 * onCreateView must have run before a reply arrives.
 */
package com.talnelia.live.toy.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.widget.ListenerScrollView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OneSnatchSecondFrament extends Fragment{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.listenerScroll)
    ListenerScrollView listenerScroll;

    private List<JSONObject> dataList = new ArrayList<>();
    private CommonAdapter<JSONObject> commonAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.one_snatch_fragment, container, false);
        ButterKnife.bind(this, view);

        initView();

        return view;
    }

    public void onSelect(int indiana_id){
        // The anonymous HashMap subclass fills its single "indiana_id" entry in an instance
        // initializer, capturing the effectively final parameter.
        ToyApp.SendToyHttpMsg("c2s_get_indiana_history", "GET", new HashMap<String, Object>() {{
            put("indiana_id",indiana_id);
        }}, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {

                // A transport error is only shown as a toast; the current list stays as it was.
                if (err != null) {
                    ToyApp.showToast(err);
                    return;
                }
                try{
                    // Any reply carrying "ret_msg" is treated as a failure: its text is shown and
                    // the list is left untouched.
                    if (ret.has("ret_msg")) {
                        ToyApp.showToast(ret.getString("ret_msg"));
                        return;
                    }

                    // The list is cleared only after both checks pass, so a failed request never
                    // empties what is shown.
                    dataList.clear();

                    JSONArray logs=ret.getJSONArray("logs");
                    for (int i=0;i<logs.length();i++){
                        // Each log entry is read as a string and parsed. A malformed entry throws
                        // JSONException, which leaves the list partly filled and skips the
                        // refresh.
                        dataList.add(new JSONObject(logs.getString(i)));
                    }

                    commonAdapter.notifyDataSetChanged();
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }

    private void initView() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        commonAdapter = new CommonAdapter<JSONObject>(getContext(), R.layout.item_one_snatch, dataList) {
            @Override
            protected void convert(ViewHolder holder, JSONObject jsonObject, int position) {
                try {
                    // The row layout is the same one the first fragment hides the image in, so
                    // here it is set visible on every bind.
                    holder.setVisible(R.id.headImage,true);
                    Glide.with(getContext()).load(jsonObject.getString("head_img")).into((RoundedImageView) holder.getView(R.id.headImage));
                    holder.setText(R.id.nameText,jsonObject.getString("nick_name"));
                    holder.setText(R.id.dateText,jsonObject.getString("date"));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };

        recyclerView.setAdapter(commonAdapter);

        listenerScroll.setScrollListener(new ListenerScrollView.ScrollListener() {
            @Override
            public void onScrollToBottom() {

            }

            @Override
            public void onScrollToTop() {

            }

            @Override
            public void onScroll(int scrollY) {
                // Same rule as the first fragment: true only at offset 0.
                if(scrollY==0){
                    ToyApp.IsTop=true;
                }else {
                    ToyApp.IsTop=false;
                }
            }

            @Override
            public void notBottom() {

            }
        });
    }
}
