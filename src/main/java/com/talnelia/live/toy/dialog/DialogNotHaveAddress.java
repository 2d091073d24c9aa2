/*
 * Prompts the player to add a shipping address. Yes opens the address form; when the form saves,
 * the address is stored in ToyApp.g_redisData and the caller's OnAddListener is notified.
 */
package com.talnelia.live.toy.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.scenes.MainActivity;
import com.talnelia.live.toy.ui.OnDoubleClickListener;
import com.talnelia.live.toy.ui.UIPersonalAddressAdd;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogNotHaveAddress extends DialogBase{
    public DialogNotHaveAddress(@NonNull final Context context, final OnAddListener cb) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_not_have_address, null);
        setContentView(view);

        findViewById(R.id.btn_yes).setOnClickListener(new OnDoubleClickListener()
        {
            @Override
            public void onClickEx(View v)
            {
                DialogNotHaveAddress.this.dismiss();
                MainActivity.Instance.PushWindow(new UIPersonalAddressAdd(MainActivity.Instance, null, null, new UIPersonalAddressAdd.OnSaveEndListener() {
                    @Override
                    public void OnComplete(JSONObject jData)
                    {
                        try {
                            // Stored as a JSON string under "shipping_address", the same key
                            // DialogExtract parses with new JSONObject.
                            ToyApp.g_redisData.put("shipping_address",jData.toString());
                            // Runs only after the put succeeds; a JSONException skips the
                            // callback.
                            cb.OnComplete();
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                }));
            }
        });
    }

    /**
     * Lets the caller continue once an address has been saved.
     */
    public interface OnAddListener{
        void OnComplete();
    }
}
