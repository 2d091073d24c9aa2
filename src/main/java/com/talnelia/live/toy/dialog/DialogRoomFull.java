/*
 * Shows a room-full notice for one toy id, with two buttons. The no button closes the dialog and
 * asks the toy server for a 3D room config for that toy, with way "Live". It then starts the 3D
 * game activity with the returned "cfg" string, or shows a server error string as a toast. The yes
 * button only closes the dialog.
 */
package com.talnelia.live.toy.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;

import java.util.HashMap;

import org.json.JSONObject;

public class DialogRoomFull extends DialogBase {

    public DialogRoomFull(@NonNull Context context, String toy_id) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_live_room_full, null);
        setContentView(view);

        findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The request is sent after dismiss, so the callback never touches this dialog;
                // toy_id is the captured constructor parameter.
                ToyApp.SendToyHttpMsg("get_3d_room_cfg", "GET", new HashMap<String, Object>() {{
                    put("toy_id", toy_id);
                    put("way", "Live");
                }}, new HttpUtils.iSrvHttpListener() {
                    @Override
                    public void OnSuccess(String err, JSONObject ret) {
                        if (err != null) {
                            ToyApp.showToast(err);
                        } else {
                            try {
                                // If "cfg" is missing, getString throws and only the stack trace
                                // is printed, so nothing starts and the user sees no message.
                                ToyApp.start3DGameActivity(ret.getString("cfg"),"Live",0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setCancelable(true);
    }
}
