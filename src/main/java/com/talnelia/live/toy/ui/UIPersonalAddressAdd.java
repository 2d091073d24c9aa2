/*
 * A form that creates or edits one shipping address. The constructor fills the fields from an
 * optional address JSON and sets up a city picker that writes both the display text and the
 * separate prov, city and area values. onClickSave checks the required fields, builds the address
 * JSON and posts it under a waiting dialog. It posts to the add endpoint when key is null and to
 * the modify endpoint otherwise. onSaveEnd reads the reply and, on success, pops this window and
 * hands the locally built address to the caller's listener.
 */
package com.talnelia.live.toy.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.airsaid.pickerviewlibrary.CityPickerView;
import com.airsaid.pickerviewlibrary.listener.OnSimpleCitySelectListener;
import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.DialogWaiting;
import com.talnelia.live.toy.scenes.MainActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UIPersonalAddressAdd extends UIBase {
    /**
     * May be null; onSaveEnd checks it before calling.
     */
    private OnSaveEndListener callback;
    /**
     * Null selects the add request; a non-null key is sent with the modify request.
     */
    private String key;
    private CityPickerView mCityPickerView;
    /**
     * prov, city and area start as empty strings and are always sent. They change only from the
     * stored address or from a picker selection.
     */
    private String prov;
    private String city;
    private String area;

    private TextView input_name;
    private TextView input_tel;
    private TextView input_area;
    private TextView input_add;
    private EditText input_remark;

    public UIPersonalAddressAdd(Context context, String key, JSONObject add, OnSaveEndListener cb){
        super(context);

        this.key = key;
        callback = cb;

        LayoutInflater.from(context).inflate(R.layout.ui_personal_address_add, this);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is created later in the constructor, but a click can only arrive
                // after construction, so it is set by then.
                mCityPickerView.dismiss();
                MainActivity.Instance.PopWindow();
            }
        });

        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSave();
            }
        });

        TextView txt_title = (TextView)findViewById(R.id.title);
        // The title depends on whether an address was passed, while the request chosen in
        // onClickSave depends on key, so callers editing an entry pass both.
        if(add != null) txt_title.setText("修改收货地址");
        else txt_title.setText("新增收货地址");

        input_name = findViewById(R.id.input_name);
        input_tel = findViewById(R.id.input_tel);
        input_area = findViewById(R.id.input_area);
        input_add = findViewById(R.id.input_add);
        input_remark = findViewById(R.id.input_remark);

        prov = "";
        city = "";
        area = "";
        if(add != null){
            // getString throws on a missing key, so fields fill in order until the first gap. For
            // example, a missing "remark" leaves remark, prov, city and area at their defaults.
            try {
                input_name.setText(add.getString("name"));
                input_tel.setText(add.getString("phone"));
                input_area.setText(add.getString("area_str"));
                input_add.setText(add.getString("address"));
                input_remark.setText(add.getString("remark"));

                // has() guards these three, so an address without them keeps the empty strings.
                if(add.has("prov")){
                    prov = add.getString("prov");
                }
                if(add.has("city")){
                    city = add.getString("city");
                }
                if(add.has("area")){
                    area = add.getString("area");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            input_name.setText("");
            input_tel.setText("");
            input_area.setText("");
            input_add.setText("");
            input_remark.setText("");
        }

        mCityPickerView = new CityPickerView(context);
        mCityPickerView.setOnCitySelectListener(new OnSimpleCitySelectListener(){
            @Override
            public void onCitySelect(String text) {
                input_area.setText(text);
            }
            @Override
            public void onCitySelect(String prov_, String city_, String area_) {
                prov = prov_;
                city = city_;
                area = area_;
            }
        });

        findViewById(R.id.layout_area).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                // The soft keyboard is hidden first so it does not cover the picker; the cast
                // requires the context to be an Activity.
                InputMethodManager inputMethodManager =(InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(((Activity)getContext()).getWindow().getDecorView().getWindowToken(), 0);
                mCityPickerView.show();
            }
        });
    }
    @Override
    public void onClickBack(){
        mCityPickerView.dismiss();
        MainActivity.Instance.PopWindow();
    }

    public void onClickSave(){
        // Checks run in order and stop at the first empty field. Remark is optional. Only length
        // is tested, so a field holding only spaces passes.
        if(input_name.getText().length() == 0){
            ToyApp.showToast("收件人不能为空");
            return;
        }
        if(input_tel.getText().length() == 0){
            ToyApp.showToast("手机号不能为空");
            return;
        }
        if(input_area.getText().length() == 0){
            ToyApp.showToast("地区不能为空");
            return;
        }
        if(input_add.getText().length() == 0){
            ToyApp.showToast("详细地址不能为空");
            return;
        }

        JSONObject address = new JSONObject();
        // A JSONException is only logged, and the request below is still sent with whatever was
        // put before it.
        try {
            address.put("name", input_name.getText().toString());
            address.put("phone", input_tel.getText().toString());
            address.put("area_str", input_area.getText().toString());
            address.put("address", input_add.getText().toString());
            address.put("remark", input_remark.getText().toString());
            address.put("prov", prov);
            address.put("city", city);
            address.put("area", area);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The dialog is dismissed in both response handlers before onSaveEnd runs.
        final DialogWaiting waiting = new DialogWaiting(ToyApp.CurActivity);
        waiting.show();

        if(key == null){
            // The local address object is captured by the anonymous map and listener.
            ToyApp.SendPlayerHttpMsg("c2s_add_address", "POST", new HashMap<String, Object>() {{
                put("address", address);
            }}, new HttpUtils.iSrvHttpListener() {
                @Override
                public void OnSuccess(String err, JSONObject ret) {
                    waiting.dismiss();
                    onSaveEnd(err, ret, address);
                }
            });
        }else {
            ToyApp.SendPlayerHttpMsg("c2s_modify_address", "POST", new HashMap<String, Object>() {{
                put("key", key);
                put("address", address);
            }}, new HttpUtils.iSrvHttpListener() {
                @Override
                public void OnSuccess(String err, JSONObject ret) {
                    waiting.dismiss();
                    onSaveEnd(err, ret, address);
                }
            });
        }
    }

    /**
     * An error string shows a toast and keeps the form open. A reply containing "ret_msg" shows a
     * failure toast and also keeps it open. Any other reply shows success, pops the form and
     * passes the address built in onClickSave, not the server's reply, to the callback.
     */
    public void onSaveEnd(String err, JSONObject ret, JSONObject address){
        if(err != null){
            ToyApp.showToast(err);
        }else {
            try {
                if(ret.has("ret_msg")){
                    ToyApp.showToast("保存失败," + ret.getString("ret_msg"));
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ToyApp.showToast("保存成功");
            MainActivity.Instance.PopWindow();
            // The callback runs after the form is popped, so a list refresh triggered by it
            // happens with the form already gone.
            if(callback != null){
                callback.OnComplete(address);
            }
        }
    }

    /**
     * Called only after a successful save, with the address JSON that was sent.
     */
    public interface OnSaveEndListener{
        void OnComplete(JSONObject address);
    }
}
