/*
 * Confirmation dialog for withdrawing a red packet to a WeChat wallet, which also serves as a VIP
 * prompt. The constructor picks one of three modes from isStatus and redbag_id. When isStatus is
 * true, redbag is shown as whole yuan. A redbag_id other than -1 shows redbag times 0.01.
 * Otherwise the dialog explains the VIP withdrawal limit. Confirming in either withdrawal mode
 * calls getRequstRedBad, which posts to the server and shares the returned link to WeChat; in VIP
 * mode the no button opens the pay view through getHoodleVIP.
 */
package com.talnelia.live.toy.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;

import java.util.HashMap;

import org.cocos2dx.plugins.TalneliaSDKManager;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogSureReceiveRedbag extends DialogBase {
    /**
     * Copied from isStatus; it picks the server message in getRequstRedBad and how the amount is
     * written in the share text.
     */
    private boolean mIsStatus;
    /**
     * -1 means no specific packet: with isStatus false it selects the VIP prompt, and the id is
     * left out of the request.
     */
    private int mRedbagId;
    @SuppressLint("DefaultLocale")
    public DialogSureReceiveRedbag(@NonNull final Context context, final int redbag, boolean isStatus,int VIPInt,int redbag_id) {
        super(context);
        // True when VIPInt is 0. In VIP mode that keeps the 去充值 button; any other value hides it
        // and leaves only a 知道了 button.
        final boolean isVIPInt = VIPInt == 0;
        this.mIsStatus = isStatus;
        this.mRedbagId = redbag_id;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sure_receive_redbag, null);
        setContentView(view);

        // An exception while filling the two texts is only printed, so the buttons below are still
        // wired.
        try {
            TextView txt_tip = (TextView) findViewById(R.id.txt_tip);
            // Example: redbag 150 with isStatus false and an id gives 150 * 0.01 = 1.5, formatted
            // by ToyApp.DecimalFormatTwo, while isStatus true prints 150 as it is.
            txt_tip.setText(isStatus ?
                    String.format("您要将%d元红包提取到您的\n微信零钱账户上吗？", redbag) :
                    (mRedbagId != -1 ? String.format("您要将%s元红包提取到您的\n微信零钱账户上吗？", ToyApp.DecimalFormatTwo(redbag * 0.01)):"成为VIP"));
            TextView textView = (TextView) findViewById(R.id.txt_smalltip);
            textView.setText(isStatus ?
                    "（温馨提示：分享红包链接时，一定要立刻分享到您自己的微信账号上哦，分享错了我们可不管的哦~）" :
                    (mRedbagId != -1 ? "（温馨提示：分享红包链接时，一定要立刻分享到您自己的微信账号上哦，分享错了我们可不管的哦~）":(
                            isVIPInt ?
                                    "非VIP用户只有1元的游戏红包提取额度，VIP用户则没有限制。只需充值一次硬币即可成为VIP。":
                                    "恭喜您已经成为VIP，游戏红包提取额度不再有限制。"
                    ))
            );
        }catch (Exception e){
            e.printStackTrace();
        }

        final View btn_centerView = findViewById(R.id.btn_centerView);
        final TextView btn_no = (TextView) findViewById(R.id.btn_no);
        final TextView btn_yes = (TextView) findViewById(R.id.btn_yes);
        // The listeners read the mode back from these tags, not from the constructor parameter.
        btn_no.setTag(Boolean.valueOf(isStatus));
        btn_yes.setTag(Boolean.valueOf(isStatus));
        // The center view and the no button are hidden only in VIP mode when VIPInt is not 0.
        btn_centerView.setVisibility(isVIPInt ? View.VISIBLE : ( mRedbagId != -1? View.VISIBLE : View.GONE));
        btn_no.setVisibility(isVIPInt ? View.VISIBLE : ( mRedbagId != -1? View.VISIBLE :View.GONE));
        btn_no.setText(isStatus ? "否" : (mRedbagId != -1 ? "否" :"去充值"));
        btn_yes.setText(isStatus ? "是" : ( mRedbagId != -1? "是":( isVIPInt ? "再想想":"知道了")));
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isStatus = (Boolean)v.getTag();
                if(isStatus){
                    DialogSureReceiveRedbag.this.dismiss();
                }else {
                    if(mRedbagId !=-1){
                        DialogSureReceiveRedbag.this.dismiss();
                    }else {
                        // 去充值
                        getHoodleVIP();
                        dismiss();
                    }
                }
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isStatus = (Boolean)v.getTag();
                // The test reduces to isStatus or an id other than -1, so in VIP mode this button
                // only closes the dialog.
                if(isStatus || (!isStatus && mRedbagId != -1) ){
                   getRequstRedBad(context,redbag);
                }
                DialogSureReceiveRedbag.this.dismiss();
            }
        });

        setCancelable(true);

    }

    private void getRequstRedBad(final Context context, final int redbag) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("redbag", redbag);
        if (mRedbagId != -1) {
            hashMap.put("redbag_id", mRedbagId);
        }
        // The message name follows mIsStatus, and redbag_id is sent only when it is not -1, so the
        // plain withdrawal carries just the amount.
        ToyApp.SendPlayerHttpMsg(mIsStatus ? "c2s_get_redbag" : "c2s_get_game_redbag", "POST", hashMap, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                try {
                    if (err != null) {
                        ToyApp.showToast(err);
                    } else {
                        // A ret_msg is shown as the server's answer in place of a share; without
                        // it ret_url must be present or getString throws and the exception is only
                        // printed.
                        if (ret.has("ret_msg")) {
                            ToyApp.showToast(ret.getString("ret_msg"));
                        }else {
                            // The share text repeats the amount with the same yuan rule as the
                            // dialog; the callback ignores whatever the SDK returns.
                            TalneliaSDKManager.getInstance().shareToWeiXin(0,ret.getString("ret_url"), context.getResources().getString(R.string.app_name), "恭喜您获得了" + (mIsStatus ? redbag + "" : ToyApp.DecimalFormatTwo(redbag * 0.01)) + "元红包！请点击此处拆开，随后微信会发出一条服务通知，请在服务通知里进行领取！", new TalneliaSDKManager.SDKCallBackListener() {
                                        @Override
                                        public void sdkCallBackListener(String msg) {
                                    }
                                }
                            );
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getHoodleVIP(){
        ToyApp.ShowPayView("Hoodle");
    }
}
