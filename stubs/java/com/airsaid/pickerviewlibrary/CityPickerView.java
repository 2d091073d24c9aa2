/*
 * A bottom dialog with three NumberPicker wheels for province, city and district, filled from an
 * asset JSON file. Changing the province refills the cities and districts, changing the city
 * refills the districts, and OK passes the chosen names to both listener callbacks.
 */
package com.airsaid.pickerviewlibrary;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.airsaid.pickerviewlibrary.listener.OnSimpleCitySelectListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Stand-in for PickerViewLibrary's CityPickerView: a bottom dialog with three wheels (province,
 * city, district) filled from assets/pickerview_city.json; OK reports the choice to the listener.
 */
public class CityPickerView {
    private static final String DATA_FILE = "pickerview_city.json";

    private final Dialog mDialog;
    private final NumberPicker mProvPicker;
    private final NumberPicker mCityPicker;
    private final NumberPicker mAreaPicker;
    private final JSONArray mProvinces;
    private OnSimpleCitySelectListener mListener;

    public CityPickerView(Context context) {
        mProvinces = loadData(context);

        mProvPicker = newPicker(context);
        mCityPicker = newPicker(context);
        mAreaPicker = newPicker(context);
        mProvPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities();
            }
        });
        mCityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillAreas();
            }
        });

        LinearLayout wheels = new LinearLayout(context);
        wheels.addView(mProvPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(mCityPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(mAreaPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.addView(buttons);
        root.addView(wheels);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        fill(mProvPicker, mProvinces, "name");
        fillCities();
    }

    public void setOnCitySelectListener(OnSimpleCitySelectListener listener) {
        mListener = listener;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    private void onConfirm() {
        String prov = mProvPicker.getDisplayedValues()[mProvPicker.getValue()];
        String city = mCityPicker.getDisplayedValues()[mCityPicker.getValue()];
        String area = mAreaPicker.getDisplayedValues()[mAreaPicker.getValue()];
        dismiss();
        if (mListener != null) {
            mListener.onCitySelect(prov, city, area);
            mListener.onCitySelect(prov + " " + city + " " + area);
        }
    }

    private JSONArray cities() {
        return mProvinces.optJSONObject(mProvPicker.getValue()).optJSONArray("city");
    }

    private void fillCities() {
        fill(mCityPicker, cities(), "name");
        fillAreas();
    }

    private void fillAreas() {
        fill(mAreaPicker, cities().optJSONObject(mCityPicker.getValue()).optJSONArray("area"), null);
    }

    /** Shows the items of list (their field key, or the strings themselves) and selects the first. */
    private static void fill(NumberPicker picker, JSONArray list, String key) {
        String[] names = new String[list.length()];
        for (int i = 0; i < names.length; i++) {
            names[i] = key == null ? list.optString(i) : list.optJSONObject(i).optString(key);
        }
        // Old names must go before the range shrinks below them.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(0);
    }

    private static NumberPicker newPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        return picker;
    }

    private static JSONArray loadData(Context context) {
        try {
            InputStream in = context.getAssets().open(DATA_FILE);
            Reader reader = new InputStreamReader(in, "UTF-8");
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[4096];
            int n;
            while ((n = reader.read(buf)) > 0) sb.append(buf, 0, n);
            reader.close();
            return new JSONArray(sb.toString());
        } catch (Exception e) {
            throw new RuntimeException("cannot read " + DATA_FILE, e);
        }
    }
}
