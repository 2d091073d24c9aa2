/*
 * Lets a player enter someone else's six-digit invite code once. UpdateUIData reads
 * ToyApp.SelfInputCode, where "0" means no code has been entered. In that case it shows the input
 * and enables submit; otherwise it hides the input and disables submit. onClickSubmitInviteCode
 * checks the code, posts it under a waiting dialog and, on success, stores it in SelfInputCode. It
 * then calls UpdateUIData so the screen switches to the already-rewarded state.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.DialogWaiting;
import com.talnelia.live.toy.scenes.MainActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UIPersonalInviteInput extends ConstraintLayout{

    public UIPersonalInviteInput(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.ui_personal_invite_input, this);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.Instance.PopWindow();
            }
        });

        ((TextView)findViewById(R.id.title)).setText("输入邀请码");

        findViewById(R.id.tv_commit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickSubmitInviteCode();
            }
        });

        // Run at construction so the screen matches the stored state before any input.
        UpdateUIData();
    }
    public void UpdateUIData(){
        TextView tv_commit = (TextView)findViewById(R.id.tv_commit);
        TextView lab_tip = (TextView)findViewById(R.id.lab_tip);
        TextView lab_com = (TextView)findViewById(R.id.lab_com);
        EditText edt_inuptcode = (EditText)findViewById(R.id.edt_inuptcode);

        // compareTo returning 0 is plain string equality, so only exactly "0" enables input; any
        // other value shows the rewarded state.
        if(ToyApp.SelfInputCode.compareTo("0")==0)
        {
            lab_tip.setText("只有一次奖励机会，要珍惜捏~");
            lab_com.setVisibility(GONE);
            edt_inuptcode.setVisibility(VISIBLE);
            tv_commit.setEnabled(true);
            // The submit button's background is swapped along with its enabled state, so its look
            // follows whether it can be pressed.
            tv_commit.setBackgroundResource(R.drawable.commitback);
        }
        else
        {
            lab_com.setVisibility(VISIBLE);
            lab_tip.setText("您已经获得邀请奖励，怎么辣么棒！");
            tv_commit.setEnabled(false);
            tv_commit.setBackgroundResource(R.drawable.inputback);
            edt_inuptcode.setVisibility(GONE);
        }
    }
    public void onClickSubmitInviteCode(){
        TextView edt_inuptcode = (TextView)findViewById(R.id.edt_inuptcode);

        final String txt = edt_inuptcode.getText().toString();
        // The code must be exactly 6 characters and pass ToyApp.isNumeric. For example, "12345"
        // fails on length and never reaches isNumeric.
        if(txt.length() != 6 || !ToyApp.isNumeric(txt)){
            ToyApp.showToast("请输入合法的邀请码");
            return;
        }

        final DialogWaiting waiting = new DialogWaiting(ToyApp.CurActivity);
        waiting.show();

        // txt is final so the request map and the response handler see the checked value.
        ToyApp.SendPlayerHttpMsg("c2s_input_invite_code", "POST", new HashMap<String, Object>() {{
            put("invite_code", txt);
        }}, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                waiting.dismiss();
                if(err != null){
                    ToyApp.showToast(err);
                }else {
                    try {
                        // A "ret_msg" in the reply is shown as-is and leaves SelfInputCode
                        // unchanged, so the input stays open for another try.
                        if(ret.has("ret_msg")){
                            ToyApp.showToast(ret.getString("ret_msg"));
                        }else {
                            // SelfInputCode is set before UpdateUIData so the refresh sees the new
                            // value and disables submit. A missing "gold" then throws after the UI
                            // has already switched, and no reward toast appears.
                            ToyApp.SelfInputCode = txt;
                            UpdateUIData();

                            String gold = ret.getString("gold");
                            ToyApp.showToast("输入邀请成功，领取" + gold + "金币奖励");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
