/*
 * Shows the player's shipping addresses and keeps the list in sync with saves. The constructor
 * inflates the layout and wires the adapter and the back and add buttons. It then hides the add
 * button and empty-state layout and schedules requestAddress 500 ms later. requestAddress loads
 * the address array and default key from the server, hands both to the adapter, and sets the empty
 * layout, add button and prompt from the count. One save_end_listener is shared by the adapter and
 * by each add screen opened here, so any completed save re-fetches the whole list.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.adapter.AdapterAddress;
import com.talnelia.live.toy.scenes.MainActivity;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UIPersonalAddress extends ConstraintLayout{
    private AdapterAddress adapter;
    private View prompt;
    private LinearLayout layout_empty;
    private Button btn_add;


    /**
     * Set by every constructor call and cleared only by the back button, so it points at the most
     * recently built list screen until the user leaves it.
     */
    public static UIPersonalAddress Instance;
    public UIPersonalAddress(Context context) {
        super(context);
        Instance = this;
        LayoutInflater.from(context).inflate(R.layout.ui_personal_address, this);

        // Instance is cleared before the window is popped, so nothing reaches the screen through
        // the static after it closes.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Instance = null;
                MainActivity.Instance.PopWindow();
            }
        });
        prompt= findViewById(R.id.prompt);
        adapter = new AdapterAddress(context);
        // Field initializers run after super() and before the rest of the constructor body, so
        // save_end_listener is already non-null here even though it is declared below.
        adapter.setSaveEndCallbackListener(save_end_listener);
        ListView list_address = findViewById(R.id.list_address);
        list_address.setAdapter(adapter);

        btn_add = findViewById(R.id.btn_add);
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null key and a null address open the add screen in create mode with a blank
                // form; the shared listener refreshes this list once the save succeeds.
                MainActivity.Instance.PushWindow(new UIPersonalAddressAdd(MainActivity.Instance, null, null, save_end_listener));
            }
        });

        layout_empty = findViewById(R.id.layout_empty);
        // Both stay hidden until the first response decides them, so neither shows before the
        // count is known.
        btn_add.setVisibility(View.GONE);
        layout_empty.setVisibility(View.GONE);
        // The Handler posts to the looper of the constructing thread, and the fetch starts 500 ms
        // after construction.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                requestAddress();
            }
        }, 500);
    }
    private UIPersonalAddressAdd.OnSaveEndListener save_end_listener = new UIPersonalAddressAdd.OnSaveEndListener() {
        @Override
        public void OnComplete(JSONObject address) {
            requestAddress();
        }
    };
    public void requestAddress(){
        // The request carries an empty parameter map; on an error string only a toast is shown and
        // the views keep their current state.
        ToyApp.SendPlayerHttpMsg("c2s_get_address", "GET", new HashMap<String, Object>() {{
        }}, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                if (err != null) {
                    ToyApp.showToast("获取地址数据失败:" + err);
                } else {
                    try {
                        // Both fields are read before any view changes, so a response missing
                        // "default" or "address" throws here and leaves the adapter and views
                        // untouched.
                        String address_key = ret.getString("default");
                        JSONArray addresses = ret.getJSONArray("address");
                        adapter.setData(addresses, address_key);
                        if(addresses.length() == 0){
                            layout_empty.setVisibility(View.VISIBLE);
                        }else {
                            layout_empty.setVisibility(View.GONE);
                        }
                        // By count: 0 shows the empty layout and the add button, 1 or 2 show only
                        // the add button, and exactly 3 hides the add button and shows the prompt.
                        // A count above 3 hides both the add button and the prompt.
                        if(addresses.length() < 3){
                            btn_add.setVisibility(View.VISIBLE);
                        }else {
                            btn_add.setVisibility(View.GONE);
                        }
                        if(addresses.length() == 3){
                            prompt.setVisibility(View.VISIBLE);
                        }else {
                            prompt.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
