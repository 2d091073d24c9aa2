package org.cocos2dx.plugins;

// Own base class of the payment modules (missing from the first commit); AliPay, WxPay, WebPay and
// Tencent override showPayView. The JSON form showPayView(JSONObject, CompleteCallback) lives in each module.

public abstract class IPayBase extends IPluginBase {

	public abstract void showPayView(int amount, String productId, String productName, String roleId,
									 int serverId, String jsonExt, CompleteCallback cbEnd);
}
