/*
 * Receives WeChat's login and share callbacks: each delivered intent goes to the platform
 * instance's WeChat api, which calls onReq or onResp back here. A response is passed to that
 * Tencent module's onResp, and the activity then finishes.
 */
package org.cocos2dx.plugins;

// Base of the app's wxapi.WXEntryActivity: WeChat opens it
// with login and share results, which go to the Tencent platform module.

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivityBase extends Activity implements IWXAPIEventHandler {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handleIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		handleIntent(intent);
	}

	private void handleIntent(Intent intent) {
		try {
			((Tencent) BasePlatUtils.platInstance).GetWXAPI().handleIntent(intent, this);
		} catch (Exception e) {
			e.printStackTrace();
			// A failed dispatch ends here, for example a platform that is not Tencent and fails
			// the cast, because no callback will then finish the screen.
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
			((Tencent) BasePlatUtils.platInstance).onResp(resp);
		} catch (Exception e) {
			e.printStackTrace();
		}
		finish();
	}
}
