package com.tencent.mm.opensdk.openapi;

import android.content.Context;

/**
 * Stand-in for the WeChat open SDK's WXAPIFactory. The WeChat app is not here; the IWXAPI it makes
 * answers each request as the app would (see WXApiStandIn): sign-in gives an auth code
 * "wxtest_" + 16 lower-case hex digits for a test account, pay answers unpaid (ERR_USER_CANCEL),
 * share answers done (ERR_OK).
 */
public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApiStandIn(context);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApiStandIn(context);
    }
}
