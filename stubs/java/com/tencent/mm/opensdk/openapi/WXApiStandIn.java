package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.security.SecureRandom;

/**
 * Stand-in for the WeChat app behind IWXAPI. sendReq answers at once, as WeChat does when done:
 * it starts the app's "<package>.wxapi.WXEntryActivity" (sign-in, share) or
 * "<package>.wxapi.WXPayEntryActivity" (pay) with the answer in the Intent extras, which
 * handleIntent reads back and hands to the IWXAPIEventHandler.
 * Sign-in answers ERR_OK with code "wxtest_" + 16 lower-case hex digits (a test account);
 * pay answers ERR_USER_CANCEL (unpaid); share answers ERR_OK.
 */
class WXApiStandIn implements IWXAPI {
    private static final String EXTRA_TYPE = "_wxapi_command_type";
    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String EXTRA_AUTH_CODE = "_wxapi_sendauth_resp_token";

    private final Context context;

    WXApiStandIn(Context context) {
        this.context = context;
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (!req.checkArgs()) {
            return false;
        }
        Intent intent = new Intent();
        String entry = ".wxapi.WXEntryActivity";
        intent.putExtra(EXTRA_TYPE, req.getType());
        if (req.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            intent.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
            intent.putExtra(EXTRA_AUTH_CODE, "wxtest_" + String.format("%016x", new SecureRandom().nextLong()));
        } else if (req.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            entry = ".wxapi.WXPayEntryActivity";
            intent.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
        } else {
            intent.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
        }
        intent.setClassName(context.getPackageName(), context.getPackageName() + entry);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra(EXTRA_TYPE)) {
            return false;
        }
        BaseResp resp;
        int type = intent.getIntExtra(EXTRA_TYPE, 0);
        if (type == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp authResp = new SendAuth.Resp();
            authResp.code = intent.getStringExtra(EXTRA_AUTH_CODE);
            resp = authResp;
        } else if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            resp = new PayResp();
        } else {
            resp = new SendMessageToWX.Resp();
        }
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
        handler.onResp(resp);
        return true;
    }
}
