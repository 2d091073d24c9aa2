/*
 * Shows the toys of one category in a grid. The constructor inflates the layout, makes back pop
 * the window, attaches an AdapterToy to the UIGridView and uses type as the title. After 500 ms,
 * requestToyTypeData sends a GET "get_toys_states" carrying show_type. On success the reply's
 * "data" array is passed to the adapter. On error a toast is prefixed with a failed-to-load
 * message. This screen shows no waiting dialog and has no empty-state view.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.adapter.AdapterToy;
import com.talnelia.live.toy.scenes.MainActivity;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UIToyListType extends ConstraintLayout {

    private UIGridView grid_toys;
    private AdapterToy adapter;
    /**
     * The filter sent to the server. The separate type argument is used only as display text.
     */
    private String show_type;

    public UIToyListType(Context context,String type, String show_type) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ui_toy_list_type, this);
        this.show_type = show_type;
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires MainActivity.Instance to be set when back is tapped.
                MainActivity.Instance.PopWindow();
            }
        });
        grid_toys = (UIGridView) findViewById(R.id.grid_toys);
        adapter = new AdapterToy(context);
        grid_toys.setAdapter(adapter);
        TextView title = (TextView) findViewById(R.id.title);
        // The title shows the type string exactly as passed in.
        title.setText(type);

        // Delays the load by 500 ms on the constructing thread's Looper instead of requesting
        // inside the constructor.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable(){
            public void run() {
                requestToyTypeData();
            }
        }, 500);
    }

    public void requestToyTypeData(){
        ToyApp.SendToyHttpMsg("get_toys_states", "GET", new HashMap<String, Object>() {{
            // show_type is read when the map is built, which happens when requestToyTypeData is
            // called, so a later call sends the same value.
            put("show_type", show_type);
        }}, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                if (err != null) {
                    // The server error is appended to a fixed failure prefix, and the grid keeps
                    // whatever it showed before.
                    ToyApp.showToast("获取娃娃数据失败:" + err);
                }else {
                    try {
                        JSONArray toys_data = ret.getJSONArray("data");
                        adapter.setData(toys_data);
                    } catch (JSONException e) {
                        // A missing or non-array "data" only prints the stack trace, and the
                        // adapter is left unchanged.
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
