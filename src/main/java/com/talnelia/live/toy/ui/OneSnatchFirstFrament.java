/*
 * Shows a vertical list of JSON records, filling each row from the "luck" and "time" fields with
 * the head image hidden, and writes ToyApp.IsTop as its scroll container moves. onCreateView
 * inflates and binds the views, then initView builds the adapter over dataList. setData later
 * replaces the list contents in place and refreshes that adapter. If setData runs before
 * onCreateView, the refresh throws on the null adapter and is caught, and the rows appear once the
 * adapter is built over the same list.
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

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.widget.ListenerScrollView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OneSnatchFirstFrament extends Fragment{
    @BindView(R.id.recyclerView)
     RecyclerView recyclerView;

    @BindView(R.id.listenerScroll)
    ListenerScrollView listenerScroll;

    /**
     * The adapter holds this same list object, so it is only cleared and refilled, never
     * reassigned.
     */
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

    /**
     * Copies each element of objs into dataList in order. If an element is not a JSON object, the
     * loop stops there, the earlier rows stay and the refresh is skipped.
     */
    public void setData(JSONArray objs){
        dataList.clear();
        try {
            for (int i=0;i<objs.length();i++){
                dataList.add(objs.getJSONObject(i));
            }
            commonAdapter.notifyDataSetChanged();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initView() {
        // Turning nested scrolling off keeps the list from taking scroll gestures away from the
        // surrounding ListenerScrollView.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        commonAdapter = new CommonAdapter<JSONObject>(getContext(), R.layout.item_one_snatch, dataList) {
            @Override
            protected void convert(ViewHolder holder, JSONObject jsonObject, int position) {
                try {
                    // INVISIBLE hides the image but keeps its space in the row.
                    holder.getView(R.id.headImage).setVisibility(View.INVISIBLE);
                    // A missing "luck" or "time" key throws here, and the row keeps whatever text
                    // it held before.
                    holder.setText(R.id.nameText,jsonObject.getString("luck"));
                    holder.setText(R.id.dateText,jsonObject.getString("time"));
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
                // Only an exact offset of 0 counts as top; a 1-pixel offset already sets false.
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
