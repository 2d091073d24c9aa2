/*
 * Receives WeChat's payment callback: each delivered intent is passed to WxPay's api, which calls
 * onReq or onResp back here; a response's errCode goes to the registered "WxPay" module, and the
 * activity then finishes.
 */
package org.cocos2dx.plugins;

// Base of the app's wxapi.WXPayEntryActivity: WeChat opens it
// with the payment result, which goes to the WxPay module.

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class BaseWXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handleIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest delivery rather than the first.
		setIntent(intent);
		handleIntent(intent);
	}

	private void handleIntent(Intent intent) {
		try {
			WxPay.api.handleIntent(intent, this);
		} catch (Exception e) {
			e.printStackTrace();
			// With the intent not handled, no callback will finish the screen, so it closes here.
			finish();
		}
	}

	@Override
	public void onReq(BaseReq req) {
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		try {
			((WxPay) BasePlatUtils.getInstance().getModule("WxPay")).onResp(resp.errCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
		finish();
	}
}
