package org.cocos2dx.plugins;

// Base class of the payment modules; AliPay, WxPay, WebPay and
// Tencent override showPayView. The JSON form showPayView(JSONObject, CompleteCallback) lives in each module.

public abstract class IPayBase extends IPluginBase {

	public abstract void showPayView(int amount, String productId, String productName, String roleId,
									 int serverId, String jsonExt, CompleteCallback cbEnd);
}
