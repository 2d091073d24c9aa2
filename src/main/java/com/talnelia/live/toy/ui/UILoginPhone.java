/*
 * Phone-number login panel that inflates its layout and wires two buttons. The code button checks
 * the number and posts c2s_get_auth_code; a reply with ret_code 0 starts a 60-second countdown
 * that keeps that button disabled and shows the seconds left. The login button checks the number
 * and a non-empty code, shows a waiting dialog, and sends both inside a token object through
 * ToyApp's phone login, entering MainActivity when it completes.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.DialogWaiting;
import com.talnelia.live.toy.scenes.MainActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UILoginPhone extends ConstraintLayout {

    private EditText txt_phone = null;
    private EditText txt_auth_code = null;
    private Button btn_auth_code = null;
    /**
     * Runs 60000 ms with a tick every 1000 ms; it is started only from a successful auth-code
     * reply, and onFinish enables the button again with its idle label.
     */
    private CountDownTimer timer =  new CountDownTimer(1000 * 60, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            btn_auth_code.setEnabled(false);
            // millisUntilFinished/1000 is long integer division, so floor changes nothing: 59400
            // gives 59 and the label reads "59s".
            btn_auth_code.setText((int)Math.floor(millisUntilFinished/1000) + "s");
        }

        @Override
        public void onFinish() {
            btn_auth_code.setEnabled(true);
            btn_auth_code.setText("发送验证码");
        }
    };

    public UILoginPhone(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ui_login_phone,this);

        txt_phone = (EditText)findViewById(R.id.txt_phone);
        txt_auth_code = (EditText)findViewById(R.id.txt_auth_code);
        btn_auth_code = (Button)findViewById(R.id.btn_auth_code);

        findViewById(R.id.btn_auth_code).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final String phone = txt_phone.getText().toString();
                // The number rule lives in ToyApp.isMobiPhoneNum; on rejection only a toast is
                // shown and no request is sent.
                if(!ToyApp.isMobiPhoneNum(phone)) {
                    ToyApp.showToast("你输入的手机号不合法");
                } else {
                    ToyApp.SendSdkHttpMsg("c2s_get_auth_code", "POST",

                        new HashMap<String, Object>() {
                        {
                            put("phone", phone);
                        }
                    }, new HttpUtils.iSrvHttpListener() {
                        @Override
                        public void OnSuccess(String err, JSONObject ret) {
                            // A non-null err means the request failed; it is shown as is and the
                            // countdown stays off.
                            if(err != null) {
                                ToyApp.showToast(err);
                            } else {
                                try {
                                    // ret_msg is shown for any reply; if it is missing, getString
                                    // throws before ret_code is read, so the timer does not start.
                                    String ret_msg = ret.getString("ret_msg");
                                    ToyApp.showToast(ret_msg);

                                    if (ret.getInt("ret_code") == 0) timer.start();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }

            }
        });

        findViewById(R.id.btn_phone_login).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final String phone = txt_phone.getText().toString();
                final String auth_code = txt_auth_code.getText().toString();
                if(!ToyApp.isMobiPhoneNum(phone)) {
                    ToyApp.showToast("你输入的手机号不合法");
                } else if(auth_code.compareTo("") == 0) {
                    ToyApp.showToast("验证码不能为空");
                } else {
                    // phone and auth_code go into their own object, which is sent under the
                    // "token" key of the login parameters.
                    final org.json.JSONObject token = new org.json.JSONObject();
                    try {
                        token.put("phone", phone);
                        token.put("auth_code",auth_code);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The dialog is bound to ToyApp.CurActivity and dismissed in both OnComplete
                    // and OnFail, so either callback closes it.
                    final DialogWaiting waiting = new DialogWaiting(ToyApp.CurActivity);
                    waiting.show();
                    ToyApp.SendLoginHttpMsg("phone", new java.util.HashMap<String, Object>() {
                        {
                            put("token",token );
                        }

                    }, new ToyApp.iLoginCallback() {
                        @Override
                        public void OnComplete() {
                            waiting.dismiss();
                            ToyApp.enterScene(MainActivity.class);
                            // Only the success path clears the login callback; OnFail leaves it as
                            // it is.
                            ToyApp.ClearLoginCallBack();
                        }

                        @Override
                        public void OnFail(String err) {
                            waiting.dismiss();
                            ToyApp.showToast(err);
                        }
                    });
                }

            }
        });
    }
}
